package app.enummap

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.welvenex.parent.widget.LockableNestedScrollView

// Names the schedule home page (HomeFragment) calls, joined to what they stand for.

/** The tab pages of lessons not started ("NORMAL") and finished ("FINISHED"). */
typealias TabFragmentFactory = ScheduleFragment

/** The go-to-top button state the schedule list publishes: (shown, slide in). */
val LessonListViewModel.goTopState get() = refreshFlags
/** How many class-circle posts are shown: the page shows at most the latest one. */
val LessonListViewModel.feedTotal get() = if (feedItem.value == null) 0 else 1
/** The pull-to-refresh spinner runs until the feed of a refresh has loaded. */
val LessonListViewModel.refreshing: LiveData<Boolean> get() = Transformations.map(feedLoaded) { !it }
fun LessonListViewModel.setActive(isActive: Boolean) { active = isActive }
fun LessonListViewModel.loadLessonPlanDayDefault() = loadLessonPlanDay()
/** A change of the unread class-circle state reloads the feed card (at most every 20 s). */
fun LessonListViewModel.refreshFlags() = refreshIfStale()
fun LockableNestedScrollView.setTouchEnabled(enabled: Boolean) { touchEnabled = enabled }

