/*
 * Draws each week of trial lessons as a card whose course_container holds the lessons two to a
 * row. convert sets the card's top margin from its position, empties the container and walks the
 * week's lessons while collecting them in a temporary list. When a pair is complete, or when the
 * last lesson is left alone, it passes the list to buildLessonRow and clears the list for the next
 * row. Thin divider views go between full rows, and a lone last lesson gets a row whose second
 * half is blank.
 */
package com.welvenex.parent.ui.course

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.time.dpToPxInt
import app.time.getStatusBarHeight
import auth.LessonJobByWeekQuery
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvenex.parent.R
import com.welvenex.parent.app.RiseApp
import com.welvenex.parent.widget.CourseTeacherView
import schedule.lesson.viewmodel.CourseViewModel

class TrialLessonAdapter(viewModel: CourseViewModel) :
    BaseQuickAdapter<LessonJobByWeekQuery.LessonsWeekList, BaseViewHolder>(R.layout.item_trial_lesson) {

    /**
     * Rebuilds a card's contents on every bind, so a recycled card shows only the rows for the
     * current week.
     */
    override fun convert(helper: BaseViewHolder, item: LessonJobByWeekQuery.LessonsWeekList?) {
        //标记是否第一天
        if (helper.adapterPosition == 0) {
            // The first card clears the status bar plus 18dp, because the list starts at the top
            // of the screen.
            helper.getView<ConstraintLayout>(R.id.root).layoutParams =
                ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .apply {
                        setMargins(0.dpToPxInt(), getStatusBarHeight() + 18.dpToPxInt(), 0.dpToPxInt(), 0.dpToPxInt())
                    }
        } else {
            helper.getView<ConstraintLayout>(R.id.root).layoutParams =
                ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .apply {
                        // The negative 6dp margin pulls each later card up over the bottom edge of
                        // the card before it.
                        setMargins(0.dpToPxInt(), -6.dpToPxInt(), 0.dpToPxInt(), 0.dpToPxInt())
                    }
        }

        helper.getView<LinearLayout>(R.id.course_container).removeAllViews()
        //修改 lyt_container 选中颜色
        helper.getView<LinearLayout>(R.id.lyt_container)
            .setBackgroundResource(R.drawable.shape_trial_lesson_bg_normal)
        //第二行小列表
        helper.getView<LinearLayout>(R.id.course_container).addView(
            View(mContext).also { v ->
                v.layoutParams =
                    LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 184.dpToPxInt())
            }
        )
        // Empties the container before the lesson rows are added, so rows from an earlier bind of
        // this recycled view do not stay.
        helper.getView<LinearLayout>(R.id.course_container).removeAllViews()
        item?.let {
            // Holds the lessons of the row being built; it is cleared after each row is added, so
            // it never holds more than two.
            val temp = ArrayList<LessonJobByWeekQuery.Lesson>()
            item.lessons()?.forEachIndexed { index, course ->
                temp.add(course)
                // Odd indices close a pair; with 5 lessons, indices 1 and 3 each add a full row
                // from indices 0–1 and 2–3.
                if (index % 2 == 1) { //2个一行
                    helper.getView<LinearLayout>(R.id.course_container)
                        .addView(
                            buildLessonRow(temp),
                            LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            ).apply {
                                setMargins(16.dpToPxInt(), 0.dpToPxInt(), 16.dpToPxInt(), 0.dpToPxInt())
                            }
                        )
                    //分割线
                    if (index != (item.lessons()?.size ?: 0) - 1) {
                        helper.getView<LinearLayout>(R.id.course_container)
                            .addView(
                                View(mContext).also { v ->
                                    v.setBackgroundResource(R.color.color_eaeaea)
                                },
                                LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    1.dpToPxInt()
                                )
                                    .apply {
                                        // The 18dp top and bottom margins space the divider away
                                        // from the rows around it.
                                        setMargins(15.dpToPxInt(), 18.dpToPxInt(), 15.dpToPxInt(), 18.dpToPxInt())
                                    })
                    }
                    temp.clear()
                } else if (index == (item.lessons()?.size ?: 0) - 1) { //检查是不是最后一个， 奇数个放一个空对象
                    helper.getView<LinearLayout>(R.id.course_container)
                        .addView(
                            buildLessonRow(temp, false),
                            LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            ).apply {
                                setMargins(16.dpToPxInt(), 0.dpToPxInt(), 16.dpToPxInt(), 0.dpToPxInt())
                            }
                        )
                    temp.clear()
                }
            }
        }
    }

    /**
     * With isOdd true, it reads lessons[0] and lessons[1], so the list needs at least two items.
     * With false, it reads only lessons[0] and fills the second slot with an empty View.
     */
    fun buildLessonRow(lessons: List<LessonJobByWeekQuery.Lesson>, isOdd: Boolean = true): LinearLayout =
        LinearLayout(RiseApp.getInstance()).apply {
            layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            orientation = LinearLayout.HORIZONTAL
            if (isOdd) {
                this.addView(
                    CourseTeacherView(mContext).also { v -> v.setContent(lessons[0]) },
                    LinearLayout.LayoutParams(
                        134.dpToPxInt(),
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        // The two children have the same 134dp base width and the same weight, so
                        // they share leftover width equally and each takes half the row.
                        weight = 1f
                    }
                )
                this.addView(
                    CourseTeacherView(mContext).also { v -> v.setContent(lessons[1]) },
                    LinearLayout.LayoutParams(
                        134.dpToPxInt(),
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        weight = 1f
                    }
                )
            } else { //如果是奇数个， 放第一个即可，加一个空对象
                this.addView(
                    CourseTeacherView(mContext).also { v -> v.setContent(lessons[0]) },
                    LinearLayout.LayoutParams(
                        134.dpToPxInt(),
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        weight = 1f
                    }
                )
                // The blank view keeps the lone lesson at the same half width as lessons in full
                // rows.
                this.addView(
                    View(mContext),
                    LinearLayout.LayoutParams(
                        134.dpToPxInt(),
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        weight = 1f
                    }
                )
            }
        }

}
