/*
 * Binds each assignment group of a job list to a row that shows its lesson number, date range and
 * an overdue marker. Each user job in the group is added as a JobCardView. Every user job is first
 * turned into a JobInfo, and its is_new flag is worked out from the server value and the view
 * model's selectedJobIds. Card taps go to listeners set through the setter methods. An evaluate
 * tap also removes the job from selectedJobIds, rebinds the row and asks the view model to correct
 * the job.
 */
package com.welvenex.parent.module.job

import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.switchmap.learning.JobListViewModel
import app.time.dpToPxInt
import app.time.formatChineseDateTime
import app.time.formatTime
import auth.UnfinishedJobQuery
import auth.type.UserJobDateStatusEnum
import auth.type.UserJobStatusEnum
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvenex.parent.R
import com.welvenex.parent.data.CorrectedType
import com.welvenex.parent.data.Job
import com.welvenex.parent.data.JobInfo

/**
 * status is the list type this adapter shows; only "UNFINISHED" turns on the overdue marker.
 */
class JobListAdapter(
    val viewModel: JobListViewModel,
    val status: String?
) : BaseQuickAdapter<UnfinishedJobQuery.Item, BaseViewHolder>(R.layout.item_unfinished_job) {

    private var itemClickListener: ((JobInfo) -> Unit)? = null
    private var evaluateClickListener: ((JobInfo) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: UnfinishedJobQuery.Item?) {
        holder.setText(R.id.textView, "第${item?.class_index()}课时")
        holder.setText(
            R.id.textView2,
            "${item?.started_at()?.formatTime("MM月dd日")}/${item?.started_at_week()} ~ ${
                item?.finished_at().formatChineseDateTime()
            } 截止"
        )

        holder.getView<TextView>(R.id.red_dot).apply {
            // Expired jobs get a "!" badge on a red background, but only on the unfinished list;
            // every other row gets a plain dot.
            if (item?.date_status() == UserJobDateStatusEnum.EXPIRED && status == "UNFINISHED") {
                text = "!"
                setBackgroundResource(R.drawable.bg_rec_half_red)
            } else {
                text = ""
                setBackgroundResource(R.drawable.bg_rec_dot)
            }
        }

        // Only one card can animate its star: the first unfinished job in the row at adapter
        // position 0.
        var first = true
        holder.getView<LinearLayout>(R.id.item_mission).apply {
            // Rows are recycled, so earlier cards are cleared here; otherwise cards would pile up
            // on each bind.
            removeAllViews()
            item?.userJobs()?.forEach { userJob ->
                val animateStar = if (holder.adapterPosition == 0 && first && userJob.status() == UserJobStatusEnum.UNFINISHED) {
                    first = false
                    true
                } else {
                    false
                }
                val jobInfo = userJob.buildJobInfo()
                addView(
                    JobCardView(mContext, jobInfo, animateStar).apply {
                        setItemOnClick {
                            itemClickListener?.invoke(it)
                        }

                        setEvaluateOnClick {
                            it.id?.let { id ->
                                viewModel.selectedJobIds.remove(id)
                                // Rebinding this row runs buildJobInfo again, so the card reflects
                                // the job's removal from selectedJobIds.
                                notifyItemRangeChanged(holder.adapterPosition, 1)
                                viewModel.correctJob(id)
                            }
                            evaluateClickListener?.invoke(it)
                        }
                    }
                )
            }
        }

        holder.getView<LinearLayout>(R.id.item_mission).apply {
            val params = this.layoutParams as ConstraintLayout.LayoutParams
            // The last row has no bottom margin; every other row keeps 20dp below its cards.
            if (holder.adapterPosition == mData.size - 1) {
                params.setMargins(19.dpToPxInt(), 12.dpToPxInt(), 0.dpToPxInt(), 0.dpToPxInt())
            } else {
                params.setMargins(19.dpToPxInt(), 12.dpToPxInt(), 0.dpToPxInt(), 20.dpToPxInt())
            }
            this.layoutParams = params
        }
    }

    fun UnfinishedJobQuery.UserJob.buildJobInfo(): JobInfo {
        // A missing corrected block counts as new. If is_new is nonzero, the job is new. If is_new
        // is 0, the job is new only when its id is not in selectedJobIds.
        val isNew = this.corrected()?.is_new()?.let { it != 0 || viewModel.selectedJobIds.contains(this.id()).not() } ?: true
        return JobInfo(
            id = this.id(),
            title = this.title(),
            status = this.status(),
            geo = this.geo(),
            date_status = this.date_status(),
            task_rejected = this.task_rejected(),
            job = Job(
                id = this.job()?.id(),
                type = this.job()?.type()
            ),
            corrected = this.corrected()?.let {
                CorrectedType(
                    comments = it.comments(),
                    audio_url = it.audio_url(),
                    duration = it.duration(),
                    grade = it.grade(),
                    is_new = if (isNew) 1 else 0
                )
            }
        )
    }

    fun setOnEvaluateClick(listener: (JobInfo) -> Unit) {
        evaluateClickListener = listener
    }

    /**
     * Both of these functions only forward to the setOn versions below, so either name sets the
     * same listener.
     */
    fun setItemClickListener(listener: (JobInfo) -> Unit) = setOnItemClick(listener)
    fun setEvaluateClickListener(listener: (JobInfo) -> Unit) = setOnEvaluateClick(listener)

    fun setOnItemClick(listener: (JobInfo) -> Unit) {
        itemClickListener = listener
    }
}
