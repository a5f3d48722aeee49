/*
 * Draws a rounded bar whose filled part is progress as a share of maxDuration. While progress is
 * below minDuration, it also draws a thin dark mark at the minimum length. Only a change to
 * progress triggers a redraw, so new durations appear on the next progress update.
 */
package alvirix.library.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View

/**
 * 视频编辑、时间轴
 */
internal class TimelineView : View {

  private val paint = Paint()
  private val backgroundDrawable = GradientDrawable()
  private val progressDrawable = ClipDrawable(
      GradientDrawable().apply {
        setColor(Color.parseColor("#F5A623"))
        cornerRadius = 50f
      }, Gravity.START, ClipDrawable.HORIZONTAL
  )
  var maxDuration = 0L
  var minDuration = 0
  // The setter forms the camera screens call.
  @JvmName("progressOf") fun setProgress(value: Long) { progress = value }
  @JvmName("minDurationOf") fun setMinDuration(value: Int) { minDuration = value }
  @JvmName("maxDurationOf") fun setMaxDuration(value: Long) { maxDuration = value }
  @JvmName("maxDurationOfInt") fun setMaxDuration(value: Int) { maxDuration = value.toLong() }

  var progress = 0L
    set(value) {
      field = value
      invalidate()
    }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    // Both drawables cover the whole view. The fill is clipped by level rather than resized.
    backgroundDrawable.setBounds(0, 0, measuredWidth, measuredHeight)
    progressDrawable.setBounds(0, 0, measuredWidth, measuredHeight)
  }

  override fun onDraw(canvas: Canvas?) {
    super.onDraw(canvas)
    backgroundDrawable.draw(canvas)
    if (progress < minDuration) {
      paint.color = Color.parseColor("#B3000000")
      val offset = 2f
      // For example, with maxDuration 15000, minDuration 3000 and width 600, the centre is x =
      // 120, so the mark spans 118 to 122.
      canvas?.drawRect(
          minDuration / maxDuration.toFloat() * width - offset,
          0f, minDuration / maxDuration.toFloat() * width + offset, height.toFloat(), paint
      )
    }
    // ClipDrawable levels run from 0 to 10000. Progress 7500 of 15000 gives level 5000, which
    // shows the left half.
    progressDrawable.level = (progress / maxDuration.toFloat() * 10000).toInt()
    progressDrawable.draw(canvas)
  }

  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
      context, attrs, defStyleAttr
  ) {
    paint.isAntiAlias = true
    backgroundDrawable.setColor(Color.parseColor("#F3F3F3"))
    backgroundDrawable.cornerRadius = 50f
  }
}
