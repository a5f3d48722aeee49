/*
 * A string predicate that returns false for every input string.
 */
package com.welvenex.parent.module.order

object NeverMatchStringFilterAlt: (String) -> Boolean {
    override fun invoke(it: String) = false
}
