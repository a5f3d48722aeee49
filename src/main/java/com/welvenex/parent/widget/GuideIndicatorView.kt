/*
 * Hands drawing, layout and measuring to a DrawerProxy built from the base view's current
 * indicator options. Rebuilding the proxy on notifyDataChanged and forwarding setIndicatorOptions
 * keep it following those options.
 */
package com.welvenex.parent.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import com.zhpan.indicator.base.BaseIndicatorView
import app.indicator.drawer.DrawerProxy
import app.indicator.option.IndicatorOptions

class GuideIndicatorView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : BaseIndicatorView(context, attrs, defStyleAttr) {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Built during construction from mIndicatorOptions as the base constructor left it.
     */
    private var indicator: DrawerProxy? = DrawerProxy(mIndicatorOptions)

    override fun notifyDataChanged() {
        // Replaced before the base refresh so anything that call triggers sees the new proxy.
        indicator = DrawerProxy(mIndicatorOptions)
        super.notifyDataChanged()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        indicator?.onDraw(canvas)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        indicator?.onLayout(changed, l, t, r, b)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The drawer's size replaces the base measurement. setMeasuredDimension takes width first,
        // so measureWidth is passed as the width.
        val size = indicator!!.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(size.measureWidth, size.measureHeight)
    }

    override fun setIndicatorOptions(options: IndicatorOptions) {
        super.setIndicatorOptions(options)
        // The proxy receives the same options object as the base view.
        indicator?.setIndicatorOptions(options)
    }
}
