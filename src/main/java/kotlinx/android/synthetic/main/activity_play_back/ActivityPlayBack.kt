package kotlinx.android.synthetic.main.activity_play_back

import android.app.Activity
import android.view.TextureView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.welvenex.parent.R
import com.welvenex.parent.widget.video.VideoGestureView
import com.welvenex.parent.widget.video.VideoTimelineView

// Views of layout activity_play_back that its importers use, as the synthetic-properties plugin gave them.
val Activity.videoView: TextureView get() = findViewById(R.id.videoView)
val Activity.video_time_line: VideoTimelineView get() = findViewById(R.id.video_time_line)
val Activity.text_play_time: TextView get() = findViewById(R.id.text_play_time)
val Activity.text_total_time: TextView get() = findViewById(R.id.text_total_time)
val Activity.text_title: TextView get() = findViewById(R.id.text_title)
val Activity.text_room: TextView get() = findViewById(R.id.text_room)
val Activity.recycler_im: RecyclerView get() = findViewById(R.id.recycler_im)
val Activity.view_event: VideoGestureView get() = findViewById(R.id.view_event)
val Activity.linearlayout_control: LinearLayout get() = findViewById(R.id.linearlayout_control)
val Activity.img_play: ImageView get() = findViewById(R.id.img_play)
val Activity.loadingView_playback: LottieAnimationView get() = findViewById(R.id.loadingView_playback)
val Activity.group_control: Group get() = findViewById(R.id.group_control)
