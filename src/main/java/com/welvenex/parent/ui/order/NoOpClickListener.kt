/*
 * Click handler function object that ignores the clicked view and does nothing.
 */
package com.welvenex.parent.ui.order

import android.view.View

object NoOpClickListener : (View) -> Unit {
    override fun invoke(view: View) {}
}
