package com.welvenex.parent.ui.center

import app.order.list.TipDialogFragment

/**
 * Used as a lazy initializer. Each delegate gets one new TipDialogFragment.
 */
object PaymentDialogFactory : () -> TipDialogFragment {
    override fun invoke(): TipDialogFragment {
        return TipDialogFragment()
    }
}
