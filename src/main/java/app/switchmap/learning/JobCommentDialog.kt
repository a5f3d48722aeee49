/*
 * Shows a job's correction result as a full-screen dialog whose layout is built entirely in code:
 * a close button, the job title, a grade icon, an optional audio row with a play/pause control and
 * progress, and optional comment text. showJob stores the job's correction data and title and then
 * shows the dialog; onCreateView reads those fields once to decide which views to add, so they
 * must be set before the view is created. When an audio url is present, loadAudio creates a
 * MediaPlayerController whose callbacks drive the shared state, play icon, progress bar and
 * remaining-time text. resetPlayer pauses and releases that player and is run both on dismissal
 * and from selfDismiss.
 */
package app.switchmap.learning

import android.graphics.Color
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.common.UserPrefs
import app.ext.setBoldTypeface
import app.ext.setIntervalClickListener
import app.job.notice.MediaPlayerController
import app.lifecycle.LifecycleDialog
import app.time.dpToPxInt
import app.time.formatDuration
import app.time.formatMinuteSecond
import com.welvenex.parent.R
import com.welvenex.parent.data.CorrectedType
import com.welvenex.parent.data.JobInfo
import com.welvenex.parent.widget.JobEvaluateProgressBar

class JobCommentDialog : LifecycleDialog() {

