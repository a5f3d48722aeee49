/*
 * Shows a class's course weeks in a vertical list, keeps a sticky week header in sync with the
 * first visible row, and slides a return button in from the right edge when the current week
 * scrolls off screen. initData builds the view model, adapter and LiveData observers, then calls
 * loadInitial, so every result reaches the screen through those observers. setFilter pushes a
 * class into selectedClass, which reloads the weeks. Stopping a scroll publishes the visible
 * position range as weekRange, which loads lessons for those rows. EventBus and CourseEventBus
 * events mark lessons visited or trigger reloads.
 */
package app.course.lesson

import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import app.common.BaseFragment
import app.config.ApiUrls
import app.switchmap.learning.JobCommentDialog
import app.databinding.FragmentCourseBinding
import app.schedule.lesson.CourseEventBus
import schedule.lesson.viewmodel.TopSmoothScroller
import app.time.dpToPx
import app.ext.setIntervalClickListener
import app.time.getScreenWidth
import app.time.isNullOrEmpty
import app.lifecycle.ToastUtils
import app.time.newIntent
import app.time.postOrSet
import app.rxbus.EventBus
import app.rxbus.Subscribe

import auth.CourseCategoryQuery

import com.welvenex.parent.app.RiseApp
import com.welvenex.parent.module.course.CourseAdapter
import com.welvenex.parent.ui.course.CommonWebActivity
import com.welvenex.parent.ui.job.TaskWebEntranceActivity

import rise.common.rxbus.ThreadMode

class CourseWeekFragment : BaseFragment() {
    private lateinit var viewModel: CourseViewModel
    private lateinit var binding: FragmentCourseBinding
    /**
     * Set in initData right after viewModel exists; setFilter reads it so that it never touches
     * the lateinit viewModel too early.
     */
    private var isInitialized = false
    private lateinit var mHandler: Handler
    private lateinit var adapter: CourseAdapter
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var topSmoothScroller: TopSmoothScroller
    /**
     * Position last passed to updateWeekHead; the dayRange observer redraws the header for this
     * row once lesson details arrive.
     */
    private var lastSelectWeek = 0
    private val repository by lazy { JobCommentDialog() }

    /**
     * True while the return button is shown or sliding in, false once it slides out; the scroll
     * listener uses it so that each animation only starts from the opposite state.
     */
    private var needScrollTop = true
    /**
     * Moves the button's x from the screen width to 77 dp left of it, so it slides into view from
     * the right edge over 300 ms.
     */
    private val showAni = ValueAnimator.ofFloat(0f, 77.dpToPx().toFloat()).apply {
        duration = 300
        addUpdateListener {
            binding.textReturnTop.x = getScreenWidth() - (it.animatedValue as Float)
            needScrollTop = true
        }
    }

    /**
     * Reverse of showAni: the button slides from 77 dp inside the right edge back to the screen
     * width, ending off screen.
     */
    private val disAni = ValueAnimator.ofFloat(77.dpToPx().toFloat(), 0f).apply {
        duration = 300
        addUpdateListener {
            binding.textReturnTop.x = getScreenWidth() - (it.animatedValue as Float)
            needScrollTop = false
        }
    }

    val handler = Handler()

    // Retries twice, 500 ms apart, until initData has run
    fun setFilter(info: CourseCategoryQuery.Class1) {
        if (isInitialized) {
            viewModel.selectedClass.postOrSet(info)
        } else {
            handler.postDelayed({
                if (isInitialized) {
                    viewModel.selectedClass.postOrSet(info)
                } else {
                    handler.postDelayed({
                        if (isInitialized) {
                            viewModel.selectedClass.postOrSet(info)
                        }
                    }, 500L)
                }
            }, 500L)
        }
    }

    /** The name the course list screen calls: load [info]'s weeks once this page is ready. */
    fun loadCourseWhenReady(info: CourseCategoryQuery.Class1) = setFilter(info)

    override fun initListener() {
        super.initListener()
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Nothing to track until the week list has loaded.
                if (viewModel.lessonsWeek.isNullOrEmpty()) return
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Publishing the visible pair here triggers loadLessons through the weekRange
                    // observer, so lessons load only for rows where scrolling stopped.
                    viewModel.weekRange.value =
                        layoutManager.findFirstVisibleItemPosition() to layoutManager.findLastVisibleItemPosition()
                    // Shows the button only when the current week is outside the visible rows. For
                    // example, with rows 3 to 6 visible and currentWeekIndex 8, 8 > 6 slides it
                    // in; if the current week is back in view and the button is out, it slides
                    // away.
                    if (viewModel.currentWeekIndex > -1
                        && (layoutManager.findFirstVisibleItemPosition() > viewModel.currentWeekIndex
                                || layoutManager.findLastVisibleItemPosition() < viewModel.currentWeekIndex)
                        && !needScrollTop
                    ) {
                        showAni.start()
                        binding.textReturnTop.visibility = View.VISIBLE
                    } else if (needScrollTop) {
                        disAni.start()
                    }
                } else {
                    // 不是静止的滑动状态
                    // 处理正在滚动的情况
                    // 处理正在慢慢停止的情况
                    // 处理fling的情况
                    if (needScrollTop && recyclerView.canScrollVertically(1)) {
                        disAni.start()
                    }
                }

            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                binding.weekHead.constraintWeek.run {
                    // The header bar appears, with a solid colour, only once the list is scrolled
                    // away from its top.
                    visibility = if (recyclerView.canScrollVertically(-1)) View.VISIBLE else View.GONE
                    setBackgroundColor(if (visibility == View.VISIBLE) Color.parseColor("#6e4dc9") else Color.TRANSPARENT)
                    setIntervalClickListener {}
                }

