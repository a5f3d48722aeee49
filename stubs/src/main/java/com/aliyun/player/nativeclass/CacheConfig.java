// Stand-in for the Aliyun player SDK's CacheConfig: where and how much the player caches.
package com.aliyun.player.nativeclass;

public class CacheConfig {
    public boolean mEnable;
    public int mMaxDurationS;
    public int mMaxSizeMB;
    public String mDir;
}
