package alvirix.library.ui

import v.a.a.g_2

object CropFileNamer : g_2 {
    /**
     * The input path is ignored; names follow the same crop_<millis>.jpg pattern as
     * createOutputFile.
     */
    override fun a(filePath: String?): String {
        return "crop_${System.currentTimeMillis()}.jpg"
    }
}
