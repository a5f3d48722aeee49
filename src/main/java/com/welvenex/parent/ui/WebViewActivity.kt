/*
 * Hosts a RiseWebView that loads the "url" extra and exposes itself to page script as "android"
 * through its @JavascriptInterface methods. WebView calls those methods on a background thread, so
 * most of them move their work onto the UI thread with runOnUiThread before touching views or the
 * WebView. Answers go back to the page by evaluating calls to page functions such as
 * _native_callback, mikePermissions, setAppLocation, acceptPic, setReadingResult, shareEnd and
 * nativePageStatus. initBundle builds the location client, its listener and chooseDialog, which
 * later bridge calls rely on. pendingRequest is shared by publicLesson and nativePay, and
 * trialClassGot links experienceClassGet to the 703 subscriber refreshTrialList.
 */
package com.welvenex.parent.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Base64
import android.view.View
import android.webkit.JavascriptInterface
import android.widget.Toast
import auth.OrderInfoQuery
import app.time.createIntent
import app.rxbus.EventBus
import app.rxbus.Subscribe
import app.time.logDebug
import app.time.logError
import app.time.logInfo
import app.time.md5
import app.navigation.NetworkUtils
import app.permission.DescriptionInterceptor
import app.permission.PermissionManager
import app.lifecycle.showToast
import app.ext.singleClick
import app.ext.singleClickIn
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.google.gson.Gson
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.welvenex.parent.R
import com.welvenex.parent.app.RiseActivity
import com.welvenex.parent.module.order.OrderDetailsActivity
import com.welvenex.parent.module.order.OrderPaymentActivity
import com.welvenex.parent.ui.account.AccountActivity
import com.welvenex.parent.ui.public_class.PlayBackActivity
import com.welvenex.parent.ui.public_class.PublicClassActivity
import com.welvenex.parent.widget.RiseWebView
import com.welvenex.parent.widget.isSameOrigin
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import app.verifycode.BottomMenuDialog
import app.verifycode.KeyboardHeightPopup
import app.graphql.bindLifecycle
import app.graphql.fetch
import app.graphql.fetchSilently
import app.advert.TipDialog
import app.download.media.SpeechEvaluator
import app.common.UserPrefs
import app.statistics.MarketHelper
import app.statistics.copyClipboardText
import kotlinx.android.synthetic.main.activity_web_view.*
import app.media.picker.Builder
import app.media.picker.MediaLauncher
import open_lesson.PublicLessonQuery
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date

class WebViewActivity : RiseActivity() {

    /**
     * Created in initBundle, started by requestLocationPermission and released in onDestroy; the
     * listener stops the client after the first fix it receives.
     */
    private var locationListener: LocationListener? = null
    private var locationClient: AMapLocationClient? = null
    /**
     * Read from the "finishLoading" extra; afterCreate uses it to choose whether the loading view
     * follows page-reported events (PageLoadingListener) or the WebView's own start, finish and
     * error events.
     */
    private var finishLoading = false
    private val tipDialogLazy = lazy { TipDialog() }
    /**
     * Lazy, and only touched when the "openKeyboardState" extra is true, both here and in
     * onDestroy, so no popup is created otherwise.
     */
    private val keyboardHelper by lazy { KeyboardHeightPopup(this) }
    /**
     * Raw JSON text from the "extraData" extra; when it is non-blank, getIdentity merges the
     * account fields into a parsed copy of it.
     */
    private var extraData: String? = null
    /**
     * Set in onRestart and cleared in onResume, so the "restart" status reaches the page only when
     * the activity comes back from being stopped, not on its first resume.
     */
    private var restarted: Boolean = false
    /**
     * Defaults to true; a false "interceptUrl" extra makes initBundle call
     * webView.allowNavigation().
     */
    private var interceptUrl = true

    override fun initLayout() = setContentView(R.layout.activity_web_view)

