/*
 * Runs the voice-answer widget of a task screen: a tap-driven state machine records WAV segments,
 * merges them, plays the merged take back, then uploads it and commits the task. Each successful
 * start records into a fresh timestamped file that joins paths. streamMerge stops the recorder and
 * merges every file in paths into a new mergedFile, which both playback and submitRecording use,
 * while older merged files go to mergePaths for deletion. recordState, playState and maxDuration
 * (remaining recording time in milliseconds, kept current by RecordCountDownTimer) are shared by
 * the click handlers, player callbacks and timer. bindViews must run before any other method,
 * since it fills the lateinit views, player, lists and callback.
 */
package app.recorder.mapping

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.media.AudioManager
import android.media.AudioRecord
import android.os.CountDownTimer
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.welvenex.parent.R
import app.common.UserPrefs
import app.config.StorageUtil
import app.dialog2.PermissionDialog
import app.ext.setIntervalClickListener
import app.job.notice.MediaJsonUtils
import app.job.notice.PlayerController
import app.job.notice.SoundPoolManager
import app.job.notice.TaskCommitFragment
import app.job.notice.TaskViewModel
import app.lifecycle.ToastUtils
import app.navigation.NetworkUtils
import app.permission.Permission
import app.permission.PermissionManager
import app.player.DeleteDialog
import app.player.NetErrorDialog
import app.recorder.Recorder
import app.recorder.RecorderFactory
import app.recorder.RecordWriter
import app.recorder.WavFormat
import app.recorder.WavUtil
import app.time.AppContext
import app.time.formatMillisAsSeconds
import app.time.formatMinuteSecondMillis
import app.upload.media.AudioUploadTask
import app.upload.media.UploadCallback
import com.netease.nim.uikit.common.util.log.sdk.util.FileUtils
import java.io.File
import java.io.IOException

class AudioRecordPresenter : PlayerController.PlayerCallback {

    // 音频焦点管理器，用于控制播放时的音频焦点
    private lateinit var audioFocusManager: AudioFocusManager

    // 音频焦点变化监听器，焦点变化时如正在播放则暂停播放
    private val focusListener =
        AudioManager.OnAudioFocusChangeListener { focusChange ->
            if (audioPlayer.isPlaying()) {
                // The focusChange value is ignored, so any focus change that arrives during
                // playback pauses it.
                audioPlayer.pause()
                // Resets the play button and time display, because pause() alone does not trigger
                // the player's onStop path here.
                onPlaybackStopped()
            }
        }

    // 删除确认对话框
    private val deleteDialogHolder by lazy {
        // Created on first use through getDeleteDialog, so no dialog object exists until the
        // cancel button is tapped.
        DeleteDialog()
    }

    private val netErrorDialogHolder by lazy { NetErrorDialog() }

    // 权限对话框管理器
    private val permissionDialogHolder by lazy { PermissionDialog() }

    // 录音状态枚举：就绪、录音中、已暂停、禁用
    enum class RecordState {
        Recording,  // 就绪，点击开始录音
        Pause,      // 录音中，点击暂停
        Resume,     // 已暂停，点击恢复
        Disable     // 录音禁用
    }

    var recordState = RecordState.Recording  // 当前录音状态，默认为就绪

    // 播放状态枚举：可播放、播放中、禁用
    enum class PlayState {
        Playing,    // 可开始播放
        Stop,       // 正在播放，点击停止
        Disable     // 播放禁用
    }

    var playState = PlayState.Playing  // 当前播放状态，默认为可播放

    // 录音按钮状态枚举：正常、播放、暂停
    private enum class ButtonState { normal, play, pause
    }

    // 录音回调接口，用于通知外部启用或禁用相关操作
    interface RecordCallback {
        /** 录音暂停或播放停止时回调 */
        fun onRecordStateChanged()

        /** 开始录音或播放时回调，禁用外部相关操作 */
        fun disable()
    }

    /**
     * Extends RecordCallback without adding members, so an implementer supplies the same two
     * callbacks.
     */
    interface RecordCallback2 : RecordCallback

    // The names TaskCommitFragment and TaskBaseFragment call.
    fun pause() = pauseMedia()
    /**
     * pause and pauseRecording both end in pauseMedia, which also merges the current segments, so
     * either call leaves recordState at Recording.
     */
    fun pauseRecording() = pauseMedia()
    fun reset() = resetRecordingUIAndInteraction()
    fun upload() = submitRecording()


