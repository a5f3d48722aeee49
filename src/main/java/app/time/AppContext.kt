package app.time

import android.app.Application

internal lateinit var commonContext: Application

/**
 * Must run before commonContext is read. It also replaces the system display metrics with the
 * app's own.
 */
internal fun install(context: Application) {
    commonContext = context
    setDisplayMetrics(context.resources.displayMetrics)
}
