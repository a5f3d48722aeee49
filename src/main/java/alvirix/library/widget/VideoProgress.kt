/*
 * Shows a loading image scaled to 56 dp that rotates once every 800 ms without end, with a centred
 * percentage when percent is above zero. setPercent shows the view and starts the rotation if it
 * is not already running. hideLoading hides the view and cancels the rotation. Detaching stops the
 * rotation, and reattaching restarts it only if it was running.
 */
package alvirix.library.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import app.time.dpToPx
import app.time.spToPx
import com.welvenex.parent.R

/**
 * 视频编辑进度条
 */
internal class VideoProgress : View {

  private val loadingAnimator = ValueAnimator.ofInt(0, 360).apply {
    duration = 800
    interpolator = LinearInterpolator()
    repeatCount = ValueAnimator.INFINITE
    repeatMode = ValueAnimator.RESTART
  }
  private var percent: Int = 0
  private var resumeLoadingOnAttach = false
  private val textPaint = Paint().apply {
    textSize = spToPx(13).toFloat()
    textAlign = Paint.Align.CENTER
    color = Color.WHITE
  }
  private val fontMetrics = textPaint.fontMetrics
  private val bitmapMatrix = Matrix()
  private val loadingBitmap = BitmapFactory.decodeResource(
      resources, R.drawable.media_ic_video_loading
  )

  init {
    val scale = dpToPx(56f) / loadingBitmap.width.toFloat()
    bitmapMatrix.setScale(scale, scale)
    loadingAnimator.addUpdateListener {
      // setScale resets the matrix first, so each frame applies exactly one rotation instead of
      // adding to the previous one.
      bitmapMatrix.setScale(scale, scale)
      bitmapMatrix.postRotate((it.animatedValue as Int).toFloat(), width / 2f, height / 2f)
      invalidate()
    }
  }

  fun setPercent(value: Int = 0) {
    // Only GONE is changed here, so an INVISIBLE view stays invisible.
    if (visibility == View.GONE) visibility = View.VISIBLE
    percent = value
    if (loadingAnimator.isRunning) return
    loadingAnimator.start()
  }

  fun showLoading() = setPercent(0)

  fun showProgress(value: Int) = setPercent(value)

  fun hideLoading() {
    visibility = View.GONE
    loadingAnimator.cancel()
  }

  override fun onDraw(canvas: Canvas?) {
    super.onDraw(canvas)
    if (percent > 0) {
      val x = width / 2f
      // This centres the text box vertically, since fontMetrics.top is negative and bottom is
      // positive. For example, height 100, top -15 and bottom 4 give a baseline of 50 + 7.5 - 2 =
      // 55.5.
      val y = height / 2 - fontMetrics.top / 2 - fontMetrics.bottom / 2
      canvas?.drawText("$percent%", x, y, textPaint)
    }
    canvas?.drawBitmap(loadingBitmap, bitmapMatrix, textPaint)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    if (resumeLoadingOnAttach && !loadingAnimator.isRunning) loadingAnimator.start()
    resumeLoadingOnAttach = false
  }

  override fun onDetachedFromWindow() {
    // Records whether the rotation was running so that onAttachedToWindow can restart it.
    resumeLoadingOnAttach = loadingAnimator.isRunning
    loadingAnimator.cancel()
    super.onDetachedFromWindow()
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
