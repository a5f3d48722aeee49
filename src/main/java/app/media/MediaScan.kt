package app.media

import android.content.Context
import android.media.MediaScannerConnection

/**
 * The gallery scan of MediaLauncher.scanFiles, for the player while MediaLauncher's screens stay in pending.
 */
object MediaScan {
    fun scanFiles(context: Context, vararg path: String) {
        MediaScannerConnection.scanFile(context, path, null, null)
    }
}
