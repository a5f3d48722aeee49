package kotlinx.android.synthetic.main.activity_guide

import android.app.Activity
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.welvenex.parent.R
import com.welvenex.parent.widget.GuideIndicatorView
import com.welvenex.parent.widget.MaterialButton

// Views of layout activity_guide, as the synthetic-properties plugin gave them.
val Activity.viewPager: ViewPager get() = findViewById(R.id.viewPager)
val Activity.indicatorView: GuideIndicatorView get() = findViewById(R.id.indicatorView)
val Activity.btn_jump: TextView get() = findViewById(R.id.btn_jump)
val Activity.btn_enter: MaterialButton get() = findViewById(R.id.btn_enter)
val Activity.text_version: TextView get() = findViewById(R.id.text_version)
