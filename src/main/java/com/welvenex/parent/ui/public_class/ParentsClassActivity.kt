/*
 * Shows public lessons in a paged, sectioned list, switched between booked and all lessons by two
 * radio buttons. initBundle wires the adapter and observes the view model's live data: lesson
 * pages, a status code that drives the page-state view and the load-more footer, the booked flag,
 * lesson detail results, refresh and loading. Clicks set up in afterCreate only call view model
 * methods, and their results come back through those observers. classAdapter is lateinit, so
 * afterCreate relies on initBundle having created it. The event bus registration made in
 * initBundle is undone in onDestroy.
 */
package com.welvenex.parent.ui.public_class

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.time.dpToPxInt
import app.ext.setIntervalClickListener
import app.lifecycle.ToastUtils
import app.time.newIntent
import app.time.parseTimeMillis
import app.time.postOrSet
import app.rxbus.EventBus
import app.rxbus.Subscribe
import com.google.gson.Gson
import com.welvenex.parent.R
import com.welvenex.parent.app.RiseActivity
import com.welvenex.parent.ui.WebViewActivity
import com.welvenex.parent.ui.account.AccountActivity
import app.classroom.live.LessonListViewModel
import app.common.UserPrefs
import app.order.SpacingItemDecoration
import app.keyboard.KeyboardHelper
import kotlinx.android.synthetic.main.activity_parents_course.*
import open_lesson.type.PublicLessonStatus
import open_lesson.type.Public_lesson_type
import rise.common.rxbus.ThreadMode

class ParentsClassActivity : RiseActivity() {

    /**
     * Scoped to this activity, and the same instance is handed to the adapter, which reads its
     * replayList.
     */
    private val viewModel: LessonListViewModel by viewModels()
    private lateinit var classAdapter: ParentsClassAdapter

    override fun initLayout() {
        setContentView(R.layout.activity_parents_course)
    }

