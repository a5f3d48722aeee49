// Stand-in for the Tencent IM SDK (imsdk, native libImSDK): a local group chat kept in memory; joins and logins succeed locally.
package com.tencent.imsdk;

public class TIMGroupTipsElemGroupInfo {
    private final String key;
    private final String content;

    public TIMGroupTipsElemGroupInfo(String key, String content) {
        this.key = key;
        this.content = content;
    }

    public String getKey() { return key; }

    public String getContent() { return content; }
}
