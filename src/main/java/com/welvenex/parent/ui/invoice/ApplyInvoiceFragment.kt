/*
 * Shows an invoice application form where the user enters a name and an email and submits them
 * through a confirmation dialog to a view model shared with the activity. Text watchers copy each
 * field into the view model and set two flags, and refreshCommitButton swaps the submit button's
 * background once both flags are true. Observers reload invoice data after a successful commit,
 * show a toast on failure, move the submit button and hide a section when an invoice already
 * exists, and navigate away when loading fails. hasInvoiceHistory is computed once, at view
 * creation, and later invoiceInfo updates do not refresh it.
 */
package com.welvenex.parent.ui.invoice

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.common.BaseFragment
import app.common.UserPrefs
import app.invoice.InvoiceDialogFragment
import app.invoice.InvoiceViewModel
import com.welvenex.parent.R
import app.time.dpToPxInt
import app.lifecycle.ToastUtils
import app.ext.setIntervalClickListener

class ApplyInvoiceFragment : BaseFragment() {
    /**
     * activityViewModels gives every fragment of the same activity one instance, so the name,
     * email and invoiceType written here are visible to the other invoice screens.
     */
    private val viewModel: InvoiceViewModel by activityViewModels()
    /**
     * Created on the first accepted submit tap and reused for later taps.
     */
    private val invoiceDialog: InvoiceDialogFragment by lazy { InvoiceDialogFragment() }
    /**
     * Both flags start false, so submit does nothing until each field has been edited at least
     * once.
     */
    private var hasName = false
    private var hasEmail = false
    /**
     * Full margin when no invoice exists. Halved when queryStatus reports one.
     */
    private var commitTopMargin = dpToPxInt(82)
    private var hasInvoiceHistory: Boolean = false

    override fun onCreateContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A missing pair, missing second value or null record list all count as empty, which hides
        // the history row.
        hasInvoiceHistory = (viewModel.invoiceInfo.value?.second?.invoice_record() ?: emptyList()).isNotEmpty()
        return inflater?.inflate(R.layout.welvenex_fragment_invoice_q_02, container, false)
    }

    override fun initListener() {
        super.initListener()
        requireView().findViewById<ConstraintLayout>(R.id.invoiceHistory).apply {
            visibility = if (hasInvoiceHistory) View.VISIBLE else View.GONE
            setIntervalClickListener {
                findNavController().navigate(R.id.invoiceHistoryFragment)
            }
        }
        requireView().findViewById<LinearLayout>(R.id.llTextInfo).setIntervalClickListener {
            findNavController().navigate(R.id.invoiceParsingFragment)
        }
        // Shows "0" when invoice info has not loaded yet.
        requireView().findViewById<TextView>(R.id.tvInvoicedPrice).text = viewModel.invoiceInfo.value?.second?.invoice_paid_amt() ?: "0"

        requireView().findViewById<TextView>(R.id.text_commit).setIntervalClickListener {
            // The dialog callback reads the current field text rather than viewModel.name and
            // viewModel.email.
            if (hasEmail && hasName) {
                invoiceDialog.show(this) {
                    viewModel.commitInvoice(requireView().findViewById<EditText>(R.id.edit_02_name_hint)
                        .text.toString(), requireView().findViewById<EditText>(R.id.edit_02_email_hint).text.toString())
                }
            }
        }
        requireView().findViewById<EditText>(R.id.edit_02_name_hint).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.name = s?.toString() ?: ""
                // Any character counts, so a single space makes hasName true.
                hasName = (s?.length ?: 0) > 0
                refreshCommitButton()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        requireView().findViewById<EditText>(R.id.edit_02_email_hint).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.email = s?.toString() ?: ""
                // Unlike the name check, validity is decided by isValidEmail, so partial input
                // such as "a@" may keep the flag false.
                hasEmail = viewModel.isValidEmail(s?.toString())
                refreshCommitButton()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // If invoiceInfo or its second value is null, the template renders "¥null".
        requireView().findViewById<TextView>(R.id.text_price).text = "¥${viewModel.invoiceInfo.value?.second?.total()}"
        viewModel.commitSuccess.observe(viewLifecycleOwner) { success ->
            if (success) {
                // Reloads with false after a successful commit. A failed commit only shows a long
                // toast.
                viewModel.loadInvoice(false)
            } else {
                ToastUtils.showLong("提交失败，请稍后重试")
            }
        }
        viewModel.queryStatus.observe(viewLifecycleOwner) { (hasInvoice, _) ->
            if (hasInvoice) {
                requireView().findViewById<TextView>(R.id.text_commit).apply {
                    val params = layoutParams as ConstraintLayout.LayoutParams
                    // Integer division, so an odd pixel count rounds down, for example 165 becomes
                    // 82.
                    params.topMargin = commitTopMargin / 2
                    layoutParams = params
                }
                requireView().findViewById<ConstraintLayout>(R.id.constraint_01).visibility = View.GONE
            } else {
                requireView().findViewById<TextView>(R.id.text_commit).apply {
                    val params = layoutParams as ConstraintLayout.LayoutParams
                    params.topMargin = commitTopMargin
                    layoutParams = params
                }
                requireView().findViewById<ConstraintLayout>(R.id.constraint_01).visibility = View.VISIBLE
            }
        }
        // LiveData hands its latest value to a new observer, so a stored failure navigates as soon
        // as this observer is registered.
        viewModel.invoiceInfo.observe(viewLifecycleOwner) { (success, _) ->
            if (!success) {
                findNavController().navigate(R.id.invoiceFailureFragment)
            }
        }
    }

    /**
     * Called from both watchers after each keystroke, so the background always matches the latest
     * flag pair.
     */
    private fun refreshCommitButton() {
        if (hasEmail && hasName) {
            requireView().findViewById<TextView>(R.id.text_commit).setBackgroundResource(R.drawable.res_shape_gradient_c3fd9a7_to_c53d6d0_corner30)
        } else {
            requireView().findViewById<TextView>(R.id.text_commit).setBackgroundResource(R.drawable.res_shape_gradient_c28d286_to_c0fcf9d_corner30)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground and overwrites errorMessage and invoiceType in
        // the shared view model, replacing any values another screen set.
        viewModel.errorMessage.value = UserPrefs.getStringById(R.string.welvenex_invoice_error_message)
        viewModel.invoiceType = 1
    }

}
