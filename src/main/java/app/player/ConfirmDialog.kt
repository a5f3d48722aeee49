/*
 * Abstract confirm dialog whose tip, action and cancel-slot labels come from subclasses. It can be
 * shown from an activity or from a BaseFragment, and both entry points store the callback before
 * calling selfShow. In onCreateView the stored callback is run by the cancel-slot button, after
 * the dialog is dismissed. The action button plays sound 1 and only dismisses.
 */
package app.player

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import app.common.BaseFragment
import app.job.notice.SoundPoolManager
import app.lifecycle.TrackedLifecycleDialog
import com.welvenex.parent.R

/**
 * 描述 : 确定弹框
 *
 */
abstract class ConfirmDialog : TrackedLifecycleDialog() {
    abstract fun getCancelText(): String
    abstract fun getFunText(): String
    abstract fun getTipText(): String
    private var callback: (() -> Unit)? = null

    /**
     * Unlike ActionDialog, the callback is assigned before selfShow, in both entry points.
     */
    fun show(activity: androidx.appcompat.app.AppCompatActivity, callback: () -> Unit) {
        this.callback = callback
        super.selfShow(activity)
    }

    fun showWithCallback(fragment: BaseFragment, callback: () -> Unit) {
        this.callback = callback
        super.selfShow(fragment)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        //无标题
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        //背景透明
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0x00000000))
        val view = inflater.inflate(R.layout.dialog_confirm, container, false)
        view.findViewById<TextView>(R.id.tv_dialog_tips).text = getTipText()
        view.findViewById<TextView>(R.id.tv_dialog_fun).text = getFunText()
        view.findViewById<TextView>(R.id.tv_dialog_cancel).text = getCancelText()
        //取消
        view.findViewById<TextView>(R.id.tv_dialog_cancel).setOnClickListener {
            SoundPoolManager.getInstance().playSound(1)
            super.selfDismiss()
            callback?.invoke()
        }
        //确定
        view.findViewById<TextView>(R.id.tv_dialog_fun).setOnClickListener {
            SoundPoolManager.getInstance().playSound(1)
            super.selfDismiss()
        }
        return view
    }
}
