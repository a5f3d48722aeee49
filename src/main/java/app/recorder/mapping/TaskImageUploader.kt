/*
 * Manages a horizontal strip of task attachments, either up to nine images or one video, which are
 * chosen through an album or camera sheet and sent with TaskViewModel.commitTask. initialize
 * stores the host fragment, views and positions, then builds the list with an adapter; the
 * adapter's listener reports removals, readiness and finished uploads back to this object. A
 * footer tile opens the picker. The host passes picker results to onActivityResult, and
 * addMediaPath counts each returned path and appends it. The slot counters, imagePaths, videoJson
 * and the two readiness flags are shared state: they gate the commit button and decide what
 * autoSubmit sends. initialize must run before every other public member, because the lateinit
 * fields it sets are read throughout.
 */
package app.recorder.mapping

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welvenex.parent.R
import com.welvenex.parent.data.UploadImage
import com.welvenex.parent.ui.ImagePreviewActivity
import com.welvenex.parent.ui.RiseVideoPlayer
import com.welvenex.parent.ui.job.dialog.CustomRoundAngleImageView
import com.welvenex.parent.ui.job.manager.ImageUploadListAdapter
import app.job.notice.MediaJsonUtils
import app.job.notice.TaskCommitFragment
import app.job.notice.TaskViewModel
import app.player.AlbumCameraDialog
import app.player.NetErrorDialog
import app.common.UserPrefs
import video.upload.VideoUploader.MediaInfo2
import app.media.picker.MediaLauncher.Builder as MediaLauncherBuilder
import app.lifecycle.ToastUtils

class TaskImageUploader {
    private lateinit var fragment: TaskCommitFragment
    private lateinit var activity: Activity
    private lateinit var recyclerView: RecyclerView
    /**
     * This is the list handed to the ImageUploadListAdapter constructor; reset clears it in place
     * rather than replacing it.
     */
    private lateinit var uploadImages: ArrayList<UploadImage>
    /**
     * File keys from onImageUploaded, in arrival order; joined into the IMAGE payload.
     */
    private lateinit var imagePaths: ArrayList<String>
    /**
     * Rebuilt from the adapter's list on every image click.
     */
    private lateinit var previewPaths: ArrayList<String>
    private var joinedImages = ""
    private lateinit var commitView: TextView
    private lateinit var viewModel: TaskViewModel
    /**
     * Both positions are passed unchanged to commitTask.
     */
    private var subTaskPosition = 0
    private var taskPosition = 0
    private lateinit var footerView: View
    /**
     * Set by the adapter's readiness callbacks; autoSubmit sends only when the flag matching the
     * selection is true.
     */
    private var canSubmitVideo = false
    private var canSubmitImages = false


    /**
     * The add tile and its tip are hidden once either counter reaches zero, meaning nine images or
     * the one video are chosen. Example: with eight images remainingImages is 1 and the tile
     * stays; the ninth makes it 0 and hides it. The GONE check only avoids re-setting views that
     * are already visible.
     */
    private fun updateFooterVisibility() {
        if (remainingImages == 0 || remainingVideos == 0) {
            footerView.findViewById<FrameLayout>(R.id.fl_task_upload_image_main).visibility = View.GONE
            footerView.findViewById<TextView>(R.id.tv_commit_tips).visibility = View.GONE
        } else {
            if (footerView.findViewById<FrameLayout>(R.id.fl_task_upload_image_main).visibility == View.GONE) {
                footerView.findViewById<FrameLayout>(R.id.fl_task_upload_image_main).visibility = View.VISIBLE
                footerView.findViewById<TextView>(R.id.tv_commit_tips).visibility = View.VISIBLE
            }
        }
    }

