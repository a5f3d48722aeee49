/*
 * Hosts a full-screen web page that is opened with a signed URL and talks back to native code
 * through a JavaScript bridge registered as "android". initBundle sets up the window and the
 * loading view, builds the signed URL from the stored parent and child records, and wires page
 * events from the web view. The page can ask for an image through the file chooser; the picker's
 * result arrives in onActivityResult, is compressed, and is handed to the saved filePathCallback,
 * which is cleared after each answer. Bridge methods are called off the UI thread, so the share
 * and loading methods post their work to it with runOnUiThread.
 */
package com.welvenex.parent.ui.main

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PixelFormat
import android.net.Uri
import android.os.Bundle
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout

import androidx.lifecycle.Observer

import app.time.LogUtils
import app.time.compress.CompressCallback
import app.time.ImageCompressor
import app.time.getStatusBarHeight
import app.lifecycle.ToastUtils
import app.time.md5
import app.common.UserPrefs
import app.statistics.hasFtFeature
import app.statistics.hasNotch
import lib.media.picker.MediaLauncherBuilder

import com.welvenex.parent.R
import com.welvenex.parent.app.RiseActivity
import com.welvenex.parent.room.RiseDatabase
import com.welvenex.parent.widget.RiseWebView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMMin
import com.umeng.socialize.media.UMWeb

import kotlinx.android.synthetic.main.activity_banner_web_mini_program.*

import org.json.JSONException
import org.json.JSONObject

import java.io.File

class BannerWebMiniProgramActivity: RiseActivity() {

	/**
	 * Pending answer to the page's file chooser, kept here because the picked image only comes
	 * back later through onActivityResult and the compressor.
	 */
	private var filePathCallback: ValueCallback<Array<Uri>>? = null

