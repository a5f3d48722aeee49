// Stand-in for the Tencent IM SDK (imsdk, native libImSDK): a local group chat kept in memory; joins and logins succeed locally.
package com.tencent.imsdk;

public class TIMSdkConfig {
    private final int sdkAppId;

    public TIMSdkConfig(int sdkAppId) { this.sdkAppId = sdkAppId; }

    public int getSdkAppId() { return sdkAppId; }

    public TIMSdkConfig enableLogPrint(boolean enable) { return this; }

    public TIMSdkConfig setLogLevel(int level) { return this; }
}
