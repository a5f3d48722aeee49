/*
 * Forwards each chat room online status change to the app's event bus, unchanged, under event code
 * 8003.
 */
package app.im

import app.rxbus.EventBus
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData

object ChatRoomStatusObserver : Observer<ChatRoomStatusChangeData> {
    override fun onEvent(data: ChatRoomStatusChangeData) {
        EventBus.instance.post(8003, data)
    }
}
