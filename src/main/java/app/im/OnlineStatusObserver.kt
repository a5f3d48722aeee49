package app.im

import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.StatusCode

object OnlineStatusObserver : Observer<StatusCode> {
    override fun onEvent(status: StatusCode?) {}
}
