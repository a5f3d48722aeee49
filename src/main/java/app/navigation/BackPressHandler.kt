/*
 * Implemented by fragments that take back presses; true means the press was consumed.
 */
package app.navigation

interface BackPressHandler {
    
    fun onBackPressed(): Boolean
}
