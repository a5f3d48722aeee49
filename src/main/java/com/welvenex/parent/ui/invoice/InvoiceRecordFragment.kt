/*
 * Shows the invoice record screen: a progress image chosen from the invoice status, and one
 * InvoiceInfoItemView per row in the view model's infoRows. Its InvoiceViewModel lives in the host
 * activity's store, so it is the same instance the status fragment uses. The image is set once
 * from invoiceInfo in initData, while the rows come from a LiveData observer.
 */
package com.welvenex.parent.ui.invoice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.createViewModelLazy

import auth.type.OrderInvoiceStatusEnum

import com.welvenex.parent.R

import app.common.BaseFragment
import app.common.getStringById

import app.invoice.InvoiceViewModel

import app.ext.setBoldTypeface

class InvoiceRecordFragment : BaseFragment() {

    /**
     * Both providers go to requireActivity(), so first access needs an attached fragment and
     * returns the activity-scoped InvoiceViewModel.
     */
    private val viewModel: InvoiceViewModel by createViewModelLazy(
        InvoiceViewModel::class,
        RecordStoreProvider(this),
        RecordFactoryProvider(this)
    )

    override fun onCreateContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater?.inflate(R.layout.fragment_invoice_record, container, false)
    }

    override fun initListener() {
        super.initListener()

    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // invoiceInfo is read once here and not observed, so a later value does not change the
        // image.
        val invoiceData = viewModel.invoiceInfo.value?.second
        if (invoiceData != null) {
            // Only the INVOICED status gives the has-data image; any other status, like a null
            // invoiceInfo, gives the no-data image.
            when (invoiceData.invoice_status()) {
                OrderInvoiceStatusEnum.INVOICED -> {
                    requireView().findViewById<ImageView>(R.id.img_progress_3).setImageResource(R.drawable.invoice_progress_3_has_data)
                }
                else -> {
                    requireView().findViewById<ImageView>(R.id.img_progress_3).setImageResource(R.drawable.invoice_progress_3_no_data)
                }
            }
        } else {
            requireView().findViewById<ImageView>(R.id.img_progress_3).setImageResource(R.drawable.invoice_progress_3_no_data)
        }
        requireView().findViewById<TextView>(R.id.text_invoice_info).setBoldTypeface()

        // Each emission appends its rows to lin_complex, which is not cleared here, so a list sent
        // twice shows twice.
        viewModel.infoRows.observe(viewLifecycleOwner, {
            for (item in it) {
                val lin = requireView().findViewById<LinearLayout>(R.id.lin_complex)
                // A null item passed to setContent yields an empty row view that is still added to
                // the layout.
                val infoView = InvoiceInfoItemView(context)
                infoView.setContent(item)
                lin.addView(infoView)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, resetting the error message and calling setInvoiceType(1) each
        // time the screen returns.
        viewModel.errorMessage.value = getStringById(R.string.net_error_hint)
        viewModel.setInvoiceType(1)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
