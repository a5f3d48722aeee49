/*
 * Shows one task check as a dialog with a text, flower-count and audio panel and an image and
 * video panel, picking which to show from which fields of the TaskCheckEntity are filled.
 * onCreateView styles the window, then bindViews builds the layout once, handing off to
 * setupFlowerView for text, flowers and the audio button and to setupImageList for the horizontal
 * media list. Audio goes through one MediaPlayerController; its callbacks, the seek bar and the
 * play button all read and write the shared state field. The back key and both close views route
 * through dismissWithAnimation, and the dialog closes when the content exit animation ends.
 */
package app.player

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.UserPrefs
import app.job.notice.MediaJsonUtils
import app.job.notice.MediaPlayerController
import app.job.notice.SoundPoolManager
import app.job.notice.TaskCheckEntity
import app.rxbus.EventBus
import app.time.dpToPxInt
import app.time.formatDuration
import app.time.formatMinuteSecond
import com.welvenex.parent.R
import com.welvenex.parent.data.DialogImageAndVideo
import com.welvenex.parent.ui.ImagePreviewActivity
import com.welvenex.parent.ui.RiseVideoPlayer
import com.welvenex.parent.ui.job.dialog.DialogImgAndVideoAdapter
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * Must be opened with showWithTask rather than show, so that the task entity is set before the
 * fragment is created.
 */
class TaskDialogFragment : AppCompatDialogFragment() {

    /**
     * Set by showWithTask and read in onCreateView, so it must be assigned before the view is
     * created. A dialog the system recreates (rotation, process restore) has none and closes in
     * onCreate.
     */
    private lateinit var check: TaskCheckEntity
    /**
     * Created only by setupAudioPlayer, which runs only for a non-empty audioPath, so a non-null
     * player implies the task has audio.
     */
    private var player: MediaPlayerController? = null
    private lateinit var animationSetContent: AnimationSet
    private lateinit var animationSetDoctor: AnimationSet
    private lateinit var animationSetMain: AnimationSet
    /**
     * previousClickTime and lastClickTime hold the times of the two most recent
     * dismissWithAnimation calls and feed its 500 ms check.
     */
    private var previousClickTime: Long = 0
    private var lastClickTime: Long = 0
    /**
     * Shared by the play-button click handler, the player's onReady and onStop callbacks and
     * resetPlayer, and decides what the next play-button tap does.
     */
    private var state = PlayState.Prepare

    enum class PlayState {
        Prepare, Playing, Pause, Resume, Stop
    }

    /**
     * The dismissal itself happens in the content animation's end listener, so this only starts
     * the exit animations and stops the audio.
     */
    private fun dismissWithAnimation(view : View) {
        previousClickTime = lastClickTime
        lastClickTime = System.currentTimeMillis()
        val difference = lastClickTime - previousClickTime
        // Animations restart only if more than 500 ms passed since the previous call. The first
        // call always animates because previousClickTime starts at 0. A second tap 200 ms later
        // skips the animations but still resets the player.
        if (difference > 500){
            view.findViewById<ImageView>(R.id.iv_dialog_doctor).startAnimation(animationSetDoctor)
            view.findViewById<RelativeLayout>(R.id.rl_dialog_task_content).startAnimation(animationSetContent)
            view.findViewById<RelativeLayout>(R.id.rl_dialog_task_main).startAnimation(animationSetMain)
        }

        resetPlayer(view)
    }

