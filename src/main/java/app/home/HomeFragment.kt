/*
 * Drives the home screen fragment. It inflates the HomeBinding views, wires click and scroll
 * listeners in initListener, and in initData observes MainViewModel and HomeViewModel LiveData so
 * that parent, child and home-page data fill the header, the banner carousel, the course-review
 * card, the task counts, the lesson schedule and the recommend-tag pager. A change of child id
 * resets scrolling and triggers a refresh, and the loaded HomePageInfoQuery data then decides
 * which cards are visible. Collapsing or expanding the AppBarLayout flips selectedChildLive
 * between 1 and -1 and replays stickyAnimator, which morphs the tab strip's margins, corners and
 * alphas. Banner taps from the carousel and from the activity's popup both go through
 * handleBannerClick for tracking and navigation.
 */
package app.home

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import app.common.BaseFragment
import app.common.ImageLoader
import app.common.UserPrefs
import app.advert.LoadingState
import app.job.notice.JobPushManager
import app.home3.OffsetPageTransformer
import app.home2.CountdownManager
import app.databinding.HomeBinding
import app.dialog.DialogInfo
import app.im.ImLoginManager
import app.main.MainViewModel
import app.statistics.BehaviorTracker
import app.statistics.SensorsTracker
import auth.HomePageInfoQuery
import auth.type.AdvertAppLinkTypeEnum
import auth.type.AdvertLinkTypeEnum
import auth.type.AdvertTypeEnum
import auth.type.CourseReviewGetStatusEnum
import auth.type.RemindCategoryEnum
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.welvenex.parent.R
import com.welvenex.parent.app.RiseApp
import com.welvenex.parent.module.course.CourseListActivity
import com.welvenex.parent.module.home.RiseBannerIndicator
import com.welvenex.parent.module.home.TabPagerIndicator
import com.welvenex.parent.module.home.TabPagerTitleView
import com.welvenex.parent.module.job.JobListActivity
import com.welvenex.parent.module.main.MainActivity
import com.welvenex.parent.module.order.OrderListActivity
import com.welvenex.parent.room.RiseDatabase
import com.welvenex.parent.room.entity.BannerInfo
import com.welvenex.parent.ui.WebViewActivity
import com.welvenex.parent.ui.account.AccountActivity
import com.welvenex.parent.ui.home.ImageBannerActivity
import com.welvenex.parent.ui.main.BannerWebMiniProgramActivity
import com.welvenex.parent.widget.refresh.SilkyRefreshLayout
import com.zhpan.bannerview.BannerViewPager
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import org.json.JSONObject
import app.time.LogUtils
import app.time.dpToPxInt
import app.ext.setIntervalClickListener
import app.time.formatChineseDate
import app.time.formatHourMinute
import app.time.formatTime
import app.time.getStatusBarHeight
import app.time.isNull
import app.navigation.NetworkUtils
import app.time.newIntent
import app.time.parseTimeMillis
import app.time.postOrSet
import app.time.requireValue
import app.rxbus.EventBus
import app.rxbus.Subscribe
import rise.common.rxbus.ThreadMode
import app.lifecycle.ToastUtils
import app.time.updateIfChanged
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.abs
import kotlin.math.max

class HomeFragment() : BaseFragment() {

    /**
     * Assigned in onCreateContentView. Every access uses binding?, so any call made before
     * inflation does nothing.
     */
    private var binding: HomeBinding? = null

    /**
     * Title view of the tag whose category is growing. It is set while the navigator builds titles
     * and cleared at the start of showRecommendTabs, so updateSaplingPosition and the sapling
     * listeners act on the current tab or do nothing.
     */
    private var growingTab: TabPagerTitleView? = null
    /**
     * One drawable shared by two users: showRecommendTabs installs it on tabBackgroundView, and
     * stickyAnimator rewrites its corner radii on every frame.
     */
    private val tabBackground = GradientDrawable()
    /**
     * Produces a fraction from 0 to 1. The direction of the morph is not stored in the animator;
     * it is read from selectedChildLive on each frame (see setupStickyAnimator).
     */
    private val stickyAnimator = ValueAnimator.ofFloat(0f, 1f)

    private val homeViewModel: HomeViewModel by viewModels()
    private val parentViewModel: MainViewModel by activityViewModels()
    /**
     * Resolved when the fragment is constructed. It is only read for refund_url when a reminder of
     * category ABNORMAL_SYNCHRONOUS is clicked.
     */
    private val settingDao = RiseDatabase.getDatabase(RiseApp.instance).settingDao

    /**
     * Reused for every course-review update. The homePageInfoLive observer removes its listeners
     * and cancels it before updateCourseReview adds new ones; without that, listeners would pile
     * up and the ping-pong would run several times over.
     */
    private val reviewAnimator = ValueAnimator()

    /**
     * 寻找苗动画的位置修正
     */
    private val locationOnScreen = IntArray(2)

    /**
     * Handles taps on the growing tab and receives that tag's progress_name and jump_url.
     */
    private val courseNavigator = CourseNavigator()

    /**
     * Places lottieSapling over the growing tab using window coordinates. The x value is the tab's
     * left edge, and the y value puts the sapling's bottom 20dp above the tab's bottom. Example:
     * tab top 500px, tab height 90px, sapling height 60px and 20dp as 60px give y = 500 + 90 - 60
     * - 60 = 470. It is called on app bar offset changes, refresh-layout scrolls and tab layout
     * passes, so the sapling follows the tab.
     */
    private fun updateSaplingPosition() {
        val tab = growingTab ?: return
        tab.getLocationInWindow(locationOnScreen)
        binding?.run {
            lottieSapling.translationX = locationOnScreen[0].toFloat()
            lottieSapling.translationY =
                (locationOnScreen[1] + tab.height - lottieSapling.height - 20.dpToPxInt()).toFloat()
        }
    }

