package com.welvenex.parent.worker

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.UserPrefs
import auth.FeedListQuery
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welvenex.parent.app.RiseApp
import com.welvenex.parent.room.RiseDatabase

/**
 * Counts how often each feed of the class circle is seen (rows on screen when a list settles) and
 * opened, in the view records of the logged-in user. Seen counts are kept in memory while the list
 * is tracked and written when tracking stops.
 */
object RiseClubViewWorker {

    private val browseHistory = HashMap<String, Int>()

    private val settleListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) trackVisibleItems(recyclerView)
        }
    }

    fun startTracking(recycler: RecyclerView) {
        recycler.removeOnScrollListener(settleListener)
        recycler.addOnScrollListener(settleListener)
    }

    fun stopTracking(recycler: RecyclerView) {
        recycler.removeOnScrollListener(settleListener)
        val seen = HashMap(browseHistory)
        browseHistory.clear()
        val userId = UserPrefs.getLoginId()
        Thread { RiseDatabase.getInstance(RiseApp.getInstance()).feedMessageDao.mergeBrowseHistory(userId, seen) }.start()
    }

    fun trackVisibleItems(recycler: RecyclerView) {
        val manager = recycler.layoutManager as? LinearLayoutManager ?: return
        val adapter = recycler.adapter as? BaseQuickAdapter<*, *> ?: return
        val first = manager.findFirstVisibleItemPosition()
        if (first == RecyclerView.NO_POSITION) return
        for (position in first..manager.findLastVisibleItemPosition()) {
            val item = adapter.getItem(position - adapter.headerLayoutCount) as? FeedListQuery.Item ?: continue
            browseHistory[item.id()] = (browseHistory[item.id()] ?: 0) + 1
        }
    }

    /** One opening of a feed's detail. */
    fun markVisible(feedId: String?) {
        val userId = UserPrefs.getLoginId() ?: return
        if (feedId == null) return
        Thread { RiseDatabase.getInstance(RiseApp.getInstance()).feedMessageDao.updateRecordTime(feedId, userId) }.start()
    }
}
