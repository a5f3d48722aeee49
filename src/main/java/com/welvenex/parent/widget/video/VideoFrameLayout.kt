package com.welvenex.parent.widget.video

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import app.view.ImageController
import app.view.animation.PositionAnimator
import app.view.callback.HasController
import app.view.callback.HasPositionAnimator

/**
 * Frame of the video surface: its first child can be zoomed and moved with gestures
 * (controller) and faded in and out (positionAnimator).
 */
class VideoFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), HasController, HasPositionAnimator {

    override val controller = ImageController(this)
    override val positionAnimator = PositionAnimator(this)

    init {
        controller.addOnStateChangeListener { state ->
            val child = getChildAt(0) ?: return@addOnStateChangeListener
            child.pivotX = 0f
            child.pivotY = 0f
            child.scaleX = state.zoom()
            child.scaleY = state.zoom()
            child.translationX = state.x() - child.left
            child.translationY = state.y() - child.top
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val child = getChildAt(0) ?: return
        controller.settings.setViewSize(width, height)
        controller.settings.setImage(child.width, child.height)
        controller.updateState()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return controller.settings.isGesturesEnabled && ev.pointerCount > 1
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return controller.onTouch(this, event) || super.onTouchEvent(event)
    }
}
