/*
 * Wraps a WebView with app-wide settings and sends its page lifecycle, link taps, local library
 * files and full-screen video through its own clients. A WebViewClient built in initSettings turns
 * page start, page finish and main-frame errors into calls on the two listeners. It also serves
 * library URLs from local storage and decides, host by host, whether a link stays in this view,
 * opens another screen or is swallowed. A WebChromeClient moves full-screen video into a black
 * container on the current activity's decor view, and restores screen orientation and system UI
 * when the video closes. Thin methods and interfaces map other screens' listener and lifecycle
 * names onto these calls, and isSameOrigin compares the scheme, host and port of two URLs.
 */
package com.welvenex.parent.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

import androidx.core.graphics.drawable.toBitmap

import app.common.StoragePaths
import app.common.UserPrefs
import app.config.ApiUrls
import app.navigation.ActivityStack
import app.navigation.NetworkUtils
import app.statistics.JsBridge
import app.time.LogUtils
import app.time.newIntent

import com.welvenex.parent.ui.RTunesJPhonicsActivity
import com.welvenex.parent.ui.library.LibraryWebEntranceActivity
import com.welvenex.parent.widget.job.ViewPagerAutoHeight

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException

/**
 * Screens use these shorter names for the nested listener types.
 */
typealias OnPageEventListener = RiseWebView.PageEventListener
/**
 * Outside the class, the unqualified name OnPageLoadingListener means PageLoadingListener through
 * this alias, which is a different type from the nested RiseWebView.OnPageLoadingListener
 * interface.
 */
typealias OnPageLoadingListener = RiseWebView.PageLoadingListener

@SuppressLint("SetJavaScriptEnabled")
open class RiseWebView : WebView {

    companion object {
        /**
         * On API 21 and 22 only, the view is built over a context created from an empty
         * Configuration; other levels get the caller's context unchanged, and a null context stays
         * null.
         */
        fun Context?.wrapContext(): Context? {
            return if(Build.VERSION.SDK_INT in 21..22) { // Android 5.0 和 5.1 使用新的配置 Context
                 this?.createConfigurationContext(Configuration())
            }else this
        }
    }

    /**
     * Both constructors hand the wrapped context to WebView and then run initSettings, so every
     * instance gets the same settings and clients.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context.wrapContext(), attrs) {
        initSettings()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context.wrapContext(), attrs, defStyleAttr, defStyleRes
    ) {
        initSettings()
    }


    /**
     * Each JUMP_ flag decides, for its group of hosts in shouldOverrideUrlLoading, whether a
     * tapped link opens a separate screen (true) or is left for this view to load (false); all
     * start false.
     */
    open var JUMP_RTUNES_JPHONICS = false
    open var JUMP_RISE_CLUB_DOWN = false
    open var JUMP_LIBRARY = false
    /**
     * Read only when full-screen video closes: 1 restores sensor landscape, and 0 or any other
     * value restores sensor portrait.
     */
    open var videoBackOrientation = 0
    /**
     * Default answer for links that no host rule claims: while false, such links are swallowed;
     * allowNavigation sets it to true, and nothing sets it back.
     */
    private var navigationAllowed = false


    /**
     * Non-null exactly while a full-screen video is shown; showCustomView and exitCustomView both
     * use it as their guard.
     */
    private var customViewContainer: FrameLayout? = null
    private var customViewCallback: WebChromeClient.CustomViewCallback? = null

    /**
     * Holds a single listener, so every setter replaces the previous one, including the
     * LoadListener adapter.
     */
    private var pageEventListener: OnPageEventListener? = null

    /** The web screens hand their page callbacks in through this. */
    fun setPageEventListener(listener: OnPageEventListener?) {
        pageEventListener = listener
    }
    /**
     * Receives start, finish and online/offline error calls alongside pageEventListener; only
     * setOnPageLoadingListener assigns it.
     */
    var pageLoadingListener: PageLoadingListener? = null
        private set

