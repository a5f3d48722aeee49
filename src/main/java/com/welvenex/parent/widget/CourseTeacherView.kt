/*
 * Builds the weekly-schedule card for one lesson: a time box, one or two teacher avatars drawn
 * over it, an optional badge, and, for online lessons only, a status label and action buttons
 * stacked below. setContent is the single entry point; it clears the view, builds the header, then
 * calls updateStatus, which compares the server's current_at with the scheduled window to pick
 * which add* helpers append buttons to this LinearLayout. Button clicks open playback, web or
 * evaluation screens, or copy a link through a lazily created CopyDialog shared across clicks.
 */
package com.welvenex.parent.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import auth.LessonJobByWeekQuery

import app.time.dpToPxInt
import app.time.formatDateWeekClock
import app.time.formatDateWeekPeriod
import app.lifecycle.ToastUtils
import app.navigation.ActivityStack
import app.time.newIntent
import app.time.parseTimeMillis

import com.welvenex.parent.R
import com.welvenex.parent.ui.course.CourseActivity
import com.welvenex.parent.ui.course.CourseWebOnlineActivity
import com.welvenex.parent.ui.course.LivePlaybackActivity
import com.welvenex.parent.ui.evaluation.EvaluationDetailActivity

import app.common.ImageLoader
import app.common.getColorById
import app.common.getStringById
import core.app.base.lesson.dialog.CopyDialog

/**
 * Vertical column 134dp wide; the header is built into an inner 68dp-tall container, and the
 * status rows are added directly to this view beneath it.
 */
