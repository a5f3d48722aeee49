/*
 * Exposes methods to page JavaScript under the name android_global. finishLoading reports a page's
 * load result to a RiseWebView's loading listener, getIdentity returns the login token and device
 * details as JSON, and toast shows a message. The web view is held weakly, and the work that
 * touches it is moved to the UI thread, because these methods run on a JavaScript binder thread.
 */
package app.statistics

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import android.webkit.WebView
import app.common.UserPrefs
import app.lifecycle.ToastUtils
import app.time.LogUtils
import com.google.gson.JsonObject
import com.welvenex.parent.widget.RiseWebView
import com.welvenex.parent.widget.isSameOrigin
import java.lang.ref.WeakReference
import java.util.concurrent.FutureTask
import org.json.JSONException
import org.json.JSONObject

class JsBridge private constructor(view: WebView) {

    companion object {

        fun attach(webView: WebView) = install(webView)

        fun install(webView: WebView) {
            // Posted so the interface is added on the web view's own thread.
            webView.post {
                webView.addJavascriptInterface(
                        JsBridge(webView), "android_global")
            }
        }

    }

    private val webViewRef = WeakReference(view)

    @JavascriptInterface
    fun finishLoading(type: String) {
        LogUtils.logInfo("finishLoading $type", "javascript_log")

        val view = webViewRef.get()
        if (view is RiseWebView) {
            view.post {
                try {
                    val json = JSONObject(type)
                    if (json.getBoolean("success")) {
                        view.pageLoadingListener?.onLoadFinished()
                    } else {
                        if (json.getString("type") == "net") {
                            view.pageLoadingListener?.onLoadErrorOffline()
                        } else {
                            view.pageLoadingListener?.onLoadErrorOnline()
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    view.pageLoadingListener?.onLoadErrorOnline()
                }
            }
        }
    }

    @JavascriptInterface
    fun getIdentity(type: Any?): String {
        // Only a page with the scheme, host and port of the web view's first page, the url its
        // screen started with, gets the identity. The web view is read on the UI thread.
        val view = webViewRef.get() ?: return "{}"
        // When the history is empty, null is passed as the first page's url.
        val sameOrigin = FutureTask {
            val history = view.copyBackForwardList()
            isSameOrigin(if (history.size > 0) history.getItemAtIndex(0).url else null, view.url)
        }
        // Runs inline on the main thread, where posting and then waiting would block forever.
        // Otherwise it is posted, and get() blocks the JavaScript thread until the UI thread has
        // run it.
        if (Looper.myLooper() == Looper.getMainLooper()) sameOrigin.run() else Handler(Looper.getMainLooper()).post(sameOrigin)
        // Returns an empty object for a different origin, and also when the web view has been
        // collected.
        if (!sameOrigin.get()) return "{}"
        val identity = JsonObject()
        identity.addProperty("token", UserPrefs.getToken())
        identity.addProperty("id", UserPrefs.getLoginId())
        identity.addProperty("appVersion", UserPrefs.getVersionName())
        identity.addProperty("appName", "PARENT")
        identity.addProperty("sysVersion", "Android" + " " + Build.VERSION.RELEASE)
        identity.addProperty("sysModel", Build.MODEL)
        identity.addProperty("deviceType", "mobile")
        identity.addProperty("extraData", UserPrefs.sensorsExtraData)
        LogUtils.logInfo("前端获取登陆Token", "javascript_log")
        return identity.toString()
    }

    @JavascriptInterface
    fun toast(toast: String?) {
        try {
            val json = JSONObject(toast)
            val content = json.getString("content")
            ToastUtils.showLong(content)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
