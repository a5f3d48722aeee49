/*
 * Draws the scanner overlay: a full-size background image, a transparent scan window cut into it,
 * a moving scan line with a grid trailing above it, and a border image. All positions are fixed dp
 * offsets computed in onMeasure and centred horizontally. Each onDraw advances the line and
 * schedules a redraw of only the scan window 5 ms later, so the animation runs for as long as the
 * view keeps drawing.
 */
package alvirix.zxing

import com.welvenex.parent.R
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

/**
 * 二维码位置
 */
class ViewFinderView : View {

  private val scanRect = Rect()
  private val lineSrcRect = Rect()
  private val lineDstRect = Rect()
  private val borderSrcRect = Rect()
  private val borderDstRect = Rect()
  private val backgroundSrcRect = Rect()
  private val backgroundDstRect = Rect()
  private var scanOffset = 0
  private var gridCount = 30
  private val lineColor = Color.parseColor("#FFE057")
  private val paint = Paint()
  private val clearPaint = Paint()
  private val lineBitmap = BitmapFactory.decodeResource(resources, R.drawable.capture_line)
  private val borderBitmap = BitmapFactory.decodeResource(resources, R.drawable.capture_scan_border)
  private val backgroundBitmap =
      BitmapFactory.decodeResource(resources, R.drawable.capture_background)

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    // CLEAR makes whatever the rect covers fully transparent, which onDraw uses to open the scan
    // window in the background.
    clearPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    lineSrcRect.set(0, 0, lineBitmap.width, lineBitmap.height)
    borderSrcRect.set(0, 0, borderBitmap.width, borderBitmap.height)
    backgroundSrcRect.set(0, 0, backgroundBitmap.width, backgroundBitmap.height)
  }

  private fun dpToPx(dp: Int): Int = (dp * resources.displayMetrics.density).toInt()

  private fun Int.toFaintColor(): Int {
    // Replaces the alpha byte with 01 and keeps the RGB. For example, 0xFFFFE057 gives the hex
    // ffffe057, which becomes 01ffe057.
    return "01${Integer.toHexString(this).substring(2)}".toInt(16)
  }

  private fun drawScanLine(canvas: Canvas?) {
    lineDstRect.top = dpToPx(194) + scanOffset
    lineDstRect.bottom = dpToPx(196) + scanOffset
    canvas?.drawBitmap(lineBitmap, lineSrcRect, lineDstRect, paint)
    paint.strokeWidth = 2f
    // The shared paint gets a vertical gradient from nearly transparent at the window top to full
    // line colour at the line, so the grid fades in toward the line.
    paint.shader = LinearGradient(
        measuredWidth / 2f,
        dpToPx(194).toFloat(),
        measuredWidth / 2f,
        (dpToPx(194) + scanOffset).toFloat(),
        intArrayOf(lineColor.toFaintColor(), lineColor),
        floatArrayOf(0f, 1f),
        Shader.TileMode.CLAMP
    )
    // The window is 234 dp square, so one step serves both rows and columns. At density 3 the step
    // is 702 / 30 = 23.4 px.
    val gridHeight = dpToPx(234) / gridCount.toFloat()
    for (i in 1 until gridCount) {
      canvas?.drawLine(
          scanRect.left.toFloat(),
          (dpToPx(194) + scanOffset) - i * gridHeight,
          scanRect.right.toFloat(),
          (dpToPx(194) + scanOffset) - i * gridHeight,
          paint
      )
      canvas?.drawLine(
          scanRect.left + i * gridHeight,
          dpToPx(194).toFloat(),
          scanRect.left + i * gridHeight,
          (dpToPx(194) + scanOffset).toFloat(),
          paint
      )
    }
    // The line moves 2 dp per frame and wraps to the top once the offset reaches the window
    // height. At density 3 that is a 6 px step.
    if (scanOffset < dpToPx(234))
      scanOffset += dpToPx(2)
    else scanOffset = 0
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    backgroundDstRect.set(0, 0, measuredWidth, measuredHeight)
    borderDstRect.set(
        measuredWidth / 2 - dpToPx(154),
        dpToPx(157),
        measuredWidth / 2 + dpToPx(154),
        dpToPx(157) + dpToPx(308)
    )
    scanRect.set(
        measuredWidth / 2 - dpToPx(117),
        dpToPx(194),
        measuredWidth / 2 + dpToPx(117),
        dpToPx(234) + dpToPx(194)
    )
    lineDstRect.set(
        measuredWidth / 2 - dpToPx(117),
        dpToPx(194),
        measuredWidth / 2 + dpToPx(117),
        dpToPx(196)
    )
  }

  override fun onDraw(canvas: Canvas?) {
    super.onDraw(canvas)
    canvas?.drawBitmap(
        backgroundBitmap, backgroundSrcRect, backgroundDstRect, paint
    )
    canvas?.drawRect(scanRect, clearPaint)
    drawScanLine(canvas)
    canvas?.drawBitmap(borderBitmap, borderSrcRect, borderDstRect, paint)
    postInvalidateDelayed(5, scanRect.left, scanRect.top, scanRect.right, scanRect.bottom)
  }
}
