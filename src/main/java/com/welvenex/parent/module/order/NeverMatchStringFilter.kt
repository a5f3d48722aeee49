/*
 * A string predicate that rejects every input by always returning false.
 */
package com.welvenex.parent.module.order

object NeverMatchStringFilter : (String) -> Boolean {
    override fun invoke(it: String) = false
}
