/*
 * Binds lesson items from LessonsByStatusTagsQuery into schedule cards in a RecyclerView, using
 * BaseQuickAdapter's convert hook once per row. convert fills in the date header, card margins,
 * time text, course badges, the attached task list and the optional suggestion and goal links. It
 * then passes online lessons to one of two button builders. setPlaybackButton handles
 * PUBLIC-category lessons and picks a state through lessonStatus, while setReplayButton handles
 * other online lessons and compares the times inline. Taps call the listener stored by
 * setItemClickListener, start an activity, show a toast or go through openHomeLessonPlan. Holders
 * are recycled, so views get explicit visibility, margin and listener values on each branch.
 */
package com.welvenex.parent.ui.learning_center

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.common.UserPrefs as Prefs
import app.config.ApiUrls
import app.enummap.LessonListViewModel
import app.shared.core.ui.lesson.LessonScheduleHelper
import auth.LessonsByStatusTagsQuery
import auth.type.LessonStatusEnum
import auth.type.PublicStatusTypeEnum
import auth.type.StudentBuyStatusEnum
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvenex.parent.R
import com.welvenex.parent.ui.course.CommonWebActivity
import com.welvenex.parent.ui.course.CourseWebOnlineActivity
import com.welvenex.parent.ui.course.LivePlaybackActivity
import com.welvenex.parent.ui.home.RiseHomeActivity
import com.welvenex.parent.ui.job.TaskWebEntranceActivity
import app.navigation.ActivityStack
import app.time.dpToPxInt
import app.time.formatTimePeriod
import app.time.getTodayStartMillis
import app.time.newIntent
import app.time.parseTimeMillis
import app.lifecycle.ToastUtils
import app.ext.setBoldTypeface
import app.ext.setIntervalClickListener

/**
 * type is compared with "NORMAL" on the first row to decide whether the empty-week view shows, and
 * viewModel supplies the date titles, the unfinished count and the has-more flag that drive the
 * header logic.
 */
