/*
 * Single-button network-error prompt. The tip and the redo label are resolved from UserPrefs when
 * the object is constructed. showWithCallback shows the dialog from a fragment and stores a retry
 * callback. The only button plays sound 1, dismisses the dialog, then runs the callback. The
 * layout has no cancel button.
 */
package app.player

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.common.UserPrefs
import app.job.notice.SoundPoolManager
import app.lifecycle.TrackedLifecycleDialog
import com.welvenex.parent.R

/**
 * 描述 : 网络错误
 *
 */
class NetErrorDialog : TrackedLifecycleDialog() {
    private val tipText: String = UserPrefs.getStringById(R.string.net_error_confirm)
    private val redoText: String = UserPrefs.getStringById(R.string.redo)
    private var callback: (() -> Unit)? = null

    /**
     * The fragment may be null and is passed unchanged to selfShow, which decides how a null is
     * handled.
     */
    fun showWithCallback(fragment: Fragment?, callback: () -> Unit) {
        super.selfShow(fragment)
        this.callback = callback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        //无标题
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        //背景透明
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0x00000000))
        val view = inflater.inflate(R.layout.dialog_net_error, container, false)
        view.findViewById<TextView>(R.id.tv_dialog_tips).text = tipText
        view.findViewById<TextView>(R.id.tv_dialog_fun).text = redoText
        //确定
        view.findViewById<TextView>(R.id.tv_dialog_fun).setOnClickListener {
            SoundPoolManager.getInstance().playSound(1)
            super.selfDismiss()
            // The retry runs after dismissal; if no callback was stored, the button only closes
            // the dialog.
            callback?.invoke()
        }
        return view
    }
}
