/*
 * Binds one schedule card per week, building its contents from lesson data cached in the shared
 * LessonScheduleViewModel rather than from the week item alone. Each bind first resets the card to
 * a placeholder state: a tall spacer, a default job card and a hidden suggestion panel. If the
 * cache holds an entry for the key built from position, week index and selected class id, the
 * placeholder is cleared and replaced with lesson rows, the suggestion panel and job cards.
 * createLessonRow groups lessons two to a row, and the two buttons re-read the cache when tapped
 * and publish through view-model values.
 */
package com.welvenex.parent.ui.course

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.ext.setIntervalClickListener
import app.lifecycle.ToastUtils
import app.time.dpToPxInt
import app.time.statusBarHeight

import auth.LessonJobByWeekQuery
import auth.LessonWeekQuery
import auth.type.ProductTypeEnum

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvenex.parent.R
import com.welvenex.parent.app.RiseApp
import com.welvenex.parent.widget.CourseTeacherView
import com.welvenex.parent.widget.JobTimeCardView

import schedule.lesson.viewmodel.LessonScheduleViewModel

/**
 * The view model supplies the lesson cache, the cache key builder, the selected class and the two
 * label values the buttons write to.
 */
class CourseAdapter(val viewModel: LessonScheduleViewModel) : BaseQuickAdapter<LessonWeekQuery.LessonsWeek, BaseViewHolder>(R.layout.item_course_week) {
    override fun convert(helper: BaseViewHolder, item: LessonWeekQuery.LessonsWeek?) {
        // The first card gets a top margin of the status bar height plus 18dp. Every later card
        // gets -15dp, so it overlaps the card above.
        if (helper.adapterPosition == 0) {
            val container = helper.itemView.findViewById<ConstraintLayout>(R.id.jobContainer)
            val params = ConstraintLayout.LayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT)
            params.setMargins(dpToPxInt(0), statusBarHeight + dpToPxInt(18), dpToPxInt(0), dpToPxInt(0))
            container.layoutParams = params
        } else {
            val container = helper.itemView.findViewById<ConstraintLayout>(R.id.jobContainer)
            val params = ConstraintLayout.LayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT)
            params.setMargins(dpToPxInt(0), -dpToPxInt(15), dpToPxInt(0), dpToPxInt(0))
            container.layoutParams = params
        }

        // A null item yields the text of a null index.
        helper.setText(R.id.tvWeek, "第" + item?.index() + "周")
        // Views are appended on every bind and holders are recycled, so all three containers are
        // emptied first; otherwise rows and cards would pile up across binds.
        helper.itemView.findViewById<LinearLayout>(R.id.containerCourses).removeAllViews()
        helper.itemView.findViewById<LinearLayout>(R.id.containerBottomJob).removeAllViews()
        helper.itemView.findViewById<LinearLayout>(R.id.containerTopJob).removeAllViews()

        helper.itemView.findViewById<LinearLayout>(R.id.course_layout).setBackgroundResource(R.drawable.bg_job_painting)

        val courseContainer = helper.itemView.findViewById<LinearLayout>(R.id.containerCourses)
        // The 184dp spacer and the default job card below are placeholders. They survive only when
        // the cache has no entry for this card's key, because the lesson branch clears the
        // containers again.
        val topPadding = View(mContext)
        topPadding.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPxInt(184))
        courseContainer.addView(topPadding)

        val onlineSuggestion = helper.itemView.findViewById<ConstraintLayout>(R.id.lin_target_suggestion)
        onlineSuggestion.visibility = View.GONE

        val jobContainer = helper.itemView.findViewById<LinearLayout>(R.id.containerBottomJob)
        val jobCard = JobTimeCardView(mContext)
        jobCard.addTimelineItem()
        jobContainer.addView(jobCard)

        // The cache is looked up at tap time, using the holder's position at that moment. Data
        // cached after binding is therefore seen. A null week index becomes -1 and a missing class
        // id becomes an empty string.
        helper.itemView.findViewById<TextView>(R.id.text_target).setIntervalClickListener(
            listener = {
                val lesson = viewModel.getLessonCache()[viewModel.buildLessonKey(helper.adapterPosition, item?.index() ?: -1, viewModel.getSelectedClass().value?.id ?: "")]
                val objectives = lesson?.course_ids() ?: ""
                if (objectives.isEmpty()) {
                    ToastUtils.showLong("本周没有教学目标，请咨询老师")
                } else {
                    viewModel.getMonthLabel().value = Pair(objectives, "TEACHING_GOAL")
                }
            }
        )

        // Same lookup as the target button, but the result is published on the date-range value
        // with a different tag.
        helper.itemView.findViewById<TextView>(R.id.text_suggestion).setIntervalClickListener(
            listener = {
                val lesson = viewModel.getLessonCache()[viewModel.buildLessonKey(helper.adapterPosition, item?.index() ?: -1, viewModel.getSelectedClass().value?.id ?: "")]
                val suggestions = lesson?.course_ids() ?: ""
                if (suggestions.isEmpty()) {
                    ToastUtils.showLong("本周没有家辅建议，请咨询老师")
                } else {
                    viewModel.getDateRangeLabel().value = Pair(suggestions, "HOME_SUGGESTION")
                }
            }
        )

        val lesson = viewModel.getLessonCache()[viewModel.buildLessonKey(helper.adapterPosition, item?.index() ?: -1, viewModel.getSelectedClass().value?.id ?: "")]
        // With no cached entry the placeholder layout from above stays as it is.
        if (lesson != null) {
            helper.itemView.findViewById<LinearLayout>(R.id.containerCourses).removeAllViews()
            helper.itemView.findViewById<LinearLayout>(R.id.containerBottomJob).removeAllViews()
            helper.itemView.findViewById<LinearLayout>(R.id.containerTopJob).removeAllViews()

            // The check parses as (size ?: 0) > 0. The background drawable shows only for a
            // non-empty lesson list and is cleared with resource 0 otherwise.
            if (lesson.lessons() != null && lesson.lessons()?.size ?: 0 > 0) {
                helper.itemView.findViewById<LinearLayout>(R.id.course_layout).setBackgroundResource(R.drawable.bg_job_painting)
            } else {
                helper.itemView.findViewById<LinearLayout>(R.id.course_layout).setBackgroundResource(0)
            }

            // Lessons are laid out two per row; a trailing odd lesson gets a row of its own
            val courses = ArrayList<LessonJobByWeekQuery.Lesson>()
            // With 5 lessons: index 1 emits the row for lessons 0 and 1 plus a divider, and index
            // 3 emits lessons 2 and 3 plus a divider. Index 4 is even and last, so it emits a
            // single-lesson row. With 4 lessons, index 3 is last and gets no divider.
            lesson.lessons()?.forEachIndexed { index, lessonItem ->
                courses.add(lessonItem)
                if (index % 2 == 1) {
                    val container = helper.itemView.findViewById<LinearLayout>(R.id.containerCourses)
                    val row = createLessonRow(courses)
                    val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    params.setMargins(dpToPxInt(16), dpToPxInt(0), dpToPxInt(16), dpToPxInt(0))
                    container.addView(row, params)

                    if (index != (lesson.lessons()?.size ?: 0) - 1) {
                        val divider = View(mContext)
                        divider.setBackgroundResource(R.drawable.background3)
                        val dividerParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPxInt(1))
                        dividerParams.setMargins(dpToPxInt(15), dpToPxInt(18), dpToPxInt(15), dpToPxInt(18))
                        container.addView(divider, dividerParams)
                    }
                    // Clearing after each emitted row keeps the buffer at no more than two
                    // lessons, which createLessonRow relies on.
                    courses.clear()
                } else if (index == (lesson.lessons()?.size ?: 0) - 1) {
                    val container = helper.itemView.findViewById<LinearLayout>(R.id.containerCourses)
                    val row = createLessonRow(courses, false)
                    val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    params.setMargins(dpToPxInt(16), dpToPxInt(0), dpToPxInt(16), dpToPxInt(0))
                    container.addView(row, params)
                    courses.clear()
                }

                // These visibility updates run for every lesson, so the panel and the bottom view
                // end up as set by the last lesson in the list.
                helper.itemView.findViewById<View>(R.id.view_bottom).visibility = View.VISIBLE
                // An offline lesson shows the panel and hides the bottom view, unless force_online
                // is true, which hides the panel. An online lesson shows the panel only for the
                // EXCELLENT product type.
                if (lessonItem?.is_online() != 1) {
                    if (lessonItem?.force_online() == true) {
                        helper.itemView.findViewById<ConstraintLayout>(R.id.lin_target_suggestion).visibility = View.GONE
                    } else {
                        helper.itemView.findViewById<ConstraintLayout>(R.id.lin_target_suggestion).visibility = View.VISIBLE
                        helper.itemView.findViewById<View>(R.id.view_bottom).visibility = View.GONE
                    }
                } else if (lessonItem.product_type() == ProductTypeEnum.EXCELLENT) {
                    helper.itemView.findViewById<ConstraintLayout>(R.id.lin_target_suggestion).visibility = View.VISIBLE
                } else {
                    helper.itemView.findViewById<ConstraintLayout>(R.id.lin_target_suggestion).visibility = View.GONE
                }

                // Only when the last lesson is online and left the panel visible does a divider go
                // after the rows, and the panel's top margin becomes 2dp.
                if (lessonItem.is_online() == 1 && helper.itemView.findViewById<ConstraintLayout>(R.id.lin_target_suggestion).visibility == View.VISIBLE && index == (lesson.lessons()?.size ?: 0) - 1) {
                    val container = helper.itemView.findViewById<LinearLayout>(R.id.containerCourses)
                    val divider = View(mContext)
                    divider.setBackgroundResource(R.drawable.background3)
                    val dividerParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPxInt(1))
                    dividerParams.setMargins(dpToPxInt(15), dpToPxInt(18), dpToPxInt(15), dpToPxInt(18))
                    container.addView(divider, dividerParams)

                    val suggestionView = helper.itemView.findViewById<ConstraintLayout>(R.id.lin_target_suggestion)
                    // The cast needs the panel's parent to be a LinearLayout. Any other parent
                    // throws ClassCastException.
                    val suggestionParams = suggestionView.layoutParams as LinearLayout.LayoutParams
                    suggestionParams.setMargins(0, dpToPxInt(2), 0, 0)
                    suggestionView.layoutParams = suggestionParams
                }
            }

            // One job card per new-user job is added; a null list adds none.
            lesson.new_user_jobs()?.forEach { job ->
                val jobView = helper.itemView.findViewById<LinearLayout>(R.id.containerBottomJob)
                val jobCard = JobTimeCardView(mContext)
                jobCard.bindJob(viewModel, job)
                jobView.addView(jobCard)
            }
        }
    }

    /**
     * Builds one horizontal row from the first one or two entries of lessons. twoLessons true
     * needs at least two entries, or indexing lessons[1] throws.
     */
    fun createLessonRow(lessons: List<LessonJobByWeekQuery.Lesson>, twoLessons: Boolean = true): LinearLayout {
        val row = LinearLayout(RiseApp.instance)
        row.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        row.orientation = LinearLayout.HORIZONTAL

        if (twoLessons) {
            val courseView1 = CourseTeacherView(mContext)
            courseView1.setContent(lessons[0])
            // Each child has the same 134dp base width and weight 1, so extra space is split
            // evenly and the columns stay equal width.
            val params1 = LinearLayout.LayoutParams(dpToPxInt(134), ViewGroup.LayoutParams.WRAP_CONTENT)
            params1.weight = 1f
            row.addView(courseView1, params1)

            val courseView2 = CourseTeacherView(mContext)
            courseView2.setContent(lessons[1])
            val params2 = LinearLayout.LayoutParams(dpToPxInt(134), ViewGroup.LayoutParams.WRAP_CONTENT)
            params2.weight = 1f
            row.addView(courseView2, params2)
        } else {
            val courseView = CourseTeacherView(mContext)
            courseView.setContent(lessons[0])
            val params = LinearLayout.LayoutParams(dpToPxInt(134), ViewGroup.LayoutParams.WRAP_CONTENT)
            params.weight = 1f
            row.addView(courseView, params)

            // The empty weighted view takes the second column, so a lone lesson keeps half the row
            // width instead of stretching across it.
            val emptyView = View(mContext)
            val emptyParams = LinearLayout.LayoutParams(dpToPxInt(134), ViewGroup.LayoutParams.WRAP_CONTENT)
            emptyParams.weight = 1f
            row.addView(emptyView, emptyParams)
        }

        return row
    }
}
