package kotlinx.android.synthetic.main.fragment_home_layout

import alvirix.calendar.CalendarView
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieAnimationView
import com.welvenex.parent.R
import com.welvenex.parent.ui.learning_center.LearningIndicator
import com.welvenex.parent.widget.LockableNestedScrollView
import com.welvenex.parent.widget.refresh.SilkyRefreshLayout

// Views of layout fragment_home_layout that its importers use, as the synthetic-properties plugin gave them.
val Fragment.text_star_num: TextView get() = requireView().findViewById(R.id.text_star_num)
val Fragment.text_trophy_num: TextView get() = requireView().findViewById(R.id.text_trophy_num)
val Fragment.text_diamond_num: TextView get() = requireView().findViewById(R.id.text_diamond_num)
val Fragment.lottie_diamond: LottieAnimationView get() = requireView().findViewById(R.id.lottie_diamond)
val Fragment.lottie_star: LottieAnimationView get() = requireView().findViewById(R.id.lottie_star)
val Fragment.lottie_trophy: LottieAnimationView get() = requireView().findViewById(R.id.lottie_trophy)
val Fragment.weekView: CalendarView get() = requireView().findViewById(R.id.weekView)
val Fragment.img_switch: ImageView get() = requireView().findViewById(R.id.img_switch)
val Fragment.text_name: TextView get() = requireView().findViewById(R.id.text_name)
val Fragment.img_avatar: ImageView get() = requireView().findViewById(R.id.img_avatar)
val Fragment.scrollView: LockableNestedScrollView get() = requireView().findViewById(R.id.scrollView)
val Fragment.constraint_tab: ConstraintLayout get() = requireView().findViewById(R.id.constraint_tab)
val Fragment.img_back: ImageView get() = requireView().findViewById(R.id.img_back)
val Fragment.img_go_top: ImageView get() = requireView().findViewById(R.id.img_go_top)
val Fragment.constraint_class_circle_all: ConstraintLayout get() = requireView().findViewById(R.id.constraint_class_circle_all)
val Fragment.constraint_class_circle: ConstraintLayout get() = requireView().findViewById(R.id.constraint_class_circle)
val Fragment.constraint_unfinished_job: ConstraintLayout get() = requireView().findViewById(R.id.constraint_unfinished_job)
val Fragment.constraint_my_course: ConstraintLayout get() = requireView().findViewById(R.id.constraint_my_course)
val Fragment.constraint_exam_report: ConstraintLayout get() = requireView().findViewById(R.id.constraint_exam_report)
val Fragment.constraint_message: ConstraintLayout get() = requireView().findViewById(R.id.constraint_message)
val Fragment.img_calendar_detail: ImageView get() = requireView().findViewById(R.id.img_calendar_detail)
val Fragment.lin_course_complex: LinearLayout get() = requireView().findViewById(R.id.lin_course_complex)
val Fragment.view_margin_bottom: View get() = requireView().findViewById(R.id.view_margin_bottom)
val Fragment.viewPager: ViewPager2 get() = requireView().findViewById(R.id.viewPager)
val Fragment.text_tab_yet: TextView get() = requireView().findViewById(R.id.text_tab_yet)
val Fragment.text_tab_finished: TextView get() = requireView().findViewById(R.id.text_tab_finished)
val Fragment.learning_tab_line: LearningIndicator get() = requireView().findViewById(R.id.learning_tab_line)
val Fragment.refreshLayout: SilkyRefreshLayout get() = requireView().findViewById(R.id.refreshLayout)
val Fragment.constraint_honor: ConstraintLayout get() = requireView().findViewById(R.id.constraint_honor)
val Fragment.text_calendar_title: TextView get() = requireView().findViewById(R.id.text_calendar_title)
val Fragment.guide_line: Guideline get() = requireView().findViewById(R.id.guide_line)
val Fragment.constraint_learning: ConstraintLayout get() = requireView().findViewById(R.id.constraint_learning)
val Fragment.recycler_tag: RecyclerView get() = requireView().findViewById(R.id.recycler_tag)
val Fragment.shadow_tab: View get() = requireView().findViewById(R.id.shadow_tab)
val Fragment.text_class_circle_time: TextView get() = requireView().findViewById(R.id.text_class_circle_time)
val Fragment.text_teacher_name: TextView get() = requireView().findViewById(R.id.text_teacher_name)
val Fragment.img_teacher_avatar: ImageView get() = requireView().findViewById(R.id.img_teacher_avatar)
val Fragment.text_class_circle_content: TextView get() = requireView().findViewById(R.id.text_class_circle_content)
val Fragment.view_class_circle_unread: View get() = requireView().findViewById(R.id.view_class_circle_unread)
val Fragment.text_message: TextView get() = requireView().findViewById(R.id.text_message)
val Fragment.text_unfinished: TextView get() = requireView().findViewById(R.id.text_unfinished)
val Fragment.loadingView: LottieAnimationView get() = requireView().findViewById(R.id.loadingView)