    // 控件声明
    lateinit var recordStateButton: Button  // 录音状态按钮（开始/暂停/恢复）
    /**
     * Shows the remaining countdown while recording, the playback position, the upload percentage,
     * or the final duration after a successful upload.
     */
    lateinit var recordTimeView: TextView
    lateinit var recordPlayView: ImageView  // 播放/暂停按钮
    lateinit var recordLayout: RelativeLayout  // 录音控制面板布局
    lateinit var animationView1: ImageView  // 录音动画图像1
    lateinit var animationView2: ImageView  // 录音动画图像2
    lateinit var cancelView: ImageView  // 取消/删除按钮
    lateinit var progressBar: ProgressBar  // 录音进度条
    lateinit var commitView: TextView  // 提交按钮

    //录音数据
    var maxDuration = 600000L  // 剩余录音时长（毫秒），默认 10 分钟
    /**
     * Supplies the theme category for styling and performs the final task commit.
     */
    private lateinit var viewModel: TaskViewModel
    /**
     * Both positions are passed unchanged to commitTask to identify which task and sub-task the
     * voice answer belongs to.
     */
    private var subTaskPosition: Int = 0
    private var taskPosition: Int = 0
    private lateinit var animationManager: AudioAnimationManager  // 录音动画管理器
    /**
     * Audio JSON built after the upload succeeds; a commit retry sends it again.
     */
    private lateinit var content: String
    private lateinit var activity: Activity
    private lateinit var fragment: TaskCommitFragment
    /**
     * Set only when the countdown reaches zero and cleared by cancelRecording; while true,
     * onPlaybackStopped does not re-enable the record button.
     */
    private var limitReached = false   // 录音已达时长上限标记

    // 音频播放控制器，负责录音文件播放
    lateinit var audioPlayer: PlayerController
    /**
     * 绑定控件
     */
    fun bindViews(
        fragment: TaskCommitFragment,
        activity: Activity,
        iv_record_state: Button,
        tv_record_time: TextView,
        iv_record_play: ImageView,
        rl_audio_record_main: RelativeLayout,
        iv_audio_record_animation_1: ImageView,
        iv_audio_record_animation_2: ImageView,
        iv_task_audio_cancel: ImageView,
        progressBar: ProgressBar,
        tv_commit: TextView,
        viewModel: TaskViewModel,
        subTaskPosition: Int,
        taskPosition: Int,
        hasVoice: Boolean,
        callback: RecordCallback
    ) {

        // Every lateinit field is filled here, so calling any other public method first throws
        // UninitializedPropertyAccessException.
        this.fragment = fragment
        this.activity = activity
        recordStateButton = iv_record_state
        recordTimeView = tv_record_time
        recordPlayView = iv_record_play
        recordLayout = rl_audio_record_main
        animationView1 = iv_audio_record_animation_1
        animationView2 = iv_audio_record_animation_2
        cancelView = iv_task_audio_cancel
        this.progressBar = progressBar
        commitView = tv_commit
        this.viewModel = viewModel
        this.subTaskPosition = subTaskPosition
        this.taskPosition = taskPosition
        this.hasVoice = hasVoice
        this.callback = callback
        // Each bind starts with empty segment and cleanup lists.
        paths = ArrayList<File>()
        mergePaths = ArrayList<File>()
        // One player per bind; this presenter is passed as its callback when a file is opened.
        audioPlayer = PlayerController(activity)
        // initViews runs last because it reads viewModel and the views assigned above.
        initViews()

    }

    /**
     * Wires the click handlers and builds the focus and animation helpers; the helpers must exist
     * before any tap or player callback reaches them.
     */
    private fun initViews() {

        // Theme backgrounds are set before the first button state so the initial icon matches the
        // category.
        applyThemeStyle()
        updateRecordButtonUI(ButtonState.normal)
        // The focus manager is requested in onStart and released in onStop.
        audioFocusManager = AudioFocusManager(
            activity,
            focusListener
        )

        //点击开始
        recordStateButton.setIntervalClickListener(1000) {
            Log.d("TAGLog", "iv_record_state:intervalClickListener  ")
            // All taps on the record button go through the recordState state machine.
            processRecordState()
        }

        // 播放/暂停按钮
        recordPlayView.setIntervalClickListener(1000) {
            onPlayButtonClick()
        }
        // 取消/删除按钮，点击后显示确认对话框
        cancelView.setOnClickListener {
            // Plays sound number 1 from the shared sound pool before asking for confirmation.
            SoundPoolManager.getInstance().playSound(1)
            // The recording is discarded only after the dialog confirms it.
            getDeleteDialog().showWithCallback(
                fragment
            ) { cancelRecording() }
        }
        // Animations are started and stopped from several paths, so this manager must exist before
        // the first tap.
        animationManager = AudioAnimationManager()
        animationManager.setupAnimations(activity, animationView1, animationView2)

    }

