/*
 * Shows the status screen after an invoice request, with a partly coloured tips text and two
 * buttons. The back button opens OrderListActivity, and the record button navigates to the
 * invoice_record destination. It shares the activity-scoped InvoiceViewModel with the record
 * fragment and writes to it on every resume.
 */
package com.welvenex.parent.ui.invoice

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController

import com.welvenex.parent.R
import com.welvenex.parent.module.order.OrderListActivity
import com.welvenex.parent.widget.RiseLabelView

import app.common.BaseFragment
import app.common.getColor
import app.common.getStringById

import app.invoice.InvoiceViewModel

import app.time.newIntent
import app.ext.setIntervalClickListener

class InvoiceStatusFragment : BaseFragment() {

    private val viewModel: InvoiceViewModel by createViewModelLazy(
        InvoiceViewModel::class,
        StatusStoreProvider(this),
        StatusFactoryProvider(this)
    )

    override fun onCreateContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater?.inflate(R.layout.fragment_invoice_status, container, false)
    }

    override fun initListener() {
        super.initListener()
        // setIntervalClickListener is used for both buttons, and the order list is started with an
        // empty extras array.
        requireView().findViewById<RiseLabelView>(R.id.btn_back_order).setIntervalClickListener {
            startActivity(newIntent(activity, OrderListActivity::class.java, arrayOf()), null)
        }
        requireView().findViewById<TextView>(R.id.btn_record).setIntervalClickListener {
            findNavController().navigate(R.id.invoice_record)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        // setSpan throws IndexOutOfBoundsException if the tips string is shorter than 11
        // characters.
        val spannable = SpannableString(getStringById(R.string.invoice_status_tips));
        // The end index 11 is exclusive, so the four characters at indices 7 to 10 are coloured.
        // INCLUSIVE_INCLUSIVE means text inserted at either edge would take the colour too.
        val colorSpan = ForegroundColorSpan(getColor(R.color.color_fb7f00))
        // Highlights characters 7 to 11 of the tips text
        spannable.setSpan(
            colorSpan,
            7,
            11,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        requireView().findViewById<TextView>(R.id.text_status_tips).text = spannable
    }


    override fun onResume() {
        super.onResume()
        // Sets a fixed literal as the error message, then calls setInvoiceType(1), on each resume.
        viewModel.errorMessage.value = "开票成功"
        viewModel.setInvoiceType(1)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
