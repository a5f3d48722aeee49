/*
 * Answers two device capability questions for a Context. The notch check asks the package manager
 * for one system feature, and the other loads a class by reflection and calls its static method
 * with a fixed flag. The top-level and object forms forward to the extensions.
 */
package app.statistics

import android.content.Context

fun Context.hasNotch(): Boolean {
    val isOppoManner = this.packageManager.hasSystemFeature("com.oppo.feature.screen.heteromorphism")
    if (isOppoManner) {
        return true
    }
    return false
}

fun Context.hasFtFeature(): Boolean {
    return try {
        val clazz = this.classLoader.loadClass("com.util.FtFeature")
        val method = clazz.getMethod("isFeatureSupport", Int::class.javaPrimitiveType)
        method.invoke(clazz, 0x00000020) as Boolean
    } catch (_: Throwable) {
        false
    }
}

@JvmName("hasNotchOf")
fun hasNotch(context: Context): Boolean = context.hasNotch()

@JvmName("hasFtFeatureOf")
fun hasFtFeature(context: Context): Boolean = context.hasFtFeature()

object DeviceFeature {
    @JvmStatic fun hasNotch(context: Context): Boolean = context.hasNotch()
    @JvmStatic fun hasFtFeature(context: Context): Boolean = context.hasFtFeature()
}
