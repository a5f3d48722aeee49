/*
 * Abstract two-button prompt whose tip and action-button texts come from subclasses. The caller
 * shows it from a fragment with a callback, and onCreateView fills in both texts and wires the
 * buttons. Cancel plays sound 1 and only dismisses. The action button plays the same sound,
 * dismisses and then runs the stored callback.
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
import app.job.notice.SoundPoolManager
import app.lifecycle.TrackedLifecycleDialog
import com.welvenex.parent.R

/**
 * 描述 : 事件弹框
 *
 */
abstract class ActionDialog : TrackedLifecycleDialog() {
    abstract fun getFunText(): String
    abstract fun getTipText(): String
    private var callback: (() -> Unit)? = null

    /**
     * The callback is stored after selfShow but is read only inside the action button's click
     * handler, so it is in place before any click runs.
     */
    fun showWithCallback(fragment: Fragment, callback: () -> Unit) {
        super.selfShow(fragment)
        this.callback = callback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        //无标题
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        //背景透明
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0x00000000))
        val view = inflater.inflate(R.layout.dialog_action, container, false)
        view.findViewById<TextView>(R.id.tv_dialog_tips).text = getTipText()
        view.findViewById<TextView>(R.id.tv_dialog_fun).text = getFunText()
        //取消
        view.findViewById<TextView>(R.id.tv_dialog_cancel).setOnClickListener {
            SoundPoolManager.getInstance().playSound(1)
            super.selfDismiss()
        }
        //确定
        view.findViewById<TextView>(R.id.tv_dialog_fun).setOnClickListener {
            SoundPoolManager.getInstance().playSound(1)
            super.selfDismiss()
            // Runs after dismissal; if no callback was given, the button only closes the dialog.
            callback?.invoke()
        }
        return view
    }
}
