/*
 * A string predicate that ignores its argument and always returns false.
 */
package app.messages.inbox

object FalsePredicate : (String)->Boolean {
    override fun invoke(it: String): Boolean = false
}
