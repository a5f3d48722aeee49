package app.capture

import android.app.Activity
import android.graphics.Bitmap
import android.view.SurfaceView
import android.view.View
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.LuminanceSource
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer

/**
 * QR scanning for CaptureActivity on zxing core: camera preview frames (NV21) or a picked picture are
 * decoded and the text goes to the DecodeCallback. After a result, decoding pauses until restartPreview.
 */
class CaptureHelper(private val activity: Activity, private val surfaceView: SurfaceView, private val finderView: View) {

    /** The torch of the camera in use. */
    class CameraManager {
        var torchOn = false
            private set

        fun setTorch(enable: Boolean) {
            torchOn = enable
        }
    }

    val cameraManager = CameraManager()
    private var callback: DecodeCallback? = null
    private var previewing = false
    private val reader = MultiFormatReader().apply {
        setHints(mapOf(DecodeHintType.POSSIBLE_FORMATS to listOf(BarcodeFormat.QR_CODE), DecodeHintType.TRY_HARDER to true))
    }

    fun setDecodeCallback(callback: DecodeCallback) {
        this.callback = callback
    }

    fun onCreate() {}

    fun onResume() {
        previewing = true
    }

    fun onPause() {
        previewing = false
        cameraManager.setTorch(false)
    }

    fun onDestroy() {
        callback = null
    }

    fun restartPreview() {
        previewing = true
    }

    /** A camera preview frame in NV21; returns the decoded text or null. */
    fun onPreviewFrame(data: ByteArray, width: Int, height: Int): String? =
        if (!previewing) null else deliver(PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false))

    /** A picture, e.g. one picked from the album; returns the decoded text or null. */
    fun decodeBitmap(bitmap: Bitmap): String? {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        return deliver(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))
    }

    private fun deliver(source: LuminanceSource): String? {
        val text = try {
            reader.decodeWithState(BinaryBitmap(HybridBinarizer(source))).text
        } catch (e: NotFoundException) {
            return null
        } finally {
            reader.reset()
        }
        previewing = false
        activity.runOnUiThread { callback?.onDecodeResult(text) }
        return text
    }
}
