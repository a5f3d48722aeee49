package app.main.core.common

import androidx.core.content.ContextCompat
import app.time.AppContext

/** Reads the app's resources without a screen at hand. */
object ResourceHelper {
    @JvmStatic
    fun getColor(id: Int): Int = ContextCompat.getColor(AppContext.application, id)
}
