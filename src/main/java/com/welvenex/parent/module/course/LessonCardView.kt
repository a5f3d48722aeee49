/*
 * Builds one lesson card for a weekly lesson list in code rather than from XML. setContent clears
 * the card, then adds an online/offline tag, the time range and a subtitle row. For online lessons
 * it compares current_at with the scheduled window and adds one right-hand control set: a pending
 * button, a live badge, or (after the end) the trophy row, a replay or playback button and an
 * evaluation button. Every child is constrained to the parent's edges with fixed dp margins, so
 * the children sit by margin alone and are not chained to each other. Clicks open detail, playback
 * or web activities with intent extras, or show a copy dialog.
 */
package com.welvenex.parent.module.course

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.time.dpToPxInt
import app.ext.setBoldTypeface
import app.ext.setIntervalClickListener
import app.time.formatDateRange
import app.navigation.ActivityStack
import app.time.newIntent
import app.time.parseTimeMillis
import app.lifecycle.showLong
import auth.LessonJobByWeekQuery
import com.airbnb.lottie.LottieAnimationView
import com.welvenex.parent.R
import com.welvenex.parent.ui.course.CourseWebOnlineActivity
import com.welvenex.parent.ui.course.LivePlaybackActivity
import com.welvenex.parent.ui.evaluation.EvaluationDetailActivity
import com.welvenex.parent.widget.MaterialButton
import app.common.getColor
import lib.ui.core.widget.dialog.CopyDialog

/**
 * evaluationChange set to true forces the "已评价" button for finished lessons, whatever
 * comment_teacher says. Null and false leave the choice to comment_teacher.
 */
