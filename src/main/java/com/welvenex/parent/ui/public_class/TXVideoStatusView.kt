/*
 * Wraps a Tencent cloud video view in a constraint layout inflated from view_tx_video_status, with
 * a placeholder overlay and a teacher name and mic bar on top. Callers take the inner video view
 * for playback, switch the placeholder between a wait and an away image, and fill or hide the
 * teacher bar. Three style methods resize the placeholder image and move the teacher bar. Each
 * replaces the bar's layout params outright, so the last style called wins and any constraints set
 * on that bar in the layout file are dropped. Child views are looked up by id on every call rather
 * than cached.
 */
package com.welvenex.parent.ui.public_class

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.time.dpToPxInt
import com.welvenex.parent.R
import com.tencent.rtmp.ui.TXCloudVideoView

class TXVideoStatusView : ConstraintLayout {

    constructor(context: Context):this(context,null)
    constructor(context: Context, attrs: AttributeSet?):this(context, attrs,0)
    /**
     * The layout is inflated straight into this view, so every id lookup in the methods below
     * depends on this having run.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        inflate(context, R.layout.view_tx_video_status, this)
    }

    fun getVideoView():TXCloudVideoView{
        // The return type is non-null, so a layout without this id fails here rather than handing
        // back null.
        return findViewById(R.id.videoView);
    }

    //隐藏占位图
    fun hidePlaceholder(){
        findViewById<View>(R.id.view_placeholder).visibility = View.GONE
    }
    //显示老师
    fun showTeacher(micEnabled:Boolean,teacherName:String?){
        // A null or empty name hides the whole bar, and micEnabled is then ignored.
        if(teacherName.isNullOrEmpty()){
            findViewById<View>(R.id.lin_teacher).visibility = View.GONE
        }else{
            findViewById<LinearLayout>(R.id.lin_teacher).visibility = View.VISIBLE
            findViewById<TextView>(R.id.text_teacher).setText(teacherName+"讲师")
            findViewById<ImageView>(R.id.img_mic).setImageResource(if (micEnabled) R.drawable.ic_live_mic_on else R.drawable.ic_live_mic_off)
        }
    }
    /**
     * 显示占位图
     */
    fun showPlaceholder(placeholderType:Int){
        findViewById<View>(R.id.view_placeholder).visibility = View.VISIBLE
        // Only 0 picks the wait image; any other value, negative ones included, picks the away
        // image.
        if(placeholderType == 0){
            findViewById<ImageView>(R.id.img_placeholder).setImageResource(R.drawable.ic_live_placeholder_wait)
        }else{
            findViewById<ImageView>(R.id.img_placeholder).setImageResource(R.drawable.ic_live_placeholder_away)
        }
    }
    //占位图宽85dp，讲师栏带圆角半透明背景
    fun applyLargeStyle(){
        // Only the width changes and the height keeps its layout value; the params are set back so
        // the view is laid out again.
        val teacherImgLayoutParams = findViewById<ImageView>(R.id.img_placeholder).layoutParams as ViewGroup.LayoutParams
        teacherImgLayoutParams.width = 85.dpToPxInt()
        findViewById<ImageView>(R.id.img_placeholder).layoutParams = teacherImgLayoutParams;

        // An 18dp radius on a 34dp-high bar rounds both ends fully, and alpha B2 is 178 of 255,
        // about 70% opaque black.
        findViewById<LinearLayout>(R.id.lin_teacher).background = GradientDrawable().apply {
            this.cornerRadius = 18.dpToPxInt().toFloat()
            this.setColor(Color.parseColor("#B2000000"))
        }
        findViewById<LinearLayout>(R.id.lin_teacher).setPadding(12.dpToPxInt(),0,12.dpToPxInt(),0)
        // Constraining both start and end to the parent centres the bar horizontally, 6dp above
        // the bottom edge.
        val linParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,34.dpToPxInt())
        // 约束到父布局（0）
        linParams.apply {
            this.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            this.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            this.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            this.bottomMargin = 6.dpToPxInt()
        }
        findViewById<LinearLayout>(R.id.lin_teacher).layoutParams = linParams
    }
    //占位图宽85dp，讲师栏无背景
    fun applyCompactStyle(){
        val teacherImgLayoutParams = findViewById<ImageView>(R.id.img_placeholder).layoutParams as ViewGroup.LayoutParams
        teacherImgLayoutParams.width = 85.dpToPxInt()
        findViewById<ImageView>(R.id.img_placeholder).layoutParams = teacherImgLayoutParams;

        findViewById<LinearLayout>(R.id.lin_teacher).background =null
        findViewById<LinearLayout>(R.id.lin_teacher).setPadding(0,0,0,0)
        // With only a start constraint the bar sits at the bottom-left, 8dp in and 6dp up.
        val linParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT)
        // 约束到父布局（0）
        linParams.apply {
            this.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            this.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            this.marginStart = 8.dpToPxInt()
            this.bottomMargin = 6.dpToPxInt()
        }
        findViewById<LinearLayout>(R.id.lin_teacher).layoutParams = linParams
    }
    //占位图宽46dp，讲师栏无背景
    fun applySmallStyle(){
        // Matches the compact style except the placeholder image is 46dp wide instead of 85dp.
        val teacherImgLayoutParams = findViewById<ImageView>(R.id.img_placeholder).layoutParams as ViewGroup.LayoutParams
        teacherImgLayoutParams.width = 46.dpToPxInt()
        findViewById<ImageView>(R.id.img_placeholder).layoutParams = teacherImgLayoutParams;

        findViewById<LinearLayout>(R.id.lin_teacher).background =null
        findViewById<LinearLayout>(R.id.lin_teacher).setPadding(0,0,0,0)
        val linParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT)
        // 约束到父布局（0）
        linParams.apply {
            this.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            this.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            this.marginStart = 8.dpToPxInt()
            this.bottomMargin = 6.dpToPxInt()
        }
        findViewById<LinearLayout>(R.id.lin_teacher).layoutParams = linParams
    }
}
