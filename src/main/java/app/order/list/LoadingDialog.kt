/*
 * Shows a non-cancellable dialog with a spinning LoadingView next to a text message, with the
 * whole view tree built in code. The spin starts from the dialog's show listener and stops in
 * onDismiss. setMessage works before or after the view exists: the text is kept in message and
 * copied into messageView when onCreateView creates it.
 */
package app.order.list

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import app.lifecycle.TrackedLifecycleDialog
import app.time.dpToPxInt
import com.welvenex.parent.widget.LoadingView

class LoadingDialog : TrackedLifecycleDialog() {
    private lateinit var loadingView: LoadingView
    private var messageView: TextView? = null

    private var message: String = "请稍后...."

    /**
     * Stores the text so a later onCreateView picks it up, and updates the visible label at once
     * if it has already been created.
     */
    fun setMessage(value: String) {
        this.message = value
        messageView?.text = value
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCanceledOnTouchOutside(false)
        // Together with the outside-touch flag above, this also blocks dismissal by the back key,
        // so only code can close the dialog.
        isCancelable = false
        // This listener uses loadingView, which is assigned below before the dialog is shown. The
        // spin runs only while visible.
        dialog?.setOnShowListener { loadingView.startSpin() }
        messageView = TextView(context).apply {
            textSize = 16f
            setTextColor(Color.BLACK)
            text = message
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            val padding = 10.dpToPxInt
            // The right padding is three times the others, for example 10dp on the left and 30dp
            // on the right.
            setPadding(padding, padding, padding * 3, padding)

            loadingView = LoadingView(context)
            addView(loadingView, 45.dpToPxInt, 45.dpToPxInt)
            addView(messageView)
            (messageView?.layoutParams as? LinearLayout.LayoutParams)?.apply {
                leftMargin = 20.dpToPxInt
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // onCreateView must have assigned loadingView before a dismiss reaches this line.
        loadingView.stopSpin()
    }
}
