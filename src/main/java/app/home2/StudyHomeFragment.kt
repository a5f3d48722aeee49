/*
 * Drives the study home tab: it binds the plan tiles, feed cards, ranking strip and child card to
 * two view models and routes taps to other screens. initData subscribes to LiveData from the
 * activity-scoped HomeViewModel (parent, current child, tip count) and the fragment-scoped
 * StudyHomeViewModel (plan, feeds, loading). A parent or child change starts a pull-to-refresh
 * whose callback asks the child model to reload. initListener wires the clicks; most log a
 * tracking event before starting an activity, and some show the global loading indicator around an
 * asynchronous load. The dataLoaded flag links a plan tap to onResume, which reloads the plan once
 * the user comes back.
 */
package app.home2

import android.animation.Animator
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.common.BaseFragment
import app.common.GlideApp
import app.databinding.FragmentMainStudyBinding
import app.ext.setBoldTypeface
import app.ext.setIntervalClickListener
import app.lifecycle.ToastUtils
import app.navigation.NetworkUtils
import app.parent.home.tabs.HomeViewModel
import app.rxbus.EventBus
import app.statistics.BehaviorTracker
import app.statistics.SensorsTracker
import app.time.AppContext
import app.time.dpToPxInt
import app.time.getStatusBarHeight
import app.time.isNull
import app.time.newIntent
import app.time.requireValue
import auth.StudyPlanQuery
import auth.type.FeedTypeEnum
import com.google.gson.Gson
import com.welvenex.parent.R
import com.welvenex.parent.module.job.JobListActivity
import com.welvenex.parent.module.main.MainActivity
import com.welvenex.parent.module.rank.RankActivity
import com.welvenex.parent.module.study.ScheduleCalendarActivity
import com.welvenex.parent.ui.account.AccountActivity
import com.welvenex.parent.ui.learning.HomeRecourseActivity
import com.welvenex.parent.ui.learning_center.HonorActivity
import com.welvenex.parent.ui.library.LibraryWebEntranceActivity
import com.welvenex.parent.ui.report.ExamAndYearReportActivity
import com.welvenex.parent.ui.riseclub.RiseClubActivity
import com.welvenex.parent.ui.riseclub.RiseClubDetailActivity
import com.welvenex.parent.module.course.CourseListActivity
import org.json.JSONObject

class StudyHomeFragment : BaseFragment() {

    private lateinit var binding: FragmentMainStudyBinding
    /**
     * Scoped to this fragment, while mainViewModel is shared with the host activity, so parent,
     * child and tip count state outlive this view.
     */
    private val childViewModel by viewModels<StudyHomeViewModel>()
    private val mainViewModel by activityViewModels<HomeViewModel>()

    /**
     * Set to true by the read, listen and homework tile taps and cleared by each plan emission and
     * by onResume; while true, the next onResume reloads the plan once.
     */
    private var dataLoaded = false
    /**
     * Used only for the banner replay loop; its pending posts are dropped in onDestroyView.
     */
    private val handler = Handler()

