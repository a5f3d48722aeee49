/*
 * Supplies a new TipDialogFragment on each call, which the list screen uses as its lazy
 * initializer.
 */
package com.welvenex.parent.ui.order

import app.order.list.TipDialogFragment

object OrderListViewModelInitializer : () -> TipDialogFragment {
    override fun invoke(): TipDialogFragment {
        return TipDialogFragment()
    }
}
