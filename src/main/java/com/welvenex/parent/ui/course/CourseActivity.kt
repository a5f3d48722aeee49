/*
 * Shows a scrollable list of weeks for the selected class, with a class filter dialog, a
 * trial-lesson entry and a floating rocket button that scrolls back to the current week.
 * initBundle reads the class list and trial extras from the intent, registers observers on the
 * LessonScheduleViewModel LiveData, then calls loadWeeks; afterCreate wires the click and scroll
 * listeners. Data flows from selectedClass into loadWeeks, from weeks into CourseAdapter, and from
 * each idle scroll into requestedRange, whose observer loads lessons for the visible rows. Two
 * ValueAnimators share the canAnimate flag to slide the rocket in while the list is idle and out
 * while it scrolls.
 */
package com.welvenex.parent.ui.course

import android.animation.ValueAnimator
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welvenex.parent.R
import com.welvenex.parent.app.RiseActivity
import com.welvenex.parent.app.RiseApp
import com.welvenex.parent.data.ClassInfo
import com.welvenex.parent.ui.job.TaskWebEntranceActivity
import com.welvenex.parent.widget.RisePageLoadView
import app.common.UserPrefs
import app.config.ApiUrls
import schedule.lesson.viewmodel.ClassFilterDialog
import app.schedule.lesson.CourseEventBus
import schedule.lesson.viewmodel.LessonScheduleViewModel
import schedule.lesson.viewmodel.TopSmoothScroller
import app.keyboard.KeyboardHelper
import app.time.IntentFactory
import app.time.dpToPxInt
import app.time.getScreenWidth
import app.time.getStatusBarHeight
import app.ext.setBoldTypeface
import app.ext.setIntervalClickListener

class CourseActivity: RiseActivity() {

    /**
     * Created on first use, so the dialog object exists only once the title is tapped or
     * afterCreate sets its dismiss listener.
     */
    private val classFilterDialog by lazy { ClassFilterDialog() }

    /**
     * Activity-scoped view model; it holds the class list, selected class, week data and current
     * week index that every observer below reads.
     */
    private val courseViewModel: LessonScheduleViewModel by viewModels()
    private lateinit var adapter: CourseAdapter
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Set in initBundle and used only for the delayed scroll after new week data arrives; the
     * separate handler field serves the rocket click.
     */
    private lateinit var mHandler: Handler
    private lateinit var topSmoothScroller: TopSmoothScroller
    /**
     * Passed to selectClassById in initBundle.
     */
    private var classId = ""
    private var trialName = ""
    /**
     * Read from the "trial_exits" extra and decides whether the trial-lesson entry is shown.
     */
    private var trialExists = false
    /**
     * Set in onPause so that onResume reloads lessons only when returning to the screen, not on
     * the first resume.
     */
    private var paused = false
    /**
     * False means an idle scroll state arrived while the rocket was sliding out, so the slide-out
     * listener must start the slide-in when it finishes.
     */
    private var canAnimate = true

