/*
 * A header row for one medal kind, with its icon at the start and the kind's total at the end.
 */
package com.welvenex.parent.ui.learning_center

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import app.common.UserPrefs
import com.welvenex.parent.R
import app.time.pxInt
import app.ext.bold

class HonorTitleView(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {

    init {
        setLayoutParams(LayoutParams(-1, 33.pxInt))

        setPadding(27.pxInt, 0, 32.pxInt, 0)
    }

    private val iconSize = 32.pxInt

    /**
     * Starts by removing existing children, so a rebind replaces the icon and total rather than
     * adding to them. The icon is a vertically centered square of iconSize on each side, and the
     * total is bold 22sp text in the active text color, aligned to the parent end.
     */
    fun bind(@DrawableRes icon: Int, str: String?) {
        removeAllViews()
        addView(ImageView(context).apply { setImageResource(icon) }, LayoutParams(iconSize, iconSize).apply { addRule(CENTER_VERTICAL) })
        addView(TextView(context).apply {
            text = str
            setTextSize(22f)
            bold()
            setTextColor(UserPrefs.getColor(R.color.text_active_color))
        }, LayoutParams(-2, -2).apply {
            addRule(CENTER_VERTICAL)
            addRule(ALIGN_PARENT_END)
        })
    }

}
