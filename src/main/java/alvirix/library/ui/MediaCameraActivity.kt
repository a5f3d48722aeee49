/*
 * A full-screen camera that takes photos or records videos made of several clips, through a
 * recorder SDK, in one of three modes taken from the view model's media mode. onCreate gets the
 * view model from the intent extras, builds the recorder and clip manager, and then lays out the
 * mode's UI, in that order. The buttons work only once camera permission is granted. Recorder
 * callbacks go through runOnUiThread: onProgress moves the timeline, onComplete or onError ends a
 * clip, and onFinish posts the merged file to messageLiveData, whose observer opens a preview or
 * saves the file and closes. The flags isRecording, canRecord, isMaxDurationReached and
 * hasStartedRecording are shared by the click handlers and the callbacks, and together they decide
 * when a new clip may start.
 */
package alvirix.library.ui

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.Surface
import android.view.SurfaceView
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.aliyun.common.utils.CommonUtil
import com.aliyun.common.utils.ToastUtil
import com.aliyun.svideosdk.common.struct.recorder.CameraType
import com.aliyun.svideosdk.common.struct.recorder.MediaInfo
import com.aliyun.svideosdk.recorder.AliyunIClipManager
import com.aliyun.svideosdk.recorder.AliyunIRecorder
import com.aliyun.svideosdk.recorder.RecordCallback
import com.aliyun.svideosdk.recorder.impl.AliyunRecorderCreator

import com.welvenex.parent.R
import alvirix.library.widget.TimelineView

import app.media.picker.MediaLauncher
import app.media.picker2.BundleViewModelFactory
import app.media.picker2.PermissionViewModel
import app.config2.VideoDefaults
import app.media2.Mode
import app.media2.StorageDirs
import app.time.logD
import app.time.dpToPx
import app.time.dpToPxInt
import app.time.getStatusBarHeight
import app.navigation.ActivityStack
import app.rxbus.EventBus
import app.rxbus.Subscribe

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import support.statusbar.util.StatusBarHelper

class MediaCameraActivity : AppCompatActivity(), RecordCallback, ScaleGestureDetector.OnScaleGestureListener, View.OnClickListener {

    /**
     * The two state values are stored in viewModel.state and are also passed to the preview
     * activity, so that it knows whether the path it gets is a photo or a video.
     */
    companion object {
        private const val ASPECT_RATIO_4_3 = 0
        private const val ASPECT_RATIO_16_9 = 2
        private const val RESOLUTION_360P = 0
        private const val RESOLUTION_480P = 1
        private const val RESOLUTION_540P = 2
        private const val STATE_PHOTO = 201
        private const val STATE_VIDEO = 202
    }

    private lateinit var viewModel: PermissionViewModel
    /**
     * This becomes true on the first clip and stays true. It decides whether leaving the screen
     * asks about the clips and whether they get deleted.
     */
    private var hasStartedRecording = false
    private var isRecording = false
    /**
     * This is set only by the Save choice in the back dialog. It makes the messageLiveData
     * observer keep the merged file and close the screen instead of opening a preview.
     */
    private var isSaving = false
    /**
     * Once set, startRecording refuses new clips. onComplete then finishes the recording after the
     * next successful clip end.
     */
    private var isMaxDurationReached = false
    private lateinit var recorder: AliyunIRecorder
    private lateinit var clipManager: AliyunIClipManager
    private lateinit var recordingAnimator: ValueAnimator
    private lateinit var translationAnimator: ValueAnimator
    /**
     * The pinch factor the scale detector reported last. onScale subtracts it from the current
     * factor, so only the change since the previous event is added to zoomLevel.
     */
    private var lastScaleFactor = 0f
    private var zoomLevel = 0f
    /**
     * Cleared by stopRecording and onMaxDuration, and set again by onComplete or onError. It
     * blocks a new clip until the recorder has confirmed that the last one ended.
     */
    private var canRecord = true
    /**
     * Both values are fixed, so the size getters always yield 540 on the short side and a 16:9
     * long side.
     */
    private val aspectRatio = ASPECT_RATIO_16_9
    private val resolution = RESOLUTION_540P
    /**
     * Both drawables are shared by every frame of recordingAnimator. Each frame stacks them again
     * into a new LayerDrawable, with the ring outside and the inner shape inset.
     */
    private val ringDrawable = GradientDrawable()
    private val innerDrawable = GradientDrawable()

