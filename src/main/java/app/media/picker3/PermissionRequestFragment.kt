/*
 * A headless fragment that requests runtime permissions and reports a single Boolean through a
 * callback. Callers set the callback first, then call checkAndRequestPermissions; below API 23 the
 * result is true at once. When results arrive, each denied permission that still allows a
 * rationale adds a phrase to a dialog message. If a dialog is shown, the callback fires when it is
 * dismissed; otherwise it fires immediately.
 */
package app.media.picker3

import android.Manifest
import android.annotation.TargetApi
import android.app.Fragment
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle

import androidx.appcompat.app.AlertDialog

internal class PermissionRequestFragment : Fragment() {
    /**
     * Matched in onRequestPermissionsResult so that results for other requests are ignored.
     */
    private val requestCode = 42
    private var callback: ((Boolean) -> Unit)? = null

    /**
     * Must be set before requesting, because with a null callback the result is dropped.
     */
    fun setCallback(callback: (Boolean) -> Unit) {
        this.callback = callback
    }

    @TargetApi(23)
    fun checkAndRequestPermissions(vararg permissions: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permissions, requestCode)
        } else {
            callback?.invoke(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance across configuration changes, so the callback survives while a
        // request is pending.
        retainInstance = true
    }

    @TargetApi(23)
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == this.requestCode) {
            var allGranted = true
            var builder: StringBuilder? = null
            // Reads permissions and grantResults in parallel by index.
            permissions.forEachIndexed { index, permission ->
                val showDialog = shouldShowRequestPermissionRationale(permission)//显示询问弹框失败时,则弹框提示解释说明权限用途
                if (grantResults[index] == PackageManager.PERMISSION_DENIED) {
                    allGranted = false
                    if (showDialog) {
                        // Starts the message with its prefix at the first denied permission that
                        // gets a phrase.
                        if (builder == null || builder?.length == 0) {
                            builder = StringBuilder("应用需要")
                        }
                        builder?.append(
                            when (permission) {
                                Manifest.permission.READ_EXTERNAL_STORAGE -> "访问文件权限,"
                                Manifest.permission.WRITE_EXTERNAL_STORAGE -> "读写文件权限,"
                                Manifest.permission.CAMERA -> "启用摄像头权限,"
                                Manifest.permission.RECORD_AUDIO -> "录音权限,"
                                else -> "权限,"
                            }
                        )
                    }
                }
            }
            // When no rationale is needed, the result is reported at once. For example, a single
            // denied CAMERA with no rationale gives false immediately.
            if (builder == null) {
                callback?.invoke(allGranted)
            } else {
                builder?.append("否则将无法正常运行")
                val dialog = AlertDialog.Builder(activity).apply {
                    setMessage(builder)
                }.setPositiveButton("OK", null).show()
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK)
                // The result is delivered on dismissal, so the user reads the explanation before
                // the caller reacts.
                dialog.setOnDismissListener {
                    callback?.invoke(allGranted)
                }
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
