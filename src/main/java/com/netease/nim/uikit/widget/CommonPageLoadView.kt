/*
 * A transparent vertical panel that shows a centred image with a tip line below it for the empty,
 * network-failure and server-failure states, or hides itself. The three public state methods
 * differ only in their default tip text. Each one passes its icon, text and hex colour straight to
 * the private show method, which rebuilds the children. hide only sets GONE and keeps the
 * children, so the next state call rebuilds them.
 */
package com.netease.nim.uikit.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.time.dpToPxInt
import com.netease.nim.uikit.R

class CommonPageLoadView(context: Context, attributeSet: AttributeSet?=null) :LinearLayout(context,attributeSet) {
    init {
        orientation = VERTICAL
        setBackgroundResource(R.color.transparent)
    }

    /**
     * Replaces any earlier image and tip, so repeated calls on one view show only the latest state.
     */
    private fun show(imageRes:Int, tips:String, colorHex:String){
        visibility=View.VISIBLE
        removeAllViews()
        val img =  ImageView(context)
        img.setImageResource(imageRes)
        // The image box is fixed at 100 x 110 dp, whatever the drawable's own size is.
        var layoutParams = LayoutParams(dpToPxInt(100),dpToPxInt(110))
        // Gravity is set on this LinearLayout, not on the child, so it centres every child inside
        // the panel.
        gravity=Gravity.CENTER
        addView(img,layoutParams)

        val tips1 = TextView(context)
        tips1.text = tips
        tips1.textSize = 14f
        // Color.parseColor throws IllegalArgumentException on a malformed string, so callers must
        // pass a form like "#bebdc4".
        tips1.setTextColor(Color.parseColor(colorHex))
        layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT)
        gravity=Gravity.CENTER
        // A 12 dp top margin puts a gap between the image and the tip text.
        layoutParams.setMargins(dpToPxInt(0),dpToPxInt(12),dpToPxInt(0),dpToPxInt(0))
        addView(tips1,layoutParams)
    }

    fun empty(icon:Int=R.drawable.icon_load_empty,
              tips:String="~暂无课程记录~",
              color: String = "#bebdc4"){
        show(icon,tips,color)
    }

    fun netError(icon:Int=R.drawable.icon_load_empty,
                 tips:String="~哎呀，您的网络不给力~~",
                 color: String = "#bebdc4"){
        show(icon,tips,color)
    }

    fun severError(icon:Int=R.drawable.icon_load_empty,
                   tips:String="~加载内容失败~~",
                   color: String = "#bebdc4"){
        show(icon,tips,color)
    }

    fun hide(){
        visibility=View.GONE
    }
}
