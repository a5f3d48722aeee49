package app.feed.detail

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.statistics.DistinctAdapter
import auth.FeedDetailQuery
import auth.FeedListQuery
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvenex.parent.R
import com.welvenex.parent.room.RiseDatabase
import com.welvenex.parent.ui.riseclub.FeedMessageActivity
import com.welvenex.parent.ui.riseclub.RiseClubAdapter

/**
 * The class-circle list: a RiseClubAdapter without repeated feeds, its listeners, and the header
 * that counts the unread feed messages.
 */
class FeedListHelper(adapter: RiseClubAdapter) : DistinctAdapter<FeedListQuery.Item>(adapter, { it.id() }) {

    companion object {
        fun create(owner: LifecycleOwner) = FeedListHelper(RiseClubAdapter(owner))
    }

    fun setItemClickListener(listener: (BaseQuickAdapter<FeedListQuery.Item, BaseViewHolder>, View, Int) -> Unit) =
        setOnItemClickListener(listener)

    /** The share control of a row is its more_detail view. */
    fun setItemShareListener(listener: (BaseQuickAdapter<FeedListQuery.Item, BaseViewHolder>, View, Int) -> Unit) =
        setOnItemChildClickListener { a, view, pos -> if (view.id == R.id.more_detail) listener(a, view, pos) }

    fun setLoadMoreListener(listener: () -> Unit) = setOnLoadMoreListener(listener)

    /** A header that shows while feed messages are stored; a tap opens them. */
    fun addUnreadHeader(context: Context, owner: LifecycleOwner) {
        val header = TextView(context).apply {
            gravity = Gravity.CENTER
            setPadding(0, 24, 0, 24)
            visibility = View.GONE
            setOnClickListener { context.startActivity(Intent(context, FeedMessageActivity::class.java)) }
        }
        adapter.addHeaderView(header)
        RiseDatabase.getInstance(context).feedMessageDao.unreadMessages().observe(owner, Observer {
            header.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
            header.text = "${it?.size ?: 0}条新消息"
        })
    }

    /** Puts the detail's like and comment state into the row of the same feed. */
    fun updateFeedDetail(feed: FeedDetailQuery.Feed) {
        val index = indexOfItem(feed.id())
        if (index == -1) return
        val item = adapter.data[index].toBuilder()
            .liked(feed.liked())
            .likesCount(feed.likesCount())
            .commentsCount(feed.commentsCount())
            .likes(feed.likes()?.map {
                FeedListQuery.Like.builder().__typename(it.__typename)
                    .fragments(FeedListQuery.Like.Fragments.builder().like(it.fragments().like()).build()).build()
            })
            .comments(feed.comments()?.map {
                FeedListQuery.Comment.builder().__typename(it.__typename)
                    .fragments(FeedListQuery.Comment.Fragments.builder().comment(it.fragments().comment()).build()).build()
            })
            .build()
        adapter.setData(index, item)
    }

    fun indexOfItem(id: String?) = findIndex { it.id() == id }

    fun remove(index: Int) = removeAt(index)

    /** Fewer rows than one page (10) leaves no room to scroll for the next page. */
    fun isListShort() = adapter.data.size < 10
}
