/*
 * Shows one status at a time inside a second-level page: loading, empty or network error. Each
 * show call makes the layout visible, removes all children and adds an icon or looping Lottie
 * animation above a tip text, both centred horizontally below a top margin. Icon size resets to
 * 100×110 dp after every tip view, so the larger 125 dp loading size from showLoading applies to
 * that call only. The top margin persists and affects only shows made after setTopMargin.
 */
package com.welvenex.parent.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView
import com.welvenex.parent.R

import app.time.dpToPxInt

/**
 * 在二层分页中处理一下加载、空态、网络失败的提示
 */
class SecondPageLoadView : LinearLayout {


    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        orientation = VERTICAL
        setBackgroundResource(R.color.page_load_background)
        gravity = Gravity.CENTER_HORIZONTAL
    }

    /**
     * Size used by the next tip view; showLoading changes it briefly and showTipView restores it.
     */
    private var iconWidth = 100.dpToPxInt()
    private var iconHeight = 110.dpToPxInt()
    /**
     * Top offset of the first child for every later show call, and for showLoadingAnimation as
     * well.
     */
    private var topMargin = 151.dpToPxInt()

    fun showEmpty(
        icon: Int = R.drawable.img_no_content,
        tips: String = "暂时没有内容哦~",
        color: String = "#DBD0FB"
    ) {
        showTipView(icon, tips, color)
    }

    /**
     * Shortcut that keeps the default empty-state icon and changes only the text and its colour.
     */
    fun showEmpty(tipText: String, textColor: String) = showEmpty(tips = tipText, color = textColor)

    /**
     * The zero-argument public form shows the network error, unlike the private three-argument
     * showTipView.
     */
    fun showTipView() = showNetworkError()

    fun showErrorView() = showNetworkErrorIcon()

    fun hide() {
        visibility = View.GONE
    }

    fun showLoading(
        icon: Int? = null,
        tips: String = "内容正在加载中...",
        color: String = "#DBD0FB"
    ) {
        // The enlarged size is consumed by the showTipView call below and reset there.
        iconWidth = 125.dpToPxInt()
        iconHeight = 125.dpToPxInt()
        showTipView(icon, tips, color)
    }

    /**
     * showNetworkError and showNetworkErrorIcon share the same defaults and currently show the
     * same view.
     */
    fun showNetworkError(
        icon: Int = R.drawable.ic_net_tip,
        tips: String = "您的网络不给力~~",
        color: String = "#DBD0FB"
    ) {
        showTipView(icon, tips, color)
    }

    fun showNetworkErrorIcon(
        icon: Int = R.drawable.ic_net_tip,
        tips: String = "您的网络不给力~~",
        color: String = "#DBD0FB"
    ) {
        showTipView(icon, tips, color)
    }

    private fun showTipView(
        icon: Int?,
        tips: String,
        color: String
    ) {
        visibility = View.VISIBLE
        removeAllViews()
        /** LOTTIE 动画设置 */
        val lottieView = LottieAnimationView(context).apply {
            // A null icon, which only showLoading passes by default, gives the looping loading
            // animation instead of a still image.
            if (icon != null) {
                setImageResource(icon)
            } else {
                loop(true)
                setAnimation(R.raw.loading2)
                playAnimation()
            }
        }
        addView(
            lottieView, LayoutParams(iconWidth, iconHeight).apply {
                setMargins(0.dpToPxInt(), this@SecondPageLoadView.topMargin, 0.dpToPxInt(), 0.dpToPxInt())
            }
        )
        // Reset after the icon has its layout params, so the next call starts from the default
        // size.
        iconWidth = 100.dpToPxInt()
        iconHeight = 110.dpToPxInt()
        /** 提示词 */
        val tipView = TextView(context).apply {
            text = tips
            textSize = 14f
            // The colour string goes through Color.parseColor, which throws
            // IllegalArgumentException for a value it cannot parse.
            setTextColor(Color.parseColor(color))
        }
        addView(
            tipView,
            LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(0.dpToPxInt(), 12.dpToPxInt(), 0.dpToPxInt(), 0.dpToPxInt())
            }
        )
    }

    /**
     * Fixed 150 dp box with its own background around the looping animation, with no tip text; it
     * uses topMargin but ignores the icon size fields.
     */
    fun showLoadingAnimation() {
        visibility = View.VISIBLE
        removeAllViews()
        /** LOTTIE 动画设置 */
        val layout = LinearLayout(context)
        val lottieView = LottieAnimationView(layout.context).apply {
            loop(true)
            setAnimation(R.raw.loading2)
            playAnimation()
        }
        layout.apply {
            gravity = Gravity.CENTER
            addView(lottieView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            setBackgroundResource(R.drawable.ic_loading_bg)
        }
        addView(
            layout, LayoutParams(150.dpToPxInt(), 150.dpToPxInt()).apply {
                setMargins(0.dpToPxInt(), this@SecondPageLoadView.topMargin, 0.dpToPxInt(), 0.dpToPxInt())
            }
        )
    }

    /** 设置视图背景 */
    fun setBackground(resId: Int) {
        // Takes a resource id, unlike View's Drawable-based setBackground.
        setBackgroundResource(resId)
    }

    fun setTopMargin(topMargin: Int) {
        // Takes pixels, not dp, and applies only to views added by later show calls.
        this.topMargin = topMargin
    }
}
