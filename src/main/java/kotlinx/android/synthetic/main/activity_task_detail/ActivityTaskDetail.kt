package kotlinx.android.synthetic.main.activity_task_detail

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import com.welvenex.parent.R
import com.welvenex.parent.widget.JobPageLoadView
import com.welvenex.parent.widget.job.ViewPagerSlide

// Views of layout activity_task_detail that its importers use, as the synthetic-properties plugin gave them.
val Activity.fl_task_detail: FrameLayout get() = findViewById(R.id.fl_task_detail)
val Activity.vp_homework_detail: ViewPagerSlide get() = findViewById(R.id.vp_homework_detail)
val Activity.iv_task_left: ImageView get() = findViewById(R.id.iv_task_left)
val Activity.iv_task_right: ImageView get() = findViewById(R.id.iv_task_right)
val Activity.iv_task_detail_doctor: ImageView get() = findViewById(R.id.iv_task_detail_doctor)
val Activity.pageLoadView: JobPageLoadView get() = findViewById(R.id.pageLoadView)
