/*
 * Shows the invoice records from the activity-shared InvoiceViewModel in a vertical RecyclerView.
 * On resume it sets the history title and invoiceType 1, so the activity's title and back handling
 * follow this screen.
 */
package com.welvenex.parent.ui.invoice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.BaseFragment
import app.common.UserPrefs
import app.invoice.InvoiceHistoryAdapter
import app.invoice.InvoiceViewModel
import com.welvenex.parent.R

class InvoiceHistoryFragment : BaseFragment() {

    private val viewModel by activityViewModels<InvoiceViewModel>()

    override fun onCreateContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater?.inflate(R.layout.fragment_invoice_history, container, false)
    }

    override fun initListener() {
        super.initListener()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        view?.findViewById<RecyclerView>(R.id.history_recycler)?.let { rv ->
            rv.layoutManager = LinearLayoutManager(context)
            // Observed with the view lifecycle, so each invoiceInfo emission gets a new adapter; a
            // null record list leaves the current adapter in place.
            viewModel.invoiceInfo.observe(viewLifecycleOwner) {
                it.second?.invoice_record()?.let { data ->
                    rv.adapter = InvoiceHistoryAdapter(data)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The activity's errorMessage observer copies this string into the title.
        viewModel.errorMessage.value = UserPrefs.getStringById(R.string.order_detail_invoice_history)
        viewModel.invoiceType = 1
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
