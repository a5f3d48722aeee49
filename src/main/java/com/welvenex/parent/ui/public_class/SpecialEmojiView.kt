/*
 * Builds a fixed emoji picker panel in code: a white view holding a fixed-height container with
 * three rows of 4, 3 and 2 image buttons. Each button shows the drawable of one emojiPairs entry.
 * A click calls notifyListener, which passes that entry's first value to the listener set through
 * setDialogClickListener. The rows share one ConstraintLayout and are placed by top margins from
 * the parent top, not by constraints to each other.
 */
package com.welvenex.parent.ui.public_class

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.welvenex.parent.R
import app.time.dpToPxInt
import app.ext.setIntervalClickListener

class SpecialEmojiView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    init {
        setBackgroundResource(com.netease.nim.uikit.R.color.color_ffffff)
    }
    /**
     * These sizes, and emojiPairs, must stay above the second init block, because Kotlin runs
     * property initializers and init blocks in source order and the layout code reads them.
     */
    private val height = dpToPxInt(203)
    private val itemSize = dpToPxInt(58)
    private val rowHeight = dpToPxInt(32)
    private val rowGap = dpToPxInt(15)
    private val rowSpacing = dpToPxInt(24)
    private val paddingTop = dpToPxInt(18)
    private val paddingHorizontal = dpToPxInt(16)
    private val paddingBottom = dpToPxInt(6)
    private var dialogClickListener: ((Int) -> Unit)? = null
    /**
     * Each pair is a value reported to the listener and the drawable shown. The list order is the
     * layout order: indices 0 to 3 fill the first row, 4 to 6 the second and 7 and 8 the third.
     */
    val emojiPairs = arrayListOf(
        13 to R.drawable.emoji_4,
        14 to R.drawable.emoji_2,
        15 to R.drawable.emoji_3,
        11 to R.drawable.emoji_6,
        17 to R.drawable.emoji_5,
        12 to R.drawable.emoji_8,
        19 to R.drawable.emoji_9,
        18 to R.drawable.emoji_7,
        16 to R.drawable.emoji_1
    )

    fun setDialogClickListener(listener: (Int) -> Unit) {
        dialogClickListener = listener
    }

    fun notifyListener(position: Int) {
        // position is an index into emojiPairs, not the reported value; for example, position 4
        // reports 17. It must lie in 0 to 8.
        dialogClickListener?.invoke(emojiPairs[position].first)
    }

    /*初始化布局*/
    init {
        val container = ConstraintLayout(context)
        container.setBackgroundResource(R.drawable.special_fffff9_emoji)
        container.setPadding(paddingHorizontal, paddingTop, 0, paddingBottom)

        LinearLayout(context).also { linearLayout ->
            repeat(4) { position ->
                ImageView(context).run imageView@{
                    // First-row images are square at itemSize (58dp), making this row taller than
                    // the other two.
                    setImageResource(emojiPairs[position].second)
                    setIntervalClickListener{ notifyListener(position) }
                    LinearLayout.LayoutParams(itemSize, itemSize).run {
                        // Weight 1 spreads any leftover width evenly. The 9dp end margin is also
                        // added after the last image, and since the container has no right padding
                        // it forms the only right-hand gap.
                        weight = 1f
                        marginEnd = dpToPxInt(9)
                        linearLayout.addView(this@imageView, this)
                    }
                }
            }
            container.addView(linearLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                topToTop = LayoutParams.PARENT_ID
            })
        }
        LinearLayout(context).also { linearLayout ->
            repeat(3) { position ->
                ImageView(context).also {
                    it.setImageResource(emojiPairs[4 + position].second)
                    it.setIntervalClickListener{ notifyListener(4 + position) }
                    // The second and third rows use wrap-content width plus weight at the shorter
                    // rowHeight, so their images share the row width evenly.
                    LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, rowHeight).let { lines ->
                        lines.weight = 1f; lines.marginEnd = dpToPxInt(11)
                        linearLayout.addView(it, lines)
                    }
                }
            }
            LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).run {
                // The offset is the first row's height plus rowGap, 58dp + 15dp = 73dp, measured
                // below the container's top padding.
                topMargin = itemSize + rowGap; topToTop = LayoutParams.PARENT_ID; container.addView(linearLayout, this)
            }
        }
        LinearLayout(context).also { linearLayout ->
            repeat(2) { position ->
                ImageView(context).also {
                    it.setImageResource(emojiPairs[7 + position].second)
                    it.setIntervalClickListener{ notifyListener(7 + position) }
                    LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, rowHeight).let { lines ->
                        lines.weight = 1f; lines.marginEnd = dpToPxInt(11)
                        linearLayout.addView(it, lines)
                    }
                }
            }
            LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).run {
                // The offset is 58dp + 32dp + 24dp = 114dp, so the gap after the second row is
                // rowSpacing (24dp) rather than rowGap.
                topMargin = itemSize + rowHeight + rowSpacing; topToTop = LayoutParams.PARENT_ID; container.addView(linearLayout, this) }
        }
        // The container height is fixed at 203dp whatever the rows need.
        addView(container, LayoutParams.MATCH_PARENT, height)
    }
}
