package app.permission

import android.app.Activity
import app.lifecycle.ToastUtils
import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.OnPermissionCallback

/**
 * Tells the user why the permissions are asked for (when a description is given), then asks.
 */
class PermissionInterceptor(private val description: String? = null) : IPermissionInterceptor {

    override fun launchPermissionRequest(activity: Activity, allPermissions: List<String>, callback: OnPermissionCallback?) {
        ToastUtils.showShort(description)
        super.launchPermissionRequest(activity, allPermissions, callback)
    }
}

/** The name WebViewActivity imports. */
typealias DescriptionInterceptor = PermissionInterceptor
