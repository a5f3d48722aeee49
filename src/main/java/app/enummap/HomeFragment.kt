/*
 * Drives the parent home screen: a header with the selected child, medal counts and module
 * shortcuts, a week calendar with a day's lesson summary, and a two-page pager of lesson lists
 * below a tab bar. Nearly all state lives in two view models. The activity-scoped ParentViewModel
 * supplies the child and extra data, and the fragment-scoped LessonListViewModel holds dates,
 * filters, scroll state and load results. initListener wires clicks, scrolling and paging into
 * view-model writes. initData registers the observers that turn those values back into views. The
 * finishedLoaded flag switches between the scrollable header and a tab bar pinned to the top.
 */
package app.enummap

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.common.BaseFragment
import app.common.ImageLoader
import app.common.childId
import app.common.getColor
import app.home3.ParentViewModel
import app.im.UnreadCountStore
import app.statistics.BehaviorTracker
import app.time.AppContext
import app.time.dpToPxInt
import app.time.formatRelativeTime
import app.time.formatWithPattern
import app.time.newIntent
import app.time.screenWidth
import app.time.statusBarHeight
import app.time.updateIfChanged
import app.ext.setBoldTypeface
import app.ext.setIntervalClickListener
import auth.type.FeedTypeEnum
import calendar.model.CalendarDate
import com.google.gson.Gson
import com.welvenex.parent.R
import com.welvenex.parent.data.HonorMedal
import com.welvenex.parent.room.RiseDatabase
import com.welvenex.parent.ui.home.RiseHomeActivity
import com.welvenex.parent.ui.job.manager.CenterLayoutManager
import com.welvenex.parent.ui.learning_center.HonorActivity
import com.welvenex.parent.ui.learning_center.MyCourseActivity
import com.welvenex.parent.ui.learning_center.ScheduleCalendarActivity
import com.welvenex.parent.ui.learning_center.ScheduleTagAdapter
import com.welvenex.parent.ui.message.MessageActivity
import com.welvenex.parent.ui.report.ExamAndYearReportActivity
import com.welvenex.parent.ui.riseclub.RiseClubActivity
import com.welvenex.parent.ui.riseclub.RiseClubDetailActivity
import com.welvenex.parent.ui.unfinished_job.UnfinishedJobActivity
import alvirix.calendar.CalendarView
import kotlinx.android.synthetic.main.fragment_home_layout.*

class HomeFragment : BaseFragment(), CalendarView.OnCalendarSelectListener {

    // Created in initData and fed from courseCategoryList; null until then, so callers use safe
    // calls.
    private var tagAdapter: ScheduleTagAdapter? = null

    private var pagerAdapter: TabPagerAdapter? = null
    // Last root-view height seen by the layout listener, so the pager is resized only when that
    // height actually changes.
    private var viewHeight = 0

    private val learningViewModel by activityViewModels<ParentViewModel>()
    private val homeViewModel by viewModels<LessonListViewModel>()
    // One day in milliseconds as an Int (86,400,000). In onDateSelected it is multiplied by at
    // most 6 (518,400,000), which still fits in an Int before being added to the Long timestamp.
    private val DAY_MILLIS = (24 * 60 * 60 * 1000)


    // Week bounds as "yyyy-MM-dd" strings, recomputed on each calendar selection; empty until the
    // first selection.
    private var weekStart: String = ""
    private var weekEnd: String = ""

    // Tab bar height, which is also subtracted from the root height to size the pager. It starts
    // at 115dp, the pinned-tab value, and the finishedLoaded observer switches it between 103dp
    // and 115dp.
    private var tabTopOffset = dpToPxInt(115)

    @SuppressLint("SetTextI18n")
    private fun updateMedalCounts(list: List<HonorMedal>?) {
        // A null or empty list shows zero for all three medals and still plays the animations
        // below.
        if (list.isNullOrEmpty()) {
            text_star_num.text = "0"
            text_trophy_num.text = "0"
            text_diamond_num.text = "0"
        } else {
            // Type codes map as 1 to stars, 3 to trophies and 2 to diamonds. Each label is the sum
            // of counts over every entry of that type, so duplicates add up; for example, two
            // type-1 entries with counts 2 and 3 show "5".
            text_star_num.text = list.filter { it.type == 1 }.sumBy { it.count }
                .toString()
            text_trophy_num.text =
                list.filter { it.type == 3 }.sumBy { it.count }.toString()
            text_diamond_num.text =
                list.filter { it.type == 2 }.sumBy { it.count }.toString()

        }
        // Runs on every childExtra emission, but playMedalAnimations skips any animation that is
        // already running, so repeated updates do not restart it.
        playMedalAnimations()
    }


