/*
 * Builds a card for one student remark: a quote icon, a title, the remark's creation time, a
 * divider, and the teacher's name followed by the remark text. setContent clears the card and adds
 * every child again, so it can be called repeatedly with new remarks. Each child is placed with
 * ConstraintLayout params and fixed dp margins measured from the parent's edges, not from its
 * siblings.
 */
package com.welvenex.parent.module.course

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.time.dpToPxInt
import app.ext.setBoldTypeface
import app.time.formatTime
import auth.LessonJobByWeekQuery
import com.welvenex.parent.R
import app.common.UserPrefs

class CommentCardView(context: Context) : ConstraintLayout(context) {

    init {
        setBackgroundResource(R.drawable.blue_card)
    }

    /**
     * Vertical offsets are stacked by hand. The divider sits 52dp down and is 2dp tall, and the
     * remark text starts at 61dp, which leaves a 7dp gap. Changing one margin means checking the
     * others.
     */
    fun setContent(remark: LessonJobByWeekQuery.Student_remark) {
        removeAllViews()

        val iconIv = ImageView(context)
        iconIv.setImageResource(R.drawable.icon_quote)
        val iconLp = LayoutParams(24.dpToPxInt(), 24.dpToPxInt())
        iconLp.setMargins(18.dpToPxInt(), 19.dpToPxInt(), 0.dpToPxInt(), 0.dpToPxInt())
        iconLp.topToTop = LayoutParams.PARENT_ID
        iconLp.startToStart = LayoutParams.PARENT_ID
        addView(iconIv, iconLp)

        val titleTv = TextView(context).apply {
            text = "直播课评语"
            textSize = 16F
            setTextColor(UserPrefs.getColor(R.color.c_79))
            setBoldTypeface()
        }
        val titleLp = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        // The 48dp start margin is the icon's 18dp margin plus its 24dp width plus a 6dp gap.
        titleLp.setMargins(48.dpToPxInt(), 20.dpToPxInt(), 0.dpToPxInt(), 0.dpToPxInt())
        titleLp.topToTop = LayoutParams.PARENT_ID
        titleLp.startToStart = LayoutParams.PARENT_ID
        addView(titleTv, titleLp)

        val timeTv = TextView(context).apply {
            text = remark.created_at().formatTime("MM/dd HH:mm")
            textSize = 14F
            setTextColor(UserPrefs.getColor(R.color.c_79))
        }
        val timeLp = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        timeLp.setMargins(0.dpToPxInt(), 22.dpToPxInt(), 18.dpToPxInt(), 0.dpToPxInt())
        timeLp.topToTop = LayoutParams.PARENT_ID
        timeLp.endToEnd = LayoutParams.PARENT_ID
        addView(timeTv, timeLp)

        val divideView = View(context)
        divideView.setBackgroundResource(R.drawable.icon_divide)
        divideView.setLayerType(View.LAYER_TYPE_SOFTWARE, Paint())
        val divideLp = LayoutParams(LayoutParams.MATCH_PARENT, 2.dpToPxInt())
        divideLp.setMargins(18.dpToPxInt(), 52.dpToPxInt(), 18.dpToPxInt(), 0.dpToPxInt())
        divideLp.topToTop = LayoutParams.PARENT_ID
        divideLp.startToStart = LayoutParams.PARENT_ID
        addView(divideView, divideLp)

        // Bold covers only the teacher name, from index 0 to its length. For the name Amy,
        // characters 0 to 2 are bold while the colon and the remark stay regular.
        val info = SpannableString("${remark.teacher()?.name_en()}:${remark.content()}")
        remark.teacher()?.name_en()?.let {
            info.setSpan(StyleSpan(Typeface.BOLD), 0, it.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        val evalTv = TextView(context).apply {
            text = info
            // Adds 5dp of extra space between lines and keeps the normal line-height multiplier.
            setLineSpacing(5.dpToPxInt().toFloat(), 1f)
            textSize = 14F
            setTextColor(UserPrefs.getColor(R.color.c_79))
        }
        val evalLp = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        evalLp.setMargins(18.dpToPxInt(), 61.dpToPxInt(), 18.dpToPxInt(), 21.dpToPxInt())
        evalLp.topToTop = LayoutParams.PARENT_ID
        // Tying the text to the parent's bottom with a 21dp margin lets a wrap-content card grow
        // with the length of the remark.
        evalLp.bottomToBottom = LayoutParams.PARENT_ID
        evalLp.endToEnd = LayoutParams.PARENT_ID
        addView(evalTv, evalLp)
    }
}
