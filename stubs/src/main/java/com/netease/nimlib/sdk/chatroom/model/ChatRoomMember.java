// Stand-in for the NetEase NIM SDK ChatRoomMember: the entering member and whether it is muted.
package com.netease.nimlib.sdk.chatroom.model;

public class ChatRoomMember {
    private final boolean tempMuted;

    public ChatRoomMember(boolean tempMuted) {
        this.tempMuted = tempMuted;
    }

    public boolean isTempMuted() {
        return tempMuted;
    }
}
