/*
 * Builds the parent home screen: a looping banner, a header for the parent or selected child, a
 * newcomer course-review card, course entry icons, extracurricular resources, a course
 * introduction strip, recommended course cards and a public-lesson list. The activity-scoped
 * ParentViewModel holds parent, child list, selected child and child extras. Observers copy the
 * parent and child ids into the fragment-scoped HomeViewModel, and a new child id clears the
 * review and reloads everything through the refresh layout. initListener casts the adapters that
 * initData attaches, so initData must run first. RxBus registration pairs with unregister in
 * onDestroy, and the top-level openExtracurricular routes a tapped resource by its category.
 */
package app.home3

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import auth.type.AdvertAppLinkTypeEnum
import auth.type.AdvertLinkTypeEnum
import auth.type.AdvertTypeEnum
import auth.type.CourseReviewGetStatusEnum
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.welvenex.parent.R
import com.welvenex.parent.app.RiseApp
import com.welvenex.parent.room.RiseDatabase
import com.welvenex.parent.room.entity.BannerInfo
import com.welvenex.parent.room.entity.ExtracurricularResources
import com.welvenex.parent.ui.GameWebEntranceActivity
import com.welvenex.parent.ui.RTunesJPhonicsActivity
import com.welvenex.parent.ui.SpellingStarWebActivity
import com.welvenex.parent.ui.WebViewActivity
import com.welvenex.parent.ui.account.AccountActivity
import com.welvenex.parent.ui.course.CourseActivity
import com.welvenex.parent.ui.home.ExtracurricularAdapter
import com.welvenex.parent.ui.home.ImageBannerActivity
import com.welvenex.parent.ui.home.IntroduceAdapter
import com.welvenex.parent.ui.home.RecommendCourseAdapter
import com.welvenex.parent.ui.home.RiseHomeActivity
import com.welvenex.parent.ui.learning.HomeRecourseActivity
import com.welvenex.parent.ui.learning_center.ScheduleCalendarActivity
import com.welvenex.parent.ui.library.LibraryWebEntranceActivity
import com.welvenex.parent.ui.main.BannerWebMiniProgramActivity
import com.welvenex.parent.ui.public_class.ParentsClassActivity
import com.welvenex.parent.ui.public_class.ParentsClassAdapter
import com.welvenex.parent.ui.public_class.PlayBackActivity
import com.welvenex.parent.ui.public_class.PublicClassActivity
import com.welvenex.parent.ui.riseclub.RiseClubActivity
import com.welvenex.parent.ui.unfinished_job.UnfinishedJobActivity
import com.welvenex.parent.widget.MaterialButton
import com.welvenex.parent.widget.ScrollRecyclerView
import com.welvenex.parent.widget.ShadowLayout
import com.welvenex.parent.widget.refresh.SilkyRefreshLayout
import com.zhpan.bannerview.BannerViewPager
import app.home.BannerAdapter
import app.common.BaseFragment
import app.common.GlideApp
import app.common.UserPrefs
import app.order.SpacingItemDecoration
import app.dialog.DialogInfo
import app.graphql.ResourceStatus
import app.im.ImLoginManager
import app.statistics.BehaviorTracker
import app.statistics.SensorsTracker
import app.time.createIntent
import app.time.dpToPxInt
import app.time.getStatusBarHeight
import app.time.isNull
import app.time.logDebug
import app.time.parseTimeMillis
import app.time.postOrSet
import app.time.requireValue
import app.time.requireValueSet
import rise.common.rxbus.RxBus
import app.rxbus.Subscribe
import app.lifecycle.showToast
import app.ext.acceptIntervalEvent
import app.ext.setIntervalClickListener
import noauth.type.ExtracurricularCategoryEnum
import open_lesson.type.PublicLessonStatus
import org.json.JSONObject
import rise.common.rxbus.ThreadMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.abs

class ParentHomeFragment : BaseFragment() {
    /**
     * Set once in onCreateContentView from the inflated layout. It stays null if the inflater was
     * null or the layout lacks the id. Every use goes through a safe call except the page click
     * listener in updateTitleHolder.
     */
    private var bannerPager: BannerViewPager<BannerInfo>? = null

    /**
     * Scoped to this fragment, so its LiveData and the timer cancelled in onDestroy belong to this
     * screen alone.
     */
    private val homeViewModel by viewModels<HomeViewModel>()
    /**
     * Scoped to the host activity. Parent and child changes made elsewhere in that activity, such
     * as RiseHomeActivity.resetChildSelection, reach this screen through its LiveData.
     */
    private val parentViewModel by activityViewModels<ParentViewModel>()

    /**
     * 课外资源
     */
    private val extracurricularAdapter = ExtracurricularAdapter()

    /**
     * Created on first access, when initData attaches it to recycler_public_class. The
     * publicLessons and lessonDetail observers edit its data list in place and then notify it.
     */
    private val classAdapter by lazy { ParentsClassAdapter() }

