/*
 * Lists feed notifications kept in the local Room database and opens the related club post when a
 * row is tapped. The DAO's LiveData is the only data source: each change replaces the adapter's
 * list, and an empty list closes the screen. Deletions announced on the event bus remove the
 * matching row, and that change flows back through the same LiveData. Load-more is wired but ends
 * at once because the whole list arrives together, and finishing the screen wipes the stored
 * messages.
 */
package com.welvenex.parent.ui.riseclub

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.common.ImageLoader
import app.order.ColorDividerDecoration
import app.order.view.LoadMoreFooterView
import app.time.formatSmartDateTime
import app.rxbus.EventBus
import app.rxbus.Subscribe
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.netease.nim.uikit.business.session.emoji.MoonUtil
import com.welvenex.parent.R
import com.welvenex.parent.app.RiseActivity
import com.welvenex.parent.room.RiseDatabase
import com.welvenex.parent.room.entity.FeedMessage
import app.keyboard.KeyboardHelper
import com.netease.nim.uikit.R as NimR

class FeedMessageActivity : RiseActivity() {
    override fun afterCreate() {
        findViewById<ImageView>(R.id.btn_back).setOnClickListener { onBackPressed() }
    }

    override fun initBundle(savedInstanceState: Bundle?) {
        // Registered here and unregistered in onDestroy, so feedDelete receives code 1006 events
        // only while this screen exists.
        EventBus.register(this)
        KeyboardHelper.setTitleBar(this@FeedMessageActivity, findViewById<RelativeLayout>(R.id.rel_title))
        KeyboardHelper.setStatusBarDark(this@FeedMessageActivity)
        findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(ColorDividerDecoration())
        val adapter = FeedMessageAdapter(this, R.layout.season_detail_cha_item)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter

        // This fires on every table change, including rows removed by feedDelete, so removing the
        // last message also closes the screen.
        RiseDatabase.getInstance(this).feedMessageDao.getAllMessages().observe(this, Observer {
            if (it.isNullOrEmpty()) {
                finish()
            } else {
                adapter.setNewData(it)
            }
        })
        adapter.setLoadMoreView(LoadMoreFooterView())
        // Every load-more request is answered with loadMoreEnd, because nothing beyond the
        // database list is fetched.
        adapter.setOnLoadMoreListener(LoadMoreRequestListener(adapter), findViewById(R.id.recyclerView))

    }

    private class LoadMoreRequestListener(private val adapter: FeedMessageAdapter) : BaseQuickAdapter.RequestLoadMoreListener {
        override fun onLoadMoreRequested() {
            adapter.loadMoreEnd()
        }
    }

    override fun initLayout() {
        setContentView(R.layout.activity_feed_message)
    }

    private class FeedMessageAdapter(private val activity: FeedMessageActivity, resId: Int) : BaseQuickAdapter<FeedMessage, BaseViewHolder>(resId) {
        override fun convert(helper: BaseViewHolder, item: FeedMessage) {
            helper.setText(R.id.text_name, item.name)
            helper.setText(R.id.date, formatSmartDateTime(item.time))
            // The video marker is toggled by whether content_type equals VIDEO.
            helper.setGone(R.id.tvVideo, item.content_type=="VIDEO")
            // For like messages, the text is a single space that an ImageSpan over index 0 to 1
            // replaces with the small like icon.
            if (item.type=="like"){
                val imageSpan = ImageSpan(activity, R.drawable.img_like_small)
                val sp = SpannableString(" ")
                sp.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

                helper.setText(NimR.id.text_content, sp)
            }else{
                helper.setText(NimR.id.text_content, MoonUtil.makeSpannableStringTags(activity, item.content, 0.45f, 0xffffffff.toInt()))
            }

            // Unknown roles fall back to the parent image.
            val defaultRes = when(item.role){
                "parent"->R.drawable.img_parent
                "student"->R.drawable.img_student
                "teacher"->R.drawable.img_teacher
                else->R.drawable.img_parent
            }
            ImageLoader.with(activity).load(item.avatar).circleCrop().placeholder(defaultRes).into(helper.getView<View>(R.id.avatar) as ImageView)
            // The post picture shows a flat grey colour until it loads.
            ImageLoader.with(activity).load(item.pic).centerCrop().placeholder(ColorDrawable(Color.parseColor("#838080"))).into(helper.getView<View>(R.id.iv_img) as ImageView)

            // A new listener is set on each bind, so the row always opens the message it currently
            // shows.
            helper.itemView.setOnClickListener(FeedMessageClickListener(this, item))
        }

        /**
         * Keeps the adapter only to reach its activity as the context for starting the detail
         * screen.
         */
        private class FeedMessageClickListener(private val adapter: FeedMessageAdapter, private val message: FeedMessage) : View.OnClickListener {
            override fun onClick(v: View?) {
                RiseClubDetailActivity.start(adapter.activity, message.id)
            }
        }
    }

    /**
     * Removes the stored message whose id matches the one sent with event code 1006; the DAO's
     * LiveData then refreshes the list.
     */
    @Subscribe(code = 1006)
    fun feedDelete(id:String){
        RiseDatabase.getInstance(this).feedMessageDao.deleteById(id)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.unregister(this)
        // All stored messages are cleared when the screen is finished, so the next opening lists
        // only messages saved after this.
        if (isFinishing) {
            RiseDatabase.getInstance(this).feedMessageDao.deleteAll()
        }
    }
}
