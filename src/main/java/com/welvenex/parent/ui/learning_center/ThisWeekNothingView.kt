package com.welvenex.parent.ui.learning_center

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.time.dpToPxInt
import com.welvenex.parent.R
import app.common.UserPrefs

/**
 * 本周无课程时的显示布局
 */
class ThisWeekNothingView(context: Context, attrs: AttributeSet): RelativeLayout(context, attrs){

    private val heightPx = dpToPxInt(65)

    init {
        val outLayoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            heightPx
        )
        outLayoutParams.setMargins(
            dpToPxInt(18),
            dpToPxInt(12),
            dpToPxInt(18),
            dpToPxInt(12)
        )
        layoutParams = outLayoutParams
        initViews()
    }

    private fun initViews() {
        removeAllViews()
        val layout1 = RelativeLayout(context)
        layout1.setBackgroundResource(R.drawable.shape_course_nothing_bg)
        layout1.translationZ = dpToPxInt(2).toFloat()
        //左侧图标
        val headerImg = ImageView(layout1.context)
        headerImg.setImageResource(R.mipmap.icon_course_profile)
        val layoutParams1 = RelativeLayout.LayoutParams(
            dpToPxInt(34),
            dpToPxInt(23)
        )
        layoutParams1.marginStart = dpToPxInt(27)
        layoutParams1.addRule(RelativeLayout.CENTER_VERTICAL)
        layout1.addView(headerImg, layoutParams1)
        //竖线
        val viewLine1 = View(layout1.context)
        viewLine1.setBackgroundResource(R.color.color_header_line)
        val layoutParams2 = RelativeLayout.LayoutParams(
            dpToPxInt(1),
            dpToPxInt(12)
        )
        layoutParams2.addRule(RelativeLayout.CENTER_VERTICAL)
        layoutParams2.marginStart = dpToPxInt(74)
        layout1.addView(viewLine1, layoutParams2)

        val nothingTxt = TextView(layout1.context)
        nothingTxt.text = "本周没有课程安排"
        nothingTxt.textSize = 14f
        nothingTxt.setTextColor(UserPrefs.getColor(R.color.color_black_text))
        val layoutParams3 = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams3.addRule(RelativeLayout.CENTER_VERTICAL)
        layoutParams3.marginStart = dpToPxInt(85)
        layout1.addView(nothingTxt, layoutParams3)

        val layoutParams4 = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            dpToPxInt(48)
        )
        layoutParams4.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        addView(layout1, layoutParams4)

        // 右侧图片
        val dogImg = ImageView(context)
        dogImg.translationZ = dpToPxInt(2).toFloat()
        dogImg.setImageResource(R.mipmap.icon_dog_recitwords)
        val layoutParams5 = RelativeLayout.LayoutParams(
            dpToPxInt(53),
            dpToPxInt(55)
        )
        layoutParams5.addRule(RelativeLayout.ALIGN_PARENT_END)
        layoutParams5.marginEnd = dpToPxInt(14)
        addView(dogImg, layoutParams5)
    }
}
