/*
 * Shows one tab of a lesson schedule: the upcoming list when the type argument is "NORMAL" and the
 * finished list when it is "FINISHED", both backed by a LessonListViewModel owned by the parent
 * fragment, so sibling tabs share filter, category and scroll state. initData builds the
 * RecyclerView and adapter, then observes only the page, refresh, load-more, page-state and
 * lesson-detail streams for its own type. A tap asks the view model for lesson details, and the
 * detail observer either opens playback, opens the live class or shows a toast. initListener reads
 * the adapter and layout manager that initData creates, so it relies on initData having run first.
 * It adds the sticky date-header scroll logic, pull-to-refresh, load-more and the progress fade,
 * while applyPageState turns integer codes into skeleton, error or loaded layouts.
 */
package app.enummap

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.common.BaseFragment
import app.lifecycle.ToastUtils
import app.common.UserPrefs
import app.order.list.OrderLoadMoreView
import app.time.dpToPxInt
import app.time.newIntent
import app.time.parseTimeMillis
import app.time.updateIfChanged
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.welvenex.parent.R
import com.welvenex.parent.ui.learning_center.ScheduleListAdapter
import com.welvenex.parent.ui.learning_center.ScrollLinearLayoutManager
import com.welvenex.parent.ui.public_class.PlayBackActivity
import com.welvenex.parent.ui.public_class.PublicClassActivity
import com.welvenex.parent.widget.RiseLearningPageLoadView
import com.welvenex.parent.widget.RisePageLoadView
import com.welvenex.parent.widget.refresh.RiseRefreshLayout
import open_lesson.type.PublicLessonStatus

class ScheduleFragment : BaseFragment() {
    /**
     * Set in initData; reading it earlier throws UninitializedPropertyAccessException. It picks
     * the observers below and is compared with statusFilter's value to decide whether this tab
     * reloads.
     */
    private lateinit var type: String
    /**
     * Null until initData runs; every later use goes through ?. so calls made before then do
     * nothing.
     */
    private var adapter: ScheduleListAdapter? = null
    /**
     * requireParentFragment throws if this fragment is not hosted inside another fragment. All
     * tabs under one parent get the same instance, which is why each tab observes only its own
     * type's LiveData and checks statusFilter before reloading.
     */
    private val viewModel: LessonListViewModel by viewModels(
        ownerProducer = {        requireParentFragment()    },
    )

    /**
     * The scroll listener uses it to find visible positions and row views; finishedLoaded toggles
     * whether it may scroll vertically.
     */
    private var layoutManager: ScrollLinearLayoutManager? = null

    /**
     * 1000*60*5 = 300,000 ms, the lead time before scheduled_at from which a tap opens the live
     * class instead of a toast.
     */
    private val refreshIntervalMs = 1000*60*5//ms

    companion object {
        /**
         * Stores type in the arguments Bundle so it survives fragment re-creation; initData reads
         * it back and falls back to "NORMAL" when it is missing.
         */
        fun newInstance(type: String): ScheduleFragment {
            return ScheduleFragment().apply {
                this.arguments = Bundle().apply {
                    putString("type", type)
                }
            }
        }
    }