    /**
     * Set only by showJob; while null, no grade icon, audio row or comment view is added.
     */
    private var correctedType: CorrectedType? = null
    /**
     * Created only in loadAudio, so it stays null when there is no audio url and every ?. call on
     * it does nothing.
     */
    private var audioPlayer: MediaPlayerController? = null
    private var playIcon: ImageView? = null
    private var progressBar: JobEvaluateProgressBar? = null
    private var durationText: TextView? = null
    private var title = ""


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(true)
        (view?.parent as? View)?.setBackgroundColor(Color.TRANSPARENT)
        // Setting this listener replaces the dialog's existing dismiss handling, so onDismiss(it)
        // is forwarded to keep the fragment's own dismissal logic running before the player is
        // released.
        dialog?.setOnDismissListener {
            onDismiss(it)
            resetPlayer()
        }
    }

    /**
     * Children are stacked inside a RelativeLayout by top margins alone: title at 7dp, standalone
     * grade icon at 48dp, audio row at 66dp, and comments at 66dp or 123dp depending on whether
     * the audio row exists.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = RelativeLayout(requireContext())
        root.setBackgroundResource(R.drawable.job_review_bg)

        val close = ImageView(requireContext()).apply {
            setImageResource(R.drawable.icon_close)
            setIntervalClickListener { selfDismiss() }
        }
        val closeParams = RelativeLayout.LayoutParams(dpToPxInt(24), dpToPxInt(24)).apply {
            addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            setMargins(dpToPxInt(0), dpToPxInt(8), dpToPxInt(9), dpToPxInt(0))
        }
        root.addView(close, closeParams)

        val content = TextView(requireContext())
        content.textSize = 16f
        content.setTextColor(UserPrefs.getColor(R.color.color_515151))
        content.text = title
        content.gravity = Gravity.CENTER_VERTICAL

        val contentParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            dpToPxInt(50)
        ).apply {
            addRule(RelativeLayout.CENTER_HORIZONTAL)
            setMargins(dpToPxInt(0), dpToPxInt(7), dpToPxInt(0), dpToPxInt(0))
        }
        root.addView(content, contentParams)

        // Any grade string not listed below, such as "D" or "", falls back to level_icon_w.
        correctedType?.grade?.let {
            val gradeIcon = when(it) {
                "A" -> R.drawable.level_icon_a
                "A-" -> R.drawable.level_icon_a_sub
                "B" -> R.drawable.level_icon_b
                "B+" -> R.drawable.level_icon_b_up
                "B-" -> R.drawable.level_icon_b_sub
                "C" -> R.drawable.level_icon_c
                "C+" -> R.drawable.level_icon_c_up
                "C-" -> R.drawable.level_icon_c_sub
                else -> R.drawable.level_icon_w
            }
            // With no comments and no audio, the grade is shown as a large 64x67dp icon under the
            // title; otherwise it becomes a smaller 48x50dp icon to the left of the title so the
            // space below is left for audio and comments.
            if (correctedType?.comments.isNullOrEmpty() && correctedType?.audio_url.isNullOrEmpty()) {
                val gradeView = ImageView(requireContext())
                gradeView.setImageResource(gradeIcon)
                val gradeParams = RelativeLayout.LayoutParams(dpToPxInt(64), dpToPxInt(67))
                gradeParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
                gradeParams.setMargins(dpToPxInt(0), dpToPxInt(48), dpToPxInt(0), dpToPxInt(10))
                root.addView(gradeView, gradeParams)
            } else {
                // setCompoundDrawables draws using the drawable's own bounds, so setBounds is
                // needed here or the icon would have no size.
                val drawable = resources.getDrawable(gradeIcon)
                drawable.setBounds(0, 0, dpToPxInt(48), dpToPxInt(50))
                content.setCompoundDrawables(drawable, null, null, null)
                content.compoundDrawablePadding = dpToPxInt(16)
            }
        }

        // Only a non-empty url builds the audio row and opens a player.
        correctedType?.audio_url?.takeIf { it.isNotEmpty() }?.let { url ->
            val audioLayout = LinearLayout(requireContext())
            audioLayout.orientation = LinearLayout.HORIZONTAL
            audioLayout.setBackgroundResource(
                R.drawable.comments_audio_bg
            )

            audioLayout.gravity = Gravity.CENTER_VERTICAL
            playIcon = ImageView(requireContext())
            playIcon?.setImageResource(
                R.drawable.self_play
            )
            // The tap handler is a small state machine: Prepare and Stop start playback from the
            // url, Playing pauses, and Pause resumes; every branch ends in Playing or Pause and
            // swaps the icon to match (pause icon while playing).
            playIcon?.setIntervalClickListener {
                when (state) {
                    PlayState.Prepare -> {
                        audioPlayer?.startPlayback(url)
                        state = PlayState.Playing
                        playIcon?.setImageResource(
                            R.drawable.self_pause
                        )
                    }
                    PlayState.Playing -> {
                        audioPlayer?.pause()
                        state = PlayState.Pause
                        playIcon?.setImageResource(
                            R.drawable.self_play
                        )
                    }
                    PlayState.Pause -> {
                        audioPlayer?.resume(url)
                        state = PlayState.Playing
                        playIcon?.setImageResource(
                            R.drawable.self_pause
                        )
                    }
                    PlayState.Stop -> {
                        audioPlayer?.startPlayback(url)
                        state = PlayState.Playing
                        playIcon?.setImageResource(
                            R.drawable.self_pause
                        )
                    }
                }
            }
            val playParams = LinearLayout.LayoutParams(dpToPxInt(29), dpToPxInt(29))
            playParams.marginStart = dpToPxInt(10)
            playParams.marginEnd = dpToPxInt(16)
            audioLayout.addView(playIcon, playParams)

            progressBar = JobEvaluateProgressBar(requireContext())
            progressBar?.setProgress(0.0f)
            // When duration is null, the bar gets no audio time and only its zero progress is set.
            correctedType?.duration?.let {
                progressBar?.setAudioTime(it.toFloat())
            }
            audioLayout.addView(progressBar, LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT))

            durationText = TextView(requireContext())
            durationText?.text = correctedType?.duration?.toFloat().formatDuration()
            durationText?.textSize = 16f
            durationText?.setTextColor(UserPrefs.getColor(com.netease.nim.uikit.R.color.color_ffffff))
            durationText?.setBoldTypeface()
            durationText?.gravity = Gravity.CENTER_VERTICAL
            val durationParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
            durationParams.marginEnd = dpToPxInt(10)
            durationParams.marginStart = dpToPxInt(11)
            audioLayout.addView(durationText, durationParams)

            val audioParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, dpToPxInt(45))
            audioParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
            // Without comments the row keeps a 16dp bottom margin itself; with comments the
            // comment view supplies the bottom spacing.
            if (correctedType?.comments == null) {
                audioParams.setMargins(dpToPxInt(0), dpToPxInt(66), dpToPxInt(0), dpToPxInt(16))
            } else {
                audioParams.setMargins(dpToPxInt(0), dpToPxInt(66), dpToPxInt(0), dpToPxInt(0))
            }
            root.addView(audioLayout, audioParams)
            // Called only after playIcon, progressBar and durationText exist, so the player's
            // callbacks have views to update.
            loadAudio(url)
        }

        correctedType?.comments?.let {
            // 123dp places the comments below the audio row: 66dp row top plus 45dp row height
            // plus a 12dp gap.
            val margin = if (correctedType?.audio_url.isNullOrEmpty()) dpToPxInt(66)
            else dpToPxInt(123)
            val commentView = TextView(requireContext())
            commentView.text = it
            commentView.textSize = 14f
            commentView.setBoldTypeface()
            commentView.setLineSpacing(dpToPxInt(5).toFloat(), 1.0f)
            commentView.setTextColor(UserPrefs.getColor(R.color.color_979797))
            commentView.setBackgroundResource(R.drawable.comments_bg)
            commentView.setPadding(dpToPxInt(27), dpToPxInt(10), dpToPxInt(27), dpToPxInt(10))
            // Long comments are capped at 188dp tall and, with the scrolling movement method,
            // scroll inside the view instead of growing the dialog.
            commentView.maxHeight = dpToPxInt(188)
            commentView.movementMethod = ScrollingMovementMethod.getInstance()
            val commentParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            commentParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
            commentParams.marginStart = dpToPxInt(14)
            commentParams.marginEnd = dpToPxInt(14)
            commentParams.setMargins(dpToPxInt(0), margin, dpToPxInt(0), dpToPxInt(16))
            root.addView(commentView, commentParams)
        }
        return root
    }

    /**
     * Starts at Prepare so the first tap calls startPlayback; resetPlayer returns it here.
     */
    private var state = PlayState.Prepare

    enum class PlayState {
        Prepare, Playing, Pause, Stop
    }

    /**
     * onProgress shows the time left and the fraction played: for duration 30000 and progress
     * 12000 the text is formatMinuteSecond of 18000 and the bar is set to 0.4.
     */
    private fun loadAudio(url: String) {
        audioPlayer = MediaPlayerController(activity)
        audioPlayer?.open(url, object : MediaPlayerController.PlayerCallback {
            // Marks the state as Playing with the pause icon, so the next tap takes the pause
            // branch.
            override fun onReady() {
                playIcon?.setImageResource(
                    R.drawable.self_pause
                )
                state = PlayState.Playing
            }

            override fun onProgress(progress: Long, duration: Long) {
                durationText?.text = (duration - progress).toInt().formatMinuteSecond()
                progressBar?.setProgress(progress / duration.toFloat())
            }

            // Moving to Stop makes the next tap call startPlayback again, and the text goes back
            // to the full duration.
            override fun onError(type: String) {
                state = PlayState.Stop
                playIcon?.setImageResource(
                    R.drawable.self_play
                )
                durationText?.text = correctedType?.duration?.toFloat().formatDuration()
            }

            // Does nothing, so state, icon and text keep whatever the last callback or tap set.
            override fun onStop() {
            }

        })
    }

    /**
     * Pauses and releases the player, zeroes the bar and resets state to Prepare; the icon and
     * duration text are left as they were.
     */
    private fun resetPlayer() {
        audioPlayer?.pause()
        audioPlayer?.release()
        progressBar?.setProgress(0.0f)
        state = PlayState.Prepare
    }

    /**
     * Must be called before the view is built, because onCreateView reads correctedType and title
     * only once.
     */
    fun showJob(fragment: Fragment?, job: JobInfo) {
        this.correctedType = job.corrected
        this.title = job.title.toString()
        selfShow(fragment)
    }

    /**
     * Releases audio before the base class dismisses the dialog.
     */
    override fun selfDismiss() {
        resetPlayer()
        super.selfDismiss()
    }

    /**
     * Only delegates; the player is released through resetPlayer on dismissal rather than here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }


}
