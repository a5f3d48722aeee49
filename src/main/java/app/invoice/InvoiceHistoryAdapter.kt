/*
 * Shows a list of invoice records, some possibly null, in a RecyclerView. Each row has a summary
 * line (amount, time, status) and a details section that can be expanded or collapsed. Whether a
 * row is expanded is not kept in the view. It lives in statusOpenList, indexed by adapter
 * position. getItemCount grows that list and onBindViewHolder reads it. A click on a row flips its
 * flag and then rebinds every row through notifyDataSetChanged, so the row is redrawn from the
 * stored flag.
 */
package app.invoice

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvenex.parent.R
import app.common.UserPrefs
import app.databinding.ItemInvoiceHistoryBinding
import app.time.formatTime
import auth.InvoiceQuery
import auth.type.InvoiceTypeEnum
import auth.type.OrderInvoiceStatusEnum

/**
 * records is read by position in both getItemCount and onBindViewHolder, and statusOpenList has to
 * be at least as long as it.
 */
class InvoiceHistoryAdapter(private val records: List<InvoiceQuery.Invoice_record?>) :
    RecyclerView.Adapter<InvoiceHistoryAdapter.ViewHolder>() {
    class ViewHolder(val binding: ItemInvoiceHistoryBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        ItemInvoiceHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val binding = ItemInvoiceHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Entry i is true when row i shows its details. The list only grows and never shrinks. Because
     * the state is held here rather than in the view, a recycled holder cannot carry one row's
     * expanded state over to another row.
     */
    private val statusOpenList = ArrayList<Boolean>()
    override fun getItemCount(): Int {
        // one open flag per item; only grow up to the list size
        while (statusOpenList.size < records.size) {
            // onBindViewHolder reads statusOpenList[position] without checking the index, so the
            // list must be filled first. For example, three records and an empty list add three
            // false flags here.
            statusOpenList.add(false)
        }
        return records.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // With no records there is nothing to index, so binding stops here.
        if (records.isEmpty()) {
            return
        }
        // Null records clear the row and skip the rest of binding.
        val invoice = records[position] ?: run {
            // A holder can be recycled from another row, so each field is reset to blank or
            // collapsed instead of being left with the old row's values.
            holder.binding.tvPrice.text = ""
            holder.binding.tvTime.text = ""
            holder.binding.tvStatus.text = ""
            holder.binding.llMore.visibility = View.GONE
            holder.binding.tvClose.isSelected = false
            holder.binding.tvClose.text = "展开"
            // Clearing the listener means a click on a null row cannot flip the flag of whichever
            // row last used this holder.
            holder.binding.clOpen.setOnClickListener(null)
            return
        }
        val binding = holder.binding
        binding.root.tag = position
        // The click listener compares this tag with the position it captured when it was bound,
        // and only toggles when the two match.
        binding.clOpen.tag = position
        // active comes from the stored flag, not from the view's current visibility. That is why a
        // rebind restores the correct state.
        statusOpenList[position].let { active ->
            binding.llMore.visibility = if (active) View.VISIBLE else View.GONE
            binding.tvClose.isSelected = active
            if (active) {
                // A detail row is shown only when it has a value. The type row needs a non-null
                // type, and the text rows need non-empty text.
                binding.clType.visibility = if (invoice.sub_invoice_type() != null) View.VISIBLE else View.GONE
                binding.clHead.visibility = if (!invoice.sub_purchaser_name().isNullOrEmpty()) View.VISIBLE else View.GONE
                binding.clEmail.visibility = if (!invoice.sub_email().isNullOrEmpty()) View.VISIBLE else View.GONE
                binding.clContent.visibility = if (!invoice.sub_goods_or_taxable_services().isNullOrEmpty()) View.VISIBLE else View.GONE
                binding.clRemark.visibility = if (!invoice.sub_remarks().isNullOrEmpty()) View.VISIBLE else View.GONE

                // The electronic type and any unlisted or null type both get the type1 string.
                // Only invoice_special gets type2, and only the digital type uses the literal
                // label.
                binding.tvType.text = when (invoice.sub_invoice_type()) {
                    InvoiceTypeEnum.invoice_type_electronic -> {
                        UserPrefs.getStringById(R.string.investment_invoice_selling_tiktok_type1)
                    }
                    InvoiceTypeEnum.invoice_special -> {
                        UserPrefs.getStringById(R.string.investment_invoice_selling_tiktok_type2)
                    }
                    InvoiceTypeEnum.invoice_type_digital_uag -> {
                        "数电发票"
                    }
                    else -> {
                        UserPrefs.getStringById(R.string.investment_invoice_selling_tiktok_type1)
                    }
                }
                binding.tvHead.text = invoice.sub_purchaser_name() ?: ""
                binding.tvEmail.text = invoice.sub_email() ?: ""
                binding.tvContent.text = invoice.sub_goods_or_taxable_services() ?: ""
                binding.tvRemark.text = invoice.sub_remarks() ?: ""
                binding.tvClose.text = "收起"
            } else {
                // The collapsed branch fills the same fields in the same way as the expanded
                // branch. The only differences are the toggle label and that llMore stays hidden.
                binding.clType.visibility = if (invoice.sub_invoice_type() != null) View.VISIBLE else View.GONE
                binding.clHead.visibility = if (!invoice.sub_purchaser_name().isNullOrEmpty()) View.VISIBLE else View.GONE
                binding.clEmail.visibility = if (!invoice.sub_email().isNullOrEmpty()) View.VISIBLE else View.GONE
                binding.clContent.visibility = if (!invoice.sub_goods_or_taxable_services().isNullOrEmpty()) View.VISIBLE else View.GONE
                binding.clRemark.visibility = if (!invoice.sub_remarks().isNullOrEmpty()) View.VISIBLE else View.GONE

                binding.tvType.text = when (invoice.sub_invoice_type()) {
                    InvoiceTypeEnum.invoice_type_electronic -> {
                        UserPrefs.getStringById(R.string.investment_invoice_selling_tiktok_type1)
                    }
                    InvoiceTypeEnum.invoice_special -> {
                        UserPrefs.getStringById(R.string.investment_invoice_selling_tiktok_type2)
                    }
                    InvoiceTypeEnum.invoice_type_digital_uag -> {
                        "数电发票"
                    }
                    else -> {
                        UserPrefs.getStringById(R.string.investment_invoice_selling_tiktok_type1)
                    }
                }
                binding.tvHead.text = invoice.sub_purchaser_name() ?: ""
                binding.tvEmail.text = invoice.sub_email() ?: ""
                binding.tvContent.text = invoice.sub_goods_or_taxable_services() ?: ""
                binding.tvRemark.text = invoice.sub_remarks() ?: ""
                binding.tvClose.text = "展开"
            }
            // The click flips llMore, stores the new visibility as the flag, and then rebinds all
            // rows. For example, a flag of false gives GONE, then VISIBLE, then a flag of true,
            // and the rebind takes the expanded branch and switches the label.
            binding.clOpen.setOnClickListener {
                if (binding.clOpen.tag as Int == position) {
                    binding.llMore.visibility =
                        if (binding.llMore.visibility == View.VISIBLE) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                    statusOpenList[position] = binding.llMore.visibility == View.VISIBLE
                    notifyDataSetChanged()
                }
            }
        }

        // A missing amount is shown as "0".
        binding.tvPrice.text = invoice.sub_invoice_amt() ?: "0"
        // A missing date is replaced with "0" before it is formatted, so formatTime always
        // receives a non-null string.
        binding.tvTime.text = (invoice.sub_invoice_date() ?: "0").formatTime("yyyy-MM-dd HH:mm")
        // The default colour is set on every bind before the status check, so a recycled row never
        // keeps the other colour.
        binding.tvStatus.setTextColor(Color.parseColor("#BEBDC4"))
        // Only the success status gets the completed text. Every other status, including null,
        // gets the in-progress text and the second colour.
        when (invoice.sub_invoice_status()) {
            OrderInvoiceStatusEnum.order_invoice_success -> {
                binding.tvStatus.text = "已完成"
            }
            else -> {
                binding.tvStatus.setTextColor(Color.parseColor("#CCFF8E00"))
                binding.tvStatus.text = "申请中"
            }
        }
    }


}