    override fun onCreateContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A null inflater yields a null view, and the requireView calls in initData would then
        // throw.
        return inflater?.inflate(R.layout.fragment_lesson_schedule, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Any other string attaches none of the per-type observers, but the shared filter, load
        // and progress observers below still run.
        this.type = arguments?.getString("type") ?: "NORMAL"
        requireView().findViewById<RisePageLoadView>(R.id.pageLoadView).showStartLearning()
        requireView().findViewById<RiseLearningPageLoadView>(R.id.constraint_page_status).setEmptyHint()
        /**
         * recyclerView
         */
        layoutManager=ScrollLinearLayoutManager(context)
        // Scrolling starts disabled; the finishedLoaded observer later sets it to the negation of
        // the emitted flag.
        layoutManager?.setVerticalScrollEnabled(false)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = layoutManager
        // The adapter receives the type and the shared view model.
        adapter = ScheduleListAdapter(type, this.viewModel)
        adapter!!.setLoadMoreView(OrderLoadMoreView())
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter

        // Each branch subscribes to one type's streams, so an event for the other tab never
        // changes this list.
        when (this.type) {
            "FINISHED" -> {
                // it.first is the page number: page 1 replaces the list and later pages append. A
                // null list on a later page leaves the data unchanged.
                this.viewModel.finishedLessonPageData.observe(viewLifecycleOwner) {
                    if (it.first == 1) {
                        adapter?.setNewData(it.second)
                    } else {
                        it.second?.let { it1 -> adapter?.addData(it1) }
                    }
                    // This branch reads hasMore to decide whether the footer stays ready for
                    // another page or shows the end.
                    if (this.viewModel.hasMore) {
                        adapter?.loadMoreComplete()
                    } else {
                        adapter?.loadMoreEnd()
                    }
                    // After a first page with items, the list returns to the top and the date
                    // header is rebuilt from item 0's scheduled_at, so a reload never shows a
                    // stale date.
                    if (this.viewModel.finishedPage == 1){
                        val count = it.second?.size ?: 0
                        if (count > 0) {
                            requireView().findViewById<RecyclerView>(R.id.recyclerView).smoothScrollToPosition(0)
                            requireView().findViewById<TextView>(R.id.text_date).text = this.viewModel.buildTitleSpan(adapter?.data?.get(0)?.scheduled_at())
                        }
                    }
                }
                this.viewModel.finishedRefreshEvent.observe(viewLifecycleOwner) {
                    // Ends the pull-to-refresh animation with the value carried by the event.
                    requireView().findViewById<RiseRefreshLayout>(R.id.refreshLayout).finishRefresh(it)
                }
                this.viewModel.finishedMoreEvent.observe(viewLifecycleOwner) {
                    // Any emission marks the pending load-more as failed, so the footer offers a
                    // retry.
                    adapter?.loadMoreFail()
                }
                this.viewModel.finishedToast.observe(viewLifecycleOwner) {
                    // Codes go to applyPageState; the per-code meanings are listed there.
                    applyPageState(it)
                }
                // The view model loads the detail and posts it to the detail LiveData that matches
                // the type passed here.
                adapter?.setOnLessonClickListener { position, lesson ->
                    this.viewModel.loadLessonDetail(lesson, this.type, position)
                }
                this.viewModel.finishedLessonDetail.observe(viewLifecycleOwner) {
                    // it.second is the detail response. A null response or a null PublicLesson()
                    // ends the observer before the row is updated.
                    val data = it?.second?.let { it1 -> it1.PublicLesson() } ?: return@observe
                    // Refreshes the tapped row at index it.first with the item in it.third, before
                    // any navigation decision.
                    adapter?.setData(it.first, it.third)
                    if (data.status() == PublicLessonStatus.OFFLINE) {
                        // Offline lessons update the row but open nothing.
                        return@observe
                    }
                    // A lesson counts as over when its status is "FINISHED" or when current_at has
                    // reached scheduled_end_at. Both times come from the response, not from the
                    // device clock.
                    if (data.lesson()?.status() == "FINISHED" || parseTimeMillis(data.current_at())>=parseTimeMillis(data.scheduled_end_at())) {
                        val videoPath = it.third?.video()?.student_path()
                        // Elvis binds tighter than >, so this reads (length ?: 0) > 0. Playback
                        // opens only for a non-empty student_path with playback() == true;
                        // otherwise the tap does nothing.
                        if (videoPath?.length?:0>0&&it.third?.playback()==true) {
                            // The whole detail response is passed to the activity as Gson JSON
                            // under the "data" key.
                            startActivity(
                                newIntent(
                                    activity,
                                    PlayBackActivity::class.java,
                                    "data" to Gson().toJson(it.second)
                                )
                            )
                        }
                        // Returning here keeps a finished lesson out of the live-entry check
                        // below.
                        return@observe
                    }
                    // Example: with scheduled_at at 10:00:00, a current_at of 09:55:00 or later
                    // opens the live class, while 09:54:59 shows the toast.
                    if (parseTimeMillis(data.current_at())>=parseTimeMillis(data.scheduled_at())-refreshIntervalMs) {
                        startActivity(
                            newIntent(
                                activity,
                                PublicClassActivity::class.java,
                                "data" to Gson().toJson(it.second)
                            )
                        )
                    } else {
                        ToastUtils.showLong(UserPrefs.getStringById(R.string.text_public_class_in_forty_minutes))
                    }
                }
            }

            "NORMAL" -> {
                // Mirrors the FINISHED branch but reads lessonPage, normalPage and
                // hasMoreFinished.
                this.viewModel.lessonPage.observe(viewLifecycleOwner) {
                    if (it.first == 1) {
                        adapter?.setNewData(it.second)
                    } else {
                        it.second?.let { it1 -> adapter?.addData(it1) }
                    }
                    if (this.viewModel.hasMoreFinished) {
                        adapter?.loadMoreComplete()
                    } else {
                        adapter?.loadMoreEnd()
                    }
                    if (this.viewModel.normalPage == 1){
                        val count = it.second?.size ?: 0
                        if (count > 0) {
                            requireView().findViewById<RecyclerView>(R.id.recyclerView).smoothScrollToPosition(0)
                            requireView().findViewById<TextView>(R.id.text_date).text = this.viewModel.buildTitleSpan(adapter?.data?.get(0)?.scheduled_at())
                        }
                    }
                }
                this.viewModel.normalRefreshEvent.observe(viewLifecycleOwner) {
                    requireView().findViewById<RiseRefreshLayout>(R.id.refreshLayout).finishRefresh(it)
                }
                this.viewModel.normalMoreEvent.observe(viewLifecycleOwner) {
                    adapter?.loadMoreFail()
                }
                this.viewModel.normalToast.observe(viewLifecycleOwner) {
                    applyPageState(it)
                }
                adapter?.setOnLessonClickListener { position, lesson ->
                    this.viewModel.loadLessonDetail(lesson, this.type, position)
                }
                // Same detail rules as the FINISHED branch, applied to results posted for "NORMAL"
                // taps.
                this.viewModel.normalLessonDetail.observe(viewLifecycleOwner) {
                    val data = it?.second?.let { it1 -> it1.PublicLesson() } ?: return@observe
                    adapter?.setData(it.first, it.third)
                    if (data.status() == PublicLessonStatus.OFFLINE) {
                        return@observe
                    }
                    if (data.lesson()?.status() == "FINISHED" || parseTimeMillis(data.current_at())>=parseTimeMillis(data.scheduled_end_at())) {
                        val videoPath = it.third?.video()?.student_path()
                        if (videoPath?.length?:0>0&&it.third?.playback()==true) {
                            startActivity(
                                newIntent(
                                    activity,
                                    PlayBackActivity::class.java,
                                    "data" to Gson().toJson(it.second)
                                )
                            )
                        }
                        return@observe
                    }
                    if (parseTimeMillis(data.current_at())>=parseTimeMillis(data.scheduled_at())-refreshIntervalMs) {
                        startActivity(
                            newIntent(
                                activity,
                                PublicClassActivity::class.java,
                                "data" to Gson().toJson(it.second)
                            )
                        )
                    } else {
                        ToastUtils.showLong(UserPrefs.getStringById(R.string.text_public_class_in_forty_minutes))
                    }
                }
            }
        }
        // Every tab records it.second in the shared courseCategories, but only the tab whose type
        // equals the current statusFilter value reloads at once.
        this.viewModel.selectedCategory.observe(viewLifecycleOwner) {
            this.viewModel.courseCategories.add(it.second)
            if (this.type == this.viewModel.statusFilter.value) {
                this.viewModel.reloadLessons()
            }
        }
        this.viewModel.statusFilter.observe(viewLifecycleOwner) {
            // When the filter switches to this tab and categories were collected, the tab reloads
            // once and clears them, so a category chosen while the other tab was current takes
            // effect here.
            if (this.type == this.viewModel.statusFilter.value && this.viewModel.courseCategories.size > 0) {
                this.viewModel.reloadLessons()
                this.viewModel.courseCategories.clear()
            }
            // The footer state is re-synced with the view model's flags on every filter change,
            // even when nothing reloads.
            when (this.type) {
                "FINISHED" -> {
                    if (this.viewModel.hasMore) {
                        adapter?.loadMoreComplete()
                    } else {
                        adapter?.loadMoreEnd()
                    }
                }

                "NORMAL" -> {
                    if (this.viewModel.hasMoreFinished) {
                        adapter?.loadMoreComplete()
                    } else {
                        adapter?.loadMoreEnd()
                    }
                }
            }
        }
        // Observed by every tab regardless of type. A true value with data present returns the
        // list to the top and resets the header from item 0.
        this.viewModel.normalLoaded.observe(viewLifecycleOwner) {
            val count = adapter?.data?.size ?: 0
            if (count > 0&& it) {
                requireView().findViewById<RecyclerView>(R.id.recyclerView).smoothScrollToPosition(0)
                requireView().findViewById<TextView>(R.id.text_date).text = this.viewModel.buildTitleSpan(adapter?.data?.get(0)?.scheduled_at())
            }
        }
        this.viewModel.finishedLoaded.observe(viewLifecycleOwner) {
            // A true value locks vertical scrolling and false unlocks it.
            layoutManager?.setVerticalScrollEnabled(!it)
        }
    }

