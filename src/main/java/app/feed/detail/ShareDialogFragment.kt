package app.feed.detail

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.common.UserPrefs
import app.lifecycle.ToastUtils
import app.navigation.ClipboardHelper
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.welvenex.parent.room.RiseDatabase

/**
 * Share sheet of one feed: WeChat friends, moments, or copy the link. A share that is started
 * counts in the feed's view record.
 */
class ShareDialogFragment : DialogFragment() {

    data class ShareData(val id: String?, val title: String?, val content: String?, val cover: String?, val url: String?)

    private var data: ShareData? = null

    fun show(activity: FragmentActivity, data: ShareData) {
        this.data = data
        if (!isAdded) show(activity.supportFragmentManager, "share")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            listOf("微信好友" to SHARE_MEDIA.WEIXIN, "朋友圈" to SHARE_MEDIA.WEIXIN_CIRCLE, "复制链接" to SHARE_MEDIA.GENERIC).forEach { (name, platform) ->
                addView(TextView(context).apply {
                    text = name
                    gravity = Gravity.CENTER
                    setPadding(0, 36, 0, 36)
                    setOnClickListener { share(platform) }
                }, LinearLayout.LayoutParams(-1, -2))
            }
        }

    private fun share(platform: SHARE_MEDIA) {
        val data = data ?: return
        val activity = requireActivity()
        dismiss()
        if (platform == SHARE_MEDIA.GENERIC) {
            ClipboardHelper.copyToClipboard(data.url)
            ToastUtils.showLong("链接复制成功")
            return
        }
        val web = UMWeb(data.url).apply {
            title = data.title
            description = data.content
            setThumb(UMImage(activity, data.cover))
        }
        val userId = UserPrefs.getLoginId()
        ShareAction(activity).setPlatform(platform).withMedia(web).setCallback(object : UMShareListener {
            override fun onStart(platform: SHARE_MEDIA) {
                if (data.id != null && userId != null) {
                    Thread { RiseDatabase.getInstance(activity).feedMessageDao.updateRecord(data.id, userId) }.start()
                }
            }

            override fun onResult(platform: SHARE_MEDIA) = ToastUtils.showLong("分享成功")

            override fun onError(platform: SHARE_MEDIA, t: Throwable) = ToastUtils.showLong("分享失败")

            override fun onCancel(platform: SHARE_MEDIA) = ToastUtils.showLong("分享取消")
        }).share()
    }
}
