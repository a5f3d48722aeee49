/*
 * Wraps a Kotlin lambda as a Runnable so any Executor can run it.
 */
package app.common

class ActionRunnable(private val action: () -> Unit) : Runnable {

    override fun run() {
        action()
    }
}
