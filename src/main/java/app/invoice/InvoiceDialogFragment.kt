/*
 * Shows a confirmation dialog with the invoice name and email from the activity-scoped
 * InvoiceViewModel, and reports confirmation through a callback. show() displays the dialog and
 * stores the callback. onActivityCreated later fills the text views and wires both buttons, so
 * name and email must already be set on the shared view model.
 */
package app.invoice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.ext.setBoldTypeface
import app.ext.setIntervalClickListener
import app.lifecycle.LifecycleDialog
import com.welvenex.parent.R

/**
 * 显示开发票弹框
 */
class InvoiceDialogFragment : LifecycleDialog() {
    private val viewModel by activityViewModels<InvoiceViewModel>()
    var commitListener: (() -> Unit)? = null

    fun show(fm: Fragment, commitListener: () -> Unit) {
        selfShow(fm)
        this.commitListener = commitListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_invoice_confirm, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Paints the dialog view's container with the page background; nothing happens if the view
        // is missing or its parent is not a View.
        view?.parent.let { ((it as? View)?.setBackgroundResource(R.color.page_load_background)) }
        requireView().findViewById<TextView>(R.id.text_invoice_name_content).text = viewModel.name
        requireView().findViewById<TextView>(R.id.text_invoice_email_content).text = viewModel.email
        requireView().findViewById<TextView>(R.id.text_commit).let {
            it.setBoldTypeface()
            it.setIntervalClickListener {
                // The callback runs before the dialog is dismissed; with no callback set, the
                // click only dismisses.
                commitListener?.invoke()
                selfDismiss()
            }
        }
        requireView().findViewById<ImageView>(R.id.img_close).setIntervalClickListener { selfDismiss() }
    }
}
