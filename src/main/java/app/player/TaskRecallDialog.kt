/*
 * Shows a title-less confirmation dialog with a tip text and a single button. Clicking the button
 * plays a sound, dismisses the dialog and then runs the callback stored by showWithCallback. Both
 * texts are resolved from resources when the dialog object is constructed; onCreateView only
 * copies them into the inflated layout.
 */
package app.player

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.common.stringForRes
import app.job.notice.SoundPoolManager
import app.lifecycle.TrackedLifecycleDialog
import com.welvenex.parent.R

class TaskRecallDialog : TrackedLifecycleDialog() {
    private val recallText: String = stringForRes(R.string.task_recall)
    private val okText: String = stringForRes(R.string.task_ok)
    private var confirmCallback: (() -> Unit)? = null

    /**
     * 显示对话框并保存确认回调。
     */
    fun showWithCallback(activity: AppCompatActivity?, callback: () -> Unit) {
        selfShow(activity)
        // The callback is read only inside the click listener, so storing it after selfShow works
        // as long as it is set before the button is clicked.
        confirmCallback = callback
    }

    /**
     * 创建并配置对话框视图。
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Colour value 0 is fully transparent, so only the inflated layout's own background is
        // visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        val view = inflater.inflate(R.layout.dialog_recall_dialog, container, false)
        val textView = view.findViewById<TextView>(R.id.tv_dialog_tips)
        textView.text = recallText
        val sureButton = view.findViewById<TextView>(R.id.tv_dialog_fun)
        sureButton.text = okText
        sureButton.setOnClickListener {
            SoundPoolManager.getInstance().playSound(1)
            selfDismiss()
            confirmCallback?.invoke()

        }
        return view
    }

    /**
     * 销毁视图。
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
