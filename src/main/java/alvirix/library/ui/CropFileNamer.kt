/*
 * Names compressed output files by current milliseconds, ignoring the input path.
 */
package alvirix.library.ui

import top.zibin.luban.OnRenameListener

object CropFileNamer : OnRenameListener {
    override fun rename(filePath: String?): String {
        return "crop_${System.currentTimeMillis()}.jpg"
    }
}