    /**
     * When true, a disabled, non-forced updateCommitButton shows the retry style and stays
     * clickable.
     */
    private var allowRetry = false
    /**
     * Call this first. setupRecyclerView runs last because it reads recyclerView, activity,
     * viewModel, fragment and uploadType, all assigned above.
     */
    fun initialize(
        fragment: TaskCommitFragment,
        activity: Activity,
        recyclerView: RecyclerView,
        tv_commit: TextView,
        type: String,
        viewModel: TaskViewModel,
        subTaskPosition: Int,
        taskPosition: Int,
        allowRetry: Boolean
    ) {
        this.fragment = fragment
        this.activity = activity
        this.recyclerView = recyclerView
        commitView = tv_commit
        uploadType = type
        this.viewModel = viewModel
        this.subTaskPosition = subTaskPosition
        this.taskPosition = taskPosition
        this.allowRetry = allowRetry
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        // Nothing is selected yet. Because this is a non-forced disable, allowRetry true shows the
        // clickable retry style instead of the plain disabled one.
        setCommitEnabled(false)
        imagePaths = ArrayList()
        uploadImages = ArrayList()
        previewPaths = ArrayList()
        val linearLayoutManager = LinearLayoutManager(activity)
        linearLayoutManager.orientation = RecyclerView.HORIZONTAL
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.adapter = ImageUploadListAdapter(viewModel, uploadImages, fragment, object : MediaActionListener {
            override fun onItemRemoved(position: Int) {
                // Negative positions are ignored, so the counters stay untouched.
                if (position < 0) return
                val adapter = recyclerView.adapter as ImageUploadListAdapter
                adapter.remove(position)
                // remainingVideos at 0 means the list holds the single video, so the removed item must
                // be that video; otherwise it was an image, and its slot and its path are
                // returned.
                if (remainingVideos == 0) {
                    remainingVideos++
                    videoJson = ""
                } else {
                    remainingImages++
                    if (position < imagePaths.size) {
                        imagePaths.removeAt(position)
                    }
                }
                updateFooterVisibility()
                // Counters back at 9 and 1 mean the strip is empty, so commit is disabled.
                // Example: removing the only image moves remainingImages from 8 to 9. Any
                // remaining item enables commit.
                if (remainingImages == 9 && remainingVideos == 1) {
                    setCommitEnabled(false)
                } else {
                    setCommitEnabled(true)
                }
            }

            override fun onVideoReadyChanged(ready: Boolean) {
                // forceEnable is true here, so a not-ready state shows the plain disabled style,
                // never retry.
                updateCommitButton(ready, true)
                canSubmitVideo = ready
            }

            override fun onImagesReadyChanged(ready: Boolean) {
                updateCommitButton(ready, true)
                canSubmitImages = ready
            }

            override fun onImageUploaded(position: Int, fileKey: String) {
                // The key is appended at the end; position is not used.
                imagePaths.add(fileKey)
            }

            override fun onImageClick(position: Int, list: List<UploadImage?>) {
                previewPaths.clear()
                for (imageBean in list) {
                    // Null entries become empty strings, so preview indices still match list
                    // positions.
                    previewPaths.add(imageBean?.url ?: "")
                }
                ImagePreviewActivity.startPreviewFromRecycler(
                    activity,
                    Pair(recyclerView, position),
                    previewPaths,
                    position,
                    previewPaths
                )
            }

            override fun onVideoClick(mediaInfo: MediaInfo2?, view: FrameLayout) {
                val builder = RiseVideoPlayer.builder()
                // A null mediaInfo passes null id and thumbnail to the player builder.
                builder.videoId(mediaInfo?.videoId)
                builder.thumb(mediaInfo?.imageUrl)
                builder.start(activity)
            }

            override fun onVideoUploaded(mediaInfo: MediaInfo2) {
                // videoJson holds the JSON form of the media info, and that JSON is the payload
                // for a "VIDEO" commit.
                videoJson = MediaJsonUtils.videoInfoToJson(mediaInfo)
            }
        })
        val inflater = activity.layoutInflater
        // The footer is inflated against the list's parent for layout parameters but not attached
        // there; the adapter receives it as its footer below.
        footerView = inflater.inflate(R.layout.item_task_commit, recyclerView.parent as ViewGroup, false)
        // The footer is the add tile, so it has no cancel icon.
        footerView.findViewById<ImageView>(R.id.iv_task_upload_cancel).visibility = View.GONE
        // Tips and icon are set before the footer is handed to the adapter.
        updateFooterTips()
        (recyclerView.adapter as ImageUploadListAdapter).addFooterView(footerView, -1, RecyclerView.HORIZONTAL)
        setFooterBackground(footerView.findViewById(R.id.fl_task_upload_image_main))
        footerView.findViewById<FrameLayout>(R.id.fl_task_upload_image_main).setOnClickListener { _ ->
            showPicker()
        }
    }

