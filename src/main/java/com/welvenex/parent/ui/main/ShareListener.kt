/*
 * Receives share callbacks and only logs them: an error logs the throwable's message, and every
 * other event logs the platform.
 */
package com.welvenex.parent.ui.main

import app.time.LogUtils
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

class ShareListener : UMShareListener {
	override fun onResult(media: SHARE_MEDIA?) {
		LogUtils.log(media)
	}

	override fun onCancel(media: SHARE_MEDIA?) {
		LogUtils.log(media)
	}

	override fun onError(media: SHARE_MEDIA?, e: Throwable?) {
		// A null throwable logs the text "null".
		LogUtils.log("${e?.message}")
	}

	override fun onStart(media: SHARE_MEDIA?) {
		LogUtils.log(media)
	}
}
