/*
 * A rounded white toast view with an optional icon and a text line, hidden until show is called.
 * show sets the icon and text and starts a 300 ms animator. Its start listener makes the view
 * visible, transparent and shifted 15dp down, and its update listener fades the view in while
 * sliding it back up. Nothing hides it on a timer; callers must call hide, which cancels a running
 * animation and sets GONE.
 */
package com.welvenex.parent.ui.public_class

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.time.dpToPxInt

class TICToast @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0): LinearLayout(context, attrs, defStyleAttr) {
    private val icon = ImageView(context)
    private val textView = TextView(context)

    private val showAnimator = ValueAnimator.ofFloat(0f, 1f)

    init {
        visibility = View.GONE

        orientation = HORIZONTAL
        gravity = Gravity.CENTER

        // Only the horizontal padding changes to 18dp; the current vertical padding is passed back
        // unchanged.
        setPadding(dpToPxInt(18), paddingTop, dpToPxInt(18), paddingBottom)

        addView(icon, dpToPxInt(18), dpToPxInt(18))
        addView(textView,LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

        (textView.layoutParams as LinearLayout.LayoutParams).apply {
            marginStart = dpToPxInt(6)
        }.let {
            textView.layoutParams = it
        }
        textView.apply {
            textSize = 12f
            setTextColor(Color.BLACK)
        }

        showAnimator.apply {
            duration = 300L
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    visibility = View.VISIBLE
                    // The alpha and offset are reset every time the animation starts, so a show
                    // after hide or a partial run begins again from fully transparent.
                    alpha = 0f
                    translationY = dpToPxInt(15).toFloat()
                }

                override fun onAnimationEnd(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
            addUpdateListener {
                val progress = it.animatedFraction
                alpha = progress
                // The offset shrinks as the fraction grows. At fraction 0.5 the view is half
                // opaque and half of the 15dp below its resting place; at 1 it is opaque and in
                // place.
                translationY = dpToPxInt(15) * (1 - progress)
            }
        }

        background = GradientDrawable().apply {
            setColor(Color.WHITE)
            cornerRadius = dpToPxInt(14).toFloat()
        }
    }

    fun hide() {
        // Cancelling stops the updates where they are, and GONE then hides the view whatever alpha
        // it had reached.
        showAnimator.cancel()
        visibility = View.GONE
    }

    fun show(resId: Int, text: String) {
        // A resId of -1 means no icon, and the icon is removed from the layout.
        if (resId!= -1) {
            icon.apply {
                visibility = View.VISIBLE
                setImageResource(resId)
            }
        } else {
            icon.visibility = View.GONE
        }
        textView.text = text
        showAnimator.start()
    }
}
