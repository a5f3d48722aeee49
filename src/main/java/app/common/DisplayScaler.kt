/*
 * adaptApplication must run first. On its first call it saves the system density, scaledDensity
 * and font scale, which every later calculation divides by. It also registers a callback that
 * scales the metrics again whenever the font scale changes. adaptActivity applies the same formula
 * to one activity's metrics, using the values saved there.
 */
package app.common

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks
import android.content.res.Configuration
import android.content.res.Resources
import android.util.DisplayMetrics
import app.time.setDisplayMetrics

// Scales the density so that the shorter screen side spans 375 dp.
object DisplayScaler {
    private var fontScale = 1f
    /**
     * Stays 0 until adaptApplication has run. This value is also the flag for its one-time setup.
     */
    private var density = 0f
    private var scaledDensity = 0f
    /**
     * Computed once and then reused for the rest of the process.
     */
    private var cachedScreenWidth: Int? = null

    private val screenWidth: Int
        get() {
            // Taking the smaller of width and height gives the same value in portrait and
            // landscape.
            if (cachedScreenWidth == null) {
                cachedScreenWidth = Math.min(
                    Resources.getSystem().displayMetrics.widthPixels,
                    Resources.getSystem().displayMetrics.heightPixels
                )
            }

            return cachedScreenWidth!!
        }

    fun adaptActivity(activity: Activity) {
        // For example, a 1080-pixel short side gives 1080 / 375 = 2.88.
        val newDensity = screenWidth / 375f
        val newScaledDensity = scaledDensity / fontScale / density * newDensity
        val dm = activity.resources.displayMetrics
        dm.density = newDensity
        // 160 dpi corresponds to density 1, so a density of 2.88 becomes (int) 460.8 = 460.
        dm.densityDpi = (160 * newDensity).toInt()
        dm.scaledDensity = newScaledDensity
    }

    fun adaptApplication(application: Application) {
        val dm = application.resources.displayMetrics
        // Only the first call saves the baseline values and registers the callback. Later calls
        // just reapply the scaling.
        if (density == 0f) {
            density = dm.density
            scaledDensity = dm.scaledDensity
            fontScale = application.resources.configuration.fontScale
            application.registerComponentCallbacks(object : ComponentCallbacks {
                override fun onConfigurationChanged(newConfig: Configuration?) {
                    newConfig?.run {
                        val fontScale = newConfig.fontScale
                        if (fontScale > 0) {
                            DisplayScaler.fontScale = fontScale
                            // The current app scaledDensity is re-read so the next calculation
                            // starts from the value after the change.
                            scaledDensity = application.resources.displayMetrics.scaledDensity
                            val newDensity = screenWidth / 375f
                            val newScaledDensity = scaledDensity / fontScale / density * newDensity
                            dm.density = newDensity
                            dm.densityDpi = (160 * newDensity).toInt()
                            dm.scaledDensity = newScaledDensity

                            setDisplayMetrics(dm)
                        }
                    }

                }

                override fun onLowMemory() {
                }
            })
        }
        // This runs on every call, including the first, and always after the baseline values are
        // in place.
        val newDensity = screenWidth / 375f
        val newScaledDensity = scaledDensity / fontScale / density * newDensity
        dm.density = newDensity
        dm.densityDpi = (160 * newDensity).toInt()
        dm.scaledDensity = newScaledDensity
    }
}
