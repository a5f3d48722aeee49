/*
 * Binds one row per lesson week for a schedule screen, reading everything except the week itself
 * from the shared LessonScheduleViewModel. Each bind clears the row's two containers and then
 * rebuilds lesson cards, remark cards and home-job blocks from viewModel.lessonListCache. The
 * cache entry is found by a key built from adapter position, week index and selected class id. On
 * a cache miss the row keeps only a dashed placeholder, and both buttons stay hidden. Job card
 * clicks are forwarded to the listeners set through the setters, and the two buttons push course
 * ids back into the view model.
 */
package com.welvenex.parent.module.course

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.common.UserPrefs
import app.course.lesson.LessonScheduleViewModel
import auth.LessonJobByWeekQuery
import auth.LessonWeekQuery
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvenex.parent.R
import com.welvenex.parent.data.CorrectedType
import com.welvenex.parent.data.Job
import com.welvenex.parent.data.JobInfo
import com.welvenex.parent.module.job.JobCardView
import com.welvenex.parent.widget.MaterialButton
import app.time.dpToPxInt
import app.time.formatTime
import app.lifecycle.ToastUtils
import app.ext.setBoldTypeface
import app.ext.setIntervalClickListener

class CourseAdapter(val viewModel: LessonScheduleViewModel) : BaseQuickAdapter<LessonWeekQuery.LessonsWeek, BaseViewHolder>(R.layout.item_course) {
    /**
     * Stays null until a setter is called; the job-card lambdas use ?.invoke, so clicks before
     * then are dropped. They read this field at click time, so a listener set after binding still
     * takes effect.
     */
    private var itemClickListener: ((jobInfo: JobInfo) -> Unit)? = null
    private var evaluateClickListener: ((jobInfo: JobInfo) -> Unit)? = null

    fun setJobEvaluateClickListener(listener: (jobInfo: JobInfo) -> Unit) {
        evaluateClickListener = listener
    }

    fun setJobItemClickListener(listener: (jobInfo: JobInfo) -> Unit) {
        itemClickListener = listener
    }

    // The names the week fragment calls.
    fun setOnJobClickListener(listener: (jobInfo: JobInfo) -> Unit) = setJobItemClickListener(listener)

    /**
     * Like every setter here, this replaces the previous listener rather than adding another.
     */
    fun setOnJobCommentClickListener(listener: (jobInfo: JobInfo) -> Unit) = setJobEvaluateClickListener(listener)

    override fun convert(helper: BaseViewHolder, item: LessonWeekQuery.LessonsWeek?) {
        val loadMore = helper.getView<LinearLayout>(R.id.lin_load_more)
        // Only the last row shows the load-more footer; with 5 weeks, only position 4 shows it.
        if (helper.adapterPosition != data.size - 1) {
            loadMore.visibility = View.GONE
        } else {
            loadMore.visibility = View.VISIBLE
        }

        // currentWeekIndex is used both as a row position and as an index into data, so it must
        // lie within data unless it is -1. A neighbour gets a relative label only if its week
        // number is exactly one off. Example: current week at position 3 with index 10 makes
        // position 2 show 上周 if its index is 9, but 第8周 if its index is 8.
        val label = viewModel.currentWeekIndex.let { currentWeekIndex ->
            when {
                currentWeekIndex == -1 -> "第${item?.index()}周"
                helper.adapterPosition + 1 == currentWeekIndex && item?.index() == data[currentWeekIndex].index()?.minus(1) -> "上周"
                helper.adapterPosition == currentWeekIndex -> "本周"
                helper.adapterPosition - 1 == currentWeekIndex && item?.index() == data[currentWeekIndex].index()?.plus(1) -> "下周"
                else -> "第${item?.index()}周"
            }
        }

        // Rows are recycled, so both containers are emptied first; otherwise cards from the
        // previously bound week would pile up.
        helper.setText(R.id.tv_cycle_num, label)
            .getView<LinearLayout>(R.id.context_module)
            .removeAllViews()

        helper
            .getView<LinearLayout>(R.id.home_module)
            .removeAllViews()


        // This 81dp dashed placeholder is what remains when the cache has no entry for this row.
        helper.getView<LinearLayout>(R.id.context_module).addView(View(mContext).apply {
            setBackgroundResource(R.drawable.bg_dash_line)
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 81.dpToPxInt()
            )
        })


        // Both buttons start hidden; only a cache hit below can show them.
        val testGoalsBtn = helper.getView<MaterialButton>(R.id.btn_target).apply {
            visibility = View.GONE
        }

        val homeBtn = helper.getView<MaterialButton>(R.id.btn_job).apply {
            visibility = View.GONE
        }