    private fun playMedalAnimations() {
        if (!lottie_diamond.isAnimating) {
            lottie_diamond.playAnimation()
        }
        if (!lottie_star.isAnimating) {
            lottie_star.playAnimation()
        }
        if (!lottie_trophy.isAnimating) {
            lottie_trophy.playAnimation()
        }
    }

    override fun initListener() {
        // The fragment receives onDateSelected callbacks, which derive the week range and the
        // selected day.
        weekView.setOnCalendarSelectListener(this)

        //切换孩子
        img_switch.setIntervalClickListener {
            (activity as? RiseHomeActivity)?.resetChildSelection()
        }
        // Name and avatar taps switch child only while the switch icon is shown, which onResume
        // allows only when there is more than one child.
        text_name.setIntervalClickListener {
            if (img_switch.visibility == View.VISIBLE) {
                (activity as? RiseHomeActivity)?.resetChildSelection()
            }
        }
        img_avatar.setIntervalClickListener {
            if (img_switch.visibility == View.VISIBLE) {
                (activity as? RiseHomeActivity)?.resetChildSelection()
            }
        }

        // Implements the pinned-tab behaviour. Once the scroll passes the tab's top,
        // finishedLoaded becomes false and the view glides to the tab. While it stays false, every
        // later scroll event snaps back to the tab, so the header cannot be revealed by dragging
        // until finishedLoaded is set true again.
        scrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener
            { v, _, scrollY, _, _ ->
                if (scrollY >= constraint_tab.y) {
                    // Setting false also triggers the finishedLoaded observer, which disables
                    // scrollView touch and restyles the tab bar as a pinned header.
                    homeViewModel.finishedLoaded.updateIfChanged(false)
                    scrollView.smoothScrollTo(
                        constraint_tab.x.toInt(),
                        constraint_tab.y.toInt()
                    )
                }

                if (homeViewModel.finishedLoaded.value == false) {
                    scrollView.scrollTo(
                        constraint_tab.x.toInt(),
                        constraint_tab.y.toInt()
                    )
                }

                // Publishes the current offset together with the tab's y position, presumably for
                // the list pages to read.
                homeViewModel.progress.updateIfChanged(scrollY to constraint_tab.y)

            })

        // Back arrow on the pinned tab bar. It returns to the expanded header only when feedTotal
        // is 0; otherwise it only sets normalLoaded.
        img_back.setIntervalClickListener {
            homeViewModel.normalLoaded.value = true
            // finishedLoaded must become true before scrolling, or the snap-back in the scroll
            // listener would pull the view straight back to the tab.
            if (homeViewModel.feedTotal == 0) {
                homeViewModel.finishedLoaded.updateIfChanged(true)
                scrollView.smoothScrollTo(
                    constraint_tab.x.toInt(),
                    0
                )
            }

        }

        img_go_top.setIntervalClickListener {
            homeViewModel.normalLoaded.value = true
        }

