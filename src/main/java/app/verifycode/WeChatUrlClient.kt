package app.verifycode

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import app.lifecycle.ToastUtils
import app.time.LogUtils
import kotlin.jvm.internal.Ref

class WeChatUrlClient(private val context: Context, private val holder: Ref.ObjectRef<WebView>) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        LogUtils.log("url is  $url")
        if (url.startsWith("weixin://")) {

            try {

                try {
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.data = Uri.parse(url)
                    // The context must be an Activity; a ClassCastException here is not caught,
                    // but the finally block still runs.
                    val ac = context as Activity
                    ac.startActivityForResult(intent, 2112)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                    ToastUtils.showLong("微信客户端未安装")
                }

            } finally {
                holder.element?.destroy()
                holder.element = null
            }

        }
        // Returning true also blocks non-weixin URLs, which are never loaded.
        return true
    }
}
