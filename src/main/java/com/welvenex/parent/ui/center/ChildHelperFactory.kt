package com.welvenex.parent.ui.center

import app.home.child.ItemSheetFragment

/**
 * Used as a lazy initializer. Each delegate gets one new ItemSheetFragment.
 */
object ChildHelperFactory : () -> ItemSheetFragment {
    override fun invoke(): ItemSheetFragment {
        return ItemSheetFragment()
    }
}
