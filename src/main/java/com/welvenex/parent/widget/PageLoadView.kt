/*
 * Full-page overlay that shows the inflated loading layout; being focusable and clickable, it
 * takes touches that would otherwise reach views beneath it.
 */
package com.welvenex.parent.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.welvenex.parent.R

class PageLoadView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val loadingView = LayoutInflater.from(context).inflate(R.layout.layout_loading_page, this, false)
    private val placeholderView = LayoutInflater.from(context).inflate(R.layout.layout_place_holder_page, this, false)

    init {
        isFocusable = true
        isClickable = true

        addView(loadingView)
    }
}
