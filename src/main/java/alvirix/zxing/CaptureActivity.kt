/*
 * A QR scanning screen built around a CaptureHelper, which takes the camera surface and finder
 * overlay and receives each lifecycle step. Decoded text arrives in onDecodeResult. Text
 * containing a fixed host string goes to onScanResult. Any other text shows a red warning tip, and
 * after 2 seconds the tip resets and the preview restarts. Subclasses provide the album and result
 * handling.
 */
package alvirix.zxing

import com.welvenex.parent.R
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.SurfaceView
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.capture.CaptureHelper
import app.capture.DecodeCallback
import app.navigation.ActivityStack
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import app.keyboard.KeyboardHelper

/**
 * 二维码扫描
 */
open class CaptureActivity : Activity(), DecodeCallback {

  private lateinit var captureHelper : CaptureHelper
  /**
   * Runs 2 s after an unsupported code. It restarts the preview and restores the default tip text
   * and background, and it is the only place here that calls restartPreview.
   */
  private val restoreTips = Runnable {
    captureHelper.restartPreview()
    findCachedView<TextView>(R.id.text_tips).text = "请对准要识别的二维码,耐心等待…"
    findCachedView<TextView>(R.id.text_tips).setBackgroundResource(R.drawable.capture_tip_round)
  }
  /**
   * The getter creates the map on first read, so the !! in findCachedView cannot fail.
   */
  private var viewCache: HashMap<Int, View?>? = null
    get() {
        if (field == null) field = HashMap()
        return field
    }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.capture)
    KeyboardHelper.fitTitleBar(this, findCachedView<RelativeLayout>(R.id.rel_title))
    KeyboardHelper.setLightStatusBar(this)
    val surfaceView = findCachedView<SurfaceView>(R.id.surfaceView)
    val finderView = findCachedView<ViewFinderView>(R.id.finderView)
    // The helper must be created after setContentView, because it takes views from that layout.
    captureHelper = CaptureHelper(this, surfaceView, finderView)
    captureHelper.setDecodeCallback(this)
    captureHelper.onCreate()
    findCachedView<ImageButton>(R.id.btn_back)
        .setOnClickListener {
            onBackPressed()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    findCachedView<ImageView>(R.id.btn_album)
        .setOnClickListener {
            openAlbum()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    if (hasFlash()) {
      findCachedView<ImageView>(R.id.btn_flash)
          .setOnClickListener {
              // The button's selected state records whether the torch is on, and each click flips
              // both together.
              val imageView = findCachedView<ImageView>(R.id.btn_flash)
              val isFlashOn = imageView.isSelected
              setFlashlight(!isFlashOn)
              imageView.isSelected = !isFlashOn
              SensorsDataAutoTrackHelper.trackViewOnClick(it)
          }
    } else {
      // Without a flash the button is hidden and gets no listener.
      findCachedView<ImageView>(R.id.btn_flash).visibility = View.GONE
    }
  }

  // Implemented by subclasses
  open fun openAlbum() {

  }

  // Called with a supported scan result; implemented by subclasses
  open fun onScanResult(path: String) {

  }

  private fun hasFlash(): Boolean {
    return packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
  }

  private fun setFlashlight(enable: Boolean) {
    captureHelper.cameraManager.setTorch(enable)
    if (enable) {
      findCachedView<ImageView>(R.id.btn_flash).setImageResource(R.drawable.capture_flash_open)
    } else {
      findCachedView<ImageView>(R.id.btn_flash).setImageResource(R.drawable.capture_flash_close)
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    // Removes any pending restoreTips before the helper is destroyed, so restartPreview cannot run
    // afterwards.
    findCachedView<TextView>(R.id.text_tips).removeCallbacks(restoreTips)
    captureHelper.onDestroy()
    ActivityStack.remove(this)
  }

  override fun onPause() {
    super.onPause()
    captureHelper.onPause()
  }

  override fun onResume() {
    super.onResume()
    captureHelper.onResume()
    ActivityStack.push(this)
  }

  override fun onDecodeResult(result: String): Boolean {
    // The match is case-insensitive and may appear anywhere in the text. The method returns true
    // for every result.
    if (result.contains("scan-host.example", ignoreCase = true)) {
        onScanResult(result)
    } else {
        findCachedView<TextView>(R.id.text_tips).text = "不支持查看该类型二维码"
        findCachedView<TextView>(R.id.text_tips).setBackgroundResource(R.drawable.capture_tip_round_red)
        findCachedView<TextView>(R.id.text_tips).postDelayed(restoreTips, 2000)
    }
    return true
  }

  open fun <T : View> findCachedView(resId: Int): T {
    var existView = viewCache!![resId]
    // A view that is not found is cached as null and looked up again on the next call.
    if (existView != null) return existView as T
    existView = findViewById(resId)
    viewCache!![resId] = existView
    return existView as T
  }
}
