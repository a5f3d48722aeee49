/*
 * Singleton that takes a week's lesson list, arms one CountDownTimer for the nearest relevant
 * moment today and publishes its progress as a LiveData pair of remaining millis and a notify
 * flag. scheduleCountdown finds the shortest time until a lesson start more than five minutes away
 * and the shortest time until a lesson end. It then counts down to whichever comes first: five
 * minutes before that start, or that end. Ticks post (remaining, false) every 15 s and finishing
 * posts (0, true); the timer and value are shared by all callers, and LiveData setValue must run
 * on the main thread.
 */
package schedule.lesson.viewmodel

import android.os.CountDownTimer
import android.text.format.DateUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.time.getTodayStartMillis
import app.time.log
import app.time.parseTimeMillis
import auth.LessonJobByWeekQuery

/**
 * 单例管理课程列表的预约班级课程倒计时
 */
object LessonCountdownManager {

    /**
     * Null whenever no countdown is running; cleared by onFinish and cancelCountdown.
     */
    private var countDownTimer: CountDownTimer? = null

    // Pair<millsUntilFinished, isNotify>
    private val remainingLiveData = MutableLiveData<Pair<Long, Boolean>>()

    /**
     * Reset to one day on each schedule call, and one day means no candidate start was found.
     */
    var minStartDiffMillis: Long = DateUtils.DAY_IN_MILLIS

    var minEndDiffMillis: Long = DateUtils.DAY_IN_MILLIS


    fun getCountdown() : LiveData<Pair<Long, Boolean>> {
        if (countDownTimer != null) {
            // While a timer runs, a new caller first sees (0, false) instead of the last tick
            // until the next tick arrives.
            remainingLiveData.value = (0L to false)
        }
        return remainingLiveData
    }

    fun scheduleCountdown(lessons: LessonJobByWeekQuery.LessonsWeekList?) {
        minStartDiffMillis = DateUtils.DAY_IN_MILLIS
        minEndDiffMillis = DateUtils.DAY_IN_MILLIS
        // A timer is armed only if at least one lesson has is_online() equal to 1; otherwise the
        // method returns before touching any running timer.
        val isLiveClass = lessons?.lessons()?.firstOrNull { it.is_online() == 1 } != null

        // 非直播课不用倒计时
        if (!isLiveClass) return

        lessons?.lessons()?.forEach { lesson ->
            val scheduleStartTime = lesson.scheduled_at().parseTimeMillis()
            // Only starts strictly inside today's window, from start of day to one day later, are
            // considered, and the current time comes from each lesson's current_at rather than the
            // device clock.
            if (scheduleStartTime > getTodayStartMillis() && scheduleStartTime < getTodayStartMillis() + DateUtils.DAY_IN_MILLIS) {
                var minStart = 0L
                val currentMillis = lesson.current_at().parseTimeMillis()
                // A start within 300000 ms (five minutes) or already past leaves minStart at 0 and
                // is skipped, so it never yields a zero or negative countdown.
                if (scheduleStartTime - currentMillis > 300000L){
                    minStart = (scheduleStartTime - currentMillis)
                }
                if(minStart != 0L){
                    minStartDiffMillis = Math.min(minStart, minStartDiffMillis)
                }
            }
            val scheduleEndTime = lesson.scheduled_end_at().parseTimeMillis()
            if (scheduleEndTime > getTodayStartMillis() && scheduleEndTime < getTodayStartMillis() + DateUtils.DAY_IN_MILLIS) {
                var minEnd = 0L
                val currentMillis = lesson.current_at().parseTimeMillis()
                // Ends that are already past are ignored.
                if (scheduleEndTime > currentMillis){
                    minEnd = (scheduleEndTime - currentMillis)
                }
                if(minEnd != 0L){
                    minEndDiffMillis = Math.min(minEnd, minEndDiffMillis)
                }
            }
        }

        // Example: a start 1,200,000 ms away and an end 3,600,000 ms away give min(900,000,
        // 3,600,000) = 900,000, so the timer finishes five minutes before the start.
        val minDiff = Math.min(minStartDiffMillis - 300000L, minEndDiffMillis)

        // Both minima still at one day means no lesson qualified, so no timer is started.
        if(minDiff == DateUtils.DAY_IN_MILLIS - 300000L) return

        // Stops any running timer and posts (0, false) before the new one is armed.
        cancelCountdown()
        if (countDownTimer == null) {
            countDownTimer = object : CountDownTimer(minDiff, 15000L) {
                override fun onTick(millisUntilFinished: Long) {
                    remainingLiveData.value = (millisUntilFinished to false)
                }

                override fun onFinish() {
                    // The true flag marks the only emission that signals the countdown finished.
                    remainingLiveData.value = (0L to true)
                    countDownTimer = null
                    log("倒计时完成了")
                }
            }
            countDownTimer!!.start()
        }
    }

    fun cancelCountdown() {
        countDownTimer?.cancel()
        countDownTimer = null
        remainingLiveData.value = (0L to false)
    }

}
