/*
 * Factory that builds a new TipDialogFragment each time it is invoked.
 */
package com.welvenex.parent.module.order

import app.order.list.TipDialogFragment

object NewInstanceSupplier : () -> TipDialogFragment {
    override fun invoke() = TipDialogFragment()
}
