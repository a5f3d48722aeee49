/*
 * Shows one audio task from the shared TaskViewModel, identified by the "position" argument, with
 * play/pause, a seek bar, elapsed and total time, and optional scrolling lyrics taken from the
 * lesson attachment. onActivityCreated reads the task and wires the play button; the first tap
 * creates and prepares a MediaPlayer, and later taps pause or resume it. While the player runs, a
 * Timer fires ProgressTask every UPDATE_INTERVAL ms, which pushes position updates to the UI
 * thread. mediaPlayer, timer and audio focus are shared state: completion or onDestroy cancel the
 * timer and release the player, and setting mediaPlayer back to null makes the next tap start a
 * fresh one.
 */
package app.job.notice

import android.content.Context
import android.graphics.Color
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.fragment.app.activityViewModels
import app.common.UserPrefs
import app.recorder.mapping.AudioFocusManager
import app.lyric.parse.LrcParser
import app.lyric.parse.LrcRow
import app.ext.bindArgument
import app.time.formatMinuteSecond
import com.welvenex.parent.R
import kotlinx.android.synthetic.main.fragment_task_lesson_audio.*
import java.io.IOException
import java.util.Timer
import java.util.TimerTask

/**
 * 音频习题，用于播放语音
 */
class LessonAudioFragment : TaskBaseFragment() {

    /**
     * Scoped to the activity, so every task fragment on the same screen reads the same task list
     * and categoryName.
     */
    private val viewModel by activityViewModels<TaskViewModel>()

    //任务当前位置
    val position: Int by bindArgument("position")

    /**
     * Null both before the first tap and after playback completes; the click handler treats null
     * as "create a new player".
     */
    var mediaPlayer: MediaPlayer? = null

    /**
     * Period of ProgressTask in milliseconds.
     */
    private val UPDATE_INTERVAL: Int = 500
    private var timer: Timer? = null
    private var timerTask: TimerTask? = null

    private lateinit var audioFocusManager: AudioFocusManager

    override fun getInnerViewId(): Int
        = R.id.layout_task_lesson_audio

    /**
     * The super call's result is discarded; this fragment always supplies its own layout.
     */
    override fun getInnerLayoutId(): Int
        {
            super.getInnerLayoutId()
            return R.layout.fragment_task_lesson_audio
        }

    /**
     * Reads no value from focusChange, so any focus change pauses playback and shows the play
     * icon, without abandoning focus.
     */
    private val focusListener =
        AudioManager.OnAudioFocusChangeListener { focusChange ->
            if (mediaPlayer != null) {
                mediaPlayer?.pause()
            }
            videoPlayButton?.setImageResource(R.drawable.player_play_icon)
        }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Must run before the audio focus manager is built and the view is filled in from the
        // task.
        bindTask(position)

        audioFocusManager = AudioFocusManager(
            activity as Context,
            focusListener
        )

