/*
 * Lists lessons as selectable titles and keeps exactly one row selected. The first row starts
 * selected. Tapping another row marks it selected, redraws the previous row as unselected and
 * passes the tapped lesson to itemClickListener.
 */
package com.welvenex.parent.module.job

import android.widget.TextView
import app.ext.setIntervalClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvenex.parent.R
import com.welvenex.parent.data.JobClassInfo

class JobLessonAdapter: BaseQuickAdapter<JobClassInfo, BaseViewHolder>(R.layout.item_job_lesson) {

    /**
     * The JvmName on the setter avoids a JVM signature clash with setItemClickListener below,
     * which takes the same function type.
     */
    @set:JvmName("assignItemClickListener") var itemClickListener: ((JobClassInfo) -> Unit)? = null
    /**
     * Starts at 0, so the first row is selected before any tap.
     */
    private var selectedPosition = 0
    private var previousPosition = -1

    override fun convert(holder: BaseViewHolder, item: JobClassInfo?) {
        holder.itemView.isSelected = holder.layoutPosition == selectedPosition
        holder.getView<TextView>(R.id.title_view).apply {
            text = item?.title

            setIntervalClickListener {
                // Tapping the row that is already selected does nothing and does not call the
                // listener.
                if (holder.layoutPosition == selectedPosition) return@setIntervalClickListener
                // Remember the old selection so it can be redrawn as unselected
                previousPosition = selectedPosition
                selectedPosition = holder.layoutPosition
                // The tapped row is updated directly, so only the old row needs notifyItemChanged
                // to be rebound as unselected.
                holder.itemView.isSelected = true
                notifyItemChanged(previousPosition)

                item?.let { job -> itemClickListener?.invoke(job) }
            }

        }
    }

    fun setItemClickListener(listener: ((JobClassInfo) -> Unit)?) {
        this.itemClickListener = listener
    }
}
