package kotlinx.android.synthetic.main.activity_schedule_calendar

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import alvirix.calendar.CalendarView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.welvenex.parent.R
import com.welvenex.parent.widget.SilkyPageLoadView

// Views of layout activity_schedule_calendar that its importers use, as the synthetic-properties plugin gave them.
val Activity.monthView: CalendarView get() = findViewById(R.id.monthView)
val Activity.text_date: TextView get() = findViewById(R.id.text_date)
val Activity.text_today: TextView get() = findViewById(R.id.text_today)
val Activity.img_month_pre: ImageView get() = findViewById(R.id.img_month_pre)
val Activity.img_month_next: ImageView get() = findViewById(R.id.img_month_next)
val Activity.img_tips_close: ImageView get() = findViewById(R.id.img_tips_close)
val Activity.constraint_tips: ConstraintLayout get() = findViewById(R.id.constraint_tips)
val Activity.btn_back: ImageView get() = findViewById(R.id.btn_back)
val Activity.rel_title: RelativeLayout get() = findViewById(R.id.rel_title)
val Activity.pageLoadView: SilkyPageLoadView get() = findViewById(R.id.pageLoadView)
val Activity.text_title: TextView get() = findViewById(R.id.text_title)
val Activity.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)
val Activity.text_course_tips: TextView get() = findViewById(R.id.text_course_tips)
val Activity.lin_course_detail: LinearLayout get() = findViewById(R.id.lin_course_detail)
