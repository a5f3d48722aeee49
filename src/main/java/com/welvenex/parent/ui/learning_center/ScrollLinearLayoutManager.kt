/*
 * LinearLayoutManager whose horizontal and vertical scrolling can each be turned off at runtime.
 * Each check ANDs its flag with the base result, so a flag can only block scrolling, never allow
 * it in an orientation the base refuses.
 */
package com.welvenex.parent.ui.learning_center

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class ScrollLinearLayoutManager(mContext: Context?): LinearLayoutManager(mContext) {
    var horizontalScrollEnabled: Boolean = true

    private var verticalScrollEnabled: Boolean = true

    fun setVerticalScrollEnabled(verticalScrollEnabled: Boolean) {
        this.verticalScrollEnabled = verticalScrollEnabled
    }

    override fun canScrollHorizontally(): Boolean {
        return horizontalScrollEnabled && super.canScrollHorizontally()
    }

    override fun canScrollVertically(): Boolean {
        return verticalScrollEnabled && super.canScrollVertically()
    }
}
