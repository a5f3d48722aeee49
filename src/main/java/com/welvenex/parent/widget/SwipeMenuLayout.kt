/*
 * Turns the first child into a content view and lines up the remaining children beside it as a
 * menu, shown by scrolling this layout sideways. onMeasure sizes the layout from the first visible
 * child, and onLayout places the menu children just past the right edge of the content
 * (DIRECTION_RIGHT, so scrollX runs from 0 to menuWidth) or just before its left edge
 * (DIRECTION_LEFT, so scrollX runs from -menuWidth to 0). Touches pass through
 * onInterceptTouchEvent and onTouchEvent, which move state between close, dragging, flinging and
 * open and drag scrollX within those bounds. On release they start an OverScroller animation that
 * computeScroll applies frame by frame. A weak reference in the companion, shared by every
 * instance, holds the layout touched most recently, so a touch on another layout first closes it.
 */
package com.welvenex.parent.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.OverScroller
import androidx.core.view.GestureDetectorCompat
import androidx.core.view.children
import com.welvenex.parent.R
import java.lang.ref.WeakReference
import kotlin.math.abs

class SwipeMenuLayout(
    context: Context?, attrs: AttributeSet?, defStyleAttr: Int
) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * Finger position at ACTION_DOWN; the slop and direction checks measure distance from the
     * start of the gesture.
     */
    private val downPoint = PointF()
    /**
     * Finger position at the previous event, used to get the per-move delta odx.
     */
    private val lastPoint = PointF()
    private val scroller = OverScroller(context)
    /**
     * Assigned in init; it turns taps into closing or performClick and long presses into
     * performLongClick.
     */
    private val gestureDetector: GestureDetectorCompat

    /**
     * STATE_OPEN is only assigned in computeScroll, when a fling ends with scrollX not at 0.
     */
    private var state = STATE_CLOSE
    /**
     * When true, any tap while the menu is not closed animates it shut; when false, only taps on
     * the content area do.
     */
    private var closeOnTap = true
    /**
     * Sum of the menu children's widths plus their horizontal margins, recomputed on every layout;
     * it bounds scrollX.
     */
    private var menuWidth = 0
    /**
     * Distance in pixels a finger must move from the down point before the movement counts as a
     * drag.
     */
    private var touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var swipeEnabled = true
    private var swipeDirection = DIRECTION_RIGHT
    private var previewInEditMode = false
    /**
     * Obtained lazily on the first event and recycled on ACTION_UP or ACTION_CANCEL.
     */
    private var velocityTracker: VelocityTracker? = null

    companion object {
        private const val STATE_CLOSE = 0
        private const val STATE_OPEN = 1
        private const val STATE_DRAGGING = 3
        private const val STATE_FLINGING = 4

        private const val DIRECTION_LEFT = 0
        private const val DIRECTION_RIGHT = 1

        /**
         * Shared by all instances; because the reference is weak, tracking a layout here does not
         * keep it alive.
         */
        private var openMenu: WeakReference<SwipeMenuLayout>? = null

        fun closeMenu() = closeOpenMenu()

        /**
         * Sets the state to closed at once, so computeScroll will not turn the animation into an
         * open state, and animates scrollX back to 0. Clearing the reference afterwards makes a
         * second call a no-op.
         */
        fun closeOpenMenu() {
            val menuLayout = openMenu?.get() ?: return
            if (menuLayout.state != STATE_CLOSE) {
                menuLayout.state = STATE_CLOSE
                menuLayout.scroller.startScroll(menuLayout.scrollX, 0, -menuLayout.scrollX, 0)
                menuLayout.invalidate()
            }
            openMenu?.clear()
        }
    }

    /**
     * Runs during drawing after each invalidate. While the scroller is active it applies the
     * current offset and asks for another frame. When the scroller is done, a finished fling
     * resolves to CLOSE at scrollX 0 and to OPEN anywhere else.
     */
    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.currX, scroller.currY)
            invalidate()
        } else {
            if (state == STATE_FLINGING) {
                state = if (scrollX == 0) STATE_CLOSE else STATE_OPEN
            }
        }
    }

    fun recycleVelocityTracker() {
        velocityTracker?.clear()
        velocityTracker?.recycle()
        velocityTracker = null
    }


    /**
     * Every child's params must be MarginLayoutParams, because measuring and layout cast them to
     * that type.
     */
    override fun generateDefaultLayoutParams(): LayoutParams {
        return MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return MarginLayoutParams(context, attrs)
    }

    override fun generateLayoutParams(p: LayoutParams?): LayoutParams {
        return MarginLayoutParams(p)
    }

    /**
     * If this layout is the tracked one, it is reset to closed with a scroll back to 0 and the
     * shared reference is dropped before the view is detached.
     */
    override fun onDetachedFromWindow() {
        if (openMenu?.get() === this) {
            openMenu?.get()?.let { menuLayout ->
                menuLayout.state = STATE_CLOSE
                menuLayout.scroller.startScroll(menuLayout.scrollX, 0, -menuLayout.scrollX, 0)
                menuLayout.postInvalidate()
            }
            openMenu?.clear()
        }
        super.onDetachedFromWindow()
    }

    /**
     * Returning true takes the rest of the gesture away from the children and sends it to
     * onTouchEvent. With swiping off, or with no menu child (fewer than two children), the default
     * behavior applies.
     */
    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        if (!swipeEnabled || childCount < 2) {
            return super.onInterceptTouchEvent(event)
        }

        // If another layout is tracked and not closed, it starts closing and this touch is
        // claimed. onTouchEvent then receives the gesture and takes the shared reference for this
        // layout.
        if (openMenu?.get() !== this) {
            val menuLayout = openMenu?.get()
            if (menuLayout != null && menuLayout.state != STATE_CLOSE) {
                // close the menu still open in another layout and consume this touch
                menuLayout.state = STATE_CLOSE
                menuLayout.scroller.startScroll(menuLayout.scrollX, 0, -menuLayout.scrollX, 0)
                menuLayout.postInvalidate()
                openMenu = WeakReference(menuLayout)
                return true
            }
            openMenu = WeakReference(this)
        }

        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain()
        }
        velocityTracker?.addMovement(event)
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                // The PointF index operator calls set(x, y).
                downPoint[event!!.x] = event.y
                lastPoint[event.x] = event.y
                // Keeps a scrolling parent from stealing the gesture for now; onTouchEvent may
                // release this once the move direction is known.
                parent.requestDisallowInterceptTouchEvent(true)
                // A menu that is open or still flinging is grabbed where it is: the fling is
                // stopped and the state becomes DRAGGING.
                if (state == STATE_OPEN) {
                    state = STATE_DRAGGING
                } else if (state == STATE_FLINGING) {
                    scroller.abortAnimation()
                    state = STATE_DRAGGING
                }
                // While the menu shows, a touch on the content area is intercepted so the content
                // does not react and a tap can close the menu. Example for RIGHT: width 400,
                // scrollX 120, menu visible at x 280..400; a touch at x 200 is intercepted, while
                // one at 300 reaches the menu button.
                if (state != STATE_CLOSE) {
                    if (swipeDirection == DIRECTION_LEFT) {
                        if (event.x > -scrollX) {
                            gestureDetector.onTouchEvent(event)
                            return true
                        }
                    } else if (swipeDirection == DIRECTION_RIGHT) {
                        if (event.x < width - scrollX) {
                            gestureDetector.onTouchEvent(event)
                            return true
                        }
                    }
                }
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = downPoint.x - event!!.x
                val dy = downPoint.y - event.y
                val movedOverSlop = abs(dx) > touchSlop || abs(dy) > touchSlop
                // While dragging, moves that start over the content are always intercepted. Over
                // the menu area they are intercepted only past slop, so small jitter on a menu
                // button still reaches it.
                if (state == STATE_DRAGGING) {
                    if (swipeDirection == DIRECTION_LEFT) {
                        if (event.x < -scrollX) {
                            if (movedOverSlop) {
                                gestureDetector.onTouchEvent(event)
                                return true
                            }
                        } else {
                            gestureDetector.onTouchEvent(event)
                            return true
                        }
                    } else {
                        if (swipeDirection == DIRECTION_RIGHT && event.x > width - scrollX) {
                            if (movedOverSlop) {
                                gestureDetector.onTouchEvent(event)
                                return true
                            }
                        } else {
                            gestureDetector.onTouchEvent(event)
                            return true
                        }
                    }
                }
                // Past slop in either axis the move is intercepted, vertical ones included.
                // onTouchEvent then lets the parent intercept again if the move is not a
                // horizontal drag in the opening direction.
                if (movedOverSlop) {
                    gestureDetector.onTouchEvent(event)
                    return true
                }
            }
        }
        // Events that are not intercepted still reach the detector, so taps and long presses are
        // seen.
        gestureDetector.onTouchEvent(event)
        return super.onInterceptTouchEvent(event)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (!swipeEnabled || childCount < 2) {
            return false
        }

        // Unlike the intercept path, any other tracked layout is closed whatever its state, and
        // handling goes on.
        if (openMenu?.get() !== this) {
            openMenu?.get()?.let { menuLayout ->
                menuLayout.state = STATE_CLOSE
                menuLayout.scroller.startScroll(menuLayout.scrollX, 0, -menuLayout.scrollX, 0)
                menuLayout.postInvalidate()
            }
            openMenu = WeakReference(this)
        }

        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain()
        }
        velocityTracker?.addMovement(event)
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                downPoint[event!!.x] = event.y
                lastPoint[event.x] = event.y
                parent.requestDisallowInterceptTouchEvent(true)
                if (state == STATE_OPEN) {
                    state = STATE_DRAGGING
                } else if (state == STATE_FLINGING) {
                    scroller.abortAnimation()
                    state = STATE_DRAGGING
                }
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = downPoint.x - event!!.x
                val dy = downPoint.y - event.y
                // Dragging starts only past slop and when the horizontal move beats the vertical
                // one in the opening direction. Example for RIGHT with a slop of 8: down at (300,
                // 100) and now at (280, 105) gives dx 20 and dy -5, and 20 > 5, so DRAGGING.
                // Anything else lets the parent intercept.
                if (state != STATE_DRAGGING) {
                    if (abs(dx) > touchSlop || abs(dy) > touchSlop) {
                        if (swipeDirection == DIRECTION_LEFT && -dx > abs(dy)) {
                            state = STATE_DRAGGING
                            parent.requestDisallowInterceptTouchEvent(true)
                        } else if (swipeDirection == DIRECTION_RIGHT && dx > abs(dy)) {
                            state = STATE_DRAGGING
                            parent.requestDisallowInterceptTouchEvent(true)
                        } else {
                            parent.requestDisallowInterceptTouchEvent(false)
                        }
                    } else {
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }

                if (state == STATE_DRAGGING) {
                    // Delta since the previous move, positive when the finger moves left; it is
                    // added to scrollX.
                    val odx = lastPoint.x - event.x
                    lastPoint[event.x] = event.y
                    // Clamps scrollX to [-menuWidth, 0]. Example: menuWidth 200, scrollX -150, odx
                    // -80 gives -230, which is past -200, so the layout scrolls by -50 and lands
                    // on -200.
                    if (swipeDirection == DIRECTION_LEFT) {
                        if (scrollX + odx < 0 || scrollX < 0) {
                            if (scrollX + odx >= 0) {
                                scrollTo(0, 0)
                            } else if (scrollX + odx >= -menuWidth) {
                                scrollBy(odx.toInt(), 0)
                            } else {
                                if (scrollX > -menuWidth) {
                                    scrollBy(-menuWidth - scrollX, 0)
                                }
                            }
                            gestureDetector.onTouchEvent(event)
                            return true
                        }
                    }

                    if (swipeDirection == DIRECTION_RIGHT) {
                        // Clamps scrollX to [0, menuWidth]. Example: menuWidth 200, scrollX 150,
                        // odx 80 gives 230, so the layout scrolls by 50 and lands on 200.
                        if (scrollX + odx <= 0) {
                            scrollTo(0, 0)
                        } else if (scrollX + odx <= menuWidth) {
                            scrollBy(odx.toInt(), 0)
                        } else {
                            if (scrollX < menuWidth) {
                                scrollBy(menuWidth - scrollX, 0)
                            }
                        }
                    }
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Velocity is in pixels per second.
                velocityTracker?.computeCurrentVelocity(1000)
                // A speed beyond 500 px/s picks the side; otherwise the position against half the
                // menu does. Example for RIGHT: menuWidth 200, scrollX 120, slow release, 120 >
                // 100, so the menu opens to 200. For LEFT at -120, -120 > -100 is false, so the
                // menu opens to -200.
                if (state == STATE_DRAGGING && scrollX != 0) {
                    state = STATE_FLINGING
                    val velocityX = velocityTracker?.xVelocity ?: 0f
                    if (swipeDirection == DIRECTION_LEFT) {
                        if (velocityX > 500) {
                            scroller.startScroll(scrollX, 0, -menuWidth - scrollX, 0)
                            invalidate()
                        } else if (velocityX < -500) {
                            scroller.startScroll(scrollX, 0, -scrollX, 0)
                            invalidate()
                        } else if (scrollX > -menuWidth / 2) {
                            scroller.startScroll(scrollX, 0, -scrollX, 0)
                            invalidate()
                        } else {
                            scroller.startScroll(scrollX, 0, -menuWidth - scrollX, 0)
                            invalidate()
                        }
                    } else if (swipeDirection == DIRECTION_RIGHT) {
                        if (velocityX > 500) {
                            scroller.startScroll(scrollX, 0, -scrollX, 0)
                            invalidate()
                        } else if (velocityX < -500) {
                            scroller.startScroll(scrollX, 0, menuWidth - scrollX, 0)
                            invalidate()
                        } else if (scrollX > menuWidth / 2) {
                            scroller.startScroll(scrollX, 0, menuWidth - scrollX, 0)
                            invalidate()
                        } else {
                            scroller.startScroll(scrollX, 0, -scrollX, 0)
                            invalidate()
                        }
                    }
                } else if (state == STATE_DRAGGING) {
                    state = STATE_CLOSE
                }
                recycleVelocityTracker()
            }
        }
        // The detector sees each event after the state handling above, so a tap's scroll started
        // on ACTION_UP replaces the release animation.
        gestureDetector.onTouchEvent(event)
        return true
    }

    /**
     * Every visible child is measured, but only the first visible one sets this layout's size: its
     * measured size plus its margins plus this layout's padding.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var maxHeight = 0
        var maxWidth = 0
        var childState = 0

        // size by the first visible child
        children.filter { it.visibility != View.GONE }.forEachIndexed { index, view ->
            measureChildWithMargins(view, widthMeasureSpec, 0, heightMeasureSpec, 0)
            if (index == 0) {
                val lp = view.layoutParams as MarginLayoutParams
                maxWidth += (view.measuredWidth + lp.leftMargin
                        + lp.rightMargin + paddingLeft + paddingRight)
                maxHeight += (view.measuredHeight + lp.topMargin
                        + lp.bottomMargin + paddingTop + paddingBottom)
                childState = view.measuredState
            }
        }

        // resolveSizeAndState keeps the size within the parent's spec and carries the child's
        // too-small flags, with the height flags shifted into the height bits.
        maxHeight = Math.max(maxHeight, suggestedMinimumHeight)
        maxWidth = Math.max(maxWidth, suggestedMinimumWidth)
        setMeasuredDimension(resolveSizeAndState(maxWidth, widthMeasureSpec, childState),
                resolveSizeAndState(maxHeight, heightMeasureSpec, childState shl View.MEASURED_HEIGHT_STATE_SHIFT))

        // Unless both specs are exact, the first child is measured again so that a MATCH_PARENT
        // dimension fills the resolved size. Example: measured width 400, padding 16 on each side
        // and no margins give an exact width of 368.
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        if (widthMode != MeasureSpec.EXACTLY || heightMode != MeasureSpec.EXACTLY) {
            children.firstOrNull()?.let { view ->

                val lp = view.layoutParams as MarginLayoutParams
                val parentWidthMeasureSpec: Int
                val parentHeightMeasureSpec: Int
                if (lp.width == MarginLayoutParams.MATCH_PARENT) {
                    val width = Math.max(0, measuredWidth - paddingLeft - paddingRight
                            - lp.leftMargin - lp.rightMargin)
                    parentWidthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
                } else {
                    parentWidthMeasureSpec = getChildMeasureSpec(widthMeasureSpec,
                            view.paddingLeft + view.paddingRight
                                    + lp.leftMargin + lp.rightMargin, lp.width)
                }
                if (lp.height == MarginLayoutParams.MATCH_PARENT) {
                    val height = Math.max(0, measuredHeight - paddingTop - paddingBottom
                            - lp.topMargin - lp.bottomMargin)
                    parentHeightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
                } else {
                    parentHeightMeasureSpec = getChildMeasureSpec(heightMeasureSpec,
                            view.paddingTop + view.paddingBottom
                                    + lp.topMargin + lp.bottomMargin, lp.height)
                }
                view.measure(parentWidthMeasureSpec, parentHeightMeasureSpec)
            }
        }
    }

    /**
     * The content goes at padding plus margin. The cursor left then starts at the content's right
     * edge plus paddingRight for RIGHT, or at paddingLeft for LEFT.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val contentChild = children.firstOrNull()
        var left = if (contentChild == null) {
            0
        } else {
            val lp = contentChild.layoutParams as MarginLayoutParams
            val cl = paddingLeft + lp.leftMargin
            val ct = paddingTop + lp.topMargin
            val cr = cl + contentChild.measuredWidth
            val cb = ct + contentChild.measuredHeight
            contentChild.layout(cl, ct, cr, cb)
            if (swipeDirection == DIRECTION_LEFT) {
                paddingLeft
            } else {
                cr + paddingRight
            }
        }
        // For LEFT the menu children are reversed and placed from right to left, so in both
        // directions they appear in XML order from left to right.
        val drawingChildren = if (swipeDirection == DIRECTION_LEFT) {
            children.drop(1).toList().reversed()
        } else {
            children.drop(1).toList()
        }

        menuWidth = 0
        drawingChildren.forEach { child ->
            val lp = child.layoutParams as MarginLayoutParams
            val ct = paddingTop + lp.topMargin
            val cb = ct + child.measuredHeight
            menuWidth += child.measuredWidth + lp.leftMargin + lp.rightMargin
            if (swipeDirection == DIRECTION_LEFT) {
                val cr = left - lp.rightMargin
                val cl = cr - child.measuredWidth
                child.layout(cl, ct, cr, cb)
                left = cl - lp.leftMargin
            } else {
                val cl = left + lp.leftMargin
                val cr = cl + child.measuredWidth
                child.layout(cl, ct, cr, cb)
                left = cr + lp.rightMargin
            }
        }

        // In the layout editor, with preview on, all children are shifted by menuWidth so the menu
        // shows without scrolling.
        if (isInEditMode && previewInEditMode) {
            (0 until childCount).map { getChildAt(it) }.forEach { view ->
                view.offsetLeftAndRight(if (swipeDirection == DIRECTION_LEFT) menuWidth else -menuWidth)
            }
        }
    }

    /**
     * previewInEditMode is read only in edit mode. gestureDetector is a val and must be assigned
     * here.
     */
    init {
        if (context != null) {
            context.obtainStyledAttributes(attrs, R.styleable.SwipeMenuLayout)?.apply {
                swipeDirection = getInt(R.styleable.SwipeMenuLayout_sml_swipeDirection, DIRECTION_RIGHT)
                swipeEnabled = getBoolean(R.styleable.SwipeMenuLayout_sml_swipeEnabled, true)
                if (isInEditMode) {
                    previewInEditMode = getBoolean(R.styleable.SwipeMenuLayout_sml_previewInEditMode, false)
                }
                recycle()
            }
        }
        gestureDetector = GestureDetectorCompat(context, object : GestureDetector.SimpleOnGestureListener() {
            // On a tap over an open menu this scroll runs after the ACTION_UP branch has set
            // FLINGING, so computeScroll ends at 0 and resolves the state to CLOSE. With
            // closeOnTap off, only taps on the content area close the menu.
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                if (state != STATE_CLOSE) {
                    if (closeOnTap) {
                        scroller.startScroll(scrollX, 0, -scrollX, 0)
                        invalidate()
                    } else if (swipeDirection == DIRECTION_LEFT) {
                        if (e.x > -scrollX) {
                            scroller.startScroll(scrollX, 0, -scrollX, 0)
                            invalidate()
                        }
                    } else if (swipeDirection == DIRECTION_RIGHT) {
                        if (e.x < width - scrollX) {
                            scroller.startScroll(scrollX, 0, -scrollX, 0)
                            invalidate()
                        }
                    }
                } else {
                    // A tap on a closed layout fires this layout's click listener.
                    performClick()
                }
                return super.onSingleTapUp(e)
            }

            override fun onLongPress(e: MotionEvent?) {
                if (state == STATE_CLOSE) {
                    performLongClick()
                }
            }
        })

    }

    /**
     * Used for XML inflation, with defStyleAttr 0.
     */
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

}
