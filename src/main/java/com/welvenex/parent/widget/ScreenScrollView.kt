package com.welvenex.parent.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

/** Vertical scroll container of the screen-scroll layout. */
class ScreenScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ScrollView(context, attrs)