                // Retitles the header for the first visible row on every scroll step; a position
                // of -1 is ignored inside updateWeekHead.
                updateWeekHead(layoutManager.findFirstVisibleItemPosition())
            }
        })

        // A tap while visible scrolls back to the current week; otherwise the button is hidden
        // after one second.
        binding.textReturnTop.setIntervalClickListener {
            if (binding.textReturnTop.visibility == View.VISIBLE) {
                scrollToTopSmooth()
            } else {
                handler.postDelayed({
                    binding.textReturnTop.visibility = View.GONE
                }, 1000L)
            }
        }
        adapter.setOnJobClickListener { item ->
            startActivity(
                newIntent(
                    activity, TaskWebEntranceActivity::class.java,
                    arrayOf<Pair<String, Any?>>(
                        "userJobId" to item.id,
                        "jobId" to item.job.id,
                        "UserJobGeo" to item.geo
                    )
                ), null
            )
        }
        // Reports the visit only when the item has an id, but opens the dialog either way.
        adapter.setOnJobCommentClickListener { it ->
            it.id?.let { viewModel.submitVisitCorrect(it) }
            repository.showJob(this, it)
        }
    }

    /**
     * Bus event 3100, delivered on the main thread, records a lesson as visited and redraws every
     * row so that its state can change.
     */
    @Subscribe(code = 3100, thread = ThreadMode.MAIN)
    fun evaluationRead(lessonId: String) {
        viewModel.visitedClassIds.add(lessonId)
        adapter.notifyDataSetChanged()
    }


    override fun initData(arguments: Bundle?) {
        super.initData(arguments)
        viewModel = ViewModelProvider(this).get(CourseViewModel::class.java)
        isInitialized = true

        // Paired with unregister in onDestroyView.
        EventBus.register(this)
        mHandler = Handler()
        layoutManager = LinearLayoutManager(activity)
        topSmoothScroller = TopSmoothScroller(RiseApp.getInstance())
        adapter = CourseAdapter(viewModel).apply {
            binding.recyclerView.adapter = this
        }

        binding.recyclerView.layoutManager = layoutManager
        //取消默认的change动画
        (binding.recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        binding.weekHead.viewLeftLine.visibility = View.VISIBLE
        // Each new week list is followed, 500 ms later, by a smooth scroll to the current week.
        viewModel.lessonsWeek.observe(this) {
            adapter.setNewData(it)
            mHandler.postDelayed({
                scrollToTopSmooth()

            }, 500)
        }

        //course filter改变了
        viewModel.selectedClass.observe(viewLifecycleOwner) {
            if (needScrollTop) {
                disAni.start()
            }
            binding.viewTimeLine.visibility = View.GONE
            adapter.setNewData(null)
            binding.loadView.showLoading()
            viewModel.loadWeeks(it?.id() ?: "")
        }
        viewModel.weekRange.observe(viewLifecycleOwner) {
            viewModel.loadLessons(it.first, it.second)
        }
        viewModel.dayRange.observe(this) {
            binding.viewTimeLine.visibility = View.GONE
            // Refreshes the affected rows, then redraws the header so that its buttons reflect the
            // new detail data.
            adapter.notifyItemRangeChanged(it.first, it.second)
            updateWeekHead(lastSelectWeek)
        }
        // Opens the rich-text page as richTextUrl + ids + "/" + type + "/" + class id. For
        // example, ids "a" with type TEACHING_GOAL and class "7" gives richTextUrl +
        // "a/TEACHING_GOAL/7". weekLabels below builds the same URL.
        viewModel.dayLabels.observe(this) {
            startActivity(
                newIntent(
                    activity, CommonWebActivity::class.java,
                    arrayOf<Pair<String, Any?>>(
                        "url" to "${ApiUrls.getInstance().richTextUrl}${it?.first}/${it.second}/${viewModel.selectedClass.value?.id()}"
                    )
                ), null
            )
        }
        viewModel.weekLabels.observe(this) {
            startActivity(
                newIntent(
                    activity, CommonWebActivity::class.java,
                    arrayOf<Pair<String, Any?>>(
                        "url" to "${ApiUrls.getInstance().richTextUrl}${it?.first}/${it.second}/${viewModel.selectedClass.value?.id()}"
                    )
                ), null
            )
        }
        viewModel.lessonsWeekList.observe(this) {
            CourseEventBus.updateWeekList(it)
        }
        // Reloads the visible range only when the event's second value is true.
        CourseEventBus.refreshEvent().observe(this) {
            if (it.second) {
                viewModel.refreshWeekRange()
            }
        }
        viewModel.statusCode.observe(this) {
            // NET_GETTING leaves the loader as it is; only the other four statuses change it and
            // the timeline.
            if (it == LessonScheduleViewModel.NET_GETTING) {

            } else if (it == LessonScheduleViewModel.NET_SUCCESS) {
                binding.loadView.hide()
                binding.viewTimeLine.visibility = View.VISIBLE

            } else if (it == LessonScheduleViewModel.NET_SERVER_EXCEPTION) {
                binding.loadView.showNetworkError()
                binding.viewTimeLine.visibility = View.GONE

            } else if (it == LessonScheduleViewModel.NET_NO_NETWORK) {
                binding.loadView.showEmpty()
                binding.viewTimeLine.visibility = View.GONE
            } else if (it == LessonScheduleViewModel.NET_REQUEST_ERROR) {
                binding.loadView.showNetworkErrorIcon()
                binding.viewTimeLine.visibility = View.GONE
            }
        }

        // Called last, after every observer is registered.
        viewModel.loadInitial()
    }

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCourseBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.unregister(this)
    }



    private var isPause = false
    override fun onPause() {
        super.onPause()
        isPause = true
    }

    /**
     * Refreshes only when coming back from a pause, not on the first resume.
     */
    override fun onResume() {
        super.onResume()
        if (isPause) {
            viewModel.refreshWeekRange()
        }
        isPause = false
    }

    /**
     * Titles the header for a row and shows its suggestion and goal buttons from the cached detail
     * data.
     */
    private fun updateWeekHead(weekPosition: Int) {
        if (weekPosition < 0) return
        lastSelectWeek = weekPosition
        val week = viewModel.lessonsWeek.value?.get(weekPosition)
        val currentWeek = viewModel.currentWeekIndex
        binding.weekHead.textWeek.text = when {
            // Neighbour labels need the row to be next to currentWeekIndex both by position and by
            // week number. For example, with current position 5 and week index 10, row 4 gets the
            // previous-week label only if its index is 9; otherwise it falls back to the numbered
            // label.
            viewModel.currentWeekIndex == -1 -> "第${week?.index()}周"
            weekPosition + 1 == viewModel.currentWeekIndex && week?.index() == viewModel.lessonsWeek.value?.get(currentWeek)?.index()?.minus(1) -> "上周"
            weekPosition == viewModel.currentWeekIndex -> "本周"
            weekPosition - 1 == viewModel.currentWeekIndex && week?.index() == viewModel.lessonsWeek.value?.get(currentWeek)?.index()?.plus(1) -> "下周"
            else -> "第${week?.index()}周"
        }
        // Details are keyed by position, week index (-1 when missing) and class id (empty when no
        // class is selected).
        val list = viewModel.detailDataMap[viewModel.buildLessonKey(weekPosition, week?.index()?:-1, viewModel.selectedClass.value?.id() ?: "")]
        if (list?.show_home_suggestion() == true) {
            binding.weekHead.btnJob.visibility = View.VISIBLE
            binding.weekHead.btnJob.setIntervalClickListener{
                // Looks up the map again at tap time, so it uses data that arrived after the
                // button was shown; empty ids show a toast instead of opening the page.
                val lessonIds = viewModel.detailDataMap[viewModel.buildLessonKey(weekPosition, week?.index()?:-1, viewModel.selectedClass.value?.id() ?: "")]?.course_ids() ?: ""
                if (lessonIds.isEmpty()) {
                    ToastUtils.showLong("本周没有家辅建议，请咨询老师")
                } else {
                    viewModel.weekLabels.value = lessonIds to "HOME_SUGGESTION"
                }
            }
        } else {
            binding.weekHead.btnJob.visibility = View.GONE
        }
        if (list?.show_teaching_goal() == true) {
            binding.weekHead.btnTarget.visibility = View.VISIBLE
            binding.weekHead.btnTarget.setIntervalClickListener {
                val lessonIds = viewModel.detailDataMap[viewModel.buildLessonKey(weekPosition, week?.index()?:-1, viewModel.selectedClass.value?.id() ?: "")]?.course_ids() ?: ""
                if (lessonIds.isEmpty()) {
                    ToastUtils.showLong("本周没有教学目标，请咨询老师")
                } else {
                    viewModel.dayLabels.value = lessonIds to "TEACHING_GOAL"
                }

            }
        } else {
            binding.weekHead.btnTarget.visibility = View.GONE
        }
    }

    /**
     * Does nothing while no current week is known (-1).
     */
    private fun scrollToTopSmooth() {
        if (viewModel.currentWeekIndex > -1) {
            topSmoothScroller.targetPosition = viewModel.currentWeekIndex
            layoutManager.startSmoothScroll(topSmoothScroller)
        }
    }
}