    override fun initBundle(data: Bundle?) {
        j.n.a.a.p(this, rel_title)
        j.n.a.a.j(this)
        // Registration is needed for the @Subscribe handler refreshTrialList; onDestroy
        // unregisters it.
        EventBus.register(this)
        // The mere presence of a "title" extra shows the title bar and its divider with a bold
        // title; without it both are removed from the layout.
        if (intent.hasExtra("title")) {
            rel_title.visibility = View.VISIBLE
            view_line.visibility = View.VISIBLE
            text_title.paint.isFakeBoldText = true
            text_title.text = intent.getStringExtra("title")
        } else {
            rel_title.visibility = View.GONE
            view_line.visibility = View.GONE
        }
        if (intent.getBooleanExtra("fullscreen", false)) {
            applyFullScreen()
        }
        finishLoading = intent.getBooleanExtra("finishLoading", false)
        interceptUrl = intent.getBooleanExtra("interceptUrl", true)
        if (!interceptUrl) {
            webView.allowNavigation()
        }

        if (intent.hasExtra("extraData")) {
            extraData = intent.getStringExtra("extraData")
        }
        // Lifts the whole WebView by the reported keyboard height, e.g. h = 600 gives translationY
        // = -600f, and h = 0 puts it back in place.
        if (intent.getBooleanExtra("openKeyboardState", false)) {
            keyboardHelper.observe(webView) { _, h ->
                webView.translationY = -h.toFloat()
            }
        }
        // Configured for one fresh fix per startLocation call, so each location request from the
        // page yields at most one onLocationChanged.
        locationClient = AMapLocationClient(applicationContext)
        val locationOption = AMapLocationClientOption()
        locationOption.isOnceLocation = true
        locationOption.locationPurpose = AMapLocationClientOption.AMapLocationPurpose.SignIn
        locationOption.isOnceLocationLatest = true
        locationClient?.setLocationOption(locationOption)
        locationListener = LocationListener()
        locationClient?.setLocationListener(locationListener)
        // The object is registered before loadUrl; WebView injects a JavaScript interface on the
        // next page load, so doing it first lets the initial page see window.android.
        webView.addJavascriptInterface(this, "android")
        val url = intent.getStringExtra("url")
        "web url = $url".logDebug()
        // The "url" extra is required: the !! throws if it is missing. For the invite page,
        // "time=" plus the current Date's text is appended to the URL, so each load uses a
        // different URL.
        if (url!!.contains("minipay/pages/invite/invite")) {
            webView.loadUrl(url + "time=" + Date())
        } else {
            webView.loadUrl(url)
        }
        // 底部选择弹窗：0 相册选择，1 拍摄
        chooseDialog = BottomMenuDialog.Builder().apply {
            // Keep this item order in step with the indexes handled by showPicChooser.
            assignItem("相册选择")
            addDivider()
            assignItem("拍摄")
            addSpacing()
            withCancel()
        }.build()
    }

    override fun afterCreate() {
        btn_back.setOnClickListener { onBackPressed() }
        if (finishLoading) {
            // In this mode the page drives the loading view by calling finishLoading(), which
            // looks up this listener through webView.pageLoadingListener. Both error states retry
            // by reloading the page.
            webView.setOnPageLoadingListener(object : RiseWebView.PageLoadingListener {
                override fun onStart() {
                    pageLoadView.showLoading()
                }

                override fun onLoadFinished() {
                    pageLoadView.hide()
                }

                override fun onLoadErrorOnline() {
                    pageLoadView.showDataError { webView.reload() }
                }

                override fun onLoadErrorOffline() {
                    pageLoadView.showNetworkError { webView.reload() }
                }
            })
        } else {
            webView.setStartLoadingListener(object : RiseWebView.LoadListener {
                override fun onError() {
                    // A load error is reported as a data error while the network is up, and as a
                    // network error otherwise; both offer reload as the retry.
                    if (NetworkUtils.isNetworkAvailable(this@WebViewActivity)) {
                        pageLoadView.showDataError {
                            webView.reload()
                        }
                    } else {
                        pageLoadView.showNetworkError {
                            webView.reload()
                        }
                    }
                }

                override fun onFinished() {
                    pageLoadView.hide()
                }

                override fun onStart() {
                    pageLoadView.showLoading()
                }
            })
        }
    }

    override fun onPause() {
        super.onPause()
        // Media is stopped and the WebView paused before the page is told; the script result is
        // ignored by PauseStatusCallback.
        webView.stopMedia()
        webView.onPause()
        val data = JSONObject()
        data.put("status", "pause")
        // JSONObject.toString yields {"status":"pause"}, which is inserted as a JavaScript object
        // literal argument of the page's nativePageStatus function.
        webView.evaluateJavascript("javascript:nativePageStatus($data)", PauseStatusCallback)
    }

    override fun onRestart() {
        super.onRestart()
        restarted = true
    }

    override fun onResume() {
        super.onResume()
        webView.onResume()
        if (restarted) {
            val data = JSONObject()
            data.put("status", "restart")
            webView.evaluateJavascript("javascript:nativePageStatus($data)", ResumeStatusCallback)
        }
        // Cleared on every resume, so a later resume without an onRestart in between sends
        // nothing.
        restarted = false
    }

