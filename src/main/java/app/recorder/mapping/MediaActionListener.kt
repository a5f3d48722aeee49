/*
 * Mixes tap and removal callbacks, which carry a position or a MediaInfo2 with its host view, with
 * upload-state callbacks: ready flags that toggle and per-upload results.
 */
package app.recorder.mapping

import android.widget.FrameLayout
import com.welvenex.parent.data.UploadImage
import video.upload.VideoUploader.MediaInfo2

/**
 * Events of ImageUploadListAdapter's upload list: taps, removals and upload results.
 */
interface MediaActionListener {
    fun onVideoClick(mediaInfo: MediaInfo2?, view: FrameLayout)

    fun onItemRemoved(position: Int)

    fun onImageClick(position: Int, list: List<UploadImage?>)

    fun onVideoReadyChanged(ready: Boolean)

    fun onVideoUploaded(mediaInfo: MediaInfo2)

    fun onImagesReadyChanged(ready: Boolean)

    fun onImageUploaded(position: Int, fileKey: String)
}
