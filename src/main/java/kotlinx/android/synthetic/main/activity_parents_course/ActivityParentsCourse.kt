package kotlinx.android.synthetic.main.activity_parents_course

import android.app.Activity
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.welvenex.parent.R
import com.welvenex.parent.widget.RisePageLoadView

// Views of layout activity_parents_course that its importers use, as the synthetic-properties plugin gave them.
val Activity.rel_lesson_title: RelativeLayout get() = findViewById(R.id.rel_lesson_title)
val Activity.recycler_public_class: RecyclerView get() = findViewById(R.id.recycler_public_class)
val Activity.lesson_pageLoadView: RisePageLoadView get() = findViewById(R.id.lesson_pageLoadView)
val Activity.loadingView: LottieAnimationView get() = findViewById(R.id.loadingView)
val Activity.radio_all: RadioButton get() = findViewById(R.id.radio_all)
val Activity.radio_subscribe: RadioButton get() = findViewById(R.id.radio_subscribe)
val Activity.btn_class_back: ImageView get() = findViewById(R.id.btn_class_back)
