/*
 * Offers three ways to submit, image, audio or text, plus a close icon. The tip is resolved from
 * UserPrefs when the object is constructed. show and showWithCallback store the CommitListener
 * that the click handlers in onCreateView later call. Each of the three icons dismisses the dialog
 * and then calls its one listener method. The close icon plays sound 1 and calls none of them.
 */
package app.player

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import app.common.BaseFragment
import app.common.UserPrefs
import app.job.notice.SoundPoolManager
import app.lifecycle.TrackedLifecycleDialog
import com.welvenex.parent.R

/**
 * 描述 : 提交方式Dialog
 *
 */
class CommitDialog : TrackedLifecycleDialog() {
    private val commitTipText: String = UserPrefs.getStringById(R.string.choose_commit_confirm)
    private var listener: CommitListener? = null

    interface CommitListener {
        fun onImage()
        fun onAudio()
        fun onText()
    }

    /**
     * Alias that delegates to showWithCallback, so both entry points behave identically.
     */
    fun show(fragment: BaseFragment, callback: CommitListener) = showWithCallback(fragment, callback)

    fun showWithCallback(fragment: BaseFragment, callback: CommitListener) {
        super.selfShow(fragment)
        this.listener = callback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        //无标题
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        //背景透明
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0x00000000))
        val view: View = inflater.inflate(R.layout.dialog_commit, container, false)
        view.findViewById<TextView>(R.id.tv_dialog_commit_tips).text = commitTipText
        //取消
        view.findViewById<ImageView>(R.id.iv_dialog_commit_cancel).setOnClickListener {
            SoundPoolManager.getInstance().playSound(1)
            super.selfDismiss()
        }

        // Unlike the close icon, the choice icons play no sound. Dismissal comes before the
        // listener call, so the listener runs after the dialog has closed.
        view.findViewById<ImageView>(R.id.iv_dialog_commit_audio).setOnClickListener {
            super.selfDismiss()
            listener?.onAudio()
        }

        view.findViewById<ImageView>(R.id.iv_dialog_commit_img).setOnClickListener {
            super.selfDismiss()
            listener?.onImage()
        }

        view.findViewById<ImageView>(R.id.iv_dialog_commit_text).setOnClickListener {
            super.selfDismiss()
            listener?.onText()
        }
        return view
    }
}
