/*
 * Offers a back press to the fragments of an activity or a parent fragment, stopping at the first
 * one that consumes it. Fragments are checked in the manager's list order. A fragment is asked
 * only if it is visible, has its user-visible hint set and implements BackPressHandler.
 */
package app.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

object BackPressHelper {
    
    fun consumeChildBackPress(fragment: Fragment): Boolean {
        return consumeBackPress(fragment.childFragmentManager)
    }
    
    fun consumeActivityBackPress(activity: FragmentActivity): Boolean {
        return consumeBackPress(activity.supportFragmentManager)
    }
    
    fun consumeBackPress(fragmentManager: FragmentManager): Boolean {
        // Only fragments held directly by this manager are asked; consumeChildBackPress reaches a
        // fragment's own children.
        for (fragment in fragmentManager.fragments) {
            if (consumeFragmentBackPress(fragment)) {
                return true
            }
        }
        return false
    }
    
    fun consumeFragmentBackPress(fragment: Fragment): Boolean {
        if (!fragment.isVisible) {
            return false
        }
        if (!fragment.userVisibleHint) {
            return false
        }
        var handler: BackPressHandler? = (fragment as? BackPressHandler)
        if (handler == null) {
            return false
        }
        return handler.onBackPressed()
    }

    /**
     * Returns false when no fragment consumed the press.
     */
    fun handleBack(activity: FragmentActivity): Boolean = consumeActivityBackPress(activity)
}
