/*
 * Rejects every string, returning false whatever the input is.
 */
package com.welvenex.parent.ui.order

object RejectEverythingFilter : (String) -> Boolean {

    override fun invoke(it: String): Boolean = false
}