    /**
     * 播放按钮点击事件处理（播放 ⇄ 暂停）
     */
    private fun onPlayButtonClick() {
        // playState names what the next tap does: Playing starts playback, Stop pauses it, Disable
        // only restyles the icon.
        when (playState) {
            PlayState.Playing -> {    // 处于就绪状态：开始播放
                if (audioPlayer.isPlaying()) return  // 如果已经在播放，直接返回
                // Stops the recorder and merges all segments, so playback includes the segment
                // recorded just before the tap.
                streamMerge()
                // Sets recordState to Disable and restyles the record button, so recording cannot
                // start while playback is running.
                disableRecording()
                callback!!.disable()
                // If the merge failed, mergedFile is null and nothing is opened.
                mergedFile?.let { file ->
                    val path = file.absolutePath
                    // The file is opened with this presenter as the callback before playback
                    // starts, so onStart, onProgress and onStop arrive here.
                    audioPlayer.open(path, this)
                    audioPlayer.startPlayback(path)
                    // playState moves to Stop only when the player reports that playback has
                    // actually begun.
                    if (audioPlayer.isPlaying()) {
                        recordPlayView.setImageResource(
                            R.drawable.icon_task_audio_start
                        )
                        playState = PlayState.Stop
                    }

                }

            }

            PlayState.Stop -> {    // 播放状态：暂停播放
                // When the player is no longer playing, this branch does nothing and playState
                // stays Stop until onStop or onPlaybackStopped resets it.
                if (audioPlayer.isPlaying()) {
                    audioPlayer.pause()
                    onPlaybackStopped()
                    return
                }
            }

            PlayState.Disable -> {  // 禁用状态：仅更新 UI
                recordPlayView.setImageResource(
                    R.drawable.icon_task_audio_start_disable
                )
            }
        }
    }

    // 录音按钮点击事件处理 状态机
    private fun processRecordState() {
        Log.d("TAGLog", "processRecordState:recordState=  $recordState")

        // Cycle: Recording starts a segment (it becomes Pause only once startNewStream confirms),
        // Pause pauses it and moves to Resume, and Resume continues and moves back to Pause;
        // streamMerge returns the state to Recording.
        when (recordState) {
            RecordState.Recording -> { // 处于就绪状态：开始录音

                // Starting is asynchronous (a permission request, then a 500 ms check), so
                // recordState stays Recording here and is advanced by startNewStream.
                callback!!.disable() //禁用一些点击操作
                beginRecording()
                // Animations start at once; restoreAfterFailedStart stops them if the start fails.
                animationManager.startAnimations()
            }

            RecordState.Pause -> {    // 处于录音状态：暂停录音
                callback!!.onRecordStateChanged()
                // Pause is reached only through startNewStream or the Resume branch, and both
                // create the timer first.
                countDownTimer!!.cancel()
                recorder!!.pauseRecording()
                updateRecordButtonUI(ButtonState.pause)
                showRecordingProgress()
                // With recording paused, the play button is allowed to start playback of the take
                // so far.
                playState = PlayState.Playing
                recordState = RecordState.Resume  // 切换到恢复状态
                commitView.setBackgroundResource(R.drawable.shape_commit_commonly_button)
                updateCommitButton(true) // 允许提交

                animationManager.stopAnimations()
            }

            RecordState.Resume -> {  // 处于暂停状态：恢复录音
                callback!!.disable()  // 禁用一些点击操作
                // A CountDownTimer cannot be resumed, so a new one starts from maxDuration, which
                // is the remaining time from the last tick; e.g. after 90 s of recording it starts
                // from 510000 ms.
                countDownTimer = RecordCountDownTimer(maxDuration, 10)  // 按剩余时间计时
                countDownTimer?.start()  // 重启倒计时
                // Resuming uses the same recorder and does not add a new file to paths.
                recorder!!.resumeRecording()  // 恢复录音
                updateRecordButtonUI(ButtonState.play)
                showRecordingAnimation()
                recordState = RecordState.Pause  // 切换到暂停状态
                // ignoreHasVoice is true, so the commit button stays disabled during recording
                // even when an earlier recording exists.
                updateCommitButtonStyle(false, true) // 录音中禁用提交
                animationManager.startAnimations()
            }

            RecordState.Disable -> { // 处于禁用状态：不响应操作
                // A hidden panel means nothing has been recorded, so the normal themed icon shows;
                // otherwise the disabled icon shows.
                if (recordLayout.visibility == View.GONE) {
                    updateRecordButtonUI(ButtonState.normal)
                } else {
                    recordStateButton.setBackgroundResource(R.drawable.icon_task_audio_record_disable)
                }
                animationManager.stopAnimations()  // 停止动画
                return
            }
        }


    }