        // Each step of the chain may be null; with no path the play button gets no click listener,
        // and with no duration the total-time label keeps its layout text.
        viewModel.getTask(position)?.let {
            it.material()?.let { lesson ->
                lesson.resource()?.let { resource ->
                    resource.path()?.let { path ->
                        prepareControllerLayout(lesson.attachment())
                        setupPlayButton(path)
                    }

                    resource.duration()?.let { duration ->
                        if (!duration.isEmpty()) {
                            // duration is a numeric string multiplied by 1000 before formatting,
                            // so "95.5" becomes 95500. The label is set again from the player's
                            // real duration once it is prepared.
                            videoTotalTimeTextView?.text = formatMinuteSecond(
                                (duration.toFloat() * 1000).toInt()
                            ) ?: "00:00"
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The timer has to be cancelled before the player is released, because ProgressTask reads
        // the player on the timer thread.
        stopTimer()
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    override fun onInitView() {
        super.onInitView()
        // Also called from the prepared listener, to re-enable the button that onReloadData
        // disabled.
        videoPlayButton?.setImageResource(R.drawable.player_play_icon)
        videoPlayButton?.isClickable = true
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Leaving the page pauses playback but keeps the player and timer alive, so a later tap
        // resumes from the same position.
        if (!isVisibleToUser) {
            mediaPlayer?.pause()
            videoPlayButton?.setImageResource(R.drawable.player_play_icon)
        }
    }

    override fun onReloadData() {
        super.onReloadData()
        // Shows the loading state between prepareAsync and onPrepared, and blocks taps so a second
        // player can't be requested meanwhile.
        videoPlayButton?.setImageResource(R.drawable.player_loading_img)
        videoPlayButton?.isClickable = false
    }

    private fun prepareControllerLayout(lyric: String?) {
        controller_layout?.background = null
        applyThemeColors()
        showLyrics(lyric)
    }

    private fun showLyrics(lyric: String?) {
        val list: List<LrcRow>? = LrcParser().parse(lyric)
        // A null result and an empty list are handled the same way: both the lyric view and the
        // title row are hidden.
        if (list == null) {
            lrc_view?.visibility = View.GONE
            rl_task_audio_title?.visibility = View.GONE
        } else if (list.size == 0) {
            lrc_view?.visibility = View.GONE
            rl_task_audio_title?.visibility = View.GONE
        } else {
            // 标题显示第一行歌词
            tv_task_audio_title?.text = list[0].text
            lrc_view?.visibility = View.VISIBLE
            applyLrcColors(list)
        }
    }

    /**
     * 拖动条和播放按钮的初始化
     */
    private fun setupPlayButton(path: String) {
        videoPlayButton?.setOnClickListener {
            // Three states: no player means create and prepare one; playing means pause and give
            // up focus; prepared but paused means resume and take focus back.
            if (mediaPlayer == null) {
                playAudio(path)
            } else if (mediaPlayer != null && mediaPlayer!!.isPlaying()) {
                mediaPlayer?.pause()
                videoPlayButton?.setImageResource(R.drawable.player_play_icon)
                abandonAudioFocus()
            } else {
                mediaPlayer?.start()
                videoPlayButton?.setImageResource(R.drawable.player_pause_icon)
                requestAudioFocus()
            }
        }

        videoSeekbar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            //移动过程中的业务处理
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}

            //按下进度条时出发
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            //释放按钮时触发
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                if (mediaPlayer != null) {
                    // The seek bar runs from 0 to 100, so progress is scaled to milliseconds;
                    // progress 40 with a 200000 ms duration seeks to 80000. Without a player the
                    // bar snaps back to 0.
                    mediaPlayer?.seekTo((seekBar?.progress ?: 0) * mediaPlayer!!.duration / 100)
                } else {
                    seekBar?.progress = 0
                }
            }
        })
    }

    private fun playAudio(path: String) {
        // Guard so a repeated call can't replace a player that is still live.
        if (mediaPlayer != null)
            return

        mediaPlayer = MediaPlayer()
        try {
            mediaPlayer!!.setDataSource(path)
            // Playback, the progress timer and the pause icon all start only here, after
            // asynchronous preparation finishes. The timer == null check keeps a single timer.
            mediaPlayer?.setOnPreparedListener {
                it.start()
                if (timer == null) {
                    timer = Timer()
                    timerTask = ProgressTask()
                    timer?.scheduleAtFixedRate(timerTask, 0, UPDATE_INTERVAL.toLong())
                }
                onInitView()
                videoPlayButton?.setImageResource(R.drawable.player_pause_icon)
                videoTotalTimeTextView?.text = formatMinuteSecond(mediaPlayer!!.duration)
            }

            mediaPlayer?.setOnCompletionListener {
                stopTimer()
                videoPlayButton?.setImageResource(R.drawable.player_play_icon)
                videoSeekbar?.setProgress(0)
                videoCurrentTimeTextView?.text = formatMinuteSecond(0)
                mediaPlayer?.release()
                // Releasing and nulling the player here means the next tap goes through playAudio
                // again and plays from the start.
                mediaPlayer = null
                abandonAudioFocus()
            }

            // Returns at once; errors from setDataSource are caught below, which releases the
            // player and resets it to null so a later tap can retry.
            mediaPlayer?.prepareAsync()

            requestAudioFocus()

            onReloadData()

        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            mediaPlayer?.release()
            mediaPlayer = null
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            mediaPlayer?.release()
            mediaPlayer = null
        } catch (e: IOException) {
            e.printStackTrace()
            mediaPlayer?.release()
            mediaPlayer = null
        }
    }

    /**
     * Runs on the Timer's background thread, so all view updates are posted to the UI thread.
     */
    private inner class ProgressTask : TimerTask() {

        override fun run() {
            // Reads the field once into a local, so the checks below and the later reads use the
            // same instance even if the UI thread nulls the field.
            val player = mediaPlayer
            val currentTime: Long = try {
                if (player != null) player.currentPosition.toLong() else 0
            } catch (e: IllegalStateException) {
                // A player in the wrong state, for example already released, makes this tick skip
                // its update.
                return
            }
            // Computed as a Long percentage: 30000 ms played of 120000 ms gives 100 * 30000 /
            // 120000 = 25. Without a player this is 0 / 1 = 0.
            val progress: Long = 100 * currentTime / try {
                if (player != null) player.getDuration().toLong() else 1
            } catch (e: IllegalStateException) {
                return
            }
            activity?.runOnUiThread {
                lrc_view?.updateTime(currentTime)
                videoCurrentTimeTextView?.text = formatMinuteSecond(currentTime.toInt())
                videoSeekbar?.progress = progress.toInt()
            }
        }
    }

    private fun applyLrcColors(list: List<LrcRow>) {
        // Each known category passes its own pair of colour strings to the lyric view; any other
        // category leaves lrc_view without rows.
        when (viewModel.categoryName) {
            "oceans" -> lrc_view?.setLrcRows(list, "#001D5C", "#2E4A87")

            "glaciers" -> lrc_view?.setLrcRows(list, "#FFFFFF", "#3D6DA0")

            "forests" -> lrc_view?.setLrcRows(list, "#495A06", "#5D720A")

            "deserts" -> lrc_view?.setLrcRows(list, "#C16C26", "#C58642")

            else -> {
            }
        }
    }

    private fun applyThemeColors() {
        // Must cover the same category names as applyLrcColors; an unknown name leaves the
        // layout's default colours and progress drawable.
        when (viewModel.categoryName) {
            "oceans" -> {
                tv_task_audio_title?.setTextColor(
                    Color.parseColor("#2E4A87")
                )
                videoCurrentTimeTextView?.setTextColor(
                    Color.parseColor("#2E4A87")
                )
                videoTotalTimeTextView?.setTextColor(
                    Color.parseColor("#2E4A87")
                )
                videoSeekbar?.progressDrawable = UserPrefs.getDrawable(R.drawable.progressbar_ocean)
            }
            "glaciers" -> {
                tv_task_audio_title?.setTextColor(
                    Color.parseColor("#FFFFFF")
                )
                videoCurrentTimeTextView?.setTextColor(
                    Color.parseColor("#FFFFFF")
                )
                videoTotalTimeTextView?.setTextColor(
                    Color.parseColor("#FFFFFF")
                )
                videoSeekbar?.progressDrawable = UserPrefs.getDrawable(R.drawable.progressbar_glaciers)
            }
            "forests" -> {
                tv_task_audio_title?.setTextColor(
                    Color.parseColor("#5D720A")
                )
                videoCurrentTimeTextView?.setTextColor(
                    Color.parseColor("#495A06")
                )
                videoTotalTimeTextView?.setTextColor(
                    Color.parseColor("#495A06")
                )
                videoSeekbar?.progressDrawable = UserPrefs.getDrawable(R.drawable.progressbar_forest)
            }
            "deserts" -> {
                tv_task_audio_title?.setTextColor(
                    Color.parseColor("#C58642")
                )
                videoCurrentTimeTextView?.setTextColor(
                    Color.parseColor("#C16C26")
                )
                videoTotalTimeTextView?.setTextColor(
                    Color.parseColor("#C16C26")
                )
                videoSeekbar?.progressDrawable = UserPrefs.getDrawable(R.drawable.progressbar_desert)
            }
            else -> {
            }
        }
    }

    private fun abandonAudioFocus() {
        audioFocusManager.setFocus(false)
    }

    private fun requestAudioFocus() {
        audioFocusManager.setFocus(true)
    }

    /**
     * Setting timer to null lets the next onPrepared schedule a new timer, since a cancelled Timer
     * can't be reused.
     */
    private fun stopTimer() {
        timer?.cancel()
        timer = null
    }

    companion object {

        fun newInstance(position: Int): LessonAudioFragment {
            val fragment = LessonAudioFragment()
            val arguments = Bundle()
            // Uses the same "position" key that the position property reads through bindArgument.
            arguments.putInt("position", position)
            fragment.arguments = arguments
            return fragment
        }
    }
}
