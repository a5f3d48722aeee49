/*
 * A non-cancelable dialog that shows a spinning image, a compression progress line and a cancel
 * button, all built in code rather than from a layout file. onCreateView creates these views and
 * keeps references to them in fields. setProgress later rewrites the text line, and the cancel
 * button asks VideoCropper to stop cropping. The spin animation starts in onResume and is cleared
 * in onPause, so it runs only while the dialog is in the foreground.
 */
package app.recorder.mapping

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.welvenex.parent.R
import app.lifecycle.TrackedLifecycleDialog
import app.time.dpToPxInt
import video.upload.VideoCropper

class ProgressDialog : TrackedLifecycleDialog() {
    private var spinner: ImageView? = null
    /**
     * Rotates a full turn about the view's centre every 1500 ms and repeats forever. It is lazy,
     * so one instance is reused on every resume.
     */
    private val rotateAnimation: RotateAnimation by lazy {
        RotateAnimation(
            0f,
            360f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            interpolator = LinearInterpolator()
            repeatCount = Animation.INFINITE
            duration = 1500
        }
    }
    private var progressText: TextView? = null
    private var cancelView: TextView? = null

    /**
     * Has no effect before onCreateView, while progressText is still null. The value is inserted
     * as given, so "42" shows 压缩中 42% ... and the caller adds no percent sign.
     */
    fun setProgress(progress: String) {
        progressText?.text = "压缩中 $progress% ..."
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Back presses and outside touches cannot close it; the cancel button is the only user
        // control.
        isCancelable = false
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCanceledOnTouchOutside(false)
        val linearLayout = LinearLayout(context).apply {
            gravity = Gravity.CENTER
            orientation = LinearLayout.VERTICAL
        }
        spinner = ImageView(context).apply {
            setImageResource(R.drawable.dialog_loading)
        }
        linearLayout.addView(spinner, dpToPxInt(60), dpToPxInt(61))

        progressText = TextView(context).apply {
            textSize = 18f
            setTextColor(Color.WHITE)
        }
        linearLayout.addView(
            progressText,
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                topMargin = dpToPxInt(12)
            })
        progressText?.text = "压缩中..."

        cancelView = TextView(context).apply {
            textSize = 16f
            text = "取消"
            setTextColor(Color.parseColor("#FFFFFF"))
            gravity = Gravity.CENTER
            setBackgroundResource(R.drawable.shape_stroke_1_white_radius_16_bg)
        }
        linearLayout.addView(
            cancelView, LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                topMargin = dpToPxInt(36)
            })
        // Only asks VideoCropper to stop; this listener does not dismiss the dialog itself.
        cancelView?.setOnClickListener {
            VideoCropper.cancelCrop()
        }
        return linearLayout
    }

    override fun onPause() {
        super.onPause()
        spinner?.clearAnimation()
    }

    override fun onResume() {
        super.onResume()
        spinner?.startAnimation(rotateAnimation)
    }
}

/** The name UploadHelper gives this dialog. */
typealias CompressProgressDialog = ProgressDialog