    /**
     * Segment files recorded since the last cleanup; every merge uses all of them.
     */
    private lateinit var paths: ArrayList<File>
    /**
     * Merged files that were superseded or failed, kept until deleteTempFiles removes them.
     */
    private lateinit var mergePaths: ArrayList<File>
    var mergedFile: File? = null  // 合并后的 WAV 文件
    private var countDownTimer: RecordCountDownTimer? = null  // 录音倒计时计时器
    /**
     * Replaced by a new recorder on every start; streamMerge, the pause branch and cancelRecording
     * all act on the latest one.
     */
    var recorder: Recorder? = null  // 录音器实例
    private lateinit var voiceFileName: String  // 当前录音文件路径
    private lateinit var voiceFile: File  // 当前录音文件对象

    // 已有录音标记，影响提交按钮样式
    private var hasVoice = false
    private var callback: RecordCallback? = null


    /**
     * 申请录音权限
     */
    @SuppressLint("CheckResult")
    fun requestPermission() {
        Log.d("TAGLog", "checkPermission $recordState")

        // Both audio and storage permissions are requested together, and the result arrives
        // through the callback.
        PermissionManager.start(
            activity,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).request { permission: Permission ->
            if (permission.granted) {
                Log.d(
                    "TAGLog",
                    "initMsRecorder $recordState"
                )
                // Only a grant leads to file creation and recording.
                startRecording()
            } else {
                // recordState was not changed before the request, so it is still Recording and a
                // later tap asks again.
                restoreAfterFailedStart()
                if (!permission.rationale) {   // 用户也明确拒绝权限，不再询问
                    getPermissionDialog().showFromFragment(fragment)
                }
            }
        }

    }

    /**
     * 开始录音：先申请权限
     */
    fun beginRecording() {
        // The public entry point always goes through the permission request; startRecording is
        // never called directly from outside.
        requestPermission()
    }

    private fun restoreAfterFailedStart() {
        // Re-enables the outside controls that processRecordState disabled and stops the animation
        // it started; recordState is left at Recording.
        callback!!.onRecordStateChanged()
        animationManager.stopAnimations()
    }

    /**
     * 取消录音：重置所有状态并清理临时文件
     */
    fun cancelRecording() {

        // Cleared first so onPlaybackStopped below resets the record button.
        limitReached = false
        onPlaybackStopped()
        audioPlayer.pause()
        // Assumes a recording has started, since recorder is set only by startRecording.
        recorder!!.stopRecording()
        // The current merged file is queued with the segments so deleteTempFiles removes it as
        // well.
        mergedFile?.let { mergePaths.add(it) }
        deleteTempFiles()
        mergedFile = null
        updateRecordButtonUI(
            ButtonState.normal
        )
        recordPlayView.setImageResource(
            R.drawable.icon_task_audio_stop
        )
        recordLayout.visibility = View.GONE
        // Cancels the timer and restores the full 600000 ms limit for the next recording.
        stopTimer()
        playState = PlayState.Playing
        recordState = RecordState.Recording
        updateCommitButton(false)  // 禁用提交按钮
    }

