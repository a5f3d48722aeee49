package app.schedule.lesson

import androidx.lifecycle.MutableLiveData
import app.time.postOrSet

/** Shares the lessons of the current week between the course screens and tells them to reload. */
object CourseEventBus {
    val weekLessons = MutableLiveData<Any?>()
    val refreshEvent = MutableLiveData<Pair<String, Boolean>>()

    fun refreshEvent() = refreshEvent

    fun syncCourseList(lessons: Any?) = weekLessons.postOrSet(lessons)

    fun updateWeekList(lessons: Any?) = syncCourseList(lessons)
}
