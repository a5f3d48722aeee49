/*
 * Holds the Application passed to install, which also hands its display metrics to the pixel
 * helpers. Every accessor here returns that same instance, so install must run first: reading the
 * lateinit property earlier throws.
 */
package app.time

import android.app.Application

internal lateinit var commonContext: Application

internal fun install(context: Application) {
    commonContext = context
    setDisplayMetrics(context.resources.displayMetrics)
}

/**
 * The installed Application, in the forms callers use.
 */
object AppContext {
    @JvmStatic
    val application: Application @JvmName("applicationOf") get() = commonContext

    @JvmStatic
    val appContext: Application get() = commonContext

    @JvmStatic
    fun application(): Application = commonContext

    @JvmStatic
    fun getApplication(): Application = commonContext

    @JvmStatic
    fun getInstance(): Application = commonContext

    @JvmStatic
    fun get(): Application = commonContext
}

fun appContext(): Application = commonContext