    /**
     * 提交录音：将合并后的 WAV 文件上传到服务器
     */
    fun submitRecording() {
        // When offline, the dialog's retry runs this whole method again, including the network
        // check.
        if (!NetworkUtils.isConnected(AppContext.application)) {
            getNetErrorDialog().showWithCallback(fragment) { submitRecording() }
            return
        }
        // Resume means a paused segment is not yet merged, so it is merged now; in other states
        // mergedFile comes from an earlier merge.
        if (recordState == RecordState.Resume) {
            streamMerge()
        }
        if (playState == PlayState.Stop) {  // 如果还在播放
            audioPlayer.pause()          // 暂停播放
            onPlaybackStopped()
        }
        // Nothing merged means nothing to upload, and the method returns without any message.
        if (mergedFile == null) return
        // Hides the record and cancel buttons and disables commit while the upload runs.
        updateControlButtonForUpload(true)
        val path = mergedFile!!.absolutePath

        AudioUploadTask.Factory.start(path, object : UploadCallback {

            override fun onProgress(progress: Long, total: Long) {
                // Percentage of bytes sent, e.g. progress 512 of total 2048 gives 25; a total of 0
                // shows 0.
                val uploadProgress = if (total.toInt() == 0) {
                    // 避免除零异常
                    0
                } else {
                    (progress * 100 / total).toInt()
                }
                progressBar.progress = uploadProgress
                recordTimeView.text = "${"上传中"}$uploadProgress%"
                // Play and cancel stay hidden while progress updates arrive.
                if (recordPlayView.visibility == View.VISIBLE) recordPlayView.visibility = View.GONE
                if (cancelView.visibility == View.VISIBLE) cancelView.visibility = View.GONE

            }

            override fun onFailure(code: Int, msg: String) {
                ToastUtils.showLong(msg)
                recordPlayView.visibility = View.VISIBLE
                recordTimeView.text = "上传失败"
                // Restores the controls and enables commit again so the user can retry.
                updateControlButtonForUpload(false)
            }

            override fun onSuccess(fileKey: String) {
                recordPlayView.visibility = View.VISIBLE
                // The duration is read from the merged WAV and used for both the JSON and the
                // display.
                val millis = WavUtil.getWavDuration(mergedFile!!.absolutePath)
                // Kept in content so that a failed commit can be retried without uploading the
                // file again.
                content = MediaJsonUtils.audioJson(fileKey, formatMillisAsSeconds(millis))
                recordTimeView.text = formatMinuteSecondMillis(millis.toInt())
                // Commits the task only after the file upload has produced a key.
                uploadFile(content)
            }

        })

    }


    /**
     * 更新上传状态的控件显示
     * @param isUploading 是否正在上传
     */
    fun updateControlButtonForUpload(isUploading: Boolean) {
        when {
            isUploading -> {  // 上传中：禁用控件
                // During upload commit is disabled even if an earlier recording exists.
                updateCommitButtonStyle(false, true)
                cancelView.visibility = View.GONE
                recordStateButton.visibility = View.GONE

            }

            else -> {       // 上传失败：恢复控件
                // After a failed upload commit stays enabled so that the upload can be retried.
                updateCommitButtonStyle(true, ignoreHasVoice = true)
                cancelView.visibility = View.VISIBLE
                recordStateButton.visibility = View.VISIBLE

            }
        }
    }


    fun deleteTempFiles() {
        // Superseded merges join the segment list so a single delete call removes both; the
        // current mergedFile is deleted only if it was added to mergePaths before this call.
        paths.addAll(mergePaths)
        FileUtils.deleteFileList(paths)
        mergePaths.clear()
        paths.clear()
    }


    private fun startRecording() {
        // The current time in milliseconds makes each segment file name different.
        val path: String = System.currentTimeMillis().toString() + ""
        voiceFileName = StorageUtil.rootDir + path + StorageUtil.voiceDir
        voiceFile = File(voiceFileName)
        // The root directory must exist before the recorder opens a file in it.
        FileUtils.createOrExistsDir(StorageUtil.rootDir)

        recorder = RecorderFactory.create(
            voiceFile,
            WavFormat.DefaultWavFormat(),
            RecordWriter.StreamRecordWriter()
        )
        // Exceptions are swallowed; a RuntimeException shows the storage-permission toast, and the
        // check below decides the outcome.
        try {
            if (recorder != null) recorder!!.startRecording()
        } catch (e: Exception) {
            if (e is RuntimeException) {
                ToastUtils.showLong("请检查应用是否开启了文件存储权限，如未开启，请手动开启权限")
            }
        }

        // After 500 ms the recorder state decides: actively recording goes on to startNewStream,
        // and anything else undoes the start.
        Handler().postDelayed({
            if (recorder?.recordingState == AudioRecord.RECORDSTATE_RECORDING) startNewStream() else restoreAfterFailedStart()

        }, 500)
    }

    /**
     * Set true once the task commit succeeds; streamMerge then stops the recorder without creating
     * a new merged file.
     */
    private var skipMerge = false

    /**
     * 重置录音UI、录音控件交互状态
     * 在播放结束时调用，恢复录音控件的正常状态
     */
    fun resetRecordingUIAndInteraction() {
        // Undoes the isClickable = false set by disableRecording.
        recordStateButton.isClickable = true             // 启用录音控件
        // The next tap on the record button starts a new segment.
        recordState = RecordState.Recording  // 重置录音状态为就绪
        // 根据控制面板的可见性恢复控制面板状态
        if (recordLayout.visibility == View.GONE) {
            //控制板未显示，按钮显示初始开始状态
            updateRecordButtonUI(
                ButtonState.normal
            )
        } else {
            //可以播放,设置录音按钮为暂停状态
            updateRecordButtonUI(
                ButtonState.pause
            )
        }
    }


