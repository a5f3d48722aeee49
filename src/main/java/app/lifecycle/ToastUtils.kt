/*
 * Shows custom toasts, white centered text on a rounded dark background in the screen centre,
 * through the application context. Each call cancels the previous toast before showing a new one,
 * so only the latest message stays visible.
 */
package app.lifecycle

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import app.time.AppContext
import app.time.dpToPxInt

object ToastUtils {
    private var currentToast: Toast?= null
    fun showShort(seq: CharSequence?) {
        showToast(seq, Toast.LENGTH_SHORT)
    }

    fun showLong(seq: CharSequence?) {
        showToast(seq, Toast.LENGTH_LONG)
    }

    private fun showToast(seq: CharSequence?, durationIn: Int) {
        // Null, empty or whitespace-only text shows nothing and leaves any current toast alone.
        if (seq.isNullOrBlank()) {
            return
        }

        currentToast?.cancel()
        val toast = makeToast(seq)
        currentToast = toast
        currentToast?.duration = durationIn
        currentToast?.show()
    }

    /**
     * Also assigns currentToast itself, which the final non-null assertion relies on; showToast
     * then stores the same object again.
     */
    private fun makeToast(seq: CharSequence?): Toast {
        currentToast = Toast(AppContext.getApplication())
        val container = FrameLayout(AppContext.getApplication())
        val tvMsg = TextView(AppContext.getApplication())
        tvMsg.setPadding(12.dpToPxInt(), 4.dpToPxInt(), 12.dpToPxInt(), 4.dpToPxInt())
        tvMsg.setTextColor(Color.WHITE)
        tvMsg.gravity = Gravity.CENTER
        tvMsg.text = seq

        val shape = GradientDrawable()
        shape.cornerRadius = 6.dpToPxInt().toFloat()
        shape.setColor(Color.parseColor("#B3000000"))

        tvMsg.background = shape
        currentToast?.setGravity(Gravity.CENTER, 0, 0)

        container.addView(tvMsg, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // The cast holds because addView with a width and height gives the child FrameLayout's own
        // layout params.
        val tvMsgLp: FrameLayout.LayoutParams = tvMsg.layoutParams as FrameLayout.LayoutParams
        tvMsgLp.gravity = Gravity.CENTER
        tvMsgLp.setMargins(24.dpToPxInt(), 15.dpToPxInt(), 24.dpToPxInt(), 15.dpToPxInt())

        currentToast?.view = container
        return currentToast!!
    }

    fun show(seq: CharSequence?) = showShort(seq)
}
