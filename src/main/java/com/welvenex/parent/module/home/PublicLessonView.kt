/*
 * Shows one public lesson as a row with its title, start time, thumbnail, free badge, count line
 * and stage tags. It also shows either an action button or a read-only status button.
 * resolveStatus turns the lesson's status, times and playback data into a status string. bindItem
 * uses that string to choose the visible control, its text and the count line. bindPublicLesson
 * copies a single-lesson result into the list item type, so both query shapes follow the same
 * bindItem path. Taps reach the listener with the status computed at bind time.
 */
package com.welvenex.parent.module.home

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import app.common.ImageLoader
import app.databinding.LayoutPublicLessonBinding
import app.ext.setIntervalClickListener
import app.time.dpToPxInt
import app.time.formatShortDateWeekTime
import app.time.parseTimeMillis
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.welvenex.parent.R
import com.welvenex.parent.app.RiseApp
import open_lesson.PublicLessonQuery
import open_lesson.PublicLessonsQuery
import open_lesson.type.PublicLessonChangeMode
import open_lesson.type.PublicLessonStatus

@SuppressLint("ViewConstructor")
class PublicLessonView : ConstraintLayout {

    private val binding: LayoutPublicLessonBinding
    /**
     * Fifteen minutes in milliseconds (900,000). A lesson counts as live from this long before its
     * scheduled start.
     */
    private val liveLeadMillis = 15 * 60 * 1_000

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        View.inflate(context, R.layout.layout_public_lesson, this)
        binding = LayoutPublicLessonBinding.bind(this)
    }

    /**
     * Receives the bound item and its resolved status on a tap. While this is unset, taps do
     * nothing.
     */
    private var clickNextListener: ((item: PublicLessonsQuery.Item, state: String?) -> Unit)? = null
    fun setOnClickNextListener(listener: (item: PublicLessonsQuery.Item, state: String?) -> Unit) {
        clickNextListener = listener
    }

    /**
     * The checks run in a fixed order: offline first, then before the live window, then not
     * FINISHED and not past the scheduled end, then the playback cases. For example, with a start
     * of 10:00 and current_at of 09:40, 09:45 > 09:40, so the lesson is upcoming. At 09:50, before
     * the end, it is STATUS_ENTER_LIVE. Times come from the server's current_at, not the device
     * clock.
     */
    private fun resolveStatus(item: PublicLessonsQuery.Item): String? {
        //获取当前状态
        val status =
            if (item.status() == PublicLessonStatus.OFFLINE) "STATUS_OFFLINE"  //课程关闭
            else if (item.scheduled_at().parseTimeMillis() - liveLeadMillis > item.current_at().parseTimeMillis()) {
                // A null is_booked counts as not booked.
                if (item.is_booked() != true) "STATUS_UNBOOK" //即将开始，未预约
                else "STATUS_WILL_LIVE"  //即将开始，已预约
            } else if (item.lesson()?.status() != "FINISHED" &&
                item.current_at().parseTimeMillis() <= item.scheduled_end_at().parseTimeMillis()
            ) {
                if (item.current_at().parseTimeMillis() >= item.scheduled_at().parseTimeMillis() - liveLeadMillis)
                    "STATUS_ENTER_LIVE"  //进行中
                else null
            } else {
                // This branch is reached once the lesson is FINISHED or current_at is past
                // scheduled_end_at. playback must be non-null here, since !! throws otherwise.
                if (item.playback()!!) {
                    val url = item.lesson()?.tencent()?.record()?.mix_url()
                    // A recording counts as available only when the mixed recording URL is
                    // non-null and non-empty.
                    if (url.isNullOrEmpty()) "STATUS_NOPLAYBACK" //回放未生成
                    else "STATUS_PLAYBACK" //回放开启，有资源
                } else
                    "STATUS_PLAYBACK_CLOSED"  //回放关闭
            }
        return status
    }

    /**
     * Rebuilds the single-lesson result as a PublicLessonsQuery.Item so that bindItem and
     * resolveStatus can be reused. The __typename values are set by hand to the list query's type
     * names.
     */
    fun bindPublicLesson(item: PublicLessonQuery.PublicLesson?) {
        // Read up front so the recording URL is carried into the rebuilt Tencent record, which is
        // where resolveStatus looks for playback.
        val mixUrl = item?.lesson()?.tencent()?.record()?.mix_url()
        val itemBuilder = PublicLessonsQuery.Item.builder()
        item?.let {
            val lessonBuilder = PublicLessonsQuery.Lesson.builder()
            it.lesson()?.let { lessonInfo ->
                val record = PublicLessonsQuery.Record.builder()
                    .__typename("TencentRecordType")
                    .mix_url(mixUrl)
                    .build()
                // Only the fields listed here are copied. The lesson builder is still built below
                // when the source lesson is null.
                lessonBuilder.finished_at(lessonInfo.finished_at())
                    .__typename("LessonType")
                    .id(lessonInfo.id())
                    .room(lessonInfo.room())
                    .started_at(lessonInfo.started_at())
                    .status(lessonInfo.status())
                    .tencent(
                        PublicLessonsQuery.Tencent.builder()
                            .__typename("TencentType")
                            .record(record)
                            .build()
                    )
            }
            itemBuilder.is_booked(it.is_booked())
                .__typename("PublicLessonType")
                .capacity(it.capacity())
                .current_at(it.current_at())
                .charge_mode(it.charge_mode())
                .detail_h5_url(it.detail_h5_url())
                .have_booked_num(it.have_booked_num())
                .id(it.id())
                .playback(it.playback())
                .scheduled_at(it.scheduled_at())
                .scheduled_end_at(it.scheduled_end_at())
                .stages(it.stages())
                .status(item.status())
                .thumbnail(it.thumbnail())
                .title(it.title())
                .type(it.type())
                .lesson(lessonBuilder.build())
        }
        bindItem(itemBuilder.build())
    }

    fun bindItem(lesson: PublicLessonsQuery.Item) {
        binding.textTitle.setText(lesson.title())
        binding.textTime.setText(lesson.scheduled_at().parseTimeMillis().formatShortDateWeekTime())
        // Loads the first thumbnail URL, or null when the list is empty or missing, through the
        // application instance. It shows a placeholder and applies 8dp RoundedCorners.
        ImageLoader.with(RiseApp.getInstance())
            .load(lesson.thumbnail()?.firstOrNull())
            .placeholder(R.drawable.temp_illustration_rate_stage_star)
            .transform(RoundedCorners(8.dpToPxInt()))
            .into(binding.imageSecond)

        val status = resolveStatus(lesson)

        // Both controls are hidden first so a rebound row shows only the one that the new status
        // opens.
        binding.frameNext.visibility = View.GONE
        binding.btnStatus.visibility = View.GONE

        // The lambdas capture this bind's lesson and status, so a tap reports the status as of
        // binding rather than as of the tap.
        binding.frameNext.setIntervalClickListener { clickNextListener?.invoke(lesson, status) }
        binding.btnStatus.setIntervalClickListener { clickNextListener?.invoke(lesson, status) }

        //是否是免费课
        binding.imageFree.visibility = if (lesson.charge_mode() == PublicLessonChangeMode.FREE) {
            View.VISIBLE

        } else {
            View.GONE
        }

        //预约人数
        val bookCount = lesson.have_booked_num() ?: 0
        //参加人数
        val joinCount = (lesson.join_num() ?: 0) + (lesson.record_watch_num() ?: 0)
        //状态对应的描述
        val userReservation = when (status) {
            "STATUS_UNBOOK" -> {
                // The lesson is unbooked and more than fifteen minutes away. The count line shows
                // the booking count, or a fallback text when the count is zero.
                binding.frameNext.visibility = View.VISIBLE
                binding.lottieLive.visibility = View.GONE
                // The padding is reset because STATUS_ENTER_LIVE sets a 10dp left padding that
                // would otherwise persist on a rebound row.
                binding.btnNext.updatePadding(left = 0)
                binding.btnNext.setText("预约")
                if (bookCount > 0) "${bookCount}人 预约"
                else "火热预约中"
            }

            "STATUS_WILL_LIVE" -> {
                binding.btnStatus.visibility = View.VISIBLE
                binding.btnStatus.setText("待开课")
                "${bookCount} 人 预约"
            }

            "STATUS_ENTER_LIVE" -> {
                binding.frameNext.visibility = View.VISIBLE
                binding.lottieLive.visibility = View.VISIBLE
                binding.btnNext.updatePadding(left = 10.dpToPxInt())
                binding.btnNext.setText("进入")
                ""
            }

            "STATUS_PLAYBACK" -> {
                binding.frameNext.visibility = View.VISIBLE
                binding.lottieLive.visibility = View.GONE
                binding.btnNext.updatePadding(left = 0)
                binding.btnNext.setText("回放")
                // joinCount adds live joins to recording views, counting nulls as 0. For example,
                // 3 joins and 5 views give "8人 参与", while a total of 0 hides the count line.
                if (joinCount > 0) "${joinCount}人 参与" else ""
            }

            "STATUS_NOPLAYBACK" -> {
                binding.btnStatus.visibility = View.VISIBLE
                binding.btnStatus.setText("回放未生成")
                if (joinCount > 0) "${joinCount}人 参与" else ""
            }

            "STATUS_OFFLINE" -> {
                binding.btnStatus.visibility = View.VISIBLE
                binding.btnStatus.setText("课程已取消")
                ""
            }

            "STATUS_PLAYBACK_CLOSED" -> {
                binding.btnStatus.visibility = View.VISIBLE
                binding.btnStatus.setText("回放已关闭")
                if (joinCount > 0) "${joinCount}人 参与" else ""
            }

            else -> {
                ""
            }
        }

        // subtitle view is visible only if subtitle is set
        if (userReservation.isEmpty()) {
            // An empty description hides the count line and drops the stage view's start margin to
            // 0. Otherwise the stage view keeps an 8dp gap after the count text.
            binding.textNum.visibility = View.GONE
            binding.dynamicStageView.updateLayoutParams<LayoutParams> {
                marginStart = 0
            }
        } else {
            binding.textNum.visibility = View.VISIBLE
            binding.textNum.setText(userReservation)
            binding.dynamicStageView.updateLayoutParams<LayoutParams> {
                marginStart = 8.dpToPxInt()
            }
        }

        // Assigned on every bind so a rebound row never keeps the previous lesson's stages.
        binding.dynamicStageView.stages = lesson.stages()
    }
}
