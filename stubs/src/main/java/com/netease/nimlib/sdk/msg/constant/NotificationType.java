// Stand-in for the NetEase NIM SDK NotificationType: the chat-room notices the app reads.
package com.netease.nimlib.sdk.msg.constant;

public enum NotificationType {
    ChatRoomMemberIn, ChatRoomMemberExit, ChatRoomInfoUpdated, ChatRoomMemberTempMuteAdd, ChatRoomMemberTempMuteRemove
}
