/*
 * A fluent Builder collects picker settings into a Bundle, and the launcher then opens one of
 * three screens chosen from the stored mode. Every mode setter writes the same "EXTRA_MEDIA_MODE"
 * key, so the last one called before build() decides the screen. The flag setters add their own
 * keys alongside it. The launch methods copy all extras into an Intent and start it for a result
 * from an Activity or a Fragment. The companion object adds media scanning of written files and an
 * init call for two client singletons.
 */
package app.media.picker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.time.printLog
import app.media2.Mode
import com.aliyun.common.httpfinal.QupaiHttpFinal
import alvirix.library.ui.MediaCameraActivity
import alvirix.library.ui.MediaCropActivity
import alvirix.library.ui.MediaRouterActivity

/**
 * Holds the finished Bundle, so the same launcher can be started more than once; each launch
 * copies the extras into a new Intent.
 */
class MediaLauncher(private val extras: Bundle) {

    class Builder {

        /**
         * Every setter writes into this one Bundle, and build() passes it on without copying, so
         * calls made on the Builder after build() change what that launcher sends.
         */
        private val extras = Bundle()

        /**
         * By default this passes maxCount 9 and columnCount 1, and selectedItems may stay null
         * when nothing is preselected.
         */
        fun selectMedia(
            maxCount: Int = 9,
            columnCount: Int = 1,
            selectedItems: ArrayList<String>? = null
        ) =
            apply {
                extras.putParcelable(
                    "EXTRA_MEDIA_MODE",
                    Mode.MultiPickMode(
                        maxCount,
                        columnCount,
                        selectedItems
                    )
                )
            }

        fun setCropRounded(cropRounded: Boolean) = apply {
            extras.putBoolean(
                "EXTRA_CROP_ROUNDED",
                cropRounded
            )
        }

        fun setCropAspect(cropAspect: Float) = apply {
            extras.putFloat(
                "EXTRA_CROP_ASPECT",
                cropAspect
            )
        }

        fun setShowImage(showImage: Boolean) = apply {
            extras.putBoolean(
                "SHOW_IMAGE",
                showImage
            )
        }

        fun setShowVideo(showVideo: Boolean) = apply {
            extras.putBoolean(
                "SHOW_VIDEO",
                showVideo
            )
        }

        fun setAutoRotate(autoRotate: Boolean) = apply {
            extras.putBoolean(
                "EXTRA_AUTO_ROTATE",
                autoRotate
            )
        }

        fun setOriginalImage(originalImage: Boolean) = apply {
            extras.putBoolean(
                "EXTRA_ORIGINAL_IMAGE",
                originalImage
            )
        }

        /**
         * Stores Mode.SingleMode, which the launch methods send to MediaRouterActivity.
         */
        fun setDefaultImage() =
            apply {
                extras.putParcelable(
                    "EXTRA_MEDIA_MODE",
                    Mode.SingleMode()
                )
            }

        /**
         * Stores Mode.TakePhotoMode, so the launch goes to MediaCameraActivity with request code
         * 10234.
         */
        fun setDefaultVideo() =
            apply {
                extras.putParcelable("EXTRA_MEDIA_MODE", Mode.TakePhotoMode())
            }

        var isShowGif: Boolean get() = extras.getBoolean("SHOW_GIF"); @JvmName("putShowGif") set(v) { setShowGif(v) }
        var isShowVideo: Boolean get() = extras.getBoolean("SHOW_VIDEO"); @JvmName("putShowVideo") set(v) { setShowVideo(v) }

        fun setShowGif(showGif: Boolean) = apply {
            extras.putBoolean(
                "SHOW_GIF",
                showGif
            )
        }

        /**
         * Stores Mode.CountMode, which is routed to the camera screen in the same way as IndexMode
         * and TakePhotoMode.
         */
        fun setLimit(count: Int) =
            apply {
                extras.putParcelable(
                    "EXTRA_MEDIA_MODE",
                    Mode.CountMode(count)
                )
            }

        fun cropImage(path: String) =
            apply {
                extras.putParcelable(
                    "EXTRA_MEDIA_MODE",
                    Mode.FileMode(path)
                )
            }

        fun previewImages(pathList: ArrayList<String>, position: Int) =
            apply {
                extras.putParcelable(
                    "EXTRA_MEDIA_MODE",
                    Mode.PreviewMode(
                        pathList,
                        position
                    )
                )
            }