    fun stopTimer() {

        // Assumes a timer was created by an earlier start.
        countDownTimer!!.cancel()

        // Restores the full 10-minute limit, 600000 ms.
        maxDuration = 10 * 60 * 1000.toLong()
    }


    fun streamMerge() {
        // Without a recorder this call does nothing, so recordState is left unchanged.
        if (recorder != null) {
            recorder!!.stopRecording()

            // The previous merged file is queued for deletion because a new one replaces it.
            if (mergedFile != null) mergePaths.add(mergedFile!!)

            if (!skipMerge) {
                // A new timestamped file name keeps each merge from overwriting the previous
                // result.
                val mergeTarget = File(
                    StorageUtil.rootDir + System.currentTimeMillis().toString() + "merge" + StorageUtil.voiceDir
                )
                mergedFile = mergeTarget
                try {
                    // Merges every file in paths, so a take recorded as segments A and B yields
                    // one file holding both.
                    WavUtil.mergeWavFiles(paths, mergeTarget)
                } catch (e: IOException) {
                    // A failed merge leaves nothing to play or upload; its partial file is a temp file.
                    Log.e("TAGLog", "streamMerge failed", e)
                    mergePaths.add(mergeTarget)
                    mergedFile = null
                }
            }
            // Switches the panel to its stopped layout, showing the play button and progress bar
            // instead of the animation.
            showRecordingProgress()

            // Each later record tap begins a new segment file rather than resuming the stopped
            // recorder.
            recordState = RecordState.Recording

        }
    }

    fun startNewStream() {
        // The file joins the merge list only after the recorder has confirmed it is recording.
        paths.add(voiceFile)
        // Counts down from the remaining time, so the 600000 ms limit covers all segments
        // together.
        countDownTimer = RecordCountDownTimer(maxDuration, 10)
        countDownTimer!!.start()
        updateRecordButtonUI(
            ButtonState.play
        )
        recordLayout.visibility = View.VISIBLE
        showRecordingAnimation()
        recordState = RecordState.Pause
        // Commit is disabled while recording, whatever the value of hasVoice.
        updateCommitButtonStyle(false, true)
    }

    fun disableRecording() {
        // Setting Disable and then running the state machine applies the disabled styling through
        // its Disable branch.
        recordState = RecordState.Disable
        // Taps are also blocked; only resetRecordingUIAndInteraction makes the button clickable
        // again.
        recordStateButton.isClickable = false
        processRecordState()
    }

    /**
     * 显示录音录制中的状态
     */
    fun showRecordingProgress() {
        // Stopped layout; showRecordingAnimation below sets the opposite visibility on the same
        // four views.
        recordPlayView.visibility = View.VISIBLE
        progressBar.visibility = View.VISIBLE
        animationView1.visibility = View.GONE
        animationView2.visibility = View.GONE
    }

    /**
     * 显示正常录音的状态
     */
    fun showRecordingAnimation() {
        recordPlayView.visibility = View.GONE
        progressBar.visibility = View.GONE
        animationView1.visibility = View.VISIBLE
        animationView2.visibility = View.VISIBLE
    }

    /**
     * 隐藏录音控制面板，显示录音按钮和取消按钮
     */
    fun hideRecordLayout() {
        // Hides the control panel while showing the record and cancel buttons.
        recordLayout.visibility = View.GONE
        recordStateButton.visibility = View.VISIBLE
        cancelView.visibility = View.VISIBLE
    }

    override fun onProgress(progress: Long, total: Long) {
        // The player's progress value is shown as a time through formatMinuteSecondMillis.
        recordTimeView.text = formatMinuteSecondMillis(progress.toInt())
    }

    override fun onError(type: String) {
        // Errors are passed to the interface's default handling and change no state here.
        super.onError(type)
    }

    /**
     * 播放开始：禁用录音、显示动画并申请音频焦点
     */
    override fun onStart() {
        // Player start also locks recording, which covers playback started from any path.
        disableRecording()
        animationView1.visibility = View.VISIBLE
        animationView2.visibility = View.VISIBLE
        progressBar.visibility = View.GONE
        animationManager.startAnimations()
        // Requests audio focus so that focusListener is notified of later focus changes.
        audioFocusManager.setFocus(true)
    }

    /**
     * 播放结束：停止动画、恢复控件并释放音频焦点
     */
    override fun onStop() {
        animationView1.visibility = View.GONE
        animationView2.visibility = View.GONE
        progressBar.visibility = View.VISIBLE
        animationManager.stopAnimations()
        // Restores the play button, playState and the time display after playback ends.
        onPlaybackStopped()
        // Releases the focus requested in onStart.
        audioFocusManager.setFocus(false)
    }

