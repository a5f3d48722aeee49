/*
 * Shows a permission prompt whose text the caller sets, with a cancel button that dismisses it and
 * a confirm button that opens the permission settings. The tip text is kept in pendingTips because
 * the view may not exist yet when a show method runs; onActivityCreated applies it once the layout
 * is inflated. dismissListener is notified after the base dismissal has run.
 */
package app.dialog2

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.lifecycle.TrackedLifecycleDialog
import com.welvenex.parent.R

/**
 * 通用权限弹框
 */
class PermissionDialog : TrackedLifecycleDialog() {

    var dismissListener: DialogInterface.OnDismissListener? = null

    private var pendingTips: String? = null

    fun showFromActivity(activity: Activity, tips: String) {
        // Stored first so onActivityCreated can apply it later. The direct text assignment below
        // only has an effect when the view already exists.
        pendingTips = tips
        view?.findViewById<TextView?>(R.id.text_content)?.text = tips
        // An activity that is not an AppCompatActivity is passed on as null.
        super.selfShow(activity as? AppCompatActivity)
    }

    fun showFromFragment(fragment: Fragment, tips: String = "麦克风已禁止，需打开麦克风权限完成录音上传") {
        fragment.let {
            pendingTips = tips
            view?.findViewById<TextView?>(R.id.text_content)?.text = tips
            super.selfShow(fragment)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        pendingTips?.let { view?.findViewById<TextView?>(R.id.text_content)?.text = it }
        view?.findViewById<TextView?>(R.id.btn_cancel)?.setOnClickListener {
            selfDismiss()
        }
        view?.findViewById<TextView?>(R.id.btn_sure)?.setOnClickListener {
            context?.let { ctx ->
                PermissionSettingsHelper.getInstance().openPermissionSettings(ctx)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        this.dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R.layout.dialog_permission, container, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss(dialog)
    }
}
