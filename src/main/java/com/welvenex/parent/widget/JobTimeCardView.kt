/*
 * Builds a timeline entry for one job: a deadline row on top, then a horizontal strip with an
 * optional dashed vertical line and a column of card rows, two cards per row. bindJob fills the
 * rows from the job's data items and binds each item to a JobCardView whose tap sends that item's
 * ids to the view model's dateStrings. addTimelineItem builds the same frame with two fixed
 * placeholder thumbnails and an empty deadline. Both methods clear all children first, so calling
 * either again rebuilds the view instead of appending to it.
 */
package com.welvenex.parent.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.time.dpToPxInt
import app.time.formatMinuteTimeWithPattern
import auth.LessonJobByWeekQuery
import com.welvenex.parent.R
import app.common.UserPrefs
import schedule.lesson.viewmodel.LessonScheduleViewModel

class JobTimeCardView(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        // The view sets its own layout params to full width and content height, so a parent that
        // adds it without params still gets that size.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        orientation = VERTICAL
    }

    /**
     * Card sizes in pixels, converted once from dp at construction. cardHeight also sets the
     * height of every row.
     */
    private val cardWidth = dpToPxInt(162)
    private val cardHeight = dpToPxInt(143)

    /**
     * With isHasNext true the list must hold at least two items, and both are shown. With false
     * only the first is shown, and a blank view of equal size and weight fills the second slot, so
     * a lone card takes half the row instead of stretching.
     */
    private fun createRow(list: List<LessonJobByWeekQuery.Data1>, isHasNext: Boolean = true) =
        LinearLayout(context).apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, cardHeight)
            orientation = HORIZONTAL
            if (isHasNext) {
                JobCardView(context).also { card ->
                    list[0]?.also { card.bindJobCard(it) }
                    val params = LayoutParams(cardWidth, cardHeight).apply {
                        weight = 1f
                    }
                    addView(card, params)
                }

                JobCardView(context).also { card ->
                    list[1]?.also { card.bindJobCard(it) }
                    val params = LayoutParams(cardWidth, cardHeight).apply {
                        weight = 1f
                    }
                    addView(card, params)
                }
            } else {
                JobCardView(context).also { card ->
                    list[0]?.also { card.bindJobCard(it) }
                    val params = LayoutParams(cardWidth, cardHeight).apply {
                        weight = 1f
                    }
                    addView(card, params)
                }

                View(context).also { v ->
                    val params = LayoutParams(cardWidth, cardHeight).apply {
                        weight = 1f
                    }
                    addView(v, params)
                }
            }
        }

    /**
     * Draws a placeholder entry: an empty deadline label and one row of two img_error_thumb views,
     * with no data and no click handling.
     */
    fun addTimelineItem(showLine: Boolean = true) {
        removeAllViews()
        // The deadline row is added first, so it sits above the timeline strip.
        addDeadline()
        val leftContainer = LinearLayout(context).apply {
            layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            orientation = LinearLayout.HORIZONTAL
            if (showLine) {
                View(context).also { line ->
                    line.setBackgroundResource(R.drawable.dash_line)
                    LayoutParams(dpToPxInt(1), ViewGroup.LayoutParams.MATCH_PARENT).also {
                        it.leftMargin = dpToPxInt(17)
                        addView(line, it)
                    }
                }
            } else {
                // With showLine false, a 1dp view with no background is still added at the same
                // 17dp margin, so the cards stay aligned with entries that draw the line.
                View(context).also { line ->
                    line.setBackgroundResource(0)
                    LayoutParams(dpToPxInt(1), ViewGroup.LayoutParams.MATCH_PARENT).also {
                        it.leftMargin = dpToPxInt(17)
                        addView(line, it)
                    }
                }
            }
        }

        val rightWrapper = LinearLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            orientation = LinearLayout.VERTICAL
        }

        val rowContainer = LinearLayout(context).apply {
            layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cardHeight)
            orientation = LinearLayout.HORIZONTAL
        }

        View(context).also { card ->
            val params = LayoutParams(cardWidth, cardHeight).apply {
                weight = 1f
                // The 9dp right margin on the first placeholder leaves a gap between the two; the
                // second has no margin.
                setMargins(dpToPxInt(0), dpToPxInt(0), dpToPxInt(9), dpToPxInt(0))
            }
            card.setBackgroundResource(R.drawable.img_error_thumb)
            rowContainer.addView(card, params)
        }

        View(context).also { card ->
            val params = LayoutParams(cardWidth, cardHeight).apply {
                weight = 1f
            }
            card.setBackgroundResource(R.drawable.img_error_thumb)
            rowContainer.addView(card, params)
        }

        // Rows are inset 13dp from the line side and 14dp from the right edge, the same insets
        // bindJob uses.
        LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cardHeight).also {
            it.leftMargin = dpToPxInt(13)
            it.rightMargin = dpToPxInt(14)
            rightWrapper.addView(rowContainer, it)
        }
        leftContainer.addView(rightWrapper)
        addView(leftContainer)
    }

    /**
     * Builds the icon-and-text deadline row and adds it to this view. Inside also, the row is it,
     * so the bare addView targets the outer view.
     */
    private fun addDeadline(endText: String? = "") {
        // Only a non-empty value is formatted with the pattern; null or empty passes through
        // unchanged.
        val endTime = if (!endText.isNullOrEmpty()) formatMinuteTimeWithPattern(endText, "MM/dd HH:mm") else endText
        LinearLayout(context).also {
            it.orientation = LinearLayout.HORIZONTAL

            val calendarIcon = ImageView(context).apply {
                setImageResource(R.drawable.icon_job_detail_time)
            }
            LinearLayout.LayoutParams(dpToPxInt(18), dpToPxInt(18)).apply {
                setMargins(dpToPxInt(9), dpToPxInt(0), dpToPxInt(11), dpToPxInt(0))
                it.addView(calendarIcon, this)
            }

            val endTextView = TextView(context).apply {
                // The fixed prefix is added only when there is a time. Otherwise the label gets
                // the empty or null value itself, leaving only the icon visible.
                text = if (endTime.isNullOrEmpty()) endTime else "截止时间：$endTime"
                textSize = 12F
                setTextColor(UserPrefs.getColor(R.color.original_gray8C))
            }
            it.addView(endTextView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

            // The row is 18dp tall to match the icon, with 14dp above it and 4dp below.
            val rowParams = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, dpToPxInt(18)).apply {
                this.topMargin = dpToPxInt(14)
                bottomMargin = dpToPxInt(4)
            }
            addView(it, rowParams)
        }
    }

    /**
     * Binds one item to a card and wires its tap. When the item has no job, jobId falls back to an
     * empty string; a missing title becomes empty and a missing rejected flag becomes false.
     */
    private fun JobCardView.bindJobCard(item: LessonJobByWeekQuery.Data1) {
        val jobStatus = item.status()
        val title = item.title() ?: ""
        val status = item.date_status()
        val isRejectedTask = item.task_rejected() ?: false
        val chapterLessonDateJobId = item.id()
        val jobId = item.job()?.id() ?: ""
        val lessonId = item.geo()
        this.bindStatus(jobStatus, title, status, isRejectedTask, item.job()?.type())
        // The id list keeps a fixed order: item id, then job id, then the value from geo().
        val ids = arrayListOf(chapterLessonDateJobId, jobId, lessonId)
        // The listener reads the viewModel field at tap time. Taps before any bindJob do nothing,
        // and later taps go to the most recently bound view model.
        this.setOnClickListener {
            viewModel?.dateStrings?.value = ids
        }
    }

    /**
     * Set by bindJob and read only inside card click listeners.
     */
    private var viewModel: LessonScheduleViewModel? = null

    fun bindJob(
        viewModel: LessonScheduleViewModel,
        job: LessonJobByWeekQuery.New_user_job,
        showLine: Boolean = true
    ) {
        // Stored before the rows are built, because the click listeners created below depend on
        // it.
        this.viewModel = viewModel
        removeAllViews()
        addDeadline(job.finished_date())
        val leftContainer = LinearLayout(context).apply {
            layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            orientation = LinearLayout.HORIZONTAL

            if (showLine) {
                View(context).also { line ->
                    line.setBackgroundResource(R.drawable.dash_line)
                    LayoutParams(dpToPxInt(1), ViewGroup.LayoutParams.MATCH_PARENT).also {
                        it.leftMargin = dpToPxInt(17)
                        addView(line, it)
                    }
                }
            } else {
                View(context).also { line ->
                    line.setBackgroundResource(0)
                    LayoutParams(dpToPxInt(1), ViewGroup.LayoutParams.MATCH_PARENT).also {
                        it.leftMargin = dpToPxInt(17)
                        addView(line, it)
                    }
                }
            }
        }

        val rightWrapper = LinearLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            orientation = LinearLayout.VERTICAL
        }

        // Items are buffered in pairs: an odd index closes a two-card row, and an even last index
        // closes a one-card row. For five items, indices 1 and 3 emit rows (0,1) and (2,3), and
        // index 4 emits a single-card row. Null or empty data adds no rows, leaving only the
        // deadline and the line.
        val dataBox = ArrayList<LessonJobByWeekQuery.Data1>()
        job.data()?.forEachIndexed { index, data ->
            dataBox.add(data)
            if (index % 2 == 1) {
                val rowContainer = createRow(dataBox)
                LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cardHeight).also {
                    it.leftMargin = dpToPxInt(13)
                    it.rightMargin = dpToPxInt(14)
                    rightWrapper.addView(rowContainer, it)
                }
                // The buffer is cleared after each row, so the next pair starts at position 0 of
                // dataBox, which createRow reads by position.
                dataBox.clear()
            } else if (index == (job.data()?.size ?: 0) - 1) {
                val rowContainer = createRow(dataBox, false)
                LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cardHeight).also {
                    it.leftMargin = dpToPxInt(13)
                    it.rightMargin = dpToPxInt(14)
                    rightWrapper.addView(rowContainer, it)
                }
                dataBox.clear()
            }
        }
        // The strip is added last, below the deadline row that addDeadline placed first.
        leftContainer.addView(rightWrapper)
        addView(leftContainer)
    }
}