    override fun initListener() {
        super.initListener()
        // Treats text_date as a sticky date header. It compares the window y of the first two
        // visible rows' text_time labels with the header's y to decide the header's visibility and
        // text.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // A positive dy means content moves up as the user scrolls down. A dy of 0 falls
                // into the not-down branch below.
                val isScrollingDown = dy > 0
                var firstVisibleItemPosition = (layoutManager?.findFirstVisibleItemPosition() ?: 0)
                // findFirstVisibleItemPosition returns -1 when no rows are laid out, so the value
                // is clamped to 0.
                if (firstVisibleItemPosition < 0) firstVisibleItemPosition = 0
                var secondVisibleItemPosition = firstVisibleItemPosition + 1
                // When the first visible row is the last item, the second index falls back to it.
                // For example, with 5 items and first = 4, second becomes 4, so both titles match
                // and allowRefresh turns false.
                if (adapter?.data != null&&secondVisibleItemPosition == adapter?.data?.size) secondVisibleItemPosition--;
                val totalCount = adapter?.data?.size ?: 0
                // With an empty list, totalCount - 1 is -1 and first is 0, so the method returns
                // before any get() touches the data.
                if (firstVisibleItemPosition > totalCount-1) return;
                // These arrays stay [0, 0] when a row or its label is not laid out, which makes
                // the y comparisons treat it as sitting at the window top.
                val firstTimeLocation = intArrayOf(0, 0)
                val secondTimeLocation = intArrayOf(0, 0)
                val headerLocation = intArrayOf(0, 0)
                // A row whose root is not a ConstraintLayout gives a null label, so its location
                // stays zero.
                val firstRoot = (layoutManager?.findViewByPosition(firstVisibleItemPosition) ?: null) as? ConstraintLayout ?: null
                val firstTimeText = firstRoot?.findViewById<TextView>(R.id.text_time);
                val secondRoot = (layoutManager?.findViewByPosition(secondVisibleItemPosition) ?: null) as? ConstraintLayout ?: null
                val secondTimeText = secondRoot?.findViewById<TextView>(R.id.text_time);
                firstTimeText?.getLocationInWindow(firstTimeLocation)
                secondTimeText?.getLocationInWindow(secondTimeLocation)
                val textDate = requireView().findViewById<TextView>(R.id.text_date)
                textDate?.getLocationInWindow(headerLocation)
                val firstTitle = this@ScheduleFragment.viewModel.buildTitleSpan(adapter?.data?.get(firstVisibleItemPosition)?.scheduled_at()).toString()
                val secondTitle = this@ScheduleFragment.viewModel.buildTitleSpan(adapter?.data?.get(secondVisibleItemPosition)?.scheduled_at()).toString()
                // allowRefresh is true only when the two rows fall under different date titles,
                // meaning a date boundary is in view.
                this@ScheduleFragment.viewModel.setAllowRefresh(firstTitle != secondTitle);
                if (isScrollingDown) {
                    if (this@ScheduleFragment.viewModel.getAllowRefresh()) {
                        // The header hides once its y passes the second label's y minus 45dp and
                        // 66dp in pixels. For example, at density 2 that is 222 px above the
                        // label.
                        if (headerLocation[1]>secondTimeLocation[1]-(45.dpToPxInt())-(66.dpToPxInt())) {
                            if (textDate.visibility == View.VISIBLE) {
                                textDate.visibility = View.INVISIBLE
                            }
                        } else if (headerLocation[1]>firstTimeLocation[1]) {
                            if (textDate.visibility == View.INVISIBLE) {
                                textDate.visibility = View.VISIBLE
                                // Passes the first position to the view model and rebinds every
                                // row through notifyDataSetChanged.
                                this@ScheduleFragment.viewModel.setUnfinishedTotal(firstVisibleItemPosition)
                                adapter?.notifyDataSetChanged()
                            }
                        }
                        // The text follows the first row while the header sits between the two
                        // labels or while the first label still has positive y; otherwise it
                        // follows the second row.
                        if (headerLocation[1]>firstTimeLocation[1]&&headerLocation[1]<secondTimeLocation[1]) {
                            textDate.text = this@ScheduleFragment.viewModel.buildTitleSpan(adapter?.data?.get(firstVisibleItemPosition)?.scheduled_at())
                        } else if (firstTimeLocation[1]>0) {
                            textDate.text = this@ScheduleFragment.viewModel.buildTitleSpan(adapter?.data?.get(firstVisibleItemPosition)?.scheduled_at())
                        } else {
                            textDate.text = this@ScheduleFragment.viewModel.buildTitleSpan(adapter?.data?.get(secondVisibleItemPosition)?.scheduled_at())
                        }
                    } else {
                        // With no boundary in view, the header only needs to be visible and titled
                        // from the first row.
                        if (textDate.visibility == View.INVISIBLE) {
                            textDate.visibility = View.VISIBLE
                            this@ScheduleFragment.viewModel.setUnfinishedTotal(firstVisibleItemPosition)
                            adapter?.notifyDataSetChanged()
                            textDate.text = this@ScheduleFragment.viewModel.buildTitleSpan(adapter?.data?.get(firstVisibleItemPosition)?.scheduled_at())
                        }
                    }
                }
                if (!isScrollingDown) {
                    // Scrolling up mirrors the down case, but the header's text always follows the
                    // first row.
                    if (this@ScheduleFragment.viewModel.getAllowRefresh()) {
                        if (headerLocation[1]>secondTimeLocation[1]-(45.dpToPxInt())-(66.dpToPxInt())) {
                            if (textDate.visibility == View.VISIBLE) {
                                textDate.visibility = View.INVISIBLE
                                this@ScheduleFragment.viewModel.setUnfinishedTotal(firstVisibleItemPosition)
                                adapter?.notifyDataSetChanged()
                            }
                        } else {
                            if (textDate.visibility == View.INVISIBLE) {
                                textDate.visibility = View.VISIBLE
                                this@ScheduleFragment.viewModel.setUnfinishedTotal(firstVisibleItemPosition)
                                adapter?.notifyDataSetChanged()
                            }
                        }
                        textDate.text = this@ScheduleFragment.viewModel.buildTitleSpan(adapter?.data?.get(firstVisibleItemPosition)?.scheduled_at())
                    } else {
                        // With no boundary in view, only the unfinished total changes and the rows
                        // rebind; visibility and text stay as they are.
                        this@ScheduleFragment.viewModel.setUnfinishedTotal(firstVisibleItemPosition)
                        adapter?.notifyDataSetChanged()
                    }
                }
                // At the list top, the header hides while the first row's label is lower than 66dp
                // above the header.
                if ((firstVisibleItemPosition == 0)&&(firstTimeLocation[1]>headerLocation[1]-66.dpToPxInt())) {
                    textDate.visibility = View.INVISIBLE
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // This position is not clamped, unlike in onScrolled.
                val firstVisibleItemPosition = (layoutManager?.findFirstVisibleItemPosition() ?: 0)
                // Publishes a pair to refreshFlags. Past position 10 the first value is true and
                // the second is true only when idle; for example, position 12 while dragging gives
                // (true, false). At 10 or below it is (false, false).
                if (firstVisibleItemPosition > 10) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        this@ScheduleFragment.viewModel.refreshFlags.updateIfChanged(Pair(true, true))
                    } else {
                        this@ScheduleFragment.viewModel.refreshFlags.updateIfChanged(Pair(true, false))
                    }
                } else this@ScheduleFragment.viewModel.refreshFlags.updateIfChanged(Pair(false, false))
                // Receives the raw RecyclerView scroll state on every change.
                this@ScheduleFragment.viewModel.setFeedTotal(newState)
                // Once scrolling stops with data present, the header text is reset from the first
                // visible item.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val totalCount = adapter?.data?.size ?: 0
                    if (totalCount > 0) {
                        val textDate = requireView().findViewById<TextView>(R.id.text_date)
                        val text = this@ScheduleFragment.viewModel.buildTitleSpan(adapter?.data?.get(firstVisibleItemPosition)?.scheduled_at())
                        textDate.text = text
                    }
                }
            }

        })

        requireView().findViewById<RiseRefreshLayout>(R.id.refreshLayout).setKRefreshListener {
            // Pull-to-refresh passes false to reloadLessons, while every other reload call here
            // uses the default argument.
            this@ScheduleFragment.viewModel.reloadLessons(false)
        }
        // The listener is attached only if initData has already created the adapter.
        adapter?.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            this@ScheduleFragment.viewModel.loadNextPage()
        }, requireView().findViewById<RecyclerView>(R.id.recyclerView))
        /**
         * 刷新动画
         */
        this.viewModel.progress.observe(viewLifecycleOwner) {
            // The top margin is half of it.first. The status view's alpha falls linearly from 1 at
            // first = 0 to 0 at first = second - 300; for example, second 1300 and first 500 give
            // 1 - 500/1000 = 0.5.
            val params = requireView().findViewById<RiseLearningPageLoadView>(R.id.constraint_page_status).layoutParams as ConstraintLayout.LayoutParams

            params.setMargins(0, it.first/2, 0, 0)
            requireView().findViewById<RiseLearningPageLoadView>(R.id.constraint_page_status).layoutParams = params
            requireView().findViewById<RiseLearningPageLoadView>(R.id.constraint_page_status).alpha = 1-it.first.toFloat()/(it.second-300)
            if (requireView().findViewById<RiseLearningPageLoadView>(R.id.constraint_page_status).alpha<0) {
                // Once the status view's alpha is negative, pageLoadView fades in as (first -
                // second + 419) / 419. For example, second 1300 and first 1100 give 219/419, about
                // 0.52.
                requireView().findViewById<RisePageLoadView>(R.id.pageLoadView).alpha = (it.first-it.second+119+200+100).toFloat()/(300+119)
                // The two loading views swap visibility only while the list is GONE, that is,
                // during error or loading states.
                if (requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility == View.GONE) {
                    requireView().findViewById<RiseLearningPageLoadView>(R.id.constraint_page_status).visibility = View.GONE
                    requireView().findViewById<RisePageLoadView>(R.id.pageLoadView).visibility = View.VISIBLE
                }
            } else {
                requireView().findViewById<RisePageLoadView>(R.id.pageLoadView).alpha = 0f
                if (requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility == View.GONE) {
                    requireView().findViewById<RiseLearningPageLoadView>(R.id.constraint_page_status).visibility = View.VISIBLE
                    requireView().findViewById<RisePageLoadView>(R.id.pageLoadView).visibility = View.GONE
                }
            }
            // At alpha exactly 1 (first = 0), pageLoadView is kept fully transparent.
            if (requireView().findViewById<RiseLearningPageLoadView>(R.id.constraint_page_status).alpha == 1f) {
                requireView().findViewById<RisePageLoadView>(R.id.pageLoadView).alpha = 0f
            }
        }
        // Starting values, so the status view shows and pageLoadView is hidden until the first
        // progress event.
        requireView().findViewById<RiseLearningPageLoadView>(R.id.constraint_page_status).alpha = 1f
        requireView().findViewById<RisePageLoadView>(R.id.pageLoadView).alpha = 0f
    }

    fun showLoadingSkeleton() {
        requireView().findViewById<Group>(R.id.group_skeleton).visibility = View.VISIBLE
        // Resetting progress to 0 restarts the skeleton animation from its first frame.
        requireView().findViewById<LottieAnimationView>(R.id.lottie_loading_skeleton).progress = 0f
    }

    /**
     * Hides the list and skeleton, then picks the status view or pageLoadView using the same
     * negative-alpha rule as the progress observer.
     */
    fun showErrorState() {
        requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
        requireView().findViewById<Group>(R.id.group_skeleton).visibility = View.GONE
        requireView().findViewById<RiseLearningPageLoadView>(R.id.constraint_page_status).visibility = View.VISIBLE
        if (requireView().findViewById<RiseLearningPageLoadView>(R.id.constraint_page_status).alpha<0) {
            requireView().findViewById<RiseLearningPageLoadView>(R.id.constraint_page_status).visibility = View.GONE
            requireView().findViewById<RisePageLoadView>(R.id.pageLoadView).visibility = View.VISIBLE
        } else {
            requireView().findViewById<RiseLearningPageLoadView>(R.id.constraint_page_status).visibility = View.VISIBLE
            requireView().findViewById<RisePageLoadView>(R.id.pageLoadView).visibility = View.GONE
        }
        // The header is hidden through alpha only, leaving its visibility flag to the scroll
        // listener.
        requireView().findViewById<TextView>(R.id.text_date).alpha = 0f
    }

    /**
     * Receives codes from the per-type toast LiveData. An unknown code matches no branch, but the
     * final visibility check still runs.
     */
    fun applyPageState(i:Int) {
        when (i) {
            // load error, with retry
            5220->{
                // Both status views get the same reloadLessons retry, so whichever one is showing
                // can retry.
                requireView().findViewById<RiseLearningPageLoadView>(R.id.constraint_page_status).showLoadErrorWithRetry {
                    this@ScheduleFragment.viewModel.reloadLessons()
                }
                requireView().findViewById<RisePageLoadView>(R.id.pageLoadView).showDataError {
                    this@ScheduleFragment.viewModel.reloadLessons()
                }
                showErrorState()
            }
            // loaded
            5221->{
                // Shows the list, drops the skeleton and loading indicators, and restores the
                // header's alpha.
                requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
                requireView().findViewById<Group>(R.id.group_skeleton).visibility = View.GONE
                requireView().findViewById<RiseLearningPageLoadView>(R.id.constraint_page_status).visibility = View.VISIBLE
                requireView().findViewById<RiseLearningPageLoadView>(R.id.constraint_page_status).hideLoading()
                requireView().findViewById<RisePageLoadView>(R.id.pageLoadView).hide()
                requireView().findViewById<TextView>(R.id.text_date).alpha = 1f
            }
            // message without retry
            5222->{
                requireView().findViewById<RiseLearningPageLoadView>(R.id.constraint_page_status).showErrorMessage()
                requireView().findViewById<RisePageLoadView>(R.id.pageLoadView).showMessage()
                showErrorState()
            }
            // network error, with retry
            5223->{
                requireView().findViewById<RiseLearningPageLoadView>(R.id.constraint_page_status).showNetworkErrorWithRetry {
                    this@ScheduleFragment.viewModel.reloadLessons()
                }
                requireView().findViewById<RisePageLoadView>(R.id.pageLoadView).showNetworkError {
                    this@ScheduleFragment.viewModel.reloadLessons()
                }
                showErrorState()
            }
            // loading
            5224->{
                requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
                // A negative status-view alpha means the pull has faded it out, so the spinner
                // shows in pageLoadView; otherwise the skeleton replaces the status view.
                if (requireView().findViewById<RiseLearningPageLoadView>(R.id.constraint_page_status).alpha<0) {
                    requireView().findViewById<RisePageLoadView>(R.id.pageLoadView).showLoading()
                } else {
                    showLoadingSkeleton()
                    requireView().findViewById<RiseLearningPageLoadView>(R.id.constraint_page_status).visibility = View.GONE
                }
                requireView().findViewById<TextView>(R.id.text_date).alpha = 0f
            }
        }
        // Whatever the code, a visible list means both loading indicators are cleared.
        if (requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility == View.VISIBLE) {
            requireView().findViewById<RiseLearningPageLoadView>(R.id.constraint_page_status).hideLoading()
            requireView().findViewById<RisePageLoadView>(R.id.pageLoadView).hide()
        }
    }
}
