/*
 * Lists an order's payment plan in a RecyclerView, where row 0 shows the plan totals and each
 * later row shows one entry of free_detail(). getItemCount, getItemViewType and onCreateViewHolder
 * agree that position 0 is the header and that any other position is a detail row.
 * onBindViewHolder reads each detail row at index position - 1.
 */
package app.order.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import auth.OrderInfoQuery
import com.welvenex.parent.R

class PlanDetailAdapter(val detail: OrderInfoQuery.PlanDetail) :
        RecyclerView.Adapter<ViewHolder>() {
    override fun getItemCount(): Int {
        // There is one header row plus one row per detail entry, so a null list gives a count of
        // 1, which is just the header.
        return (detail.free_detail()?.size ?: 0) + 1
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            0 -> (holder as PaidTotalHolder).run {
                // Missing header values are shown as "0".
                hoursView.text = detail.free_paid_hour_total() ?: "0"
                amountView.text = detail.free_paid_amt() ?: "0"
                wayView.text = detail.contractCode() ?: "0"
            }
            else -> (holder as PaidDetailHolder).run {
                // Row 1 maps to entry 0, row 2 to entry 1, and so on. A null or empty list, or a
                // null entry, returns without touching the holder.
                detail.free_detail()?.takeIf { it.isNotEmpty() }?.get(position - 1)?.apply {
                    hoursView.text = paid_hour()
                    amountView.text = paid_amt()
                    methodView.text = paid_method()
                    dateView.text = paid_date()
                } ?: return
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            // Type 0 builds the header holder and every other type builds a detail holder, which
            // matches the casts in onBindViewHolder.
            0 -> PaidTotalHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_pay_head, parent, false))
            else -> PaidDetailHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_part_pay, parent, false))
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> 0
            else -> position
        }
    }

    /**
     * These are the header row's views: total paid hours, amount, and the contract code shown in
     * the way field.
     */
    class PaidTotalHolder(item: View) : ViewHolder(item) {
        val hoursView = itemView.findViewById<TextView>(R.id.timeClassNum)
        val amountView = itemView.findViewById<TextView>(R.id.tvPadMoney)
        val wayView = itemView.findViewById<TextView>(R.id.tvPadWay)
    }

    /**
     * These are one payment row's views: the same hour, amount and way ids in a different layout,
     * plus a date.
     */
    class PaidDetailHolder(item: View) : ViewHolder(item) {
        val hoursView = itemView.findViewById<TextView>(R.id.timeClassNum)
        val amountView = itemView.findViewById<TextView>(R.id.tvPadMoney)
        val methodView = itemView.findViewById<TextView>(R.id.tvPadWay)
        val dateView = itemView.findViewById<TextView>(R.id.tvTime)
    }
}