class CourseTeacherView(context: Context?, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val iconSize = dpToPxInt(32)
    private val colorWhite = "#FFFFFF"
    private val colorPurple = "#8462e2"
    private val textColorPrimary = "#FFFFFF"
    /**
     * Milliseconds subtracted from the start time, so 300000 ms opens the live window five minutes
     * early.
     */
    private val earlyEnterMillis = 300000
    private val itemPadding = dpToPxInt(13)

    /**
     * Shared width of every status and action button.
     */
    private val cardWidth = dpToPxInt(110)
    private val rightPadding = dpToPxInt(0)
    /**
     * Created on the first status-label click and reused for later clicks on this view.
     */
    private val copyDialog: CopyDialog by lazy { CopyDialog() }

    init {
        orientation = VERTICAL
        layoutParams = LayoutParams(dpToPxInt(134), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Each call removes all previous children, so a recycled view shows only the latest lesson; a
     * null lesson leaves the view empty.
     */
    fun setContent(lesson: LessonJobByWeekQuery.Lesson?) {
        removeAllViews()
        if (lesson == null) return

        val container = LinearLayout(context).apply {
            orientation = VERTICAL
        }

        val tvTime = TextView(container.context).apply {
            // Online lessons (is_online == 1) show a clock time, all others a period format of the
            // same timestamp.
            text = if (lesson.is_online() == 1) {
                formatDateWeekClock(lesson.scheduled_at())
            } else {
                formatDateWeekPeriod(lesson.scheduled_at())
            }
            textSize = 14f
            setPadding(dpToPxInt(0), dpToPxInt(22), dpToPxInt(0), dpToPxInt(0))
            setTextColor(getColorById(R.color.white))
            setBackgroundResource(R.drawable.bg_week_time_item)
            gravity = Gravity.CENTER_HORIZONTAL
        }
        // 16dp top margin plus 52dp height gives the 68dp that the avatar margins below pull back
        // up.
        val timeParams = LayoutParams(dpToPxInt(134), dpToPxInt(52)).apply {
            setMargins(dpToPxInt(0), dpToPxInt(16), dpToPxInt(0), dpToPxInt(0))
        }
        container.addView(tvTime, timeParams)

        // Avatar logic: both teachers (or neither) show a pair, otherwise a single avatar
        val showTwoTeachers = (lesson.teacher() != null && lesson.assist_teacher() != null) || 
                              (lesson.teacher() == null && lesson.assist_teacher() == null)

        // When both are absent the pair is still drawn, with two empty URLs.
        if (showTwoTeachers) {
             val frameParams = LayoutParams(dpToPxInt(53), dpToPxInt(32)).apply {
                 // The -68dp top margin cancels the time box's 16dp margin and 52dp height, so the
                 // avatars sit at the top of the container and overlap the time box.
                 setMargins(dpToPxInt(0), -dpToPxInt(68), dpToPxInt(0), dpToPxInt(0))
                 gravity = Gravity.CENTER_HORIZONTAL
             }
             // Assistant goes first and teacher second, so the teacher's avatar is drawn on top.
             val frame = buildAvatarPair(
                 (lesson.assist_teacher()?.avatar() ?: "") to (lesson.teacher()?.avatar() ?: "")
             )
             container.addView(frame, frameParams)
        } else {
             val imgParams = LayoutParams(iconSize, iconSize).apply {
                 setMargins(dpToPxInt(0), -dpToPxInt(68), dpToPxInt(0), dpToPxInt(0))
                 gravity = Gravity.CENTER_HORIZONTAL
             }
             // Exactly one teacher is set here; the teacher's avatar is used if non-empty,
             // otherwise the assistant's, and a teacher with an empty avatar and no assistant
             // yields null, which becomes "" below.
             val avatarUrl = if (lesson.teacher()?.avatar()?.isNotEmpty() == true) lesson.teacher()?.avatar() else lesson.assist_teacher()?.avatar()
             val avatarView = buildAvatar(avatarUrl ?: "")
             container.addView(avatarView, imgParams)
        }
        
        // Badge
        if (lesson.category() == "MAKEUPFOR") {
           val badge = ImageView(container.context).apply {
              setBackgroundResource(R.drawable.ic_badge)
           }
           val badgeParams = LayoutParams(dpToPxInt(32), dpToPxInt(19)).apply {
               // The -16dp margin lifts the badge from the avatar's bottom edge (32dp) to 16dp,
               // aligned to the container's end.
               setMargins(0, -dpToPxInt(16), 0, 0)
               gravity = Gravity.END
           }
           container.addView(badge, badgeParams)
        }

        addView(container, LayoutParams(dpToPxInt(134), dpToPxInt(68)))

        // Offline lessons get no status label or buttons.
        if (lesson.is_online() == 1) {
            updateStatus(lesson)
        }
    }

    // Not started, live (from earlyEnterMillis before start until the end), or finished
    private fun updateStatus(lesson: LessonJobByWeekQuery.Lesson) {
        // Worked example with start 10:00 and end 10:45: current 9:50 is before 9:55 so this
        // branch applies; 9:57 falls into the live branch; 10:50 is after the end and shows the
        // finished actions.
        if (lesson.scheduled_at().parseTimeMillis() - earlyEnterMillis > lesson.current_at().parseTimeMillis()) {
            addNotStartedLabel(lesson)
            addReviewButton(true, lesson)
        } else if (lesson.current_at().parseTimeMillis() > lesson.scheduled_at().parseTimeMillis() - earlyEnterMillis && 
                   lesson.scheduled_end_at().parseTimeMillis() > lesson.current_at().parseTimeMillis()) {
            addLiveLabel(lesson)
            addReviewButton(true, lesson)
        } else if (lesson.current_at().parseTimeMillis() > lesson.scheduled_end_at().parseTimeMillis()) {
            addActionButtons(lesson)
        } else {
            addNotStartedLabel(lesson)
            addReviewButton(true, lesson)
        }
    }
    
    private fun addActionButtons(lesson: LessonJobByWeekQuery.Lesson) {
        val video = lesson.video()
        // Playback is active only when a video exists with a non-empty student_path; otherwise the
        // inactive variant shows a toast.
        if (video != null && lesson.video()?.student_path()?.isNotEmpty() == true) {
            addPlaybackButton(true, lesson)
        } else {
            addPlaybackButton(false, lesson)
        }
        
        // Any value other than "FORBID", including null, shows the evaluation button; "FORBID"
        // shows the reviewed label instead.
        if (lesson.comment_teacher() != "FORBID") {
            addReviewButton(false, lesson)
        } else {
            addReviewedLabel(lesson)
        }
    }
    
    private fun addPlaybackButton(isActive: Boolean, lesson: LessonJobByWeekQuery.Lesson) {
        if (isActive) {
            val btn = TextView(context).apply {
                text = "直播回放"
                textSize = 13f
                gravity = Gravity.CENTER
                setTextColor(android.graphics.Color.parseColor(textColorPrimary))
                setBackgroundResource(R.drawable.ic_btn_tutor_review_bg)
                setPadding(dpToPxInt(0), dpToPxInt(0), rightPadding, dpToPxInt(0))
                setOnClickListener {
                    // Without a student path the click does nothing.
                    val path = lesson.video()?.student_path() ?: return@setOnClickListener
                    // record_way 1 opens the native playback screen with room data; any other
                    // value opens student_path in a web screen.
                    if (lesson.record_way() != 1) {
                        val viewContext = context
                        if (viewContext != null) {
                            viewContext.startActivity(newIntent(viewContext, CourseWebOnlineActivity::class.java, arrayOf("url" to path)), null)
                        }
                    } else {
                        val viewContext = context
                        if (viewContext != null) {
                            // record_at is preferred as the start time, falling back to started_at
                            // when null.
                            val startedAt = lesson.record_at() ?: lesson.started_at()
                            viewContext.startActivity(newIntent(viewContext, LivePlaybackActivity::class.java, arrayOf(
                                "title" to lesson.course()?.title(),
                                "room" to "${lesson.room()}",
                                "record_url" to lesson.record_url(),
                                "started_at" to startedAt,
                                "finished_at" to lesson.finished_at(),
                                "netless_room_uuid" to lesson.netless_room_uuid(),
                                "netless_room_token" to lesson.netless_room_token(),
                            )), null)
                        }
                    }
                }
            }
            addView(btn, LayoutParams(cardWidth, dpToPxInt(30)).apply {
                setMargins(dpToPxInt(0), dpToPxInt(12), dpToPxInt(0), dpToPxInt(0))
            })
        } else {
            val btn = TextView(context).apply {
                text = "直播回放"
                textSize = 13f
                gravity = Gravity.CENTER
                setTextColor(android.graphics.Color.parseColor(colorWhite))
                setBackgroundResource(R.drawable.ic_btn_review_bg)
                setPadding(dpToPxInt(0), dpToPxInt(0), rightPadding, dpToPxInt(0))
                setOnClickListener {
                     ToastUtils.show("直播回放生成中，请等待~")
                }
            }
            addView(btn, LayoutParams(cardWidth, dpToPxInt(30)).apply {
                setMargins(dpToPxInt(0), dpToPxInt(12), dpToPxInt(0), dpToPxInt(0))
            })
        }
    }
    
    private fun addReviewButton(isEnabled: Boolean, lesson: LessonJobByWeekQuery.Lesson) {
        // Returns without adding anything unless show_comment_teacher is true; null counts as
        // false.
        if (lesson.show_comment_teacher() != true) return
        // The true variant, used before and during a lesson, has no click listener; the false
        // variant, used after a finished lesson, opens the evaluation detail screen with class,
        // course and lesson ids.
        if (isEnabled) {
            val btn = TextView(context).apply {
                text = getStringById(R.string.home_caring_teacher)
                textSize = 13f
                gravity = Gravity.CENTER
                setTextColor(android.graphics.Color.parseColor(colorWhite))
                setBackgroundResource(R.drawable.ic_btn_review_bg)
            }
            addView(btn, LayoutParams(cardWidth, dpToPxInt(30)).apply {
                setMargins(dpToPxInt(0), dpToPxInt(10), dpToPxInt(0), dpToPxInt(0))
            })
        } else {
            val btn = TextView(context).apply {
                text = getStringById(R.string.home_caring_teacher)
                textSize = 13f
                gravity = Gravity.CENTER
                setTextColor(android.graphics.Color.parseColor(textColorPrimary))
                setBackgroundResource(R.drawable.ic_btn_tutor_reviewed_bg)
                setOnClickListener {
                    val viewContext = context
                    if (viewContext != null) {
                        viewContext.startActivity(newIntent(viewContext, EvaluationDetailActivity::class.java, arrayOf(
                            "class_id" to lesson.class_()?.id(),
                            "course_ids" to lesson.course_id(),
                            "itemId" to lesson.id()
                        )), null)
                    }
                }
            }
            addView(btn, LayoutParams(cardWidth, dpToPxInt(30)).apply {
                setMargins(dpToPxInt(0), dpToPxInt(10), dpToPxInt(0), dpToPxInt(0))
            })
        }
    }

    private fun addReviewedLabel(lesson: LessonJobByWeekQuery.Lesson) {
        // Same visibility rule as addReviewButton: nothing is added unless show_comment_teacher is
        // true.
        if (lesson.show_comment_teacher() != true) return
        val btn = TextView(context).apply {
            text = "已点评"
            textSize = 13f
            gravity = Gravity.CENTER
            setTextColor(android.graphics.Color.parseColor(colorPurple))
            setBackgroundResource(R.drawable.ic_btn_teacher_review_bg)
            setOnClickListener {
                val viewContext = context
                if (viewContext != null) {
                    viewContext.startActivity(newIntent(viewContext, EvaluationDetailActivity::class.java, arrayOf(
                        "class_id" to lesson.class_()?.id(),
                        "course_ids" to lesson.course_id(),
                        "itemId" to lesson.id()
                    )), null)
                }
            }
        }
        addView(btn, LayoutParams(cardWidth, dpToPxInt(30)).apply {
            setMargins(dpToPxInt(0), dpToPxInt(10), dpToPxInt(0), dpToPxInt(0))
        })
    }
    
    private fun addNotStartedLabel(lesson: LessonJobByWeekQuery.Lesson) {
        val btn = TextView(context).apply {
            text = "未开课"
            textSize = 13f
            gravity = Gravity.CENTER
            setTextColor(android.graphics.Color.parseColor(colorWhite))
            setBackgroundResource(R.drawable.ic_btn_review_bg)
            setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_course_copy, 0)
            // The 23dp side padding leaves room for the copy icon drawn at the right end.
            setPadding(dpToPxInt(23), dpToPxInt(0), dpToPxInt(23), dpToPxInt(0))
            setOnClickListener {
                 handleStatusClick()
            }
        }
        addView(btn, LayoutParams(cardWidth, dpToPxInt(30)).apply {
            setMargins(dpToPxInt(0), dpToPxInt(12), dpToPxInt(0), dpToPxInt(0))
        })
    }
    
    private fun addLiveLabel(lesson: LessonJobByWeekQuery.Lesson) {
         val btn = TextView(context).apply {
            text = "直播中"
            textSize = 13f
            gravity = Gravity.CENTER
            setTextColor(android.graphics.Color.parseColor(textColorPrimary))
            setBackgroundResource(R.drawable.ic_btn_teacher_review_gray_bg)
            setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_course_copy_gray, 0)
            setPadding(dpToPxInt(23), dpToPxInt(0), dpToPxInt(23), dpToPxInt(0))
            setOnClickListener {
                 handleStatusClick()
            }
        }
        addView(btn, LayoutParams(cardWidth, dpToPxInt(30)).apply {
            setMargins(dpToPxInt(0), dpToPxInt(12), dpToPxInt(0), dpToPxInt(0))
        })
    }
    
    private fun handleStatusClick() {
        // Does nothing unless the foreground activity is a CourseActivity; on success the dialog's
        // callback shows a toast.
        val activity = ActivityStack.currentActivity() as? CourseActivity ?: return
        copyDialog.copy(activity) {
            ToastUtils.show("链接已复制成功")
        }
    }

    /**
     * Returns a 32dp frame with the background image filling it and the loaded avatar 28dp across,
     * inset 2dp on each side.
     */
    private fun buildAvatar(url: String): FrameLayout {
        val container = FrameLayout(context).apply {
            layoutParams = LayoutParams(iconSize, iconSize)
            gravity = Gravity.CENTER
        }

        val bg = ImageView(context).apply {
             setImageResource(R.drawable.ic_avatar_bg_1)
        }
        container.addView(bg, iconSize, iconSize)
        
        val img = ImageView(context)
        // Loads the URL cropped to a circle, showing the default avatar until it arrives.
        ImageLoader.with(img)
            .load(url)
            .circleCrop()
            .placeholder(R.drawable.default_avatar_small)
            .into(img)

        img.setImageResource(R.drawable.ic_avatar_bg_1)

         val lp = LayoutParams(dpToPxInt(28), dpToPxInt(28)).apply {
             setMargins(dpToPxInt(2), dpToPxInt(2), dpToPxInt(2), dpToPxInt(2))
         }
        container.addView(img, lp)

        return container
    }

    // First avatar is offset to the right, second is drawn over it
    private fun buildAvatarPair(urls: Pair<String, String>): FrameLayout {
         // 53dp width fits the 21dp offset plus one 32dp avatar, so the two avatars overlap by
         // 11dp.
         val container = FrameLayout(context).apply {
            layoutParams = LayoutParams(dpToPxInt(53), dpToPxInt(32))
          }

         container.addView(buildAvatar(urls.first), LayoutParams(iconSize, iconSize).apply {
              setMargins(dpToPxInt(21), dpToPxInt(0), dpToPxInt(0), dpToPxInt(0))
         })
         container.addView(buildAvatar(urls.second), LayoutParams(iconSize, iconSize))
         return container
    }
}