    override fun initListener() {
        binding?.headerText?.setIntervalClickListener {
            // A header tap acts as a manual reload. With a connection it shows the loading state
            // and calls refreshHomePageInfo through autoRefresh, using child id -1 when no child
            // is set. Offline it only shows a toast.
            if (NetworkUtils.isConnected(requireContext())) {
                homeViewModel.loadStatusLive.updateIfChanged(LoadingState.LOADING)
                binding?.refreshLayout?.autoRefresh {
                    homeViewModel.refreshHomePageInfo(homeViewModel.childIdLive.value ?: "-1")
                }
            } else {
                ToastUtils.showLong("您的网络不给力～")
            }
        }

        binding?.middleLayout?.setIntervalClickListener {
            // Before a parent has loaded, the header opens the account screen. Afterwards it opens
            // the child drawer, and only when the host activity is MainActivity.
            if (!parentViewModel.hasParentLoaded) {
                AccountActivity.startWithTypeOne(requireContext())
            } else {
                (activity as? MainActivity)?.showChildDrawer()
            }
        }
        binding?.constraintXsrsg?.setIntervalClickListener {
            // Nothing happens while homePageInfoLive has no courseReview. The tracked button_name
            // mirrors the card state that updateCourseReview shows: NOT_RECEIVED, then RECEIVED or
            // AUTO_RECEIVED, then any other status split by whether finished_course_total is
            // non-zero (null counts as 0).
            homeViewModel.homePageInfoLive.value?.courseReview()?.let {
                val data = JSONObject()
                data.put("lesson_level", it.stage_name())
                when (it.status()) {
                    //判断是待开放还是待领取
                    CourseReviewGetStatusEnum.NOT_RECEIVED -> {
                        data.put("button_name", "立即领取")
                    }
                    CourseReviewGetStatusEnum.RECEIVED, CourseReviewGetStatusEnum.AUTO_RECEIVED -> {
                        data.put("button_name", "待开放")
                    }
                    else -> {
                        if ((it.finished_course_total() ?: 0) != 0) data.put("button_name", "继续旅程")
                        else data.put("button_name", "开启旅程")
                    }
                }
                SensorsTracker.trackEvent(
                    "homepage_newcomerclick",
                    data
                )
                val url = it.jump_url()
                val child = parentViewModel.currentChild.value
                // The course title is passed to the web page as a JSON string under extraData. A
                // null title becomes an empty name.
                val bundle = JSONObject()
                bundle.put("name", it.course_title() ?: "")
                //跳转新手卡网页
                this.startActivity(
                    newIntent(
                        activity, WebViewActivity::class.java,
                        "url" to url,
                        "interceptUrl" to false,
                        "fullscreen" to true,
                        "extraData" to bundle.toString()
                    ), null
                )
            }
        }
        // Logs a behaviour click for the job icon, then runs the same fetch and navigation flow as
        // textComplete.
        binding?.linJobCount?.setIntervalClickListener {
            BehaviorTracker.getInstance().logBehavior(
                location_from = "ruisi_tab",
                location = "index",
                object_name = "job_icon",
                action = "click"
            )
            // Posts code 10001 with true before the fetch and with false in its callback, so
            // subscribers see a start and an end around each request, whatever the result.
            EventBus.instance.post(10001, true)
            homeViewModel.fetchUnfinishedJobs {
                EventBus.instance.post(10001, false)
                val bundle = it?.jobClasses()
                // A missing or empty jobClasses list shows a toast instead of opening the job
                // list. Otherwise the classes are passed as JSON together with unfinishedTotal,
                // which is 0 when missing.
                if (bundle.isNullOrEmpty()) {
                    ToastUtils.showLong("暂无家辅")
                } else {
                    val total = it?.unfinishedTotal() ?: 0
                    this.startActivity(
                        newIntent(
                            activity, JobListActivity::class.java,
                            "classInfo" to Gson().toJson(bundle),
                            "total" to total
                        ), null
                    )
                }
            }
        }

        // Runs the same fetch and navigation as linJobCount, without the behaviour log.
        // textComplete is the view shown when all three task totals are zero.
        binding?.textComplete?.setIntervalClickListener {
            EventBus.instance.post(10001, true)
            homeViewModel.fetchUnfinishedJobs {
                EventBus.instance.post(10001, false)
                val bundle = it?.jobClasses()
                if (bundle.isNullOrEmpty()) {
                    ToastUtils.showLong("暂无家辅")
                } else {
                    val total = it?.unfinishedTotal() ?: 0
                    this.startActivity(
                        newIntent(
                            activity, JobListActivity::class.java,
                            "classInfo" to Gson().toJson(bundle),
                            "total" to total
                        ), null
                    )
                }
            }
        }

        binding?.thirdLinear?.setIntervalClickListener {
            this.startActivity(
                newIntent(activity, CourseListActivity::class.java), null
            )
        }

        // Pull-to-refresh is allowed only when the app bar is fully expanded (offset 0). Reaching
        // the full scroll range stores 1, and anything less stores -1. The animator and the
        // MainActivity tab state change only when the stored value actually differs, so repeated
        // offset callbacks in the same state do not restart the animation.
        binding?.appBarLayout?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBar, offset ->
            binding?.refreshLayout?.setRefreshEnable(offset == 0)
            if (abs(offset) >= appBar.totalScrollRange) {
                if (homeViewModel.selectedChildLive.requireValue() != 1) {
                    homeViewModel.selectedChildLive.postOrSet(1)
                    // Calling cancel and then start restarts the fraction from 0, even when an
                    // earlier morph is still running.
                    stickyAnimator.cancel()
                    stickyAnimator.start()
                    (activity as? MainActivity)?.setHomeTabState(true)
                }
            } else {
                if (homeViewModel.selectedChildLive.requireValue() != -1) {
                    homeViewModel.selectedChildLive.postOrSet(-1)
                    stickyAnimator.cancel()
                    stickyAnimator.start()
                    (activity as? MainActivity)?.setHomeTabState(false)
                }
            }

            // The sapling is positioned in window coordinates, so it has to follow every app bar
            // movement.
            updateSaplingPosition()
        })
        // Waits 200ms after the pull, then reloads banners for the parent id and home data for the
        // child id, each falling back to -1.
        binding?.refreshLayout?.setKRefreshListener {
            binding?.refreshLayout?.postDelayed({
                homeViewModel.refreshBanners(homeViewModel.parentIdLive.value ?: "-1")
                homeViewModel.refreshHomePageInfo(homeViewModel.childIdLive.value ?: "-1")
            }, 200)
        }
        binding?.remindView?.setRemindClickListener {
            // Maps reminder categories to screens. Both order categories open the order list,
            // READ_CLASS opens the course list, and ABNORMAL_SYNCHRONOUS opens the web view with
            // the refund_url from the stored app setting. Any other category is ignored.
            when (it.category()) {
                RemindCategoryEnum.ORDER_UP_WAIT -> {
                    this.startActivity(
                        newIntent(activity, OrderListActivity::class.java), null
                    )
                }
                RemindCategoryEnum.ORDER_RENEW_WAIT -> {
                    this.startActivity(
                        newIntent(activity, OrderListActivity::class.java), null
                    )
                }
                RemindCategoryEnum.READ_CLASS -> {
                    this.startActivity(
                        newIntent(activity, CourseListActivity::class.java), null
                    )
                }
                RemindCategoryEnum.ABNORMAL_SYNCHRONOUS -> {
                    startActivity(
                        newIntent(
                            activity, WebViewActivity::class.java,
                            "url" to settingDao.getAppSetting()?.refund_url,
                            "openKeyboardState" to true
                        ), null
                    )
                }
                else -> {}
            }
        }
        // Scrolling inside the refresh layout also moves the growing tab, so the sapling is
        // realigned.
        binding?.refreshLayout?.setKScrollListener { _, _, _, _ -> updateSaplingPosition() }
        binding?.lottieSapling?.addAnimatorUpdateListener {
            // Keeps the sapling opaque for the first 80% of the animation and fades it out over
            // the last 20%. Fraction 0.5 gives (1 - 0.8) * 5 = 1, fraction 0.9 gives 0.5, and
            // fraction 1.0 gives 0.
            binding?.lottieSapling?.alpha = (1f - max(it.animatedFraction, 0.8f)) * 5f
        }
        // Hands off between the tab icon and the animation. The tab's icon is hidden while the
        // sapling plays; when the animation ends, the icon comes back and the sapling is hidden. A
        // cancel leaves both as they are.
        binding?.lottieSapling?.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                growingTab?.setIconVisible(true)
                binding?.lottieSapling?.isVisible = false
            }

            override fun onAnimationStart(animation: Animator) {
                growingTab?.setIconVisible(false)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
    }

    /**
     * Handles EventBus code 3006 on the main thread. Like jobFinished, it reloads with
     * UserPrefs.childId rather than the value held in childIdLive.
     */
    @Subscribe(code = 3006, thread = ThreadMode.MAIN)
    fun evaluationRead() {
        homeViewModel.loadHomePageInfo(UserPrefs.childId)
    }

    /**
     * Builds one schedule row for a lesson. When current_at and scheduled_at format to the same
     * Chinese date, the row is highlighted as today: it shows a today label, the time and, for the
     * first row only, a morning, afternoon or evening icon. Otherwise it shows the weekday, the
     * time and an MM/dd date. In both cases a weighted Space then pushes the online/offline icon
     * and the optional PUBLIC badge to the right end.
     */
    private fun createLessonRow(
        info: HomePageInfoQuery.LessonRecent,
        index: Int
    ): LinearLayout {
        val lessonRow = LinearLayout(context)
        lessonRow.setPadding(lessonRow.paddingLeft,lessonRow.paddingTop,8.dpToPxInt(),lessonRow.paddingBottom)
        lessonRow.gravity = Gravity.CENTER_VERTICAL
        lessonRow.orientation = LinearLayout.HORIZONTAL
        // The Calendar uses the device's default time zone, so the weekday and hour below follow
        // local time for the parsed scheduled_at.
        val cal = Calendar.getInstance()
        cal.timeInMillis = info.scheduled_at().parseTimeMillis()
        if (info.current_at().formatChineseDate() == info.scheduled_at().formatChineseDate()) {
            val todayBackground = GradientDrawable()
            todayBackground.cornerRadius = 4.dpToPxInt().toFloat()
            todayBackground.setColor(Color.parseColor("#1FE9E1FA"))
            lessonRow.background = todayBackground
            //今天
            val today = TextView(context)
            today.text = "今"
            today.textSize = 18f
            today.includeFontPadding = false
            today.paint.isFakeBoldText = true
            today.setTextColor(UserPrefs.getColor(R.color.home_today_text))
            // -2 is WRAP_CONTENT for both width and height.
            lessonRow.addView(today, LinearLayout.LayoutParams(-2, -2).apply {
                marginStart = 8.dpToPxInt()
            })

            //时间
            val time = TextView(context)
            // Offline lessons (is_online not 1) show the server's time string. Online lessons show
            // the start and end times formatted as hours and minutes.
            time.text = if (info.is_online() != 1) {
                info.time()
            } else {
                "${info.scheduled_at().formatHourMinute()} - ${
                info.scheduled_end_at().formatHourMinute()}"
            }
            time.textSize = 18f
            time.includeFontPadding = false
            time.paint.isFakeBoldText = true
            time.setTextColor(UserPrefs.getColor(com.netease.nim.uikit.R.color.white))
            lessonRow.addView(time, LinearLayout.LayoutParams(-2, -2).apply {
                marginStart = 20.dpToPxInt()
            })
            //第一节课显示上课时段图标
            if (index == 0) {
                val star = ImageView(context)
                val hourCount = cal[Calendar.HOUR_OF_DAY]
                // Picks an hour bucket from scheduled_at: 0 to 11 is morning, 12 to 17 is
                // afternoon, and 18 to 23 is evening. For example, 14:30 gives afternoon.
                if (0 <= hourCount && hourCount <= 11) {
                    star.setImageResource(R.drawable.ic_lesson_morning)
                } else if (12 <= hourCount && hourCount <= 17) {
                    star.setImageResource(R.drawable.ic_lesson_afternoon)
                } else {
                    star.setImageResource(R.drawable.ic_lesson_evening)
                }
                lessonRow.addView(star, LinearLayout.LayoutParams(20.dpToPxInt(), 20.dpToPxInt()).apply {
                    marginStart = 8.dpToPxInt()
                })
            }
            //撑开
            val space = Space(context)
            // A zero-size Space with weight 1 absorbs the remaining width, so the icons added
            // after the branch sit at the right edge.
            lessonRow.addView(space, LinearLayout.LayoutParams(0, 0).apply { weight = 1f })
        } else {
            // Weekday label for scheduled_at. The else branch only keeps the when exhaustive; real
            // Calendar weekday values always match one of the seven cases.
            val week = when (cal[Calendar.DAY_OF_WEEK]) {
                Calendar.SUNDAY -> "周日"
                Calendar.MONDAY -> "周一"
                Calendar.TUESDAY -> "周二"
                Calendar.WEDNESDAY -> "周三"
                Calendar.THURSDAY -> "周四"
                Calendar.FRIDAY -> "周五"
                Calendar.SATURDAY -> "周六"
                else -> ""
            }
            // The online form puts two spaces after the weekday and no spaces around the dash,
            // unlike the time shown in the today row.
            val value = if (info.is_online() != 1) {
                "$week ${info.time()}"
            } else {
                "$week  ${info.scheduled_at().formatHourMinute()}-${info.scheduled_end_at().formatHourMinute()}"
            }
            //周几、时间
            val weekAndTime = TextView(context)
            weekAndTime.text = value
            weekAndTime.textSize = 16f
            weekAndTime.includeFontPadding = false
            weekAndTime.paint.isFakeBoldText = true
            weekAndTime.setTextColor(UserPrefs.getColor(com.netease.nim.uikit.R.color.white))
            lessonRow.addView(weekAndTime, LinearLayout.LayoutParams(-2, -2).apply {
                marginStart = 8.dpToPxInt()
            })

            //日期
            val date = TextView(context)
            date.text = info.scheduled_at().formatTime("MM/dd")
            date.textSize = 14f
            date.setTextColor(UserPrefs.getColor(R.color.home_lesson_date))
            lessonRow.addView(date, LinearLayout.LayoutParams(-2, -2).apply {
                marginStart = 12.dpToPxInt()
            })

            //撑开
            val space = Space(context)
            lessonRow.addView(space, LinearLayout.LayoutParams(0, 0).apply { weight = 1f })
        }
        val lessonTypeIcon = ImageView(context)
        if (info.is_online() != 1) {
            lessonTypeIcon.setImageResource(R.drawable.ic_lesson_offline)
        } else {
            lessonTypeIcon.setImageResource(R.drawable.ic_lesson_online)
        }
        // Added at an explicit 34 by 16dp size with no margin, directly after the Space.
        lessonRow.addView(lessonTypeIcon, 34.dpToPxInt(), 16.dpToPxInt())
        // Only an exact PUBLIC category adds the 58 by 16dp public badge, placed 4dp after the
        // type icon.
        if (info.category() == "PUBLIC") {
            val publicIcon = ImageView(context)
            publicIcon.setImageResource(R.drawable.ic_lesson_public)
            lessonRow.addView(publicIcon, LinearLayout.LayoutParams(58.dpToPxInt(), 16.dpToPxInt()).apply {
                marginStart = 4.dpToPxInt()
            })
        }
        return lessonRow
    }

    /**
     * Configures stickyAnimator once. initData calls it before registering any observer that can
     * start the animator.
     */
    private fun setupStickyAnimator() {
        stickyAnimator.duration = 200

        stickyAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // On start, the sign of selectedChildLive picks one of two calls on j.n.a.a and
                // sets the riseLabel colour: positive (collapsed) uses the countdown text colour,
                // and negative (expanded) uses white. A value of 0 does neither.
                if (homeViewModel.selectedChildLive.requireValue() > 0) {
                    j.n.a.a.j(requireActivity())
                    binding?.riseLabel?.setTextColor(
                        UserPrefs.getColor(
                            R.color.home_countdown_text
                        )
                    )
                } else if (homeViewModel.selectedChildLive.requireValue() < 0) {
                    j.n.a.a.i(requireActivity())
                    binding?.riseLabel?.setTextColor(
                        UserPrefs.getColor(
                            com.netease.nim.uikit.R.color.white
                        )
                    )
                }
            }

            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

        })

        // Each frame reads the direction again from selectedChildLive. Collapsing (positive) fades
        // frameLayout and dividerOne in, shrinks both side margins of frameTab and pagerCurriculum
        // from 14dp to 0, flattens the top corners from 16dp to 0 and grows the bottom corners to
        // 8dp. Expanding (negative) runs the margins and top radius back up and fades out, with
        // square bottom corners. Example: fraction 0.5 gives 7dp margins and 8dp top corners in
        // either direction.
        stickyAnimator.addUpdateListener {
            val floatValue = it.animatedFraction
            if (homeViewModel.selectedChildLive.requireValue() > 0) {
                binding?.frameLayout?.alpha = floatValue
                binding?.dividerOne?.alpha = floatValue

                binding?.frameTab?.updateLayoutParams<AppBarLayout.LayoutParams> {
                    marginEnd = (14.dpToPxInt().toFloat() * (1f - floatValue)).toInt()
                    marginStart = (14.dpToPxInt().toFloat() * (1f - floatValue)).toInt()
                }

                binding?.pagerCurriculum?.updateLayoutParams<CoordinatorLayout.LayoutParams> {
                    marginEnd = (14.dpToPxInt().toFloat() * (1f - floatValue)).toInt()
                    marginStart = (14.dpToPxInt().toFloat() * (1f - floatValue)).toInt()
                }

                val radius = 16.dpToPxInt().toFloat() * (1 - floatValue)
                val bottomRadius = 8.dpToPxInt().toFloat() * floatValue
                // cornerRadii takes x,y pairs for top-left, top-right, bottom-right and
                // bottom-left, so each corner uses two values.
                tabBackground.cornerRadii = floatArrayOf(
                    radius, radius,
                    radius, radius,
                    bottomRadius, bottomRadius, bottomRadius, bottomRadius
                )
            } else if (homeViewModel.selectedChildLive.requireValue() < 0) {
                binding?.frameLayout?.alpha = 1f - floatValue
                binding?.dividerOne?.alpha = 1f - floatValue

                binding?.frameTab?.updateLayoutParams<AppBarLayout.LayoutParams> {
                    marginEnd = (14.dpToPxInt().toFloat() * floatValue).toInt()
                    marginStart = (14.dpToPxInt().toFloat() * floatValue).toInt()
                }

                binding?.pagerCurriculum?.updateLayoutParams<CoordinatorLayout.LayoutParams> {
                    marginEnd = (14.dpToPxInt().toFloat() * floatValue).toInt()
                    marginStart = (14.dpToPxInt().toFloat() * floatValue).toInt()
                }

                val radius = 16.dpToPxInt().toFloat() * floatValue
                tabBackground.cornerRadii = floatArrayOf(
                    radius, radius,
                    radius, radius,
                    0f, 0f, 0f, 0f
                )
            }
        }
    }
    /**
     * Public entry point that delegates to resetHomeScroll.
     */
    fun scrollToTop() = resetHomeScroll()

    /**
     * Returns the page to its expanded state. It scrolls the coordinator back, sets the
     * AppBarLayout behaviour offset to 0 and ends any non-touch nested scroll. It then asks every
     * child fragment that implements TopRefreshable to scroll up, sets selectedChildLive back to
     * -1 with the morph animation when needed, and re-enables pull-to-refresh.
     */
    private fun resetHomeScroll() {
        binding?.coordinatorLayout?.scrollTo(0, 0)

        val behavior = (binding?.appBarLayout?.layoutParams as? CoordinatorLayout.LayoutParams)
            ?.behavior as? AppBarLayout.Behavior
        // Offset 0 is the fully expanded app bar, matching the offset == 0 rule in the offset
        // listener.
        behavior?.topAndBottomOffset = 0
        binding?.let { b ->
            behavior?.onStopNestedScroll(
                b.coordinatorLayout, b.appBarLayout, b.pagerCurriculum,
                ViewCompat.TYPE_NON_TOUCH
            )
        }

        childFragmentManager.fragments.forEach {
            if (it is TopRefreshable) {
                it.scrollToTop()
            }
        }

        //重置状态
        if (homeViewModel.selectedChildLive.requireValue() != -1) {
            homeViewModel.selectedChildLive.postOrSet(-1)
            stickyAnimator.cancel()
            stickyAnimator.start()
            (activity as? MainActivity)?.setHomeTabState(false)
        }

        // Set explicitly to match what the offset listener sets for offset 0.
        binding?.refreshLayout?.setRefreshEnable(true)
    }

    /**
     * Configures the looping, auto-playing carousel with a 14dp offset page transformer and the
     * fragment lifecycle. It creates the carousel with a single BannerInfo.default() placeholder;
     * the banners observer later swaps real data in through refreshData.
     */
    private fun setupBanner() {
        binding?.run {
            bannerViewPager.setCanLoop(true)
            bannerViewPager.setAdapter(BannerAdapter())
            val padding = 14.dpToPxInt()
            bannerViewPager.setPageTransformer(OffsetPageTransformer(padding))
            bannerViewPager.setLifecycleRegistry(lifecycle)
            bannerViewPager.setIndicatorView(RiseBannerIndicator(requireContext()))
            bannerViewPager.setAutoPlay(true)
            // Taps go through BannerClickListener, which reduces the looped position to a data
            // index before calling handleBannerClick.
            bannerViewPager.setOnPageClickListener(BannerClickListener(this, this@HomeFragment))
            bannerViewPager.create(listOf(BannerInfo.default()))
        }
    }

    /**
     * Rebuilds the recommend-tag strip and pager from the given tags. It resets the growing tab
     * and the sapling, sorts growing tags to the end, builds title views through a
     * CommonNavigator, and binds a pager over the non-growing tags only. The sort is stable and
     * puts growing tags last, so each other title's index equals its pager position, which the
     * title tap relies on.
     */
    private fun showRecommendTabs(recommendTags: List<HomePageInfoQuery.RecommendTag>) {
        growingTab = null

        //停止并隐藏苗动画
        binding?.lottieSapling?.cancelAnimation()
        binding?.lottieSapling?.isVisible = false

        //研学标签放在最后，其余标签与分页一一对应
        val tags = recommendTags
            .sortedWith(compareBy { it.category() == "growing" })

        // compareBy on a Boolean orders false before true, so [growing, A, B] becomes [A, B,
        // growing]. pagerTags then drops growing tags, ignoring case, which leaves [A, B] for the
        // adapter.
        val pagerTags = tags.filterNot {
            it.category().equals("growing", true)
        }

        //模拟库顶部圆角
        val radius = 16.dpToPxInt().toFloat()
        // Resets the shared drawable to the expanded look (white, 16dp top corners), since the
        // sticky animator may have left other radii on it.
        tabBackground.setColor(Color.WHITE)
        tabBackground.cornerRadii = floatArrayOf(
            radius, radius,
            radius, radius,
            0f, 0f, 0f, 0f
        )
        binding?.tabBackgroundView?.background = tabBackground

        // One JSONObject shared by the growing-tab tap, the first-tag event and
        // HomeTagPageListener. Each put overwrites button_name before the event is sent.
        val jsonObject = JSONObject()

        val commonNavigator = CommonNavigator(requireContext())
        commonNavigator.setAdapter(object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                return tags.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return TabPagerIndicator(context)
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val tabTitleView = TabPagerTitleView(context)
                val tag = tags[index]
                val isGrowingTab = tag.category() == "growing"
                // The growing tag is not selectable. Tapping it tracks the event and leaves
                // through courseNavigator instead of switching pages, and its title falls back to
                // a default label when null.
                if (isGrowingTab) {
                    growingTab = tabTitleView
                    tabTitleView.setSelectAble(false)
                    tabTitleView.setTitleWithIcon(
                        title = tag.title() ?: "研学",
                        indicatorIconRes = R.drawable.ic_growing_tab
                    )
                    tabTitleView.setOnClickListener {
                        jsonObject.put("button_name", tag.title())
                        SensorsTracker.trackEvent("homepage_course_button", jsonObject)
                        courseNavigator.navigate(
                            this@HomeFragment,
                            tag.progress_name(),
                            tag.jump_url()
                        )
                    }

                    // Realigns the sapling on every layout pass of this title view. The listener
                    // is never removed, so it lasts as long as the view. The sapling itself is
                    // shown and played after a 1000ms delay.
                    tabTitleView.viewTreeObserver.addOnGlobalLayoutListener {
                        updateSaplingPosition()
                    }

                    //显示苗Tab
                    binding?.lottieSapling?.postDelayed({
                        binding?.lottieSapling?.isVisible = true
                        binding?.lottieSapling?.playAnimation()
                    }, 1_000)
                } else {
                    tabTitleView.setTitle(tag.title() ?: "")
                    tabTitleView.setOnClickListener {
                        // index is a position in tags. It matches the pager page because growing
                        // tags are sorted last.
                        binding?.pagerCurriculum?.setCurrentItem(index)
                    }
                }
                return tabTitleView
            }
        })
        // Sends one homepage_course_button event for the first tag in input order on each rebuild,
        // and nothing when the list is empty.
        recommendTags.firstOrNull()?.let {
            jsonObject.put("button_name", it.title())
            SensorsTracker.trackEvent("homepage_course_button", jsonObject)
        }

        // Clears earlier page listeners so that repeated rebuilds do not stack HomeTagPageListener
        // instances.
        binding?.pagerCurriculum?.clearOnPageChangeListeners()
        binding?.pagerCurriculum?.addOnPageChangeListener(HomeTagPageListener(jsonObject, pagerTags))
        binding?.pagerCurriculum?.setAdapter(HomeTagPagerAdapter(childFragmentManager, pagerTags))
        binding?.magicIndicator?.setNavigator(commonNavigator)
        ViewPagerHelper.bind(binding?.magicIndicator, binding?.pagerCurriculum)
    }

    /**
     * The header has three states. With no parent loaded, it shows a login prompt and the default
     * avatar. With a parent but no current child, it shows the default avatar and no switch icon.
     * With a child, it shows the child's name and a circular avatar, and shows the switch icon
     * only when the child list has more than one entry.
     */
    private fun updateUserHeader() {
        val hasParentLoaded = parentViewModel.hasParentLoaded
        if (hasParentLoaded) {
            if (parentViewModel.currentChild.isNull) {
                binding?.riseLabel?.text = "未绑定孩子"
                binding?.headerIcon?.isVisible = false
                binding?.badgeImage?.setImageResource(R.drawable.ic_child_avatar_default)
            } else {
                val child = parentViewModel.currentChild.requireValue()
                binding?.riseLabel?.text = child?.name
                val children = parentViewModel.childListLiveData.value
                binding?.headerIcon?.isVisible = (children?.size ?: 0) > 1
                binding?.let {
                    ImageLoader.with(this)
                        .load(child?.avatar)
                        .circleCrop()
                        .placeholder(R.drawable.ic_child_avatar_default)
                        .into(it.badgeImage)
                }
            }
        } else {
            binding?.riseLabel?.text = "点击登录"
            binding?.headerIcon?.isVisible = false
            binding?.badgeImage?.setImageResource(R.drawable.ic_child_avatar_default)
        }
    }

    /**
     * Order matters here: the banner and the sticky animator are set up before any observer can
     * feed data or start the animation. The observers then chain: parentLiveData sets
     * parentIdLive, currentChild sets childIdLive, and the childIdLive observer resets scrolling,
     * clears tags and calls refreshHomePageInfo. Its results arrive through homePageInfoLive,
     * banners and recommendTagsLive.
     */
    override fun initData(savedInstanceState: Bundle?) {
        EventBus.instance.register(this)

        binding?.bannerViewPager?.setCurrentItem(0)

        binding?.middleLayout?.updateLayoutParams<ConstraintLayout.LayoutParams> {
            // Pushes the header below the status bar: 16dp plus the status bar height.
            topMargin = 16.dpToPxInt() + getStatusBarHeight()
        }

        setupBanner()
        setupStickyAnimator()
        parentViewModel.parentLiveData.observe(viewLifecycleOwner) {
            // CountdownManager is cancelled whenever the parent or the current child changes.
            CountdownManager.instance.cancel()
            updateUserHeader()
            // A null parent yields id -1.
            homeViewModel.parentIdLive.updateIfChanged(it?.id ?: "-1")
        }
        parentViewModel.childListLiveData.observe(viewLifecycleOwner) {
            updateUserHeader()
        }
        parentViewModel.currentChild.observe(viewLifecycleOwner) {
            CountdownManager.instance.cancel()
            updateUserHeader()
            SensorsTracker.updateSuperProperties(it)
            homeViewModel.childIdLive.updateIfChanged(it?.id ?: "-1")
        }

        observeLoadStatus()

        homeViewModel.childIdLive.observe(viewLifecycleOwner) { childId ->
            LogUtils.info("切换了孩子 " + childId)
            resetHomeScroll()
            // Clearing recommendTagsLive to null leaves the old tabs in place until new tags
            // arrive, because its observer ignores null and empty lists.
            homeViewModel.recommendTagsLive.postOrSet(null)
            homeViewModel.loadStatusLive.updateIfChanged(LoadingState.LOADING)
            binding?.refreshLayout?.autoRefresh {
                homeViewModel.refreshHomePageInfo(childId)
            }
        }

        // Popup banners are tracked as ad_view with location -1 and then shown by MainActivity. A
        // tap on the popup is handled as position -1, which handleBannerClick reports as
        // banner_location -1.
        homeViewModel.popupBannerLive.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            val bannerBuilder = JSONObject()
            bannerBuilder.put("ad_name", it.bannerName)

            when (it.type) {
                AdvertTypeEnum.INTERSTITIAL -> bannerBuilder.put("ad_type", "插屏-小程序")
                AdvertTypeEnum.INTERSTITIAL_CURRENCY -> bannerBuilder.put("ad_type", "插屏-通用")
                else -> {}
            }
            bannerBuilder.put("ad_location", "-1")
            bannerBuilder.put(
                "is_continued", !it.jumpLink.isNullOrEmpty()
            )
            SensorsTracker.trackEvent(
                "ad_view",
                bannerBuilder
            )

            (activity as MainActivity).showBanner(it) { banner ->
                handleBannerClick(-1, banner)
            }

        }

        // A null or empty list restores the single default placeholder. Otherwise each banner is
        // tracked with a 1-based ad_location; for example, the first banner reports 1.
        homeViewModel.banners.observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty()) {
                binding?.bannerViewPager?.refreshData(listOf(BannerInfo.default()))
            } else {
                binding?.bannerViewPager?.refreshData(it)
                it.forEachIndexed { index, bannerInfo ->
                    val bannerBuilder = JSONObject()
                    bannerBuilder.put("ad_name", bannerInfo.bannerName)
                    bannerBuilder.put("ad_type", "轮播")
                    bannerBuilder.put("ad_location", "${index + 1}")
                    bannerBuilder.put(
                        "is_continued", !bannerInfo.jumpLink.isNullOrEmpty()
                    )
                    SensorsTracker.trackEvent(
                        "ad_view",
                        bannerBuilder
                    )
                }
            }
        }

        // Finishes the pull-to-refresh with the result and dismisses the loading dialog. A false
        // result also shows the network toast. The refresh layout is looked up by id from the root
        // view.
        homeViewModel.loadingLive.observe(viewLifecycleOwner) {
            requireView().findViewById<SilkyRefreshLayout>(R.id.refreshLayout).finishRefresh(it)
            ImLoginManager.LoadingDialog.dismiss()
            if (!it) {
                ToastUtils.showLong("请检查您的网络，或尝试下拉重新加载")
            }
        }

        // Any change in job push counts reloads home data for UserPrefs.childId.
        JobPushManager.getPushCounts().observe(viewLifecycleOwner) {
            homeViewModel.loadHomePageInfo(UserPrefs.childId)
        }

        // A null result hides the remind, task and course-review cards. Otherwise both animations
        // from the previous result are stopped and their listeners dropped before any card is
        // chosen. If is_no_class is true, only the review card may show. If there are classes and
        // the review entrance is open, only that card shows. Otherwise the task card, the schedule
        // and the reminder list show, the reminder list only when it is non-empty.
        homeViewModel.homePageInfoLive.observe(viewLifecycleOwner) {
            if (it == null) {
                binding?.remindView?.visibility = View.GONE
                binding?.constraintTask?.visibility = View.GONE
                binding?.constraintXsrsg?.visibility = View.GONE
                return@observe
            }
            val courseReview = it.courseReview()
            val remindToParent = it.remindToParent()

            reviewAnimator.removeAllUpdateListeners()
            reviewAnimator.removeAllListeners()
            reviewAnimator.cancel()

            binding?.loadingAnimation?.removeAllAnimatorListeners()
            binding?.loadingAnimation?.cancelAnimation()

            // Only a profile of type AsStudentProfile carries is_no_class. Any other profile
            // counts as having classes.
            val isNoClass = (it.user()?.profile() as? HomePageInfoQuery.AsStudentProfile)?.is_no_class()
            if (isNoClass == true) {
                //没有课了
                binding?.let { b ->
                    b.constraintTask.visibility = View.GONE
                    b.remindView.visibility = View.GONE
                }
                if (courseReview?.open_entrance() == true) {
                    binding?.constraintXsrsg?.isVisible = true
                    // open_entrance returning true means courseReview was non-null, so the !! here
                    // never sees null.
                    updateCourseReview(courseReview!!)
                } else {
                    binding?.constraintXsrsg?.isVisible = false
                }
            } else {
                //有课
                if (courseReview?.open_entrance() == true) {
                    //开通了入口
                    binding?.constraintXsrsg?.isVisible = true
                    binding?.constraintTask?.isVisible = false
                    //只展示新手卡跳转
                    binding?.remindView?.isVisible = false
                    updateCourseReview(courseReview!!)
                } else {
                    //暂未开通入口
                    binding?.constraintXsrsg?.isVisible = false
                    binding?.constraintTask?.isVisible = true
                    //只展示中间部分和课程表
                    updateHomeData(it)
                    binding?.remindView?.setRemindList(remindToParent)
                    binding?.remindView?.isVisible = !it.remindToParent().isNullOrEmpty()
                }
            }

            //弹出框
            when (courseReview?.advert_type()) {
                //空白弹框
                2 -> {
                    // This when runs on every emission, so a dialog is enqueued each time a result
                    // arrives with advert_type 2 or 3. Other values and a null review enqueue
                    // nothing.
                    parentViewModel.dialogQueue.enqueue(
                        DialogInfo.BlankDialog
                    )
                }
                //新手卡弹框
                3 -> {
                    parentViewModel.dialogQueue.enqueue(
                        DialogInfo.CourseReviewDialog(courseReview)
                    )
                }
            }

        }

        homeViewModel.recommendTagsLive.observe(viewLifecycleOwner) {
            // Only tags with is_show exactly true are kept, so null counts as hidden. A non-empty
            // input whose tags are all hidden still rebuilds the strip, with no tabs.
            if (!it.isNullOrEmpty()) {
                val shownTags = ArrayList<HomePageInfoQuery.RecommendTag>()
                it.forEach { tag ->
                    if (tag.is_show() == true){
                        shownTags.add(tag)
                    }
                }
                showRecommendTabs(shownTags)
            }
        }

        // Refresh events reach only child fragments that are resumed and implement TopRefreshable.
        homeViewModel.refreshEvent.observe(viewLifecycleOwner) {
            childFragmentManager.fragments.forEach {
                if (it.isResumed && it is TopRefreshable) {
                    it.onRefresh()
                }
            }
        }
    }

    /**
     * Fills the review card for the given status. NOT_RECEIVED shows one header image and starts a
     * header pulse. RECEIVED and AUTO_RECEIVED show the opening date. Any other status picks a
     * header by whether any course is finished and shows the pending count. Texts, typeface, size
     * and start margin are set in every branch because the same views are reused across statuses.
     */
    private fun updateCourseReview(courseReview: HomePageInfoQuery.CourseReview) {
        // vals is captured by the end listener and reversed in place each cycle. The header
        // therefore scales from 1.0 to 1.2, then from 1.2 to 1.0, and so on, waiting startDelay
        // (700ms) before each run.
        val vals = floatArrayOf(1.0f, 1.2f)
        reviewAnimator.setFloatValues(*vals)
        reviewAnimator.addUpdateListener {
            val value = it.animatedValue as Float
            binding?.headerImage?.scaleX = value
            binding?.headerImage?.scaleY = value
            // Shifts left while growing: at scale 1.2 the shift is (1 - 1.2) * 10dp = -2dp.
            binding?.headerImage?.translationX = (1 - value) * 10.dpToPxInt()
        }
        reviewAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                //反向播放，来回缩放
                vals.reverse()
                reviewAnimator.setFloatValues(*vals)
                reviewAnimator.start()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {

            }
        })
        reviewAnimator.duration = 0
        reviewAnimator.startDelay = 700
        when (courseReview.status()) {
            CourseReviewGetStatusEnum.NOT_RECEIVED -> {
                binding?.run {
                    headerImage.setImageResource(R.drawable.bg_course_review_header_4)
                    textRsgProgress.text = courseReview.stage_name() + " 共${courseReview.course_total() ?: 0}次  每周解锁${courseReview.week_course_num() ?: 0}次"
                    textRsgTitle.text = "开课前先来一场体验之旅吧 "
                    textRsgTitle.setTypeface(Typeface.DEFAULT, Typeface.BOLD_ITALIC)
                    textRsgTitle.textSize = 14f
                    textRsgTitle.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        marginStart = 88.dpToPxInt()
                    }

                }
                // Only the NOT_RECEIVED state starts the pulse. Other states leave the animator
                // stopped after the observer cancelled it.
                reviewAnimator.start()
            }
            CourseReviewGetStatusEnum.RECEIVED,CourseReviewGetStatusEnum.AUTO_RECEIVED -> {
                binding?.headerImage?.setImageResource(R.drawable.bg_course_review_header_1)
                binding?.textRsgProgress?.text =courseReview.stage_name() + " 共${courseReview.course_total() ?: 0}次  每周解锁${courseReview.week_course_num() ?: 0}次"

                var input: Date
                val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                // open_course_date is read as yyyy-MM-dd HH:mm:ss, and any parse failure shows the
                // current date instead. The same formatter is then switched to yyyy-MM-dd, so only
                // the date part is printed.
                try {
                    input = inputFormat.parse(courseReview.open_course_date())
                } catch (e: Exception) {
                    input = Date()
                }
                inputFormat.applyPattern("yyyy-MM-dd")
                binding?.textRsgTitle?.text ="开启时间:${inputFormat.format(input)}"

                binding?.textRsgTitle?.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                binding?.textRsgTitle?.textSize = 12f
                binding?.textRsgTitle?.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    marginStart = 98.dpToPxInt()
                }
            }
            else -> {
                // A null finished_course_total counts as zero.
                if ((courseReview.finished_course_total() ?: 0) != 0) {
                    //走到这里，说明是完成>0
                    binding?.headerImage?.setImageResource(R.drawable.bg_course_review_header_2)

                } else {
                    //走到这里，说明完成是0
                    binding?.headerImage?.setImageResource(R.drawable.bg_course_review_header_3)

                }
                binding?.textRsgProgress?.text = courseReview.stage_name() + " 共${courseReview.course_total() ?: 0}次  ${courseReview.unfinished_course_total() ?: 0}次待完成"
                binding?.textRsgTitle?.text = "开课前先来一场体验之旅吧 "
                binding?.textRsgTitle?.setTypeface(Typeface.DEFAULT, Typeface.BOLD_ITALIC)
                binding?.textRsgTitle?.textSize = 14f

                binding?.textRsgTitle?.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    marginStart = 88.dpToPxInt()
                }
            }
        }
    }


    /**
     * Fills the task card and the schedule. It sizes the containers by lesson count, rebuilds up
     * to four rows, saves times for today's last lesson, shows the three task counts, and places
     * the close icon by how many counts are zero.
     */
    private fun updateHomeData(response: HomePageInfoQuery.Data) {
        // Layout heights step by lesson count: 0, 1–2 and 3 or more lessons. Only the first 4
        // rows are drawn below.
        var recentLessonCount = (response.lessonRecent()?.size ?: 0)
        when (recentLessonCount) {
            0 -> { //无课 占位图
                binding?.sixthLinear?.updateLayoutParams { height = 107.dpToPxInt() }
                binding?.thirdLinear?.updateLayoutParams { height = 23.dpToPxInt() }
                binding?.sixthLinear?.setBackgroundResource(R.drawable.bg_job_count_3)

            }
            1, 2 -> {
                binding?.sixthLinear?.updateLayoutParams { height = 184.dpToPxInt() }
                binding?.thirdLinear?.updateLayoutParams { height = 100.dpToPxInt() }
                binding?.sixthLinear?.setBackgroundResource(R.drawable.bg_job_count_2)

            }
            else -> {
                binding?.sixthLinear?.updateLayoutParams { height = 238.dpToPxInt() }
                binding?.thirdLinear?.updateLayoutParams { height = 154.dpToPxInt() }
                binding?.sixthLinear?.setBackgroundResource(R.drawable.bg_job_count_1)
            }
        }
        //课表
        binding?.thirdLinear?.removeAllViews()
        // Rows are full width (-1) and 24dp tall with 8dp side margins. The first row sits 32dp
        // below the top, and the rest are 6dp apart.
        response.lessonRecent()?.take(4)?.forEachIndexed { index, lesson ->
            val rowItem = LinearLayout.LayoutParams(-1, 24.dpToPxInt())
            rowItem.marginStart = 8.dpToPxInt()
            rowItem.marginEnd = 8.dpToPxInt()
            if (index == 0) {
                rowItem.topMargin = 32.dpToPxInt()
            } else {
                rowItem.topMargin = 6.dpToPxInt()
            }
            binding?.thirdLinear?.addView(createLessonRow(lesson, index), rowItem)
        }
        //找今天的最后一节课，保存其时间
        response.lessonRecent()?.findLast {
            (it.current_at().formatChineseDate()) == (it.scheduled_at().formatChineseDate())
        }?.let {
            // findLast returns the last lesson, in list order, whose current_at and scheduled_at
            // share a date; nothing is saved when none matches. It stores that lesson's current_at
            // and scheduled_end_at.
            parentViewModel.saveKeyValue(lessonStartTime = it.current_at(), lessonEndTime = it.scheduled_end_at())
        }

        val asStudentProfile = response.user()?.profile() as? HomePageInfoQuery.AsStudentProfile
        val unfinishedTotal = asStudentProfile?.unfinishedTotal() ?: 0
        val reviewedTotal = asStudentProfile?.reviewedTotal() ?: 0
        val needRedoTotal = asStudentProfile?.needRedoTotal() ?: 0
        val allStateTotal = asStudentProfile?.allStateTotal() ?: 0
        // Written through value, which LiveData only allows on the main thread.
        parentViewModel.tipCount.value = allStateTotal
        binding?.textUnfinishedCount?.setText("${unfinishedTotal}")
        binding?.textReviewedCount?.setText("${reviewedTotal}")
        binding?.textNeedRedoCount?.setText("${needRedoTotal}")
        // When unfinished or redo work exists, the animation plays twice (repeatCount 1). After
        // each end it replays 3 seconds later, and this repeats until the homePageInfoLive
        // observer removes the listener and cancels the animation. Otherwise the animation rests
        // at progress 0.
        if(unfinishedTotal > 0||needRedoTotal>0){
            binding?.loadingAnimation?.repeatCount = 1
            binding?.loadingAnimation?.playAnimation()
            binding?.loadingAnimation?.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    //播放完毕后再经过3s再次播放
                    binding?.loadingAnimation?.postDelayed({
                        binding?.loadingAnimation?.playAnimation()
                    }, 3000)
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }
            })
        }else{
            binding?.loadingAnimation?.progress = 0f
        }
        // When all three counts are zero, textComplete is shown instead of the counts, and the
        // close icon gets a 24dp margin.
        if (unfinishedTotal + reviewedTotal + needRedoTotal == 0) {
            binding?.textComplete?.isVisible = true
            binding?.linJobCount?.isVisible = false
            binding?.closeImage?.updateLayoutParams<ConstraintLayout.LayoutParams> {
                marginStart = 24.dpToPxInt()
            }
        } else {
            // All count cells and dividers are hidden first, then only the non-zero ones are
            // shown. The divider after unfinished appears only if unfinished and a later count are
            // non-zero, and the divider between reviewed and redo only if both are non-zero.
            // Example: unfinished 0, reviewed 3, redo 2 shows reviewed, viewLine02 and redo.
            binding?.textComplete?.visibility = View.GONE
            binding?.linJobCount?.visibility = View.VISIBLE
            binding?.viewLine01?.visibility = View.GONE
            binding?.viewLine02?.visibility = View.GONE
            binding?.linUnfinished?.visibility = View.GONE
            binding?.linReviewed?.visibility = View.GONE
            binding?.linNeedRedo?.visibility = View.GONE
            // zeroCount counts how many of the three totals are zero and indexes closeMargins for
            // the close icon margin: no zeros gives 24dp, one zero gives 47dp, two zeros give
            // 104dp. All three zero never reaches here, because the sum check above takes the other
            // branch, so index 3 is never used. Example: unfinished 2, reviewed 0, redo 1 gives
            // zeroCount 1 and a 47dp margin.
            var zeroCount = 0
            val closeMargins = listOf(24, 47, 104)
            if (unfinishedTotal != 0) {
                binding?.linUnfinished?.isVisible = true
                if (reviewedTotal != 0 || needRedoTotal != 0) {
                    binding?.viewLine01?.isVisible = true
                }
            } else {
                zeroCount += 1
            }
            if (reviewedTotal != 0) {
                binding?.linReviewed?.isVisible = true
                if (needRedoTotal != 0) {
                    binding?.viewLine02?.isVisible = true
                }
            } else {
                zeroCount += 1
            }
            if (needRedoTotal != 0) {
                binding?.linNeedRedo?.isVisible = true
            } else {
                zeroCount += 1
            }
            binding?.closeImage?.updateLayoutParams<ConstraintLayout.LayoutParams> {
                marginStart = closeMargins[zeroCount].dpToPxInt()
            }

        }
    }

    /**
     * Maps loadStatusLive to the overlay. LOADING shows the spinner and hides all content cards.
     * NO_NETWORK and LOADING_ERROR swap the spinner for the error block with a message and leave
     * content visibility as it was. LOADING_SUCCESS and any other state hide the overlay and show
     * the tab strip and pager. The remind, task and review cards are restored by the
     * homePageInfoLive observer, not here.
     */
    private fun observeLoadStatus() {
        homeViewModel.loadStatusLive.observe(viewLifecycleOwner) {
            when (it) {
                LoadingState.LOADING -> {
                    binding?.let {
                        it.homePageLoadView.visibility = View.VISIBLE
                        it.loadingView.visibility = View.VISIBLE
                        it.linError.visibility = View.GONE
                        it.remindView.visibility = View.GONE
                        it.constraintTask.visibility = View.GONE
                        it.constraintXsrsg.visibility = View.GONE
                        it.frameTab.visibility = View.GONE
                        it.pagerCurriculum.visibility = View.GONE
                    }
                }
                LoadingState.NO_NETWORK -> {
                    binding?.let {
                        it.homePageLoadView.visibility = View.VISIBLE

                        it.loadingView.visibility = View.GONE
                        it.linError.visibility = View.VISIBLE
                        it.textErrorMessage.text = "您的网络不给力～"
                    }
                }
                LoadingState.LOADING_ERROR -> {
                    binding?.let {
                        it.homePageLoadView.visibility = View.VISIBLE

                        it.loadingView.visibility = View.GONE
                        it.linError.visibility = View.VISIBLE
                        it.textErrorMessage.text = "加载失败，点击刷新～"
                    }
                }
                LoadingState.LOADING_SUCCESS -> {
                    binding?.let {
                        it.homePageLoadView.visibility = View.GONE

                        it.frameTab.visibility = View.VISIBLE
                        it.pagerCurriculum.visibility = View.VISIBLE
                    }
                }
                else -> {
                    binding?.let {
                        it.homePageLoadView.visibility = View.GONE

                        it.frameTab.visibility = View.VISIBLE
                        it.pagerCurriculum.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Handles EventBus code 3005 on the main thread by reloading home data for UserPrefs.childId.
     */
    @Subscribe(code = 3005, thread = ThreadMode.MAIN)
    fun jobFinished() {
        homeViewModel.loadHomePageInfo(UserPrefs.childId)
    }

    override fun onCreateContentView(
        inflater: LayoutInflater?,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with the fragment's layoutInflater property rather than the inflater argument,
        // without attaching to parent.
        binding = HomeBinding.inflate(layoutInflater, parent, false)
        return binding?.root
    }

    override fun onDestroy() {
        // Unregisters from EventBus, balancing the register call in initData.
        EventBus.instance.unregister(this)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Repeats the choice stickyAnimator makes on start, so the call matching the current
        // sticky state is made again on every resume. Unlike the animator, a value of 0 falls into
        // the else branch here.
        if (homeViewModel.selectedChildLive.requireValue() > 0) {
            j.n.a.a.j(requireActivity())
        } else {
            j.n.a.a.i(requireActivity())
        }
    }

    /** The name the carousel's click listener calls. */
    fun onBannerClick(position: Int, banner: BannerInfo) = handleBannerClick(position, banner)

    /**
     * Tracking runs only for real banners, not BannerInfo.default(). It sends a behaviour ad
     * click, a banner click with the raw position, and an ad_click event whose banner_location is
     * -1 for the popup or position + 1 otherwise; for example, position 0 becomes 1. Navigation
     * runs for every banner and is chosen by type, then linkType, then appLinkType.
     */
    private fun handleBannerClick(position: Int, banner: BannerInfo) {
        if (!banner.isDefault()) {
            LogUtils.info("点击广告 ${banner}")
            BehaviorTracker.getInstance()
                .trackAdClick(bannerId = banner.bannerId)

            BehaviorTracker.getInstance()
                .trackBannerClick(position = position, bannerName = banner.bannerName)
            val data = JSONObject()
            data.put("banner_name", banner.bannerName)
            when (banner.type) {
                AdvertTypeEnum.INTERSTITIAL -> data.put("banner_type", "插屏-小程序")
                AdvertTypeEnum.INTERSTITIAL_CURRENCY -> data.put("banner_type", "插屏-通用")
                AdvertTypeEnum.ROTATION -> data.put("banner_type", "轮播")
                else -> {}
            }
            data.put("banner_location", if (position == -1) "-1" else "${position + 1}")
            SensorsTracker.trackEvent(
                "ad_click",
                data
            )
        }
        // A separate JSON object, passed to web pages as extraData, holding the raw position and
        // the banner name.
        val data = JSONObject()
        data.put("bannerPosition", position)
        data.put("bannerName", banner.bannerName)
        when (banner.type) {
            // Interstitial banners open the mini-program web activity only when jumpLink is not
            // blank; otherwise the tap does nothing.
            AdvertTypeEnum.INTERSTITIAL -> {
                if (!banner.jumpLink.isNullOrBlank()) {
                    startActivity(
                        newIntent(
                            activity, BannerWebMiniProgramActivity::class.java,
                            "url" to banner.jumpLink
                        ), null
                    )
                }
            }
            else -> {
                when (banner.linkType) {
                    AdvertLinkTypeEnum.JUMP_LINK -> {
                        startActivity(
                            newIntent(
                                activity, WebViewActivity::class.java,
                                "title" to banner.bannerName,
                                "url" to banner.jumpLink,
                                "interceptUrl" to false,
                                "extraData" to data.toString()
                            ), null
                        )
                    }
                    AdvertLinkTypeEnum.APP_LINK -> {
                        when (banner.appLinkType) {
                            AdvertAppLinkTypeEnum.ENGLISH,
                            AdvertAppLinkTypeEnum.THINKING,
                            AdvertAppLinkTypeEnum.HAIYA,
                            AdvertAppLinkTypeEnum.EXCELLENT
                                -> {
                                startActivity(
                                    newIntent(
                                        activity, WebViewActivity::class.java,
                                        "url" to banner.jumpLink,
                                        "finishLoading" to true,
                                        "extraData" to data.toString()
                                    ), null
                                )
                            }

                            // Invite links need a loaded parent. Without one the account screen
                            // opens; otherwise the page at the path saved in UserPrefs under
                            // invite_banner_path is loaded with empty extraData.
                            AdvertAppLinkTypeEnum.INVITE -> {
                                if (!parentViewModel.hasParentLoaded) {
                                    AccountActivity.startWithTypeOne(requireContext())
                                } else {
                                    startActivity(
                                        newIntent(
                                            activity, WebViewActivity::class.java,
                                            "url" to UserPrefs.prefs.getString("invite_banner_path", ""),
                                            "finishLoading" to false,
                                            "extraData" to JSONObject().toString()
                                        ), null
                                    )
                                }
                            }
                            else -> {
                                // Unlisted app link types open only when jumpLink starts with
                                // http, which also matches https.
                                if (banner.jumpLink?.startsWith("http") == true) {
                                    startActivity(
                                        newIntent(
                                            activity, WebViewActivity::class.java,
                                            "url" to banner.jumpLink,
                                            "finishLoading" to true,
                                            "extraData" to data.toString()
                                        ), null
                                    )
                                }
                            }
                        }
                    }
                    // Cover-address links show infoCoverAddress in the image banner screen instead
                    // of a web page.
                    AdvertLinkTypeEnum.INFO_COVER_ADDRESS -> {
                        startActivity(
                            newIntent(
                                activity, ImageBannerActivity::class.java,
                                "title" to banner.bannerName,
                                "url" to banner.infoCoverAddress
                            ), null
                        )
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Turns the carousel's tap position into a data index and passes the stored BannerInfo to the
     * fragment's private handleBannerClick, which Kotlin lets a nested class call.
     */
    class BannerClickListener(
        private val binding: HomeBinding,
        private val homeFragment: HomeFragment
    ) : BannerViewPager.OnPageClickListener {
        override fun onPageClick(clickedView: View, position: Int) {
            // The tap position is taken modulo bannerViewPager.Z() before indexing data. The same
            // reduced value is the position that handleBannerClick reports.
            val realPosition = position % binding.bannerViewPager.Z()
            binding.bannerViewPager.data[realPosition].let {
                homeFragment.handleBannerClick(realPosition, it as BannerInfo)
            }
        }

    }

    /**
     * Sends homepage_course_button for each selected page, using the same JSONObject as the tab
     * taps. getOrNull skips positions outside the tag list.
     */
    private class HomeTagPageListener(
        private val jsonObject: JSONObject,
        private val tags: List<HomePageInfoQuery.RecommendTag>
    ) : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            tags.getOrNull(position)?.let {
                jsonObject.put("button_name", it.title())
                SensorsTracker.trackEvent("homepage_course_button", jsonObject)
            }
        }
    }
}
