/*
 * Shows a paged feed list for the category passed in the intent's "type" extra, defaulting to
 * "classCircle". The view model loads pages and publishes feed pages, a finished flag, a refresh
 * event and a load state. The activity observes these to drive the refresh spinner, the page-load
 * overlay and the list. Through the list helper, clicks open the detail screen, shares open the
 * share dialog and load-more fetches the next page. Event-bus subscriptions keep rows in step with
 * detail edits and deletions.
 */
package com.welvenex.parent.ui.riseclub

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.SimpleItemAnimator
import auth.FeedDetailQuery
import auth.FeedListQuery
import com.welvenex.parent.R
import com.welvenex.parent.app.RiseActivity
import com.welvenex.parent.worker.RiseClubViewWorker
import com.umeng.socialize.UMShareAPI
import app.base.core.ext.bindToRecycler
import app.advert.LoadingState
import app.feed.detail.FeedListHelper
import app.feed.detail.FeedListViewModel
import app.feed.detail.ShareDialogFragment
import app.rxbus.EventBus
import app.rxbus.Subscribe
import kotlinx.android.synthetic.main.activity_rise_club.*

class RiseClubActivity : RiseActivity() {
    private val helper by lazy { ShareDialogFragment() }
    private val viewModel by viewModels<FeedListViewModel>()
    // Built at construction, so it already exists when afterCreate sets its listeners and
    // initBundle binds it to the recycler.
    private val presenter = FeedListHelper.create(this)

    override fun initLayout() {
        setContentView(R.layout.activity_rise_club)
    }

    override fun afterCreate() {
        btn_back.setOnClickListener { onBackPressed() }
        refreshLayout.setKRefreshListener { viewModel.loadFirstPage() }
        presenter.setItemClickListener { adapter, _, pos ->
            val item = adapter.data[pos] as FeedListQuery.Item
            RiseClubDetailActivity.launch(this, item.id())
        }
        presenter.setItemShareListener { adapter, _, pos ->
            val item = adapter.data[pos] as FeedListQuery.Item
            helper.show(this, ShareDialogFragment.ShareData(item.id(), item.share_title(), item.share_content(), item.share_cover(), item.share_url()))
        }
        presenter.setLoadMoreListener {
            viewModel.loadNextPage()
        }
    }

    override fun initBundle(bundle: Bundle?) {
        EventBus.instance.register(this)
        // Window styling around the title bar
        j.n.a.a.p(this, rel_title)
        j.n.a.a.j(this)
        // A missing extra falls back to "classCircle".
        viewModel.category = intent.getStringExtra("type") ?: "classCircle"
        presenter.bindToRecycler(recyclerView)
        presenter.addUnreadHeader(this, this)
        presenter.observeCursorItems(this, viewModel.feedPage)
        (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        viewModel.loadFinished.observe(this, Observer<Boolean> {
            // The emitted value goes straight into isRefreshing, and visible rows are re-tracked
            // after each emission.
            refreshLayout.isRefreshing = it
            RiseClubViewWorker.trackVisibleItems(recyclerView)
        })
        viewModel.refreshEvent.observe(this, Observer {
            // Each refresh event puts the load-more footer into its failed state.
            presenter.loadMoreFailed()
        })
        viewModel.loadState.observe(this, Observer {
            when (it) {
                LoadingState.LOADING ->
                    pageLoadView.showLoading()
                LoadingState.LOADING_ERROR ->
                    pageLoadView.showLoadFailed { viewModel.loadFirstPage() }
                LoadingState.NO_NETWORK ->
                    pageLoadView.showNetworkError { viewModel.loadFirstPage() }
                LoadingState.LOADING_SUCCESS -> {
                    pageLoadView.clearAndHide()
                    RiseClubViewWorker.trackVisibleItems(recyclerView)
                }
                LoadingState.EMPTY_DATA -> pageLoadView.showComingSoon()
                else -> Unit
            }
        })
        viewModel.loadFirstPage()
    }

    override fun onResume() {
        super.onResume()
        // Tracking is paired with onPause, so it runs only while the activity is in the
        // foreground.
        RiseClubViewWorker.startTracking(recyclerView)
    }

    override fun onPause() {
        super.onPause()
        RiseClubViewWorker.stopTracking(recyclerView)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded so the share SDK receives the results of share flows started from the share
        // dialog.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    @Subscribe(code = 1005)
    fun syncFeedData(feed: FeedDetailQuery.Feed) {
        presenter.updateFeedDetail(feed)
    }

    @Subscribe(code = 1006)
    fun feedDelete(id: String) {
        val index = presenter.indexOfItem(id)
        // An index of -1 means the feed is not listed, so nothing is removed, but the length check
        // below still runs.
        if (index != -1) presenter.remove(index)
        // If too few rows remain after a deletion, the first page is loaded again.
        if (presenter.isListShort()) {
            viewModel.loadFirstPage()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in initBundle.
        EventBus.instance.unregister(this)
    }
}
