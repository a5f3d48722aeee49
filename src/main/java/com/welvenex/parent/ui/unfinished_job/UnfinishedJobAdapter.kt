/*
 * Binds each job item into a UnfinishedJobTimeCardView, passing it the shared view model.
 * Positions 0 and 1, the first row of the activity's two-column grid, get a top margin of the
 * status bar height plus 18dp, because the activity leaves the status bar out of the list's own
 * margin. Every later item gets -8dp, so rows overlap slightly.
 */
package com.welvenex.parent.ui.unfinished_job

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.job.unfinished.UnfinishedJobViewModel
import app.time.dp2px
import app.time.getStatusBarHeight
import auth.UnfinishedJobQuery
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvenex.parent.R

class UnfinishedJobAdapter(val viewModel: UnfinishedJobViewModel) :
    BaseQuickAdapter<UnfinishedJobQuery.Item, BaseViewHolder>(R.layout.item_unfinished_job) {

    override fun convert(helper: BaseViewHolder, item: UnfinishedJobQuery.Item?) {
        // Both branches replace the layout params on every bind, so a recycled holder never keeps
        // the margin from its previous position.
        if (helper.adapterPosition < 2) {
            helper.getView<ConstraintLayout>(R.id.cl_date).let {
                val layoutParams =
                    ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                layoutParams.setMargins(
                    0.dp2px(), getStatusBarHeight() + 18.dp2px(),
                    0.dp2px(),
                    0.dp2px()
                )
                it.layoutParams = layoutParams
            }

        } else {
            helper.getView<ConstraintLayout>(R.id.cl_date).let {
                val layoutParams =
                    ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                layoutParams.setMargins(
                    0.dp2px(), -8.dp2px(),
                    0.dp2px(),
                    0.dp2px()
                )
                it.layoutParams = layoutParams
            }
        }

        item?.let {
            helper.getView<UnfinishedJobTimeCardView>(R.id.cv_time_card).bind(viewModel, it)
        }
    }
}
