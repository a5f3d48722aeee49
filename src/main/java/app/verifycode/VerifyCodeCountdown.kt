package app.verifycode

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The app-wide 60 second wait between two SMS codes, shared by every screen that sends one.
 */
object VerifyCodeCountdown {
    private const val SECONDS = 60
    private val handler = Handler(Looper.getMainLooper())
    private val state = MutableLiveData(VerifyState(true, "获取验证码"))
    private var left = 0

    private val tick = object : Runnable {
        override fun run() {
            left--
            if (left <= 0) {
                state.value = VerifyState(true, "重新获取")
            } else {
                state.value = VerifyState(false, "${left}s")
                handler.postDelayed(this, 1000)
            }
        }
    }

    fun observeVerifyState(): LiveData<VerifyState> = state

    fun startCountdown() {
        onMain {
            handler.removeCallbacks(tick)
            left = SECONDS
            state.value = VerifyState(false, "${left}s")
            handler.postDelayed(tick, 1000)
        }
    }

    fun reset() {
        onMain {
            handler.removeCallbacks(tick)
            left = 0
            state.value = VerifyState(true, "获取验证码")
        }
    }

    private fun onMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else handler.post(block)
    }
}