    // ===== 自建倒计时：使用 maxDuration 计时 =====
    inner class RecordCountDownTimer(
        millisInFuture: Long,
        countDownInterval: Long
    ) : CountDownTimer(millisInFuture, countDownInterval) {

        override fun onTick(millisUntilFinished: Long) {
            // 每次更新剩余时间（10ms 精度）
            maxDuration = millisUntilFinished
            // Each tick shows the remaining time rather than the elapsed time.
            recordTimeView.text =
                formatMinuteSecondMillis(millisUntilFinished.toInt())
        }

        override fun onFinish() {
            // The limit message replaces the remaining-time display.
            recordTimeView.text = UserPrefs.getString(
                R.string.str_task_audio_limit
            )
            // disableRecording runs before streamMerge, and streamMerge leaves recordState as
            // Recording. The button stays inert only because isClickable is false and limitReached
            // (set below) stops playback from re-enabling it.
            disableRecording()    //禁用录音控件
            streamMerge()  //停止录音，防止后面继续进行录制
            // Set to the exhausted value after streamMerge, so the time display shows no time
            // remaining and the full elapsed time.
            maxDuration = 0L
            // A take that reached the limit can be committed right away.
            updateCommitButton(true) // 允许提交
            // Set last, after the merge, so later playback stops leave the record button inert.
            limitReached = true
        }
    }

    /**
     * 播放停止后：恢复录音控件并刷新时间显示
     */
    private fun onPlaybackStopped() {
        // After the time limit the record button stays disabled and is not reset here.
        if (!limitReached) {
            resetRecordingUIAndInteraction()  // 重置录音UI和交互状态
        }
        //设置录音控件可用
        callback!!.onRecordStateChanged()
        // The next tap on the play button starts playback again.
        playState = PlayState.Playing
        recordPlayView.setImageResource(R.drawable.icon_task_audio_stop)
        // With commit visible, the remaining time shows; e.g. maxDuration 510000 shows 510000 ms.
        if (commitView.visibility == View.VISIBLE) {
            recordTimeView.text = formatMinuteSecondMillis(maxDuration.toInt())
        } else {
            // 计算已录制时间
            val playedTime = (10 * 60 * 1000 - maxDuration).toInt()
            recordTimeView.text = formatMinuteSecondMillis(playedTime)
        }
    }

    /**
     * 根据主题更新录音面板背景和取消按钮图标
     */
    private fun applyThemeStyle() {
        // Categories not listed keep the layout's own background and cancel icon.
        when (viewModel.getCategoryName()) {
            "oceans" -> {//海洋
                recordLayout.setBackgroundResource(
                    R.drawable.bg_audio_record_dialog_1
                )

                cancelView.setImageResource(
                    R.drawable.icon_task_audio_delete_haiyang
                )
            }

            "forests", "deserts" -> {
                recordLayout.setBackgroundResource(
                    R.drawable.bg_task_audio_select
                )

                cancelView.setImageResource(
                    R.drawable.icon_task_audio_delete_xingkong
                )
            }

            "glaciers" -> {
                recordLayout.setBackgroundResource(
                    R.drawable.shape_audio_record_dialog_1
                )

                cancelView.setImageResource(
                    R.drawable.icon_task_audio_delete_bingchuan
                )
            }

            else -> return
        }
    }

    /** 根据主题与按钮状态，更新录音按钮的样式 */
    private fun updateRecordButtonUI(state: ButtonState) {
        // Same category mapping as applyThemeStyle; "forests" and "deserts" share one icon set,
        // and other categories leave the button unchanged.
        when (viewModel.getCategoryName()) {
            "oceans" -> { // 海洋
                when (state) {
                    ButtonState.pause -> recordStateButton.setBackgroundResource(R.drawable.icon_task_start_audio_haiyang)
                    ButtonState.play -> recordStateButton.setBackgroundResource(R.drawable.icon_task_audio_play_haiyang)
                    ButtonState.normal -> recordStateButton.setBackgroundResource(R.drawable.icon_task_audio_stop_haiyang)
                }
            }

            "forests", "deserts" -> {
                when (state) {
                    ButtonState.pause -> recordStateButton.setBackgroundResource(R.drawable.icon_task_start_audio_xingkong)
                    ButtonState.play -> recordStateButton.setBackgroundResource(R.drawable.icon_task_audio_play_xingkong)
                    ButtonState.normal -> recordStateButton.setBackgroundResource(R.drawable.icon_task_audio_stop_xingkong)
                }
            }

            "glaciers" -> {
                when (state) {
                    ButtonState.pause -> recordStateButton.setBackgroundResource(R.drawable.icon_task_start_audio_bingchuan)
                    ButtonState.play -> recordStateButton.setBackgroundResource(R.drawable.icon_task_audio_play_bingchuan)
                    ButtonState.normal -> recordStateButton.setBackgroundResource(R.drawable.icon_task_audio_stop_bingchuan)
                }
            }

            else -> return
        }


    }