    /**
     * Inflates without attaching to the container, because the fragment machinery adds the view
     * later. The banner pager is cached here so the lifecycle callbacks can reach it without
     * looking it up again.
     */
    override fun onCreateContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The also block runs even when the inflater is null, so bannerPager is then set to null
        // and the method returns null.
        return inflater?.inflate(R.layout.fragment_parent_home, container, false).also { view ->
            bannerPager = view?.findViewById(R.id.bannerPager)
        }
    }

    /**
     * The lint suppression covers the version text and the review descriptions, which are built by
     * string concatenation rather than resources.
     */
    @SuppressLint("SetTextI18n")
    override fun initData(savedInstanceState: Bundle?) {
        // Enables the @Subscribe methods courseReviewGet (code 2302) and refreshOpenLessons (code
        // 2305). onDestroy unregisters it.
        RxBus.register(this)
        //设置版本号
        requireView().findViewById<TextView>(R.id.text_version).text =
            "版本号 ${UserPrefs.versionName}"
        //限制按钮图标大小
        requireView().findViewById<TextView>(R.id.btn_rsyy).apply {
            // compoundDrawables holds the left, top, right and bottom drawables in that order, so
            // index 1 is the icon above the label. Its bounds are forced to 46dp square whatever
            // the drawable's intrinsic size. The same is done for the five entry buttons, and each
            // one needs a top drawable in the layout.
            compoundDrawables[1].setBounds(
                0,
                0,
                46.dpToPxInt(),
                46.dpToPxInt()
            )
        }
        requireView().findViewById<TextView>(R.id.btn_zwxb).apply {
            compoundDrawables[1].setBounds(
                0,
                0,
                46.dpToPxInt(),
                46.dpToPxInt()
            )
        }
        requireView().findViewById<TextView>(R.id.btn_slsw).apply {
            compoundDrawables[1].setBounds(
                0,
                0,
                46.dpToPxInt(),
                46.dpToPxInt()
            )
        }
        requireView().findViewById<TextView>(R.id.btn_gjyx).apply {
            compoundDrawables[1].setBounds(
                0,
                0,
                46.dpToPxInt(),
                46.dpToPxInt()
            )
        }
        requireView().findViewById<TextView>(R.id.btn_gkk).apply {
            compoundDrawables[1].setBounds(
                0,
                0,
                46.dpToPxInt(),
                46.dpToPxInt()
            )
        }
        //修改高度
        requireView().findViewById<ConstraintLayout>(R.id.constraint_title).apply {
            // The title bar height is 48dp plus the status bar, so its content sits below the
            // status bar. For example, at 3x density that is 144px plus a 72px status bar, giving
            // 216px.
            val params = layoutParams as ViewGroup.LayoutParams
            params.height = 48.dpToPxInt() + getStatusBarHeight()
            layoutParams = params
        }
        // The shadow layer under the title uses the same formula but is 15dp taller (63dp). It is
        // made visible only once the scroll view has moved, as set in initListener.
        requireView().findViewById<ShadowLayout>(R.id.shadow_title).apply {
            val params = layoutParams as ViewGroup.LayoutParams
            params.height = 63.dpToPxInt() + getStatusBarHeight()
            layoutParams = params
        }

        //绑定家长
        parentViewModel.parentUser.observe(viewLifecycleOwner) {
            // Any change of parent redraws the header. The parent id is then copied into
            // HomeViewModel, with "-1" standing in when no parent is present.
            updateUserHeader()

            //设置当前家长
            homeViewModel.parentIdLiveData.requireValueSet(it?.id ?: "-1")
        }
        //绑定孩子列表
        parentViewModel.childList.observe(viewLifecycleOwner) {
            // The header depends on the child count: the switch-child button appears only with
            // more than one child.
            updateUserHeader()
        }
        //绑定选中孩子
        parentViewModel.selectedChild.observe(viewLifecycleOwner) { child ->
            updateUserHeader()
            // Setting the child id fires the childIdLiveData observer below, which reloads the
            // page. A missing child becomes "-1".
            homeViewModel.childIdLiveData.requireValueSet(child?.id ?: "-1")

            // Analytics super properties follow the selected child on every emission, including
            // null.
            SensorsTracker.updateSuperProperties(child)

            // The IM login is repeated on every selected-child emission, not only the first.
            ImLoginManager.login()
        }
        // On each new child id, the scroll position is reset and the course review is cleared
        // before the reload. This hides the previous child's review card until fresh data arrives.
        homeViewModel.childIdLiveData.observe(viewLifecycleOwner) { childId ->
            requireView().findViewById<NestedScrollView>(R.id.scrollView).scrollTo(0, 0)
            //清空课程回顾
            homeViewModel.courseReviewLiveData.postOrSet(null)
            // refreshAll runs as the auto-refresh callback. The spinner is closed by the
            // refreshFinishedLiveData observer, which calls finishRefresh.
            requireView().findViewById<SilkyRefreshLayout>(R.id.refreshLayout).autoRefresh {
                homeViewModel.refreshAll(childId)
            }
        }

        //设置Banner
        updateTitleHolder()
        // Null values are ignored. The host activity must be a RiseHomeActivity, or the cast
        // throws. Clicks are sent to onBannerClicked with position -1, which marks them as coming
        // from the interstitial rather than from a pager page.
        homeViewModel.popupBannerLiveData.observe(viewLifecycleOwner) { info ->
            if (info == null) return@observe
            (activity as RiseHomeActivity).showInterstitialBanner(info) { onBannerClicked(-1, it) }
        }
        // A null or empty list is replaced by one default banner, so the pager never shows empty.
        // onBannerClicked skips click tracking for that default item.
        homeViewModel.bannerListLiveData.observe(viewLifecycleOwner) {
            if (it == null || it.isEmpty()) {
                bannerPager?.refreshData(listOf(BannerInfo.default()))
            } else {
                bannerPager?.refreshData(it)
            }
        }
        //课程回顾
        homeViewModel.courseReviewLiveData.observe(viewLifecycleOwner) { review ->
            logDebug("预热课程信息 ${homeViewModel.childIdLiveData.value} $review")

            //显示课程回顾
            if (review?.open_entrance() == true) {
                // The card group shows only when the review exists and open_entrance is true. A
                // null review, such as the one set on a child switch, falls through to the hide
                // branch.
                requireView().findViewById<Group>(R.id.group_xsrsg).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.text_warm_up_title).text =
                    review?.course_title()

                // An exposure event with the stage name is sent on every emission that shows the
                // card, so repeated emissions send repeated events.
                SensorsTracker.trackEvent("homepage_newcomerloading", JSONObject().apply {
                    put("lesson_level", review?.stage_name())
                })

                // The status picks one of three layouts. NO_GET uses an 85dp card with circle
                // margins of 21dp and 27dp. NO_OPEN uses a 96dp card with margins of 18dp and 21dp
                // plus the open-time row. Every other status, including null, shows progress in
                // the 85dp layout.
                when (review?.status()) {
                    CourseReviewGetStatusEnum.NO_GET -> {
                        requireView().findViewById<MaterialButton>(R.id.btn_warm_up).text =
                            "立即领取"
                        // Missing counts fall back to 0. For example, a total of 12 with 2
                        // unlocked per week gives "共12次｜每周解锁2次".
                        requireView().findViewById<TextView>(R.id.text_warm_up_description).text =
                            "共${review?.course_total() ?: 0}次｜每周解锁${review?.week_course_num() ?: 0}次"
                        // The open-time row appears only for NO_OPEN, so it is hidden here.
                        requireView().findViewById<MaterialButton>(R.id.text_warm_up_time).visibility =
                            View.GONE
                        // 85dp is the height of the card without the time row. The NO_OPEN branch
                        // grows it to 96dp.
                        requireView().findViewById<ConstraintLayout>(R.id.constraint_xsrsg)
                            .apply {
                                val params = layoutParams as ViewGroup.LayoutParams
                                params.height = 85.dpToPxInt()
                                layoutParams = params
                            }

                        // The two decorative circles move with the card height. Here they use the
                        // 85dp offsets, which the else branch repeats.
                        requireView().findViewById<View>(R.id.view_circle_1).apply {
                            val params = layoutParams as ConstraintLayout.LayoutParams
                            params.topMargin = 21.dpToPxInt()
                            layoutParams = params
                        }
                        requireView().findViewById<View>(R.id.view_circle_2).apply {
                            val params = layoutParams as ConstraintLayout.LayoutParams
                            params.topMargin = 27.dpToPxInt()
                            layoutParams = params
                        }
                    }
                    // Not yet open: the button shows a waiting label and the open date is shown
                    // under the description.
                    CourseReviewGetStatusEnum.NO_OPEN -> {
                        requireView().findViewById<MaterialButton>(R.id.btn_warm_up).text =
                            "待开放"
                        requireView().findViewById<TextView>(R.id.text_warm_up_description).text =
                            "共${review?.course_total() ?: 0}次｜每周解锁${review?.week_course_num() ?: 0}次"
                        requireView().findViewById<MaterialButton>(R.id.text_warm_up_time).visibility =
                            View.VISIBLE

                        //处理日期
                        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                        // The date is parsed with the full date-time pattern. A malformed or null
                        // string throws, and the exception falls back to the current time, so the
                        // row always shows some date.
                        val date = try {
                            formatter.parse(review?.open_course_date())
                        } catch (e: Exception) {
                            Date()
                        }
                        // The same formatter is reused with a date-only pattern, so only the
                        // year-month-day part of the parsed instant is shown.
                        formatter.applyPattern("yyyy-MM-dd")
                        requireView().findViewById<MaterialButton>(R.id.text_warm_up_time).text =
                            "开放时间:${formatter.format(date)}"

                        // 11dp taller than the other layouts to make room for the open-time row.
                        requireView().findViewById<ConstraintLayout>(R.id.constraint_xsrsg)
                            .apply {
                                val params = layoutParams as ViewGroup.LayoutParams
                                params.height = 96.dpToPxInt()
                                layoutParams = params
                            }

                        // Smaller circle margins keep the circles in place inside the taller 96dp
                        // card.
                        requireView().findViewById<View>(R.id.view_circle_1).apply {
                            val params = layoutParams as ConstraintLayout.LayoutParams
                            params.topMargin = 18.dpToPxInt()
                            layoutParams = params
                        }
                        requireView().findViewById<View>(R.id.view_circle_2).apply {
                            val params = layoutParams as ConstraintLayout.LayoutParams
                            params.topMargin = 21.dpToPxInt()
                            layoutParams = params
                        }
                    }
                    else -> {
                        // The elvis operator binds tighter than !=, so a null finished count
                        // counts as 0 and selects the "start journey" label. Any finished course
                        // selects "continue journey".
                        if (review?.finished_course_total() ?: 0 != 0) {
                            //继续旅程
                            requireView().findViewById<MaterialButton>(R.id.btn_warm_up).text = "继续旅程"
                        } else {
                            //开启旅程
                            requireView().findViewById<MaterialButton>(R.id.btn_warm_up).text = "开启旅程"
                        }

                        // Shows the total and the unfinished count, each defaulting to 0 when
                        // absent.
                        requireView().findViewById<TextView>(R.id.text_warm_up_description).text =
                            "共${review?.course_total() ?: 0}次｜${review?.unfinished_course_total() ?: 0}次待完成"
                        requireView().findViewById<MaterialButton>(R.id.text_warm_up_time).visibility =
                            View.GONE
                        // Same 85dp height and circle margins as NO_GET, because the time row is
                        // hidden.
                        requireView().findViewById<ConstraintLayout>(R.id.constraint_xsrsg)
                            .apply {
                                val params = layoutParams as ViewGroup.LayoutParams
                                params.height = 85.dpToPxInt()
                                layoutParams = params
                            }

                        requireView().findViewById<View>(R.id.view_circle_1).apply {
                            val params = layoutParams as ConstraintLayout.LayoutParams
                            params.topMargin = 21.dpToPxInt()
                            layoutParams = params
                        }
                        requireView().findViewById<View>(R.id.view_circle_2).apply {
                            val params = layoutParams as ConstraintLayout.LayoutParams
                            params.topMargin = 27.dpToPxInt()
                            layoutParams = params
                        }
                    }
                }
            } else {
                // Also reached when the review is null, which happens right after a child switch.
                requireView().findViewById<Group>(R.id.group_xsrsg).visibility = View.GONE
            }

            //广告类型为2时通知弹窗
            if (review?.advert_type() == 2) {
                // Checked on every emission, independent of open_entrance. The dialog is requested
                // through the shared ParentViewModel view state, so it can be shown again whenever
                // the review is re-emitted with advert_type 2.
                parentViewModel.viewState.show(DialogInfo.BlankDialog)
            }
        }
        //更新课程信息
        parentViewModel.childExtra.observe(viewLifecycleOwner) {
            // A null extra or one without the main purchase shows the introduction group instead
            // of the curriculum group.
            if (it != null && it.isBuyMain()) {
                //显示课程
                requireView().findViewById<Group>(R.id.group_introduce).visibility = View.GONE
                requireView().findViewById<Group>(R.id.group_curriculum).visibility = View.VISIBLE
                // The count is written even when it is zero. Visibility is controlled through
                // alpha below, so the layout keeps its space.
                requireView().findViewById<TextView>(R.id.text_unfinished).text =
                    it.unfinishedTotal.toString()
                if (it.unfinishedTotal > 0) {
                    requireView().findViewById<TextView>(R.id.text_unfinished).alpha = 1f
                    //开启动画
                    requireView().findViewById<LottieAnimationView>(R.id.btn_jfrw).apply {
                        // The isAnimating check stops each new emission from restarting a Lottie
                        // animation that is already playing.
                        if (!isAnimating) {
                            playAnimation()
                        }
                    }
                } else {
                    // Alpha 0 hides the zero count but keeps its place in the layout.
                    requireView().findViewById<TextView>(R.id.text_unfinished).alpha = 0f
                }
            } else {
                //显示介绍
                requireView().findViewById<Group>(R.id.group_introduce).visibility = View.VISIBLE
                // The two groups are mutually exclusive: exactly one of introduce and curriculum
                // is visible after each emission.
                requireView().findViewById<Group>(R.id.group_curriculum).visibility = View.GONE
            }
        }
        //首屏刷新结束
        homeViewModel.refreshFinishedLiveData.observe(viewLifecycleOwner) { result ->
            homeViewModel.setFirstLoad(false)
            // The first-load flag is cleared before the refresh layout is told whether loading
            // succeeded. A false result also shows the network-error toast.
            requireView().findViewById<SilkyRefreshLayout>(R.id.refreshLayout).finishRefresh(result)

            if (!result) showToast("请检查您的网络，或尝试下拉重新加载")
        }

        //绑定课外资源
        requireView().findViewById<ScrollRecyclerView>(R.id.recycler_extracurricular).apply {
            // The adapter is attached before its observer is registered, so the first setNewData
            // already has a RecyclerView to draw into.
            adapter = extracurricularAdapter
        }
        // The whole section is hidden whenever the list is null or empty, in every status. The
        // load view then acts as the placeholder.
        homeViewModel.extracurricularLiveData.observe(viewLifecycleOwner) { resource ->
            requireView().findViewById<Group>(R.id.group_extracurricular).visibility =
                if (resource.data.isNullOrEmpty()) View.GONE else View.VISIBLE

            // Data is replaced on every emission, including LOADING emissions that may carry
            // cached items.
            extracurricularAdapter.setNewData(resource.data)
            // The loadView placeholder appears only when there is nothing to show. With cached
            // items, LOADING and ERROR hide it, just as SUCCESS does.
            when (resource.status) {
                ResourceStatus.LOADING -> {
                    if (resource.data.isNullOrEmpty()) {
                        // The view is disabled while loading so taps cannot start another reload.
                        // The ERROR branch enables it again, and its click handler in initListener
                        // calls refreshForChild.
                        requireView().findViewById<LinearLayout>(R.id.loadView).isEnabled = false
                        requireView().findViewById<LinearLayout>(R.id.loadView).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.text_load).text = "正在加载..."
                        requireView().findViewById<ImageView>(R.id.img_load)
                            .setImageResource(R.drawable.ic_loading_white)
                        // Starts an endlessly repeating rotation. Every other branch calls
                        // clearAnimation, so the spinner stops once the status changes.
                        requireView().findViewById<ImageView>(R.id.img_load)
                            .startAnimation(
                                AnimationUtils.loadAnimation(
                                    requireContext(),
                                    R.anim.image_rotation_halog_infinite
                                )
                            )
                    } else {
                        // Cached items are visible, so the placeholder and its spinner are hidden
                        // even while the reload runs.
                        requireView().findViewById<LinearLayout>(R.id.loadView).visibility = View.GONE
                        requireView().findViewById<ImageView>(R.id.img_load).clearAnimation()
                    }

                }
                ResourceStatus.ERROR -> {
                    if (resource.data.isNullOrEmpty()) {
                        // When loading fails with no items, the placeholder becomes a tappable
                        // retry with the refresh icon and a static image.
                        requireView().findViewById<LinearLayout>(R.id.loadView).isEnabled = true
                        requireView().findViewById<LinearLayout>(R.id.loadView).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.text_load).text = "加载失败，点击刷新"
                        requireView().findViewById<ImageView>(R.id.img_load)
                            .setImageResource(R.drawable.ic_fresh)
                        requireView().findViewById<ImageView>(R.id.img_load).clearAnimation()
                    } else {
                        // Failure with cached items keeps showing the items silently.
                        requireView().findViewById<LinearLayout>(R.id.loadView).visibility = View.GONE
                        requireView().findViewById<ImageView>(R.id.img_load).clearAnimation()
                    }
                }
                // On success the placeholder goes away even for an empty list. The
                // group-visibility line above has already hidden the section in that case.
                ResourceStatus.SUCCESS -> {
                    requireView().findViewById<LinearLayout>(R.id.loadView).visibility = View.GONE
                    requireView().findViewById<ImageView>(R.id.img_load).clearAnimation()
                }
                else -> {}
            }
        }
        //绑定素质课程介绍
        requireView().findViewById<ScrollRecyclerView>(R.id.recycler_introduce).apply {
            // Adds a 10dp gap before every item except the first; see ItemSpacingDecoration.
            addItemDecoration(ItemSpacingDecoration())

            // initListener later casts this RecyclerView's adapter back to IntroduceAdapter to
            // attach its click listener.
            adapter = IntroduceAdapter(homeViewModel.introduceList)
        }
        //绑定公开课
        requireView().findViewById<RecyclerView>(R.id.recycler_public_class).apply {
            // Item animations are off, so the refresh below redraws rows without change
            // animations.
            itemAnimator = null

            // Adds 24dp spacing between public lesson rows.
            addItemDecoration(SpacingItemDecoration(24.dpToPxInt()))
            adapter = classAdapter
        }
        // The whole list is replaced and redrawn on every emission. A null data list clears the
        // rows.
        homeViewModel.publicLessonsLiveData.observe(viewLifecycleOwner) { resource ->
            classAdapter.data.clear()
            classAdapter.data.addAll(resource.data ?: emptyList())
            classAdapter.notifyDataSetChanged()

            // The section is hidden only after a successful load returns no lessons. Otherwise it
            // is made visible unless text_label_1 is visible, in which case its visibility is left
            // unchanged.
            if (resource.status == ResourceStatus.SUCCESS && (resource.data.isNullOrEmpty())) {
                requireView().findViewById<Group>(R.id.group_public_class).visibility = View.GONE
            } else if (requireView().findViewById<TextView>(R.id.text_label_1).visibility != View.VISIBLE) {
                requireView().findViewById<Group>(R.id.group_public_class).visibility = View.VISIBLE
            }
        }
        //点击课程详情
        homeViewModel.lessonDetailLiveData.observe(viewLifecycleOwner) {
            // The pair carries the row index first and the fetched lesson detail second. Both the
            // offline and expiry checks read the PublicLesson inside the detail.
            val lesson = it.second?.PublicLesson()
            val isOffLine = it.second?.PublicLesson()?.status() == PublicLessonStatus.OFFLINE
            // Expiry is skipped for the playback status. Otherwise a lesson counts as expired when
            // its inner status is "FINISHED" or when the current time is past the scheduled end,
            // both parsed to milliseconds.
            val isExpire = if (homeViewModel.lessonStatus != "STATUS_PLAYBACK") {
                lesson?.lesson()?.status() == "FINISHED" ||
                        lesson?.current_at()
                            .parseTimeMillis() > lesson?.scheduled_end_at()
                            .parseTimeMillis()
            } else {
                false
            }

            // An offline or expired lesson does not navigate. Its row is rebuilt from the fresh
            // data and redrawn alone, so the list shows its new state.
            if (isOffLine || isExpire) {
                // it.first must still be a valid index into the adapter data. The list may have
                // been replaced since the status query started.
                classAdapter.data[it.first]?.t = homeViewModel.toPublicLessonItem(lesson)
                classAdapter.notifyItemChanged(it.first)
            } else {
                // The status string recorded by HomeViewModel picks the action. Any other value
                // does nothing.
                when (homeViewModel.lessonStatus) {
                    "STATUS_ENTER_LIVE" -> {
                        // A live lesson opens the class screen with the whole detail serialized as
                        // JSON under "data".
                        startActivity(
                            createIntent(
                                activity,
                                PublicClassActivity::class.java,
                                arrayOf("data" to Gson().toJson(it.second))
                            ),
                            null
                        )
                    }
                    "STATUS_WILL_LIVE" -> {
                        // The lesson is already booked but has not started, so only a confirmation
                        // toast is shown.
                        showToast("您已预约成功，请耐心等待")
                    }
                    "STATUS_PLAYBACK" -> {
                        // A replay opens the playback screen with the same JSON payload as the
                        // live case.
                        startActivity(
                            createIntent(
                                activity,
                                PlayBackActivity::class.java,
                                arrayOf("data" to Gson().toJson(it.second))
                            ),
                            null
                        )
                    }
                    "STATUS_UNBOOK" -> {
                        // An unbooked lesson starts booking. Its progress is reported through the
                        // booking LiveData observed below.
                        homeViewModel.bookCourse(lesson?.id())
                    }
                }
            }
        }
        //预约中
        homeViewModel.booking.observe(viewLifecycleOwner) {
            // The Lottie loader is shown and played while booking is true. When booking ends it is
            // only hidden, not stopped.
            if (it) {
                requireView().findViewById<LottieAnimationView>(R.id.riseloadingView).playAnimation()
                requireView().findViewById<LottieAnimationView>(R.id.riseloadingView)
                    .apply { visibility = View.VISIBLE }
            } else {
                requireView().findViewById<LottieAnimationView>(R.id.riseloadingView)
                    .apply { visibility = View.GONE }
            }
        }

        //添加课程
        initCourseRecycler()
    }

    /**
     * Wires click handlers for the views and adapters that initData set up. The intro adapter cast
     * needs initData to have run first.
     */
    override fun initListener() {
        //未完成作业
        requireView().findViewById<LottieAnimationView>(R.id.btn_jfrw).setIntervalClickListener {
            //查看未完成数目
            BehaviorTracker.instance.logBehavior(
                page = "ruisi_tab",
                module = "index",
                element = "job_icon",
                event = "click"
            )

            // The unfinished-work screen opens only after the async count load completes. A null
            // result sends the JSON null for classInfo and 0 for the total. The request code 9900
            // is not handled in onActivityResult.
            parentViewModel.loadUnfinishedCount {
                val classInfo = it?.jobClasses()
                val totalCount = it?.unfinishedTotal() ?: 0
                startActivityForResult(
                    createIntent(
                        activity,
                        UnfinishedJobActivity::class.java,
                        arrayOf(
                            "classInfo" to Gson().toJson(classInfo),
                            "total" to totalCount
                        )
                    ),
                    9900,
                    null
                )
            }
        }
        //英语课程
        requireView().findViewById<TextView>(R.id.btn_rsyy).setIntervalClickListener {
            // Each entry icon logs a click behavior before its category lookup.
            BehaviorTracker.instance.logBehavior(
                page = "ruisi_tab",
                module = "icon",
                element = "offline_icon",
                event = "click"
            )

            // Looks up category 1 for the selected child, whose id may be null. If the child has
            // bought it, the course screen opens with the class list as JSON and the trial name
            // and flag. Otherwise the category's sales page opens in the web view with
            // finishLoading set.
            homeViewModel.loadLessonCategory(1, parentViewModel.selectedChild.value?.id) {
                logDebug("状态 $it")
                if (it.isBuy()) {
                    BehaviorTracker.instance.trackBoughtCurriculum("1")
                    startActivity(
                        createIntent(
                            activity,
                            CourseActivity::class.java,
                            arrayOf(
                                "class_info" to Gson().toJson(it.classes),
                                "trial_name" to it.trialName,
                                "trial_exits" to it.haveTrial
                            )
                        ),
                        null
                    )
                } else {
                    startActivity(
                        createIntent(
                            activity,
                            WebViewActivity::class.java,
                            arrayOf("url" to it.jumpUrl, "finishLoading" to true)
                        ),
                        null
                    )
                }
            }
        }
        //中外学伴
        requireView().findViewById<TextView>(R.id.btn_zwxb).setIntervalClickListener {
            BehaviorTracker.instance.logBehavior(
                page = "ruisi_tab",
                module = "icon",
                element = "zhongwai_icon",
                event = "click"
            )

            // Same flow as the icon above, for category 6.
            homeViewModel.loadLessonCategory(6, parentViewModel.selectedChild.value?.id) {
                logDebug("状态 $it")
                if (it.isBuy()) {
                    BehaviorTracker.instance.trackBoughtCurriculum("6")

                    startActivity(
                        createIntent(
                            activity,
                            CourseActivity::class.java,
                            arrayOf(
                                "class_info" to Gson().toJson(it.classes),
                                "trial_name" to it.trialName,
                                "trial_exits" to it.haveTrial
                            )
                        ),
                        null
                    )
                } else {
                    startActivity(
                        createIntent(
                            activity,
                            WebViewActivity::class.java,
                            arrayOf("url" to it.jumpUrl, "finishLoading" to true)
                        ),
                        null
                    )
                }
            }
        }
        //数理思维
        requireView().findViewById<TextView>(R.id.btn_slsw).setIntervalClickListener {
            BehaviorTracker.instance.logBehavior(
                page = "ruisi_tab",
                module = "icon",
                element = "math_icon",
                event = "click"
            )
            // Category 5 differs from the other two: when bought, it opens a titled web page
            // instead of the course screen.
            homeViewModel.loadLessonCategory(5, parentViewModel.selectedChild.value?.id) {
                logDebug("状态 $it")
                if (it.isBuy()) {
                    BehaviorTracker.instance.trackBoughtCurriculum("5")

                    startActivity(
                        createIntent(
                            activity,
                            WebViewActivity::class.java,
                            arrayOf("title" to it.title, "url" to it.jumpUrl)
                        ),
                        null
                    )
                } else {
                    startActivity(
                        createIntent(
                            activity,
                            WebViewActivity::class.java,
                            arrayOf("url" to it.jumpUrl, "finishLoading" to true)
                        ),
                        null
                    )
                }
            }
        }
        //国际游学
        requireView().findViewById<TextView>(R.id.btn_gjyx).setIntervalClickListener {
            // Category 4 always opens its jump URL in a web view. It never checks purchase status.
            BehaviorTracker.instance.trackTravelIconClick()
            homeViewModel.loadLessonCategory(4, parentViewModel.selectedChild.value?.id) {
                startActivity(
                    createIntent(
                        activity,
                        WebViewActivity::class.java,
                        arrayOf("url" to it.jumpUrl, "finishLoading" to true)
                    ),
                    null
                )
            }
        }
        //课程表
        requireView().findViewById<ImageView>(R.id.btn_kcb).setIntervalClickListener {
            //日历
            startActivity(
                createIntent(activity, ScheduleCalendarActivity::class.java, arrayOf()),
                null
            )
            // Here the behavior log runs after the calendar screen has already been started.
            BehaviorTracker.instance.logBehavior(
                page = "ruisi_tab",
                module = "index",
                element = "schedule_icon",
                event = "click"
            )
        }
        //教育理念
        requireView().findViewById<ImageView>(R.id.btn_jyln).setIntervalClickListener {
            BehaviorTracker.instance.logBehavior(
                page = "ruisi_tab",
                module = "index",
                element = "edu_idea_icon",
                event = "click"
            )
            // The about-page URL comes from the locally stored URL config with tab 0. That matches
            // the first item of the introduction strip below, which passes its own position as the
            // tab.
            val urlConfig = RiseDatabase.getDatabase(RiseApp.instance).urlConfigDao().getUrlConfig()

            startActivity(
                createIntent(
                    activity,
                    WebViewActivity::class.java,
                    arrayOf(
                        "title" to "示例课堂",
                        "url" to "${urlConfig?.about_rise_url}?tab=0"
                    )
                ),
                null
            )
        }
        //下拉刷新
        requireView().findViewById<SilkyRefreshLayout>(R.id.refreshLayout)
            .setKRefreshListener {
                // A manual pull sets the first-load flag back to true. It then reloads banners for
                // the current parent and all content for the current child, using "-1" for any id
                // not yet set.
                homeViewModel.setFirstLoad(true)
                homeViewModel.refreshBanners(
                    homeViewModel.parentIdLiveData.value ?: "-1"
                )
                homeViewModel.refreshAll(
                    homeViewModel.childIdLiveData.value ?: "-1"
                )
            }
        // The title background fades as the refresh header is pulled: a percent of 0.3 leaves
        // alpha at 0.7, and 1 makes it transparent. It uses view? because the callback can fire
        // when no view exists.
        requireView().findViewById<SilkyRefreshLayout>(R.id.refreshLayout)
            .setKScrollListener { _, _, percent, _ ->
                view?.findViewById<View>(R.id.view_title_background)?.alpha = 1 - percent
            }
        // The title shadow is visible only while the content is scrolled away from the top.
        requireView().findViewById<NestedScrollView>(R.id.scrollView)
            .setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                requireView().findViewById<ShadowLayout>(R.id.shadow_title).apply {
                    visibility = if (scrollY > 0) View.VISIBLE else View.GONE
                }
            })

        //点击头像
        requireView().findViewById<ImageView>(R.id.img_avatar).setIntervalClickListener {
            // Tapping the avatar reopens child selection only for a parent with more than one
            // child. Otherwise it does nothing.
            if (parentViewModel.hasParent() && (parentViewModel.childList.value?.size
                    ?: 0) > 1
            ) {
                (activity as? RiseHomeActivity)?.resetChildSelection()
            }
        }
        //点击姓名
        requireView().findViewById<TextView>(R.id.text_name).setIntervalClickListener {
            // For a guest, tapping the name opens login. For a parent with several children it
            // reopens child selection, and with one child it does nothing.
            if (!parentViewModel.hasParent()) {
                AccountActivity.startWithTypeOne(requireContext())
            } else if ((parentViewModel.childList.value?.size ?: 0) > 1) {
                (activity as? RiseHomeActivity)?.resetChildSelection()
            }
        }
        //切换孩子
        requireView().findViewById<ImageView>(R.id.btn_change_child)
            .setIntervalClickListener {
                (activity as? RiseHomeActivity)?.resetChildSelection()
            }
        //点击重新加载
        requireView().findViewById<LinearLayout>(R.id.loadView).setIntervalClickListener {
            // Only reachable while the view is enabled, which the ERROR branch in initData allows.
            // It reloads for the currently selected child.
            homeViewModel.refreshForChild(parentViewModel.selectedChild.value)
        }

        // Relies on initData having set an IntroduceAdapter on this view. Otherwise the cast
        // throws.
        requireView().findViewById<ScrollRecyclerView>(R.id.recycler_introduce).let {
            (it.adapter as IntroduceAdapter).setOnItemClickListener { _, view, position ->
                if (view.acceptIntervalEvent()) {
                    BehaviorTracker.instance.logBehavior(
                        page = "ruisi_tab",
                        module = "index",
                        element = "about_icon",
                        event = "click"
                    )

                    // The tab parameter is the tapped position, so item 2 opens the about page at
                    // "?tab=2".
                    val urlConfig = RiseDatabase.getDatabase(RiseApp.instance).urlConfigDao().getUrlConfig()

                    startActivity(
                        createIntent(
                            activity,
                            WebViewActivity::class.java,
                            arrayOf(
                                "title" to "示例课堂",
                                "url" to "${urlConfig?.about_rise_url}?tab=$position"
                            )
                        ),
                        null
                    )
                }
            }
        }
        //新手课程入口
        requireView().findViewById<ConstraintLayout>(R.id.constraint_xsrsg)
            .setIntervalClickListener {
                // The button_name logic repeats the label choice in the courseReviewLiveData
                // observer and must stay in step with it for the analytics to match what the user
                // saw.
                val obj = JSONObject()
                obj.put(
                    "lesson_level",
                    homeViewModel.courseReviewLiveData.value?.stage_name()
                )

                when (homeViewModel.courseReviewLiveData.value?.status()) {
                    CourseReviewGetStatusEnum.NO_GET -> {
                        obj.put("button_name", "立即领取")
                    }
                    CourseReviewGetStatusEnum.NO_OPEN -> {
                        obj.put("button_name", "待开放")
                    }
                    else -> {
                        if (homeViewModel.courseReviewLiveData.value?.finished_course_total()
                                ?: 0 != 0
                        ) {
                            //继续旅程
                            obj.put("button_name", "继续旅程")
                        } else {
                            //开启旅程
                            obj.put("button_name", "开启旅程")
                        }
                    }
                }

                SensorsTracker.trackEvent("homepage_newcomerclick", obj)

                // The URL and the title are read from the current review value at click time. The
                // card is only clickable while visible, which requires a non-null review.
                val jumpUrl = homeViewModel.courseReviewLiveData.value?.jump_url()
                val ids = parentViewModel.selectedChild.value
                // Builds JSON text such as {"name":"<title>"}, with an empty name when there is no
                // title.
                val extraData = JSONObject().let {
                    it.put("name", homeViewModel.courseReviewLiveData.value?.course_title() ?: "")
                    it.toString()
                }

                // The newcomer course opens full screen with URL interception turned off.
                startActivity(
                    createIntent(
                        activity,
                        WebViewActivity::class.java,
                        arrayOf(
                            "url" to jumpUrl,
                            "interceptUrl" to false,
                            "fullscreen" to true,
                            "extraData" to extraData
                        )
                    ),
                    null
                )
            }

        //课外资源
        extracurricularAdapter.setOnItemClickListener { _, view, position ->
            if (!view.acceptIntervalEvent()) return@setOnItemClickListener

            // Taps are debounced by the guard above before logging and opening.
            BehaviorTracker.instance.logBehavior(
                page = "ruisi_tab",
                module = "index",
                element = "out_school_icon",
                event = "click"
            )

            // openExtracurricular sends guests to login. The course title is used only by the
            // RANCH category.
            openExtracurricular(extracurricularAdapter, position, parentViewModel.hasParent(),
                homeViewModel.courseReviewLiveData.value?.course_title())
        }
        //更多公开课
        requireView().findViewById<TextView>(R.id.text_more_public).setIntervalClickListener {
            // isBook false is passed to the full public-lesson list screen.
            startActivity(
                createIntent(
                    activity,
                    ParentsClassActivity::class.java,
                    arrayOf("isBook" to false)
                ),
                null
            )
        }
        //点击状态
        classAdapter.setStatusOnClick { item, position, classStatus ->
            if (UserPrefs.getLoginId().isNullOrEmpty()) {
                // Without a login id, the account screen is started for a result and given the
                // lesson's detail page URL.
                AccountActivity.startForResultFromFragment(
                    this@ParentHomeFragment,
                    item.detail_h5_url()
                )
            } else {
                // A logged-in tap queries the lesson's current status. The answer arrives through
                // lessonDetailLiveData, whose observer in initData decides what to open.
                homeViewModel.queryLessonStatus(position, item.id(), classStatus)
            }
        }
        //点击公开课
        classAdapter.setOnItemClickListener { _, _, position ->
            startActivity(
                createIntent(
                    activity,
                    WebViewActivity::class.java,
                    arrayOf(
                        "title" to "课程详情",
                        "url" to classAdapter.getItem(position)?.t?.detail_h5_url()
                    )
                ),
                null
            )
        }
    }

    /**
     * Handles taps on both pager banners and the interstitial banner, which passes position -1.
     * Default placeholder banners are not tracked but are still routed by type.
     */
    fun onBannerClicked(position: Int, info: BannerInfo) {
        //统计Banner
        if (!info.isDefault) {
            logDebug("点击广告 $info")
            BehaviorTracker.instance.trackAdClick(info.bannerId)
            BehaviorTracker.instance.trackBannerClick(position, info.bannerName)
        }

        // Attached to most web destinations so the opened page knows which banner led there.
        val extraData = JSONObject().let {
            it.put("bannerPosition", position)
            it.put("bannerName", info.bannerName)
            it.toString()
        }
        //跳转
        when (info.type) {
            AdvertTypeEnum.MINI_PROGRAM -> {
                //跳转
                if (!info.jumpLink.isNullOrBlank()) {
                    // Mini-program banners with a blank or missing link do nothing.
                    startActivity(
                        createIntent(
                            activity,
                            BannerWebMiniProgramActivity::class.java,
                            arrayOf("url" to info.jumpLink)
                        ),
                        null
                    )
                }
            }
            else -> {
                // Every non-mini-program banner is routed by link type. Unknown link types do
                // nothing.
                when (info.linkType) {
                    AdvertLinkTypeEnum.H5_LINK -> {
                        // A plain H5 link opens titled with the banner name and with URL
                        // interception off.
                        startActivity(
                            createIntent(
                                activity,
                                WebViewActivity::class.java,
                                arrayOf(
                                    "title" to info.bannerName,
                                    "url" to info.jumpLink,
                                    "interceptUrl" to false,
                                    "extraData" to extraData
                                )
                            ),
                            null
                        )
                    }
                    AdvertLinkTypeEnum.APP_INSIDE_LINK -> {
                        // Needed only by the recommend-course cases below. A missing config leaves
                        // their URL null.
                        val urlConfig = RiseDatabase.getDatabase(requireContext()).urlConfigDao().getUrlConfig()
                        when (info.appLinkType) {
                            // This case ignores the banner's link and always opens the club
                            // screen.
                            AdvertAppLinkTypeEnum.DOWN_APP -> {
                                //跳转
                                startActivity(
                                    createIntent(activity, RiseClubActivity::class.java, arrayOf()),
                                    null
                                )
                            }
                            // The recommend-course base URL gets a category suffix: "/1" here,
                            // "/6" and "/5" in the next two cases. These are the same ids
                            // initCourseRecycler maps to positions 0, 1 and 2.
                            AdvertAppLinkTypeEnum.ALL_CARD_COURSE -> {
                                //跳转
                                startActivity(
                                    createIntent(
                                        activity,
                                        WebViewActivity::class.java,
                                        arrayOf(
                                            "url" to urlConfig?.recommend_course_url?.let { "$it/1" },
                                            "finishLoading" to true,
                                            "extraData" to extraData
                                        )
                                    ),
                                    null
                                )
                            }
                            AdvertAppLinkTypeEnum.APTITUDE_TEST -> {
                                //跳转
                                startActivity(
                                    createIntent(
                                        activity,
                                        WebViewActivity::class.java,
                                        arrayOf(
                                            "url" to urlConfig?.recommend_course_url?.let { "$it/6" },
                                            "finishLoading" to true,
                                            "extraData" to extraData
                                        )
                                    ),
                                    null
                                )
                            }
                            AdvertAppLinkTypeEnum.GET_FREE_COURSE -> {
                                //跳转
                                startActivity(
                                    createIntent(
                                        activity,
                                        WebViewActivity::class.java,
                                        arrayOf(
                                            "url" to urlConfig?.recommend_course_url?.let { "$it/5" },
                                            "finishLoading" to true,
                                            "extraData" to extraData
                                        )
                                    ),
                                    null
                                )
                            }
                            // This case uses the banner's own link and name, not the URL config.
                            AdvertAppLinkTypeEnum.APT_ASSESSMENT -> {
                                //跳转
                                startActivity(
                                    createIntent(
                                        activity,
                                        WebViewActivity::class.java,
                                        arrayOf(
                                            "title" to info.bannerName,
                                            "url" to info.jumpLink,
                                            "finishLoading" to true,
                                            "extraData" to extraData
                                        )
                                    ),
                                    null
                                )
                            }
                            else -> {
                                //跳转
                                if (info.jumpLink?.startsWith("http") == true) {
                                    // Other in-app types open the link only when it starts with
                                    // "http", which also covers "https". Any other link is
                                    // dropped.
                                    startActivity(
                                        createIntent(
                                            activity,
                                            WebViewActivity::class.java,
                                            arrayOf(
                                                "url" to info.jumpLink,
                                                "finishLoading" to true,
                                                "extraData" to extraData
                                            )
                                        ),
                                        null
                                    )
                                }
                            }
                        }
                    }
                    // Upload-type banners show the banner's cover image on an image page, titled
                    // with the banner name.
                    AdvertLinkTypeEnum.INFO_UPLOAD -> {
                        startActivity(
                            createIntent(
                                activity,
                                ImageBannerActivity::class.java,
                                arrayOf(
                                    "title" to info.bannerName,
                                    "url" to info.infoCoverAddress
                                )
                            ),
                            null
                        )
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * 刷新课程回顾
     */
    @Subscribe(code = 2302, thread = ThreadMode.MAIN)
    fun courseReviewGet() {
        // Called through RxBus with code 2302 on the main thread. It reloads only the course
        // review for the current child id, or "-1" if none is set.
        homeViewModel.refreshCourseReview(
            homeViewModel.childIdLiveData.value ?: "-1"
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        RxBus.unregister(this)

        homeViewModel.cancelTimer()
    }

    /**
     * Only request code 666 with a "resultData" string is handled: it opens that URL as a course
     * detail page. Every other result, including 9900 from the unfinished-work screen, is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 666 && data != null) {
            val url = data.getStringExtra("resultData")
            if (url != null) {
                startActivity(
                    createIntent(
                        activity,
                        WebViewActivity::class.java,
                        arrayOf(
                            "title" to "课程详情",
                            "url" to url
                        )
                    ),
                    null
                )
            }
        }
    }

    /**
     * The auto-scroll is stopped while the screen is not in the foreground. onResume starts it
     * again.
     */
    override fun onPause() {
        super.onPause()
        //停止Banner轮播
        bannerPager?.stopLoop()
    }

    /**
     * On return, the banner's inner ViewPager2 is smooth-scrolled back onto its current item, then
     * looping restarts. The public-lesson statuses are refreshed every time the screen resumes.
     */
    override fun onResume() {
        super.onResume()
        //矫正Banner位置
        bannerPager?.let {
            val viewPager = it.findViewById<ViewPager2>(R.id.vp_main)
            if (viewPager != null) {
                // ViewPager2 hosts its pages in a RecyclerView as its first child. The safe cast
                // turns any other layout into a no-op.
                val recyclerView = viewPager.getChildAt(0) as? RecyclerView
                recyclerView?.smoothScrollToPosition(viewPager.currentItem)
            }
        }
        //开启Banner轮播
        bannerPager?.startLoop()
        //刷新预约
        refreshOpenLessons()
    }

    /**
     * Reached both from onResume and from RxBus code 2305. It re-queries the lesson booking
     * statuses for the current child or "-1".
     */
    @Subscribe(code = 2305, thread = ThreadMode.MAIN)
    fun refreshOpenLessons() {
        homeViewModel.queryLessonStatusRefresh(homeViewModel.childIdLiveData.value ?: "-1")
    }

    /**
     * Sets up the three fixed recommended-course cards: spacing, a scroll listener that scales the
     * cards, and a click that centers the card before opening it.
     */
    fun initCourseRecycler() {
        //添加课程
        requireView().findViewById<ScrollRecyclerView>(R.id.recycler_course).apply {
            addItemDecoration(
                SpacingItemDecoration(
                    18.dpToPxInt(),
                    true,
                    true
                )
            )

            // Cards shrink vertically as they move from the list's center; see
            // CardScaleScrollListener.
            addOnScrollListener(CardScaleScrollListener())
        }
        requireView().findViewById<ScrollRecyclerView>(R.id.recycler_course).apply {
            // The adapter's three items are the positions 0 to 2, which the click handler maps to
            // course ids.
            val adapter = RecommendCourseAdapter(listOf(0, 1, 2))
            this.adapter = adapter

            // Repeat taps are filtered by acceptIntervalEvent. The layoutManager used below is the
            // RecyclerView's own, taken from this apply receiver.
            adapter.setOnItemClickListener { _, view, position ->
                if (view.acceptIntervalEvent()) {
                    //居中处理
                    val scrollX = layoutManager?.getDecoratedLeft(view) ?: 0
                    // scrollX is the tapped card's left edge, including its decoration. Scrolling
                    // by that minus 15dp leaves the card 15dp from the start. For example, a left
                    // edge of 300px minus 45px scrolls by 255px. A card already at 0 does not
                    // scroll.
                    if (scrollX != 0) {
                        requireView().findViewById<ScrollRecyclerView>(R.id.recycler_course)
                            .smoothScrollBy(scrollX - 15.dpToPxInt(), 0)
                    }

                    // The web page opens 200ms later so the centering scroll is visible first. The
                    // isAdded check skips it if the fragment was detached during the delay.
                    view.postDelayed({
                        if (!isAdded) return@postDelayed
                        val urlConfig = RiseDatabase.getDatabase(requireContext()).urlConfigDao().getUrlConfig()

                        // Maps positions 0, 1 and 2 to the ids "1", "6" and "5". Any other
                        // position gives an empty id and a URL ending in "/".
                        val curriculumId = when (position) {
                            0 -> "1"
                            1 -> "6"
                            2 -> "5"
                            else -> ""
                        }

                        // The recommend-course view is tracked with the mapped id before
                        // navigation.
                        BehaviorTracker.instance.trackRecommendCurriculumView(curriculumId)

                        //跳转
                        startActivity(
                            createIntent(
                                activity,
                                WebViewActivity::class.java,
                                arrayOf(
                                    "url" to urlConfig?.recommend_course_url?.let { "$it/$curriculumId" },
                                    "finishLoading" to true
                                )
                            ),
                            null
                        )
                    }, 200)
                }
            }

        }
    }

    /**
     * Configures the banner pager once: looping, indicator size and gap, a page transformer, and
     * white indicator colors. create() is called after all configuration. A default banner is
     * shown until bannerListLiveData delivers.
     */
    fun updateTitleHolder() {
        bannerPager?.apply {
            setCanLoop(true)
            setIndicatorHeight(5.dpToPxInt())
            setIndicatorSliderGap(6.dpToPxInt())
            setIndicatorSliderWidth(5.dpToPxInt(), 15.dpToPxInt())
            setPageTransformer(BannerPageTransformer(18.dpToPxInt()))
            setIndicatorStyle(4)
            // -1 is the color int 0xFFFFFFFF, so both the normal and the selected indicator are
            // opaque white.
            setIndicatorSliderColor(-1, -1)
            // The tapped position indexes the pager's current data, which always holds at least
            // the default banner.
            setOnPageClickListener { _, position ->
                val bannerInfo = bannerPager!!.data[position]

                onBannerClicked(position, bannerInfo)
            }
            setAdapter(BannerAdapter())
            create()
        }

        bannerPager?.refreshData(listOf(BannerInfo.default()))
    }

    /**
     * Shows one of three header states: guest, parent with no selected child, or parent with a
     * selected child. It is called from each of the three ParentViewModel observers.
     */
    fun updateUserHeader() {
        if (parentViewModel.hasParent()) {
            // A parent without a selected child shows the unbound label and default avatar, and
            // hides the switch button.
            if (parentViewModel.selectedChild.isNull()) {
                requireView().findViewById<TextView>(R.id.text_name).text = "未绑定孩子"
                requireView().findViewById<View>(R.id.view_guest).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.btn_change_child).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.img_avatar)
                    .setImageResource(R.drawable.ic_default_avatar)
                return
            }
            //登录状态
            val selectedChild = parentViewModel.selectedChild.requireValue()

            // requireValue is reached only after the null check above, so the selected child is
            // present here.
            requireView().findViewById<TextView>(R.id.text_name).text = selectedChild.name
            requireView().findViewById<View>(R.id.view_guest).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.btn_change_child)
                .apply {
                    // The switch-child button appears only when the list holds more than one
                    // child. A null list counts as 0.
                    visibility = if ((parentViewModel.childList.value?.size ?: 0) > 1) View.VISIBLE else View.GONE
                }

            // The avatar is circle-cropped, with the default avatar shown while loading.
            GlideApp.with(this@ParentHomeFragment)
                .load(selectedChild.avatar)
                .circleCrop()
                .placeholder(R.drawable.ic_default_avatar)
                .into(requireView().findViewById<ImageView>(R.id.img_avatar))
        } else {
            //游客状态
            requireView().findViewById<TextView>(R.id.text_name).text = "点击登录"
            // A guest sees the guest marker and a login prompt. The avatar image is cleared rather
            // than defaulted.
            requireView().findViewById<View>(R.id.view_guest).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.btn_change_child).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.img_avatar).setImageDrawable(null)
        }
    }

    /**
     * 素质课程介绍的间距
     */
    private class ItemSpacingDecoration : RecyclerView.ItemDecoration() {
        /**
         * Only items after the first get a 10dp left offset. Position 0 and views with no adapter
         * position (-1) get none.
         */
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            //首项之外留出间距
            if (parent.getChildAdapterPosition(view) > 0) {
                outRect.left = 10.dpToPxInt()
            }
        }
    }

    /**
     * 推荐课程滑动时按离中心的距离缩放卡片
     */
    private class CardScaleScrollListener : RecyclerView.OnScrollListener() {
        /**
         * Scales each visible card's height by its horizontal distance from the list center:
         * scaleY = 1 - 0.1 × min(1, distance / center). With a 1000px width the center is 500. A
         * card centered at 750 is 250 away, so it gets 0.95, and cards 500px or more away bottom
         * out at 0.9.
         */
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val center = recyclerView.width / 2f
            // A zero width would give a zero center, so cards are not scaled until the list has
            // been laid out.
            if (center <= 0f) return
            for (i in 0 until recyclerView.childCount) {
                val child = recyclerView.getChildAt(i)
                val distance = abs(center - (child.left + child.right) / 2f)
                child.scaleY = 1f - 0.1f * minOf(1f, distance / center)
            }
        }
    }

}

