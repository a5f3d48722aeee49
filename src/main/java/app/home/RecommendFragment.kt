/*
 * Shows a recommended-lessons list inside a parent fragment and wires the list adapter's item
 * callbacks to analytics events, screen launches and view-model requests. LessonListViewModel is
 * scoped to this fragment and feeds the adapter, the loading, empty and error views, and
 * lesson-detail results through LiveData observers registered in initData. HomeViewModel is shared
 * with the parent fragment and supplies the selected child id for every load. A lesson-detail
 * result arrives as a position/data pair and is routed by the view model's lessonId to booking,
 * playback, a live class or a web page. Event-bus subscriptions are registered in initData and
 * removed in onDestroyView, and every binding access is null-safe.
 */
package app.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.advert.LoadingState
import app.common.BaseFragment
import app.common.UserPrefs
import app.databinding.ListPageBinding
import app.ext.setIntervalClickListener
import app.graphql.bindToLifecycle
import app.graphql.requestAuthSuccessFailure
import app.lifecycle.ToastUtils
import app.navigation.NetworkUtils
import app.rxbus.EventBus
import app.rxbus.Subscribe
import app.statistics.SensorsTracker
import app.time.logEvent
import app.time.newIntent
import app.time.parseTimeMillis
import auth.TrialBuyMutation
import auth.type.BrandNewEnum
import com.google.gson.Gson
import com.welvenex.parent.R
import com.welvenex.parent.module.course.PublicLessonActivity
import com.welvenex.parent.module.home.ExperienceClassListActivity
import com.welvenex.parent.module.home.PublicLessonView
import com.welvenex.parent.module.home.RecommendListAdapter
import com.welvenex.parent.module.order.OrderPaymentActivity
import com.welvenex.parent.ui.WebViewActivity
import com.welvenex.parent.ui.account.AccountActivity
import com.welvenex.parent.ui.public_class.PlayBackActivity
import com.welvenex.parent.ui.public_class.PublicClassActivity
import open_lesson.type.PublicLessonStatus
import org.json.JSONObject
import rise.common.rxbus.ThreadMode

class RecommendFragment : BaseFragment(), TopRefreshable {

    /**
     * Kept across view recreation: onCreateContentView inflates only while this is null, so later
     * views reuse the same binding.
     */
    private var binding: ListPageBinding? = null

    private val parentViewModel by viewModels<LessonListViewModel>()

    private val recommendAdapter = RecommendListAdapter()

    /**
     * Owned by the parent fragment, so the selected child id is shared with it;
     * requireParentFragment throws if this fragment has no parent fragment.
     */
    private val childViewModel by viewModels<HomeViewModel>({ requireParentFragment() })

