// Stand-in for the Aliyun player SDK's PlayerConfig: network timeout and retry count.
package com.aliyun.player.nativeclass;

public class PlayerConfig {
    public int mNetworkTimeout = 15000;
    public int mNetworkRetryCount = 2;
}
