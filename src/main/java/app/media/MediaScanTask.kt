/*
 * Scans the device media store off the main thread and groups images and videos into directory
 * lists for a picker. start runs a new task with the flags in the order video, GIF, image.
 * doInBackground gets one content resolver from a weakly held context and passes it to scanImages
 * and scanVideos, then onPostExecute hands the combined list to the callback. Both queries sort
 * newest first, so the first entry of every list is the most recent.
 */
package app.media

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.os.AsyncTask
import android.provider.MediaStore
import android.util.Log
import app.media2.MediaDirectory
import app.media2.MediaInfo2
import com.welvenex.parent.R
import java.io.File
import java.lang.ref.WeakReference

class MediaScanTask(
    context: Context?,
    private val callback: (List<MediaDirectory>) -> Unit
) : AsyncTask<Boolean, Void, List<MediaDirectory>>() {

    /**
     * Held weakly so a pending scan does not keep an activity alive; once cleared, the resolver is
     * null, the scan yields an empty list, and labels fall back to the built-in strings.
     */
    private val contextRef = WeakReference(context)

    companion object {
        fun start(
            context: Context?,
            scanVideo: Boolean,
            scanGif: Boolean,
            scanImage: Boolean,
            callback: (List<MediaDirectory>) -> Unit
        ) {
            // The varargs order must match the reads in doInBackground: video, GIF, image.
            MediaScanTask(context, callback).execute(scanVideo, scanGif, scanImage)
        }
    }

    override fun doInBackground(vararg params: Boolean?): List<MediaDirectory> {
        // A null flag counts as enabled.
        var scanVideo = params[0] ?: true
        var scanGif = params[1] ?: true
        var scanImage = params[2] ?: true

        val timeMs = System.currentTimeMillis()

        val context = contextRef.get()
        val contentResolver = context?.let { it.contentResolver }

        val result = ArrayList<MediaDirectory>()

        if (scanImage) {
            result.addAll(scanImages(contentResolver, scanGif))
        }

        if (scanVideo) {
            // The video directory goes right after the camera roll when there is one
            scanVideos(contentResolver)?.let {
                // Example: [camera roll, DCIM, Screenshots] becomes [camera roll, video, DCIM,
                // Screenshots]; with no image directories the video directory sits alone at index
                // 0.
                if (result.isNotEmpty()) result.add(1, it) else result.add(0, it)
            }
        }

        Log.d("MediaScanner", "扫描耗时:${System.currentTimeMillis() - timeMs}")

        return result
    }

    @Suppress("SpellCheckingInspection")
    fun scanImages(
        contentResolver: ContentResolver?,
        scanGif: Boolean
    ): ArrayList<MediaDirectory> {
        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val projections = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.MIME_TYPE,
            MediaStore.Images.Media.DATE_ADDED
        )

        // When GIFs are excluded, rows whose MIME type is image/gif are filtered out; otherwise
        // every image row is returned.
        val selection = if (scanGif) null else "mime_type!=?"
        val selectionArgs = if (scanGif) null else arrayOf("image/gif")
        val sortOrder = MediaStore.Images.Media.DATE_ADDED + " DESC"

        val cursor: Cursor? =
            contentResolver?.query(uri, projections, selection, selectionArgs, sortOrder)

        val imageDirs = ArrayList<MediaDirectory>()

        // A null cursor, from a missing resolver or a failed query, leaves the result empty with
        // no camera roll entry.
        cursor?.use {
            val allImages = ArrayList<MediaInfo2>()
            while (cursor.moveToNext()) {
                val idIndex = cursor.getColumnIndex(projections[0])
                val nameIndex = cursor.getColumnIndex(projections[1])
                val pathIndex = cursor.getColumnIndex(projections[2])
                val sizeIndex = cursor.getColumnIndex(projections[3])
                val mimeIndex = cursor.getColumnIndex(projections[4])
                val addAtIndex = cursor.getColumnIndex(projections[5])

                val id = cursor.getString(idIndex)
                val name = cursor.getString(nameIndex)
                val path = cursor.getString(pathIndex)
                val fileSize = cursor.getLong(sizeIndex)
                val mimeType = cursor.getString(mimeIndex)
                val addAt = cursor.getLong(addAtIndex)

                // Rows without a MIME type, or whose file is gone from disk, are logged and kept
                // out of every directory, the camera roll included.
                if (mimeType == null) {
                    Log.e("MediaScanner", "file:$path mime_type is null")
                } else if (!File(path).exists()) {
                    Log.e("MediaScanner", "file:$path does not exist")
                } else {
                    val file = File(path).parentFile
                    val mediaInfo = MediaInfo2(id, name, path, fileSize, mimeType, addAt)
                    // Images are grouped by the absolute path of their parent folder, found by
                    // linear search. Rows arrive newest first, so the image that creates a
                    // folder's entry is that folder's newest and is passed as the third
                    // constructor argument.
                    val dir = imageDirs.find { it.dirPath == file.absolutePath }
                    if (dir == null) {
                        imageDirs.add(
                            MediaDirectory(
                                file.name,
                                file.absolutePath,
                                mediaInfo,
                                arrayListOf(mediaInfo)
                            )
                        )
                    } else {
                        dir.medias.add(mediaInfo)
                    }
                    allImages.add(mediaInfo)
                }

            }
            // The camera roll pseudo-directory has the fixed path /Photo and holds every valid
            // image across folders; with no images, its third argument is a MediaInfo2 with empty
            // fields.
            val cameraRollDir = MediaDirectory(
                contextRef.get()?.resources?.getString(R.string.media_str_camera_roll) ?: "相机胶卷",
                "/Photo",
                if (allImages.isNotEmpty()) allImages[0] else MediaInfo2("", "", "", 0, "", 0, ""),
                allImages
            )
            // Placed first, ahead of the folders, which keep the order in which their newest image
            // appeared.
            imageDirs.add(0, cameraRollDir)
        }

        return imageDirs
    }

    @Suppress("SpellCheckingInspection")
    fun scanVideos(contentResolver: ContentResolver?): MediaDirectory? {
        val uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        val projections = arrayOf(
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.MIME_TYPE,
            MediaStore.Video.Media.DATE_ADDED
        )

        // Thumbnails are read first into (video id, thumbnail path) pairs so that each video row
        // can be matched to one by id.
        val videoCursor = contentResolver?.query(
            MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Video.Thumbnails.VIDEO_ID, MediaStore.Video.Thumbnails.DATA),
            null, null, null
        )
        val thumbnails = ArrayList<Pair<String?, String?>>()

        videoCursor?.use {
            while (it.moveToNext()) {
                val videoIndex = it.getColumnIndex(MediaStore.Video.Thumbnails.VIDEO_ID)
                val dataIndex = it.getColumnIndex(MediaStore.Video.Thumbnails.DATA)
                val videoId = it.getString(videoIndex)
                thumbnails.add(videoId to it.getString(dataIndex))
            }
        }

        val sortOrder = MediaStore.Images.Media.DATE_ADDED + " DESC"
        // Returns null at once when there is no resolver or the video query gives no cursor.
        val cursor: Cursor? =
            contentResolver?.query(uri, projections, null, null, sortOrder) ?: return null

        cursor?.use {
            val allVideos = ArrayList<MediaInfo2>()
            while (it.moveToNext()) {
                val idIndex = it.getColumnIndex(projections[0])
                val nameIndex = it.getColumnIndex(projections[1])
                val pathIndex = it.getColumnIndex(projections[2])
                val sizeIndex = it.getColumnIndex(projections[3])
                val mimeIndex = it.getColumnIndex(projections[4])
                val addAtIndex = it.getColumnIndex(projections[5])

                val id = it.getString(idIndex)
                val name = it.getString(nameIndex)
                val path = it.getString(pathIndex)
                val fileSize = it.getLong(sizeIndex)
                val mimeType = it.getString(mimeIndex)
                val addAt = it.getLong(addAtIndex)

                if (mimeType == null) {
                    Log.e("MediaScanner", "file:$path mime_type is null")
                } else if (!File(path).exists()) {
                    Log.e("MediaScanner", "file:$path does not exist")
                } else {
                    // Takes the first thumbnail with the same id; a video without one carries a
                    // null thumbnail.
                    val thumb = thumbnails.find { it.first == id }?.second
                    allVideos.add(MediaInfo2(id, name, path, fileSize, mimeType, addAt, thumb))
                }
            }

            // If no video survives, there is no video directory; otherwise one directory with the
            // fixed path /Video holds every video, newest first.
            return if (allVideos.isEmpty()) null else MediaDirectory(
                contextRef.get()?.resources?.getString(R.string.media_str_video) ?: "视频", "/Video",
                allVideos[0], allVideos
            )
        }

        return null
    }

    /**
     * Runs on the main thread after doInBackground, so the callback may update UI.
     */
    override fun onPostExecute(result: List<MediaDirectory>) {
        callback.invoke(result)
    }

}
