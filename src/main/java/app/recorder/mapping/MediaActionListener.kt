package app.recorder.mapping

import android.widget.FrameLayout
import com.welvenex.parent.data.UploadImage
import video.upload.VideoUploader.MediaInfo2

/**
 * The list type is an Int rather than a string.
 */
interface MediaActionListener {
    fun onVideoClick(mMediaInfo: MediaInfo2?, view: FrameLayout)

    fun onImageClick(position: Int)

    fun onListChanged(type: Int, list: List<UploadImage?>)

    fun onEnabledChanged(enabled: Boolean)

    fun onMediaDelete(mediaInfo: MediaInfo2)

    fun onLoadingChanged(show: Boolean)

    fun onMediaError(code: Int, message: String)
}
