/*
 * Drives the playback panel for one recorded audio clip. Binding stores the views, reads the
 * clip's URL and duration from the history entry's JSON content, opens a MediaPlayerController and
 * wires the play image to a small state machine. Taps move playbackState between Prepare, Playing,
 * Pause and Resume and call startPlayback, pause or play to match, while the player's onStop
 * callback resets the state. Two visual modes alternate: waveform images animate while sound
 * plays, and a progress bar shows otherwise. A bind method must be called before stop or
 * pausePlayback, because both touch lateinit views.
 */
package app.recorder.mapping

import android.app.Activity
import android.media.AudioManager
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import app.job.notice.MediaJsonUtils
import app.job.notice.MediaPlayerController
import app.job.notice.TaskViewModel
import app.time.formatMinuteSecondMillis
import app.time.parseDurationMillis
import auth.SingleJobQuery.History_commit
import com.welvenex.parent.R
import com.welvenex.parent.data.AudioRecordCommit

class AudioRecordController {
    private var activity: Activity? = null
    private lateinit var recordStateButton: Button
    private lateinit var recordTimeText: TextView
    private lateinit var recordPlayImage: ImageView
    private lateinit var recordLayout: RelativeLayout
    /**
     * Starts at Prepare so the first tap calls startPlayback; onStop returns Playing and Resume to
     * Prepare, while Pause is kept across a stop.
     */
    private var playbackState: PlaybackState = PlaybackState.Prepare
    private lateinit var animationImage1 : ImageView
    private lateinit var animationImage2 : ImageView
    private lateinit var progressBar: ProgressBar
    private lateinit var cancelImage: ImageView
    private var historyCommit: History_commit? = null

    private var audioPlayer: MediaPlayerController? = null
    private lateinit var audioFocusManager: AudioFocusManager
    private lateinit var callback: RecordCallback2
    private var autoStart: Boolean = false

    private var audioUrl: String = ""
    private var durationMillis: Int = 0

    enum class PlaybackState {
        Prepare,
        Playing,       // 正在播放
        Pause,         // 播放暂停
        Resume,        // 继续播放
        Stop,
        Disable
    }

    interface RecordCallback2 {
    }

    interface AudioCallback : RecordCallback2

    /**
     * Same as pausePlayback, so it also forces the Pause state.
     */
    fun stop() = pausePlayback()

    /**
     * 绑定录音界面相关视图与数据
     */
    fun bindViews(                          viewModel: TaskViewModel,
                                            activity: Activity, recordTimeText: TextView,
                                            recordStateButton: Button,
                                            recordPlayImage: ImageView,
                                            recordLayout: RelativeLayout,
                                            animationImage1: ImageView,
                                            animationImage2: ImageView,
                                            progressBar: ProgressBar,
                                            cancelImage: ImageView,
                                            historyCommit: History_commit?,
                                            callback: RecordCallback2) {

        // Delegates with autoStart set to false, so setup does not force the progress state.
        bindViewsWithAutoStart(
            viewModel,activity, recordTimeText, recordStateButton, recordPlayImage,
            recordLayout, animationImage1, animationImage2, progressBar, cancelImage,
            historyCommit,false, callback
        )
    }


    /**
     * 绑定录音界面相关视图与数据
     */
    fun bindViewsWithAutoStart(viewModel: TaskViewModel,
                                            activity: Activity, recordTimeText: TextView,
                                            recordStateButton: Button,
                                            recordPlayImage: ImageView,
                                            recordLayout: RelativeLayout,
                                            animationImage1: ImageView,
                                            animationImage2: ImageView,
                                            progressBar: ProgressBar,
                                            cancelImage: ImageView,
                                            historyCommit: History_commit?,
                                            autoStart:Boolean,
                                            callback: RecordCallback2) {
        // viewModel must be set before initPlayer, because updateBackground reads its category.
        this.viewModel = viewModel
        this.activity = activity
        this.recordStateButton = recordStateButton
        this.recordTimeText = recordTimeText
        this.recordPlayImage = recordPlayImage
        this.recordLayout = recordLayout
        this.animationImage1 = animationImage1
        this.animationImage2 = animationImage2
        this.progressBar = progressBar
        this.cancelImage = cancelImage
        this.historyCommit = historyCommit
        this.autoStart = autoStart
        this.callback = callback
        // Must run after every field above is assigned, because initPlayer reads the views,
        // activity, historyCommit and autoStart.
        initPlayer()
    }