    override fun initBundle(bundle: Bundle?) {
        // Needed for refreshOpenLessons to receive bus events; paired with unregister in
        // onDestroy.
        EventBus.register(this)
        KeyboardHelper.attachTo(this, rel_lesson_title)
        KeyboardHelper.dismissOnTouch(this)
        recycler_public_class.addItemDecoration(
            SpacingItemDecoration(20.dpToPxInt())
        )
        classAdapter = ParentsClassAdapter(viewModel)
        recycler_public_class.adapter = classAdapter
        classAdapter.setOnLoadMoreListener(
            {
                // Load-more only fetches playback lessons once pageNumber is above 1; on page 1
                // the callback does nothing.
                if (viewModel.pageNumber > 1) {
                    viewModel.loadPlaybackLessons()
                }
            }, recycler_public_class
        )
        classAdapter.disableLoadMoreIfNotFullPage()
        lesson_pageLoadView.showNoBooking()
        // Pages are appended, never replaced, so a restart depends on the refreshing observer
        // clearing the old items first; the pair's first value is ignored here.
        viewModel.lessonPages.observe(this) {
            classAdapter.addData(it.second)
        }
        // Each failure or end code checks whether the adapter already holds items. With none, the
        // whole-page state view is shown; with some, only the load-more footer changes.
        viewModel.statusCode.observe(this) {
            when (it) {
                5224 -> lesson_pageLoadView.showLoading()
                5220 -> {
                    if (classAdapter.data.isNullOrEmpty()) {
                        // Retry reloads the coming-soon list, whichever tab is selected.
                        lesson_pageLoadView.showNetworkError {
                            viewModel.loadLessons(Public_lesson_type.COMING_SOON)
                        }
                    } else {
                        classAdapter.loadMoreFail()
                    }
                }
                5221 -> classAdapter.loadMoreComplete().also {
                    lesson_pageLoadView.hide()
                }
                5222 -> {
                    if (classAdapter.data.isNullOrEmpty()) {
                        lesson_pageLoadView.showEmpty()
                    } else if (viewModel.pageNumber == 1) {
                        classAdapter.setEnableLoadMore(false)
                        lesson_pageLoadView.hide()
                    } else {
                        classAdapter.loadMoreEnd()
                    }
                }
                5223 -> {
                    if (classAdapter.data.isNullOrEmpty()) {
                        lesson_pageLoadView.showDataError {
                            viewModel.loadLessons(Public_lesson_type.COMING_SOON)
                        }
                    } else {
                        classAdapter.loadMoreFail()
                    }
                }
            }
        }
        // Fires for the initial flag from the intent and for every radio click, showing loading
        // before the list restarts.
        viewModel.booked.observe(this) {
            viewModel.statusCode.postOrSet(5224)
            viewModel.restartComingSoon()
        }
        // pair.first is the adapter position of the clicked item and pair.second the fetched
        // lesson detail; offline or ended lessons are updated in place, and the rest are routed by
        // viewModel.lessonId.
        viewModel.playbackResult.observe(this) { pair ->
            val lesson = pair.second?.PublicLesson()
            val isOffline: Boolean = lesson?.status() == PublicLessonStatus.OFFLINE
            val hasEnd =
                if (viewModel.lessonId == "STATUS_PLAYBACK") {
                    false
                } else {
                    // Ended if the lesson is FINISHED or the current time parses later than the
                    // scheduled end, e.g. current 10:30 against end 10:00.
                    lesson?.lesson()?.status() == "FINISHED" ||
                            lesson?.current_at().parseTimeMillis() > lesson?.scheduled_end_at()
                        .parseTimeMillis()
                }
            if (isOffline || hasEnd) {
                // The position came from the adapter's own adapterPosition, so it indexes data
                // including header rows.
                val sectionData = classAdapter.data[pair.first]
                // Replacing the section's item and notifying that row redraws it with its new
                // status.
                sectionData?.t = viewModel.convertToItem(lesson)
                classAdapter.notifyItemChanged(pair.first)
            } else {
                when (viewModel.lessonId) {
                    "STATUS_PLAYBACK" -> {
                        // The full detail result is passed to the next screen as a JSON string
                        // under "data".
                        startActivity(
                            newIntent(
                                PlayBackActivity::class.java,
                                "data" to Gson().toJson(pair.second)
                            ), null
                        )
                    }
                    "STATUS_ENTER_LIVE" -> {
                        startActivity(
                            newIntent(
                                PublicClassActivity::class.java,
                                "data" to Gson().toJson(pair.second)
                            ), null
                        )
                    }
                    "STATUS_WILL_LIVE" -> {
                        ToastUtils.showLong("您已预约成功，请耐心等待")
                    }
                    "STATUS_UNBOOK" -> {
                        // Booking uses the id from the fetched detail, not from the clicked list
                        // item.
                        viewModel.bookLesson(lesson?.id())
                    }
                }
            }
        }
        // Clearing only when refreshing turns true avoids mixing old and new pages.
        viewModel.refreshing.observe(this) {
            if (it) {
                classAdapter.data.clear()
                classAdapter.notifyDataSetChanged()
            }
        }

        viewModel.loading.observe(this) {
            if (it) {
                loadingView.playAnimation()
                loadingView.visibility = View.VISIBLE
            } else {
                loadingView.visibility = View.GONE
            }
        }
        // A missing extra counts as booked, so the booked tab is the default; radio_all is checked
        // only for an explicit false.
        val booked = intent.getBooleanExtra("isBook", true)
        radio_all.isChecked = !booked
        // Posting the flag triggers the booked observer, which starts the first load.
        viewModel.booked.postOrSet(booked)
    }

    override fun afterCreate() {
        radio_subscribe.setIntervalClickListener {
            viewModel.booked.postOrSet(true)
        }
        radio_all.setIntervalClickListener {
            viewModel.booked.postOrSet(false)
        }
        btn_class_back.setIntervalClickListener {
            onBackPressed()
        }

        // 课程item 通过url跳转调至介绍页面
        classAdapter.setOnItemClickListener { adapter, view, position ->
            val data = classAdapter.getItem(position)?.t
            val detailUrl = data?.detail_h5_url()
            startActivity(
                newIntent(
                    WebViewActivity::class.java,
                    "title" to "课程详情",
                    "url" to detailUrl
                ), null
            )
        }
        // 预约
        classAdapter.setStatusOnClick { item, position, status ->
            if (UserPrefs.getLoginId().isNullOrEmpty()) {
                AccountActivity.start(this, item.detail_h5_url())
                finish()
            } else {
                // The result arrives later through the playbackResult observer, keyed by this
                // position.
                viewModel.loadLessonDetail(position, item.id(), status)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only request code 666 is handled; a missing intent or missing resultData extra does
            // nothing.
            666 -> data?.run {
                getStringExtra("resultData")?.let {
                    startActivity(
                        newIntent(
                            WebViewActivity::class.java,
                            "title" to "课程详情",
                            "url" to it
                        ), null
                    )
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.unregister(this)
        // Stops the view model's reminder along with the bus subscription.
        viewModel.cancelReminder()
    }

    /**
     * Bus event code 2305, delivered on the main thread, restarts the coming-soon list.
     */
    @Subscribe(
        code = 2305,
        thread = ThreadMode.MAIN
    )
    fun refreshOpenLessons() {
        viewModel.restartComingSoon()
    }

}
