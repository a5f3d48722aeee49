// Stand-in for the Tencent IM SDK (imsdk, native libImSDK): a local group chat kept in memory; joins and logins succeed locally.
package com.tencent.imsdk;

public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