/**
 * Opens the extracurricular resource at [position] of [extracurricularAdapter] by its category: the
 * items of the parent home page and of the expand tab. [courseTitle] names the course for RANCH.
 */
fun Fragment.openExtracurricular(
    extracurricularAdapter: BaseQuickAdapter<*, *>,
    position: Int,
    hasParent: Boolean,
    courseTitle: String?
) {
    // Guests are sent to login and no resource opens.
    if (!hasParent) {
        AccountActivity.startWithTypeOne(requireContext())
        return
    }

    // The cast assumes every adapter item is an ExtracurricularResources. Categories not listed do
    // nothing.
    when ((extracurricularAdapter.data[position] as ExtracurricularResources).getCategory()) {
        // RTUNES_C passes the item's other value as learningId alongside the URL.
        ExtracurricularCategoryEnum.RTUNES_C -> {
            val url = (extracurricularAdapter.data[position] as ExtracurricularResources)
                .getUrl()
            val learningId =
                (extracurricularAdapter.data[position] as ExtracurricularResources)
                    .getOther()
            startActivity(
                createIntent(
                    activity,
                    HomeRecourseActivity::class.java,
                    arrayOf("url" to url, "learningId" to learningId)
                ),
                null
            )
        }
        ExtracurricularCategoryEnum.LTUNE -> {
            val url = (extracurricularAdapter.data[position] as ExtracurricularResources)
                .getUrl()
            startActivity(
                createIntent(
                    activity,
                    SpellingStarWebActivity::class.java,
                    arrayOf("url" to url)
                ),
                null
            )
        }
        ExtracurricularCategoryEnum.RISE_GAME -> {
            val url = (extracurricularAdapter.data[position] as ExtracurricularResources)
                .getUrl()
            startActivity(
                createIntent(
                    activity,
                    GameWebEntranceActivity::class.java,
                    arrayOf("url" to url)
                ),
                null
            )
        }
        // Appends child parameters to the URL, with "&" when it already has a "?" and "?"
        // otherwise. For example, "a/b" becomes "a/b?uid=…" and "a/b?k=1" becomes "a/b?k=1&uid=…".
        // Only the child name is URL-encoded.
        ExtracurricularCategoryEnum.READING -> {
            var url =
                (extracurricularAdapter.data[position] as ExtracurricularResources).getUrl()
            //添加孩子信息
            url += (if (url?.contains("?") == true) "&" else "?") + "uid=${UserPrefs.getChildId()}"
            url += "&uname=${Uri.encode(UserPrefs.getChildName())}"
            url += "&level=${UserPrefs.getChildPhase()}"
            url += "&source=riseplus"
            startActivity(
                createIntent(
                    activity,
                    RTunesJPhonicsActivity::class.java,
                    arrayOf("rise_club" to url)
                ),
                null
            )
        }
        // STUDY builds the same child-parameter URL and opens the same screen as READING.
        ExtracurricularCategoryEnum.STUDY -> {
            var url =
                (extracurricularAdapter.data[position] as ExtracurricularResources).getUrl()
            //添加孩子信息
            url += (if (url?.contains("?") == true) "&" else "?") + "uid=${UserPrefs.getChildId()}"
            url += "&uname=${Uri.encode(UserPrefs.getChildName())}"
            url += "&level=${UserPrefs.getChildPhase()}"
            url += "&source=riseplus"
            startActivity(
                createIntent(
                    activity,
                    RTunesJPhonicsActivity::class.java,
                    arrayOf("rise_club" to url)
                ),
                null
            )
        }
        // E_BOOK passes the URL unchanged to the library entrance.
        ExtracurricularCategoryEnum.E_BOOK -> {
            val url =
                (extracurricularAdapter.data[position] as ExtracurricularResources).getUrl()
            startActivity(
                createIntent(
                    activity,
                    LibraryWebEntranceActivity::class.java,
                    arrayOf("url" to url)
                ),
                null
            )
        }
        // RANCH sends the course title as JSON extra data and opens full screen with URL
        // interception off, just like the newcomer card.
        ExtracurricularCategoryEnum.RANCH -> {
            val extraData = JSONObject().let {
                it.put("name", courseTitle ?: "")
                it.toString()
            }
            startActivity(
                createIntent(
                    activity,
                    WebViewActivity::class.java,
                    arrayOf(
                        "url" to
                                (extracurricularAdapter.data[position] as ExtracurricularResources).getUrl(),
                        "interceptUrl" to false,
                        "fullscreen" to true,
                        "extraData" to extraData
                    )
                ),
                null
            )
        }
        else -> {}
    }
}
