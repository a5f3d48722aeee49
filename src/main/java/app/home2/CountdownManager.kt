/*
 * Keeps one process-wide CountDownTimer and publishes the remaining milliseconds as a string
 * through a single LiveData. startCountdown derives the duration from two time strings, cancels
 * any running timer and starts a new one that ticks each second. Both cancel and finish reset the
 * text to "0".
 */
package app.home2

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.time.parseTimeMillis

object CountdownManager {
    /** The form callers use: CountdownManager.instance. */
    val instance get() = this
    /** The property form the study tab reads. */
    val countdownText: LiveData<String> @JvmName("countdownTextLiveData") get() = getCountdownText()

    private var timer: CountDownTimer? = null

    fun cancel() {
        timer?.cancel()
        timer = null
        textLiveData.value = "0"
    }

    private val textLiveData = MutableLiveData<String>()

    fun getCountdownText():LiveData<String> {
        // When no timer is running, reading the text resets it to "0", so a reader gets "0" rather
        // than a leftover value.
        if (timer == null) {
            textLiveData.value = "0"

        }

        return textLiveData
    }

    fun startCountdown(startTime: String, endTime: String) {
        val startMillis = parseTimeMillis(startTime)
        val endMillis = parseTimeMillis(endTime)

        val durationMillis = endMillis - startMillis

        cancel()  // 取消之前的定时器

        if (timer == null) {
            timer = object : CountDownTimer(durationMillis, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Posts the raw millisecond count, not a formatted time; a 90-second span
                    // starts near "90000".
                    textLiveData.value = millisUntilFinished.toString()
                }

                override fun onFinish() {
                    textLiveData.value = "0"
                    timer = null
                }
            }
            timer?.start()
        }
    }
}