    private fun initSettings() {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.allowFileAccess = false
        settings.mediaPlaybackRequiresUserGesture = false
        // WebView.WebView是否启用了对Web内容调试的支持。
        setWebContentsDebuggingEnabled((context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        // Mixed content mode exists from API 21, so older levels keep the WebView default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
        // Shared by the client's callbacks: reset when a page starts, set by main-frame errors,
        // and read when the page finishes to choose between error and success.
        var loadError = false
        webViewClient = object : WebViewClient() {
            // After a failed load, finishing reports onLoadError to the page listener only; the
            // loading listener has already had its online or offline error call.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                if (loadError) {
                    pageEventListener?.onLoadError()
                } else {
                    pageEventListener?.onLoadFinished()
                    pageLoadingListener?.onLoadFinished()
                }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                loadError = false
                pageEventListener?.onStart()
                pageLoadingListener?.onStart()
            }

            override fun onReceivedError(
                view: WebView?, errorCode: Int, description: String?, failingUrl: String?
            ) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                // From API 23 the request-based overload's super call forwards main-frame errors
                // to this method, so returning here keeps each error reported once.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) return
                // ERROR_UNKNOWN is logged but does not mark the page as failed.
                if (errorCode != ERROR_UNKNOWN) {
                    loadError = true
                    pageEventListener?.onLoadError()
                    // The error is split by connectivity at the moment it arrives, so the loading
                    // listener can show an offline message instead of a generic one.
                    if (NetworkUtils.isNetworkConnected(context)) {
                        pageLoadingListener?.onLoadErrorOnline()
                    } else
                        pageLoadingListener?.onLoadErrorOffline()
                }
                LogUtils.log("RiseWebView  onReceivedError  $errorCode")
            }

            override  fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                // Only main-frame failures count; a broken image or script on a loaded page leaves
                // loadError false.
                if (request?.isForMainFrame == true && error?.errorCode != ERROR_UNKNOWN) {
                    loadError = true
                    pageEventListener?.onLoadError()
                    if (NetworkUtils.isNetworkConnected(context)) {
                        pageLoadingListener?.onLoadErrorOnline()
                    } else
                        pageLoadingListener?.onLoadErrorOffline()
                }
                LogUtils.log("RiseWebView  onReceivedError  ${error?.errorCode} --> ${error?.description}")
            }

