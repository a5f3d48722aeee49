/*
 * Requests runtime permissions through XXPermissions and reports the result to one callback as a
 * PermissionState. The companion start method, or any of its aliases, must run first: it creates a
 * fresh manager, adds each given permission to the builder and stores the manager in a static
 * field. Without that builder, request's safe calls do nothing and the callback never fires.
 */
package app.permission

import android.content.Context
import app.lifecycle.ToastUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

class PermissionManager {

    private var state: PermissionState? = null
    private var callback: ((PermissionState) -> Unit)? = null

    private fun setPermissions(permissions: XXPermissions?) {
        this.permissions = permissions
    }

    private var permissions: XXPermissions? = null

    fun request(callback: (PermissionState) -> Unit) {
        this.callback = callback
        // A new state is created for each request, so flags from an earlier request never carry
        // over into this one.
        state = PermissionState()
        permissions?.interceptor(PermissionInterceptor())
        permissions?.request(object : OnPermissionCallback {

            override fun onGranted(permissions: List<String>, all: Boolean) {
                // When only part of the set is granted, a long toast is shown and the callback is
                // not called, so callers hear only about full grants or about denials.
                if (!all) {
                    ToastUtils.showLong("获取部分权限成功，但部分权限未正常授予")
                    return
                }
                state?.granted = true
                state?.let { callback(it) }
            }

            override fun onDenied(permissions: List<String>, never: Boolean) {
                // A permanent denial (never is true) leaves rationale false, and granted stays
                // false on this path.
                state?.rationale = never.not()
                state?.let { callback(it) }
            }
        })
    }

    fun subscribe(callback: (PermissionState) -> Unit) = request(callback)
    fun onResult(callback: (PermissionState) -> Unit) = request(callback)

    companion object {

        private var instance: PermissionManager? = null

        fun start(context: Context, vararg permissions: String): PermissionManager {
            instance = PermissionManager()
            val xx = XXPermissions.with(context)
            permissions.forEach {
                xx.permission(it)
            }
            instance!!.setPermissions(xx)
            return instance!!
        }

        fun of(context: Context, vararg permissions: String) = start(context, *permissions)
        fun request(context: Context, vararg permissions: String) = start(context, *permissions)

        fun withPermission(context: Context, vararg permissions: String) = start(context, *permissions)

        fun attachPermissions(context: Context, vararg permissions: String) = start(context, *permissions)

    }

}
