/*
 * Inflates a title bar layout and fills its title text, title colour (black by default), back icon
 * tint and bottom line visibility (shown by default) from XML attributes. When the bar's context
 * is an Activity, the back button goes back by default. setOnBackClickListener can only be called
 * after construction, so it sets its listener after that default.
 */
package com.welvenex.parent.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ext.setIntervalClickListener
import com.welvenex.parent.R

@SuppressLint("SetTextI18n")
class RiseTitleBar(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {

    fun setOnBackClickListener(listener: (View) -> Unit) {
        findViewById<ImageView>(R.id.btn_back).setIntervalClickListener(
            listener = listener
        )
    }

    fun setTitle(sequence: CharSequence?) {
        findViewById<TextView>(R.id.text_title).text = sequence
    }

    init {
        View.inflate(context, R.layout.widget_view_title_bar, this)
        val array = context.obtainStyledAttributes(attrs, R.styleable.RiseTitleBar)
        findViewById<TextView>(R.id.text_title).text = array.getString(R.styleable.RiseTitleBar_riseTitle)
        findViewById<TextView>(R.id.text_title).setTextColor(array.getColor(R.styleable.RiseTitleBar_riseTitleColor, Color.BLACK))
        findViewById<ImageView>(R.id.btn_back).imageTintList = array.getColorStateList(R.styleable.RiseTitleBar_riseIconTint)
        findViewById<View>(R.id.view_line).visibility = if(array.getBoolean(R.styleable.RiseTitleBar_riseLineVisibility, true)) View.VISIBLE else View.GONE
        // All attribute reads come before this line, since the array cannot be used once recycled.
        array.recycle()
        if (isInEditMode) {
            // Only in the layout preview: this sample title overrides the riseTitle attribute.
            findViewById<TextView>(R.id.text_title).text = "Example英语"
        }
        // A context that only wraps an Activity fails this check, which leaves the back button
        // with no default action.
        if(context is Activity) {
            findViewById<ImageView>(R.id.btn_back).setIntervalClickListener {
                context.onBackPressed()
            }
        }
    }
}
