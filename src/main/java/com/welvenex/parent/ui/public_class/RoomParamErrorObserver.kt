/*
 * Shows a room-parameter error toast when the value becomes true; false and null are ignored.
 */
package com.welvenex.parent.ui.public_class

import androidx.lifecycle.Observer
import app.lifecycle.toast

internal object RoomParamErrorObserver : Observer<Boolean> {

    override fun onChanged(it: Boolean?) {
        if (it == true) {
            "房间参数错误!".toast()
        }
    }
}