    /**
     * 获取用户身份
     */
    @JavascriptInterface
    fun getIdentity(o: Any?) {
        // Runs on the UI thread because webView.url and evaluateJavascript must be called there.
        runOnUiThread {
            // Only a page with the scheme, host and port of the started url gets the identity.
            if (!isPageOrigin(webView.url)) return@runOnUiThread
            // Its toString output is JSON, embedded directly as the object argument of
            // _native_callback.
            val data = com.alibaba.fastjson.JSONObject()
            data["token"] = UserPrefs.getToken()
            data["id"] = UserPrefs.getStudentId()
            data["appName"] = "PARENT"
            data["deviceType"] = "mobile"
            data["childName"] = UserPrefs.getChildName()
            data["appVersion"] = UserPrefs.getAppVersion()
            data["sysModel"] = Build.MODEL
            data["sysVersion"] = "Android" + " " + Build.VERSION.RELEASE
            data["student_id"] = UserPrefs.getStudentId()
            data["parent_id"] = UserPrefs.getParentId()
            try {
                // The stored account info must be a JSON object with "RiseID"; otherwise a
                // JSONException skips cos_id_student and extraData, but the callback below still
                // fires with the fields already set.
                val accountInfo = JSONObject(UserPrefs.getAccountInfo())
                data["cos_id_student"] = accountInfo.getString("RiseID") ?: ""
                // With extraData, six account fields are written over the same keys in a parsed
                // copy and sent as a JSON string; without it, the stored account info string is
                // sent unchanged.
                if (!extraData.isNullOrBlank()) {
                    val id = accountInfo.getString("RiseID") ?: ""
                    // getJSONArray throws a JSONException when a key is missing or is not an
                    // array, which drops extraData from the payload.
                    val brand = accountInfo.getJSONArray("brand") ?: ""
                    val institution = accountInfo.getJSONArray("institution") ?: ""
                    val affiliate = accountInfo.getJSONArray("affiliate") ?: ""
                    val campus = accountInfo.getJSONArray("campus") ?: ""
                    val product = accountInfo.getJSONArray("product") ?: ""
                    // If extraData is not a JSON object, this throws and the payload goes out
                    // without an "extraData" key.
                    val extraJson = JSONObject(extraData)
                    extraJson.put("RiseID", id)
                    extraJson.put("brand", brand)
                    extraJson.put("institution", institution)
                    extraJson.put("affiliate", affiliate)
                    extraJson.put("campus", campus)
                    extraJson.put("product", product)
                    data["extraData"] = extraJson.toString()
                } else {
                    data["extraData"] = UserPrefs.getAccountInfo()
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            webView.evaluateJavascript("_native_callback($data)", IdentityCallback)
            // token 不写入日志
            "用户身份信息 ${data.filterKeys { it != "token" }}".logDebug()
        }
    }

    /**
     * Compares the current page with the "url" extra the activity was started with, not with the
     * page that is current after later navigation.
     */
    private fun isPageOrigin(url: String?) = isSameOrigin(intent.getStringExtra("url"), url)

    /**
     * 用户登录回调
     */
    @JavascriptInterface
    fun userLogin(flag: Any?) {
        runOnUiThread {
            AccountActivity.startWithTypeOne(this)
        }
    }

    /**
     * 选择从相册选择或拍照获取
     */
    @JavascriptInterface
    fun selectPic(o: Any?) {
        runOnUiThread {
            showPicChooser()
        }
    }

    /**
     * 弹窗提示
     */
    @JavascriptInterface
    fun toast(str: String?) {
        // A null argument is ignored. '{"content":"hi"}' shows "hi". Plain "hi", a JSON array, or
        // an object without "content" throws JSONException and shows the raw string.
        str?.apply {
            runOnUiThread {
                // 原生调用传纯文本，页面传 {"content": ...}
                val content = try {
                    JSONObject(str)["content"].toString()
                } catch (e: JSONException) {
                    str
                }
                Toast.makeText(this@WebViewActivity, content, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * 复制文本到剪切板功能
     */
    @JavascriptInterface
    fun copyLink(link: String) {
        // Passes plain text, so toast shows it through its fallback path.
        toast("复制成功!")
        copyClipboardText(link, this)
    }


    /**
     * 拨打电话
     */
    @Throws(IOException::class)
    @JavascriptInterface
    fun callPhone(str: String?) {
        // Keeps only ASCII digits: "400-123 456" becomes "tel:400123456", and null becomes "tel:".
        // ACTION_DIAL only opens the dialer with the number filled in.
        val uri =
            Uri.parse("tel:" + (str?.filter { it in '0'..'9' } ?: ""))
        val intent = Intent(Intent.ACTION_DIAL, uri)
        runOnUiThread {
            startActivity(intent)
        }
    }

    /**
     * 录音权限检查
     */
    @SuppressLint("CheckResult")
    @JavascriptInterface
    fun checkMikePermissions(o: Any?) {
        try {
            runOnUiThread {
                val result = com.alibaba.fastjson.JSONObject()
                // Asks for RECORD_AUDIO, with the description interceptor showing the purpose text
                // first, and reports the outcome to the page's mikePermissions as {"isGranted":
                // true} or {"isGranted": false}.
                XXPermissions.with(this)
                    .permission(Manifest.permission.RECORD_AUDIO)
                    .interceptor(DescriptionInterceptor("录音权限：用于语音评测场景"))
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                            // A partial grant only shows a toast and returns, so the page gets no
                            // mikePermissions call on this path.
                            if (!all) {
                                "获取部分权限成功，但部分权限未正常授予".showToast()
                                return
                            }
                            result["isGranted"] = true
                            webView?.evaluateJavascript("mikePermissions($result)", PermissionGrantedCallback)
                        }

                        override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                            // Both denial branches send the same payload; they differ only in
                            // which callback object receives the script result, depending on
                            // whether the denial was marked permanent.
                            if (never) {
                                result["isGranted"] = false
                                webView?.evaluateJavascript(
                                    "mikePermissions($result)",
                                    PermissionDeniedWithRationaleCallback
                                )
                            } else {
                                result["isGranted"] = false
                                webView?.evaluateJavascript("mikePermissions($result)", PermissionDeniedCallback)
                            }
                        }
                    })
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }


    /**
     * 启动新的原生页面
     */
    @JavascriptInterface
    fun startWebActivity(str: String?) {
        "打开新的原生Web页 : $str".logDebug()
        // Returns early unless webView.singleClickIn(500L) allows this call.
        if (!webView.singleClickIn(500L)) return
        try {
            // "url" is required, and a missing url throws JSONException so nothing starts. The
            // other keys are copied only when present, so the new activity falls back to its
            // defaults: no title bar, fullscreen false, finishLoading false, interceptUrl true.
            val json = JSONObject(str)
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("url", json.getString("url"))
            if (json.has("title")) {
                intent.putExtra("title", json.getString("title"))
            }
            if (json.has("fullscreen")) {
                intent.putExtra("fullscreen", json.getBoolean("fullscreen"))
            }
            if (json.has("finishLoading")) {
                intent.putExtra("finishLoading", json.getBoolean("finishLoading"))
            }
            if (json.has("interceptUrl")) {
                intent.putExtra("interceptUrl", json.getBoolean("interceptUrl"))
            }
            if (json.has("extraData")) {
                intent.putExtra("extraData", json.getString("extraData"))
            }
            runOnUiThread {
                startActivity(intent)
                // The new activity is started before this one finishes; finish() also posts the
                // "index" event when this activity was started with one.
                if (json.has("finishActivity") && json.getBoolean("finishActivity")) {
                    finish()
                }
            }

        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * 关闭Web页面
     */
    @JavascriptInterface
    fun back(o: Any?) {
        runOnUiThread {
            finish()
        }
    }

    /**
     * 退出登录
     */
    @JavascriptInterface
    fun logout(o: Any?) {
        // Posted directly from the calling thread, without switching to the UI thread.
        EventBus.post(403)
    }

    /**
     * 设置Web页面Title
     */
    @JavascriptInterface
    fun setTitle(title: String?) {
        // Strips double quotes, so "\"Home\"" shows Home; a null title clears the text.
        val formatTitle = title?.replace("\"", "")
        runOnUiThread {
            text_title.text = formatTitle
        }
    }

    /**
     * 设置底部导航条颜色
     */
    @JavascriptInterface
    fun setNavBarColor(colorString: String?) {
        colorString?.apply {
            runOnUiThread {
                var colorStr = ""
                try {
                    // Expects {"color":"#RRGGBB"}, e.g. "#FF0000" sets red. Bad JSON leaves
                    // colorStr empty and bad color text fails in parseColor; either way the catch
                    // returns and the bar keeps its color.
                    val json = JSONObject(this)
                    colorStr = json.getString("color") ?: ""
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                var color = 0
                try {
                    color = Color.parseColor(colorStr)
                } catch (e: Exception) {
                    e.printStackTrace()
                    return@runOnUiThread
                }
                window.navigationBarColor = color
            }
        }

    }

    /**
     * 获取定位信息
     */
    @SuppressLint("CheckResult")
    @JavascriptInterface
    fun getAppLocation(isGranted: Boolean) {
        "前端获取位置信息 $isGranted".logInfo("javascript_log")
        runOnUiThread {
            requestLocationPermission(isGranted)
        }
    }

    /**
     * 定位请求
     */
    @SuppressLint("CheckResult")
    fun requestLocationPermission(isValue: Boolean) {
        // On grant, isValue true shows a loading dialog, the flag is stored on the listener and
        // one location fix starts. On denial, a toast appears only when isValue is true; otherwise
        // the page hears nothing.
        PermissionManager.request(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ).subscribe {
            if (it.granted) {
                if (isValue) {
                    showLoadingDialog()
                }
                locationListener?.setNearby(isValue)
                locationClient?.startLocation()
            } else {
                if (isValue) {
                    toast("暂未开启定位权限!")
                }
            }
        }
    }


    /**
     * 保存Base64图片到相册
     */
    @Throws(IOException::class)
    @JavascriptInterface
    fun downloadPic(base64Str: String?) {
        // Keeps the text after the last comma, so "data:image/png;base64,AAAA" decodes "AAAA";
        // text without a comma is decoded whole, and null decodes an empty string.
        val codeData = base64Str?.split(",")?.let {
            it.last()
        } ?: ""
        val byteImage = Base64.decode(codeData, Base64.DEFAULT)
        val title = "分享图片"
        // The file name is the md5 of the title plus the Date text; the saved file in the public
        // DCIM directory always gets the .jpeg suffix, whatever the decoded format.
        val randomId = (title + Date()).md5()
        val suffix = ".jpeg"
        val path =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath
        val file =
            File(path + "/" + (randomId + suffix))
        FileOutputStream(file).use { fos ->
            fos.write(byteImage)
            fos.flush()
        }

        runOnUiThread {
            "保存成功".showToast()
            MediaLauncher.scanFiles(this, arrayOf(file.absolutePath))
        }
    }

    /**
     * 分享图片
     */
    @JavascriptInterface
    fun shareImage(str: String?) {
        runOnUiThread {
            try {
                str?.let {
                    val json = JSONObject(str)
                    // Needs "type" and "thumbData". "WEIXIN" shares to the friend chat;
                    // "WEIXIN_CIRCLE" and any other value share to the circle. A JSONException
                    // ends the call with no share and no shareEnd().
                    val shareType = json.getString("type")
                    val base64Str = json.getString("thumbData")
                    val shareMedia = when (shareType) {
                        "WEIXIN" -> SHARE_MEDIA.WEIXIN
                        "WEIXIN_CIRCLE" -> SHARE_MEDIA.WEIXIN_CIRCLE
                        else -> SHARE_MEDIA.WEIXIN_CIRCLE
                    }
                    ShareAction(this)
                        .setPlatform(shareMedia)
                        .withMedia(UMImage(this, base64Str).run {
                            compressStyle = UMImage.CompressStyle.SCALE
                            compressFormat = Bitmap.CompressFormat.PNG
                            // The image serves as its own thumbnail, scaled and compressed as PNG.
                            setThumb(this)
                            this
                        })
                        .setCallback(object : UMShareListener {
                            override fun onResult(share_media: SHARE_MEDIA?) {
                                runOnUiThread {
                                    "分享成功".showToast()
                                    // shareEnd() is evaluated in every listener method, onStart
                                    // included, so the page can get it twice for one share: once
                                    // at start and once at the outcome.
                                    webView?.evaluateJavascript("shareEnd()") { }
                                }
                            }

                            override fun onError(share_media: SHARE_MEDIA?, throwable: Throwable?) {
                                runOnUiThread {
                                    // An error whose message contains "2008" gets the toast asking
                                    // the user to install WeChat; any other error gets the generic
                                    // failure toast.
                                    if (throwable?.message?.contains("2008") == true) {
                                        "您手机没有微信，请先安装~".showToast()
                                    } else {
                                        "分享失败".showToast()
                                    }
                                    webView?.evaluateJavascript("shareEnd()") { }
                                }
                                "$share_media,${throwable?.message}".logDebug()
                            }

                            override fun onStart(share_media: SHARE_MEDIA?) {
                                webView?.evaluateJavascript("shareEnd()") { }
                                share_media.toString().logDebug()
                            }

                            override fun onCancel(share_media: SHARE_MEDIA?) {
                                runOnUiThread {
                                    share_media.logDebug()
                                    webView?.evaluateJavascript("shareEnd()") { }
                                }
                            }
                        })
                        .share()
                }
            } catch (error: JSONException) {
            }
        }
    }

    /**
     * 下载指定应用
     */
    @JavascriptInterface
    fun downloadApp(appPackage: String?) {
        try {
            // Opens the market page for the given package id, so a null package becomes "id=null".
            // Any exception is swallowed without a message.
            if (MarketHelper.isMarketAvailable(this)) {
                MarketHelper.openMarket(this, "market://details?id=$appPackage")
            } else {
                toast("未检测到应用市场！！！")
            }
        } catch (error: Exception) {

        }
    }

    /**
     * 语音评测相关
     */
    @JavascriptInterface
    fun speechUnderstand(str: String?) {
        runOnUiThread {
            try {
                str?.let {
                    // Needs {"content": ...}; a missing key throws JSONException, which is logged,
                    // and no evaluation starts.
                    val json = JSONObject(str)
                    val content = json["content"].toString()
                    SpeechEvaluator.getInstance().evaluate(this, content, object : SpeechEvaluator.EvaluationListener {
                        override fun onEnd() {
                            "error".logDebug()
                            // The end path sends an empty object to setReadingResult, while
                            // onResult sends "result" and "audio", so the page can tell the two
                            // apart by the payload.
                            runOnUiThread {
                                val result = com.alibaba.fastjson.JSONObject()
                                webView?.evaluateJavascript("setReadingResult($result)") { }
                                toast("录音受损，请重新录音")
                            }
                        }

                        override fun cancel() {
                            "cancel".logDebug()
                        }

                        override fun start() {
                            runOnUiThread {
                                webView?.evaluateJavascript("startRecording()") { }
                            }
                        }

                        override fun onResult(content: String?, audio: String?) {
                            runOnUiThread {
                                val result = com.alibaba.fastjson.JSONObject()
                                result["result"] = content
                                result["audio"] = audio
                                webView?.evaluateJavascript("setReadingResult($result)") { }
                            }
                        }

                    })
                }
            } catch (error: JSONException) {
                error.printStackTrace()
            }
        }
    }

    /**
     * 停止语音评测
     */
    @JavascriptInterface
    fun stopSpeechUnderstand(o: Any?) {
        // SpeechEvaluator is stopped on the UI thread, the same thread speechUnderstand starts it
        // on.
        runOnUiThread(StopSpeechRunnable)
    }

    /**
     * 选择图片
     */
    private fun showPicChooser() {
        chooseDialog.show(this) {
            // Index 0 opens the album for a single image without the camera option, and 1 opens
            // the camera; any other index starts nothing.
            when (it) {
                0 -> {
                    Builder().apply {
                        fromAlbum()
                        allowCamera(false)
                        allowMultiple(false)
                    }.build().start(this)
                }
                1 -> {
                    Builder().apply {
                        fromCamera()
                    }.build().start(this)
                }
            }
        }
    }

    /**
     * 图片发送
     */
    private fun sendPicToWeb(path: String?) {
        // A null path is ignored; this also covers a crop result that carries no KEY_CROP_PATH.
        path ?: return
        val data = JSONObject()
        val file = File(path)
        // The buffer is sized from file.length() and filled from the whole file.
        val buffer = ByteArray(file.length().toInt())
        FileInputStream(file).use { fis ->
            fis.read(buffer)
        }
        // Base64.DEFAULT inserts line breaks; JSONObject.put escapes them, so the string literal
        // in the evaluated script stays valid.
        data.put("pic", Base64.encodeToString(buffer, Base64.DEFAULT))

        webView.evaluateJavascript("javascript:acceptPic($data)", AcceptPicCallback)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This check is separate from the when below, so a result for 666 is tested by both; no
        // branch of the when handles 666.
        if (requestCode == 666) {
            if (resultCode == Activity.RESULT_OK) {
                webView.reload()
            }
        }
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // An image-list result and a media-path result are both sent on to a square (1:1),
                // non-circular crop. A missing path throws NullPointerException out of
                // onActivityResult.
                10233 -> {
                    val url =
                        data?.getStringArrayListExtra("KEY_IMAGES")?.get(0)
                            ?: throw NullPointerException()
                    Builder().apply {
                        cropPath(url)
                        circleCrop(false)
                        aspectRatio(1f)
                    }.build().start(this)
                }
                10234 -> {
                    val path = data?.getStringExtra("KEY_MEDIA_PATH")
                        ?: throw NullPointerException()
                    Builder().apply {
                        cropPath(path)
                        circleCrop(false)
                        aspectRatio(1f)
                    }.build().start(this)
                }
                10235 -> {
                    // A crop result's path is read, base64-encoded and passed to the page's
                    // acceptPic.
                    sendPicToWeb(
                        data?.getStringExtra(
                            "KEY_CROP_PATH"
                        )
                    )
                }
            }
        }
    }

    override fun onBackPressed() {
        // RiseWebView's own handling goes first, then WebView history, and only then is the
        // activity closed.
        if (webView.handleBackPressed()) return
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // Guarded by the same extra as in initBundle, so the lazy popup is not created just to be
        // closed.
        if (intent.getBooleanExtra("openKeyboardState", false)) {
            keyboardHelper.close()
        }
        super.onDestroy()
        // The WebView is torn down, the event bus subscription dropped and the location client
        // released after the superclass onDestroy.
        webView.destroyWebView()
        EventBus.unregister(this)
        locationClient?.onDestroy()
    }


    inner class LocationListener : AMapLocationListener {
        /**
         * Set before each startLocation; it is copied into the success payload and decides whether
         * the loading dialog is hidden and whether a failure toast is shown.
         */
        private var nearby: Boolean = false
        fun setNearby(value: Boolean) {
            nearby = value
        }

        override fun onLocationChanged(aMapLocation: AMapLocation) {
            // Stopped on the first callback, so one request yields one result.
            locationClient?.stopLocation()
            if (nearby) {
                hideLoadingDialog()
            }
            // Error code 0 is AMap's success code. The page gets an object with nearby, region
            // names, codes and coordinates; on failure it gets no setAppLocation call.
            if (aMapLocation.errorCode == 0) {
                val data = JSONObject()
                data.put("nearby", nearby)
                data.put("province", aMapLocation.province)
                data.put("city", aMapLocation.city)
                data.put("district", aMapLocation.district)
                data.put("cityCode", aMapLocation.cityCode)
                data.put("adCode", aMapLocation.adCode)
                data.put("latitude", aMapLocation.latitude)
                data.put("longitude", aMapLocation.longitude)
                ("定位成功: ${data}").logDebug()
                webView.evaluateJavascript("javascript:setAppLocation($data)", EmptyValueCallback())
            } else {
                "定位失败 ${aMapLocation.errorCode} ${aMapLocation.errorInfo}".logDebug()
                if (nearby) {
                    toast("获取定位失败:${aMapLocation.errorCode}")
                }
            }
        }
    }

    /**
     * 刷新体验课列表
     */
    @Subscribe(code = 703)
    fun refreshTrialList() {
        // experienceClassGet sets the flag and posts 703 after 2 s; the instance that set it
        // clears it and skips one reload, while other registered instances reload their pages.
        if (trialClassGot) {
            trialClassGot = false
            return
        }
        webView.reload()
    }

    var trialClassGot = false

    /**
     * 领取预热课
     */
    @JavascriptInterface
    fun courseReviewGet(param: Any?) {
        "预热课程领取成功".logDebug()
        // Posted through the WebView's handler, so the bus post happens on the UI thread 2000 ms
        // later.
        webView.postDelayed(ReviewClaimRunnable, 2000)
    }

    /**
     * 领取体验课
     */
    @JavascriptInterface
    fun experienceClassGet(param: Any?) {
        "体验课领取成功".logDebug()
        trialClassGot = true
        webView.postDelayed(ExperienceClaimRunnable, 2000)
    }

    override fun finish() {
        super.finish()
        // Any finish, including back() and startWebActivity's "finishActivity", posts code 10002
        // with the "index" extra when it is 0 or more; the default -1 posts nothing.
        val openIndex = intent.getIntExtra("index", -1)
        if (openIndex >= 0) {
            EventBus.postValue(10002, openIndex)
        }
    }

    @JavascriptInterface
    fun finishLoading(type: String) {
        "finishLoading $type".logError("javascript_log")
        runOnUiThread {
            try {
                // {"success":true} finishes loading. {"success":false,"type":"net"} shows the
                // network error, and any other type shows the data error. Malformed JSON or a
                // missing "type" also shows the data error. Nothing happens when no
                // PageLoadingListener is set.
                val json = JSONObject(type)
                if (json.getBoolean("success")) {
                    webView.pageLoadingListener?.onLoadFinished()
                } else {
                    if (json.getString("type") == "net") {
                        webView.pageLoadingListener?.onLoadErrorOffline()
                    } else {
                        webView.pageLoadingListener?.onLoadErrorOnline()
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                webView.pageLoadingListener?.onLoadErrorOnline()
            }
        }
    }

    /**
     * Assigned in initBundle; showPicChooser before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var chooseDialog: BottomMenuDialog

    @JavascriptInterface
    fun sendEventCode(code: String?) {
        "收到事件通知sendEventCode $code".logDebug()
        runOnUiThread(EventCodeRunnable(code))
    }

    @Throws(JSONException::class)
    @JavascriptInterface
    fun publicLesson(param: String?) {
        // Returns early unless webView.singleClick() allows this call, the argument is non-null
        // and a token is stored. A missing "lesson_id" throws JSONException out of this method, as
        // declared.
        if (!webView.singleClick()) return
        param ?: return
        if (UserPrefs.getToken().isNullOrEmpty()) return
        val json = JSONObject(param)
        val lessonId = json.getString("lesson_id")
        // Any earlier publicLesson or nativePay request still held here is cancelled, so only the
        // latest one can open a screen.
        pendingRequest?.cancel()
        val query = PublicLessonQuery.builder()
            .lesson_id(lessonId)
            .build()
        val call = query.fetchSilently { data: PublicLessonQuery.Data? ->
            data?.PublicLesson()?.lesson()?.status()?.let {
                when (it) {
                    "NORMAL", "PROGRESS" -> {
                        startActivity(
                            createIntent(
                                this,
                                PublicClassActivity::class.java,
                                arrayOf("data" to Gson().toJson(data))
                            ),
                            null
                        )
                    }
                    "FINISHED" -> {
                        startActivity(
                            createIntent(
                                this,
                                PlayBackActivity::class.java,
                                arrayOf("data" to Gson().toJson(data))
                            ),
                            null
                        )
                    }
                }
            }
        }
        call.bindLifecycle(this)
        pendingRequest = call
    }

    /**
     * Shared by publicLesson and nativePay; each replaces it after cancelling the previous call.
     */
    private var pendingRequest: com.apollographql.apollo.ApolloCall<*>? = null

    @JavascriptInterface
    fun nativePay(param: String?) {
        "nativePay:  $param".logDebug()
        // Returns early unless webView.singleClick() allows this call. Every exception below, JSON
        // or number parsing included, is caught and only printed.
        if (!webView.singleClick()) return
        try {
            val json = JSONObject(param)
            val type = json.getInt("type")
            // Type 1 opens order details from "courseHighInfo", type 2 fetches order info first,
            // and type 3 opens payment; any other type does nothing.
            when (type) {
                1 -> {
                    val courseHighParam = json.getJSONObject("courseHighInfo").toString()
                    startActivity(
                        createIntent(
                            this,
                            OrderDetailsActivity::class.java,
                            arrayOf("info" to courseHighParam)
                        ),
                        null
                    )
                }
                2 -> {
                    val flag = json.getInt("flag")
                    val orderSn = json.getString("orderSn")
                    val student_id = json.getString("student_id")
                    // flag 1 queries by class type id and child id; student_id.toInt() is
                    // evaluated only here, so a non-numeric id, e.g. "abc", throws
                    // NumberFormatException into the outer catch. Other flags query by order id
                    // alone.
                    val query = if (flag == 1)
                        OrderInfoQuery.builder()
                            .classTypeId(orderSn)
                            .child_id(student_id.toInt())
                            .build()
                    else OrderInfoQuery.builder()
                        .id(orderSn)
                        .build()
                    pendingRequest?.cancel()
                    runOnUiThread {
                        showLoadingDialog()
                    }
                    // The loading dialog is hidden on both success and error. Gson writes "null"
                    // for a null result or orderinfo.
                    val call = query.fetch(onSuccess = { result: OrderInfoQuery.Data? ->
                        runOnUiThread {
                            hideLoadingDialog()
                        }
                        startActivity(
                            createIntent(
                                this,
                                OrderDetailsActivity::class.java,
                                arrayOf("orderInfo" to Gson().toJson(result?.orderinfo()))
                            ),
                            null
                        )
                    }, onError = { _: String ->
                        runOnUiThread {
                            hideLoadingDialog()
                        }
                        false
                    })
                    call.bindLifecycle(this)
                    pendingRequest = call
                }
                3 -> {
                    val orderSN = json.getString("order_id")
                    val modelTitle = json.getString("order_title")
                    val orderPrice = json.getString("order_price")
                    val childName = json.getString("childName")
                    // "product_name" is optional and defaults to an empty string; the other four
                    // keys are required and their absence aborts through the outer catch.
                    val productName = try {
                        json.getString("product_name")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        ""
                    }
                    startActivity(
                        createIntent(
                            this,
                            OrderPaymentActivity::class.java,
                            arrayOf(
                                "id" to orderSN,
                                "experience" to true,
                                "childName" to childName,
                                "orderTitle" to modelTitle,
                                "orderPrice" to orderPrice,
                                "product_name" to productName
                            )
                        ),
                        null
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
