// Stand-in for the Tencent IM SDK (imsdk, native libImSDK): a local group chat kept in memory; joins and logins succeed locally.
package com.tencent.imsdk;

public class TIMConversation {
    private final TIMConversationType type;
    private final String peer;

    public TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    public TIMConversationType getType() { return type; }

    public String getPeer() { return peer; }
}
