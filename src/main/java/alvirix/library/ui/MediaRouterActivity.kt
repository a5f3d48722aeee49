/*
 * Hosts the media picker. It registers itself with ActivityStack, uses a bare FrameLayout as its
 * content and styles the status bar. It then hands the rest to a MediaViewModel built from the
 * launch extras, sending that ViewModel the configuration at creation and on each later change.
 */
package alvirix.library.ui

import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import app.media.picker2.BundleViewModelFactory
import app.media.picker2.MediaViewModel
import app.navigation.ActivityStack
import app.navigation.BackPressHelper
import app.keyboard.KeyboardHelper

/**
 * 相册容器
 */
class MediaRouterActivity : AppCompatActivity() {

  private lateinit var contentView: FrameLayout
  private lateinit var viewModel: MediaViewModel

  override fun onBackPressed() {
    // BackPressHelper gets the press first. Only a press it does not consume ends the activity,
    // and the caller then receives RESULT_CANCELED.
    if (!BackPressHelper.consumeActivityBackPress(this)) {
      setResult(Activity.RESULT_CANCELED)
      super.onBackPressed()
    }
  }

  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)
    viewModel.onConfigurationChanged(newConfig)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    ActivityStack.push(this)
    // fixed container id
    contentView = FrameLayout(baseContext).apply { id = com.welvenex.parent.R.id.container }
    setContentView(contentView)
    KeyboardHelper.setStatusBarColor(this, Color.WHITE, 0)
    KeyboardHelper.setLightStatusBar(this)
    viewModel = ViewModelProviders.of(this, BundleViewModelFactory(intent.extras))
        .get(MediaViewModel::class.java)
    // This seeds the current configuration before handleMediaMode runs, because
    // onConfigurationChanged only reports later changes.
    viewModel.onConfigurationChanged(resources.configuration)
    if (viewModel.isAutoRotate) requestedOrientation =
        ActivityInfo.SCREEN_ORIENTATION_SENSOR
    viewModel.handleMediaMode(this)
  }

  override fun onDestroy() {
    super.onDestroy()
    ActivityStack.remove(this)
  }

}