            // Both branches end with the load cancelled: the matching-name branch cancels
            // directly, and the default WebViewClient handling cancels the request too.
            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                val certificate = error?.certificate
                when (error?.primaryError) {
                    SslError.SSL_UNTRUSTED -> { // not accepted
                        val name = certificate?.issuedTo
                        val common = name?.cName//公用名
                        // 不论名字均不信任
                        if (common.isNullOrEmpty()
                            || !(common.endsWith("learninghub.example", true) || common.endsWith("familyapp.example", true))
                        ) {
                            super.onReceivedSslError(view, handler, error)
                        } else handler?.cancel()
                    }
                    else -> {
                        super.onReceivedSslError(view, handler, error)
                    }
                }
            }

            // 拦截网络链接
            override fun shouldInterceptRequest(
                view: WebView?, request: WebResourceRequest?
            ): WebResourceResponse? {
                // URLs containing libraryAppUrl are mapped to files under
                // StoragePaths.libraryPath, e.g. libraryAppUrl + "/books/a.jpg" becomes
                // libraryPath + "/books/a.jpg".
                val requestUrl = request?.url?.toString()
                if (!requestUrl.isNullOrEmpty() &&
                    requestUrl.contains(ApiUrls.acquireInstance().libraryAppUrl)
                ) {
                    val cutUrl = requestUrl.replace(ApiUrls.acquireInstance().libraryAppUrl, "")
                    val libraryPath = StoragePaths.libraryPath
                    val localFile = File(libraryPath + cutUrl)
                    // A path that resolves outside the library folder, such as one containing
                    // "..", is not served locally and goes on to the network.
                    if (isInsideFolder(File("$libraryPath"), localFile)) {
                        try {
                            val fileInput = FileInputStream(localFile)
                            // Every local file is labelled image/jpg with UTF-8, whatever its real
                            // type; WebView closes the stream after reading it.
                            return WebResourceResponse("image/jpg", "UTF-8", fileInput);
                        } catch (e: FileNotFoundException) {
                            e.printStackTrace()
                        }
                    }
                }
                // Missing files and non-library URLs fall through to the normal network load.
                return super.shouldInterceptRequest(view, request)
            }


            // Host rules are checked in order, so the specific reading, songs, community and books
            // hosts are matched before the broad parent domains below them catch the same
            // subdomains.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url != null) {
                    if (hostMatches(url, "reading.learninghub.example", "songs.learninghub.example",
                            "media.storage.example")
                    ) {
                        var cutUrl = url.replace("http://", "https://")
                        if (!hostMatches(url, "media.storage.example")) {
                            cutUrl += (if (cutUrl.contains("?")) "&" else "?") + "uid=" + UserPrefs.childId
                            cutUrl += "&uname=" + Uri.encode(UserPrefs.childName)
                            cutUrl += "&level=" + UserPrefs.childPhase
                            cutUrl += "&source=riseplus"
                        }
                        // With the flag set, the link is consumed even when no current activity
                        // exists; without it, WebView loads the original url, not the rewritten
                        // one.
                        return if (JUMP_RTUNES_JPHONICS) {
                            ActivityStack.currentActivity?.let {
                                it.startActivity(
                                    newIntent(
                                        it, RTunesJPhonicsActivity::class.java,
                                        "rise_club" to cutUrl
                                    ), null
                                )
                            }
                            true
                        } else {
                            false
                        }
                    } else if (hostMatches(url, "community.learninghub.example")) {
                        // Community links go to an ACTION_VIEW intent, so the system picks the
                        // handler; WebView loads them itself when JUMP_RISE_CLUB_DOWN is false.
                        val uri = Uri.parse(url)
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        return if (JUMP_RISE_CLUB_DOWN) {
                            ActivityStack.currentActivity?.startActivity(intent)
                            true
                        } else false
                    } else if (hostMatches(url, "books.familyapp.example", "books.parentportal.example")) {
                        // Books links are forced to https, and then only the
                        // books.familyapp.example prefix is swapped for the configured library
                        // domain; a books.parentportal.example link keeps its own host.
                        val httpsUrl = url.replace("http://", "https://")
                        // The fallback keeps the trailing slash, so the swap can produce a double
                        // slash before the path.
                        val host = ApiUrls.acquireInstance().libraryWebDomain ?: "https://books.familyapp.example/"
                        val cutUrl = httpsUrl.replace("https://books.familyapp.example", host)
                        return if (JUMP_LIBRARY) {
                            ActivityStack.currentActivity?.let {
                                it.startActivity(
                                    newIntent(
                                        it, LibraryWebEntranceActivity::class.java,
                                        "library_type" to 1, "library_url" to cutUrl
                                    ), null
                                )
                            }
                            true
                        } else {
                            false
                        }
                    } else if (hostMatches(url, "parentportal.example", "familyapp.example",
                            "learninghub.example", "cdnjs.cloudflare.com")
                    ) {
                        // Links on the listed parent domains, and their subdomains, always load
                        // inside this view.
                        return false
                    } else if (!url.startsWith("http")) {
                        // Any non-http scheme on a host no rule matched is swallowed without
                        // starting anything.
                        return true;
                    }
                }
                // Remaining http(s) links, and a null url, load only after allowNavigation has
                // been called.
                return !navigationAllowed
            }
        }
        webChromeClient = object : WebChromeClient() {
            // Gives video elements a 1×1 black poster and falls back to the default if the bitmap
            // can't be made.
            override fun getDefaultVideoPoster(): Bitmap? {
                return try {
                    ColorDrawable(Color.BLACK).toBitmap(1, 1)
                } catch (e: Exception) {
                    super.getDefaultVideoPoster()
                }
            }

            override fun onHideCustomView() {
                super.onHideCustomView()
                // exitCustomView ignores the call when no video is shown, so a duplicate hide is
                // harmless.
                exitCustomView()
            }

            override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
                super.onShowCustomView(view, callback)
                showCustomView(view, callback)
            }

            /** 文件选择 */
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                pageEventListener?.onFileChooser(webView, filePathCallback, fileChooserParams)
                // Returning true claims the chooser, so the page listener must eventually call
                // filePathCallback; with no listener set, the callback is never answered.
                return true
            }
        }
        JsBridge.attach(this)
    }


    private fun hostMatches(url: String, vararg domains: String): Boolean {
        val host = Uri.parse(url).host ?: return false
        // Matches the exact host or any subdomain, ignoring case; the leading dot keeps
        // "xfamilyapp.example" from matching "familyapp.example", and a URL with no host never
        // matches.
        return domains.any { host.equals(it, true) || host.endsWith(".$it", true) }
    }

    private fun isInsideFolder(base: File, file: File): Boolean {
        return try {
            // Canonical paths resolve ".." and symbolic links before the comparison, and any
            // IOException counts as outside.
            val basePath = base.canonicalPath
            val filePath = file.canonicalPath
            // The separator is added so that "/data/lib2/x" is not treated as inside "/data/lib";
            // the base folder itself counts as inside.
            val prefix = if (basePath.endsWith(File.separator)) basePath else basePath + File.separator
            filePath == basePath || filePath.startsWith(prefix)
        } catch (e: IOException) {
            false
        }
    }

    /** 最好在退出Activity,Fragment时调用*/
    fun destroyWebView() {
        // The view is detached from its parent before destroy.
        if (parent != null) (parent as? ViewGroup)?.removeView(this)
        destroy()
    }

    fun setOnPageLoadListener(
        listener: PageEventListener, videoBackOrientation: Int = 0
    ) {
        // Sets the orientation to restore after full-screen video together with the listener; the
        // orientation defaults to 0, which means portrait.
        this.videoBackOrientation = videoBackOrientation
        pageEventListener = listener
    }

    fun allowNavigation() {
        navigationAllowed = true
    }

    private fun showCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?) {
        // While a video is already full screen, a second request is hidden at once instead of
        // stacking another container.
        if (customViewContainer != null) {
            callback?.onCustomViewHidden()
            return
        }
        ViewPagerAutoHeight.openState.value = false
        // 1. Stash the current state
        customViewContainer = FrameLayout(context).apply {
            setBackgroundColor(Color.BLACK)
        }
        customViewCallback = callback

        // 2. Add the custom view to the view hierarchy
        customViewContainer?.addView(view)

        // 3. 交由传感器决定屏幕方向
        ActivityStack.currentActivity?.requestedOrientation = SCREEN_ORIENTATION_SENSOR

        // Immersive sticky flags on this view hide the status and navigation bars until
        // exitCustomView sets SYSTEM_UI_FLAG_VISIBLE again.
        systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        // The container is added only if the current activity's decor view is a FrameLayout;
        // otherwise the video is never attached.
        val webParent = ActivityStack.currentActivity?.window?.decorView as? FrameLayout
        webParent?.addView(customViewContainer)
    }

    private fun exitCustomView() {
        // Only one exit runs per shown video.
        if (customViewContainer == null) return
        val webParent = ActivityStack.currentActivity?.window?.decorView as? FrameLayout
        // 退出全屏后按 videoBackOrientation 恢复屏幕方向
        ActivityStack.currentActivity?.requestedOrientation = when (videoBackOrientation) {
            // Orientation is restored from videoBackOrientation, not from whatever the activity
            // used before the video.
            0 -> SCREEN_ORIENTATION_SENSOR_PORTRAIT
            1 -> SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            else -> SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }

        // The video view is removed from the container before the container leaves the decor view.
        customViewContainer?.removeAllViews()
        webParent?.removeView(customViewContainer)

        systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE

        // The container is cleared before the callback fires, so a hide that re-enters this method
        // returns at the guard.
        customViewContainer = null
        customViewCallback?.onCustomViewHidden()
        customViewCallback = null
        clearFocus()
    }

    /**
     * Returns true and notifies the held callback when a video is full screen, and false
     * otherwise; it does not itself remove the container.
     */
    fun dismissCustomView(): Boolean {
        return customViewCallback?.let {
            it.onCustomViewHidden()
            true
        } ?: run {
            false
        }
    }

    // 发送停止播放音频或视频事件
    fun stopMedia() {
        // Calls the page's own stopMedia function and ignores the result; a page without that
        // function does nothing.
        evaluateJavascript("javascript:stopMedia()") { }
    }

    /** The resource page's names: stop the page's media on pause, and free the view when the page closes. */
    fun pauseMedia() = stopMedia()
    /**
     * pauseMedia stops media without pausing the WebView, and release detaches and destroys it.
     */
    fun release() = destroyWebView()

    /** 页面回调 */
    interface PageEventListener {
        // Only onStart must be implemented; the other callbacks default to doing nothing.
        fun onStart()
        fun onLoadFinished() {}
        fun onLoadError() {}
        fun onFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: WebChromeClient.FileChooserParams?
        ) {
        }
    }

    /** 页面回调 */
    interface PageLoadingListener {
        fun onStart()
        fun onLoadFinished()
        fun onLoadErrorOnline()
        fun onLoadErrorOffline()
        // The resource page's names for the same three outcomes.
        fun onSuccess() = onLoadFinished()
        fun onError() = onLoadErrorOnline()
        fun onNetError() = onLoadErrorOffline()
    }

    /** The resource page's listener: it implements onSuccess, onError and onNetError, which the page events call. */
    interface OnPageLoadingListener : PageLoadingListener {
        /**
         * Each pair forwards to the other, so an implementer of this interface must override
         * onSuccess, onError and onNetError, or the calls recurse without end.
         */
        override fun onLoadFinished() = onSuccess()
        override fun onLoadErrorOnline() = onError()
        override fun onLoadErrorOffline() = onNetError()
    }

    /**
     * Replaces any earlier loading listener; there is no way to clear it.
     */
    fun setOnPageLoadingListener(listener: PageLoadingListener) {
        pageLoadingListener = listener
    }

    /** The older three-callback form some screens hand in; served through the page callbacks. */
    interface LoadListener {
        fun onStart()
        fun onFinished()
        fun onError()
    }

    /**
     * Wraps the three callbacks as a PageEventListener and replaces any page listener set before;
     * a load error reaches listener.onError.
     */
    fun setStartLoadingListener(listener: LoadListener) = setPageEventListener(object : PageEventListener {
        override fun onStart() = listener.onStart()
        override fun onLoadFinished() = listener.onFinished()
        override fun onLoadError() = listener.onError()
    })

    /**
     * Another name for stopMedia; the WebView's own onPause is not called.
     */
    fun pauseWebView() = stopMedia()

    /** Back closes a full-screen video first; true when it did. */
    fun handleBackPressed() = dismissCustomView()
}

/**
 * True if pageUrl has the scheme, host and port of startUrl; false if either url or the start host
 * is missing. A port left unstated is -1, so an explicit default port does not match.
 */
fun isSameOrigin(startUrl: String?, pageUrl: String?): Boolean {
    val expected = startUrl?.let { Uri.parse(it) } ?: return false
    val actual = pageUrl?.let { Uri.parse(it) } ?: return false
    val host = expected.host ?: return false
    return host.equals(actual.host, true) && expected.scheme.equals(actual.scheme, true) &&
        expected.port == actual.port
}
