// Stand-in for the NetEase NIM SDK ChatRoomService: enter, send to and leave a chat room of the in-memory IM.
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.LocalIm;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.NotificationType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ChatRoomService {
    private final Map<String, Integer> enterErrors = new HashMap<>();

    /** Entering tells the room status observers LOGINED and the room a member-in notice. */
    public InvocationFuture<EnterChatRoomResultData> enterChatRoomEx(EnterChatRoomData data, int retryCount) {
        String roomId = data.getRoomId();
        int code = LocalIm.enterRoom(roomId);
        enterErrors.put(roomId, code == 200 ? 0 : code);
        if (code != 200) return InvocationFuture.of(code, null);
        String account = LocalIm.getAccount();
        EnterChatRoomResultData result = new EnterChatRoomResultData(roomId, account, StatusCode.LOGINED,
                new ChatRoomInfo(LocalIm.roomSize(roomId), new HashMap<>()), new ChatRoomMember(false));
        LocalIm.tell(LocalIm.roomStatusObservers, new ChatRoomStatusChangeData(StatusCode.LOGINED, roomId));
        ArrayList<String> targets = new ArrayList<>();
        targets.add(account);
        LocalIm.tellRoom(new ChatRoomMessage(roomId, account, MsgTypeEnum.notification, null,
                new ChatRoomNotificationAttachment(NotificationType.ChatRoomMemberIn, targets, new HashMap<>())));
        return InvocationFuture.of(200, result);
    }

    public int getEnterErrorCode(String roomId) {
        Integer code = enterErrors.get(roomId);
        return code == null ? 0 : code;
    }

    /** Only a member of the room may send (13002 otherwise); the sender gets no copy back. */
    public InvocationFuture<Void> sendMessage(ChatRoomMessage message, boolean resend) {
        return InvocationFuture.of(LocalIm.inRoom(message.getSessionId()) ? 200 : 13002, null);
    }

    public void exitChatRoom(String roomId) {
        LocalIm.exitRoom(roomId);
    }
}
