package com.welvenex.parent.ui.public_class

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.time.dpToPxInt

/**
 * The small window of the classroom over the main screen: it holds one view (the board or the
 * teacher video), can be dragged within the moving range, and its close button hides it.
 */
class SecondaryScreen @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private var content: View? = null
    private var range: View? = null
    private var closeListener: (() -> Unit)? = null
    private var lastX = 0f
    private var lastY = 0f

    init {
        addView(ImageView(context).apply {
            setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
            setOnClickListener { closeListener?.invoke() }
        }, LayoutParams(24.dpToPxInt(), 24.dpToPxInt(), Gravity.END))
    }

    fun addScreenView(view: View?) {
        content?.let { removeView(it) }
        content = view
        view?.let { addView(it, 0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }
    }

    fun setMovingRange(view: View) {
        range = view
    }

    fun setOnCloseListener(listener: () -> Unit) {
        closeListener = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val r = range ?: return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> { lastX = event.rawX; lastY = event.rawY }
            MotionEvent.ACTION_MOVE -> {
                x = (x + event.rawX - lastX).coerceIn(r.left.toFloat(), (r.right - width).toFloat().coerceAtLeast(r.left.toFloat()))
                y = (y + event.rawY - lastY).coerceIn(r.top.toFloat(), (r.bottom - height).toFloat().coerceAtLeast(r.top.toFloat()))
                lastX = event.rawX
                lastY = event.rawY
            }
        }
        return true
    }
}