    /**
     * Switches between photo and video mode. The state must change before translationAnimator
     * starts, because its listener reads the state to pick the slide direction and the final label
     * layout. It first puts the orientation back under the sensor, which undoes the lock that
     * updateOrientation set.
     */
    private fun toggleRecording() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        if (viewModel.state == STATE_PHOTO) {
            viewModel.state = STATE_VIDEO
            findViewById<ImageButton>(R.id.btn_recorder).setImageResource(R.drawable.camera_recorder_normal)
            findViewById<TimelineView>(R.id.timeline).visibility = View.VISIBLE
            (findViewById<ImageButton>(R.id.btn_back).layoutParams as ConstraintLayout.LayoutParams).topMargin = dpToPxInt(10)
            findViewById<TimelineView>(R.id.timeline).setProgress(0)
            translationAnimator.start()
        } else {
            // Leaving video mode tells the recorder to stop any clip in progress before the UI
            // changes to photo mode.
            recorder.stopRecording()
            viewModel.state = STATE_PHOTO
            findViewById<ImageButton>(R.id.btn_recorder).setImageResource(R.drawable.camera_recorder_takephoto)
            findViewById<TimelineView>(R.id.timeline).visibility = View.GONE
            (findViewById<ImageButton>(R.id.btn_back).layoutParams as ConstraintLayout.LayoutParams).topMargin = getStatusBarHeight()
            translationAnimator.start()
        }
    }

    /**
     * progress is the total recorded milliseconds. Next appears once it reaches the clip manager's
     * minimum of 2000 set in initRecorder, so 1999 keeps it hidden and 2000 shows it.
     */
    private fun updateProgress(progress: Int) {
        val minDuration = clipManager.minDuration
        if (progress >= minDuration) {
            findViewById<FrameLayout>(R.id.btn_next).visibility = View.VISIBLE
        } else {
            findViewById<FrameLayout>(R.id.btn_next).visibility = View.GONE
        }
        findViewById<TimelineView>(R.id.timeline).setProgress(progress.toLong())
    }

    /**
     * In portrait, the height is the long side, worked out from videoWidth. For example, 540 * 16
     * / 9 = 960. In landscape it is the short side. The two getters never call each other in a
     * loop, because in each orientation one of them comes straight from resolution.
     */
    private val videoHeight: Int
        get() {
            if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                return when (aspectRatio) {
                    ASPECT_RATIO_4_3 -> videoWidth * 4 / 3
                    ASPECT_RATIO_16_9 -> videoWidth * 16 / 9
                    else -> videoWidth
                }
            } else {
                return when (resolution) {
                    RESOLUTION_360P -> 360
                    RESOLUTION_480P -> 480
                    RESOLUTION_540P -> 540
                    else -> 720
                }
            }
        }

    /**
     * In portrait, the width is the short side and comes straight from resolution (540). In
     * landscape it is worked out from videoHeight, giving 540 * 16 / 9 = 960.
     */
    private val videoWidth: Int
        get() {
            if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                return when (resolution) {
                    RESOLUTION_360P -> 360
                    RESOLUTION_480P -> 480
                    RESOLUTION_540P -> 540
                    else -> 720
                }
            } else {
                return when (aspectRatio) {
                    ASPECT_RATIO_4_3 -> videoHeight * 4 / 3
                    ASPECT_RATIO_16_9 -> videoHeight * 16 / 9
                    else -> videoHeight
                }
            }
        }

    /**
     * While a clip is recording, the first back press only stops it. If clips exist, a dialog
     * offers Save or Discard. Save sets isSaving and calls finishRecording, and the screen closes
     * later in the messageLiveData observer after onFinish. Discard deletes every part and leaves
     * at once.
     */
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        if (isRecording) {
            stopRecording()
            return
        }
        if (hasStartedRecording && clipManager.videoPathList.isNotEmpty()) {
            AlertDialog.Builder(this)
                .setMessage("是否要保存已拍摄的视频?")
                .setPositiveButton("保存") { _, _ ->
                    setResult(Activity.RESULT_CANCELED)
                    isSaving = true
                    recorder.finishRecording()
                }
                .setNegativeButton("放弃") { _, _ ->
                    clipManager.deleteAllPart()
                    setResult(Activity.RESULT_CANCELED)
                    super@MediaCameraActivity.onBackPressed()
                }
                .show()
        } else {
            setResult(Activity.RESULT_CANCELED)
            super.onBackPressed()
        }
    }

    /**
     * The mode labels ignore taps on the mode that is already active, so toggleRecording only ever
     * flips between the two states.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.text_video -> {
                if (viewModel.state == STATE_VIDEO) {
                    return
                }
                toggleRecording()
            }
            R.id.text_photo -> {
                if (viewModel.state == STATE_PHOTO) {
                    return
                }
                toggleRecording()
            }
            R.id.btn_back -> onBackPressed()
            // While recording, Next only stops the clip, and a second tap is needed to merge.
            // Otherwise finishRecording merges the clips, and the result arrives in onFinish.
            R.id.btn_next -> if (isRecording) {
                stopRecording()
            } else {
                recorder.finishRecording()
            }
            R.id.btn_switchCamera -> {
                // switchCamera returns the new camera's type code. It is kept in the view model so
                // that initRecorder opens the same camera if the activity is created again.
                val type = recorder.switchCamera()
                if (type == CameraType.BACK.type) {
                    viewModel.cameraType = CameraType.BACK
                } else if (type == CameraType.FRONT.type) {
                    viewModel.cameraType = CameraType.FRONT
                }
            }
            R.id.btn_recorder -> {
                when (viewModel.state) {
                    STATE_PHOTO -> {
                        if (!viewModel.requestStoragePermission(this)) {
                            return
                        }
                        // The photo needs at least 10,000,000 free units as reported by
                        // SDFreeSize. startRecording asks for five times as much before a video
                        // clip.
                        if (CommonUtil.SDFreeSize() < 10 * 1000 * 1000) { //判断内部空间够不够,小于10M，则提示空间不足，无法拍摄
                            ToastUtil.showToast(this, "剩余磁盘空间不足")
                            return
                        }
                        recorder.takePhoto(true)
                    }
                    STATE_VIDEO -> {
                        if (!viewModel.requestRecordPermissions(this)) {
                            return
                        }
                        if (isRecording) {
                            stopRecording()
                        } else {
                            startRecording()
                        }
                    }
                }
            }
        }
    }

    /**
     * canRecord is set again here, which lets the user start the next clip. If this clip ended
     * because the maximum duration was hit and it saved well, the clips are merged at once, which
     * leads on to onFinish.
     */
    override fun onComplete(isSuccess: Boolean, duration: Long) {
        logD("recording onComplete  duration : $duration  , clipManager.getDuration() = ${clipManager.duration}")
        canRecord = true
        runOnUiThread { handleRecordResult(isSuccess, duration) }
        if (isMaxDurationReached && isSuccess) {
            recorder.finishRecording()
        }
    }

    /**
     * The order matters. The view model must exist before initRecorder reads maxCount and
     * cameraType, and initRecorder must run before setupModeUi reads the clip manager's durations.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.register(this)
        ActivityStack.push(this)
        setContentView(R.layout.activity_media_camera)
        StatusBarHelper.fitStatusBar(this, findViewById<TimelineView>(R.id.timeline))
        StatusBarHelper.applyStatusBarStyle(this)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Start-up fails here if the intent carries no extras.
        val bundle = intent.extras!!
        viewModel = ViewModelProviders.of(this, BundleViewModelFactory(bundle)).get(PermissionViewModel::class.java)
        setupTouchListener()
        initRecorder()
        setupModeUi()
        // The click listeners are attached only after camera permission is granted. A refusal
        // closes the screen, so no button can reach the recorder without permission.
        viewModel.requestCameraPermission(this).observe(this, Observer {
            if (it == true) {
                findViewById<ImageButton>(R.id.btn_back).setOnClickListener(this)
                findViewById<FrameLayout>(R.id.btn_next).setOnClickListener(this)
                findViewById<ImageButton>(R.id.btn_recorder).setOnClickListener(this)
                findViewById<TextView>(R.id.text_video).setOnClickListener(this)
                findViewById<TextView>(R.id.text_photo).setOnClickListener(this)
                findViewById<ImageButton>(R.id.btn_switchCamera).setOnClickListener(this)
            } else {
                finish()
            }

        })

        viewModel.errorLiveData.observe(this, Observer {
            AlertDialog.Builder(this)
                .setMessage(it)
                .setPositiveButton("ok", null)
                .show()
        })

        // This receives the merged video path that onFinish posts. When saving from the back
        // dialog, the parts are deleted and the file is scanned into the media store before the
        // screen closes. Otherwise the path opens the preview as a video.
        viewModel.messageLiveData.observe(this, Observer {
            it?.also { path ->
                if (isSaving) {
                    clipManager.deleteAllPart()
                    MediaLauncher.scanFiles(applicationContext, path)
                    finish()
                } else {
                    MediaCameraPreviewActivity.start(this, path, STATE_VIDEO)
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.unregister(this)
        recorder.destroy()
        ActivityStack.remove(this)
    }

    override fun onDrawReady() {}

    /**
     * This ends the clip as a failure. It frees canRecord and resets the UI through
     * handleRecordResult on the UI thread, in the same way as a failed onComplete.
     */
    override fun onError(errorCode: Int) {
        canRecord = true
        runOnUiThread { handleRecordResult(false, 0) }
    }

    /**
     * postValue is used because this callback may run off the main thread. The observer then
     * receives the path on the main thread.
     */
    override fun onFinish(outputPath: String) {
        viewModel.messageLiveData.postValue(outputPath)
    }

    override fun onInitReady() {}

    /**
     * The recorder stopped at maxDuration. The flags block further clips, and the animator runs
     * with isRecording false, which turns the button back to its idle shape.
     */
    override fun onMaxDuration() {
        isMaxDurationReached = true
        isRecording = false
        canRecord = false
        runOnUiThread { recordingAnimator.start() }
    }

    /**
     * A clip still recording is stopped before the preview is released. onResume starts the
     * preview again.
     */
    override fun onPause() {
        super.onPause()
        if (isRecording) {
            stopRecording()
        }
        recorder.stopPreview()
    }

    /**
     * Writes the bitmap as a JPEG at quality 100, named with a timestamp in the image directory.
     * If writing fails, the method returns without opening the preview. The bitmap is recycled in
     * every case by the finally block.
     */
    override fun onPictureBack(bitmap: Bitmap?) {
        val path = "${StorageDirs.IMAGE_DIR}/rise_${System.currentTimeMillis()}.jpeg"
        try {
            BufferedOutputStream(FileOutputStream(path)).use { bos ->
                bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, bos)
                bos.flush()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            return
        } finally {
            bitmap?.recycle()
        }
        MediaCameraPreviewActivity.start(this, path, STATE_PHOTO)
    }

    override fun onPictureDataBack(bs: ByteArray?) {}

    /**
     * elapsed covers only the current clip, so the clips already finished are added. For example,
     * 3000 ms saved plus 1500 elapsed shows 4500, which is enough for Next.
     */
    override fun onProgress(elapsed: Long) {
        val current = elapsed + clipManager.duration
        runOnUiThread {
            updateProgress(current.toInt())
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        viewModel.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        recorder.startPreview()
    }

    /**
     * Returning false keeps the detector's scaleFactor growing from the start of the gesture, so
     * the delta is taken against the last factor. For example, with factors 1.0, 1.2 and 1.5, zoom
     * goes 0 → 0.2 → 0.5. The result is clamped to the range 0..1.
     */
    override fun onScale(detector: ScaleGestureDetector): Boolean {
        // 放大缩小
        val scaleDelta = detector.scaleFactor - lastScaleFactor
        zoomLevel = zoomLevel + scaleDelta
        lastScaleFactor = detector.scaleFactor
        if (zoomLevel < 0) {
            zoomLevel = 0f
        }
        if (zoomLevel > 1) {
            zoomLevel = 1f
        }
        recorder.setZoom(zoomLevel)
        return false
    }

    /**
     * This sets the starting factor, so the first onScale adds only the movement made after the
     * pinch began.
     */
    override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
        lastScaleFactor = detector.scaleFactor
        return true
    }

    override fun onScaleEnd(detector: ScaleGestureDetector) {}

    /**
     * Marks the clip as no longer recording and refreshes the progress from the clip manager's
     * total. A successful clip of 200 ms or less is deleted, and the maximum flag is cleared so
     * that recording can go on.
     */
    private fun handleRecordResult(isSuccess: Boolean, duration: Long) {
        isRecording = false
        val current = clipManager.duration
        if (!isSuccess) {
            updateProgress(current)
        } else if (duration > 200) {
            updateProgress(current)
        } else {
            clipManager.deletePart()
            updateProgress(current)
            isMaxDurationReached = false
        }
    }

    /**
     * Each mode sets up the widgets it uses and hides the rest. Only IndexMode builds
     * translationAnimator, and only it keeps the photo/video labels, which are the only path into
     * toggleRecording. TakePhotoMode builds neither animator.
     */
    private fun setupModeUi() {
        when (viewModel.mediaMode) {
            is Mode.IndexMode -> {
                findViewById<TimelineView>(R.id.timeline).apply {
                    setMinDuration(clipManager.minDuration)
                    setMaxDuration(clipManager.maxDuration)
                }
                innerDrawable.apply {
                    setCornerRadius(dpToPxInt(29).toFloat())
                    setColor(Color.parseColor("#FF6666"))
                }
                ringDrawable.apply {
                    setSize(dpToPxInt(76), dpToPxInt(76))
                    shape = GradientDrawable.OVAL
                    setStroke(dpToPxInt(6), Color.parseColor("#7FFF6666"))
                }
                // The ring is 76dp. An inset of 9dp leaves a 58dp inner shape with a 29dp radius,
                // which is a circle. An inset of 23dp leaves 30dp with a 6dp radius, a rounded
                // square. isRecording must be set before start(), because each frame reads it to
                // choose the direction. For example, at fraction 0.5 while recording, the inset is
                // about 16dp and the radius 17.5dp.
                recordingAnimator = ValueAnimator.ofInt(dpToPxInt(9), dpToPxInt(23)).apply {
                    duration = 200
                    addUpdateListener {
                        val value: Int
                        if (isRecording) {
                            value = it.animatedValue as Int
                            innerDrawable.setCornerRadius(dpToPx(29 - 23 * it.animatedFraction).toFloat())
                        } else {
                            // When not recording, the inset is worked out by hand so that it runs
                            // back from 23dp to 9dp while the radius grows from 6dp to 29dp.
                            value = (dpToPxInt(23) - it.animatedFraction * dpToPxInt(14)).toInt()
                            innerDrawable.setCornerRadius(dpToPx(6 + 23 * it.animatedFraction).toFloat())
                        }
                        val drawable = LayerDrawable(arrayOf<Drawable>(ringDrawable, innerDrawable))
                        drawable.setLayerInset(1, value, value, value, value)
                        findViewById<ImageButton>(R.id.btn_recorder).setImageDrawable(drawable)
                    }
                }

                (findViewById<TimelineView>(R.id.timeline).layoutParams as ConstraintLayout.LayoutParams).apply {
                    topMargin = getStatusBarHeight() + dpToPxInt(10)
                }

                // During the animation, both labels slide up to 56dp, leftward in photo state and
                // rightward in video state. On the last frame the shift is cleared and the
                // constraints are rebuilt, so that the active label sits centred above the dot
                // with the other label beside it.
                translationAnimator = ValueAnimator.ofInt(0, dpToPxInt(56)).apply {
                    duration = 200
                    addUpdateListener {
                        val value = it.animatedValue as Int
                        val fraction = it.animatedFraction
                        if (viewModel.state == STATE_PHOTO) {
                            findViewById<TextView>(R.id.text_video).translationX = (-value).toFloat()
                            findViewById<TextView>(R.id.text_photo).translationX = (-value).toFloat()
                        } else {
                            findViewById<TextView>(R.id.text_video).translationX = (value).toFloat()
                            findViewById<TextView>(R.id.text_photo).translationX = (value).toFloat()
                        }
                        // Rebuilding the layout params replaces every constraint the labels had.
                        // Each new set anchors the centred label to the parent and chains the
                        // other label to it.
                        if (fraction == 1f) {
                            findViewById<TextView>(R.id.text_video).translationX = 0f
                            findViewById<TextView>(R.id.text_photo).translationX = 0f
                            val dot = findViewById<View>(R.id.dot)
                            if (viewModel.state == STATE_PHOTO) {
                                ConstraintLayout.LayoutParams(dpToPxInt(56), ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
                                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                                    bottomToTop = dot.id
                                }.run {
                                    findViewById<TextView>(R.id.text_photo).layoutParams = this
                                }

                                ConstraintLayout.LayoutParams(dpToPxInt(56), ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
                                    endToStart = findViewById<TextView>(R.id.text_photo).id
                                    bottomToTop = dot.id
                                }.run {
                                    findViewById<TextView>(R.id.text_video).layoutParams = this
                                }
                            } else {
                                ConstraintLayout.LayoutParams(dpToPxInt(56), ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
                                    startToEnd = findViewById<TextView>(R.id.text_video).id
                                    bottomToTop = dot.id
                                }.run {
                                    findViewById<TextView>(R.id.text_photo).layoutParams = this
                                }

                                ConstraintLayout.LayoutParams(dpToPxInt(56), ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
                                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                                    bottomToTop = dot.id
                                }.run {
                                    findViewById<TextView>(R.id.text_video).layoutParams = this
                                }
                            }
                        }
                    }
                }
                // When the screen opens in photo state, the layout is snapped with a zero-length
                // run of the animator, and then the 200 ms duration used by later toggles is put
                // back.
                if (viewModel.state == STATE_PHOTO) {
                    findViewById<ImageButton>(R.id.btn_recorder).setImageResource(R.drawable.camera_recorder_takephoto)
                    findViewById<TimelineView>(R.id.timeline).visibility = View.GONE
                    (findViewById<ImageButton>(R.id.btn_back).layoutParams as ConstraintLayout.LayoutParams).topMargin = getStatusBarHeight()
                    translationAnimator.setDuration(0).start()
                    findViewById<TextView>(R.id.text_video).animate().setDuration(0).translationX(-findViewById<TextView>(R.id.text_video).width.toFloat())
                        .start()
                    findViewById<TextView>(R.id.text_photo).animate().setDuration(0).translationX(-findViewById<TextView>(R.id.text_video).width.toFloat())
                        .start()
                    translationAnimator.setDuration(200)
                }
            }
            is Mode.CountMode -> {
                // Count mode records video only. The mode switcher is hidden, and the timeline and
                // record button are set up as in IndexMode, without the slide animator.
                findViewById<View>(R.id.dot).visibility = View.GONE
                findViewById<TextView>(R.id.text_video).visibility = View.GONE
                findViewById<TextView>(R.id.text_photo).visibility = View.GONE
                findViewById<TimelineView>(R.id.timeline).apply {
                    setMinDuration(clipManager.minDuration)
                    setMaxDuration(clipManager.maxDuration)
                }
                innerDrawable.apply {
                    setCornerRadius(dpToPxInt(29).toFloat())
                    setColor(Color.parseColor("#FF6666"))
                }
                ringDrawable.apply {
                    setSize(dpToPxInt(76), dpToPxInt(76))
                    shape = GradientDrawable.OVAL
                    setStroke(dpToPxInt(6), Color.parseColor("#7FFF6666"))
                }
                recordingAnimator = ValueAnimator.ofInt(dpToPxInt(9), dpToPxInt(23)).apply {
                    duration = 200
                    addUpdateListener {
                        val value: Int
                        if (isRecording) {
                            value = it.animatedValue as Int
                            innerDrawable.setCornerRadius(dpToPx(29 - 23 * it.animatedFraction).toFloat())
                        } else {
                            value = (dpToPxInt(23) - it.animatedFraction * dpToPxInt(14)).toInt()
                            innerDrawable.setCornerRadius(dpToPx(6 + 23 * it.animatedFraction).toFloat())
                        }
                        val drawable = LayerDrawable(arrayOf<Drawable>(ringDrawable, innerDrawable))
                        drawable.setLayerInset(1, value, value, value, value)
                        findViewById<ImageButton>(R.id.btn_recorder).setImageDrawable(drawable)
                    }
                }
                (findViewById<TimelineView>(R.id.timeline).layoutParams as ConstraintLayout.LayoutParams).apply {
                    topMargin = getStatusBarHeight() + dpToPxInt(10)
                }
            }
            is Mode.TakePhotoMode -> {
                // Photo-only mode hides the mode switcher, the timeline and the duration label,
                // and shows the shutter image.
                findViewById<View>(R.id.dot).visibility = View.GONE
                findViewById<TimelineView>(R.id.timeline).visibility = View.GONE
                findViewById<TextView>(R.id.text_video).visibility = View.GONE
                findViewById<TextView>(R.id.text_photo).visibility = View.GONE
                findViewById<TextView>(R.id.text_duration).visibility = View.GONE
                findViewById<ImageButton>(R.id.btn_recorder).setImageResource(R.drawable.camera_recorder_takephoto)
                (findViewById<ImageButton>(R.id.btn_back).layoutParams as ConstraintLayout.LayoutParams).topMargin = getStatusBarHeight()
            }
            else -> {}
        }
    }

    /**
     * An event-bus handler for the event code given. It drops any recorded parts and returns the
     * intent received to the caller as RESULT_OK.
     */
    @Subscribe(code = 71925)
    fun useMedia(data: Intent) {
        if (hasStartedRecording) {
            clipManager.deleteAllPart()
        }
        setResult(RESULT_OK, data)
        finish()
    }

    /**
     * Clips must be at least 2000 ms. The total is capped by the view model's maxCount, or by
     * 180000 ms when that is null. The output size comes from the size getters read at this
     * moment, which gives 540x960 in portrait and 960x540 in landscape.
     */
    private fun initRecorder() {
        recorder = AliyunRecorderCreator.getRecorderInstance(this)
        recorder.setDisplayView(findViewById(R.id.surfaceView))
        clipManager = recorder.clipManager
        clipManager.minDuration = 2000
        clipManager.maxDuration = viewModel.maxCount ?: 180000
        recorder.setMediaInfo(MediaInfo().apply {
            crf = 0
            fps = 25
            videoWidth = this@MediaCameraActivity.videoWidth
            videoHeight = this@MediaCameraActivity.videoHeight
            videoCodec = VideoDefaults.defaultCodecs
        })
        recorder.setCamera(viewModel.cameraType)
        recorder.setBeautyStatus(true)
        recorder.setBeautyLevel(30)
        recorder.setVideoQuality(VideoDefaults.defaultQuality)
        recorder.setFocusMode(0)
        recorder.setRecordCallback(this)
    }

    private fun setupTouchListener() {
        // This activity is its own scale listener, so pinches reach onScale. Single taps set the
        // focus.
        val scaleListener = ScaleGestureDetector(this, this)
        val gestureDetector = GestureDetector(this, object : GestureDetector.SimpleOnGestureListener() {
            // The focus point is given as fractions of the preview size. A tap at (540, 960) on a
            // 1080x1920 view gives (0.5, 0.5).
            override fun onSingleTapUp(event: MotionEvent): Boolean {
                recorder.setFocus(event.x / findViewById<SurfaceView>(R.id.surfaceView).width,
                    event.y / findViewById<SurfaceView>(R.id.surfaceView).height)
                return true
            }
        })
        findViewById<SurfaceView>(R.id.surfaceView).setOnTouchListener(
            TouchListener(
                scaleListener,
                gestureDetector
            )
        )
    }

    /**
     * Locks the screen to its current orientation, including the reversed variants chosen from the
     * display rotation, so that the clips do not rotate part way through. For example, portrait
     * with ROTATION_180 gives REVERSE_PORTRAIT.
     */
    private fun updateOrientation() {
        val display = windowManager.defaultDisplay
        val rotation = display.rotation
        val orientation: Int
        orientation = when (resources.configuration.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_90) {
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            } else {
                ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
            }
            Configuration.ORIENTATION_PORTRAIT -> if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_270) {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } else {
                ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
            }
            else -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        requestedOrientation = orientation
    }

    /**
     * The free space check, the maximum flag and canRecord are all tested before a clip starts.
     * The first clip also locks the orientation and hides the mode switcher. Each clip gets its
     * own timestamped output path.
     */
    private fun startRecording() {
        if (CommonUtil.SDFreeSize() < 5 * 10 * 1000 * 1000) { //判断内部空间够不够,小于50m，则不允许录制
            ToastUtil.showToast(this, "剩余磁盘空间不足")
            return
        }
        if (isMaxDurationReached) {
            return
        }
        if (!canRecord) {
            return
        }
        if (!hasStartedRecording) {
            hasStartedRecording = true
            updateOrientation()
            findViewById<View>(R.id.dot).visibility = View.GONE
            findViewById<TextView>(R.id.text_video).visibility = View.GONE
            findViewById<TextView>(R.id.text_photo).visibility = View.GONE
        }
        val path = StorageDirs.VIDEO_DIR + File.separator + "rise_" + System.currentTimeMillis() + ".mp4"
        recorder.setOutputPath(path)
        recorder.startRecording()
        isRecording = true
        recordingAnimator.start()
    }

    /**
     * canRecord stays false until onComplete or onError arrives, so a quick second tap cannot
     * start a clip before this one has ended.
     */
    private fun stopRecording() {
        canRecord = false
        recorder.stopRecording()
        isRecording = false
        recordingAnimator.start()
    }

    /**
     * Sends two-finger events to the scale detector and one-finger events to the tap detector. It
     * always returns true, so that the preview keeps receiving the whole gesture, which the
     * detectors need.
     */
    private class TouchListener(
        private val scaleDetector: ScaleGestureDetector,
        private val gestureDetector: GestureDetector
    ) : View.OnTouchListener {

        override fun onTouch(v: View?, event: MotionEvent): Boolean {
            if (event.pointerCount >= 2) {
                scaleDetector.onTouchEvent(event)
            } else if (event.pointerCount == 1) {
                gestureDetector.onTouchEvent(event)
            }
            return true
        }
    }
}