	@SuppressLint("JavascriptInterface")
	override fun initBundle(bundle: Bundle?) {
		super.initBundle(bundle)
		window.setFormat(PixelFormat.TRANSLUCENT)
		// The keyboard starts hidden, and the window resizes when it opens so that page inputs
		// stay visible.
		window.setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
						or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

		//设置控件与状态栏沉浸
		if (hasNotch(this) || hasFtFeature(this)) {
			(web_main?.parent as? FrameLayout)?.setBackgroundColor(Color.parseColor("#000000"))
			// On notched screens the web view is pushed down by the status bar height, and the gap
			// shows the black parent background.
			web_main.setPadding(0, getStatusBarHeight(), 0, 0)
		}

		pageLoadView.showLoadingBackground(R.mipmap.bg_paper, 0)
		// The page is not loaded yet at this point; loading starts only after both database
		// lookups in loadUrlWithSign have delivered a value.
		loadUrlWithSign(intent.getStringExtra("url"))

		// Exposes this activity's @JavascriptInterface methods to page script as window.android.
		webView.addJavascriptInterface(this, "android")
		webView.setPageEventListener(object : RiseWebView.PageEventListener {

			override fun onStart() {
				pageLoadView.startLoading()
			}

			override fun onLoadError() {
				// The first lambda reloads the page and the second closes the activity.
				pageLoadView.showError({
					webView.reload()
				}, {
					finish()
				})
			}

			override fun onFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: WebChromeClient.FileChooserParams?) {
				this@BannerWebMiniProgramActivity.filePathCallback = filePathCallback
				if (fileChooserParams?.acceptTypes?.contains("image/*") == true)
					MediaLauncherBuilder().apply {
						setDefaultImage()
						setShowVideo(false)
						setAutoRotate(true)
					}.build().launchFromActivity(this@BannerWebMiniProgramActivity)
			}
		})
	}

	override fun initLayout() {
		window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN)
		setContentView(R.layout.activity_banner_web_mini_program)
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		//10233 为选择图片的请求码
		if (requestCode == 10233 && resultCode == Activity.RESULT_OK) {
			// Only the first selected path is used; if the extra is missing, path is null and the
			// chooser is ended empty.
			val path = data?.getStringArrayListExtra("KEY_IMAGES")?.get(0)
			if (path == null) {
				// Passing null tells the WebView the chooser was cancelled; the callback has to be
				// answered before the page can open the chooser again.
				filePathCallback?.onReceiveValue(null)
				filePathCallback = null
			} else
				compressImageForUpload(path)
		} else {
			// Any other request code, or a picker closed without RESULT_OK, also ends the chooser
			// with null.
			filePathCallback?.onReceiveValue(null)
			filePathCallback = null
		}
	}

	override fun onDestroy() {
		super.onDestroy()
		webView.destroyWebView()
		webView?.removeAllViews()
	}

	override fun onPause() {
		super.onPause()
		webView.onPause()
	}

	override fun onResume() {
		super.onResume()
		webView.onResume()
	}

	@JavascriptInterface
	fun back(params: Any?) = finish()

	@JavascriptInterface
	fun shareMiniProgram(params: String?) {
		runOnUiThread {
			try {
				params?.run {
					// Every key read below is required: a missing key makes getString throw
					// JSONException, which is swallowed, and nothing is shared.
					val jsonObject = JSONObject(this)
					val webpageUrl = jsonObject.getString("webpageUrl")
					val userName = jsonObject.getString("userName")
					val path = jsonObject.getString("path")
					val title = jsonObject.getString("title")
					val description = jsonObject.getString("description")
					val thumbData = jsonObject.getString("thumbData")

					val miniProgram = UMMin(webpageUrl)
					miniProgram.setThumb(UMImage(this@BannerWebMiniProgramActivity, thumbData))
					miniProgram.title = title
					miniProgram.description = description
					//小程序页面路径
					miniProgram.path = path
					//小程序原始id
					miniProgram.userName = userName
					// Mini-program shares go only to WEIXIN, and their outcome is just logged by
					// ShareListener.
					ShareAction(this@BannerWebMiniProgramActivity).withMedia(miniProgram)
							.setPlatform(SHARE_MEDIA.WEIXIN)
							.setCallback(ShareListener())
							.share()
				}
			} catch (_: JSONException) {
			}
		}
	}

	/**
	 * 只有微信分享
	 */
	@JavascriptInterface
	fun shareImage(params: String?) {
		runOnUiThread {
			try {
				params?.run {
					val jsonObject = JSONObject(this)
					val type = jsonObject.getString("type")
					val imgPath = jsonObject.getString("thumbData")
					// Any type other than exactly "WEIXIN" falls back to WEIXIN_CIRCLE; for
					// example, "weixin" in lower case goes to the circle.
					val platform = if (type == "WEIXIN") SHARE_MEDIA.WEIXIN else SHARE_MEDIA.WEIXIN_CIRCLE
					val image = UMImage(this@BannerWebMiniProgramActivity, imgPath)
					image.compressStyle = UMImage.CompressStyle.SCALE//大小压缩
					image.compressFormat = Bitmap.CompressFormat.PNG
					// No callback is set here, so the page gets no shareEnd() call after an image
					// share.
					ShareAction(this@BannerWebMiniProgramActivity)
							.setPlatform(platform)
							.withMedia(image)
							.share()
				}
			} catch (_: JSONException) {
			}
		}
	}

	/**
	 * Answers the pending chooser with the compressed file's Uri on success, or with null on
	 * error, and clears the callback in both cases.
	 */
	private fun compressImageForUpload(path: String) {
		ImageCompressor.compress(this, path, object : CompressCallback {
			override fun onSuccess(file: File) {
				filePathCallback?.onReceiveValue(arrayOf(Uri.fromFile(file)))
				filePathCallback = null
			}

			override fun onError(e: Throwable) {
				filePathCallback?.onReceiveValue(null)
				filePathCallback = null
			}
		})
	}

	@JavascriptInterface
	fun finishLoading(type: String) {
		runOnUiThread {
			// A non-JSON argument or a missing success key counts as a failure.
			val success = try {
				JSONObject(type).getBoolean("success")
			} catch (e: JSONException) {
				e.printStackTrace()
				false
			}
			if (success) {
				pageLoadView?.hide()
			} else {
				val errorType = try {
					JSONObject(type).getString("type")
				} catch (e: JSONException) {
					e.printStackTrace()
				}
				// Only type "net" shows the network error view; any other value, including a
				// missing type key, shows the generic failure view.
				if (errorType == "net")
					pageLoadView.showNetworkError({
						webView.reload()
					}, {
						finish()
					})
				else
					pageLoadView.showLoadFailed({
						webView.reload()
					}, {
						finish()
					})
			}
		}
	}

	@JavascriptInterface
	fun toShare(params: String?) {
		runOnUiThread {
			try {
				params?.run {
					val jsonObject = JSONObject(this)
					val type = jsonObject.getString("type")
					val url = jsonObject.getString("url")
					val title = jsonObject.getString("title")
					val description = jsonObject.getString("description")
					val thumb = jsonObject.getString("thumb")
					// Any other type is ignored, and nothing is shared.
					when (type) {
						"WEIXIN" -> shareWebPage(SHARE_MEDIA.WEIXIN, url, title, description, thumb)
						"WEIXIN_CIRCLE" -> shareWebPage(SHARE_MEDIA.WEIXIN_CIRCLE, url, title, description, thumb)
					}
				}
			} catch (e: JSONException) {
				e.printStackTrace()
			}
		}
	}

	private fun shareWebPage(share_media: SHARE_MEDIA, url: String?, title: String?, description: String?, thumb: String?) {
		// An empty url, title, description or thumb ends the share here without any notice to the
		// page.
		if (url != null && url.isEmpty()) return
		if (title != null && title.isEmpty()) return
		if (description != null && description.isEmpty()) return
		if (thumb != null && thumb.isEmpty()) return
		ShareAction(this).setPlatform(share_media).withMedia(UMWeb(url).apply {
			setTitle(title)//标题
			setDescription(description)//描述
			setThumb(UMImage(this@BannerWebMiniProgramActivity, thumb))//图片地址
		}).setCallback(object : UMShareListener {
			override fun onStart(share_media: SHARE_MEDIA?) {
				// The same shareEnd() script runs for start, result, error and cancel, and each
				// event passes its own ValueCallback, which ignores the returned value.
				webView?.evaluateJavascript("shareEnd()", ShareEndStartCallback)
				LogUtils.log(share_media.toString())
			}

			override fun onResult(share_media: SHARE_MEDIA?) {
				// The toast and the script call are posted to the UI thread because WebView
				// methods have to run there.
				runOnUiThread {
					ToastUtils.showLong("转发成功")
					webView?.evaluateJavascript("shareEnd()", ShareEndResultCallback)
				}
			}

			override fun onError(share_media: SHARE_MEDIA?, throwable: Throwable?) {
				runOnUiThread {
					if (throwable?.message?.contains("2008") == true) ToastUtils.showLong("您手机没有微信，请先安装~")
					else ToastUtils.showLong(throwable?.message)
					webView?.evaluateJavascript("shareEnd()", ShareEndErrorCallback)
				}
				LogUtils.log("$share_media,${throwable?.message}")
			}

			override fun onCancel(share_media: SHARE_MEDIA?) {
				runOnUiThread {
					LogUtils.log(share_media)
					webView?.evaluateJavascript("shareEnd()", ShareEndCancelCallback)
				}
			}
		}).share()
	}

	/**
	 * Reads the logged-in parent and then the child list; each observer removes itself after its
	 * first value, so the URL is loaded once even if the tables change later.
	 */
	private fun loadUrlWithSign(url: String?) {
		val parentDao = RiseDatabase.getDatabase(this).parentDao()
		val parentLive = parentDao.loadParent(UserPrefs.getLoginId())
		parentLive.observe(this, Observer { parentUser ->
			parentLive.removeObservers(this@BannerWebMiniProgramActivity)
			val childLive = parentDao.loadChildList()
			childLive.observe(this@BannerWebMiniProgramActivity, Observer { children ->
				childLive.removeObservers(this@BannerWebMiniProgramActivity)
				val timeStamp = System.currentTimeMillis()
				val tel = parentUser?.mobile ?: ""
				// cosId is the riseId of the child at the saved position; an empty or null list,
				// or a null riseId, gives an empty cosId.
				val cosId = if (children == null || children.size <= 0) "" else children[UserPrefs.getChildPosition()]?.riseId ?: ""
				//签名为 tel、cosId、时间戳与盐拼接后的 md5
				val sign = (tel + cosId + timeStamp + "SIGN_SALT_PLACEHOLDER").md5()
				// For url "page", tel "138", cosId "7" and timestamp 1000, this gives
				// page?tel=138&cosId=7&timestamp=1000&sign= followed by the md5 of "13871000" plus
				// the salt.
				val signedUrl = "$url?tel=$tel&cosId=$cosId&timestamp=$timeStamp&sign=$sign"
				webView.loadUrl(signedUrl)
				SensorsDataAutoTrackHelper.loadUrl2(webView,signedUrl)
			})
		})
	}
}
