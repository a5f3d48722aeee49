// Stand-in for the NetEase NIM SDK SessionTypeEnum: one-to-one, team and chat-room sessions.
package com.netease.nimlib.sdk.msg.constant;

public enum SessionTypeEnum {
    P2P, Team, ChatRoom
}
