package com.welvenex.parent.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import com.zhpan.indicator.base.BaseIndicatorView
import app.indicator.drawer.e_2
import j.u.b.c.b

class GuideIndicatorView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : BaseIndicatorView(context, attrs, defStyleAttr) {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private var indicator: e_2? = e_2(mIndicatorOptions)

    /**
     * The drawer is rebuilt from the current mIndicatorOptions before the base call runs.
     */
    override fun e() {
        indicator = e_2(mIndicatorOptions)
        super.e()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        indicator?.a(canvas)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        indicator?.d(changed, l, t, r, b)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The drawer's size replaces the base measurement. setMeasuredDimension takes width first,
        // so size.b() is passed as the width.
        val size = indicator!!.b(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(size.b(), size.a())
    }

    override fun setIndicatorOptions(options: b) {
        super.setIndicatorOptions(options)
        // Base stores the options first, then the drawer receives the same object.
        indicator?.e(options)
    }
}
