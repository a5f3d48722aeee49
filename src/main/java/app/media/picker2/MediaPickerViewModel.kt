/*
 * Holds the shared state of the picker screens: launch options from the Bundle, the scanned
 * directories, the selected paths, layout sizes and one video player. handleMediaMode picks the
 * first fragment from the mode, and loadMedia fills mediaList and currentMedia.
 * onConfigurationChanged must run before grid or height values are read, because columnCount,
 * itemWidth and heightLiveData are only set there. The player is created lazily and kept until
 * releasePlayer.
 */
package app.media.picker2

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.media.MediaScanTask
import app.media.picker3.MediaPickerFragment
import app.media.picker3.MediaPreviewFragment
import app.media2.MediaDirectory
import app.media2.Mode
import app.media2.StorageDirs
import app.time.dpToPx
import app.time.dpToPxInt
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.welvenex.parent.R
import alvirix.library.ui.MediaRouterActivity
import java.io.File
import java.text.DecimalFormat

class MediaPickerViewModel(extras: Bundle) : ViewModel() {
    var pageIndex = 0
    var pathList: List<String>? = null
    var player: SimpleExoPlayer? = null
    val currentMedia = MutableLiveData<MediaDirectory>()
    val mediaList = MutableLiveData<List<MediaDirectory>>()
    val selectionChanged = MutableLiveData<Unit?>()

    /**
     * Falls back to StorageDirs.defaultMode when the extra is missing; the mode decides the first
     * screen in handleMediaMode.
     */
    val mediaModeValue = extras.getParcelable<Mode>("EXTRA_MEDIA_MODE") ?: StorageDirs.defaultMode

    val showGif = extras.getBoolean("SHOW_GIF", true)
    val showImage = extras.getBoolean("SHOW_IMAGE", true)
    val showVideo = extras.getBoolean("SHOW_VIDEO", true)
    val gridColumn = extras.getInt("GRID_COLUMN", 4)
    val autoRotate = extras.getBoolean("EXTRA_AUTO_ROTATE", false)
    val originalImage = extras.getBoolean("EXTRA_ORIGINAL_IMAGE", true)
    var columnCount = 0
    /**
     * Paths in pick order; only index 0 decides selectionStatus.
     */
    val selectedPaths = ArrayList<String>()
    var originalChecked = false

    // The names the picker screens read.
    val isAutoRotate get() = autoRotate
    val isOriginalImage get() = originalImage
    val isOriginalChecked get() = originalChecked
    val fullScreen get() = fullScreenState

    /**
     * Renamed on the JVM because the var already generates a setter with this signature.
     */
    @JvmName("originalCheckedOf") fun setOriginalChecked(checked: Boolean) {
        originalChecked = checked
    }

    @JvmName("pathListOf") fun setPathList(list: List<String>?) {
        pathList = list
    }

    /**
     * Only the first selected path is looked up, and only in the current directory; a path not
     * found there counts as a photo.
     */
    val selectionStatus: Int get() {
        return if (selectedPaths.isEmpty()) {
            0//空哟选中
        } else {
            if (currentMedia.value?.medias?.find { it.path == selectedPaths[0] }?.isVideo == true) {
                2//选中视频
            } else {
                1//选中照片
            }
        }
    }


    val fullScreenState = MutableLiveData<Boolean>()
    val heightLiveData = MutableLiveData<Int>()
    val orientationLiveData = MutableLiveData<Int>()

    val totalSizeText: String get() {
        var totalSize = 0L
        selectedPaths.forEach {
            totalSize += File(it).length()
        }
        // Bytes become megabytes in an integer step, then a float one: 3,000,000 gives 2929, then
        // 2.86, shown as "2.86M".
        return DecimalFormat("#.##").format(totalSize / 1024 / 1024f) + "M"
    }

