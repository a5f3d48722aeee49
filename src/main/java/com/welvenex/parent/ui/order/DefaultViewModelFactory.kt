/*
 * Function object that builds and returns a new TipDialogFragment on every call.
 */
package com.welvenex.parent.ui.order

import app.order.list.TipDialogFragment

object DefaultViewModelFactory : () -> TipDialogFragment {
    override fun invoke(): TipDialogFragment {
        return TipDialogFragment()
    }
}
