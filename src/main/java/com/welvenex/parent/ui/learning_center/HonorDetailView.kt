/*
 * A one-line row that shows a medal's name at the start and its count at the end.
 */
package com.welvenex.parent.ui.learning_center

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import android.widget.TextView
import app.common.UserPrefs
import com.welvenex.parent.R
import app.time.pxInt

class HonorDetailView(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {

    init {
        setLayoutParams(LayoutParams(-1, 20.pxInt))

        setPadding(42.pxInt, 0, 38.pxInt, 0)
    }

    private val iconSize = 32.pxInt

    /**
     * Clears earlier children first, so calling bind again on the same row replaces the two labels
     * instead of stacking more. Both labels are vertically centered, 14sp, in the primary text
     * color, and a null str leaves the count label empty.
     */
    fun bind(name: String, str: String?) {
        removeAllViews()
        addView(TextView(context).apply {
            text = name
            setTextSize(14f)
            setTextColor(UserPrefs.getColor(R.color.primary_text))
        }, LayoutParams(-2, -2).apply { addRule(CENTER_VERTICAL) })

        addView(TextView(context).apply {
            text = str
            setTextSize(14f)
            setTextColor(UserPrefs.getColor(R.color.primary_text))
        }, LayoutParams(-2, -2).apply {
            addRule(CENTER_VERTICAL)
            addRule(ALIGN_PARENT_END)
        })
    }

}
