/*
 * Clips this image view's drawing to a rectangle with rounded corners. onLayout caches the view's
 * size in width and height, and onDraw builds a path from those fields and clips the canvas before
 * the image is drawn, so corners appear only after a layout pass. On old platform versions the
 * view switches to a software layer so the clip path takes effect.
 */
package com.welvenex.parent.ui.job.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.os.Build
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.time.dpToPxInt

/**
 * Image view whose content is clipped to a rectangle with rounded corners.
 */
class CustomRoundAngleImageView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
  AppCompatImageView(context, attrs, defStyleAttr) {

    internal var width = 0f
    internal var height = 0f
    /**
     * Corner size in pixels: each straight edge stops this far short of the corner.
     */
    internal var padding = dpToPxInt(6)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0){
        initLayerType(context, attrs);
    }

    init {
        initLayerType(context, attrs);
    }
    @SuppressLint("ObsoleteSdkInt")
    fun initLayerType(context: Context, attrs: AttributeSet?) {
        // clipPath needs software rendering before API 18
        if(Build.VERSION.SDK_INT<18){
            setLayerType(View.LAYER_TYPE_SOFTWARE,null); }
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {

        // Before the first layout both cached sizes are 0, so the image draws without clipping.
        if(width>=padding&&height>padding){
            var path  = Path();
            path.moveTo(padding.toFloat(),0f)
            path.lineTo(width-padding,0f)
            // Each corner is a quadratic curve whose control point is the true corner; e.g. width
            // 100, padding 12: the top edge ends at (88,0) and curves via (100,0) to (100,12).
            path.quadTo(width,0f,width,padding.toFloat())
            path.lineTo(width,height-padding)
            path.quadTo(width,height,width-padding,height)
            path.lineTo(padding.toFloat(),height)
            path.quadTo(0f,height,0f,height-padding)
            path.lineTo(0f,padding.toFloat())
            path.quadTo(0f,0f,padding.toFloat(),0f)
            canvas.clipPath(path)
        }
        super.onDraw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // onDraw reads these cached fields, so they must be refreshed on every layout.
        width = (getWidth().toFloat());
        height = (getHeight().toFloat());
    }
}
