/*
 * Builds, for one unfinished-job item, a vertical block with a deadline label above a fixed-size
 * job card. bind is the entry point: it clears earlier children, stores the view model and adds
 * one new block. createItemView formats the deadline and lays out both views, and bindJobCard
 * fills the card from the item's first user job. The card's tap listener reads the stored view
 * model when tapped, so bind must have run first.
 */
package com.welvenex.parent.ui.unfinished_job

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

import auth.UnfinishedJobQuery

import com.welvenex.parent.R
import com.welvenex.parent.widget.JobCardView

import app.common.UserPrefs
import app.time.dpToPxInt
import app.time.formatTimeWithPattern
import app.ui.job.unfinished.UnfinishedJobViewModel

/**
 * 显示作业截止时间及作业卡片
 */
class UnfinishedJobTimeCardView(
    context: Context?, attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    /**
     * Pixel sizes are computed once per instance from dp values, and containerHeight fixes each
     * block's height whatever its content.
     */
    private var containerHeight = dpToPxInt(182)
    private var topMargin = dpToPxInt(12)
    private val cardWidth = dpToPxInt(162)
    private val cardHeight = dpToPxInt(143)

    init {
        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        orientation = VERTICAL
    }

    // 动态创建卡片视图
    private fun createItemView(finishedAt: String?, job: UnfinishedJobQuery.Item?): LinearLayout {
        // Only non-empty deadlines are reformatted to month/day hour:minute, and null or empty
        // values pass into the label unchanged.
        val finishedAt = if (finishedAt != null && finishedAt.isNotEmpty()) {
            formatTimeWithPattern(finishedAt, "MM/dd HH:mm")
        } else {
            finishedAt
        }
        return LinearLayout(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                containerHeight
            )
            orientation = VERTICAL

            // 添加截止时间标签
            addView(TextView(context).apply {
                text = "截止时间：$finishedAt"
                textSize = 12f
                setTextColor(UserPrefs.getColor(R.color.text_color))
                setPadding(dpToPxInt(7), 0, dpToPxInt(7), 0)
                gravity = Gravity.CENTER_VERTICAL
                setBackgroundResource(R.drawable.shape_im_time_background)
            }, LayoutParams(
                LayoutParams.WRAP_CONTENT,
                dpToPxInt(21)
            ).apply {
                gravity = Gravity.CENTER_HORIZONTAL
                // Qualified with the outer class because, inside this LayoutParams apply block, a
                // bare topMargin would mean the params' own field.
                topMargin = this@UnfinishedJobTimeCardView.topMargin
                bottomMargin = dpToPxInt(6)
            })

            // 添加作业卡片
            val cardView = JobCardView(context)
            // A null item still gets an empty card, so the block keeps its layout size.
            if (job != null) {
                bindJobCard(cardView, job)
            }
            addView(cardView, LayoutParams(
                cardWidth,
                cardHeight
            ).apply {
                gravity = Gravity.CENTER_HORIZONTAL
            })
        }
    }

    private fun bindJobCard(cardView: JobCardView, job: UnfinishedJobQuery.Item) {
        // The card shows the first job of the item; a tap hands [userJobId, jobId, geo] to the screen, which opens it.
        val userJob = job.userJobs()?.firstOrNull() ?: return
        // Nullable title and task_rejected fall back to an empty string and false, so bindStatus
        // gets non-null values for them.
        cardView.bindStatus(userJob.status(), userJob.title() ?: "", userJob.date_status(), userJob.task_rejected() ?: false, userJob.job()?.type())
        cardView.setOnClickListener { viewModel?.jobTitles?.value = arrayListOf(userJob.id() ?: "", userJob.job()?.id() ?: "", userJob.geo() ?: "") }
    }

    private var viewModel: UnfinishedJobViewModel? = null

    fun bind(viewModel: UnfinishedJobViewModel, job: UnfinishedJobQuery.Item) {
        // Clearing first means repeated binds replace the block instead of stacking new ones.
        removeAllViews()
        this.viewModel = viewModel
        addView(createItemView(job.finished_at(), job))
    }
}