    /**
     * Reads orientationLiveData, so onConfigurationChanged sets it first, and an unset orientation
     * takes the first branch. Rows are 44dp each: portrait caps at 7 rows, so 10 directories give
     * 308dp, while the other branch caps at screen height minus 96.5dp.
     */
    fun updateHeightLimit(newConfig: Configuration?) {
        if (orientationLiveData.value != Configuration.ORIENTATION_PORTRAIT) {
            heightLiveData.value = Math.min(dpToPxInt(44) * (mediaList.value?.size ?: 0), (newConfig?.let { dpToPxInt(it.screenHeightDp) } ?: 0) - dpToPx(96.5f))
        } else {
            heightLiveData.value = Math.min(dpToPxInt(44) * (mediaList.value?.size ?: 0), dpToPxInt(44) * 7)

        }
    }

    fun notifySelectionChanged() {
        // LiveData dispatches every setValue, so setting null again still wakes observers; it must
        // run on the main thread.
        selectionChanged.value = null
    }

    var itemWidth = 0
    fun onConfigurationChanged(newConfig: Configuration?) {
        orientationLiveData.value = newConfig?.orientation ?: Configuration.ORIENTATION_PORTRAIT
        newConfig?.apply {
            // Landscape scales the columns by the width-to-height ratio: gridColumn 4 on 800x400dp
            // gives 8 columns, and itemWidth is then 800/8 = 100dp before conversion.
            this@MediaPickerViewModel.columnCount = if (orientation == Configuration.ORIENTATION_PORTRAIT) gridColumn else (gridColumn * (screenWidthDp.toFloat() / screenHeightDp)).toInt()
            itemWidth = dpToPxInt(screenWidthDp / columnCount)
        }
        updateHeightLimit(newConfig)
    }

    /**
     * The context is only needed on the first call, while no player exists; later calls return the
     * same instance.
     */
    fun obtainPlayer(context: Context?): SimpleExoPlayer {
        if (player == null) {
            player = ExoPlayerFactory.newSimpleInstance(context!!, DefaultTrackSelector()).apply {
                repeatMode = Player.REPEAT_MODE_OFF
            }
        }
        return player!!
    }

    fun showFragment(fragment: Fragment, pageIndex: Int = 0) {
        // Set even when the fragment has no activity and nothing is shown.
        this.pageIndex = pageIndex

        // Adds the preview on top, hides the caller and records a back-stack entry, so Back
        // removes the preview and shows the caller again.
        fragment.activity?.supportFragmentManager?.beginTransaction()?.add(R.id.container, MediaPreviewFragment())?.hide(fragment)?.addToBackStack(null)?.commit()
    }

    fun releasePlayer() {
        player?.stop()
        player?.release()
        // Cleared so that the next obtainPlayer builds a new instance.
        player = null
    }

    fun handleMediaMode(activity: MediaRouterActivity) {
        when (mediaModeValue) {
            is Mode.SingleMode -> {
                activity.supportFragmentManager.beginTransaction().add(R.id.container, MediaPickerFragment()).commit()
            }
            is Mode.MultiPickMode -> {
                // Preloads the caller's earlier selection; a null list adds nothing.
                selectedPaths.addAll(mediaModeValue.selectedItems ?: emptyList())
                activity.supportFragmentManager.beginTransaction().add(R.id.container, MediaPickerFragment()).commit()
            }
            is Mode.PreviewMode -> {
                pageIndex = mediaModeValue.position
                pathList = mediaModeValue.selectedPaths
                activity.supportFragmentManager.beginTransaction().add(R.id.container, MediaPreviewFragment()).commit()
            }
            is Mode.ResultMode -> {
                mediaModeValue.position
                mediaModeValue.selectedPaths
            }
            else -> {}
        }
    }

    fun loadMedia(context: Context?) {
        MediaScanTask.start(context, showVideo, showGif, showImage) {
            // Runs as the scan callback. currentMedia moves to the first directory only when the
            // result is non-empty; otherwise it keeps its old value.
            mediaList.value = it
            if (it.isNotEmpty()) {
                currentMedia.value = it[0]
            }
        }
    }

}
