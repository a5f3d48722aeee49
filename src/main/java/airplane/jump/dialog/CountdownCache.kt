/*
 * Keeps one countdown shared by all listed orders and publishes a text for each order's remaining
 * time through LiveData. startCountdown measures each order's expiry against the latest one. It
 * then runs a single one-second CountDownTimer sized to that latest expiry and gets every order's
 * text by subtracting that order's offset. reset, observeTexts and the timer callbacks all write
 * the same map and LiveData, so they must run on the main thread. Each new start cancels the
 * previous timer.
 */
package airplane.jump.dialog

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.time.log
import app.time.parseTimeMillis
import auth.OrderlistQuery

/**
 * 订单列表的倒计时缓存
 */
object CountdownCache {
    /**
     * Returns the object itself, for callers that expect an instance accessor.
     */
    val instance: CountdownCache get() = this

    /**
     * 倒计时的时间字符串
     */
    private val cacheLiveData = MutableLiveData<HashMap<String, String>>()
    
    /**
     * This is the map that gets published. It is changed in place on every tick and set on
     * cacheLiveData again, so observers always receive this same instance.
     */
    private val remainingTexts = HashMap<String, String>()

    private var countdownTimer: CountDownTimer? = null

    /**
     * 各订单过期时间与最晚过期时间的差值
     */
    private val expireTimes = HashMap<String, Long>()

    fun reset() {
        countdownTimer?.cancel()
        countdownTimer = null
        remainingTexts.clear()
        cacheLiveData.value = remainingTexts
    }

    /**
     * 获取订单的时间字符串
     */
    fun observeTexts(): LiveData<HashMap<String, String>> {
        // While a timer is running, this pushes the current map again before handing out the
        // LiveData.
        if (countdownTimer != null) {
            cacheLiveData.value = remainingTexts
        }
        return cacheLiveData
    }

    /**
     * 开启倒计时
     */
    fun startCountdown(items: List<OrderlistQuery.Item>?) {
        val nowMillis: Long
        val currentAt = items?.firstOrNull()?.current_at()
        // Takes the first item's current_at as "now" when it is present, so the countdown follows
        // server time instead of the device clock.
        nowMillis = if (!currentAt.isNullOrEmpty()) {
            parseTimeMillis(currentAt)
        } else {
            System.currentTimeMillis()
        }
        val idExpiredList = ArrayList<Pair<String, String>>()
        items?.forEach {
            val expiredDate = it.expired_date()
            if (expiredDate != null) {
                idExpiredList.add(it._id() to expiredDate)
            }
        }
        var maxIdExpiredData = idExpiredList.firstOrNull()
        // Keeps the entry whose expiry string compares highest as text, so the latest expiry is
        // chosen by string order.
        idExpiredList.drop(1)
            .forEach {
                if (maxIdExpiredData!!.second < it.second) {
                    maxIdExpiredData = it
                }
            }
        val maxExpireDate = parseTimeMillis(maxIdExpiredData?.second)
        idExpiredList.forEach {
            // Stores how much earlier each order expires than the latest one. Example: expiries at
            // T and T+60s give offsets 60000 and 0.
            expireTimes[it.first] = maxExpireDate - parseTimeMillis(it.second)
        }
        // 最晚过期时间与当前时间的差
        val maxExpireRemainingMs = maxExpireDate - nowMillis
        reset()
        if (countdownTimer == null) {
            // 倒计时，时间和当前时间取最大过期时间差即可
            countdownTimer = object : CountDownTimer(maxExpireRemainingMs, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    remainingTexts[maxIdExpiredData?.first ?: ""] = "$millisUntilFinished"
                    idExpiredList.forEach {
                        val expireOffset = expireTimes[it.first] ?: 0L
                        var remainingMs = millisUntilFinished - expireOffset
                        // An order whose offset is larger than the time left has already expired,
                        // while later orders keep counting. Example: with an offset of 60000 and
                        // 50000 ms left, the result is -10000, so the order shows 已超时.
                        if (remainingMs < 0) {
                            remainingTexts[it.first] = "已超时"
                            return@forEach
                        }
                        // 转为秒数
                        val totalSeconds = remainingMs / 1000
                        val totalMinutes = totalSeconds / 60
                        val hours = (totalMinutes / 60) % 24
                        val days = (totalMinutes / 60) / 24
                        val minutes = totalMinutes % 60
                        val seconds = totalSeconds % 60
                        // Leading zero units are left out. 90061000 ms gives "剩余：1天1时1分1秒", and
                        // 65000 ms gives "剩余：1分5秒". Under one second, only the prefix remains.
                        val timeText = StringBuilder("剩余：")
                        if (days > 0) {
                            timeText.append(days).append("天")
                        }
                        if (hours > 0 || days > 0) {
                            timeText.append(hours).append("时")
                        }
                        if (minutes > 0 || hours > 0 || days > 0) {
                            timeText.append(minutes).append("分")
                        }
                        if (seconds > 0 || minutes > 0 || hours > 0 || days > 0) {
                            timeText.append(seconds).append("秒")
                        }
                        remainingTexts[it.first] = timeText.toString()
                    }
                    cacheLiveData.value = remainingTexts
                }
                override fun onFinish() {
                    // 全部订单时间过期
                    remainingTexts[maxIdExpiredData?.first ?: ""] = "已超时"
                    cacheLiveData.value = remainingTexts
                    countdownTimer = null
                    log("倒计时完成了")
                }
            }
            countdownTimer!!.start()
        }
    }
}