    override fun onCreateContentView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMainStudyBinding.inflate(layoutInflater, parent, false)
        return binding.root
    }

    override fun initListener() {
        super.initListener()
        // Waits 200 ms before reloading both the child data and the tip count, so a single pull
        // refreshes both view models.
        binding.refreshLayout.setKRefreshListener {
            binding.refreshLayout.postDelayed({
                childViewModel.refresh()
                mainViewModel.refreshTipCount()
            }, 200L)
        }
        binding.constraintChild.setIntervalClickListener {
            // Without a loaded parent the tap opens the account screen; otherwise the drawer opens
            // only when the host is a MainActivity, and any other host ignores the tap.
            if (!mainViewModel.hasParentLoaded()) {
                AccountActivity.startWithTypeOne(requireContext())
            } else {
                (activity as? MainActivity)?.showChildDrawer()
            }
        }
        binding.imgCalender.setIntervalClickListener {
            startActivity(newIntent<ScheduleCalendarActivity>(activity))
        }
        // The listener receives the tile's enabled flag and its plan item; a disabled tile logs
        // the index event with the greyed state instead of the plain click event.
        binding.studyPlanViewRead.setOnPlanClickListener { enabled, listBean ->
            // index_state : enum('置灰','点亮')
            if (enabled) {
                sendTrackingEvent("reading_click")
            } else {
                sendTrackingEvent("reading_index_click", "index_state", "置灰")
            }
            // Marks the plan for a reload in onResume, so progress made on the opened screen shows
            // when the user returns.
            dataLoaded = true
            startActivity(
                newIntent<LibraryWebEntranceActivity>(
                    activity,
                    "url" to listBean?.jump_url()
                )
            )
        }
        // A tap on a finished tile plays its reward only when the item is completed and no reward
        // animation is already running.
        binding.studyPlanViewRead.setOnCompletedClickListener {
            sendTrackingEvent("reading_index_click", "index_state", "点亮")
            playRewardAnimation(0, it)
        }
        binding.studyPlanViewListen.setOnPlanClickListener { enabled, listBean ->
            // index_state : enum('置灰','点亮')
            if (enabled) {
                sendTrackingEvent("listening_click")
            } else {
                sendTrackingEvent("listening_index_click", "index_state", "置灰")
            }
            dataLoaded = true
            // Besides the url, this tile passes the item's other_id as learningId; a null item
            // passes null for both.
            startActivity(
                newIntent<HomeRecourseActivity>(
                    activity,
                    "url" to listBean?.jump_url(),
                    "learningId" to listBean?.other_id()
                )
            )
        }
        binding.studyPlanViewListen.setOnCompletedClickListener {
            playRewardAnimation(1, it)
            sendTrackingEvent("listening_index_click", "index_state", "点亮")
        }
        binding.studyPlanViewHomework.setOnPlanClickListener { enabled, _ ->
            // index_state : enum('置灰','点亮')
            if (enabled) {
                sendTrackingEvent("homework_click")
            } else {
                sendTrackingEvent("homework_index_click", "index_state", "置灰")
            }
            // The flag is set before the asynchronous load, so the plan still reloads on return
            // even when the load ends in a toast.
            dataLoaded = true
            // 10001: global loading indicator
            EventBus.post(10001, true)
            // The callback first hides the indicator; a null result or an empty class list shows a
            // toast, otherwise the classes go to JobListActivity as JSON together with the
            // unfinished total, which defaults to 0.
            childViewModel.loadUnfinishedJobClass {
                EventBus.post(10001, false)
                val jobClass = it?.jobClasses()
                if (jobClass.isNullOrEmpty()) {
                    ToastUtils.showLong("暂无家辅")
                } else {
                    val total = it?.unfinishedTotal() ?: 0
                    startActivity(
                        newIntent<JobListActivity>(
                            activity,
                            "classInfo" to Gson().toJson(jobClass),
                            "total" to total
                        )
                    )
                }
            }
        }
        binding.studyPlanViewHomework.setOnCompletedClickListener {
            sendTrackingEvent("homework_index_click", "index_state", "点亮")
            playRewardAnimation(2, it)
        }
        binding.studyPlanViewRoom.setOnPlanClickListener { enabled, _ ->
            // index_state : enum('置灰','点亮')
            if (enabled) {
                sendTrackingEvent("class_click")
            } else {
                sendTrackingEvent("class_index_click", "index_state", "置灰")
            }

            // This tile does not set dataLoaded, so coming back from the calendar does not reload
            // the plan in onResume.
            startActivity(newIntent<ScheduleCalendarActivity>(activity))
        }
        binding.studyPlanViewRoom.setOnCompletedClickListener {
            sendTrackingEvent("class_index_click", "index_state", "点亮")
            playRewardAnimation(3, it)
        }
        binding.rankingEntryView.setOnRankClickListener {
            sendTrackingEvent("ranking_list_click")
            startActivity(newIntent<RankActivity>(activity))
        }
        // Both feed cards open the detail screen for the tapped item's id; if the fragment has no
        // context the tap does nothing.
        binding.riseShowTop.setOnFeedClickListener {
            BehaviorTracker.getInstance()
                .logModuleDefaults(element = "feed_icon")
            context?.let { cxt -> RiseClubDetailActivity.launch(cxt, it.id()) }
        }
        binding.riseShowBottom.setOnFeedClickListener {
            BehaviorTracker.getInstance()
                .logModuleDefaults(element = "feed_icon")
            context?.let { cxt -> RiseClubDetailActivity.launch(cxt, it.id()) }
        }
        // This entry starts RiseClubActivity with no extra, while the rise entry below adds type
        // "riseShow".
        binding.constraintClassMore.setIntervalClickListener {
            BehaviorTracker.getInstance()
                .logModuleDefaults(element = "feed_icon")
            startActivity(newIntent<RiseClubActivity>(activity))
        }
        binding.constraintRiseMore.setIntervalClickListener {
            BehaviorTracker.getInstance()
                .logModuleDefaults(element = "feed_icon")
            startActivity(
                newIntent<RiseClubActivity>(
                    activity,
                    "type" to "riseShow"
                )
            )
        }
        binding.imgReport.setIntervalClickListener {
            startActivity(newIntent<ExamAndYearReportActivity>(activity))
        }
        binding.imgHonor.setIntervalClickListener {
            // The indicator stays up until loadChildExtraInfo calls back, and HonorActivity starts
            // only after that.
            EventBus.post(10001, true)
            childViewModel.loadChildExtraInfo {
                EventBus.post(10001, false)
                startActivity(newIntent<HonorActivity>(activity))
            }
        }
        // Repeats the homework tile flow, but logs through BehaviorTracker and does not set
        // dataLoaded.
        binding.imgHomework.setIntervalClickListener {
            BehaviorTracker.getInstance()
                .logBehavior(
                    page = "ruisi_tab", module = "index", element = "job_icon", action = "click"
                )
            EventBus.post(10001, true)
            childViewModel.loadUnfinishedJobClass {
                EventBus.post(10001, false)
                val jobClass = it?.jobClasses()
                if (jobClass.isNullOrEmpty()) {
                    ToastUtils.showLong("暂无家辅")
                } else {
                    val total = it?.unfinishedTotal() ?: 0
                    startActivity(
                        newIntent<JobListActivity>(
                            activity,
                            "classInfo" to Gson().toJson(jobClass),
                            "total" to total
                        )
                    )
                }
            }
        }
        // Hides the reward overlay when its animation ends; playRewardAnimation makes it visible
        // again before the next play.
        binding.lottieSurprised.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
                binding.lottieSurprised.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
            }

        })

        binding.imgCourse.setIntervalClickListener {
            // The purchased-product list from the callback is serialised to JSON and passed to
            // CourseListActivity as "info".
            EventBus.post(10001, true)
            childViewModel.loadBuyedProducts { list ->
                startActivity(
                    newIntent<CourseListActivity>(
                        activity,
                        "info" to Gson().toJson(list)
                    )
                )
            }
        }

    }

    override fun initData(savedInstanceState: Bundle?) {
        // The banner loop starts before any data arrives and runs on its own.
        playBannerAnimation()
        // Offline, the plan area is filled with the blank four-tile placeholder instead of staying
        // empty until data arrives.
        if (!NetworkUtils.isNetworkAvailable(AppContext.application)) {
            showDefaultState()
        }
        binding.textUnfinishedNum.setBoldTypeface()
        // Pushes the scroll area below the status bar plus a 70 dp header; for example, a 75 px
        // status bar and 70 dp at density 3 (210 px) give a 285 px margin.
        binding.refreshLayout.layoutParams = (binding.refreshLayout.layoutParams as ConstraintLayout.LayoutParams)
            .apply {
                topMargin = getStatusBarHeight() + dpToPxInt(70)
            }
        // The child card sits 8 dp under the status bar, inside the 70 dp band kept free above the
        // refresh layout.
        binding.constraintChild.layoutParams = (binding.constraintChild.layoutParams as ConstraintLayout.LayoutParams)
            .apply {
                topMargin = getStatusBarHeight() + dpToPxInt(8)
            }
        // Each parent update first tells the child model whether it is active and redraws the
        // card; only a loaded parent starts autoRefresh, whose callback reloads the child data.
        mainViewModel.parentLiveData.observe(viewLifecycleOwner) {
            childViewModel.setActive(mainViewModel.hasParentLoaded())
            updateChildCard()
            if (!mainViewModel.hasParentLoaded()) return@observe
            binding.refreshLayout.autoRefresh {
                childViewModel.refresh()
            }
        }

        mainViewModel.currentChild.observe(viewLifecycleOwner) {
            // Switching child zeroes the tip count, which hides the badge through the tipCount
            // observer, before the card is redrawn and data refreshed.
            mainViewModel.tipCount.value = 0
            updateChildCard()
            if (!mainViewModel.hasParentLoaded()) return@observe
            binding.refreshLayout.autoRefresh {
                childViewModel.refresh()
            }
        }

        childViewModel.homeFeedItem.observe(viewLifecycleOwner) {
            // A null feed hides both the card and its more link. A video card is 251 dp tall and a
            // photo card is 183 dp, each 20 dp shorter when the content text is null or empty (231
            // or 163 dp); other media types keep the previous height.
            if (null == it) {
                binding.constraintClassMore.visibility = View.GONE
                binding.constraintClassMain.visibility = View.GONE
            } else {
                binding.constraintClassMore.visibility = View.VISIBLE
                binding.constraintClassMain.visibility = View.VISIBLE
                if (it.fragments().media().type() == FeedTypeEnum.VIDEO) {
                    binding.constraintClassMain.layoutParams = (binding.constraintClassMain.layoutParams as ConstraintLayout.LayoutParams)
                        .apply {
                            height = if (it.content().isNullOrEmpty()) dpToPxInt(251) - dpToPxInt(20) else dpToPxInt(251)
                        }
                }
                if (it.fragments().media().type() == FeedTypeEnum.PHOTO) {
                    binding.constraintClassMain.layoutParams = (binding.constraintClassMain.layoutParams as ConstraintLayout.LayoutParams)
                        .apply {
                            height = if (it.content().isNullOrEmpty()) dpToPxInt(183) - dpToPxInt(20) else dpToPxInt(183)
                        }
                }
                binding.riseShowTop.setContent(it)
            }
        }
        childViewModel.showFeedItem.observe(viewLifecycleOwner) {
            // Same sizing rules as the top card, applied to the bottom rise card and its more
            // link.
            if (null == it) {
                binding.constraintRiseMore.visibility = View.GONE
                binding.constraintRiseMain.visibility = View.GONE
            } else {
                binding.constraintRiseMore.visibility = View.VISIBLE
                binding.constraintRiseMain.visibility = View.VISIBLE
                if (it.fragments().media().type() == FeedTypeEnum.VIDEO) {
                    binding.constraintRiseMain.layoutParams = (binding.constraintRiseMain.layoutParams as ConstraintLayout.LayoutParams)
                        .apply {
                            height = if (it.content().isNullOrEmpty()) dpToPxInt(251) - dpToPxInt(20) else dpToPxInt(251)
                        }
                }
                if (it.fragments().media().type() == FeedTypeEnum.PHOTO) {
                    binding.constraintRiseMain.layoutParams = (binding.constraintRiseMain.layoutParams as ConstraintLayout.LayoutParams)
                        .apply {
                            height = if (it.content().isNullOrEmpty()) dpToPxInt(183) - dpToPxInt(20) else dpToPxInt(183)
                        }
                }
                binding.riseShowBottom.setContent(it)
            }
        }
        childViewModel.studyPlan.observe(viewLifecycleOwner) {
            // Any plan emission clears the flag, so a reload requested by a tap is not repeated on
            // a later resume.
            dataLoaded = false
            // A null plan hides the plan block and its title and shows a toast.
            if (null == it) {
                binding.constraintPlan.visibility = View.GONE
                binding.textPlanTitle.visibility = View.GONE
                ToastUtils.showLong("~ 没有周学习计划 ~")
            } else {
                // The ranking strip is set from the top avatars and show_txt_type before the list
                // checks, so it updates even when the list is too short.
                val listAvatar = it.this_week_top()?.map { it.avatar() }
                val state = it.show_txt_type()
                binding.rankingEntryView.setData(listAvatar, state)
                // A null list or one with fewer than two items stops here, and the tiles keep
                // their previous binding.
                val list = it.plan_list()?.takeIf { it.size >= 2 } ?: return@observe
                // Missing counts default to "0/1" and missing completion to false.
                val count1 = list[0]?.finished_percent() ?: "0/1"
                val enabled1 = list[0]?.is_completed() ?: false
                val count2 = list[1]?.finished_percent() ?: "0/1"
                // A tile is forced enabled whenever any earlier tile is not completed; only when
                // all earlier ones are completed does its own is_completed decide. For example,
                // with completions [true, false, ...], enabled1 is true, enabled2 is false and
                // enabled3 is forced true.
                val enabled2 = if (!enabled1) true else list[1]?.is_completed() ?: false
                // The compact two-tile layout is applied first; only a list of four or more
                // switches to four tiles below.
                updateStudyPlanLayout(true)
                binding.studyPlanViewRead.bindPlan(0, count1, enabled1, list[0])
                binding.studyPlanViewListen.bindPlan(1, count2, enabled2, list[1])

                // Lists of two or three items stay in the two-tile layout. The third and fourth
                // counts come from unfinished() as text, defaulting to "0".
                if (list.size < 4) return@observe
                val count3 = list.getOrNull(2)?.unfinished()?.toString() ?: "0"
                val enabled3 = if (!enabled1 || !enabled2) true else list.getOrNull(2)
                    ?.is_completed() ?: false
                val count4 = list.getOrNull(3)?.unfinished()?.toString() ?: "0"
                val enabled4 = if (!enabled1 || !enabled2 || !enabled3) true else list.getOrNull(3)
                    ?.is_completed() ?: false
                updateStudyPlanLayout(false)
                binding.studyPlanViewHomework.bindPlan(2, count3, enabled3, list.getOrNull(2))
                binding.studyPlanViewRoom.bindPlan(3, count4, enabled4, list.getOrNull(3))
            }
        }
        // The view model's loading state drives the refresh spinner directly.
        childViewModel.loading.observe(viewLifecycleOwner) { binding.refreshLayout.showRefreshing(it) }
        // A countdown text of exactly "0" hides today's course badge; any other value shows it.
        CountdownManager.countdownText.observe(viewLifecycleOwner) {
            binding.imgCourseToday.visibility = if (it == "0") View.GONE else View.VISIBLE
        }

        // Counts from 1 to 99 are shown as numbers and larger ones as "99+" (for example, 120
        // becomes "99+"). Zero hides the badge, and the text is only rewritten for positive
        // counts.
        mainViewModel.tipCount.observe(viewLifecycleOwner) {
            if (it > 0) {
                binding.textUnfinishedNum.text = if (it > 99) "99+" else "$it"
            }
            binding.textUnfinishedNum.visibility = if (it == 0) View.GONE else View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is consumed here, so one tap leads to exactly one plan reload on return.
        if (dataLoaded) {
            dataLoaded = false
            childViewModel.loadStudyPlan()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops any pending banner replay so it cannot run against this view after it is
        // destroyed.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Placeholder state: no ranking data, the four-tile layout, and every tile blank, disabled and
     * without an item.
     */
    private fun showDefaultState() {
        binding.rankingEntryView.setData(null, null)
        updateStudyPlanLayout(false)
        binding.studyPlanViewRead.bindPlan(0, "", false, null)
        binding.studyPlanViewListen.bindPlan(1, "", false, null)
        binding.studyPlanViewHomework.bindPlan(2, "", false, null)
        binding.studyPlanViewRoom.bindPlan(3, "", false, null)
    }

    private fun playBannerAnimation() {
        binding.animationView1.playAnimation()
        // The listener is added after the first play starts. Each end schedules a replay 10 s
        // later, which loops until onDestroyView clears the handler.
        binding.animationView1.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
                handler.postDelayed({
                    binding.animationView1.playAnimation()
                }, 10 * 1000L)
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
            }

        })
    }

    /**
     * With an empty key the event is sent with an empty JSON object; the value is only sent
     * together with a key.
     */
    private fun sendTrackingEvent(eventId: String, key: String = "", value: String = "") {
        val json = JSONObject()
        if (key.isNotEmpty()) {
            json.put(key, value)
        }
        SensorsTracker.trackEvent(eventId, json)
    }

    private fun playRewardAnimation(index: Int, item: StudyPlanQuery.Plan_list?) {
        // Skips the tap while a reward is still playing, and when the item is null or not
        // completed.
        if (binding.lottieSurprised.isAnimating) return
        if (item?.is_completed() != true) return
        binding.lottieSurprised.visibility = View.VISIBLE
        val animationView = binding.lottieSurprised
        // Each index picks its own animation and image folder, and places the overlay 35 dp left
        // of and 101 dp above that tile's x and y position.
        when (index) {
            0 -> {
                animationView.setAnimation(R.raw.lottie_plan_reward_read)
                animationView.imageAssetsFolder = "study/diamond"
                animationView.translationX = binding.studyPlanViewRead.x - dpToPxInt(35)
                animationView.translationY = binding.studyPlanViewRead.y - dpToPxInt(101)
            }
            1 -> {
                animationView.setAnimation(R.raw.lottie_plan_reward_listen)
                animationView.imageAssetsFolder = "study/money"
                animationView.translationX = binding.studyPlanViewListen.x - dpToPxInt(35)
                animationView.translationY = binding.studyPlanViewListen.y - dpToPxInt(101)
            }
            2 -> {
                animationView.setAnimation(R.raw.lottie_plan_reward_homework)
                animationView.imageAssetsFolder = "study/star"
                animationView.translationX = binding.studyPlanViewHomework.x - dpToPxInt(35)
                animationView.translationY = binding.studyPlanViewHomework.y - dpToPxInt(101)
            }
            3 -> {
                animationView.setAnimation(R.raw.lottie_plan_reward_room)
                animationView.imageAssetsFolder = "study/trophy"
                animationView.translationX = binding.studyPlanViewRoom.x - dpToPxInt(35)
                animationView.translationY = binding.studyPlanViewRoom.y - dpToPxInt(101)
            }
        }
        animationView.playAnimation()
    }

    private fun updateStudyPlanLayout(isLiveClass: Boolean) {
        binding.studyPlanViewRoom.visibility = if (isLiveClass) View.GONE else View.VISIBLE
        binding.studyPlanViewHomework.visibility = if (isLiveClass) View.GONE else View.VISIBLE
        binding.constraintRaking.visibility = if (isLiveClass) View.GONE else View.VISIBLE
        if (isLiveClass) {
            binding.constraintPlan.setBackgroundResource(R.drawable.bg_study_plan_todo)
            binding.constraintPlan.layoutParams = (binding.constraintPlan.layoutParams as ConstraintLayout.LayoutParams)
                .apply {
                    height = dpToPxInt(152)
                }
            binding.constraintRiseMore.layoutParams = (binding.constraintRiseMore.layoutParams as ConstraintLayout.LayoutParams)
                .apply {
                    topMargin = dpToPxInt(27)
                    goneTopMargin = dpToPxInt(177)
                }
        } else {
            binding.constraintPlan.setBackgroundResource(R.drawable.bg_study_plan_done)
            binding.constraintPlan.layoutParams = (binding.constraintPlan.layoutParams as ConstraintLayout.LayoutParams)
                .apply {
                    height = dpToPxInt(327)
                }
            binding.constraintRiseMore.layoutParams = (binding.constraintRiseMore.layoutParams as ConstraintLayout.LayoutParams)
                .apply {
                    topMargin = dpToPxInt(27)
                    goneTopMargin = dpToPxInt(27)
                }
        }
    }

    /**
     * Shows three states: a login prompt when no parent is loaded, an unbound prompt when there is
     * no current child, or the child's name and circle-cropped avatar. The switch icon is shown
     * only when the child list has more than one entry.
     */
    private fun updateChildCard() {
        if (mainViewModel.hasParentLoaded()) {
            if (mainViewModel.currentChild.isNull()) {
                // 显示去绑定
                binding.textName.text = "未绑定孩子"
                binding.imgSwitch.visibility = View.GONE
                binding.imgAvatar.setImageResource(R.drawable.ic_child_avatar_default)
            } else {
                val child = requireValue(mainViewModel.currentChild)
                binding.textName.text = child?.name
                binding.imgSwitch.visibility = if ((mainViewModel.childListLiveData.value?.size
                        ?: 0) > 1
                ) View.VISIBLE else View.GONE
                GlideApp.with(this)
                    .load(child?.avatar)
                    .circleCrop()
                    .placeholder(R.drawable.ic_child_avatar_default)
                    .into(binding.imgAvatar)
            }
        } else {
            binding.textName.text = "点击登录"
            binding.imgSwitch.visibility = View.GONE
            binding.imgAvatar.setImageResource(R.drawable.ic_child_avatar_default)
        }
    }
}