class ScheduleListAdapter(private val type: String,
                          private val viewModel: LessonListViewModel): BaseQuickAdapter<LessonsByStatusTagsQuery.Item, BaseViewHolder>(R.layout.schedule_list_item_card) {
    /**
     * 5 * 60_000 = 300,000 ms, a five-minute window before scheduled_at that setReplayButton
     * treats as already live.
     */
    private val liveWindowMillis: Int = 5 * 60_000
    /**
     * Compared with item.category() to separate public lessons, which get their own button logic,
     * badge position and background, and no class-name suffix.
     */
    private val publicCategory: String = "PUBLIC"
    /**
     * Invoked with the position captured at bind time and the item. It stays null until a setter
     * runs, and in that case the taps that would use it do nothing.
     */
    private var itemClickListener: ((Int, LessonsByStatusTagsQuery.Item) -> Unit)? = null

    fun setItemClickListener(clickListener: (Int, LessonsByStatusTagsQuery.Item) -> Unit){
        itemClickListener = clickListener
    }

    /**
     * Another name for setItemClickListener. Both replace the single stored listener, so the last
     * call wins.
     */
    fun setOnLessonClickListener(clickListener: (Int, LessonsByStatusTagsQuery.Item) -> Unit) = setItemClickListener(clickListener)

    /**
     * Created lazily, so it is only built the first time openHomeLessonPlan reaches a home
     * activity.
     */
    private val lessonHelper by lazy {
        LessonScheduleHelper()
    }

    /**
     * item may be null. Every lookup on it is null-safe, and a null item is drawn as an offline
     * card with empty name and time parts.
     */
    override fun convert(helper: BaseViewHolder, item: LessonsByStatusTagsQuery.Item?) {
        helper.getView<TextView>(R.id.text_date).text = viewModel.buildTitleSpan(item?.scheduled_at())
        helper.getView<TextView>(R.id.text_course_name).text = item?.course()?.title() ?: ""
        helper.getView<ThisWeekNothingView>(R.id.this_week_nothing).visibility = View.GONE
        // Row 0 always shows its date and gets a 12dp top inset. Later rows hide the date when it
        // repeats, so consecutive lessons on the same day share one header.
        if (helper.adapterPosition != 0){
            // Titles are compared by their string form, since buildTitleSpan returns a new span
            // each time. For example, two 10:00 and 14:00 lessons on one day give equal strings,
            // so the second row's date becomes INVISIBLE and keeps its space.
            if (viewModel.buildTitleSpan(item?.scheduled_at()).toString() == viewModel.buildTitleSpan(mData[helper.adapterPosition-1].scheduled_at()).toString()){
                helper.getView<TextView>(R.id.text_date).visibility = View.INVISIBLE
            } else {
                helper.getView<TextView>(R.id.text_date).visibility = View.VISIBLE
            }

            //卡片底部marginBottom
            val mainLayoutParams = helper.getView<ConstraintLayout>(R.id.constraint_item).layoutParams as RecyclerView.LayoutParams
            // The last row gets 80dp of bottom space so it can scroll clear of the list's end. The
            // other rows get -10dp so the next card overlaps this one slightly.
            if (helper.adapterPosition == itemCount-1){
                mainLayoutParams.bottomMargin = 80.dpToPxInt()
            } else {
                mainLayoutParams.bottomMargin = -10.dpToPxInt()
            }
            helper.getView<ConstraintLayout>(R.id.constraint_item).layoutParams = mainLayoutParams

            val contentLayoutParams = helper.getView<ConstraintLayout>(R.id.constraint_item_main).layoutParams as ConstraintLayout.LayoutParams
            contentLayoutParams.topMargin = 0.dpToPxInt()
            helper.getView<ConstraintLayout>(R.id.constraint_item_main).layoutParams = contentLayoutParams

            //本周已无课
            if (viewModel.getUnfinishedTotal() == helper.adapterPosition){
                // The row whose position equals the unfinished total also hides its date, even
                // when the date differs from the row above.
                helper.getView<TextView>(R.id.text_date).visibility = View.INVISIBLE
            }
        } else {
            //卡片底部marginBottom
            val mainLayoutParams = helper.getView<ConstraintLayout>(R.id.constraint_item).layoutParams as RecyclerView.LayoutParams
            if (helper.adapterPosition == itemCount-1){
                mainLayoutParams.bottomMargin = 120.dpToPxInt()
            } else {
                mainLayoutParams.bottomMargin = -10.dpToPxInt()
            }
            helper.getView<ConstraintLayout>(R.id.constraint_item).layoutParams = mainLayoutParams

            // The empty-week view is only shown on row 0 of a "NORMAL" list that has no more
            // items. It was hidden above, so any other row or list type leaves it GONE.
            if (type == "NORMAL" && !viewModel.getNormalHasMore()){
                helper.getView<ThisWeekNothingView>(R.id.this_week_nothing).visibility = View.VISIBLE
            }
            val contentLayoutParams = helper.getView<ConstraintLayout>(R.id.constraint_item_main).layoutParams as ConstraintLayout.LayoutParams
            contentLayoutParams.topMargin = 12.dpToPxInt()
            helper.getView<ConstraintLayout>(R.id.constraint_item_main).layoutParams = contentLayoutParams
            helper.getView<TextView>(R.id.text_date).visibility = View.VISIBLE
        }

        // The class title is appended in full-width brackets only when it is non-empty and the
        // lesson is not PUBLIC. A null class gives an empty title, which adds no suffix.
        val classSuffix = if ((item?.class_()?.title() ?: "").isNotEmpty() && item?.category() != publicCategory){
            "（${item?.class_()?.title() ?: ""}）"
        } else {
            ""
        }
        // The third argument is true only when is_online() is exactly 1, and a null item counts as
        // not online.
        helper.getView<TextView>(R.id.text_course_time).apply {
            text = formatTimePeriod(item?.scheduled_at(), item?.scheduled_end_at(), item?.is_online() == 1) + classSuffix
            this.setBoldTypeface()
        }

        // Reset on every bind and made visible only in the public branch below, so a recycled
        // holder never keeps the public background.
        helper.getView<ImageView>(R.id.img_open_lesson_bg).apply {
            this.visibility = View.GONE
            this.translationY = 1.dpToPxInt().toFloat()
            this.translationX = -1.dpToPxInt().toFloat()
        }

        // The three branches choose the badge offset, the course-name width and the replay button.
        // Offline rows hide the replay button instead of building it, so its state from an earlier
        // row is never shown.
        if (item == null || item.is_online() != 1) {
            //线下教学
            helper.getView<ImageView>(R.id.img_open_lesson_tag).visibility = View.GONE
            helper.getView<TextView>(R.id.text_replay).visibility = View.GONE
            helper.getView<ImageView>(R.id.img_course_tag).translationX = 0f
            //线下教学课程名自适应宽度
            setCourseNameLayout(helper, false, 0.dpToPxInt())
        } else if (item.category() == publicCategory) {
            //线上直播公开课
            helper.getView<ImageView>(R.id.img_open_lesson_tag).visibility = View.VISIBLE
            // Public lessons use a 200dp name width, a -56dp badge shift and a 58dp replay top
            // margin. The ordinary online branch puts the shift and margin back to 0, so a
            // recycled row loses them.
            setPlaybackButton(item, helper)
            //线上直播课程名限宽
            setCourseNameLayout(helper, true, 200.dpToPxInt())
            //课程标签左移
            helper.getView<ImageView>(R.id.img_course_tag).translationX = -56.dpToPxInt().toFloat()
            //公开课背景
            helper.getView<ImageView>(R.id.img_open_lesson_bg).apply {
                this.visibility = View.VISIBLE
            }
            //回放按钮上边距增加
            val replayLayoutParams = helper.getView<TextView>(R.id.text_replay).layoutParams as ConstraintLayout.LayoutParams
            replayLayoutParams.topMargin = 58.dpToPxInt()
            helper.getView<TextView>(R.id.text_replay).layoutParams = replayLayoutParams
        } else {
            //线上直播
            helper.getView<ImageView>(R.id.img_open_lesson_tag).visibility = View.GONE
            // Built only for online lessons outside the PUBLIC category, with a 150dp cap on the
            // course name.
            setReplayButton(item, helper)

            //线上直播课程名限宽
            setCourseNameLayout(helper, true, 150.dpToPxInt())
            //课程标签复位
            helper.getView<ImageView>(R.id.img_course_tag).translationX = 0f

            val replayLayoutParams = helper.getView<TextView>(R.id.text_replay).layoutParams as ConstraintLayout.LayoutParams
            replayLayoutParams.topMargin = 0.dpToPxInt()
            helper.getView<TextView>(R.id.text_replay).layoutParams = replayLayoutParams
        }

        helper.getView<LinearLayout>(R.id.ll_job).apply {
            // The container is cleared before adding children. Without this, a recycled holder
            // would stack the previous row's task views on top of the new ones.
            removeAllViews()
            // One ScheduleTaskItemView is added per user_job entry, and a null list adds nothing.
            // A null title is shown as "" and a null task_rejected is treated as false.
            item?.user_job()?.forEach { userJob ->
                val scheduleTaskItemView = ScheduleTaskItemView(this.context).apply {
                    this.bindStatus(userJob.status(), userJob.title() ?: "", userJob.date_status(), userJob.task_rejected() ?: false)
                    // Each task view opens TaskWebEntranceActivity with that job's own ids and
                    // geo, which the lambda captures per iteration.
                    this.setIntervalClickListener {
                        this.context.startActivity(this.context.newIntent<TaskWebEntranceActivity>(
                            "userJobId" to userJob.id(),
                            "jobId" to userJob.job()?.id(),
                            "UserJobGeo" to userJob.geo()
                        ), null)
                    }
                }
                addView(
                    scheduleTaskItemView
                )
            }
        }

        // The divider shows when at least one of the two flags is true. Each link then shows on
        // its own flag, and null flags count as false.
        if (item != null && (item.show_home_suggestion() == true || item.show_teaching_goal() == true)){
            helper.getView<View>(R.id.view_line_teacher_home).visibility = View.VISIBLE
            if (item.show_home_suggestion() == true) {
                helper.getView<TextView>(R.id.text_home_suggestion).visibility = View.VISIBLE
                helper.getView<TextView>(R.id.text_home_suggestion).setIntervalClickListener {
                    // The URL is the rich-text base, then the course id, then the section name,
                    // then the class id, each separated by "/". The two links differ only in the
                    // section name.
                    val url = ApiUrls.getInstance().getRichTextUrl() + "${item.course_id()}/" + "HOME_SUGGESTION/" + "${
                        item.class_()?.id()}"
                    helper.getView<TextView>(R.id.text_home_suggestion).context.startActivity(
                        helper.getView<TextView>(R.id.text_home_suggestion).context.newIntent<CommonWebActivity>(
                            "url" to url
                        ), null
                    )
                }
            } else {
                helper.getView<TextView>(R.id.text_home_suggestion).visibility = View.GONE
            }
            if (item.show_teaching_goal() == true){
                helper.getView<TextView>(R.id.text_teacher_goals).visibility = View.VISIBLE
                helper.getView<TextView>(R.id.text_teacher_goals).setIntervalClickListener {
                    val url = ApiUrls.getInstance().getRichTextUrl() + "${item.course_id()}/" + "TEACHING_GOAL/" + "${
                        item.class_()?.id()}"
                    helper.getView<TextView>(R.id.text_teacher_goals).context.startActivity(
                        helper.getView<TextView>(R.id.text_teacher_goals).context.newIntent<CommonWebActivity>(
                            "url" to url
                        ), null
                    )
                }
            } else {
                helper.getView<TextView>(R.id.text_teacher_goals).visibility = View.GONE
            }
            // The time text sits 12dp below when the divider and links are present and 2dp below
            // otherwise. Both branches set the value, so it never carries over from a recycled
            // row.
            val contentTimeLayoutParams = helper.getView<TextView>(R.id.text_course_time).layoutParams as ConstraintLayout.LayoutParams
            contentTimeLayoutParams.topMargin = 12.dpToPxInt()
            helper.getView<TextView>(R.id.text_course_time).layoutParams = contentTimeLayoutParams
        } else {
            helper.getView<View>(R.id.view_line_teacher_home).visibility = View.GONE
            helper.getView<TextView>(R.id.text_home_suggestion).visibility = View.GONE
            helper.getView<TextView>(R.id.text_teacher_goals).visibility = View.GONE
            val contentTimeLayoutParams = helper.getView<TextView>(R.id.text_course_time).layoutParams as ConstraintLayout.LayoutParams
            contentTimeLayoutParams.topMargin = 2.dpToPxInt()
            helper.getView<TextView>(R.id.text_course_time).layoutParams = contentTimeLayoutParams
        }

        // The badge is always visible. Categories outside the three listed keep it visible but set
        // resource 0, which clears the image so a recycled badge does not persist.
        helper.getView<ImageView>(R.id.img_course_tag).visibility = View.VISIBLE
        when(item?.category_enum()){
            StudentBuyStatusEnum.RISE -> {
                helper.getView<ImageView>(R.id.img_course_tag).apply {
                    visibility = View.VISIBLE
                    setImageResource(R.mipmap.ic_v_common)
                }
            }
            StudentBuyStatusEnum.EXCELLENT -> {
                helper.getView<ImageView>(R.id.img_course_tag).apply {
                    visibility = View.VISIBLE
                    setImageResource(R.mipmap.ic_v_high)
                }
            }
            StudentBuyStatusEnum.CANTALK -> {
                helper.getView<ImageView>(R.id.img_course_tag).apply {
                    visibility = View.VISIBLE
                    setImageResource(R.mipmap.ic_v_sky)
                }
            }
            else -> helper.getView<ImageView>(R.id.img_course_tag).setImageResource(0)
        }
        // The type label reads live for is_online() == 1 and offline for anything else, including
        // a null item, and each case has its own colour.
        if (item?.is_online() == 1){
            helper.getView<TextView>(R.id.text_course_type).apply {
                text = "直播"
                this.setBoldTypeface()
                setTextColor(Prefs.getColor(R.color.text_live))
            }
        } else {
            helper.getView<TextView>(R.id.text_course_type).apply {
                text = "线下"
                this.setBoldTypeface()
                setTextColor(Prefs.getColor(R.color.text_offline))
            }
        }


    }

    /**
     * The name view's layout params are replaced with new ones that only constrain it below the
     * time text and after the type label. Any other constraints it had are dropped. When
     * fixedWidth is false the width argument is ignored and the view wraps its content.
     */
    private fun setCourseNameLayout(holder: BaseViewHolder, fixedWidth: Boolean, width: Int){
        when (fixedWidth) {
            true -> {
                // A fixed width plus END ellipsize and one line keeps long names from pushing into
                // the replay button area on online cards.
                holder.getView<TextView>(R.id.text_course_name).layoutParams = ConstraintLayout.LayoutParams(width
                    , ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
                    topToBottom = holder.getView<TextView>(R.id.text_course_time).id
                    startToEnd = holder.getView<TextView>(R.id.text_course_type).id
                    topMargin = 18.dpToPxInt()
                    marginStart = 6.dpToPxInt()
                }
                holder.getView<TextView>(R.id.text_course_name).ellipsize = TextUtils.TruncateAt.END
                holder.getView<TextView>(R.id.text_course_name).maxLines = 1
            }
            false -> {
                holder.getView<TextView>(R.id.text_course_name).layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
                    topToBottom = holder.getView<TextView>(R.id.text_course_time).id
                    startToEnd = holder.getView<TextView>(R.id.text_course_type).id
                    topMargin = 18.dpToPxInt()
                    marginStart = 6.dpToPxInt()
                }
                holder.getView<TextView>(R.id.text_course_name).maxLines = 1
            }
        }
    }

    private fun lessonStatus(item: LessonsByStatusTagsQuery.Item): String {
        // Only the first check uses the device clock. The later checks compare the server-provided
        // current_at with the schedule, so the two clocks can disagree.
        val nowTime = System.currentTimeMillis()
        val startTime = item.scheduled_at().parseTimeMillis()
        val endTime = item.scheduled_end_at().parseTimeMillis()
        val currentTime = item.current_at().parseTimeMillis()

        // Checks run in order and the first match wins. For example, with a 10:00 start, an 11:00
        // end, a device time of 10:02, current_at 10:02 and a status that is not FINISHED, the
        // first two checks fail and 10:02 is not before 09:55, so the result is STATUS_ENTER_LIVE.
        // With a device time of 09:58 the first check returns STATUS_WILL_LIVE, even inside the
        // five-minute lead.
        return when {
            (startTime > nowTime) -> {
                "STATUS_WILL_LIVE"
            }
            // A FINISHED status counts as ended even if current_at is still before the scheduled
            // end.
            item.status() == LessonStatusEnum.FINISHED || (currentTime >= endTime) -> {
                val playbackPathLength = item.video()?.student_path()?.length ?: 0
                // A non-empty student_path means a recording exists. The playback flag then
                // decides whether it is offered or shown as closed, and a null flag counts as
                // closed.
                if (playbackPathLength > 0) {
                    if (item.playback() == true) "STATUS_PLAYBACK" else "STATUS_PLAYBACK_CLOSED"
                } else {
                    "STATUS_NOPLAYBACK"
                }
            }
            (currentTime < startTime - enterLiveLeadMillis) -> {
                //准备上课，未进入直播间
                "STATUS_WILL_LIVE"
            }
            else -> {
                "STATUS_ENTER_LIVE"
            }
        }
    }

    private fun setReplayButton(item: LessonsByStatusTagsQuery.Item, holder: BaseViewHolder){
        // Captured when the row is bound. Taps report this position even if the list has changed
        // since.
        val adapterPosition = holder.adapterPosition
        //按课程时间与当前时间设置按钮状态
        holder.getView<TextView>(R.id.text_replay).apply {
            // Not started yet: the start minus the 300,000 ms window is still after current_at.
            // For example, with a 10:00 start and current_at 09:50, 09:55 is after 09:50, so the
            // button reads "not started".
            if ((item.scheduled_at()).parseTimeMillis() - liveWindowMillis > (item.current_at()).parseTimeMillis()){
                text = "待开课"
                setBackgroundResource(R.drawable.bg_line_f_9)
                setTextColor(Prefs.getColor(R.color.primary_f))
                visibility = View.VISIBLE
                this.setBoldTypeface()
                // Public lessons may only be opened on their own day. All other lessons go through
                // openHomeLessonPlan.
                setIntervalClickListener {
                    //公开课仅在开课当天可点击
                    if (item.category() == publicCategory){
                        // Both bounds are strict. With day start T, a lesson at T + 9h passes and
                        // calls the listener, while a lesson at T + 25h, or exactly at T, shows
                        // the tips toast.
                        if((item.scheduled_at()).parseTimeMillis() > getTodayStartMillis() && (item.scheduled_at()).parseTimeMillis() < (getTodayStartMillis() + oneDayMillis)){
                            itemClickListener?.invoke(adapterPosition, item)
                        } else {
                            ToastUtils.showLong(Prefs.getStringById(R.string.str_large_course_tips))
                        }
                    } else {
                        openHomeLessonPlan()
                    }
                }
            } else if ((item.current_at()).parseTimeMillis() > (item.scheduled_at()).parseTimeMillis() - liveWindowMillis && (item.scheduled_end_at()).parseTimeMillis() > (item.current_at()).parseTimeMillis()) {
                // Live window: current_at is after start minus five minutes and before the
                // scheduled end. For example, current_at 09:57 for a 10:00 to 11:00 lesson lands
                // here.
                text = "进入直播"
                setBackgroundResource(R.drawable.bg_line_f_9)
                setTextColor(Prefs.getColor(R.color.primary_f))
                visibility = View.VISIBLE
                this.setBoldTypeface()
                setIntervalClickListener {
                    openHomeLessonPlan()

                }
            } else if ((item.current_at()).parseTimeMillis() > (item.scheduled_end_at()).parseTimeMillis()){

                // After the end, a non-empty recording path enables playback. Otherwise a grey
                // button only shows the toast saying playback is still being generated.
                if ((item.video()?.student_path()?.length ?: 0) > 0){
                    text = "回放"
                    setBackgroundResource(R.drawable.bg_line_f_9)
                    setTextColor(Prefs.getColor(R.color.primary_f))
                    visibility = View.VISIBLE
                    this.setBoldTypeface()
                    setIntervalClickListener {
                        // Public items go to the listener. A record_way other than 1 opens the
                        // recording URL in CourseWebOnlineActivity, and record_way 1 opens
                        // LivePlaybackActivity.
                        val playbackUrl = item.video()?.student_path()
                        if (playbackUrl != null) {
                            //公开课
                            if (item.category() == publicCategory){
                                itemClickListener?.invoke(adapterPosition, item)
                            } else if (item.record_way() != 1) {
                                //webview
                                this.context?.let { context ->
                                    context.startActivity(context.newIntent<CourseWebOnlineActivity>("url" to playbackUrl), null)
                                }
                            } else {
                                // started_at falls back to item.started_at() when record_at is
                                // null. The room is passed through toString().
                                this.context?.let { context ->
                                    context.startActivity(context.newIntent<LivePlaybackActivity>("title" to item.course()?.title(),
                                        "room" to item.room().toString(), "record_url" to item.record_url(), "started_at" to (item.record_at() ?: item.started_at()), "finished_at" to item.finished_at(),
                                        "netless_room_uuid" to item.netless_room_uuid(), "netless_room_token" to item.netless_room_token()), null)
                                }
                            }
                        }
                    }
                } else {
                    text = "回放"
                    setBackgroundResource(R.drawable.bg_line_gray_light_9)
                    setTextColor(Prefs.getColor(R.color.gray_txt_cc))
                    visibility = View.VISIBLE
                    this.setBoldTypeface()
                    setIntervalClickListener {
                        ToastUtils.showLong("回放生成中，请等待~")
                    }
                }
            } else {
                // Reached on exact boundaries that the branches above exclude. For example, when
                // current_at equals scheduled_end_at, neither the live test (end > current) nor
                // the ended test (current > end) holds, so the button reads "not started".
                text = "待开课"
                setBackgroundResource(R.drawable.bg_line_f_9)
                setTextColor(Prefs.getColor(R.color.primary_f))
                visibility = View.VISIBLE
                this.setBoldTypeface()
                setIntervalClickListener {
                    //公开课仅在开课当天可点击
                    if (item.category() == publicCategory){
                        if((item.scheduled_at()).parseTimeMillis() > getTodayStartMillis() && (item.scheduled_at()).parseTimeMillis() < (getTodayStartMillis() + oneDayMillis)){
                            itemClickListener?.invoke(adapterPosition, item)
                        } else {
                            ToastUtils.showLong(Prefs.getStringById(R.string.str_large_course_tips))
                        }
                    } else {
                        openHomeLessonPlan()
                    }
                }
            }
        }
    }

    private fun setPlaybackButton(item: LessonsByStatusTagsQuery.Item, holder: BaseViewHolder){
        // The position is captured at bind time, as in setReplayButton.
        val adapterPosition = holder.adapterPosition
        holder.getView<TextView>(R.id.text_replay).apply {
            // A public_status of OFFLINE overrides every time-based state and shows a cancelled
            // label.
            if (item.public_status() == PublicStatusTypeEnum.OFFLINE) {
                text = "课程已取消"
                setBackgroundResource(R.drawable.bg_line_gray_9)
                setTextColor(Prefs.getColor(R.color.gray_txt_cc))
                visibility = View.VISIBLE
                this.setBoldTypeface()
                // The empty listener replaces any listener left on this recycled view, so tapping
                // the cancelled button does nothing.
                setIntervalClickListener {

                }
                // Leaves only the apply block, skipping the status when so the cancelled label is
                // not overwritten.
                return@apply
            }
            // lessonStatus only returns the five strings handled below, so the button always gets
            // a text, style and listener here.
            when (lessonStatus(item)) {
                "STATUS_ENTER_LIVE" -> {
                    text = "进入直播"
                    // The live state is the only one with a filled background and white text.
                    setBackgroundResource(R.drawable.bg_primary_f_9)
                    setTextColor(Prefs.getColor(com.netease.nim.uikit.R.color.color_ffffff))
                    visibility = View.VISIBLE
                    this.setBoldTypeface()
                    setIntervalClickListener {
                        itemClickListener?.invoke(adapterPosition, item)
                    }
                }

                "STATUS_PLAYBACK" -> {
                    text = "回放"
                    setBackgroundResource(R.drawable.bg_line_f_9)
                    setTextColor(Prefs.getColor(R.color.primary_f))
                    visibility = View.VISIBLE
                    this.setBoldTypeface()
                    // The same playback routing as in setReplayButton. Items reaching this method
                    // are PUBLIC, so a tap with a non-null path goes to the listener.
                    setIntervalClickListener {
                        val playbackUrl = item.video()?.student_path()
                        if (playbackUrl != null) {
                            //公开课
                            if (item.category() == publicCategory){
                                itemClickListener?.invoke(adapterPosition, item)
                            } else if (item.record_way() != 1) {
                                //webview
                                this.context?.let { context ->
                                    context.startActivity(context.newIntent<CourseWebOnlineActivity>("url" to playbackUrl), null)
                                }
                            } else {
                                this.context?.let { context ->
                                    context.startActivity(context.newIntent<LivePlaybackActivity>("title" to item.course()?.title(),
                                        "room" to item.room().toString(), "record_url" to item.record_url(), "started_at" to  (item.record_at() ?: item.started_at()), "finished_at" to item.finished_at(),
                                        "netless_room_uuid" to item.netless_room_uuid(), "netless_room_token" to item.netless_room_token()), null)
                                }
                            }
                        }
                    }
                }

                "STATUS_PLAYBACK_CLOSED" -> {
                    text = "回放已关闭"
                    setBackgroundResource(R.drawable.bg_line_gray_9)
                    setTextColor(Prefs.getColor(R.color.gray_txt_cc))
                    visibility = View.VISIBLE
                    this.setBoldTypeface()
                    // The empty listeners in the closed and not-generated states clear any tap
                    // action left from an earlier binding of this view.
                    setIntervalClickListener {

                    }
                }

                "STATUS_NOPLAYBACK" -> {
                    //回放未生成
                    text = "回放未生成"
                    setBackgroundResource(R.drawable.bg_line_gray_9)
                    setTextColor(Prefs.getColor(R.color.gray_txt_cc))
                    visibility = View.VISIBLE
                    this.setBoldTypeface()
                    setIntervalClickListener { }
                }

                "STATUS_WILL_LIVE" -> {
                    text = "待开课"
                    setBackgroundResource(R.drawable.bg_line_f_9)
                    setTextColor(Prefs.getColor(R.color.primary_f))
                    visibility = View.VISIBLE
                    this.setBoldTypeface()
                    setIntervalClickListener {
                        //公开课仅在开课当天可点击
                        if (item.category() == publicCategory){
                            // The same strict one-day window as in setReplayButton decides between
                            // calling the listener and showing the tips toast.
                            if((item.scheduled_at()).parseTimeMillis() > getTodayStartMillis() && (item.scheduled_at()).parseTimeMillis() < (getTodayStartMillis() + oneDayMillis)){
                                itemClickListener?.invoke(adapterPosition, item)
                            } else {
                                ToastUtils.showLong(Prefs.getStringById(R.string.str_large_course_tips))
                            }
                        } else {
                            openHomeLessonPlan()
                        }
                    }
                }
            }
        }
    }

    /**当前页面为首页时交由 lessonHelper 处理，完成后提示**/
    private fun openHomeLessonPlan() {
        // Only acts when the activity on top of ActivityStack is RiseHomeActivity. From any other
        // screen the tap does nothing.
        val currentActivity = ActivityStack.currentActivity() //判断首页
        val homeActivity = if (currentActivity is RiseHomeActivity) currentActivity else null
        homeActivity?.let {
            // The helper receives the home activity, and its callback shows a toast saying the
            // link was copied.
            lessonHelper.openLessonPlan(it) {
                ToastUtils.showLong("链接已复制成功")
            }
        }
    }

    /**
     * 5 * 60 * 1000 = 300,000 ms, the lead before scheduled_at from which lessonStatus stops
     * reporting STATUS_WILL_LIVE based on current_at.
     */
    private val enterLiveLeadMillis = 5 * 60 * 1000
    /**
     * 24 × 3,600,000 = 86,400,000 ms, one day, which fits in Int. It is added to the day start to
     * form the window that public lessons can be opened in.
     */
    private val oneDayMillis: Int = 86_400_000
}
