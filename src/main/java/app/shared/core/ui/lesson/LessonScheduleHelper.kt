package app.shared.core.ui.lesson

import com.welvenex.parent.ui.home.RiseHomeActivity
import schedule.lesson.viewmodel.LiveClassReminderDialog

/** Opens the live-lesson reminder with its link on the home screen. */
class LessonScheduleHelper {
    fun openLessonPlan(activity: RiseHomeActivity, onCopied: () -> Unit) =
        LiveClassReminderDialog().showForHome(activity, onCopied)
}
