/*
 * Forwards each batch of received chat room messages to the app's event bus under event code 8002.
 */
package app.im

import app.rxbus.EventBus
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage

object ChatRoomMessageObserver : Observer<List<ChatRoomMessage>> {
    override fun onEvent(msgs: List<ChatRoomMessage>) {
        EventBus.instance.post(8002, msgs)
    }
}