        // The key uses -1 for a missing item and "" for no selected class. The same expression is
        // repeated in both click handlers and must stay identical to it.
        viewModel.lessonListCache[viewModel.buildLessonKey(helper.adapterPosition, item?.index() ?: -1, viewModel.selectedClass.value?.id() ?: "")]?.let { lastLessonsWeek ->
            helper
                .getView<LinearLayout>(R.id.context_module)
                .removeAllViews()

            helper
                .getView<LinearLayout>(R.id.home_module)
                .removeAllViews()


            // Clearing again drops the placeholder; the dashed look moves onto the container
            // background only when the week has no lessons.
            val contextModuleLayout = helper
                .getView<LinearLayout>(R.id.context_module)
                .apply {
                    if (lastLessonsWeek.lessons().isNullOrEmpty().not()) {
                        setBackgroundResource(0)
                    } else {
                        setBackgroundResource(R.drawable.bg_dash_line)
                    }
                }

            // The first card gets a 4dp top margin and later cards 12dp. Lessons whose id is in
            // visitedClassIds are built with the visited flag.
            lastLessonsWeek.lessons()?.forEachIndexed { index, lesson ->
                contextModuleLayout.addView(
                    LessonCardView(mContext, viewModel.visitedClassIds.contains(lesson.id())).apply {
                        setContent(lesson)
                    },
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        if (index == 0) setMargins(
                            0.dpToPxInt(), 4.dpToPxInt(), 0.dpToPxInt(), 0.dpToPxInt()
                        )
                        else setMargins(
                            0.dpToPxInt(), 12.dpToPxInt(), 0.dpToPxInt(), 0.dpToPxInt()
                        )
                    }
                )

                // A remark card goes directly under its own lesson, and only when a remark exists.
                lesson.student_remark()?.let {
                    contextModuleLayout.addView(
                        CommentCardView(mContext).apply {
                            setContent(it)
                        },
                        LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            setMargins(0.dpToPxInt(), 12.dpToPxInt(), 0.dpToPxInt(), 0.dpToPxInt())
                        }
                    )
                }
            }

            // Only an explicit true shows the button; null hides it, as with show_teaching_goal.
            homeBtn.visibility =
                if (lastLessonsWeek.show_home_suggestion() == true) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

            testGoalsBtn.visibility =
                if (lastLessonsWeek.show_teaching_goal() == true) View.VISIBLE else View.GONE

            // Each job group appends three views in order: a start-date header, a deadline line
            // and a bordered column of its job cards.
            lastLessonsWeek.new_user_jobs()?.forEach {
                helper.getView<LinearLayout>(R.id.home_module).run {
                    addView(TextView(context).apply {
                        textSize = 16f
                        setTextColor(UserPrefs.getColor(com.netease.nim.uikit.R.color.color_ffffff))
                        setBoldTypeface()
                        // drop the leading zero of the month
                        text = formatTime(it.started_date(), "MM月dd日").run remove@{
                            if (startsWith("0")) {
                                return@remove substring(1, length)
                            }
                            this
                        }
                    }, LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        setMargins(0.dpToPxInt(), 18.dpToPxInt(), 0.dpToPxInt(), 0.dpToPxInt())
                    })

                    addView(TextView(mContext).apply {
                        textSize = 14f
                        setTextColor(UserPrefs.getColor(com.netease.nim.uikit.R.color.color_ffffff))
                        // For example, "09月30日 18:00" becomes "9月30日 18:00 截止".
                        text = formatTime(it.finished_date(), "MM月dd日 HH:mm").run remove@{
                            if (startsWith("0")) {
                                return@remove substring(1, length)
                            }
                            this
                        }.plus(" 截止")
                    }, LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        setMargins(0.dpToPxInt(), 11.dpToPxInt(), 0.dpToPxInt(), 0.dpToPxInt())
                    })


                    addView(LinearLayout(context).apply {
                        setBackgroundResource(R.drawable.bg_job_bottom_cycle)
                        orientation = LinearLayout.VERTICAL
                        // This inner it shadows the outer job group; each entry becomes a JobInfo
                        // via toJobInfo.
                        it.data()?.forEach {
                            addView(
                                JobCardView(context, it.toJobInfo()).apply {
                                    setItemOnClick { jobInfo ->
                                        itemClickListener?.invoke(jobInfo)
                                    }
                                    setEvaluateOnClick { jobInfo ->
                                        evaluateClickListener?.invoke(jobInfo)
                                    }
                                }
                            )
                        }
                    }, LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        setMargins(0.dpToPxInt(), 12.dpToPxInt(), 0.dpToPxInt(), 0.dpToPxInt())
                    })
                }
            }
        }

        helper.getView<MaterialButton>(R.id.btn_target).apply {
            setIntervalClickListener {
                // The lookup is redone at click time with the position the holder has then. A
                // missing entry or null course_ids both give "" and the toast.
                val courseIds = viewModel.lessonListCache[viewModel.buildLessonKey(helper.adapterPosition, item?.index() ?: -1, viewModel.selectedClass.value?.id() ?: "")]?.course_ids() ?: ""
                if (courseIds.isEmpty()) {
                    ToastUtils.showLong("本周没有教学目标，请咨询老师")
                } else {
                    // The pair carries the tag that tells observers which content was asked for.
                    viewModel.dayLabels.value = courseIds to "TEACHING_GOAL"
                }
            }
        }

        helper.getView<MaterialButton>(R.id.btn_job).apply {
            setIntervalClickListener {
                val courseIds = viewModel.lessonListCache[viewModel.buildLessonKey(helper.adapterPosition, item?.index() ?: -1, viewModel.selectedClass.value?.id() ?: "")]?.course_ids() ?: ""
                if (courseIds.isEmpty()) {
                    ToastUtils.showLong("本周没有家辅建议，请咨询老师")
                } else {
                    // This button posts to weekLabels, while the target button posts to dayLabels.
                    viewModel.weekLabels.value = courseIds to "HOME_SUGGESTION"
                }
            }
        }
    }


    /**
     * This extension is declared inside the adapter, so it can only be called in the adapter's
     * scope. Nullable job fields pass straight through, and a null corrected() yields a null
     * CorrectedType.
     */
    fun LessonJobByWeekQuery.Data1.toJobInfo(): JobInfo {
        return JobInfo(
            id(), title(), status(), geo(), date_status(), task_rejected(), Job(
                job()?.id(), job()?.type()
            ), corrected()?.run { CorrectedType(comments(), audio_url(), duration(), grade(), is_new()) }
        )
    }
}
