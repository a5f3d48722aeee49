/*
 * Builds, in code, the placeholder shown when a week has no courses. A 65dp-tall container holds a
 * 48dp card aligned to its bottom. The card holds an icon, a short divider and a text line. A
 * separate image is placed at the container's top end, so it rises 17dp above the card and
 * overlaps its upper part.
 */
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

    /**
     * Container height; the 48dp card leaves 17dp of headroom for the image.
     */
    private val heightPx = dpToPxInt(65)

    init {
        // Sets its own params with full width and 18dp side and 12dp vertical margins.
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
        // Clears children first, so running this again rebuilds the content instead of duplicating
        // it.
        removeAllViews()
        val card = RelativeLayout(context)
        card.setBackgroundResource(R.drawable.shape_course_nothing_bg)
        // Lifts the card 2dp in Z. The image gets the same Z and is added later, so it draws over
        // the card.
        card.translationZ = dpToPxInt(2).toFloat()
        //左侧图标
        val headerImg = ImageView(card.context)
        headerImg.setImageResource(R.mipmap.icon_course_profile)
        val iconParams = RelativeLayout.LayoutParams(
            dpToPxInt(34),
            dpToPxInt(23)
        )
        // Horizontal layout inside the card: the icon spans 27–61dp from the start, the line sits
        // at 74dp and the text starts at 85dp.
        iconParams.marginStart = dpToPxInt(27)
        iconParams.addRule(RelativeLayout.CENTER_VERTICAL)
        card.addView(headerImg, iconParams)
        //竖线
        val line = View(card.context)
        line.setBackgroundResource(R.color.color_header_line)
        val lineParams = RelativeLayout.LayoutParams(
            dpToPxInt(1),
            dpToPxInt(12)
        )
        lineParams.addRule(RelativeLayout.CENTER_VERTICAL)
        lineParams.marginStart = dpToPxInt(74)
        card.addView(line, lineParams)

        val nothingTxt = TextView(card.context)
        nothingTxt.text = "本周没有课程安排"
        nothingTxt.textSize = 14f
        nothingTxt.setTextColor(UserPrefs.getColor(R.color.color_black_text))
        val textParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        textParams.addRule(RelativeLayout.CENTER_VERTICAL)
        textParams.marginStart = dpToPxInt(85)
        card.addView(nothingTxt, textParams)

        val cardParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            dpToPxInt(48)
        )
        // Pins the card to the bottom edge, leaving the top 17dp free.
        cardParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        addView(card, cardParams)

        // 右侧图片
        val dogImg = ImageView(context)
        dogImg.translationZ = dpToPxInt(2).toFloat()
        dogImg.setImageResource(R.mipmap.icon_dog_recitwords)
        val dogParams = RelativeLayout.LayoutParams(
            dpToPxInt(53),
            dpToPxInt(55)
        )
        // With no vertical rule, the image is aligned to the container's top, spanning 0–55dp.
        dogParams.addRule(RelativeLayout.ALIGN_PARENT_END)
        dogParams.marginEnd = dpToPxInt(14)
        addView(dogImg, dogParams)
    }
}
