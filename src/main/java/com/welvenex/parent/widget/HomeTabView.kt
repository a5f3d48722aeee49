/*
 * Shows a Lottie animation centred at the top and a small label at the bottom, configured from XML
 * attributes. The selected state drives both: the label colour comes from a ColorStateList, and
 * setSelected plays the animation forward on selection and backward, faster, on deselection. The
 * first setSelected call, made at the end of init, jumps straight to the end or start instead of
 * playing.
 */
package com.welvenex.parent.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.netease.nim.uikit.R as UikitR
import com.welvenex.parent.R
import app.common.UserPrefs
import app.time.dpToPxInt

class HomeTabView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : FrameLayout(context, attrs, defStyleAttr) {

    private var tabName = "TabName"
    private var animationRes: Int = -1

    /**
     * Stays true only until the first setSelected call.
     */
    private var initialized = true

    private val label: TextView
    private val animationView: LottieAnimationView

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        var selected = false
        context.obtainStyledAttributes(attrs, R.styleable.HomeTabView)?.let { array ->

            tabName = array.getString(R.styleable.HomeTabView_tab_name) ?: "TabName"
            animationRes = array.getResourceId(R.styleable.HomeTabView_tab_animation_res, -1)
            selected = array.getBoolean(R.styleable.HomeTabView_tab_selected, false)

            array.recycle()
        }

        label = TextView(context)
        animationView = LottieAnimationView(context)
        animationView.setAnimation(animationRes)

        val animationParams = FrameLayout.LayoutParams(resources.getDimension(UikitR.dimen.dim68).toInt(), resources.getDimension(UikitR.dimen.dim60).toInt()).apply {
            gravity = Gravity.CENTER_HORIZONTAL
        }
        addView(animationView, animationParams)

        label.text = tabName
        label.textSize = 10f
        label.includeFontPadding = false
        if (isInEditMode.not()) {
            // Order matters: the first matching state wins, so the empty set must come last as the
            // unselected fallback.
            val states = arrayOf(
                    intArrayOf(android.R.attr.state_selected),
                    intArrayOf())
            val colors = intArrayOf(
                    UserPrefs.getColor(R.color.color_375ADE),
                    UserPrefs.getColor(R.color.color_666666))
            val colorStateList = ColorStateList(states, colors)
            label.setTextColor(colorStateList)
        }

        val labelParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
            bottomMargin = 10.dpToPxInt()
        }
        addView(label, labelParams)

        // This first call runs with initialized still true, so it only sets progress.
        isSelected = selected
    }

    override fun setSelected(selected: Boolean) {
        // Read before super so a real change can be told from a repeated value, which plays
        // nothing.
        val oldValue = isSelected
        super.setSelected(selected)
        if (initialized) {
            initialized = false
            animationView.progress = if (selected) 1f else 0f
        } else if (oldValue != selected) {
            if (selected) {
                animationView.speed = 1.2f
            } else {
                // Negative speed plays the animation in reverse, at 2.5 times normal rate.
                animationView.speed = -2.5f
            }
            animationView.playAnimation()
        }
    }
}
