/*
 * Matches no string at all: every input yields false.
 */
package com.welvenex.parent.ui.order

object RejectAllStringFilter : (String) -> Boolean {

    override fun invoke(it: String): Boolean = false
}
