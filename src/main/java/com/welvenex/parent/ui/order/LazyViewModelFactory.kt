/*
 * Function object that builds and returns a new LoadingDialog on every call.
 */
package com.welvenex.parent.ui.order

import app.order.list.LoadingDialog

object LazyViewModelFactory : () -> LoadingDialog {
    override fun invoke(): LoadingDialog {
        return LoadingDialog()
    }
}
