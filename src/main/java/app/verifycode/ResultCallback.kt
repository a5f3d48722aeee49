/*
 * Declares one callback carrying an integer result and a message.
 */
package app.verifycode

interface ResultCallback {
    fun onResult(result: Int, message: String)
}
