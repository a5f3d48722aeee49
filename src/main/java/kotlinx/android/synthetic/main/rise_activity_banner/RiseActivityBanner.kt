package kotlinx.android.synthetic.main.rise_activity_banner

import android.app.Activity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.welvenex.parent.R
import me.panpf.sketch.SketchImageView

// Views of layout rise_activity_banner, as the synthetic-properties plugin gave them.
val Activity.rel_title: RelativeLayout get() = findViewById(R.id.rel_title)
val Activity.text_title: TextView get() = findViewById(R.id.text_title)
val Activity.btn_back: ImageView get() = findViewById(R.id.btn_back)
val Activity.imageView: SketchImageView get() = findViewById(R.id.imageView)
