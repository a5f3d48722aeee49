package app.navigation

import android.content.Context
import android.net.ConnectivityManager

/**
 * Reads whether the device has a connected (or connecting) active network.
 */
object NetworkUtils {
    @JvmStatic
    fun isNetworkAvailable(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return manager?.activeNetworkInfo?.isConnectedOrConnecting == true
    }

    @JvmStatic fun isConnected(context: Context?): Boolean = isNetworkAvailable(context)
    @JvmStatic fun isNetworkConnected(context: Context?): Boolean = isNetworkAvailable(context)
    @JvmStatic fun isNetConnected(context: Context?): Boolean = isNetworkAvailable(context)
    @JvmStatic fun isAvailable(context: Context?): Boolean = isNetworkAvailable(context)
    @JvmStatic fun checkNetwork(context: Context?): Boolean = isNetworkAvailable(context)
}
