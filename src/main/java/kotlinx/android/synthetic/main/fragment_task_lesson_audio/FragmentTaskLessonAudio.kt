package kotlinx.android.synthetic.main.fragment_task_lesson_audio

import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.lyric.LrcView
import com.welvenex.parent.R

// Views of layout fragment_task_lesson_audio that its importers use, as the synthetic-properties plugin gave them (null without a view).
val Fragment.videoPlayButton: ImageView? get() = view?.findViewById(R.id.videoPlayButton)
val Fragment.controller_layout: RelativeLayout? get() = view?.findViewById(R.id.controller_layout)
val Fragment.lrc_view: LrcView? get() = view?.findViewById(R.id.lrc_view)
val Fragment.rl_task_audio_title: RelativeLayout? get() = view?.findViewById(R.id.rl_task_audio_title)
val Fragment.tv_task_audio_title: TextView? get() = view?.findViewById(R.id.tv_task_audio_title)
val Fragment.videoSeekbar: SeekBar? get() = view?.findViewById(R.id.videoSeekbar)
val Fragment.videoTotalTimeTextView: TextView? get() = view?.findViewById(R.id.videoTotalTimeTextView)
val Fragment.videoCurrentTimeTextView: TextView? get() = view?.findViewById(R.id.videoCurrentTimeTextView)
