/*
 * Copies text to the system clipboard as a plain-text clip labelled "Rise", using the application
 * from AppContext.
 */
package app.navigation

import android.content.ClipData
import android.content.ClipboardManager
import app.time.AppContext

object ClipboardHelper {
    
    fun copyToClipboard(text: CharSequence?) {
        // If the service is missing or is not a ClipboardManager, the as? cast yields null and
        // nothing is copied.
        var clipboard: ClipboardManager? = (AppContext.application().getSystemService("clipboard") as? ClipboardManager)
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("Rise", text))
        }
    }
}