    override fun afterCreate() {
        super.afterCreate()

        findViewById<ImageView>(R.id.btn_back).setIntervalClickListener { finish() }

        // Opens the trial lesson screen, passing the name read from the intent extras.
        findViewById<ConstraintLayout>(R.id.constraint_trial_lesson).setIntervalClickListener {
            startActivity(
                IntentFactory.createIntent(
                    this,
                    TrialLessonActivity::class.java,
                    arrayOf<Pair<String, Any?>>("trial_name" to trialName)
                ),
                null
            )
        }
        // A tap while the large rocket image is hidden only swaps to the large image for one
        // second; a second tap inside that second scrolls to the current week.
        findViewById<ConstraintLayout>(R.id.lin_rocket).setOnClickListener {
            //定位
            if (findViewById<ImageView>(R.id.img_rocket_larger).visibility == View.VISIBLE) {
                // TopSmoothScroller is reused, so its target is reset to the current week on every
                // tap before the scroll starts.
                topSmoothScroller.targetPosition = courseViewModel.currentWeekIndex
                layoutManager.startSmoothScroll(topSmoothScroller)
            } else {
                findViewById<ImageView>(R.id.img_rocket_larger).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.img_rocket_small).visibility = View.GONE
                // After 1000 ms the small image returns, so the next tap is treated as a first tap
                // again.
                handler.postDelayed({
                    findViewById<ImageView>(R.id.img_rocket_larger).visibility = View.GONE
                    findViewById<ImageView>(R.id.img_rocket_small).visibility = View.VISIBLE
                }, 1000)
            }
        }
        //课程筛选回调
        findViewById<TextView>(R.id.text_title).setOnClickListener {
            // The dialog opens only when there is a choice to make, that is more than one class;
            // null class lists count as zero.
            if ((courseViewModel.classes?.size ?: 0) > 1) {
                classFilterDialog.selfShow(this)
            }
        }
        // True gives the title the active color and an up arrow; false restores the normal color
        // and a down arrow.
        classFilterDialog.setDismissListener {
            if (it) {
                findViewById<TextView>(R.id.text_title).setTextColor(
                    UserPrefs.getColor(
                        R.color.course_title_active
                    )
                )
                findViewById<TextView>(R.id.text_title).setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_course_title_arrow_up,
                    0
                )
            } else {
                if (!it) {
                    findViewById<TextView>(R.id.text_title).setTextColor(
                        UserPrefs.getColor(
                            R.color.course_title_normal
                        )
                    )
                    findViewById<TextView>(R.id.text_title).setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_course_title_arrow_down,
                        0
                    )
                }
            }
        }
        // Drives both lesson loading and the rocket: loading and visibility checks happen only
        // when scrolling stops, and the slide-out animation starts when it begins.
        findViewById<RecyclerView>(R.id.recyclerView)
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Storing the first and last visible positions in requestedRange triggers its
                    // observer, which calls loadLessons for that range.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        //请求数据
                        courseViewModel.requestedRange.value =
                            layoutManager.findFirstVisibleItemPosition() to layoutManager.findLastVisibleItemPosition()
                        // Idle slides the rocket in and scrolling slides it out. While either
                        // animation runs, the new state does not interrupt it; an idle during the
                        // slide-out starts the slide-in when the slide-out ends.
                        if (!leftEnterAnimator.isRunning && !rightLeaveAnimator.isRunning) {
                            leftEnterAnimator.start()
                        } else if (rightLeaveAnimator.isRunning) {
                            canAnimate = false
                        }
                        // The rocket is hidden when the current week lies within the fully visible
                        // rows; for example with rows 3 to 6 fully visible and current week 5 it
                        // is GONE, with current week 8 it stays VISIBLE.
                        if (layoutManager.findFirstCompletelyVisibleItemPosition() <= courseViewModel.currentWeekIndex
                            && layoutManager.findLastCompletelyVisibleItemPosition() >= courseViewModel.currentWeekIndex
                        ) {
                            findViewById<ConstraintLayout>(R.id.lin_rocket).visibility = View.GONE
                        } else {
                            findViewById<ConstraintLayout>(R.id.lin_rocket).visibility = View.VISIBLE
                        }
                    } else {
                        // A new scroll does not interrupt a running animation; the slide-out
                        // starts only when neither animator is active.
                        if (!leftEnterAnimator.isRunning && !rightLeaveAnimator.isRunning) {
                            rightLeaveAnimator.start()
                        }
                    }
                }
            })
    }
    /**
     * Does nothing when the class list is null or empty; otherwise sets the title from the
     * selected class and shows the down arrow only when more than one class can be chosen.
     */
    private fun updateTitle() {
        if (!courseViewModel.classes.isNullOrEmpty()) {
            if ((courseViewModel.classes?.size ?: 0) > 0) {
                findViewById<TextView>(R.id.text_title).text =
                    courseViewModel.selectedClass.value?.title
                if ((courseViewModel.classes?.size ?: 0) > 1) {
                    findViewById<TextView>(R.id.text_title).setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_course_title_arrow_down,
                        0
                    )
                } else {
                    findViewById<TextView>(R.id.text_title).setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        0,
                        0
                    )
                }
            }
        }

    }
    /**
     * Created at construction and used by the rocket click to restore the small image after one
     * second.
     */
    val handler: Handler = Handler()
    override fun initBundle(bundle: Bundle?) {
        super.initBundle(bundle)
        // Called before any view is populated, adjusting the title bar and attaching the keyboard
        // helper to this activity.
        KeyboardHelper.adjustTitleBar(this, findViewById<RelativeLayout>(R.id.rel_title))
        KeyboardHelper.attach(this)

        // The no-course tip shows until a stateCode update hides it or replaces it with another
        // state.
        findViewById<RisePageLoadView>(R.id.pageLoadView).showNoCourseTip()

        findViewById<RisePageLoadView>(R.id.pageLoadView).layoutParams =
            (findViewById<RisePageLoadView>(R.id.pageLoadView).layoutParams as ConstraintLayout.LayoutParams)
                .apply {
                    // The page load view starts below the status bar plus 46dp; for example a 72px
                    // status bar on a 3x screen gives 72 + 138 = 210px.
                    topMargin = getStatusBarHeight() + 46.dpToPxInt()
                }
        mHandler = Handler()
        // The adapter receives the view model itself rather than a copy of its data.
        adapter = CourseAdapter(courseViewModel)
        layoutManager = LinearLayoutManager(this)
        topSmoothScroller = TopSmoothScroller(RiseApp.getInstance())
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = layoutManager
        // The class list arrives as a JSON array in the "class_info" extra; it must be set before
        // selectClassById and updateTitle, which both read it.
        courseViewModel.classes = Gson().fromJson<List<ClassInfo>>(
            intent.getStringExtra("class_info"),
            object : TypeToken<List<ClassInfo>>() {}.type
        )
        // If "trial_name" is absent, the !! throws, the catch leaves trialName empty and the
        // trial_exits extra is never read, so trialExists stays false.
        try {
            trialName = intent.getStringExtra("trial_name")!!
            trialExists = intent.getBooleanExtra("trial_exits", false)
        }catch (e:Exception){}

        if (trialExists) {
            findViewById<ConstraintLayout>(R.id.constraint_trial_lesson).visibility = View.VISIBLE
        } else {
            findViewById<ConstraintLayout>(R.id.constraint_trial_lesson).visibility = View.GONE
        }
        // Selecting a class feeds the selectedClass observer registered below, which in turn calls
        // loadWeeks for that class.
        courseViewModel.selectClassById(classId)
        updateTitle()
        // An empty or null week list hides the rocket; in every case the data is handed to the
        // adapter and the list scrolls to the current week after 500 ms, giving the new rows time
        // to lay out.
        courseViewModel.weeks.observe(this, Observer {
            if (it == null || it.isEmpty()) {
                findViewById<ConstraintLayout>(R.id.lin_rocket).visibility = View.INVISIBLE
            }
            val rv = findViewById<RecyclerView>(R.id.recyclerView)
            adapter.setNewData(it)
            // Reassigning the adapter after setNewData makes the RecyclerView rebind all rows.
            rv.adapter = adapter
            mHandler.postDelayed({
                topSmoothScroller.targetPosition = courseViewModel.currentWeekIndex
                layoutManager.startSmoothScroll(topSmoothScroller)
            }, 500)
        })

        courseViewModel.selectedClass.observe(this, Observer {
            // A null selection loads weeks with an empty id and hides both the title and the
            // rocket.
            courseViewModel.loadWeeks(it?.id ?: "")
            if (it == null) {
                findViewById<TextView>(R.id.text_title).visibility = View.INVISIBLE
                findViewById<ConstraintLayout>(R.id.lin_rocket).visibility = View.INVISIBLE
            } else {
                findViewById<TextView>(R.id.text_title).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.lin_rocket).visibility = View.VISIBLE
                findViewById<TextView>(R.id.text_title).text = it.title
            }
        })
        findViewById<TextView>(R.id.text_title).setBoldTypeface()
        // Each idle scroll sets requestedRange, and this observer turns it into a lesson request
        // for those positions.
        courseViewModel.requestedRange.observe(this, Observer {
            courseViewModel.loadLessons(it.first, it.second)
        })

        courseViewModel.loadedRange.observe(this, Observer {
            // The first value is passed as the start position and the second as the item count.
            adapter.notifyItemRangeChanged(it.first, it.second)
        })
        courseViewModel.dateStrings.observe(this, Observer {
            runOnUiThread {
                // Only lists with at least three entries open the task page; the first three
                // entries become userJobId, jobId and UserJobGeo.
                if ((it?.size ?: 0) > 2) {
                    this@CourseActivity.startActivity(
                        IntentFactory.createIntent(
                            this@CourseActivity,
                            TaskWebEntranceActivity::class.java,
                            arrayOf<Pair<String, Any?>>(
                                "userJobId" to it?.get(0),
                                "jobId" to it?.get(1),
                                "UserJobGeo" to it?.get(2)
                            )
                        ),
                        null
                    )
                }
            }
        })
        // The page URL is the rich-text base followed by the pair's two values and the selected
        // class id, joined by slashes; for example values a and b with class id c give base +
        // "a/b/c".
        courseViewModel.monthLabel.observe(this, Observer {
            this.startActivity(
                IntentFactory.createIntent(
                    this,
                    CommonWebActivity::class.java,
                    arrayOf<Pair<String, Any?>>(
                        "url" to (ApiUrls.getInstance()
                            .getRichTextUrl() + it?.first + "/" + it.second + "/" + courseViewModel.selectedClass.value?.id)
                    )
                ),
                null
            )
        })
        // Builds the same URL shape as the month label observer and opens it in the same web
        // screen.
        courseViewModel.dateRangeLabel.observe(this, Observer {
            this.startActivity(
                IntentFactory.createIntent(
                    this,
                    CommonWebActivity::class.java,
                    arrayOf<Pair<String, Any?>>(
                        "url" to (ApiUrls.getInstance()
                            .getRichTextUrl() + it?.first + "/" + it.second + "/" + courseViewModel.selectedClass.value?.id)
                    )
                ),
                null
            )
        })
        //处理请求状态
        courseViewModel.stateCode.observe(this, Observer {
            // Each code switches the loading animation and page load view; codes not listed here
            // leave the screen unchanged.
            when (it) {
                // Only this code shows and plays the loading animation; each other handled code
                // hides it.
                5224 -> {
                    findViewById<LottieAnimationView>(R.id.loadingView).playAnimation()
                    findViewById<LottieAnimationView>(R.id.loadingView).visibility = View.VISIBLE
                }
                // Hides the page load view so the week list is visible.
                5221 -> {
                    findViewById<LottieAnimationView>(R.id.loadingView).visibility = View.GONE
                    findViewById<RisePageLoadView>(R.id.pageLoadView).hide()
                }
                // Shows the no-data state without a retry action.
                5222 -> {
                    findViewById<LottieAnimationView>(R.id.loadingView).visibility = View.GONE
                    findViewById<RisePageLoadView>(R.id.pageLoadView).showNoData()
                }
                // Shows the network error state; its retry calls loadWeeks again with no
                // arguments.
                5223 -> {
                    findViewById<LottieAnimationView>(R.id.loadingView).visibility = View.GONE
                    findViewById<RisePageLoadView>(R.id.pageLoadView).showNetworkError {
                        courseViewModel.loadWeeks()
                    }
                }
                // Shows the data error state with the same loadWeeks retry as the network error.
                5220 -> {
                    findViewById<LottieAnimationView>(R.id.loadingView).visibility = View.GONE
                    findViewById<RisePageLoadView>(R.id.pageLoadView).showDataError {
                        courseViewModel.loadWeeks()
                    }
                }
            }
        })
        // Every change of the selected lessons is forwarded to CourseEventBus.
        courseViewModel.selectedLessons.observe(this, Observer {
            CourseEventBus.syncCourseList(it)
        })
        // Only events whose second value is true reload the lessons for the last requested range.
        CourseEventBus.refreshEvent.observe(this, Observer {
            if (it.second) {
                courseViewModel.reloadRequestedRange()
            }
        })

        // Called last so that every observer above is registered before the first results arrive.
        courseViewModel.loadWeeks()
    }

    /**
     * Moves the rocket's x from the screen width to 77dp left of it, sliding it in from the right
     * edge; on a 1080px, 3x screen x goes from 1080 to 849.
     */
    private val leftEnterAnimator = ValueAnimator.ofFloat(0f, 77.dpToPxInt().toFloat()).apply {
        duration = 300
        addUpdateListener {
            findViewById<ConstraintLayout>(R.id.lin_rocket).x =
                getScreenWidth() - (it.animatedValue as Float)
            // Every frame of the slide-in marks the pending slide-in as handled.
            canAnimate = true
        }
    }
    /**
     * The reverse of leftEnterAnimator: x moves from 77dp left of the screen edge to the screen
     * width, sliding the rocket out.
     */
    private val rightLeaveAnimator = ValueAnimator.ofFloat(77.dpToPxInt().toFloat(), 0f).apply {
        duration = 300
        addUpdateListener {
            findViewById<ConstraintLayout>(R.id.lin_rocket).x =
                getScreenWidth() - (it.animatedValue as Float)

            // The final frame reaches exactly 0f; if an idle state arrived during the slide-out,
            // the slide-in starts here instead of being lost.
            if ((it.animatedValue as Float) == 0f) {
                if (!canAnimate && !leftEnterAnimator.isRunning) {
                    leftEnterAnimator.start()
                    canAnimate = false
                }
            }
        }
    }

    override fun initLayout() {
        setContentView(R.layout.activity_course)
    }

    override fun onPause() {
        super.onPause()
        paused = true
    }

    override fun onResume() {
        super.onResume()
        // Reloads the last requested range only after a pause, so lessons changed on other screens
        // show on return.
        if (paused) {
            courseViewModel.reloadRequestedRange()
        }
        paused = false
    }

}