    /**
     * 初始化播放器与音频焦点管理器，并配置播放与录音视图
     */
    private fun initPlayer() {
        updateBackground()
        // focusChangeListener is already set here because property initializers run during
        // construction, before any method call.
        audioFocusManager = AudioFocusManager(context = activity!!, focusListener = focusChangeListener)
        cancelImage.visibility = View.GONE
        recordStateButton.visibility = View.GONE
        recordLayout.visibility = View.VISIBLE
        // A new animation manager is created on each bind; it must exist before showProgressState,
        // which stops its animations.
        animationManager = AudioAnimationManager()
        animationManager.setupAnimations(activity!!,animationImage1, animationImage2)
        // With autoStart, the progress bar replaces the waveform images right away; no playback is
        // started here.
        if(autoStart){
            showProgressState()
        }
        try {
            // A missing history entry gives empty JSON. If parsing yields null or throws, audioUrl
            // stays empty and durationMillis stays 0.
            var json: String =historyCommit?.content()?:""
            var audioRecord:AudioRecordCommit? = MediaJsonUtils.parseAudioRecord(json)
            if(audioRecord != null){
                audioUrl = audioRecord.url
                durationMillis = parseDurationMillis(audioRecord.duration)
            }
        }catch (e:Exception){
            // 解析失败时保留默认地址与时长
        }
        // Each bind creates a new player and opens audioUrl, which is empty when parsing failed.
        this.audioPlayer = MediaPlayerController(activity!!)
        this.audioPlayer?.open(audioUrl,object : MediaPlayerController.PlayerCallback{
            // When the player is ready, the icon switches to pause, the waveform animation starts
            // and transient focus is requested.
            override fun onReady(){
                this@AudioRecordController.recordPlayImage.setImageResource(R.drawable.job_pause)
                showAnimationViews()
                audioFocusManager.setFocus(true)
            }
            override fun onStop(){
                // Only Playing and Resume fall back to Prepare, so the next tap goes through
                // startPlayback again; a Pause state survives the stop.
                if(playbackState == PlaybackState.Resume){ playbackState = PlaybackState.Prepare}
                if(playbackState == PlaybackState.Playing){ playbackState = PlaybackState.Prepare
                }
                // After a stop the label shows the full clip length again, the play icon returns
                // and focus is abandoned.
                this@AudioRecordController.recordTimeText.text = formatMinuteSecondMillis(durationMillis)
                this@AudioRecordController.recordPlayImage.setImageResource(R.drawable.job_play)
                showProgressState()
                audioFocusManager.setFocus(false)
            }
            override fun onProgress( left: Long,total: Long){
                // A zero remainder is ignored, so the last positive value stays until onStop
                // resets the label.
                if(left > 0L){
                    this@AudioRecordController.recordTimeText.text = formatMinuteSecondMillis(left.toInt())
                }

            }
        })

        this.recordPlayImage.setOnClickListener {
            // Tap transitions: Prepare to Playing, Playing to Pause, Pause to Resume, Resume to
            // Pause and Stop to Playing; Disable ignores taps.
            when (playbackState) {
                PlaybackState.Prepare -> {
                    audioPlayer?.startPlayback(audioUrl)
                    playbackState = PlaybackState.Playing
                    this.recordPlayImage.setImageResource(R.drawable.job_pause)
                }
                // Unlike the Resume branch, this pause leaves the waveform views showing and does
                // not abandon focus.
                PlaybackState.Playing -> {
                    audioPlayer?.pause()
                    playbackState = PlaybackState.Pause
                    this.recordPlayImage.setImageResource(R.drawable.job_play)
                }
                PlaybackState.Pause -> {
                    // Resuming calls play rather than startPlayback, and this branch shows the
                    // animation and requests focus itself.
                    audioPlayer?.play(audioUrl)
                    playbackState = PlaybackState.Resume
                    this.recordPlayImage.setImageResource(R.drawable.job_pause)
                    showAnimationViews()
                    audioFocusManager.setFocus(true)
                }
                PlaybackState.Resume -> {
                    audioPlayer?.pause()
                    playbackState = PlaybackState.Pause
                    this.recordPlayImage.setImageResource(R.drawable.job_play)
                    showProgressState()
                    audioFocusManager.setFocus(false)
                }
                PlaybackState.Stop -> {
                    audioPlayer?.play(audioUrl)
                    playbackState = PlaybackState.Playing
                    this.recordPlayImage.setImageResource(R.drawable.job_pause)
                }
                PlaybackState.Disable -> {}
            }
        }
        // Before playback the label shows the whole clip length taken from the parsed duration.
        recordTimeText.text = formatMinuteSecondMillis(durationMillis)
    }

    private lateinit var animationManager: AudioAnimationManager
    private var viewModel : TaskViewModel? = null
    // 音频焦点变化时，若正在播放则暂停
    private var focusChangeListener = object : AudioManager.OnAudioFocusChangeListener {
        // The check runs for every focus change value, not only losses, and pausePlayback here
        // does not abandon focus.
        override fun onAudioFocusChange(focusChange: Int) {
            if(audioPlayer?.isPlaying() == true){
                 pausePlayback()
            }
        }
    }

    /**
     * Sets Pause whatever the previous state was, so if it runs from Prepare, the next tap takes
     * the Pause branch and calls play instead of startPlayback. It needs a prior bind call,
     * because recordPlayImage is lateinit.
     */
    fun pausePlayback() {
        audioPlayer?.pause()
        playbackState = PlaybackState.Pause
        this.recordPlayImage.setImageResource(R.drawable.job_play)
        showProgressState()
    }

    /**
     * 显示动画视图并隐藏进度条
     */
    private fun showAnimationViews() {
        animationImage1.visibility = View.VISIBLE
        animationImage2.visibility = View.VISIBLE
        progressBar.visibility = View.GONE
        // startAnimations relies on setupAnimations, which initPlayer calls right after creating
        // the manager.
        animationManager.startAnimations()
    }

    /**
     * 显示进度状态并隐藏动画视图
     */
    private fun showProgressState() {
        animationImage1.visibility = View.GONE
        animationImage2.visibility = View.GONE
        progressBar.visibility = View.VISIBLE
        animationManager.stopAnimations()
    }

    /**
     * 获取并应用当前分类对应的背景
     */
    private fun updateBackground() {
        // Only the listed category names change the background; any other name, or a null
        // viewModel, keeps the layout's existing background.
        when (viewModel?.categoryName) {
            "glaciers" -> {
                this.recordLayout.setBackgroundResource(R.drawable.job_recorder_bg)
            }
            "oceans" -> {
                this.recordLayout.setBackgroundResource(R.drawable.job_recorder_bg6)
            }
            "forests", "deserts" -> {
                this.recordLayout.setBackgroundResource(R.drawable.job_recorder_bg3)
            }
        }
    }
}
