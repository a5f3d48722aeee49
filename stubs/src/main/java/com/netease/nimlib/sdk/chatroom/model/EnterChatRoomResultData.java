// Stand-in for the NetEase NIM SDK EnterChatRoomResultData: the room, account, room info and member after entering.
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.StatusCode;

public class EnterChatRoomResultData {
    private final String roomId;
    private final String account;
    private final StatusCode status;
    private final ChatRoomInfo roomInfo;
    private final ChatRoomMember member;

    public EnterChatRoomResultData(String roomId, String account, StatusCode status, ChatRoomInfo roomInfo, ChatRoomMember member) {
        this.roomId = roomId;
        this.account = account;
        this.status = status;
        this.roomInfo = roomInfo;
        this.member = member;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getAccount() {
        return account;
    }

    public StatusCode getStatus() {
        return status;
    }

    public ChatRoomInfo getRoomInfo() {
        return roomInfo;
    }

    public ChatRoomMember getMember() {
        return member;
    }
}
