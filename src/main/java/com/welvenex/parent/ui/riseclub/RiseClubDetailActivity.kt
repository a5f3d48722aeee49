/*
 * Shows one feed's detail screen: author, time, text, media, a like button, and two tabbed lists
 * of likes and comments. Entry goes through launch, which fetches the feed by id, serializes it
 * with Gson into the "detail" extra and starts the activity. FeedDetailViewModel is built from
 * that intent and supplies feedDetail plus LiveData for lists, counts, new comments and like
 * state. initBundle builds the views and observers, and initListener wires the clicks.
 * adjustScroll moves the collapsing app bar and the comment list together so a comment being
 * replied to stays above the emoticon input.
 */
package com.welvenex.parent.ui.riseclub

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import auth.FeedDetailQuery
import com.google.gson.Gson
import com.netease.nim.uikit.business.session.emoji.MoonUtil
import com.welvenex.parent.R
import com.welvenex.parent.app.RiseActivity
import com.welvenex.parent.app.RiseApp
import com.welvenex.parent.ui.ImagePreviewActivity
import com.welvenex.parent.widget.EmoticonInputView
import com.welvenex.parent.worker.RiseClubViewWorker
import com.umeng.socialize.UMShareAPI
import app.time.dp
import app.rxbus.EventBus
import app.rxbus.Subscribe
import app.time.formatSmartDateTime
import app.time.newIntent
import app.time.screenWidth
import app.lifecycle.showShort
import app.keyboard.hideOnTouch
import app.keyboard.setup
import app.statistics.DistinctAdapter
import app.order.ColorDividerDecoration
import app.verifycode.BottomMenuDialog
import app.feed.detail.FeedDetailViewModel
import app.feed.detail.ShareDialogFragment
import app.graphql.CallTracker
import app.graphql.ResponseCallback
import app.graphql.bindToLifecycle
import app.graphql.requestAuth
import app.common.ImageLoader
import app.common.resColor
import kotlinx.android.synthetic.main.activity_rise_club_detail.*
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class RiseClubDetailActivity : RiseActivity() {

    companion object {
        /**
         * Alias for launch; both take the feed id and open the screen only after its detail is
         * fetched.
         */
        fun start(context: Context, feedId: String) = launch(context, feedId)

        /**
         * Shows the caller's loading dialog when it is a RiseActivity, then requests the feed
         * detail; the activity is started from the callback, not here, so a failed request opens
         * nothing.
         */
        fun launch(context: Context, feedId: String) {
            (context as? RiseActivity)?.showDialog()
            val query = FeedDetailQuery.builder()
                    .id(feedId)
                    .build()
            val cancellable = query.requestAuth(FeedDetailCallback(context, feedId))
            // Only contexts that are CallTracker get the request bound to their lifecycle; any
            // other context leaves it unbound.
            if (context is CallTracker) {
                cancellable.bindToLifecycle(context)
            }
        }

        /**
         * Holds the launching context, so the dialog it dismisses and the activity it starts both
         * belong to that context.
         */
        private class FeedDetailCallback(private val context: Context, private val feedId: String) : ResponseCallback<FeedDetailQuery.Data>() {
            override fun onServerError(code: Int, description: String): Boolean {
                // Both codes post event 1006 with the feed id, which feedDelete on any registered
                // detail screen receives; the base handler still runs afterwards.
                if (code == -1000 || code == -1001) { //话题、动态删除了
                    EventBus.post(1006, feedId)
                }
                return super.onServerError(code, description)
            }

            /**
             * Dismisses the loading dialog before delegating; onServerError does not dismiss it
             * here.
             */
            override fun onErrorMessage(message: String): Boolean {
                (context as? RiseActivity)?.dismissDialog()
                return super.onErrorMessage(message)
            }

            override fun onResponse(data: FeedDetailQuery.Data?) {
                (context as? RiseActivity)?.dismissDialog()
                // The feed is serialized and passed as the "detail" extra; when data or its feed
                // is null, Gson writes the JSON text null.
                val json = Gson().toJson(data?.feed())
                context.startActivity(newIntent(context, RiseClubDetailActivity::class.java,
                        "detail" to json
                ), null)
            }

        }


    }

    /**
     * Built in initBundle and shown on a comment long-press; lateinit, so it must not be touched
     * before initBundle runs.
     */
    private lateinit var deleteDialog: BottomMenuDialog

    private val shareHelper by lazy {
        ShareDialogFragment()
    }

    /**
     * Its getTopLine value is subtracted in adjustScroll callers to get how far a target lies
     * below the input.
     */
    private val emoticonInput by lazy {
        EmoticonInputView(this)
    }

    /**
     * Both lists are created in code and handed to the ViewPager as page views, likes at position
     * 0 and comments at position 1.
     */
    private val likeRecycler by lazy {
        RecyclerView(this)
    }

    private val commentRecycler by lazy {
        RecyclerView(this)
    }

    /**
     * Each adapter is wrapped by DistinctAdapter and keyed by the item's id().
     */
    private val likesAdapter = DistinctAdapter.create(LikesAdapter()) { it.id() }

    private val commentsAdapter = DistinctAdapter.create(CommentsAdapter()) { it.id() }

    /**
     * The view model is built from this activity's intent, which launch fills with the feed JSON
     * under "detail".
     */
    private val viewModel by viewModels<FeedDetailViewModel> {
        FeedDetailViewModel.ViewModelFactory(intent)
    }

    /**
     * Fixed at two tabs; titles are rebuilt from the view model counts whenever the count
     * observers call notifyDataSetChanged.
     */
    private val tabAdapter = object : CommonNavigatorAdapter() {
        override fun getCount() = 2

        override fun getIndicator(context: Context?): IPagerIndicator {
            return LinePagerIndicator(this@RiseClubDetailActivity).apply {
                mode = LinePagerIndicator.MODE_EXACTLY
                lineHeight = 2.dp.toFloat()
                lineWidth = 30.dp.toFloat()
                roundRadius = 1.dp.toFloat()
                startInterpolator = AccelerateInterpolator()
                endInterpolator = DecelerateInterpolator(2.0f)
                setColors(resColor(R.color.color_main))
            }
        }

        override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
            return SimplePagerTitleView(this@RiseClubDetailActivity).apply {
                // Titles join a label with the current count, e.g. a likes count of 3 gives "点赞3".
                text = if (index == 0) "点赞${viewModel.likesCountLive.value}"
                else "评论${viewModel.commentsCountLive.value}"
                textSize = 16f
                paint.isFakeBoldText = true
                normalColor = resColor(R.color.color_333)
                selectedColor = resColor(R.color.color_main)
                // Clicking a title switches the page; ViewPagerHelper.bind below keeps the
                // indicator following the pager.
                setOnClickListener {
                    viewPager.currentItem = index
                }
            }
        }
    }

    /**
     * Moves content by scrollY pixels so a target ends above the emoticon input: positive values
     * collapse the app bar first, up to maxScrollY, and give the rest to the comment list;
     * negative values scroll the comment list back or expand the app bar. view is the tapped
     * comment row, or null for a top-level comment.
     */
    private fun adjustScroll(scrollY: Int, view: View?) {
        val tabLocation = Rect()
        tab_indicator.getGlobalVisibleRect(tabLocation)
        // maxScrollY is how far the app bar may collapse: the tab's screen top less 74dp. Example
        // at 2x density: tab top 500 px gives 500 - 148 = 352.
        val maxScrollY = tabLocation.top - 74.dp

        val appBarLayout = (app_bar_layout.layoutParams as CoordinatorLayout.LayoutParams)
                .behavior
        // Negative means the target's bottom already lies above the input's top line, so content
        // moves back down.
        if (scrollY < 0) {
            if (view != null && viewPager.currentItem == 1
                    && commentRecycler.canScrollVertically(-1)) {//顶部输入的状态,消费完评论的滚动
                // On the comments tab with room to scroll up, the list scrolls back first, then
                // the row is measured again and adjustScroll recurses with the new gap until the
                // gap is not negative or the list can scroll up no further.
                commentRecycler.scrollBy(0, scrollY)
                val viewLocation = Rect()
                view.getGlobalVisibleRect(viewLocation)
                adjustScroll(viewLocation.bottom - emoticonInput.getTopLine(), view)
            } else {
                // Otherwise the negative amount goes to the app bar behavior as unconsumed nested
                // scroll, expanding it; the behavior is null-checked as the layout params may
                // carry none.
                appBarLayout?.onNestedScroll(coordinator, app_bar_layout, viewPager,
                        0, 0, 0, scrollY, ViewCompat.TYPE_TOUCH)
            }
        } else if (maxScrollY >= scrollY) {
            //优先刷新app_bar_layout,当滚动到maxScrollY时,优先comment的滚动
            appBarLayout?.onNestedPreScroll(coordinator, app_bar_layout, commentRecycler,
                    0, scrollY, intArrayOf(0, 0), ViewCompat.TYPE_TOUCH)
        } else {
            //优先刷新app_bar_layout,当滚动到maxScrollY时,优先comment的滚动
            appBarLayout?.onNestedPreScroll(coordinator, app_bar_layout, commentRecycler,
                    0, maxScrollY, intArrayOf(0, 0), ViewCompat.TYPE_TOUCH)
            // Example: maxScrollY 352 and scrollY 500 collapse the app bar by 352 and, on the
            // comments tab, scroll the list the remaining 148; on the likes tab the remainder is
            // dropped.
            if (viewPager.currentItem == 1) {
                commentRecycler.scrollBy(0, scrollY - maxScrollY)
            }
        }
    }

    /**
     * Receives event 1006, posted by FeedDetailCallback for codes -1000 and -1001, and closes this
     * screen whatever id it carries.
     */
    @Subscribe(code = 1006)
    fun feedDelete(id: String) {
        finish()
    }

    override fun initLayout() {
        setContentView(R.layout.activity_rise_club_detail)
    }

    /**
     * EventBus registration here is matched by unregister in onDestroy; every view below is filled
     * from viewModel.feedDetail.
     */
    override fun initBundle(bundle: Bundle?) {
        EventBus.register(this)
        RiseClubViewWorker.markVisible(viewModel.feedDetail.id())
        setup(rel_title)
        hideOnTouch()
        text_teacher.apply {
            paint.isFakeBoldText = true
        }.text = viewModel.feedDetail.author()?.nickname()
        text_time.text = viewModel.feedDetail.created_at().formatSmartDateTime()
        ImageLoader.with(RiseApp.getInstance())
                .load(viewModel.feedDetail.author()?.avatar())
                .circleCrop()
                .placeholder(R.drawable.ic_avatar_def)
                .into(img_avatar)
        // Blank or null content hides the text view; otherwise MoonUtil processes the text for
        // emoji after it is set.
        if (viewModel.feedDetail.content().isNullOrBlank()) {
            text_content.visibility = View.GONE
        } else {
            text_content.text = viewModel.feedDetail.content()
            MoonUtil.identifyFaceExpression(this, text_content, viewModel.feedDetail.content(), -1)
        }
        mediaLayout.bindPhotos(viewModel.feedDetail.fragments().media(), screenWidth())
        btn_like.speed = 1.5f
        // Already-liked feeds show the finished animation frame; played animations run at 1.5x
        // speed.
        btn_like.progress = if (viewModel.feedDetail.liked() == true) 1f else 0f
        viewPager.adapter = object : PagerAdapter() {
            override fun isViewFromObject(view: View, any: Any) = view == any
            override fun getCount() = 2
            // getCount is 2, so only positions 0 and 1 are requested; each returned view is also
            // the key isViewFromObject compares.
            override fun instantiateItem(container: ViewGroup, position: Int): Any {//初始化position位置的界面
                if (position == 0) {
                    container.addView(likeRecycler)
                    return likeRecycler
                } else if (position == 1) {
                    container.addView(commentRecycler)
                    return commentRecycler
                }
                return super.instantiateItem(container, position)
            }
        }

        val navigator = CommonNavigator(this)
        navigator.isAdjustMode = true
        navigator.adapter = tabAdapter
        tab_indicator.navigator = navigator
        ViewPagerHelper.bind(tab_indicator, viewPager)

        likeRecycler.layoutManager = LinearLayoutManager(this)
        likeRecycler.addItemDecoration(ColorDividerDecoration())
        likesAdapter.bindToRecycler(likeRecycler)

        commentRecycler.layoutManager = LinearLayoutManager(this)
        commentRecycler.addItemDecoration(ColorDividerDecoration())
        commentsAdapter.bindToRecycler(commentRecycler)

        // Full-size white views with 60dp top padding are assigned as each list's emptyView.
        likesAdapter.emptyView = TextView(this).apply {
            text = "～快来点赞哦～"
            textSize = 12f
            setPadding(paddingLeft, 60.dp, paddingRight, paddingBottom)
            setBackgroundColor(Color.WHITE)
            gravity = Gravity.CENTER_HORIZONTAL
            setTextColor(resColor(R.color.color_hint))
            layoutParams = ViewGroup.LayoutParams(-1, -1)
        }

        commentsAdapter.emptyView = TextView(this).apply {
            text = "～快来评论哦～"
            textSize = 12f
            setPadding(paddingLeft, 60.dp, paddingRight, paddingBottom)
            setBackgroundColor(Color.WHITE)
            gravity = Gravity.CENTER_HORIZONTAL
            setTextColor(resColor(R.color.color_hint))
            layoutParams = ViewGroup.LayoutParams(-1, -1)
        }

        // The adapters observe the view model lists with this activity as lifecycle owner.
        likesAdapter.addItems(this, viewModel.likesLive)
        commentsAdapter.addItems(this, viewModel.commentsLive)

        // The lambda given to show on long-press performs the delete.
        deleteDialog = BottomMenuDialog.Builder().apply {
            addTitle("确定要删除?", 44.dp)
            addDivider()
            addItem("删除", resColor(R.color.color_red))
            addSpace()
            addCancel()
        }.build()

        //以下是设置数据更新
        viewModel.likesLoadFailed.observe(this, Observer {
            // Failed page loads put the list footer into its failed state; onRetry in initListener
            // reloads from the last item.
            likesAdapter.loadMoreFailed()
        })

        viewModel.commentsLoadFailed.observe(this, Observer {
            commentsAdapter.loadMoreFailed()
        })

        // Count changes rebuild the tab titles so getTitleView reads the new numbers.
        viewModel.likesCountLive.observe(this, Observer {
            tab_indicator.navigator.notifyDataSetChanged()
        })

        viewModel.commentsCountLive.observe(this, Observer {
            tab_indicator.navigator.notifyDataSetChanged()
        })

        // A posted comment switches to the comments tab, is inserted at the top and scrolled into
        // view.
        viewModel.newComment.observe(this, Observer { comment ->
            viewPager.currentItem = 1
            commentsAdapter.addItem(comment, 0)
            commentRecycler.scrollToPosition(0)
        })

        viewModel.deletedCommentId.observe(this, Observer { id ->
            commentsAdapter.clear()
            val index = commentsAdapter.indexOf { it.id() == id }
            if (index != -1) {
                commentsAdapter.removeAt(index)
            }
        })

        // The pair holds a success flag and the new like; the button, disabled by the click
        // handler, is re-enabled either way. Success prepends the like; failure resets the
        // animation to unliked.
        viewModel.likeState.observe(this, Observer {
            btn_like.isEnabled = true
            if (it.first) {
                likesAdapter.addItem(it.second, 0)
                likeRecycler.scrollToPosition(0)
            } else {
                btn_like.cancelAnimation()
                btn_like.progress = 0f
            }
        })
    }

    override fun initListener() {
        btn_back.setOnClickListener { onBackPressed() }
        btn_like.setOnClickListener {
            // Already-liked feeds only show a toast; otherwise the like is sent, the animation
            // plays and the button stays disabled until likeState reports back.
            if (viewModel.feedDetail.liked() == true) {
                showShort("不允许重复点赞")
            } else {
                viewModel.toggleLike()
                btn_like.playAnimation()
                btn_like.isEnabled = false
            }
        }
        btn_share.setOnClickListener {
            shareHelper.show(this, ShareDialogFragment.ShareData(
                    viewModel.feedDetail.id(),
                    viewModel.feedDetail.share_title(),
                    viewModel.feedDetail.share_content(),
                    viewModel.feedDetail.share_cover(),
                    viewModel.feedDetail.share_url()
            ))
        }

        // Captures the tab position now, then after 300 ms scrolls comments to the top and moves
        // content so the tab top sits at the input's top line; sendComment gets null instead of a
        // comment to reply to.
        btn_comment.setOnClickListener {
            val tabLocation = Rect()
            tab_indicator.getGlobalVisibleRect(tabLocation)
            it.postDelayed({
                commentRecycler.scrollToPosition(0)
                adjustScroll(tabLocation.top - emoticonInput.getTopLine(), null)
            }, 300)
            viewModel.sendComment(emoticonInput, null)
        }

        commentsAdapter.setOnItemClickListener { adapter, view, position ->
            val tabLocation = Rect()
            tab_indicator.getGlobalVisibleRect(tabLocation)
            // Row bottom within its list plus the tab bottom on screen gives the row's screen
            // bottom; example: 400 + 300 = 700, and an input top line of 600 makes adjustScroll
            // move 100. The tapped comment goes to sendComment as the reply target.
            val viewLocation = view.bottom + tabLocation.bottom
            view.postDelayed({
                adjustScroll(viewLocation - emoticonInput.getTopLine(), view)
            }, 300)
            viewModel.sendComment(emoticonInput, adapter.data[position])
        }

        // Long-press confirms through deleteDialog, then deletes the comment at that position by
        // its id.
        commentsAdapter.setOnItemLongClickListener { adapter, _, position ->
            deleteDialog.show(this) {
                viewModel.deleteComment(adapter.data[position].id())
            }
        }

        mediaLayout.setOnClickImageListener { media, pos ->
            ImagePreviewActivity.startPreview(this, mediaLayout, media.pics_original()!!,
                    pos, media.pics()!!)
        }

        // Video taps start RiseClubVideoPlayer with the tapped thumbnail view as viewPosition.
        mediaLayout.setOnClickVideoListener { media, imageView ->
            RiseClubVideoPlayer.builder().apply {
                videoId = media.vid()
                videoThumb = media.cover()
                viewPosition = imageView
            }.start(this@RiseClubDetailActivity)
        }

        // Retries resume paging after the last loaded item.
        likesAdapter.onRetry {
            viewModel.loadLikes(likesAdapter.lastItem())
        }

        commentsAdapter.onRetry {
            viewModel.loadComments(commentsAdapter.lastItem())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Activity results are also forwarded to UMShareAPI for sharing started from btn_share.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        val feedDetail = viewModel.feedDetail
        // Posts event 1005 with the current feed before closing; btn_back also goes through here.
        EventBus.post(1005, feedDetail)
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the EventBus subscription made in initBundle, so feedDelete stops receiving events.
        EventBus.unregister(this)
    }

}