    /**
     * remainingImages and remainingVideos count free slots: 9 and 1 mean nothing is selected, and
     * each added item lowers its counter.
     */
    private var remainingImages = 9
    /**
     * Three minutes in milliseconds: 3 * 60 * 1000 = 180000. It is passed to the camera launcher.
     */
    private var maxVideoDuration = 3 * 60 * 1000
    private var remainingVideos = 1
    /**
     * Each path goes through addMediaPath in order, so the slot rules are checked per item.
     */
    private fun addImagesFromIntent(data: Intent?) {
        if (data != null) {
            val paths = data.getStringArrayListExtra("KEY_IMAGES")
            for (path in paths!!) {
                addMediaPath(path)
            }
        }
    }

    /**
     * A slot is claimed first. If the result breaks the mixing rule, the claim is undone and a
     * toast is shown; otherwise the item is added to the adapter.
     */
    private fun addMediaPath(path: String) {
        var mimeType =
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(path))
        // getFileExtensionFromUrl gives an empty extension for some local paths, so everything
        // after the last "." is tried instead, e.g. "clip.mp4" gives "mp4".
        if (mimeType == null)
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(path.substring(path.lastIndexOf(".") + 1))
        if (mimeType != null)
            if (mimeType.contains("video")) {
                remainingVideos--
            } else if (mimeType.contains("image")) {
                remainingImages--
            }

