package com.welvenex.parent.signin

/**
 * Stand-in for the carriers' one-key (SIM number) login service. There is no carrier here, so it
 * always refuses: the callback gets false and the reason.
 */
object OneKeyLogin {
    const val REFUSED = "一键登录不可用，请使用其他方式登录"

    fun getLoginToken(callback: (Boolean, String) -> Unit) {
        callback(false, REFUSED)
    }
}
