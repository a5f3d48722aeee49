/*
 * Reports UMeng share outcomes as toasts: a success toast on result, and on error a toast only for
 * code 2008. Start and cancel do nothing.
 */
package com.welvenex.parent.ui.public_class

import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import app.lifecycle.ToastUtils

class ShareListener : UMShareListener {
    override fun onStart(media: SHARE_MEDIA?) {}

    override fun onResult(media: SHARE_MEDIA?) {
        ToastUtils.showLong("分享成功")
    }

    override fun onError(platform: SHARE_MEDIA?, t: Throwable?) {
        // 错误码 2008：应用未安装
        if (t?.message?.substringAfter("错误码：")?.startsWith("2008") == true) {
            ToastUtils.showLong("应用未安装")
        }
    }

    override fun onCancel(media: SHARE_MEDIA?) {

    }
}
