/*
 * Draws a horizontal seek bar with a track, a secondary fill, a progress fill and an optional
 * thumb, and lets the user drag horizontally to set progress. Touch handling maps the finger's x
 * position to a fraction of max and stores it in progress. It then notifies the SeekListener and
 * redraws. onMeasure fixes the height and computes trackRect, which onDraw then uses to lay out
 * every shape. Code can set progress and secondProgress; these calls only redraw and never notify
 * the listener.
 */
package com.welvenex.parent.widget.video

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.time.dpToPxInt
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.roundToInt

class VideoTimelineView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Raw pixels, not dp, added on both sides of the track in onMeasure.
     */
    private val padding = 6

    /**
     * 进度点直径
     */
    private val thumbSize = dpToPxInt(14)

    /**
     * 当前进度
     */
    var progress = 0L
        private set

    /**
     * 二级进度
     */
    var secondProgress = 0L
        set(value) {
            field = value
            invalidate()
        }

    /**
     * 最大进度
     */
    private var max = 100L

    fun setMax(max: Long) {
        this.max = max
        invalidate()
    }

    /**
     * 进度变化监听
     */
    private var seekListener: SeekListener? = null

    fun setOnSeekBarChangeListener(listener: SeekListener) {
        seekListener = listener
    }

    /**
     * 设置当前进度
     */
    fun setProgress(progress: Long, max: Long? = null) {
        this.progress = progress
        // A null max keeps the previous maximum.
        max?.let { this.max = it }
        invalidate()
    }

    /**
     * 进度矩形绘制范围
     */
    private val progressRect = RectF()

    /**
     * 轨道矩形绘制范围
     */
    private val trackRect = RectF()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * The press point, kept so that ACTION_MOVE can compare horizontal and vertical travel.
     */
    private var downX: Int = 0
    private var downY: Int = 0
    private var dragging = false
    private var isPressed = false

    /**
     * 是否正在按住进度条
     */
    fun isTouching(): Boolean = isPressed

    /**
     * JvmName renames the generated setter so it does not clash on the JVM with the explicit
     * setDragEnable below.
     */
    var dragEnable = true
        @JvmName("updateDragEnable") set

    /** The same as assigning dragEnable, for callers that use the setter form. */
    fun isDragging() = dragging

    fun updateProgress(progress: Long) = setProgress(progress)

    fun setDragEnable(enable: Boolean) {
        dragEnable = enable
    }
    private var pointColor = "#FFC11D"
    private var progressColor = "#F5F5F5"

    /**
     * The string is parsed by Color.parseColor only in onDraw, and there is no invalidate here. A
     * new colour shows at the next redraw, and an unparsable string throws there.
     */
    fun setPointColor(colorStr: String) {
        pointColor = colorStr
    }

    fun setProgressColor(colorStr: String) {
        progressColor = colorStr
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (!dragEnable) {
            return super.onTouchEvent(event)
        }
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                // Parent interception is blocked for the whole gesture, so a scrolling container
                // cannot take the horizontal moves.
                isPressed = true
                dragging = false
                downX = event.x.roundToInt()
                downY = event.y.roundToInt()
                seekListener?.onSeekStart(this)
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val x = event.x.roundToInt()
                val y = event.y.roundToInt()

                // Dragging latches on when horizontal travel exceeds vertical, for example 10px
                // across against 4px down. It stays on until the next ACTION_DOWN.
                if (abs(x - downX) > abs(y - downY) && !dragging) {
                    dragging = true
                }

                if (dragging) {
                    updateProgress(event)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isPressed = false

                // The final x is applied even when no drag started, so a tap seeks to the tapped
                // point. The listener gets onProgressChanged before onSeekStop.
                updateProgress(event)
                seekListener?.onSeekStop(this)
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return true
    }

    private fun updateProgress(event: MotionEvent) {
        val x = event.x.roundToInt()
        // The x span that maps to 0..1 excludes half a thumb at each end.
        val diff = width - thumbSize

        // Example with width 200 and thumbSize 28: x below 14 gives 0, x above 186 gives 1, and x
        // = 100 gives 86 / 172 = 0.5, which is progress 50 when max is 100.
        val percent = when {
            x < thumbSize / 2 -> 0f
            x > width - thumbSize / 2 -> 1f
            else -> {
                (x - thumbSize / 2).toFloat() / diff
            }
        }

        // toLong truncates, so fractional progress rounds down.
        val newProgress = (percent * max).toLong()
        progress = newProgress
        seekListener?.onProgressChanged(this, progress, true)
        invalidate()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        // 绘制轨道
        paint.color = Color.parseColor(progressColor)
        canvas?.drawRoundRect(trackRect, dpToPxInt(3).toFloat(), dpToPxInt(3).toFloat(), paint)

        // 绘制二次进度
        val percentCache = min(secondProgress.toFloat() / max, 1f)
        progressRect.set(trackRect.left, trackRect.top,
                trackRect.left + trackRect.width() * percentCache, trackRect.bottom)
        paint.color = Color.parseColor("#DADADA")
        canvas?.drawRoundRect(progressRect, dpToPxInt(3).toFloat(), dpToPxInt(3).toFloat(), paint)

        // 绘制当前进度
        val percentProgress = min(progress.toFloat() / max, 1f)
        // progressRect is reused and now holds the main progress, whose right edge becomes the
        // thumb centre below.
        progressRect.set(trackRect.left, trackRect.top,
                trackRect.left + trackRect.width() * percentProgress, trackRect.bottom)
        paint.color = Color.parseColor(pointColor)
        canvas?.drawRoundRect(progressRect, dpToPxInt(3).toFloat(), dpToPxInt(3).toFloat(), paint)

        // 绘制进度点
        if (dragEnable) {
            paint.color = Color.WHITE
            canvas?.drawCircle(progressRect.right, progressRect.centerY(), thumbSize / 2f, paint)
            paint.color = Color.parseColor(pointColor)
            canvas?.drawCircle(progressRect.right, progressRect.centerY(),
                    (thumbSize - dpToPxInt(4)) / 2f, paint)
        }

        // 按下时绘制光晕
        if (isPressed) {
            // The halo's radius is 4dp larger than the thumb's.
            paint.color = Color.parseColor("#88FFFFFF")
            canvas?.drawCircle(progressRect.right, progressRect.centerY(),
                    (thumbSize + dpToPxInt(8)) / 2f, paint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // Height is always 22dp whatever heightMeasureSpec says. Width takes the spec's size as
        // given.
        val height = dpToPxInt(22)
        setMeasuredDimension(width, height)

        // 更新矩形轨道范围
        trackRect.set(
                padding + thumbSize / 2f,
                measuredHeight / 2f - dpToPxInt(3),
                measuredWidth - thumbSize / 2f - padding,
                measuredHeight / 2f + dpToPxInt(3)
        )
    }

    fun maxProgress() = max

    /** Empty defaults, so a listener overrides only the events it handles. */
    open class ProgressChangedListenerBase : SeekListener {
        override fun onProgressChanged(thisView: VideoTimelineView, newProgress: Long, fromUser: Boolean) {}
        override fun onSeekStart(thisView: VideoTimelineView) {}
        override fun onSeekStop(thisView: VideoTimelineView) {}
    }

    /**
     * onProgressChanged is called only from touch handling, always with fromUser true.
     */
    interface SeekListener {
        fun onProgressChanged(
                thisView: VideoTimelineView,
                newProgress: Long,
                fromUser: Boolean
        )

        fun onSeekStart(thisView: VideoTimelineView)
        fun onSeekStop(thisView: VideoTimelineView)
    }

}