    /**
     * 提交录音任务
     * @param path 录音内容
     */
    private fun uploadFile(path: String) {
        // Commits the voice answer under the "VOICE" type, with the audio JSON as the payload.
        viewModel.commitTask(
            viewModel,
            taskPosition,
            subTaskPosition,
            "VOICE",
            path,
            object : TaskViewModel.TaskCommitCallback {
                // On success the recording controls are hidden, temp files are deleted, and
                // further merges are skipped.
                override fun onDone() {
                    commitView.visibility = View.INVISIBLE
                    recordStateButton.visibility = View.GONE
                    cancelView.visibility = View.GONE
                    deleteTempFiles()
                    skipMerge = true
                }

                // On failure the hidden controls return and commit is re-enabled, and the dialog
                // offers a retry.
                override fun onError(msg: String) {
                    if (commitView.visibility == View.INVISIBLE) commitView.visibility =
                        View.VISIBLE
                    if (recordStateButton.visibility == View.GONE) recordStateButton.visibility =
                        View.VISIBLE
                    if (cancelView.visibility == View.GONE) cancelView.visibility = View.VISIBLE
                    // The retry commits the stored content again; the file upload is not repeated.
                    uploadVoice(fragment, path)
                    updateControlButtonForUpload(false)
                }

            })

    }

    private fun uploadVoice(fragment: TaskCommitFragment, path: String) {
        // The path argument is not used; the retry reads the content field.
        getNetErrorDialog().showWithCallback(fragment) { uploadFile(content) }
    }

    /**
     * These getters create their lazy dialogs on first call and return the same instance
     * afterwards.
     */
    private fun getDeleteDialog(): DeleteDialog = deleteDialogHolder

    private fun getNetErrorDialog(): NetErrorDialog = netErrorDialogHolder

    private fun getPermissionDialog(): PermissionDialog = permissionDialogHolder

    /**
     * 统一控制提交按钮样式
     * @param canCommit true=可提交；false=禁用
     */
    fun updateCommitButton(canCommit: Boolean) {
        // ignoreHasVoice is false, so when commit is not possible and a recording exists, the
        // re-record style shows instead of the disabled one.
        updateCommitButtonStyle(canCommit, false)
    }

    /**
     * 根据提交可用性，统一控制按钮的背景
     */
    fun updateCommitButtonStyle(canCommit: Boolean, ignoreHasVoice: Boolean) {
        // Branches are checked in order: canCommit wins, then an existing recording unless
        // ignored, and otherwise the button is disabled.
        when {
            // ① 完全允许提交
            canCommit -> {
                commitView.text = UserPrefs.getString(R.string.str_task_audio_commit)
                commitView.setBackgroundResource(R.drawable.shape_commit_commonly_button)
                commitView.isClickable = true
            }

            // ② 已有录音（可重录）
            hasVoice && !ignoreHasVoice -> {
                commitView.text = UserPrefs.getString(R.string.str_task_record_delete)
                commitView.setBackgroundResource(R.drawable.shape_commit_recorder_button)
                commitView.isClickable = true
            }

            // ③ 禁用
            else -> {
                commitView.text = UserPrefs.getString(R.string.str_task_audio_commit)
                commitView.setBackgroundResource(R.drawable.shape_commit_unable_button)
                commitView.isClickable = false
            }
        }
    }


    /**
     * 暂停录音和播放：停止播放、合并已录分段并停止计时和动画
     */
    fun pauseMedia() {
        // Resets the play and record UI first, then stops the player.
        onPlaybackStopped()
        audioPlayer.pause()
        // Stops and merges any running segment, leaving recordState at Recording, so the next tap
        // starts a new segment.
        streamMerge()
        updateRecordButtonUI(ButtonState.pause)
        // The timer is cancelled without resetting maxDuration, so the remaining time carries over
        // to the next segment.
        if (countDownTimer != null) countDownTimer!!.cancel()
        animationManager.stopAnimations()
        // 停止动画显示
        animationView1.visibility = View.GONE
        animationView2.visibility = View.GONE
        progressBar.visibility = View.VISIBLE

    }


}