    /**
     * Creates a new controller for url and binds its callbacks and the seek bar to the views under
     * rootView. The image tab calls it again after resetPlayer to get a fresh, stopped player.
     */
    private fun setupAudioPlayer(url: String, duration: String?, rootView: View) {
        // A null or empty duration (a check's audio without one) leaves the total-time label as
        // the layout's default.
        duration?.toFloatOrNull()?.let {
            rootView.findViewById<TextView>(R.id.videoTotalTimeTextView).text =
                formatDuration(it)
        }
        player = MediaPlayerController(activity)
        player?.open(url, object : MediaPlayerController.PlayerCallback {
            override fun onProgress(current: Long, totalSize: Long) {
                // Progress is shown as a whole percentage of totalSize. For example, current 30000
                // of totalSize 120000 gives 30000 * 100 / 120000 = 25.
                rootView.findViewById<TextView>(R.id.videoCurrentTimeTextView).text =
                    formatMinuteSecond(current.toInt())
                rootView.findViewById<SeekBar>(R.id.videoSeekbar)
                    .setProgress((current * 100 / totalSize).toInt())
            }

            override fun onError(type: String) {
                // A failed load swaps in the unavailable icon and makes the play button
                // unclickable until onReady or a seek ends.
                rootView.findViewById<ImageView>(R.id.iv_dialog_task_play)
                    .setImageResource(R.drawable.icon_audio_unable)
                rootView.findViewById<ImageView>(R.id.iv_dialog_task_play).isClickable = false
            }

            override fun onReady() {
                rootView.findViewById<ImageView>(R.id.iv_dialog_task_play)
                    .setImageResource(R.drawable.icon_video_stop)
                state = PlayState.Playing
                rootView.findViewById<ImageView>(R.id.iv_dialog_task_play).isClickable = true
            }

            override fun onStop() {
                // Playing and Resume both fall back to Prepare when playback stops, so the next
                // tap starts afresh through startPlayback. A Pause state is kept as is.
                if (state === PlayState.Resume) {
                    state = PlayState.Prepare
                }
                if (state === PlayState.Playing) {
                    state = PlayState.Prepare
                }
                rootView.findViewById<ImageView>(R.id.iv_dialog_task_play)
                    .setImageResource(R.drawable.icon_video_play)
                rootView.findViewById<ImageView>(R.id.iv_dialog_task_play).isClickable = true
            }
        })
        rootView.findViewById<SeekBar>(R.id.videoSeekbar)
            .setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}
                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                    // Touching the seek bar disables the play button so a tap can't change state
                    // mid-drag. onStopTrackingTouch clickable again.
                    rootView.findViewById<ImageView>(R.id.iv_dialog_task_play)
                        .setImageResource(R.drawable.icon_audio_unable)
                    rootView.findViewById<ImageView>(R.id.iv_dialog_task_play).isClickable = false
                }

                @SensorsDataInstrumented
                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    // A seek is applied only while audio is playing and a duration string is
                    // present.
                    if (player != null && !duration.isNullOrEmpty() && player?.isPlaying!!) {
                        // The percentage is mapped onto duration * 1000. For progress 40 and
                        // duration "90.5": 90500 * 40 / 100 = 36200 is passed to seekTo.
                        player!!.seekTo((seekBar!!.progress.toLong() * (duration!!.toFloat() * 1000).toLong() / 100))
                        rootView.findViewById<ImageView>(R.id.iv_dialog_task_play)
                            .setImageResource(R.drawable.icon_video_stop)
                    } else {
                        // When not playing, the drag is undone: the thumb snaps back to the
                        // current position as a percentage of duration * 1000, or to the start
                        // when no duration is known.
                        player?.let {
                            val total = ((duration?.toFloatOrNull() ?: 0f) * 1000).toLong()
                            val current = it.prepareAndGetPosition()
                            seekBar!!.progress = if (total > 0) (current * 100 / total).toInt() else 0
                            rootView.findViewById<ImageView>(R.id.iv_dialog_task_play)
                                .setImageResource(R.drawable.icon_video_play)
                        }
                    }
                    rootView.findViewById<ImageView>(R.id.iv_dialog_task_play).isClickable = true
                    SensorsDataAutoTrackHelper.trackViewOnClick(seekBar)
                }
            })
    }

    /**
     * Builds the media list with the video, if any, as the first entry and then the parsed
     * pictures. A preview opens with the picture URLs alone, without the video.
     */
    private fun setupImageList(rootView: View, taskInfo: TaskCheckEntity) {
        val images = ArrayList<DialogImageAndVideo>()
        var imageUrls = ArrayList<String>()
        // The video entry is added only when all four video fields are non-empty. With any one
        // missing, the list holds pictures only.
        if (!taskInfo.videoId.isNullOrEmpty() && !taskInfo.videoCover.isNullOrEmpty() &&
            !taskInfo.videoAspectRatio.isNullOrEmpty() && !taskInfo.videoDuration.isNullOrEmpty()) {
            images.add(DialogImageAndVideo("task_video", videoId = taskInfo.videoId!!, videoCover = taskInfo.videoCover!!, videoLength = taskInfo.videoDuration?.toString()!!, videoRatio = taskInfo.videoAspectRatio!!))
        }
        if (!taskInfo.picture.isNullOrEmpty()) {
            images.addAll(MediaJsonUtils.parseDialogImages(taskInfo.picture!!))
            imageUrls = MediaJsonUtils.splitNonEmpty(taskInfo.picture!!)
        }

        val layoutManager = LinearLayoutManager(activity as Context)
        layoutManager.orientation = RecyclerView.HORIZONTAL
        rootView.findViewById<RecyclerView>(R.id.rv_dialog_task_img).layoutManager = layoutManager
        val adapter = DialogImgAndVideoAdapter(images, object : DialogImgAndVideoAdapter.ItemClickCallback {
            override fun onImageClick(url: String, position: Int, parentView: RelativeLayout) {
                // More entries than URLs is taken to mean a video sits at index 0, so picture
                // positions shift down by one. With a video and three pictures, tapping adapter
                // position 2 previews URL index 1.
                if (images.size > imageUrls.size) {
                    ImagePreviewActivity.startPreviewFromRecycler(context!!,
                        rootView.findViewById<RecyclerView>(R.id.rv_dialog_task_img) to position - 1,
                        imageUrls, position - 1, imageUrls)
                } else {
                    ImagePreviewActivity.startPreviewFromRecycler(context!!,
                        rootView.findViewById<RecyclerView>(R.id.rv_dialog_task_img) to position,
                        imageUrls, position, imageUrls)
                }

            }

            override fun onVideoClick(videoInfo: DialogImageAndVideo, view: RelativeLayout) {
                // A video tap leaves the dialog and its audio as they are and launches the player
                // built from the entry's id and cover.
                val builder: RiseVideoPlayer.Companion.Builder =
                    RiseVideoPlayer.newBuilder()
                builder.setVideoId(videoInfo.videoId)
                builder.setThumb(videoInfo.videoCover)
                builder.start(requireContext())
            }
        })
        rootView.findViewById<RecyclerView>(R.id.rv_dialog_task_img).adapter = adapter
    }

    @SuppressLint("SetTextI18n")
    private fun setupFlowerView(rootView: View, taskInfo: TaskCheckEntity) {
        rootView.findViewById<TextView>(R.id.tv_dialog_flower_content).movementMethod =
            ScrollingMovementMethod.getInstance()
        // Neither text nor flowers: the whole text block is hidden but keeps its space, since it
        // is made INVISIBLE.
        if (taskInfo.text.isNullOrEmpty() && taskInfo.safflower.isNullOrEmpty()) {
            rootView.findViewById<RelativeLayout>(R.id.ll_dialog_task_text).visibility =
                View.INVISIBLE
        } else if (taskInfo.text.isNullOrEmpty()) {
            rootView.findViewById<RelativeLayout>(R.id.rl_dialog_flower_small).visibility =
                View.INVISIBLE
            rootView.findViewById<RelativeLayout>(R.id.rl_dialog_flower_big).visibility =
                View.VISIBLE
            rootView.findViewById<TextView>(R.id.tv_dialog_flower_number_big).text =
                " x " + taskInfo.safflower + " "
        } else if (taskInfo.safflower.isNullOrEmpty()) {
            rootView.findViewById<RelativeLayout>(R.id.rl_dialog_flower_small).visibility =
                View.VISIBLE
            rootView.findViewById<RelativeLayout>(R.id.rl_dialog_flower_big).visibility =
                View.INVISIBLE
            rootView.findViewById<ImageView>(R.id.iv_dialog_flower_small).visibility = View.GONE
            rootView.findViewById<TextView>(R.id.tv_dialog_flower_number).visibility = View.GONE
            rootView.findViewById<TextView>(R.id.tv_dialog_flower_content).text = taskInfo.text
        } else {
            rootView.findViewById<RelativeLayout>(R.id.rl_dialog_flower_small).visibility =
                View.VISIBLE
            rootView.findViewById<RelativeLayout>(R.id.rl_dialog_flower_big).visibility =
                View.INVISIBLE
            rootView.findViewById<TextView>(R.id.tv_dialog_flower_number).text =
                " x " + taskInfo.safflower + " "
            rootView.findViewById<TextView>(R.id.tv_dialog_flower_content).text = taskInfo.text
        }
        // Without audio, the audio row and play button are hidden and a plain white circle is
        // shown in their place.
        if (taskInfo.audioPath.isNullOrEmpty()) {
            rootView.findViewById<LinearLayout>(R.id.ll_dialog_task_audio).visibility =
                View.INVISIBLE
            rootView.findViewById<ImageView>(R.id.iv_dialog_audio_text_white_circle).visibility =
                View.VISIBLE
            rootView.findViewById<ImageView>(R.id.iv_dialog_task_play).visibility =
                View.GONE
        } else {
            setupAudioPlayer(taskInfo.audioPath!!, taskInfo.audioDuration, rootView)
            rootView.findViewById<ImageView>(R.id.iv_dialog_task_play)
                .setOnClickListener(object : View.OnClickListener {
                    @SensorsDataInstrumented
                    override fun onClick(v: View?) {
                        // Cycle: Prepare starts via startPlayback and goes to Playing. Playing or
                        // Resume pauses to Pause. Pause resumes via play to Resume. Stop replays
                        // to Playing. The icon shows stop while sound is meant to be playing and
                        // play otherwise.
                        when (state) {
                            PlayState.Prepare -> {
                                player?.startPlayback(taskInfo.audioPath!!)
                                state = PlayState.Playing
                                rootView.findViewById<ImageView>(R.id.iv_dialog_task_play)
                                    .setImageResource(R.drawable.icon_video_stop)
                            }

                            PlayState.Playing -> {
                                player?.pause()
                                state = PlayState.Pause
                                rootView.findViewById<ImageView>(R.id.iv_dialog_task_play)
                                    .setImageResource(R.drawable.icon_video_play)
                            }

                            PlayState.Pause -> {
                                player?.play(taskInfo.audioPath!!)
                                state = PlayState.Resume
                                rootView.findViewById<ImageView>(R.id.iv_dialog_task_play)
                                    .setImageResource(R.drawable.icon_video_stop)
                            }

                            PlayState.Resume -> {
                                player?.pause()
                                state = PlayState.Pause
                                rootView.findViewById<ImageView>(R.id.iv_dialog_task_play)
                                    .setImageResource(R.drawable.icon_video_play)
                            }

                            PlayState.Stop -> {
                                player?.play(taskInfo.audioPath!!)
                                state = PlayState.Playing
                                rootView.findViewById<ImageView>(R.id.iv_dialog_task_play)
                                    .setImageResource(R.drawable.icon_video_stop)
                            }
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    }
                })
        }
    }

    /**
     * Chooses the layout from the entity's contents, installs the back-key and tab handlers, and
     * returns rootView for onCreateView.
     */
    private fun bindViews(rootView: View, taskInfo: TaskCheckEntity):View {
        // The seek bar thumb is replaced with a circle drawable and given a zero offset.
        rootView.findViewById<SeekBar>(R.id.videoSeekbar).thumb = UserPrefs.getDrawable(R.drawable.circle_drawable)
        rootView.findViewById<SeekBar>(R.id.videoSeekbar).thumbOffset = dpToPxInt(0)
        setupAnimations(rootView)
        // Back is consumed so the dialog exits through the animated path instead of closing at
        // once. Other keys are passed on.
        dialog?.setOnKeyListener { _: DialogInterface?, keyCode: Int, _: KeyEvent? ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dismissWithAnimation(rootView)
                true
            } else {
                false
            }
        }
        // textAudioEmpty requires text, audio and flowers all to be missing, and mediaEmpty
        // requires both picture and videoId to be missing.
        val textAudioEmpty = taskInfo.text.isNullOrEmpty() && taskInfo.audioPath.isNullOrEmpty() &&
                taskInfo.safflower.isNullOrEmpty()
        val mediaEmpty = taskInfo.picture.isNullOrEmpty() && taskInfo.videoId.isNullOrEmpty()
        if (textAudioEmpty || mediaEmpty) {
            if (mediaEmpty) {
                // With nothing to show at all, the exit animation starts right away during view
                // creation.
                if (textAudioEmpty) {
                    dismissWithAnimation(rootView)
                } else{
                    // Text and audio only: that panel is shown alone and the tab row is hidden, so
                    // there is no switching.
                    rootView.findViewById<LinearLayout>(R.id.ll_dialog_task_text_audio).visibility =
                        View.VISIBLE
                    rootView.findViewById<LinearLayout>(R.id.ll_dialog_task_video_img).visibility =
                        View.GONE
                    rootView.findViewById<RelativeLayout>(R.id.rl_dialog_task_content).setBackgroundResource(R.drawable.rlbg_text_audio)
                    rootView.findViewById<LinearLayout>(R.id.ll_dialog_task_tab).visibility = View.GONE
                    setupFlowerView(rootView, taskInfo)
                }
            } else{
                // Media only: the media panel is shown alone, again without tabs.
                rootView.findViewById<LinearLayout>(R.id.ll_dialog_task_text_audio).visibility =
                    View.GONE
                rootView.findViewById<LinearLayout>(R.id.ll_dialog_task_video_img).visibility =
                    View.VISIBLE
                rootView.findViewById<RelativeLayout>(R.id.rl_dialog_task_content).setBackgroundResource(R.drawable.rlbg_text_audio)
                rootView.findViewById<LinearLayout>(R.id.ll_dialog_task_tab).visibility = View.GONE
                setupImageList(rootView, taskInfo)
            }
        } else {
            // Both kinds present: both panels are filled and the tab row lets the user switch
            // between them.
            rootView.findViewById<RelativeLayout>(R.id.rl_dialog_task_content).setBackgroundResource(R.drawable.rlbg_text_audio_img)
            rootView.findViewById<LinearLayout>(R.id.ll_dialog_task_tab).visibility = View.VISIBLE
            setupFlowerView(rootView, taskInfo)
            setupImageList(rootView, taskInfo)
        }
        rootView.findViewById<View>(R.id.view_dialog_dismiss)
            .setOnClickListener(object : View.OnClickListener {
                @SensorsDataInstrumented
                override fun onClick(v: View?) {
                    SoundPoolManager.getInstance().playSound(1)
                    dismissWithAnimation(rootView)
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            })
        rootView.findViewById<ImageView>(R.id.iv_dialog_doctor)
            .setOnClickListener(object : View.OnClickListener {
                @SensorsDataInstrumented
                override fun onClick(v: View?) {
                    SoundPoolManager.getInstance().playSound(1)
                    dismissWithAnimation(rootView)
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            })
        rootView.findViewById<ImageView>(R.id.iv_dialog_task_text)
            .setOnClickListener(AudioTextClickListener(rootView))
        rootView.findViewById<ImageView>(R.id.iv_dialog_task_img)
            .setOnClickListener(object : View.OnClickListener {
                @SensorsDataInstrumented
                override fun onClick(v: View?) {
                    SoundPoolManager.getInstance().playSound(1)
                    // Switching to media stops audio that is still playing. The audioPath!! holds
                    // here because a player exists only when audio was set up. The player is
                    // rebuilt so the audio tab starts fresh.
                    if (player != null && player!!.isPlaying) {
                        resetPlayer(rootView)
                        rootView.findViewById<ImageView>(R.id.iv_dialog_task_play)
                            .setImageResource(R.drawable.icon_video_play)
                        rootView.findViewById<ImageView>(R.id.iv_dialog_task_play).isClickable = true
                        setupAudioPlayer(taskInfo.audioPath!!, taskInfo.audioDuration, rootView)
                    }
                    rootView.findViewById<LinearLayout>(R.id.ll_dialog_task_text_audio).visibility =
                        View.GONE
                    rootView.findViewById<LinearLayout>(R.id.ll_dialog_task_video_img).visibility =
                        View.VISIBLE
                    // The media tab uses the background variant for the left-top corner, while the
                    // text tab uses the plain text-audio-image background.
                    rootView.findViewById<RelativeLayout>(R.id.rl_dialog_task_content)
                        .setBackgroundResource(R.drawable.rlbg_text_audio_img_left_top)
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            })
        return rootView
    }

    /**
     * Pauses and releases the current controller, rewinds the bar and returns state to Prepare so
     * the next tap starts playback again. The player field keeps its released object.
     */
    private fun resetPlayer(rootView: View) {
        player?.pause()
        player?.release()
        rootView.findViewById<SeekBar>(R.id.videoSeekbar).progress = 0
        state = PlayState.Prepare
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the entity there is nothing to bind, so the dialog closes before any view is
        // created.
        if (!::check.isInitialized) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The dialog window is made transparent with no dim behind it, so only the layout's own
        // backgrounds show.
        dialog?.window?.setBackgroundDrawableResource(R.drawable.transparent_background)
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        val wlp: WindowManager.LayoutParams? = dialog?.window?.attributes
        wlp?.verticalMargin = 20f
        dialog?.window?.attributes = wlp
        // The view is inflated without attaching it to the container, as a DialogFragment's window
        // attaches it itself.
        val view = inflater.inflate(R.layout.dialog_task_layout,container,false)
        return bindViews(view, check)
    }

    /**
     * The content, doctor and main exit animations all start together in dismissWithAnimation.
     * Only the content one has fillAfter and a listener, so its end decides when the dialog
     * closes.
     */
    private fun setupAnimations(rootView: View){
        animationSetContent = AnimationUtils.loadAnimation(context, R.anim.rl_dialog_content) as AnimationSet
        animationSetDoctor = AnimationUtils.loadAnimation(context, R.anim.iv_dialog_content) as AnimationSet
        animationSetMain = AnimationUtils.loadAnimation(context, R.anim.rl_dialog_main) as AnimationSet
        animationSetContent.fillAfter = true
        animationSetContent.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                // Posts the event 3001 on EventBus just before closing, so subscribers hear of
                // every animated dismissal.
                EventBus.post(3001)
                dismiss()
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
    }


    /**
     * Switches rootView to the text and audio panel; v is the clicked view.
     */
    private class AudioTextClickListener(private val rootView: View) : View.OnClickListener {
        /**
         * This tab switch only changes visibility and background and leaves the audio player and
         * its state alone.
         */
        @SensorsDataInstrumented
        override fun onClick(v: View?) {
            SoundPoolManager.getInstance().playSound(1)
            rootView.findViewById<LinearLayout>(R.id.ll_dialog_task_text_audio).visibility =
                View.VISIBLE
            rootView.findViewById<LinearLayout>(R.id.ll_dialog_task_video_img).visibility =
                View.GONE
            rootView.findViewById<RelativeLayout>(R.id.rl_dialog_task_content)
                .setBackgroundResource(R.drawable.rlbg_text_audio_img)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    /**
     * FragmentManager.show commits its transaction and runs it later, so the entity is assigned
     * before onCreate and onCreateView run. It is shown with an empty tag.
     */
    fun showWithTask(manager: FragmentManager, check: TaskCheckEntity){
        super.show(manager, "")
        this.check = check
    }

    /**
     * Releases the audio when the view goes away, including a dismissal that never went through
     * resetPlayer.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        player?.release()
    }
}
