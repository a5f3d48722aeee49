package kotlinx.android.synthetic.main.activity_rise_club_detail

import android.app.Activity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewpager.widget.ViewPager
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.appbar.AppBarLayout
import com.welvenex.parent.R
import com.welvenex.parent.ui.riseclub.MediaLayout
import net.lucode.hackware.magicindicator.MagicIndicator

// Views of layout activity_rise_club_detail that its importers use, as the synthetic-properties plugin gave them.
val Activity.rel_title: RelativeLayout get() = findViewById(R.id.rel_title)
val Activity.btn_back: ImageView get() = findViewById(R.id.btn_back)
val Activity.coordinator: CoordinatorLayout get() = findViewById(R.id.coordinator)
val Activity.app_bar_layout: AppBarLayout get() = findViewById(R.id.app_bar_layout)
val Activity.img_avatar: ImageView get() = findViewById(R.id.img_avatar)
val Activity.text_teacher: TextView get() = findViewById(R.id.text_teacher)
val Activity.text_time: TextView get() = findViewById(R.id.text_time)
val Activity.text_content: TextView get() = findViewById(R.id.text_content)
val Activity.mediaLayout: MediaLayout get() = findViewById(R.id.mediaLayout)
val Activity.tab_indicator: MagicIndicator get() = findViewById(R.id.tab_indicator)
val Activity.viewPager: ViewPager get() = findViewById(R.id.viewPager)
val Activity.btn_like: LottieAnimationView get() = findViewById(R.id.btn_like)
val Activity.btn_comment: TextView get() = findViewById(R.id.btn_comment)
val Activity.btn_share: TextView get() = findViewById(R.id.btn_share)