class LessonCardView(context: Context, val evaluationChange: Boolean?) :
    ConstraintLayout(context) {
    //五分钟，开课前这段时间内即显示为直播中
    private val joinWindowMillis = 300000

    /**
     * Lazy, so the dialog is created on the first live-badge click and the same instance is reused
     * for later clicks and later setContent calls.
     */
    private val copyDialog by lazy { CopyDialog() }

    init {

        setBackgroundResource(R.drawable.lesson_card_bg)
    }


    /**
     * Rebuilds the card from scratch on every call, so a recycled card can be rebound without
     * stacking views. A null lesson leaves an empty card with only its background.
     */
    fun setContent(lesson: LessonJobByWeekQuery.Lesson?) {
        removeAllViews()
        if (lesson == null) return
        // Only is_online equal to 1 is treated as online; any other value takes the offline layout
        // and returns before any time checks.
        val isOnLine = lesson.is_online == 1

        val tag = ImageView(context).apply {
            setBackgroundResource(if (isOnLine) R.drawable.tag_online else R.drawable.tag_offline)
        }

        // The tag is 34x16 dp, pinned 18dp from the start and 17dp from the top.
        ConstraintLayout.LayoutParams(34.dpToPxInt(), 16.dpToPxInt()).apply {
            setMargins(18.dpToPxInt(), 17.dpToPxInt(), 0.dpToPxInt(), 0.dpToPxInt())
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        }.let {
            addView(tag, it)
        }

        val time = TextView(context).apply {
            textSize = 16F
            setTextColor(getColor(R.color.app_main))
            setBoldTypeface()
            text = formatDateRange(
                lesson.scheduled_at,
                lesson.scheduled_end_at, isOnLine
            )
        }

        ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            // A 60dp start margin clears the tag (18 + 34 = 52dp) with 8dp to spare. The 75dp end
            // margin keeps the text out of the top-right corner, where the trophy row is placed
            // for finished lessons.
            setMargins(60.dpToPxInt(), 13.dpToPxInt(), 75.dpToPxInt(), 0.dpToPxInt())
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        }.let {
            addView(time, it)
        }

        val subTitle = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            // Only the "MAKEUPFOR" category gets the 22dp "补" badge in front of the course title.
            if (lesson.category == "MAKEUPFOR") {
                MaterialButton(context).apply {
                    text = "补"
                    setMSolidColor(getColor(R.color.tag_makeup))
                    textSize = 12F
                    cornerRadius = 14.dpToPxInt()
                    setBoldTypeface()
                    gravity = Gravity.CENTER
                    setTextColor(getColor(com.netease.nim.uikit.R.color.color_ffffff))
                }.let {
                    // These ConstraintLayout params go into a LinearLayout. LinearLayout converts
                    // them to its own params and keeps the margins, so the 9dp end margin still
                    // applies.
                    addView(
                        it, ConstraintLayout.LayoutParams(
                            22.dpToPxInt(),
                            22.dpToPxInt()
                        ).apply {
                            marginEnd = 9.dpToPxInt()
                        }
                    )
                }
            }

            TextView(context).apply {
                textSize = 12F
                setTextColor(getColor(R.color.text_color_subhead))
                text = lesson.course?.title
                gravity = Gravity.CENTER_VERTICAL
            }.let {
                // MATCH_PARENT height inside the 22dp-tall row, combined with CENTER_VERTICAL,
                // keeps the title on the badge's centre line.
                addView(it, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.MATCH_PARENT))
            }
        }

        ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            22.dpToPxInt()
        ).apply {
            // An offline card has no right-hand controls. Constraining the subtitle to the bottom
            // with a 24dp margin makes it set the card's height. For an online card the bottom is
            // left open, and the control added next sets the height.
            if (isOnLine) setMargins(16.dpToPxInt(), 41.dpToPxInt(), 0.dpToPxInt(), 0.dpToPxInt())
            else {
                setMargins(16.dpToPxInt(), 41.dpToPxInt(), 0.dpToPxInt(), 24.dpToPxInt())
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            }

            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        }.let {
            addView(subTitle, it)
        }

        // Offline lessons stop here; everything below applies only to online lessons.
        if (!isOnLine) return

        // Example with a start of 10:00 and an end of 10:45: a current_at of 09:50 takes the
        // pending branch, 10:20 takes the live branch, and 11:00 takes the finished branch. The
        // else catches the exact boundaries. At exactly 09:55 or exactly 10:45 every comparison is
        // false, so the card shows "待开课".
        when {
            parseTimeMillis(lesson.scheduled_at) - joinWindowMillis > parseTimeMillis(lesson.current_at) ->
                addPendingLessonButton()
            (parseTimeMillis(lesson.current_at) > parseTimeMillis(lesson.scheduled_at) - joinWindowMillis
                    && parseTimeMillis(lesson.scheduled_end_at) > parseTimeMillis(lesson.current_at)) ->
                addLiveBadge()
            parseTimeMillis(lesson.current_at) > parseTimeMillis(lesson.scheduled_end_at) ->
                addActionButtons(lesson)
            else -> addPendingLessonButton()
        }
    }

    /**
     * Adds a 92x24 dp pill on the right, constrained to both top and bottom. It uses the same
     * 39/18dp margins as the pending button, so the two occupy the same slot. Tapping it routes to
     * showCopyDialog.
     */
    fun addLiveBadge() {
        val live = LinearLayout(context).apply {
            setBackgroundResource(R.drawable.live_label_bg)
            gravity = Gravity.CENTER
            orientation = LinearLayout.HORIZONTAL
            setIntervalClickListener {
                showCopyDialog()
            }
        }


        LottieAnimationView(context).apply {
            // Loops the animation with no end; the suppression covers the deprecated loop(Boolean)
            // call.
            @Suppress("DEPRECATION") loop(true)
            setAnimation(R.raw.lottie_live)
            playAnimation()
        }.let {
            live.addView(it, LinearLayout.LayoutParams(10.dpToPxInt(), 10.dpToPxInt()))
        }

        TextView(context).apply {
            textSize = 14F
            text = "直播中"
            setTextColor(getColor(R.color.text_color_white))
        }.let {
            live.addView(it, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                marginStart = 5.dpToPxInt()
            })
        }

        ConstraintLayout.LayoutParams(
            92.dpToPxInt(), 24.dpToPxInt()
        ).apply {
            setMargins(0.dpToPxInt(), 39.dpToPxInt(), 18.dpToPxInt(), 18.dpToPxInt())
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        }.let {
            addView(live, it)
        }
    }


    /**
     * Lays out a finished online lesson: first the trophy row at the top right, then one replay or
     * playback control, then one evaluation button to its left. startPadding becomes the
     * evaluation button's end margin so it clears the control beside it. For the 92dp replay
     * button: 92 + 18 margin + 8 gap = 118. For the 80dp playback button: 80 + 18 + 8 = 106.
     */
    fun addActionButtons(lesson: LessonJobByWeekQuery.Lesson) {

        addTrophyRow(lesson)

        val startPadding = when {
            // Expiry is checked first, so an expired recording shows the expired state even when a
            // student_path exists.
            lesson.record_expires == true -> {
                addReplayButton(lesson)
                118.dpToPxInt()
            }
            // A missing video or an empty student_path both fall back to the non-clickable-looking
            // "回放生成中" replay button.
            lesson.video == null || lesson.video?.student_path.isNullOrEmpty() -> {
                addReplayButton(lesson)
                118.dpToPxInt()
            }
            else -> {
                addPlaybackButton(lesson)
                106.dpToPxInt()
            }
        }
        // A comment_teacher of "FORBID" or a true evaluationChange shows the "already evaluated"
        // style. Either button is added only when show_comment_teacher is true.
        if (lesson.comment_teacher == "FORBID" || evaluationChange == true) {
            addCommentedButton(lesson, startPadding)

        } else {
            addTeacherCommentButton(lesson, startPadding)
        }
    }

    /**
     * Shows the dialog only when the top activity on ActivityStack is CourseListActivity. On any
     * other screen the live badge tap does nothing. The lambda passed to show produces the
     * "copied" toast.
     */
    private fun showCopyDialog() {
        val lessonCourseListActivity = ActivityStack.currentActivity()
        if (lessonCourseListActivity is CourseListActivity) {
            copyDialog.show(lessonCourseListActivity) {
                showLong("链接已复制成功")
            }
        }
    }


    /**
     * Outlined 80x32 dp button that opens EvaluationDetailActivity with the class id, course id
     * and lesson id. A null show_comment_teacher counts as false, and then nothing is added. Its
     * bottom margin is 14dp, against 18dp in addTeacherCommentButton.
     */
    fun addCommentedButton(lesson: LessonJobByWeekQuery.Lesson, padding: Int) {
        val btn = TextView(context).apply {
            text = "已评价"
            textSize = 14F
            gravity = Gravity.CENTER
            setBoldTypeface()
            setBackgroundResource(R.drawable.out_theme_top_4)
            setTextColor(getColor(R.color.theme_accent))
            setIntervalClickListener {
                val viewContext = context ?: return@setIntervalClickListener
                viewContext.startActivity(
                    newIntent(
                        viewContext, EvaluationDetailActivity::class.java, arrayOf<Pair<String, Any?>>(
                            "class_id" to lesson.class_?.id,
                            "course_ids" to lesson.course_id,
                            "itemId" to lesson.id,
                        )
                    ), null
                )
            }
        }

        val visible = lesson.show_comment_teacher ?: false
        val height = 32.dpToPxInt()
        val width = 80.dpToPxInt()
        if (visible) {
            ConstraintLayout.LayoutParams(
                width, height
            ).apply {
                setMargins(0.dpToPxInt(), 71.dpToPxInt(), padding, 14.dpToPxInt())
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            }.let {
                addView(btn, it)
            }
        }
    }

    /**
     * Filled counterpart of addCommentedButton, with the same extras, target activity and
     * visibility rule; only the text, background, text colour and bottom margin differ.
     */
    fun addTeacherCommentButton(lesson: LessonJobByWeekQuery.Lesson, padding: Int) {

        val btn = TextView(context).apply {
            text = "评价老师"
            textSize = 14F
            gravity = Gravity.CENTER
            setBoldTypeface()
            setBackgroundResource(R.drawable.solid_theme_top_8)
            setTextColor(getColor(com.netease.nim.uikit.R.color.color_ffffff))
            setIntervalClickListener {
                val viewContext = context ?: return@setIntervalClickListener
                viewContext.startActivity(
                    newIntent(
                        viewContext, EvaluationDetailActivity::class.java, arrayOf<Pair<String, Any?>>(
                            "class_id" to lesson.class_?.id,
                            "course_ids" to lesson.course_id,
                            "itemId" to lesson.id,
                        )
                    ), null
                )
            }
        }

        val visible = lesson.show_comment_teacher ?: false
        val height = 32.dpToPxInt()
        val width = 80.dpToPxInt()
        if (visible) {
            ConstraintLayout.LayoutParams(
                width, height
            ).apply {
                setMargins(0.dpToPxInt(), 71.dpToPxInt(), padding, 18.dpToPxInt())
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            }.let {
                addView(btn, it)
            }
        }
    }

    /**
     * Fixed "待开课" button with no click handler. It takes the same 80x24 dp right-hand slot and
     * margins as the live badge.
     */
    fun addPendingLessonButton() {
        val btn = MaterialButton(context).apply {

            text = "待开课"
            textSize = 13F
            gravity = Gravity.CENTER
            cornerRadius = 16.dpToPxInt()
            setMSolidColor(getColor(R.color.theme_dark))
            setTextColor(getColor(R.color.placeholder_black))

        }
        val height = 24.dpToPxInt()
        val width = 80.dpToPxInt()
        ConstraintLayout.LayoutParams(
            width, height
        ).apply {
            setMargins(0.dpToPxInt(), 39.dpToPxInt(), 18.dpToPxInt(), 18.dpToPxInt())
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        }.let {
            addView(btn, it)
        }
    }

    /**
     * Text and tap toast both follow record_expires: an expired recording shows "回放已过期" and its
     * record_expires_description, otherwise "回放生成中" and a waiting message.
     */
    fun addReplayButton(lesson: LessonJobByWeekQuery.Lesson) {
        val btn = MaterialButton(context).apply {
            text = if (lesson.record_expires == true) "回放已过期" else "回放生成中"
            textSize = 13F
            gravity = Gravity.CENTER
            cornerRadius = 16.dpToPxInt()
            setMSolidColor(getColor(R.color.theme_dark))
            setTextColor(getColor(R.color.placeholder_black))
            setIntervalClickListener {
                showLong(
                    if (lesson.record_expires == true) lesson.record_expires_description
                    else "直播回放生成中，请等待~"
                )
            }
        }

        // When the evaluation button is shown, the 75dp top margin puts this 24dp button's centre
        // at 75 + 12 = 87dp, the same as the 32dp evaluation button at 71 + 16 = 87dp. Without it,
        // the button moves up to the 39dp slot used by the pending button.
        val visible = lesson.show_comment_teacher ?: false
        val height = 24.dpToPxInt()
        val width = 92.dpToPxInt()
        if (visible) {
            ConstraintLayout.LayoutParams(
                width, height
            ).apply {
                setMargins(0.dpToPxInt(), 75.dpToPxInt(), 18.dpToPxInt(), 18.dpToPxInt())
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            }.let {
                addView(btn, it)
            }
        } else {
            ConstraintLayout.LayoutParams(
                width, height
            ).apply {
                setMargins(0.dpToPxInt(), 39.dpToPxInt(), 18.dpToPxInt(), 18.dpToPxInt())
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            }.let {
                addView(btn, it)
            }
        }
    }

    /**
     * Added unconditionally, unlike the replay and evaluation buttons. A tap first requires a
     * non-null student_path, so the record_way 1 branch is also skipped when that path is null.
     * record_way 1 opens LivePlaybackActivity with the room and recording fields. Any other value
     * opens CourseWebOnlineActivity on student_path.
     */
    fun addPlaybackButton(lesson: LessonJobByWeekQuery.Lesson) {
        val btn = TextView(context).apply {
            textSize = 14F
            gravity = Gravity.CENTER
            setBoldTypeface()
            text = "回放"
            setBackgroundResource(R.drawable.solid_theme_top_8)
            setTextColor(getColor(com.netease.nim.uikit.R.color.color_ffffff))
            setIntervalClickListener {
                val playback =
                    lesson.video?.student_path ?: return@setIntervalClickListener
                val recordWay = lesson.record_way
                if (recordWay == 1) {
                    val activity = context ?: return@setIntervalClickListener
                    activity.startActivity(
                        newIntent(
                            activity, LivePlaybackActivity::class.java, arrayOf<Pair<String, Any?>>(
                                "title" to lesson.course?.title,
                                "room" to lesson.room.toString(),
                                "record_url" to lesson.record_url,
                                "started_at" to (lesson.record_at ?: lesson.started_at),
                                "finished_at" to lesson.finished_at,
                                "netless_room_uuid" to lesson.netless_room_uuid,
                                "netless_room_token" to lesson.netless_room_token
                            )
                        ), null
                    )
                } else {
                    val viewContext = context ?: return@setIntervalClickListener
                    viewContext.startActivity(
                        newIntent(
                            viewContext, CourseWebOnlineActivity::class.java, arrayOf<Pair<String, Any?>>(
                                "url" to playback,
                            )
                        ), null
                    )
                }
            }
        }

        val height = 32.dpToPxInt()
        val width = 80.dpToPxInt()
        ConstraintLayout.LayoutParams(
            width, height
        ).apply {
            minWidth = 32.dpToPxInt()
            // The 71dp top margin matches the evaluation button's, so both 32dp buttons line up in
            // one row.
            setMargins(0.dpToPxInt(), 71.dpToPxInt(), 18.dpToPxInt(), 18.dpToPxInt())
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        }.let {
            addView(btn, it)
        }
    }

    /**
     * Adds a 16dp-tall row at the top right showing a star and the lesson's trophy text. The 24dp
     * end margin sits inside the 75dp the time text reserves. Only finished online lessons reach
     * this.
     */
    fun addTrophyRow(lesson: LessonJobByWeekQuery.Lesson) {

        LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL

            ImageView(context).apply {
                setImageResource(R.drawable.star)
            }.let {
                addView(it, ConstraintLayout.LayoutParams(16.dpToPxInt(), 16.dpToPxInt()).apply {
                    marginEnd = 4.dpToPxInt()
                })
            }


            TextView(context).apply {
                textSize = 14F
                setTextColor(getColor(R.color.app_main))
                setBoldTypeface()
                text = lesson.trophy
                // With font padding off, the 14sp text fits the 16dp row height and stays centred
                // beside the 16dp star.
                includeFontPadding = false
                gravity = Gravity.CENTER_VERTICAL
            }.let {
                addView(it, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.MATCH_PARENT))
            }
        }.let {
            ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT, 16.dpToPxInt()
            ).apply {
                setMargins(0.dpToPxInt(), 17.dpToPxInt(), 24.dpToPxInt(), 0.dpToPxInt())
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            }.let { layoutParams ->
                addView(it, layoutParams)
            }
        }
    }
}
