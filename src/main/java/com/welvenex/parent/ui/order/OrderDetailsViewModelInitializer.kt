/*
 * Supplies a new TipDialogFragment on each call, so it can serve as a lazy initializer.
 */
package com.welvenex.parent.ui.order

import app.order.list.TipDialogFragment

object OrderDetailsViewModelInitializer : ()-> TipDialogFragment {
    override fun invoke(): TipDialogFragment {
        return TipDialogFragment()
    }

}