    override fun initListener() {
        // The empty or error text works as a retry button. It reloads only when the network is
        // available and otherwise shows the network-error toast. Without a selected child, "-1" is
        // sent.
        binding?.emptyText?.setIntervalClickListener {
            if (NetworkUtils.isNetworkAvailable(requireContext())) {
                val childId = childViewModel.childIdLive.value
                parentViewModel.loadLessonsForChild(childId ?: "-1")
            } else {
                ToastUtils.showLong("您的网络不给力～")
            }
        }
        // An order card logs a list-view event with the tab name and order title, then opens its
        // CMS detail path in WebViewActivity.
        recommendAdapter.setRecommendOrderListener { order ->
            SensorsTracker.trackEvent("view_lesson_list", JSONObject().apply {
                put("tab_name", "推荐")
                put("lesson_name", order.order_title())
            })
            startActivity(newIntent<WebViewActivity>(activity,
                    "url" to order.cms_detail_path(),
                    "finishLoading" to true))
        }
        recommendAdapter.setTrialListListener {
            startActivity(newIntent<WebViewActivity>(activity,
                    "url" to it?.jump_url(),
                    "finishLoading" to true))
        }
        // An experience-class click is logged first, with a login flag, for every user. Logged-out
        // users go to the account screen. BASE-brand trials open a web page, and other trials go
        // through TrialBuyMutation.
        recommendAdapter.setExperienceClassListener { item, trial ->
            SensorsTracker.trackEvent("demolesson_buttonclick", JSONObject().apply {
                put("product_name", trial?.product_line_name())
                put("demolesson_name", trial?.title())
                put("is_login", UserPrefs.getLoginId().isNullOrEmpty().not())
                put("demolesson_price", trial?.price_sell())
                put("click_location", "列表")
            })
            val loginId = UserPrefs.getLoginId()
            if (loginId.isNullOrEmpty()) {
                AccountActivity.startWithTypeOne(requireContext())
            } else {
                if (trial?.brand_enum() == BrandNewEnum.BASE) {
                    // The jump URL gets "/0/1" appended, so ".../trial" becomes ".../trial/0/1".
                    startActivity(newIntent<WebViewActivity>(activity,
                            "url" to "${trial.jump_url()}/0/1",
                            "finishLoading" to true))
                } else {
                    // The org and child ids are parsed with toIntOrNull, so a non-numeric value is
                    // sent as null rather than throwing.
                    val trialBuyMutation = TrialBuyMutation.builder()
                            .trial_id(trial?._id())
                            .brand_id(trial?.brand_id())
                            .org_id(trial?.org_id()?.toIntOrNull())
                            .student_id(UserPrefs.getChildId().toIntOrNull())
                            .build()
                    // A blank or missing order id only marks the list item as received. Otherwise
                    // the payment screen opens with the order id and the trial's title, price and
                    // product line. The request is bound to this fragment's lifecycle.
                    requestAuthSuccessFailure(trialBuyMutation,
                            success = {
                                val orderId = it?.trialBuy()?.order_id()
                                if (orderId.isNullOrBlank()) {
                                    item.showReceivedState()
                                } else {
                                    startActivity(newIntent<OrderPaymentActivity>(activity,
                                            "id" to orderId,
                                            "experience" to true,
                                            "childName" to UserPrefs.getChildName(),
                                            "orderTitle" to trial?.title(),
                                            "orderPrice" to "${trial?.price_sell()}",
                                            "product_name" to trial?.product_line_name()))
                                }
                            }, filter = { false })
                            .bindToLifecycle(this)
                }
            }
        }
        recommendAdapter.setRecommendListListener {
            SensorsTracker.trackEvent("view_lesson_list", JSONObject().apply {
                put("tab_name", "推荐")
                put("lesson_name", it?.short_title())
            })
            startActivity(newIntent<WebViewActivity>(activity,
                    "url" to it?.cms_detail_path(),
                    "finishLoading" to true))
        }
        recommendAdapter.setPublicLessonListener {
            startActivity(newIntent<WebViewActivity>(activity,
                    "title" to "课程详情",
                    "url" to it?.detail_h5_url()))
        }
        // Logged-out users start the account screen for a result with the lesson's detail URL.
        // Logged-in users request the lesson detail, passing the adapter position so the result
        // can update the same row.
        recommendAdapter.setPublicLessonNextListener { item, lessonId, pos ->
            val loginId = UserPrefs.getLoginId()
            if (loginId.isNullOrEmpty()) {
                AccountActivity.startForResultFromFragment(this, item?.detail_h5_url())
            } else {
                parentViewModel.loadLessonDetail(pos, item?.id(), lessonId)
            }
        }
        recommendAdapter.setExpandListener {
            startActivity(newIntent<ExperienceClassListActivity>(activity))
        }
        recommendAdapter.setMoreListener {
            startActivity(newIntent<PublicLessonActivity>(activity))
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Enables the @Subscribe methods below. This is paired with unRegister in onDestroyView.
        EventBus.instance.register(this)
        binding?.footerText?.text = "版本号 ${UserPrefs.getVersionName()}"
        // Any selected-child value other than 1 scrolls the list to the top and switches the
        // footer to the active colour.
        childViewModel.selectedChildLive().observe(viewLifecycleOwner) {
            if (it != 1) {
                scrollToTop()
                binding?.footerText?.setTextColor(UserPrefs.getColor(R.color.recommend_footer_active))
            } else {
                binding?.footerText?.setTextColor(UserPrefs.getColor(R.color.recommend_footer_idle))
            }
        }
        // LOADING shows only the spinner. NO_NETWORK and LOADING_ERROR show the retry layout with
        // a matching hint. LOADING_SUCCESS shows the list and hides the content layout. Any other
        // state leaves visibility unchanged.
        parentViewModel.loadStateLiveData().observe(viewLifecycleOwner) {
            binding?.run {
                when (it) {
                    LoadingState.LOADING -> {
                        recyclerView.isVisible = false
                        contentLayout.isVisible = true
                        loadingView.isVisible = true
                        loadingLayout.isVisible = false
                    }
                    LoadingState.NO_NETWORK -> {
                        recyclerView.isVisible = false
                        contentLayout.isVisible = true
                        loadingView.isVisible = false
                        loadingLayout.isVisible = true
                        hintText.text = "您的网络不给力～"
                    }
                    LoadingState.LOADING_ERROR -> {
                        recyclerView.isVisible = false
                        contentLayout.isVisible = true
                        loadingView.isVisible = false
                        loadingLayout.isVisible = true
                        hintText.text = "加载失败，点击刷新～"
                    }
                    LoadingState.LOADING_SUCCESS -> {
                        recyclerView.isVisible = true
                        contentLayout.isVisible = false
                    }
                    else -> {}
                }
            }
        }
        // Replaces the adapter's whole data set on each emission.
        parentViewModel.listItems().observe(viewLifecycleOwner) {
            recommendAdapter.setNewData(it)
        }
        // The refreshing flag toggles the base fragment's loading indicator.
        parentViewModel.refreshing().observe(viewLifecycleOwner) {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        }
        // The pair holds the adapter position first and the lesson data second.
        parentViewModel.lessonDetailResult().observe(viewLifecycleOwner) {
            val data = it.second
            val isOfflineLesson = data?.PublicLesson()?.status() == PublicLessonStatus.OFFLINE
            // Playback requests skip the finished check so that ended lessons can still be
            // replayed. Otherwise a lesson counts as finished if its status is FINISHED or
            // current_at is later than scheduled_end_at. For example, a current time of 10:30
            // against an end of 10:00 counts as over time. Missing lesson data counts as not
            // finished.
            val isLessonFinished = if (parentViewModel.lessonId != "STATUS_PLAYBACK") {
                data?.PublicLesson()?.let { lessonDocument ->
                    val finished = lessonDocument.lesson()?.status() == "FINISHED"
                    val overTime = parseTimeMillis(lessonDocument.current_at()) > parseTimeMillis(lessonDocument.scheduled_end_at())
                    finished || overTime
                } ?: false
            } else {
                false
            }
            // Offline or finished lessons only refresh their list item.
            if (isOfflineLesson || isLessonFinished) {
                // Only a row that is currently laid out is rebound; if the position has no view
                // holder, nothing is updated.
                binding?.recyclerView?.findViewHolderForAdapterPosition(it.first)?.itemView?.run {
                    if (this is PublicLessonView) {
                        this.bindPublicLesson(data?.PublicLesson())
                    }
                }
                return@observe
            }
            // The action is chosen by the view model's lessonId as read when the result arrives.
            // Any unlisted value opens the detail web page.
            when (parentViewModel.lessonId) {
                "STATUS_PLAYBACK" -> {
                    // The whole result data is serialized with Gson and passed as the "data"
                    // extra.
                    startActivity(newIntent<PlayBackActivity>(activity, "data" to Gson().toJson(it.second)))
                }
                "STATUS_UNBOOK" -> {
                    // The child id falls back to 0 when it is missing or non-numeric.
                    val stId = childViewModel.childIdLive.value?.toIntOrNull() ?: 0
                    parentViewModel.bookCourse(stId, data?.PublicLesson()?.id())
                }
                "STATUS_WILL_LIVE" -> {
                    ToastUtils.showLong("您已预约成功，请耐心等待")
                }
                "STATUS_ENTER_LIVE" -> {
                    startActivity(newIntent<PublicClassActivity>(activity, "data" to Gson().toJson(it.second)))
                }
                else -> {
                    startActivity(newIntent<WebViewActivity>(activity,
                            "title" to "课程详情",
                            "url" to data?.PublicLesson()?.detail_h5_url()))
                }
            }
        }
        // The first load passes true, the same call that onRefresh makes.
        val childId = childViewModel.childIdLive.value
        parentViewModel.loadLessonsForChild(childId ?: "-1", true)
    }

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The adapter and item decoration are attached only when inflating, so recreating the view
        // neither stacks decorations nor rebinds the adapter.
        if (binding == null) {
            binding = ListPageBinding.inflate(layoutInflater, container, false).apply {
                recyclerView.adapter = recommendAdapter
                recyclerView.addItemDecoration(RecommendItemDecoration())
            }
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.instance.unRegister(this)
    }

    /**
     * Pull-to-refresh entry from TopRefreshable. It repeats the initial load with the current
     * child id and logs a refresh event.
     */
    override fun onRefresh() {
        val childId = childViewModel.childIdLive.value
        parentViewModel.loadLessonsForChild(childId ?: "-1", true)
        logEvent("推荐课程刷新")
    }

    /**
     * Bus code 2305, delivered on the main thread, reloads the home lessons for the current child.
     * Without a selected child, "-1" is parsed to -1.
     */
    @Subscribe(code = 2305, thread = ThreadMode.MAIN)
    fun refreshOpenLessons() {
        val childId = childViewModel.childIdLive.value ?: "-1"
        parentViewModel.loadHomeLessons(childId.toInt())
    }

    /**
     * Bus code 703 reloads the recommend data for the current child, using the same "-1" fallback.
     */
    @Subscribe(code = 703)
    fun refreshTrialList() {
        val childId = childViewModel.childIdLive.value ?: "-1"
        parentViewModel.loadRecommendData(childId.toInt())
    }

    override fun scrollToTop() {
        // Posting defers the scroll until pending layout has run, so the reset applies to the
        // laid-out content.
        binding?.scrollView?.post {
            binding?.scrollView?.scrollTo(0, 0)
        }
    }
}
