package app.dialog2

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * Opens the system pages where the user grants what the app was refused: the app's details page
 * (permissions) and its notification settings.
 */
class PermissionSettingsHelper private constructor() {

    fun openSettings(context: Context) {
        start(context, Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null)))
    }

    fun openPermissionSettings(context: Context) = openSettings(context)

    fun openNotificationSettings(context: Context) {
        start(context, Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName))
    }

    private fun start(context: Context, intent: Intent) {
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    companion object {
        private val helper by lazy { PermissionSettingsHelper() }

        @JvmStatic
        fun getInstance() = helper
    }
}
