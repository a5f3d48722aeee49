/*
 * Runs payments in a hidden WebView and reports their outcome to one shared callback. The class is
 * a lazily created singleton, so setListener must be called before openPayUrl, and the callback
 * stays in place for later calls. openPayUrl passes each http(s) navigation to the Alipay SDK,
 * while loadUrl hands navigation to WeChatUrlClient and shares the WebView with it through an
 * ObjectRef.
 */
package app.verifycode

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.webkit.WebView
import android.webkit.WebViewClient
import app.time.LogUtils
import app.lifecycle.ToastUtils
import com.alipay.sdk.app.PayTask
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import kotlin.jvm.internal.Ref

class PayWebManager {

    companion object {

        private val lock: Any = Any()

        @SuppressLint("StaticFieldLeak")
        private var instance: PayWebManager? = null

        /**
         * The outer test skips locking once the instance exists, and the inner test stops two
         * threads that both saw null from each creating an instance.
         */
        fun getInstance(): PayWebManager {
            if (instance == null) {
                synchronized(lock) {
                    if (instance == null) {
                        instance = PayWebManager()
                    }
                }
            }
            return instance!!
        }
    }

    /**
     * Only one callback is kept, and a later setListener replaces it; while it is null, results
     * are dropped.
     */
    private var listener: ResultCallback? = null

    fun getListener(): ResultCallback? = listener

    fun setListener(listener: ResultCallback) {
        this.listener = listener
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun openPayUrl(context: Context, url: String) {
        // This is a nullable var so the result callback below can clear it after destroying the
        // view, because the client lambda captures this variable.
        var webView: WebView? = WebView(context)
        webView?.settings?.javaScriptEnabled = true
        webView?.webViewClient = object : WebViewClient() {
            // Returns true for every URL, so the WebView never loads a reported navigation itself,
            // and non-http(s) URLs are simply dropped.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                LogUtils.log("url \u62e6\u622a $url")
                if (url.startsWith("http") || url.startsWith("https")) {
                    // The SDK says at once whether it accepted the URL and delivers the payment
                    // result later, which is why the result is handled back on the UI thread.
                    val isInterceptor = PayTask(context as? Activity).payInterceptorWithUrl(url, true) { result ->
                        (context as? Activity)?.runOnUiThread {
                            // 9000 maps to success, 4000 to fail, 6001 to cancel, and 8000, 5000
                            // and 6002 to other; any other code calls nothing, but the view is
                            // still destroyed. The 2 is the channel that channelName names as
                            // Alipay.
                            when (result.resultCode) {
                                "9000" -> {
                                    listener?.onResult(2, "success")
                                }
                                "8000" -> {
                                    listener?.onResult(2, "other")
                                }
                                "4000" -> {
                                    listener?.onResult(2, "fail")
                                }
                                "5000" -> {
                                    listener?.onResult(2, "other")
                                }
                                "6001" -> {
                                    listener?.onResult(2, "cancel")
                                }
                                "6002" -> {
                                    listener?.onResult(2, "other")
                                }
                            }
                            webView?.destroy()
                            webView = null
                        }
                    }
                    // When the URL is rejected, a toast is shown and the view released, and the
                    // callback is not called.
                    if (!isInterceptor) {
                        ToastUtils.showLong("支付参数异常")
                        webView?.destroy()
                        webView = null
                    }
                    return true
                }
                return true
            }
        }
        webView?.let {
            it.loadUrl(url)
            SensorsDataAutoTrackHelper.loadUrl2(it, url)
        }
    }


    @SuppressLint("SetJavaScriptEnabled")
    fun loadUrl(context: Context, url: String) {
        /* 必须声明成ObjectRef 因为在内部要修改这个对象*/
        val webViewR = Ref.ObjectRef<WebView>()
        webViewR.element = WebView(context)
        webViewR.element?.settings?.javaScriptEnabled = true
        webViewR.element?.webViewClient = WeChatUrlClient(context, webViewR)
        webViewR.element?.let {
            // The header goes only with this first request, and the same map is reported to the
            // tracker.
            val headers = hashMapOf("Referer" to "https://api.example/")
            it.loadUrl(url, headers)
            SensorsDataAutoTrackHelper.loadUrl2(it, url, headers)
        }
    }

    /**
     * Any value other than 1, 2 or 3, including 0 or negatives, gives the fallback name.
     */
    fun channelName(channel: Int): String {
        return when (channel) {
            1 -> "微信支付"
            2 -> "支付宝支付"
            3 -> "银联支付"
            else -> "其它支付"
        }
    }
}
