package com.welvenex.parent

import app.common.DisplayScaler
import app.common.UserPrefs
import app.config.ServerHost
import com.welvenex.parent.room.RiseDatabase
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Robolectric calls this before each test's app is made (META-INF/services). Robolectric gives
 * each test a new app, but the app's singletons outlive it; these start over: the Room database
 * (it still points at the last test's files), the preferences (UserPrefs keeps the first app's
 * file), the tap throttle shared by every view (it still holds the last test's taps), and the
 * server setting, back at the build's closed port, and DisplayScaler's screen width and system density (the
 * first test's screen sized every later one). UserPrefs is left alone until the app has made
 * it: made here, it would look its package up in the last test's app, which is gone.
 */
class FreshAppState : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        RiseDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        if (!unsafe.shouldBeInitialized(UserPrefs::class.java)) UserPrefs.prefs.edit().clear().commit()
        clearTapThrottle()
        ServerHost.reset()
        listOf("cachedScreenWidth" to null, "density" to 0f).forEach { (name, value) ->
            DisplayScaler::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, value) }
    }
}

private val unsafe = sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe

/** Points the app back at the build's closed loopback port (pom.xml): requests that outlive a test stay on this machine. */
fun ServerHost.reset() {
    System.setProperty(PROPERTY, "http://127.0.0.1:9")
}

/** Lets the next tap through: the throttle that every view shares reads the wall clock, not the test's. */
fun clearTapThrottle() {
    Class.forName("app.ext.ViewClickKtKt").getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -1)
}
