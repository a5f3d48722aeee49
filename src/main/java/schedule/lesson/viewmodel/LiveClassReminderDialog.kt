/*
 * Dialog fragment showing a fixed live-class reminder text followed by a share link, with a button
 * that copies the link. Callers use showForHome or showForLiveClass, which set the title, make the
 * dialog non-cancelable, store the copy callback, build contentText with the link colored and
 * bold, and show it; the two differ only in one or two line breaks before the link. These fields
 * must be set before selfShow because onActivityCreated copies them into the inflated layout's
 * views. The copy button copies shareUrl, runs the callback and dismisses, while cancel and the
 * close icon only dismiss.
 */
package schedule.lesson.viewmodel

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ext.setIntervalClickListener
import app.lifecycle.TrackedLifecycleDialog
import com.netease.nim.uikit.common.util.sys.ClipboardUtil
import com.welvenex.parent.R
import com.welvenex.parent.app.RiseActivity
import com.welvenex.parent.ui.home.RiseHomeActivity
import app.common.getColor
import app.config.ApiUrls
import app.verifycode.BoldSpan

/**
 * 直播课温馨提示弹窗
 */
class LiveClassReminderDialog : TrackedLifecycleDialog() {

    /**
     * 用于Home显示
     */
    fun showForHome(activity: RiseHomeActivity, onCopied: () -> Unit) {
        title = "温馨提示"
        // Non-cancelable, so back presses and outside taps do not close it and only the buttons
        // do.
        isCancelable = false
        copyCallback = onCopied
        // Both spans cover the last shareUrl.length characters, which is the appended link; for
        // example a 30-character link at the end of 60 characters of text spans 30 to 60.
        contentText = SpannableString("直播课准时开课，请家长准备好电脑或iPad，使用Rise+观看直播课\n\n" + shareUrl)
        // 链接颜色
        contentText?.setSpan(ForegroundColorSpan(getColor(R.color.color_FF00B2EE)),
                (contentText?.length ?: 0) - (shareUrl?.length ?: 0), contentText?.length ?: 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        contentText?.setSpan(
                BoldSpan(), (contentText?.length ?: 0) - (shareUrl?.length ?: 0), contentText?.length ?: 0, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        selfShow(activity)
    }

    fun showForLiveClass(activity: RiseActivity, onCopied: () -> Unit) {
        title = "温馨提示"
        isCancelable = false
        copyCallback = onCopied
        contentText = SpannableString("直播课准时开课，请家长准备好电脑或iPad，使用Rise+观看直播课\n" + shareUrl)
        // 链接颜色
        contentText?.setSpan(ForegroundColorSpan(getColor(R.color.color_FF00B2EE)),
                (contentText?.length ?: 0) - (shareUrl?.length ?: 0), contentText?.length ?: 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        contentText?.setSpan(
                BoldSpan(), (contentText?.length ?: 0) - (shareUrl?.length ?: 0), contentText?.length ?: 0, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        selfShow(activity)
    }
    /** The lesson card's name for [showForLiveClass]. */
    fun show(activity: RiseActivity, onCopied: () -> Unit) = showForLiveClass(activity, onCopied)

    var title: String? = null
    var contentText: SpannableString? = null
    private var copyCallback: (() -> Unit)? = null
    /**
     * Read once when the dialog object is created and used both in the text and for the clipboard
     * copy.
     */
    private var shareUrl: String? = ApiUrls.instance.canTalkExerciseUrl

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Clears the container's own background; with the window background made transparent in
        // onCreateView, only the inner views draw.
        requireView().findViewById<ConstraintLayout>(R.id.constraint_dialog).setBackgroundResource(0)
        requireView().findViewById<TextView>(R.id.text_title).text = title
        requireView().findViewById<TextView>(R.id.text_content).text = contentText
        requireView().findViewById<Button>(R.id.btn_confirm).apply {
            text = "复制链接"
            setOnClickListener {
                // Copy happens before the callback, so the callback runs after the link is already
                // on the clipboard.
                ClipboardUtil.clipboardCopyText(this@LiveClassReminderDialog.context, shareUrl)
                copyCallback?.invoke()
                selfDismiss()
            }
        }
        requireView().findViewById<Button>(R.id.btn_cancel).setOnClickListener {
            selfDismiss()
        }
        // Only the close icon uses the interval click listener; the two buttons use plain
        // listeners.
        requireView().findViewById<ImageView>(R.id.img_close).setIntervalClickListener {
            selfDismiss()
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // A transparent window background keeps the default dialog frame from drawing behind the
        // inflated layout.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        return inflater.inflate(R.layout.live_class_reminder_dialog, container, false)
    }
}
