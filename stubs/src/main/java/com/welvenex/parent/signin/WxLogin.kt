package com.welvenex.parent.signin

/**
 * Stand-in for WeChat sign-in (the auth request sent to the WeChat app). There is no WeChat app
 * here, so it always refuses: the callback gets false and the reason.
 */
object WxLogin {
    const val REFUSED = "微信登录不可用，请使用其他方式登录"

    fun login(callback: (Boolean, String) -> Unit) {
        callback(false, REFUSED)
    }
}
