/*
 * Shows a parent's linked children as a row of overlapping cards with a trailing add label, or one
 * centered add label when there are no children. setContent clears and rebuilds every child view,
 * so it can be called again whenever the list changes. A tap on a card sends that card's ChildInfo
 * to the child listener, and a tap on either add label goes to the add listener. Both listeners
 * are read at tap time, so they can be set before or after setContent.
 */
package com.welvenex.parent.module.mine

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.welvenex.parent.R
import app.ext.setIntervalClickListener
import app.time.dpToPxInt
import com.welvenex.parent.room.entity.ChildInfo

/**
 * Rebuilt on every setContent call. Each child card and the add button is a direct child,
 * positioned by RelativeLayout rules.
 */
class RelevanceChildView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyle: Int = 0) : RelativeLayout(context, attrs, defStyle) {

    /**
     * Height of the add label in the empty state. itemHeight below sizes every card and the
     * trailing add label.
     */
    private val addButtonHeight = 28.dpToPxInt()
    private val itemHeight = 53.dpToPxInt()

    init {
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        setBackgroundResource(R.drawable.bg_F4F3F8_top_16)
        params.setMargins(14.dpToPxInt(), 0.dpToPxInt(), 14.dpToPxInt(), 0.dpToPxInt())
        layoutParams = params
    }

    /**
     * Optional callbacks. While either one is null, its taps do nothing.
     */
    private var addClickListener: (() -> Unit)? = null
    private var childClickListener: ((ChildInfo) -> Unit)? = null
    fun setAddClickListener(listener: (() -> Unit)?) {
        addClickListener = listener
    }

    fun setChildClickListener(listener: ((ChildInfo) -> Unit)?) {
        childClickListener = listener
    }

    fun setContent(list: List<ChildInfo>?) {
        // Clears the old views first, or repeated calls would stack new cards over the previous
        // ones.
        removeAllViews()
        // A null list is handled like an empty one: only a full-width add label is shown, and the
        // method returns early.
        if (list.isNullOrEmpty()) {
            val label = TextView(context)
            label.text = "关联孩子"
            label.setTextColor(Color.parseColor("#6E4DC9"))
            label.textSize = 14f
            label.gravity = Gravity.CENTER
            label.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            // Uses the same add callback as the trailing add label below.
            label.setIntervalClickListener {
                addClickListener?.invoke()
            }
            addView(label, LayoutParams(LayoutParams.MATCH_PARENT, addButtonHeight))
            return
        }


        // Child cards overlap, each shifted further from the left edge
        list.forEachIndexed { index, child ->
            val width: Int
            val background: Int
            val marginStart: Int
            // The first card sits at the left edge and is 105dp wide. The second starts at 70dp
            // and covers the first card's last 35dp (0+105-70). The third starts at 160dp and
            // overlaps the second by 36dp (70+126-160). Children past the third fall to the else
            // branch.
            when (index) {
                0 -> {
                    background = R.drawable.bg_f2f5ff_16
                    marginStart = 0.dpToPxInt()
                    width = 105.dpToPxInt()
                }

                1 -> {
                    background = R.drawable.bg_fff3e6_16
                    marginStart = 70.dpToPxInt()
                    width = 126.dpToPxInt()
                }

                2 -> {
                    background = R.drawable.bg_fff3e6_16
                    marginStart = 160.dpToPxInt()
                    width = 115.dpToPxInt()
                }

                else -> {
                    background = R.drawable.bg_f2f5ff_16
                    width = 0
                    marginStart = 0
                }
            }

            val container = LinearLayout(context)
            container.setBackgroundResource(background)
            container.orientation = LinearLayout.VERTICAL

            // Captures this iteration's child, so each card reports its own entry.
            container.setIntervalClickListener {
                childClickListener?.invoke(child)
            }
            val name = TextView(container.context)
            name.text = child.name
            name.setSingleLine()
            name.ellipsize = TextUtils.TruncateAt.END
            name.textSize = 14f
            name.setTextColor(name.resources.getColor(R.color.c_1A1A1A))
            name.gravity = Gravity.CENTER_HORIZONTAL
            name.typeface = Typeface.defaultFromStyle(Typeface.BOLD)

            val nameParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            container.gravity = Gravity.CENTER
            container.addView(name, nameParams)

            // The tag is added only when readClasses is non-null and non-empty.
            if (child.readClasses?.isNotEmpty() == true) {
                val tag = TextView(container.context)
                tag.text = "在读"
                tag.textSize = 12f
                tag.gravity = Gravity.CENTER
                tag.setTextColor(tag.resources.getColor(R.color.f_text_1682FF))
                tag.setBackgroundResource(R.drawable.bg_e3eeff_8)
                val tagParams = LayoutParams(42.dpToPxInt(), 18.dpToPxInt())
                container.gravity = Gravity.CENTER
                container.addView(tag, tagParams)
            }


            // Every card is anchored to the left edge and moved only by marginStart, which is what
            // makes the cards overlap instead of sitting side by side.
            val containerParams = LayoutParams(width, itemHeight)
            containerParams.addRule(ALIGN_PARENT_LEFT)
            containerParams.marginStart = marginStart
            addView(container, containerParams)

        }

        // The add label is added last, so it is drawn above any card that reaches the right side.
        // It stays right-aligned with a 10dp end margin.
        val addButton = TextView(context)
        addButton.text = "关联孩子"
        addButton.textSize = 14f
        addButton.gravity = Gravity.CENTER_VERTICAL
        addButton.setTextColor(addButton.resources.getColor(R.color.f_text_1682FF))
        addButton.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        addButton.setIntervalClickListener {
            addClickListener?.invoke()
        }
        val addParams = LayoutParams(LayoutParams.WRAP_CONTENT, itemHeight)
        addParams.addRule(CENTER_VERTICAL)
        addParams.addRule(ALIGN_PARENT_RIGHT)
        addParams.marginEnd = 10.dpToPxInt()
        addView(addButton, addParams)
    }

}