        // images and a video may not be mixed
        if ((remainingImages < 9 && remainingVideos == 0) || remainingVideos < 0) {
            if (mimeType!!.contains("video")) remainingVideos++ else remainingImages++
            ToastUtils.showLong(UserPrefs.getStringById(R.string.task_upload_max))
            return
        }
        // The footer is updated before the item is added, so the ninth image hides the tile at
        // once.
        updateFooterVisibility()
        // A path whose MIME type stays unknown changes no counter and is not added.
        if (mimeType != null) {
            if (mimeType.contains("video")) {
                (recyclerView.adapter as ImageUploadListAdapter).addData(UploadImage(path, type = "task_video"))
            } else if (mimeType.contains("image")) {
                (recyclerView.adapter as ImageUploadListAdapter).addData(UploadImage(path, type = "task_image"))
            }
        }
    }

    /**
     * requestCode 10234 carries one path under "KEY_MEDIA_PATH", and 10233 a list under
     * "KEY_IMAGES"; other codes are ignored. resultCode is not read, and a null data adds nothing.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            10234 -> {
                addMediaFromIntent(data)
            }

            10233 -> {
                addImagesFromIntent(data)
            }
        }
    }

    /**
     * The when blocks handle only "VIDEO|IMAGE", "VIDEO" and "IMAGE". Any other value makes the
     * picker, the tips and autoSubmit do nothing.
     */
    private var uploadType = "VIDEO|IMAGE"
    /**
     * Empty until onVideoUploaded; cleared when the video is removed from the list.
     */
    private var videoJson = ""
    /**
     * Clears the selection lists and restores both counters to 9 and 1. The commit button is
     * styled directly as disabled, so allowRetry is bypassed here.
     */
    fun reset(type: String) {
        uploadImages.clear()
                imagePaths.clear()
                previewPaths.clear()
                joinedImages = ""
                remainingImages = 9
                remainingVideos = 1
        commitView.setBackgroundResource(R.drawable.common_default_button_bg)
        commitView.isClickable = false
        uploadType = type

    }

    /**
     * Categories not listed keep the background from the layout.
     */
    private fun setFooterBackground(v: FrameLayout) {
        when (viewModel.categoryName) {
            "oceans" -> v.setBackgroundResource(R.drawable.ic_upload_button_deafault_content)
            "glaciers" -> v.setBackgroundResource(R.drawable.ic_upload_button_default_iceland)
            "forests", "deserts" -> v.setBackgroundResource(R.drawable.ic_upload_button_default_australia)
            else -> {

            }
        }
    }

    /**
     * Created on first use and reused for every failed commit.
     */
    private val netErrorDialog by lazy {
        NetErrorDialog()
    }

    /**
     * The dialog's callback re-runs uploadMedia with the same payload and type, so each failure
     * offers another attempt.
     */
    private fun confirmAndSubmit(fragment: TaskCommitFragment, paths: String, type: String) {
        netErrorDialog.showWithCallback(fragment) { uploadMedia(paths, type) }
    }

    private fun uploadMedia(paths: String, type: String) {
        // An empty payload sends nothing and shows the network error toast. Example: images are
        // selected but no file keys have arrived yet.
        if (paths.isEmpty()) {
            ToastUtils.showLong(UserPrefs.getStringById(R.string.common_network_error))
            return
        }
        // Forced disable, so the button is not clickable while the request runs.
        updateCommitButton(false, true)
        viewModel.commitTask(viewModel, taskPosition, subTaskPosition, type, paths, object : TaskViewModel.TaskCommitCallback {
            override fun onError(msg: String) {
                // On failure the button is re-enabled and shown again before the retry dialog
                // opens.
                setCommitEnabled(true)
                if (commitView.visibility == View.INVISIBLE) {
                    commitView.visibility = View.VISIBLE
                }
                confirmAndSubmit(fragment, paths, type)
            }

            override fun onDone() {
                // On success the commit button and the add tile are hidden. The adapter is then
                // switched to "task_commit_done" and redrawn.
                commitView.visibility = View.INVISIBLE
                footerView.findViewById<FrameLayout>(R.id.fl_task_upload_image_main).visibility = View.GONE
                footerView.findViewById<TextView>(R.id.tv_commit_tips).visibility = View.GONE
                (recyclerView.adapter as ImageUploadListAdapter).setCommitState("task_commit_done")
                (recyclerView.adapter as ImageUploadListAdapter).notifyDataSetChanged()
            }
        })
    }

    // TaskCommitFragment's names: setCommitEnabled(type) starts over with that upload type, confirmAndSubmit() sends.
    fun setCommitEnabled(type: String) = reset(type)
    fun confirmAndSubmit() = autoSubmit()

    fun setCommitEnabled(enabled: Boolean) {
        updateCommitButton(enabled, false)
    }

    /**
     * Three states: enabled shows submit and is clickable; disabled with allowRetry and no force
     * shows retry and stays clickable; every other disable shows the default style and cannot be
     * clicked. Example: allowRetry true with setCommitEnabled(false) gives the clickable retry
     * button.
     */
    fun updateCommitButton(enabled: Boolean, forceEnable: Boolean) {
        if (enabled) {
            commitView.text = UserPrefs.getStringById(R.string.submit)
            commitView.setBackgroundResource(R.drawable.common_commit_button_bg)
            commitView.isClickable = true
        } else if (allowRetry && !forceEnable) {
            commitView.text = UserPrefs.getStringById(R.string.net_error_retry)
            commitView.setBackgroundResource(R.drawable.common_retry_button_bg)
            commitView.isClickable = true
        } else {
            commitView.text = UserPrefs.getStringById(R.string.submit)
            commitView.setBackgroundResource(R.drawable.common_default_button_bg)
            commitView.isClickable = false
        }
    }

    private fun addMediaFromIntent(data: Intent?) {
        if (data != null) {
            val path = data.getStringExtra("KEY_MEDIA_PATH")
            addMediaPath(path!!)
        }
    }

    /**
     * Empty keys are skipped and a comma follows each key, so ["a", "", "b"] gives "a,b,". An
     * empty list gives "", which uploadMedia rejects.
     */
    private fun joinImagePaths(): String {
        var url = ""
        for (s in imagePaths) {
            if (s.isNotEmpty()) {
                url += "$s,"
            }
        }
        return url
    }

    fun autoSubmit() {
        // Counters at 9 and 1 mean nothing is selected, so nothing is sent.
        if (remainingImages == 9 && remainingVideos == 1) {
            return
        }
        when (uploadType) {
            "VIDEO|IMAGE" -> {
                when {
                    // In mixed mode the counters tell which kind is selected. remainingImages at 9
                    // means the selection is the video; remainingVideos at 1 means it is images.
                    // Since mixing is refused, one of the two holds whenever anything is selected.
                    remainingImages == 9 -> {
                        if(canSubmitVideo) {
                            // A ready video with no videoJson yet sends nothing.
                            if (videoJson.isNotEmpty()) {
                                uploadMedia(videoJson, "VIDEO")
                            }
                        } else {
                            return
                        }
                    }

                    remainingVideos == 1 -> {
                        if(canSubmitImages){
                            joinedImages = ""
                            joinedImages = joinImagePaths()
                            uploadMedia(joinedImages, "IMAGE")
                        } else {
                            return
                        }

                    }
                }
            }

            "VIDEO" -> {
                // Same video rule as in mixed mode: the ready flag and a non-empty videoJson are
                // both needed.
                if(canSubmitVideo) {
                    if (videoJson.isNotEmpty()) {
                        uploadMedia(videoJson, "VIDEO")
                    }
                } else {
                    return
                }
            }

            "IMAGE" -> {
                // Images are sent as the comma-joined keys; uploadMedia rejects an empty join.
                if(canSubmitImages) {
                    joinedImages = ""
                    joinedImages = joinImagePaths()
                    uploadMedia(joinedImages, "IMAGE")
                } else {
                    return
                }
            }
        }
    }

    private val actionSheetHolder by lazy {
        AlbumCameraDialog()
    }

    /**
     * Each sheet option builds a new launcher for the current uploadType and launches it from the
     * fragment.
     */
    private fun showPicker() {
        actionSheetHolder.showWithCallback(fragment, object : AlbumCameraDialog.PickListener {
            override fun onCamera() {
                when (uploadType) {
                    "VIDEO|IMAGE" -> {
                        val launcher = MediaLauncherBuilder()
                        // The camera in mixed mode is limited to maxVideoDuration, 180000 ms.
                        launcher.camera(maxVideoDuration)
                        launcher.build().launchFromFragment(fragment)
                    }

                    "VIDEO" -> {
                        val launcher = MediaLauncherBuilder()
                        launcher.setLimit(maxVideoDuration)
                        launcher.build().launchFromFragment(fragment)
                    }

                    "IMAGE" -> {
                        val launcher = MediaLauncherBuilder()
                        launcher.setDefaultVideo()
                        launcher.build().launchFromFragment(fragment)
                    }
                }
            }

            override fun onAlbum() {
                when (uploadType) {
                    "VIDEO|IMAGE" -> {
                        val launcher = MediaLauncherBuilder()
                        // The picker may return at most the free image slots. Example: with three
                        // images chosen it gets 6.
                        launcher.selectMedia(remainingImages)
                        launcher.setAutoRotate(true)
                        launcher.build().launchFromFragment(fragment)
                    }

                    "VIDEO" -> {
                        val launcher = MediaLauncherBuilder()
                        // In video mode the limit is remainingVideos, which is 0 or 1.
                        launcher.selectMedia(remainingVideos)
                        launcher.setShowImage(false)
                        launcher.setAutoRotate(true)
                        launcher.build().launchFromFragment(fragment)
                    }

                    "IMAGE" -> {
                        val launcher = MediaLauncherBuilder()
                        launcher.selectMedia(remainingImages)
                        launcher.setShowVideo(false)
                        launcher.setAutoRotate(true)
                        launcher.build().launchFromFragment(fragment)
                    }
                }
            }
        })

    }

    /**
     * Runs only from setupRecyclerView, so the tip and icon match the uploadType set at
     * initialize. The tip is made visible first; an unknown type leaves the layout's text and
     * icon.
     */
    private fun updateFooterTips() {
        footerView.findViewById<TextView>(R.id.tv_commit_tips).visibility = View.VISIBLE
        when (uploadType) {
            "VIDEO|IMAGE" -> {
                (footerView.findViewById<View>(R.id.image) as CustomRoundAngleImageView).setImageResource(R.drawable.mic_task_video_image)
                footerView.findViewById<TextView>(R.id.tv_commit_tips).text = UserPrefs.getStringById(R.string.task_video_image_tips)
            }

            "VIDEO" -> {
                (footerView.findViewById<View>(R.id.image) as CustomRoundAngleImageView).setImageResource(R.drawable.ic_video_default)
                footerView.findViewById<TextView>(R.id.tv_commit_tips).text = UserPrefs.getStringById(R.string.upload_video_limit_3)
            }

            "IMAGE" -> {
                (footerView.findViewById<View>(R.id.image) as CustomRoundAngleImageView).setImageResource(R.drawable.mic_task_video_image)
                footerView.findViewById<TextView>(R.id.tv_commit_tips).text = UserPrefs.getStringById(R.string.upload_image_limit_9)
            }
        }
    }


}
