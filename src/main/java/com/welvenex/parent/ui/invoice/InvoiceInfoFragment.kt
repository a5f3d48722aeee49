/*
 * Fills the content, price and remarks texts from the invoice info already held by the shared
 * InvoiceViewModel. On resume it sets the apply-invoice title and invoiceType 0.
 */
package com.welvenex.parent.ui.invoice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import app.common.BaseFragment
import app.common.UserPrefs
import app.invoice.InvoiceViewModel
import com.welvenex.parent.R

class InvoiceInfoFragment : BaseFragment() {
    private val viewModel by activityViewModels<InvoiceViewModel>()

    override fun onCreateContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater?.inflate(R.layout.fragment_invoice_info,container,false)
    }

    override fun initListener() {
        super.initListener()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // The value is read once, not observed, so later invoiceInfo emissions do not refresh
        // these texts. The price gets a ¥ prefix: a total of 30 shows as ¥30.
        val info = viewModel.invoiceInfo.value?.second
        requireView().findViewById<TextView>(R.id.text_info_content_hint).text = info?.goods_or_taxable_services()
        requireView().findViewById<TextView>(R.id.text_info_price_hint).text = "¥${info?.total()}"
        requireView().findViewById<TextView>(R.id.text_info_remarks_hint).text = info?.remarks()
    }

    override fun onResume() {
        super.onResume()
        viewModel.errorMessage.value = UserPrefs.getStringById(R.string.order_detail_apply_invoice)
        // Type 0 makes the activity's back press use the default behaviour.
        viewModel.invoiceType = 0
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
