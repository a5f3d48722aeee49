/*
 * Requests runtime permissions through a headless fragment attached to the activity under a fixed
 * tag, which is reused when present. Each request gives the fragment its callback and then the
 * permissions to check.
 */
package app.media

import android.app.Activity
import app.media.picker3.PermissionRequestFragment

class PermissionRequester private constructor(activity: Activity) {

    companion object {
        val factory get() = this

        fun create(activity: Activity): PermissionRequester {
            return PermissionRequester(activity)
        }
    }

    private var fragment: PermissionRequestFragment? = null

    init {
        val fragmentManager = activity.fragmentManager
        val tag = "media_permissions"
        var requestFragment = fragmentManager.findFragmentByTag(tag) as? PermissionRequestFragment
        if (requestFragment == null) {
            requestFragment = PermissionRequestFragment()
            // Executing pending transactions attaches the fragment before any request uses it;
            // allowing state loss avoids a throw after the activity saved state.
            fragmentManager.beginTransaction().add(requestFragment, tag).commitAllowingStateLoss()
            fragmentManager.executePendingTransactions()
        }
        this.fragment = requestFragment
    }

    fun requestPermissions(permission: String, callback: (Boolean) -> Unit) = requestPermissions(arrayOf(permission), callback)

    fun requestPermissions(permissions: Array<String>, callback: (Boolean) -> Unit) {
        fragment?.setCallback(callback)
        fragment?.checkAndRequestPermissions(*permissions)
    }
}
