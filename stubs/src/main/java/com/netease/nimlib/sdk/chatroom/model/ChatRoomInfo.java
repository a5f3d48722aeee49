// Stand-in for the NetEase NIM SDK ChatRoomInfo: online count and extension of a chat room.
package com.netease.nimlib.sdk.chatroom.model;

import java.util.Map;

public class ChatRoomInfo {
    private final int onlineUserCount;
    private final Map<String, Object> extension;

    public ChatRoomInfo(int onlineUserCount, Map<String, Object> extension) {
        this.onlineUserCount = onlineUserCount;
        this.extension = extension;
    }

    public int getOnlineUserCount() {
        return onlineUserCount;
    }

    public Map<String, Object> getExtension() {
        return extension;
    }
}
