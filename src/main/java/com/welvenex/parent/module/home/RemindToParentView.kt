/*
 * Shows reminders to the parent as a rotating strip. setRemindList rebuilds one horizontal row per
 * RemindToParent and starts flipping between rows every four seconds only when there is more than
 * one. createRemindItem picks an icon by category and adds an optional trailing close icon or
 * labelled button. It routes taps anywhere on the row to the single registered click listener. The
 * in-animation listener finds the shown row's text by its tag and toggles isSelected, so that
 * row's marquee restarts once the flip has settled.
 */
package com.welvenex.parent.module.home

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.core.view.setPadding
import app.common.UserPrefs
import auth.HomePageInfoQuery
import auth.type.RemindCategoryEnum
import com.welvenex.parent.R
import app.time.dpToPxInt
import app.ext.setIntervalClickListener

class RemindToParentView(context: Context?, attrs: AttributeSet?) : ViewFlipper(context, attrs) {
    /**
     * Read at tap time, so it can be set before or after setRemindList.
     */
    private var clickListener: ((HomePageInfoQuery.RemindToParent) -> Unit)? = null

    init {
        // Sets 4000 ms between flips; flipping itself only starts from setRemindList.
        flipInterval = 4000
        setInAnimation(context, R.anim.window_enter)
        setOutAnimation(context, R.anim.window_exit)
        // inAnimation is read after setInAnimation, so this listener attaches to the animation
        // just loaded. It runs for the incoming row, which displayedChild already points to.
        inAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation) {
                // Relies on the "contentView" tag that createRemindItem puts on each row's text.
                // Changing one string without the other stops the marquee restart.
                val shownChild = getChildAt(displayedChild)
                val contentView = shownChild?.findViewWithTag<TextView>("contentView")
                // Clearing the selection first makes the later set to true a real change, and that
                // change restarts the marquee.
                contentView?.isSelected = false
                // restart the marquee once the flip has settled
                contentView?.postDelayed(ContentSelectRunnable(contentView), 500)
            }

            override fun onAnimationRepeat(animation: Animation) {
            }

            // Deselecting here stops the incoming row's marquee while the row slides in.
            override fun onAnimationStart(animation: Animation) {
                val shownChild = getChildAt(displayedChild)
                shownChild?.findViewWithTag<TextView>("contentView")?.isSelected = false
            }

        })
    }

    /**
     * Selects the given TextView, which restarts its marquee; it is posted 500 ms after a flip
     * ends.
     */
    private class ContentSelectRunnable(private val textView: TextView) : Runnable {
        override fun run() {
            textView.isSelected = true
        }
    }

    fun setRemindClickListener(listener: (HomePageInfoQuery.RemindToParent) -> Unit) {
        clickListener = listener
    }

    /**
     * Builds a row of a 20 dp icon, then the text taking all remaining width (zero width with
     * weight 1), then an optional trailing view added by the category branch.
     */
    fun createRemindItem(remindToParent: HomePageInfoQuery.RemindToParent): LinearLayout {
        val linearLayout = LinearLayout(context).apply {
            gravity = Gravity.CENTER_VERTICAL
            orientation = LinearLayout.HORIZONTAL
            setPadding(10.dpToPxInt(), 0, 8.dpToPxInt(), 0)
        }

        val icon = ImageView(context)

        val contentView = TextView(context).apply {
            text = remindToParent.content()
            textSize = 14f
            setSingleLine()
            // Starts selected so a freshly built row scrolls before any flip happens.
            isSelected = true
            tag = "contentView"
            ellipsize = TextUtils.TruncateAt.MARQUEE
            setTextColor(UserPrefs.getColor(R.color.textColorPrimary))
        }

        linearLayout.addView(icon, 20.dpToPxInt(), 20.dpToPxInt())
        linearLayout.addView(contentView, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
            weight = 1f
            marginStart = 6.dpToPxInt()
        })

        // The category sets the icon and what follows the text. Every branch except
        // READ_CLASS_WAIT and else appends a trailing view.
        when (remindToParent.category()) {
            RemindCategoryEnum.READ_CLASS -> {
                icon.setImageResource(R.drawable.ic_class_remind_parent)
                // Replaces content() with the class titles joined by 、 after the prefix, so titles
                // A and B give "在读: A、B". An empty list leaves just the prefix. A null classes()
                // makes the whole chain null, which empties the text.
                contentView.text =
                    remindToParent.classes()?.fold("在读: ") { acc, classesToParent ->
                        "$acc${classesToParent.title()}、"
                    }?.removeSuffix("、")
                // The close icon has no listener of its own, so a tap on it reaches the row's
                // click listener.
                val closeIcon = ImageView(context).apply {
                    setPadding(8.dpToPxInt())
                    setImageResource(R.drawable.ic_close_remid_actvity)
                }
                linearLayout.addView(closeIcon, 34.dpToPxInt(), 34.dpToPxInt())
            }
            RemindCategoryEnum.READ_CLASS_WAIT -> {
                icon.setImageResource(R.drawable.ic_tip_remid_parent)
            }

            // These three branches differ only in the button label. The buttons have no listeners,
            // so their taps reach clickListener with the same RemindToParent, which only its
            // category tells apart.
            RemindCategoryEnum.ABNORMAL_SYNCHRONOUS -> {
                icon.setImageResource(R.drawable.ic_tip_remid_parent)
                val buttonView = TextView(context).apply {
                    text = "去看看"
                    textSize = 14f
                    setTextColor(Color.WHITE)
                    gravity = Gravity.CENTER
                    setBackgroundResource(R.drawable.bg_tag_primary_left_21)
                }
                linearLayout.addView(buttonView, 68.dpToPxInt(), 32.dpToPxInt())
            }
            RemindCategoryEnum.ORDER_RENEW_WAIT -> {
                icon.setImageResource(R.drawable.ic_tip_remid_parent)
                val buttonView = TextView(context).apply {
                    text = "去续费"
                    textSize = 14f
                    setTextColor(Color.WHITE)
                    gravity = Gravity.CENTER
                    setBackgroundResource(R.drawable.bg_tag_primary_left_21)
                }
                linearLayout.addView(buttonView, 68.dpToPxInt(), 32.dpToPxInt())
            }

            RemindCategoryEnum.ORDER_UP_WAIT -> {
                icon.setImageResource(R.drawable.ic_tip_remid_parent)
                val buttonView = TextView(context).apply {
                    text = "去升学"
                    textSize = 14f
                    setTextColor(Color.WHITE)
                    gravity = Gravity.CENTER
                    setBackgroundResource(R.drawable.bg_tag_primary_left_21)
                }
                linearLayout.addView(buttonView, 68.dpToPxInt(), 32.dpToPxInt())
            }

            else -> {
                icon.setImageResource(R.drawable.ic_tip_remid_parent)
            }
        }
        linearLayout.setIntervalClickListener {
            clickListener?.invoke(remindToParent)
        }

        return linearLayout
    }

    fun setRemindList(remindToParentList: List<HomePageInfoQuery.RemindToParent>?) {
        // Rebuilds from scratch: all old rows are dropped, then one row is added per entry in list
        // order.
        removeAllViews()
        remindToParentList?.forEach { addView(createRemindItem(it)) }
        // With zero or one row, flipping stops, so a single reminder stays in place; a null list
        // counts as zero and leaves the flipper empty.
        if ((remindToParentList?.size ?: 0) > 1) startFlipping()
        else stopFlipping()
    }
}
