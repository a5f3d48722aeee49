/*
 * Shows the emoji picker from dialog_send_emoji as an undimmed bottom sheet. Once the activity
 * exists, the sheet is expanded and the clicks are wired up. Picking an emoji passes its Int to
 * the emoji listener and then closes the dialog. The close button only closes it. Whatever
 * dismissal reaches onDismiss then calls the dismiss listener. Both listeners are read when an
 * event fires, so they can be set at any time before that.
 */
package app.classroom.live

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ext.setIntervalClickListener
import app.lifecycle.LifecycleDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.welvenex.parent.R
import kotlinx.android.synthetic.main.dialog_send_emoji.*

class PublicClassDialog : LifecycleDialog() {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.setDimAmount(0f)
        // If this container is not found, the sheet keeps its default behavior and only the click
        // wiring below runs.
        val bottomSheet: View? = dialog?.findViewById(com.mobile.auth.R.id.design_bottom_sheet)
        bottomSheet?.let {
            val behavior = BottomSheetBehavior.from(it)
            behavior.setSkipCollapsed(true)
            // With skipCollapsed, this very large peek height keeps the sheet from opening half
            // collapsed.
            behavior.setPeekHeight(9999)
        }

        // The emoji listener is called before dismissing, so the caller gets the value while the
        // dialog still exists.
        specialEmojiView?.setDialogClickListener {
            emojiListener?.invoke(it)
            selfDismiss()
        }

        img_close?.setIntervalClickListener {
            selfDismiss()
        }
    }

    private var emojiListener: ((Int) -> Unit)? = null

    private var dismissListener: (() -> Unit)? = null

    fun setEmojiListener(listener: (Int) -> Unit) {
        emojiListener = listener
    }

    fun setDismissListener(listener: () -> Unit) {
        dismissListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        return inflater.inflate(R.layout.dialog_send_emoji, container, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The base dismissal runs first, and the caller's callback after it.
        super.onDismiss(dialog)
        dismissListener?.invoke()
    }

}