        /**
         * Both camera overloads store a mode that is routed to MediaCameraActivity; the form
         * without arguments reuses TakePhotoMode from setDefaultVideo.
         */
        fun camera() = setDefaultVideo()

        fun camera(index: Int) = apply {
            extras.putParcelable(
                "EXTRA_MEDIA_MODE",
                Mode.IndexMode(index)
            )
        }

        // The call forms the web page's picker uses.
        fun fromAlbum() = setDefaultImage()
        fun fromCamera() = setDefaultVideo()
        /**
         * Passing false keeps whatever mode is already stored. Passing true replaces it with the
         * selectMedia defaults, so calling this after fromCamera() turns the launch into a
         * multi-pick through MediaRouterActivity.
         */
        fun allowMultiple(multiple: Boolean) = if (multiple) selectMedia() else this
        /** The album screen has no camera entry of its own, so there is nothing to switch. */
        fun allowCamera(allow: Boolean) = this
        fun cropPath(path: String) = cropImage(path)
        fun circleCrop(rounded: Boolean) = setCropRounded(rounded)
        fun aspectRatio(aspect: Float) = setCropAspect(aspect)

        fun build() = MediaLauncher(extras)
    }

    fun start(activity: Activity) = launchFromActivity(activity)

    fun launchFromActivity(activity: Activity) {
        // Routing traced: setLimit(3) followed by cropImage(p) leaves FileMode, so
        // MediaCropActivity opens with code 10235. When no mode has been set, getParcelable
        // returns null and the else branch opens MediaRouterActivity with 10233. MultiPickMode,
        // SingleMode and PreviewMode take that branch too.
        val mode = extras.getParcelable<Mode>("EXTRA_MEDIA_MODE")
        when (mode) {
            is Mode.IndexMode, is Mode.TakePhotoMode, is Mode.CountMode -> {
                val intent = Intent(activity, MediaCameraActivity::class.java)
                intent.putExtras(extras)
                // The caller's onActivityResult can tell the three screens apart by their request
                // codes: 10233, 10234 and 10235.
                activity.startActivityForResult(intent, 10234)
            }
            is Mode.FileMode -> {
                val intent = Intent(activity, MediaCropActivity::class.java)
                intent.putExtras(extras)
                activity.startActivityForResult(intent, 10235)

            }
            else -> {
                val intent = Intent(activity, MediaRouterActivity::class.java)
                intent.putExtras(extras)
                activity.startActivityForResult(intent, 10233)
            }
        }
    }

    /**
     * Uses the same routing and request codes as launchFromActivity, but starts through the
     * Fragment, so the result arrives in the Fragment's onActivityResult. The Intent's context is
     * fragment.activity.
     */
    fun launchFromFragment(fragment: Fragment) {
        val mode = extras.getParcelable<Mode>("EXTRA_MEDIA_MODE")
        when (mode) {
            is Mode.IndexMode, is Mode.TakePhotoMode, is Mode.CountMode -> {
                val intent = Intent(fragment.activity, MediaCameraActivity::class.java)
                intent.putExtras(extras)
                fragment.startActivityForResult(intent, 10234)
            }
            is Mode.FileMode -> {
                val intent = Intent(fragment.activity, MediaCropActivity::class.java)
                intent.putExtras(extras)
                fragment.startActivityForResult(intent, 10235)
            }
            else -> {
                val intent = Intent(fragment.activity, MediaRouterActivity::class.java)
                intent.putExtras(extras)
                fragment.startActivityForResult(intent, 10233)

            }
        }
    }

    companion object {
        /**
         * This overload is renamed because Array<String> and vararg String both compile to
         * String[], which would otherwise give two methods with the same JVM signature.
         */
        @JvmName("scanFileArray") fun scanFiles(context: Context, paths: Array<String>) = scanFiles(context, *paths)

        fun scanFiles(context: Context, vararg path: String) {
            path.indices.forEach {
                printLog("扫描文件  ${path[it]}")
            }
            // All paths are scanned in one call with no MIME types given. The callback runs for
            // each scanned path and logs it.
            MediaScannerConnection.scanFile(context, path, null
            ) { path, _ -> printLog("扫描成功  $path") }
        }

        fun init(context: Context) {
            // Initialises the two QupaiHttpFinal singletons that have the same name but sit in
            // different packages; the launch methods do not call this.
            QupaiHttpFinal.getInstance().initOkHttpFinal()
            com.aliyun.vod.common.httpfinal.QupaiHttpFinal.getInstance().initOkHttpFinal()
        }
    }


}