        constraint_class_circle_all.setIntervalClickListener {
            BehaviorTracker.companion.getInstance()
                .logModuleDefaults(element = "feed_icon")
            startActivity(
                newIntent(
                    activity,
                    RiseClubActivity::class.java
                ), null
            )
        }
        constraint_class_circle.setIntervalClickListener {
            BehaviorTracker.companion.getInstance()
                .logModuleDefaults(element = "feed_icon")
            // Marks the feed as seen, which hides the unread dot through the loadingLesson
            // observer, then opens the latest feed item if one is loaded.
            homeViewModel.loadingLesson.updateIfChanged(false)
            homeViewModel.feedItem.value?.let { item ->
                context?.let {
                    RiseClubDetailActivity.launch(
                        it,
                        item.id()
                    )
                }
            }
        }
        constraint_unfinished_job.setIntervalClickListener {
            BehaviorTracker.companion.getInstance()
                .logModuleDefaults(element = "job_icon")
            // The count is fetched on each tap, and the activity starts only inside the callback.
            // jobClasses is passed as a JSON string. With no result, total falls back to 0, and
            // Gson serializes the null classes as "null".
            learningViewModel.loadUnfinishedCount {
                val jobClasses = it?.jobClasses()
                val total = it?.unfinishedTotal() ?: 0
                startActivityForResult(
                    newIntent(
                        activity,
                        UnfinishedJobActivity::class.java,
                        "classInfo" to Gson().toJson(jobClasses),
                        "total" to total
                    ), 9900, null
                )
            }
        }
        constraint_my_course.setIntervalClickListener {
            BehaviorTracker.companion.getInstance()
                .logModuleDefaults(element = "schedule_icon")
            startActivity(
                newIntent(
                    activity,
                    MyCourseActivity::class.java
                ), null
            )
        }
        constraint_exam_report.setIntervalClickListener {
            BehaviorTracker.companion.getInstance()
                .logModuleDefaults(element = "report_icon")
            startActivity(
                newIntent(
                    activity,
                    ExamAndYearReportActivity::class.java
                ), null
            )
        }
        constraint_message.setIntervalClickListener {
            BehaviorTracker.companion.getInstance()
                .logModuleDefaults(element = "message_icon")
            startActivity(
                newIntent(
                    activity,
                    MessageActivity::class.java
                ), null
            )
        }
        // This icon, the day summary and the bottom margin view all log the same schedule event
        // and open the same calendar screen.
        img_calendar_detail.setIntervalClickListener {
            BehaviorTracker.companion.getInstance()
                .logModuleDefaults(module = "schedule", event = "enter")
            startActivity(
                newIntent(
                    activity,
                    ScheduleCalendarActivity::class.java
                ), null
            )
        }
        lin_course_complex.setIntervalClickListener {
            BehaviorTracker.companion.getInstance()
                .logModuleDefaults(module = "schedule", event = "enter")
            startActivity(
                newIntent(
                    activity,
                    ScheduleCalendarActivity::class.java
                ), null
            )
        }
        view_margin_bottom.setIntervalClickListener {
            BehaviorTracker.companion.getInstance()
                .logModuleDefaults(module = "schedule", event = "enter")
            startActivity(
                newIntent(
                    activity,
                    ScheduleCalendarActivity::class.java
                ), null
            )
        }
        // Page 0 maps to the "NORMAL" filter and page 1 to "FINISHED", matching the fragments that
        // TabPagerAdapter builds for the same positions. Swipes and tab taps both arrive here.
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            @SuppressLint("RestrictedApi")
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        text_tab_yet.setTextColor(getColor(R.color.color_2673ef))
                        text_tab_yet.setBoldTypeface()
                        text_tab_finished.setTextColor(getColor(R.color.color_585A69))
                        text_tab_finished.setBoldTypeface()
                        // statusFilter is written before tabTextAnimator starts because the
                        // animator's update listener reads it to decide which tab grows.
                        homeViewModel.statusFilter.value = "NORMAL"
                        BehaviorTracker.companion.getInstance().logModuleDefaults(
                            module = "timeable",
                            event = "enter"
                        )
                        learning_tab_line.setState(0)
                        // A swipe that lands during the 100ms size animation does not restart it,
                        // so the sizes can finish on the earlier page's values.
                        if (!tabTextAnimator.isRunning) {
                            tabTextAnimator.start()
                        }
                    }
                    1 -> {
                        text_tab_yet.setTextColor(getColor(R.color.color_585A69))
                        text_tab_yet.setBoldTypeface()
                        text_tab_finished.setTextColor(getColor(R.color.color_2673ef))
                        text_tab_finished.setBoldTypeface()
                        homeViewModel.statusFilter.value = "FINISHED"
                        BehaviorTracker.companion.getInstance()
                            .logModuleDefaults(module = "lookup", event = "enter")
                        learning_tab_line.setState(1)
                        if (!tabTextAnimator.isRunning) {
                            tabTextAnimator.start()
                        }
                    }
                }
            }
        })
        // Tab taps only move the pager; the colours, filter and animation follow from
        // onPageSelected.
        text_tab_yet.setIntervalClickListener {
            viewPager.setCurrentItem(0, true)
        }
        text_tab_finished.setIntervalClickListener {
            viewPager.setCurrentItem(1, true)
        }
        // Pull-to-refresh forces a lesson refresh and reloads the current child's info. The
        // spinner is driven separately by the refreshing observer.
        refreshLayout.setKRefreshListener {
            homeViewModel.refreshIfStale(true)
            homeViewModel.loadChildInfo(childId)

        }

        constraint_honor.setIntervalClickListener {
            startActivity(newIntent(activity, HonorActivity::class.java), null)
        }


        // Gives the pager the root height minus the tab bar, so one page fills the screen when the
        // tab is pinned. For example, an 800px root with a 115dp offset of 345px at 3x density
        // gives a 455px pager.
        view?.addOnLayoutChangeListener { view, _, _, _, _, _, _, _, _ ->
            if (viewHeight != view.height) {
                viewPager.layoutParams =
                    viewPager.layoutParams.apply {
                        height = view.height - tabTopOffset
                    }
                viewHeight = view.height
            }
        }
    }

    // Animates 0 to 4 over 100ms and moves the text size between 16 and 20. The selected tab grows
    // to 20 while the other shrinks to 16, and both are 18 halfway through.
    private val tabTextAnimator = ValueAnimator.ofFloat(0f, 4f).apply {
        duration = 100
        addUpdateListener {
            when (homeViewModel.statusFilter.value) {
                "FINISHED" -> {
                    text_tab_yet.textSize =
                        20 - (it.animatedValue as Float)
                    text_tab_finished.textSize =
                        16 + (it.animatedValue as Float)
                }
                else -> {
                    text_tab_yet.textSize =
                        16 + (it.animatedValue as Float)
                    text_tab_finished.textSize =
                        20 - (it.animatedValue as Float)
                }
            }
        }
    }

    private var isEnterState: Boolean = true
    // Only one of the two slide animators runs at a time. A request made while one is running is
    // kept in isEnterState and handled by the running animator's listener.
    private fun playEnterAnimation() {
        isEnterState = true
        if (!rightLeaveAnimator.isRunning) {
            if (!leftEnterAnimator.isRunning) {
                leftEnterAnimator.start()
            }
        }
    }

    private fun playLeaveAnimation() {
        isEnterState = false
        if (!rightLeaveAnimator.isRunning) {
            if (!leftEnterAnimator.isRunning) {
                rightLeaveAnimator.start()
            }
        }
    }

    // Slides img_go_top in from the right edge: x goes from screenWidth to screenWidth minus 64dp.
    // rightLeaveAnimator runs the same path in reverse.
    private val leftEnterAnimator: ValueAnimator = ValueAnimator.ofFloat(0f, dpToPxInt(64).toFloat()).apply {
        duration = 300
        addUpdateListener {
            img_go_top.x =
                screenWidth - (it.animatedValue as Float)
            // At the end of the slide-in, a leave request that arrived while it ran (isEnterState
            // now false) is honoured by starting the slide-out at once.
            if (it.animatedFraction == 1f && !isEnterState) {
                if (!rightLeaveAnimator.isRunning) {
                    rightLeaveAnimator.start()
                }
            }
        }
    }

    private val rightLeaveAnimator = ValueAnimator.ofFloat(dpToPxInt(64).toFloat(), 0f).apply {
        duration = 300
        addUpdateListener {
            img_go_top.x =
                screenWidth - (it.animatedValue as Float)
            // The mirror case: when the slide-out reaches 0 and an enter was requested meanwhile,
            // the slide-in starts. Here the check is on the value rather than the fraction.
            if (it.animatedValue as Float == 0f && isEnterState) {
                if (!leftEnterAnimator.isRunning) {
                    leftEnterAnimator.start()
                }
            }
        }
    }


    // Derives a seven-day range around the selected day, then publishes the range and the day to
    // the view model.
    override fun onDateSelected(calendarDate: CalendarDate?, isClick: Boolean) {
        calendarDate?.let {
            val selectedMillis = it.timeInMillis
            // For dayOfWeek 1 to 6, the start is that many days earlier and the end is 6 minus
            // that many days later. With dayOfWeek 3, the range runs from 3 days before to 3 days
            // after, seven days in all.
            if (it.dayOfWeek != 7) {
                weekStart = formatWithPattern(selectedMillis - it.dayOfWeek * DAY_MILLIS, "yyyy-MM-dd")
                weekEnd = formatWithPattern((7 - it.dayOfWeek - 1) * DAY_MILLIS + selectedMillis, "yyyy-MM-dd")
            } else {
                // dayOfWeek 7 is treated as the first day of its week, so the range runs from the
                // selected day to six days later.
                weekStart = formatWithPattern(selectedMillis, "yyyy-MM-dd")
                weekEnd = formatWithPattern(DAY_MILLIS * 6 + selectedMillis, "yyyy-MM-dd")
            }
            // The range goes through updateIfChanged, while selectedDate is assigned directly, so
            // the selectedDate observer and its day reload fire on every selection.
            homeViewModel.dateRange.updateIfChanged(weekStart to weekEnd)
            homeViewModel.selectedDate.value = formatWithPattern(selectedMillis, "yyyy-MM-dd")
            homeViewModel.ignoreLong(selectedMillis)
        }
    }

    override fun onDateUnselected(calendarDate: CalendarDate?) {

    }


    override fun initData(bundle: Bundle?) {
        super.initData(bundle)

        text_calendar_title.setBoldTypeface()
        // Each child change resets the screen: it sets the view model's active state, shows the
        // name and avatar, returns to the expanded header, and triggers a refresh animation that
        // forces a lesson reload.
        learningViewModel.selectedChild.observe(viewLifecycleOwner, Observer { item ->
            homeViewModel.setActive(learningViewModel.hasParent())
            text_name.text = item?.name
            homeViewModel.finishedLoaded.updateIfChanged(true)

            ImageLoader.with(this@HomeFragment)
                .load(item?.avatar)
                .circleCrop()
                .placeholder(R.drawable.default_avatar)
                .into(img_avatar)
            refreshLayout.autoRefresh {
                homeViewModel.refreshIfStale(true)
            }
        })

        // childExtra has a second observer further down for the unfinished-job badge; both run on
        // every emission.
        learningViewModel.childExtra.observe(viewLifecycleOwner, Observer { item ->
            updateMedalCounts(item?.honorList)
        })

        guide_line.setGuidelineBegin(dpToPxInt(48))

        (constraint_learning?.layoutParams as? FrameLayout.LayoutParams)?.apply {
            // Pushes the header content below the status bar; this only applies when the parent
            // uses FrameLayout params.
            topMargin = statusBarHeight
        }

        constraint_learning?.requestLayout()



        // The pager must have its adapter before the finishedLoaded observer below first runs,
        // because that observer resizes the tab bar the pager sits under.
        pagerAdapter = TabPagerAdapter(this, homeViewModel)
        viewPager.adapter = pagerAdapter
        //先展示
        homeViewModel.finishedLoaded.value = true

        // Horizontal strip of course categories. The adapter receives the view model so taps can
        // update selectedCategory.
        val linearCenterLayoutManager = CenterLayoutManager(activity).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        recycler_tag.layoutManager = linearCenterLayoutManager
        tagAdapter = ScheduleTagAdapter(homeViewModel)
        recycler_tag.adapter = tagAdapter
        homeViewModel.courseCategoryList.observe(viewLifecycleOwner) {
            tagAdapter?.setNewData(it)
        }
        // The pair's first value is the selected position. The whole list is redrawn to move the
        // highlight, then the strip scrolls to that item.
        homeViewModel.selectedCategory.observe(viewLifecycleOwner) {
            tagAdapter?.notifyDataSetChanged()
            linearCenterLayoutManager.smoothScrollToPosition(
                recycler_tag,
                RecyclerView.State(),
                it.first
            )
        }
        // true is the expanded state: touch on, plain 103dp tab bar, no back arrow or shadow.
        // false is the pinned state: touch off, white 115dp bar with back arrow and shadow. Either
        // way, tabTopOffset is updated for the next pager resize.
        homeViewModel.finishedLoaded.observe(viewLifecycleOwner, Observer {
            scrollView.setTouchEnabled(it)
            if (it) {
                constraint_tab.setBackgroundResource(0)
                img_back.visibility = View.GONE
                shadow_tab.visibility = View.GONE
                tabTopOffset = dpToPxInt(103)
                constraint_tab.layoutParams =
                    (constraint_tab.layoutParams as ConstraintLayout.LayoutParams).apply {
                        height = tabTopOffset
                    }
            } else {
                constraint_tab.setBackgroundResource(com.netease.nim.uikit.R.color.color_ffffff)
                img_back.visibility = View.VISIBLE
                shadow_tab.visibility = View.VISIBLE
                tabTopOffset = dpToPxInt(115)
                constraint_tab.layoutParams =
                    (constraint_tab.layoutParams as ConstraintLayout.LayoutParams).apply {
                        height = tabTopOffset
                    }
            }

        })
        // The first value controls visibility and the second controls slide direction; the slide
        // requests go through the isEnterState hand-off between the two animators.
        homeViewModel.goTopState.observe(viewLifecycleOwner, Observer {
            img_go_top.visibility =
                if (it.first) View.VISIBLE else View.GONE
            if (it.second) {
                playEnterAnimation()
            } else {
                playLeaveAnimation()
            }
        })

        // A null item hides the feed card. Otherwise it shows relative time, author and content,
        // with a media label prepended.
        homeViewModel.feedItem.observe(viewLifecycleOwner, Observer {
            if (it == null) {
                constraint_class_circle.visibility = View.GONE
            } else {
                constraint_class_circle.visibility = View.VISIBLE
                text_class_circle_time.text =
                    formatRelativeTime(it.created_at(), it.current_at())

                text_teacher_name.text = it.author()?.nickname()
                ImageLoader.with(this@HomeFragment).load(
                    it.author()?.avatar()
                ).circleCrop().error(R.drawable.default_teacher_avatar)
                    .placeholder(R.drawable.default_teacher_avatar)
                    .into(img_teacher_avatar)

                // A bracketed label is prepended for photo and video posts; other media types add
                // nothing.
                var hint = it.fragments().media().let {
                    when (it.type()) {
                        FeedTypeEnum.PHOTO -> {
                            "[图片]"
                        }
                        FeedTypeEnum.VIDEO -> {
                            "[视频]"
                        }
                        else -> {
                            ""
                        }
                    }
                }
                hint += it.content() ?: ""
                text_class_circle_content.text = hint

            }
        })
        // Each selected day is logged and reloads that day's lessons.
        homeViewModel.selectedDate.observe(viewLifecycleOwner, Observer { item ->
            BehaviorTracker.companion.getInstance().trackScheduleDate(item)
            homeViewModel.loadLessonPlanDayDefault()
        })
        homeViewModel.dateRange.observe(viewLifecycleOwner, Observer { item ->
            homeViewModel.loadLessonPlanMonth(item.first, item.second)
        })

        // The pair's first value decides whether the section is shown at all. The second value is
        // the day's lesson list, which is summarised as one line rather than one row per lesson.
        homeViewModel.lessonPlanDay.observe(viewLifecycleOwner, Observer {
            if (it.first) {
                lin_course_complex.visibility = View.VISIBLE
                // The container is rebuilt on every emission, so clearing it first stops the text
                // views from piling up.
                lin_course_complex.removeAllViews()
                if ((it?.second?.size ?: 0) > 0) {
                    lin_course_complex.setBackgroundResource(R.drawable.shape_schedule_data)
                    view_margin_bottom.visibility = View.VISIBLE
                    // The summary line with the lesson count appears only when the first entry is
                    // non-null, so a list that starts with null leaves the card empty.
                    if (it?.second?.get(0) != null) {
                        val tv = TextView(context)
                        tv.text = "当日${it.second?.size ?: 0}次排课"
                        tv.textSize = 14f
                        tv.setLines(1)
                        tv.setTextColor(getColor(R.color.color_585a69))
                        tv.gravity = Gravity.CENTER
                        val layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        layoutParams.gravity = Gravity.CENTER
                        lin_course_complex.addView(tv, layoutParams)
                    }
                } else {
                    // With no lessons, the card background and bottom margin view are removed and
                    // a placeholder line with a 16dp bottom margin is added.
                    lin_course_complex.setBackgroundResource(0)
                    view_margin_bottom.visibility = View.GONE
                    val tv = TextView(context)
                    tv.text = "暂无课程"
                    tv.textSize = 14f
                    tv.setTextColor(getColor(R.color.color_585a69))
                    tv.gravity = Gravity.CENTER_HORIZONTAL
                    val layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    layoutParams.setMargins(0, 0, 0, dpToPxInt(16))

                    lin_course_complex.addView(tv, layoutParams)
                }
            } else {
                lin_course_complex.visibility = View.GONE
                view_margin_bottom.visibility = View.GONE
            }
        })

        // Marks on the week view come from the month/range load started by the dateRange observer.
        homeViewModel.calendarDates.observe(viewLifecycleOwner, Observer {
            weekView.setPointWeekNum(it)
        })

        homeViewModel.refreshing.observe(viewLifecycleOwner, Observer {
            refreshLayout.setRefreshing(it)
        })

        // Any stored feed message turns on the unread dot, and an empty table turns it off.
        // Tapping the feed card also clears the flag.
        RiseDatabase.getInstance(AppContext.application).getFeedMessageDao().observeAll()
            .observe(viewLifecycleOwner, Observer {
                if (it.isNullOrEmpty()) {
                    homeViewModel.loadingLesson.updateIfChanged(false)
                } else {
                    homeViewModel.loadingLesson.updateIfChanged(true)
                }
            })

        // Besides the dot, each change asks the view model to refresh its flags.
        homeViewModel.loadingLesson.observe(viewLifecycleOwner, Observer {
            view_class_circle_unread.visibility =
                if (it) View.VISIBLE else View.GONE
            homeViewModel.refreshFlags()
        })

        UnreadCountStore.unreadCount.observe(viewLifecycleOwner, Observer { item ->
            text_message.text = item.toString()
        })

        // Unfinished job count badge; a null extra or zero count hides it.
        learningViewModel.childExtra.observe(viewLifecycleOwner, Observer { item ->
            text_unfinished.text =
                (item?.unfinishedTotal ?: 0).toString()
            text_unfinished.visibility =
                if ((item?.unfinishedTotal ?: 0) > 0) View.VISIBLE else View.GONE
        })
        // The loading view is shown while loading and hidden when it ends; its animation is
        // restarted each time loading turns on.
        homeViewModel.loading.observe(viewLifecycleOwner, Observer { item ->
            if (item) {
                loadingView.playAnimation()
                loadingView.visibility = View.VISIBLE
            } else {
                loadingView.visibility = View.GONE
            }
        })
    }

    // The switch icon is re-evaluated on each resume, so changes to the child list made elsewhere
    // show up when the user returns.
    override fun onResume() {
        super.onResume()
        // 根据当前孩子数量控制切换按钮显示
        if ((learningViewModel.childList.value?.size ?: 0) > 1) {
            img_switch.visibility = View.VISIBLE
        } else {
            img_switch.visibility = View.GONE
        }
    }

    // Always two pages, so createFragment only receives positions 0 and 1; the filter strings
    // match those written to statusFilter in onPageSelected.
    class TabPagerAdapter(fragment: Fragment,viewModel: LessonListViewModel) : FragmentStateAdapter(fragment) {

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> {
                   //未开始
                    TabFragmentFactory.newInstance("NORMAL")
                }
                1 -> {
                    //已结束
                    TabFragmentFactory.newInstance("FINISHED")
                }
                else -> Fragment()
            }
        }

        override fun getItemCount(): Int {
            return 2
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    // Inflates without attaching to the container. A null inflater returns null, and then the
    // synthetic view references in this class have no views to bind.
    override fun onCreateContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater?.inflate(R.layout.fragment_home_layout, container, false)
    }
}
