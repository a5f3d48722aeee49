/*
 * Shows a 3, 2, 1, 0 countdown and then closes itself. onCreateView starts the countdown, which
 * sets a LiveData and posts three delayed updates on a Handler. A TipObserver writes each value
 * into the tips text view. onDismiss clears any pending posts so that an early close stops the
 * remaining updates.
 */
package app.player

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.lifecycle.TrackedLifecycleDialog
import com.welvenex.parent.R

/**
 * 描述 : 倒计时Dialog
 *
 */
class CountdownDialog : TrackedLifecycleDialog() {
    private var handler: Handler? = null
    private val tips = MutableLiveData<String>()

    private fun startCountdown() {
        // The no-argument Handler binds to the calling thread's looper. Because onCreateView runs
        // on the main thread, the posts run there too, which LiveData.value requires.
        handler = Handler()
        // Set before the observer is registered; LiveData delivers its latest value to a new
        // observer once the lifecycle is active, so "3" is still shown.
        tips.value = "3"
        handler?.postDelayed({
            tips.value = "2"
        }, 1000)
        handler?.postDelayed({
            tips.value = "1"
        }, 2000)
        // Delays are measured from startCountdown: "2" at 1000 ms, "1" at 2000 ms, and "0" plus
        // the dismiss at 3000 ms.
        handler?.postDelayed({
            tips.value= "0"
            super.selfDismiss()
        }, 3000)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        //无标题
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        //背景透明
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0x00000000))
        val view = inflater.inflate(R.layout.dialog_countdown, container, false)
        startCountdown()
        // Observes with the dialog fragment's own lifecycle as owner, so updates reach the text
        // view only while that lifecycle is at least started.
        tips.observe(this, TipObserver(view))
        return view
    }

    class TipObserver(private val view: View) : Observer<String> {
        override fun onChanged(t: String?) {
            view.findViewById<TextView>(R.id.tv_dialog_tips).text = t
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // A null token removes every pending post, so nothing runs after an early dismiss,
        // including the delayed selfDismiss.
        handler?.removeCallbacksAndMessages(null)
        handler = null
    }
}
