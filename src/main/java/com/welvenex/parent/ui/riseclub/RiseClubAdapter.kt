/*
 * Binds each feed item in a RecyclerView: the author header, content with emoticons, media, likes
 * and a short list of comment rows. Liking and commenting show the change on screen first, send an
 * authenticated GraphQL mutation, and then write the result back into mData. The signed-in parent
 * comes from Room LiveData observed on the owner, and each change rebinds every row, because like
 * text and comment names depend on that user. One emoticon input is shared by all rows; its unsent
 * text is kept in commentDrafts, keyed by feed id or comment id. showCommentInput opens the input,
 * onSend posts the mutation, and its onResponse rebuilds the item through setData.
 */
package com.welvenex.parent.ui.riseclub

import android.graphics.Color
import android.graphics.Rect
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.common.ImageLoader
import app.common.getColor
import app.graphql.ResponseCallback
import app.graphql.requestAuth
import app.lifecycle.ToastUtils
import app.rxbus.EventBus
import app.time.dpToPxInt
import app.time.formatSmartDateTime
import app.verifycode.BoldSpan
import auth.CommentFeedMutation
import auth.FeedListQuery
import auth.LikeFeedMutation
import auth.fragment.Comment
import auth.fragment.Like
import auth.type.FeedCommentInput
import auth.type.UserRoleEnum
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.netease.nim.uikit.business.session.emoji.MoonUtil
import com.welvenex.parent.R
import com.welvenex.parent.app.RiseApp
import com.welvenex.parent.room.RiseDatabase
import com.welvenex.parent.room.entity.ParentUser
import com.welvenex.parent.ui.ImagePreviewActivity
import com.welvenex.parent.widget.EmoticonInputView
import com.welvenex.parent.widget.FeedLikeView

/**
 * The owner is used only in init, to tie the observation of the current parent user to its
 * lifecycle.
 */
class RiseClubAdapter(owner: LifecycleOwner) :
    BaseQuickAdapter<FeedListQuery.Item, BaseViewHolder>(R.layout.feed_list_item_layout) {

    /**
     * Stays null until the Room LiveData first emits. Until then an optimistic like is built with
     * id 0, and no comment author is matched as the current user.
     */
    private var currentUser: ParentUser? = null
    /**
     * Created on first use and shared by every row. Its topLine is the screen y that the scroll
     * steps in convert and bindComments line rows up against.
     */
    private val emoticonInput by lazy {
        EmoticonInputView(mContext)
    }
    /**
     * Lives in the adapter rather than in a holder, so a draft outlasts recycling and rebinding.
     * An entry is removed only after a successful send.
     */
    private val commentDrafts = hashMapOf<String, String>()

    init {
        val parentDao = RiseDatabase.getInstance(RiseApp.getInstance()).parentDao()
        parentDao.getParentUser().observe(owner, Observer {
            currentUser = it
            // A full rebind is needed because the like text and each comment's name and avatar are
            // worked out from currentUser.
            notifyDataSetChanged()
        })
    }

    /**
     * Runs on every bind of a recycled holder, so it resets each listener and each piece of view
     * state it touches.
     */
    override fun convert(helper: BaseViewHolder, item: FeedListQuery.Item) {
        helper.itemView.apply {
            val lp = this.layoutParams
            lp as RecyclerView.LayoutParams
            // The first row gets a 7dp top margin and every later row gets -8dp, which pulls it up
            // under the row above. At density 2 that is 14px and -16px.
            lp.topMargin = if (helper.adapterPosition == 0) {
                7.dpToPxInt()
            } else {
                (-8).dpToPxInt()
            }
            this.layoutParams = lp
        }

        val author = item.author()
        helper.setText(R.id.text_teacher, author?.nickname())
        with(helper.getView<TextView>(R.id.text_teacher)) {
            paint.isFakeBoldText = true
        }
        ImageLoader.with(RiseApp.getInstance()).load(author?.avatar()).circleCrop()
            .placeholder(R.drawable.ic_group_default)
            .into(helper.getView<ImageView>(R.id.avatar))

        // In BaseQuickAdapter, setGone(id, true) makes the view visible and false makes it gone,
        // so a null or blank content hides the text.
        if (item.content().isNullOrBlank()) {
            helper.setGone(com.netease.nim.uikit.R.id.text_content, false)
        } else {
            helper.setGone(com.netease.nim.uikit.R.id.text_content, true)
            MoonUtil.identifyFaceExpression(
                mContext,
                helper.getView(com.netease.nim.uikit.R.id.text_content),
                item.content(),
                Color.WHITE
            )
        }
        helper.getView<TextView>(R.id.text_time).text = item.created_at().formatSmartDateTime()

        helper.getView<MediaLayout>(R.id.media_layout).apply {
            bind(item.fragments().media())
            // Image taps pass the RecyclerView and this row's position so the preview can find its
            // source view. Both the original and small picture lists are asserted non-null.
            setOnClickImageListener { data, pos ->
                val viewRef = recyclerView to helper.adapterPosition
                val previewData = data.pics_original()!!
                val smallData = data.pics()!!
                ImagePreviewActivity.startPreviewFromRecycler(
                    mContext, viewRef, previewData, pos, smallData
                )
            }
            // Video taps pass the tapped view as the start position of the player.
            setOnClickVideoListener { data, v ->
                RiseClubVideoPlayer.newBuilder().apply {
                    this.setVideoId(data.vid())
                    this.setVideoThumb(data.cover())
                    this.setViewPosition(v)
                }.start(mContext)
            }
        }

        // Taps on more_detail go to the adapter's child-click listener and are not handled here.
        helper.addOnClickListener(R.id.more_detail)

        // This local is captured by the click listener and the callbacks, so it lasts only for
        // this bind. A rebind starts again from item.liked().
        var liked = item.liked()
        // A mutable copy, so the optimistic insert and its rollback never touch the item's own
        // list.
        val likes = item.likes()?.toMutableList() ?: mutableListOf()
        bindLikes(helper, item.liked(), item.likesCount(), likes)
        helper.getView<LottieAnimationView>(R.id.btn_like).apply {
            speed = 1.5f
        }
        helper.setEnabled(R.id.btn_like, true)
        helper.getView<View>(R.id.btn_like).setOnClickListener {
            // 如果已经点过这个赞了，不允许再点
            if (liked == true) {
                ToastUtils.showLong("不允许重复点赞")
                return@setOnClickListener
            }

            // Set before the request, together with disabling the button, so a second tap while
            // the call is in flight is rejected by the guard above.
            liked = true
            helper.setEnabled(R.id.btn_like, false)
            helper.getView<LottieAnimationView>(R.id.btn_like).apply {
                playAnimation()
            }
            // The local like mirrors the current parent, with id 0 when no user has loaded yet.
            val newLike = Like.builder()
                .__typename("User")
                .id(currentUser?.id?.toInt() ?: 0)
                .name(currentUser?.name)
                .avatar(currentUser?.avatar)
                .nickname(currentUser?.nickname)
                .roles(listOf(UserRoleEnum.PARENT))
                .build()
            val like = FeedListQuery.Like(
                "FeedListQuery.Like",
                FeedListQuery.Like.Fragments.builder().like(newLike).build()
            )
            likes.add(0, like)
            // 如果点了赞，就要更新界面
            bindLikes(helper, null, (item.likesCount() ?: 0) + 1, likes)

            val call = LikeFeedMutation.builder()
                .id(item.id())
                .undo(false)
                .build()

            requestAuth(call, object : ResponseCallback<LikeFeedMutation.Data>() {
                override fun onServerError(code: Int, msg: String): Boolean {
                    // For codes -1000 and -1001 the feed id is posted on the EventBus with 1006
                    // before the default handling runs.
                    if (code == -1000 || code == -1001) {
                        EventBus.instance.post(
                            1006,
                            item.id()
                        )
                    }
                    return super.onServerError(code, msg)
                }

                override fun onErrorMessage(message: String): Boolean {
                    // Rollback undoes every optimistic step: the flag, the inserted like, the
                    // disabled button and the animation. The count shown goes back to the item's
                    // original value.
                    liked = false
                    likes.remove(like)
                    helper.setEnabled(R.id.btn_like, true)
                    helper.getView<LottieAnimationView>(R.id.btn_like).apply {
                        cancelAnimation()
                    }
                    bindLikes(
                        helper,
                        liked,
                        item.likesCount(),
                        likes
                    )
                    return super.onErrorMessage(message)
                }

                // The rebuilt item takes the server's liked flag and count, plus the local likes
                // list. It is stored in mData without a notify, so the row keeps its current look
                // until it is next bound.
                override fun onResponse(data: LikeFeedMutation.Data?) {
                    helper.setEnabled(R.id.btn_like, true)
                    liked = data?.feedLike()?.liked()
                    val posItem = item
                        .toBuilder()
                        .liked(liked)
                        .likesCount(data?.feedLike()?.likesCount())
                        .likes(likes)
                        .build()
                    // The data index is looked up by feed id, because the holder may be showing
                    // another feed by now.
                    val index = mData.indexOfFirst { it.id() == item.id() }
                    if (index >= 0) {
                        mData[index] = posItem
                    }
                }
            })
        }

        helper.setText(R.id.comment_num, item.commentsCount()?.toString())
        helper.getView<View>(R.id.comment).setOnClickListener {
            // The input opens first. After 300ms the list scrolls by the comment container's
            // screen y minus topLine, so the container's top meets the input. For example, y 900
            // and topLine 600 scroll by 300.
            showCommentInput(helper, item)
            it.postDelayed({
                val location = IntArray(2)
                helper.itemView.getLocationOnScreen(location)
                helper.getView<View>(R.id.comment_container).getLocationOnScreen(location)
                val bottom = location[1]
                recyclerView.scrollBy(0, bottom - emoticonInput.topLine)
            }, 300)
        }

        bindComments(helper, item)
    }

    /**
     * Reuses the container's children across binds. It trims or adds views until their number
     * equals showNumber, then fills the first comments.size of them. With 3 comments the fourth
     * child is the text row and is left as it is.
     */
    private fun bindComments(helper: BaseViewHolder, item: FeedListQuery.Item) {
        val commentContainer = helper.getView<LinearLayout>(R.id.comment_container)
        val comments = item.comments()?.map {
            it.fragments().comment()
        }
        helper.setVisible(R.id.comment_arrow, !comments.isNullOrEmpty())
        if (comments.isNullOrEmpty()) {
            commentContainer.removeAllViews()
        } else {
            // 三条评论时末尾多一行“查看全部”
            val showNumber = if (comments.size == 3) 4 else comments.size
            // Examples: 2 comments give 2 rows, 3 give 4 rows, and 5 give 5 rows with no extra
            // row.
            if (commentContainer.childCount > showNumber) {
                // 删除多余的子view
                commentContainer.removeViews(
                    showNumber,
                    commentContainer.childCount - showNumber
                )
            } else if (commentContainer.childCount < showNumber) {
                val subNumber = showNumber - commentContainer.childCount
                repeat(subNumber) {
                    // The text row is added only as the last view added while showNumber is 4.
                    // Going from 3 comments to 2 trims it away, because it is always the last
                    // child.
                    if (it == subNumber - 1 && showNumber == 4) {
                        commentContainer.addView(TextView(mContext).apply {
                            text = "查看全部"
                            gravity = Gravity.CENTER
                            setTextColor(getColor(R.color.colorPrimaryDark))
                            setBackgroundResource(R.drawable.feed_comment_bg_bottom)
                        }, LinearLayout.LayoutParams.MATCH_PARENT, 44.dpToPxInt())
                    } else {
                        val view = mLayoutInflater.inflate(
                            R.layout.feed_comment_item,
                            commentContainer,
                            false
                        )
                        commentContainer.addView(view)
                    }
                }
            }
            comments.forEachIndexed { index, comment ->
                val commentView = commentContainer.getChildAt(index)
                val author = comment.author()
                // Rows before the last shown child get the middle background and the last one gets
                // the bottom background. With 3 comments all three use the middle one and the text
                // row uses the bottom one.
                if (index < showNumber - 1) {
                    commentView.setBackgroundResource(R.drawable.feed_comment_bg_center)
                } else {
                    commentView.setBackgroundResource(R.drawable.feed_comment_bg_bottom)
                }

                // The author id is turned into a string and compared with the stored user id. For
                // a match, the name and avatar come from the local user rather than from the
                // comment.
                if (author?.id().toString() == currentUser?.id) {
                    commentView.findViewById<TextView>(R.id.text_name).text = currentUser?.nickname
                    commentView.findViewById<TextView>(R.id.text_name).paint.isFakeBoldText = true
                    ImageLoader.with(RiseApp.getInstance()).load(currentUser?.avatar).circleCrop()
                        .placeholder(R.drawable.ic_comment_default)
                        .into(commentView.findViewById<ImageView>(R.id.avatar))
                } else {
                    commentView.findViewById<TextView>(R.id.text_name).text = author?.nickname()
                    commentView.findViewById<TextView>(R.id.text_name).paint.isFakeBoldText = true
                    // The placeholder is chosen in order: parent role, then missing author, then
                    // student role. An author with both parent and student roles gets the parent
                    // icon.
                    val drawableId = when {
                        author?.roles()?.contains(UserRoleEnum.PARENT) == true -> R.drawable.ic_comment_default
                        author == null -> R.drawable.ic_group_default
                        author.roles()?.contains(UserRoleEnum.STUDENT) == true -> R.drawable.ic_role_tag_student
                        else -> R.drawable.ic_group_default
                    }
                    ImageLoader.with(RiseApp.getInstance()).load(author?.avatar()).circleCrop()
                        .placeholder(drawableId)
                        .into(commentView.findViewById<ImageView>(R.id.avatar))
                }
                commentView.findViewById<TextView>(R.id.text_time).text =
                    comment.created_at().formatSmartDateTime()

                // With 3 or more comments every divider shows. Otherwise only the last comment's
                // divider is hidden, and it still takes up its space.
                commentView.findViewById<View>(com.netease.nim.uikit.R.id.line).visibility = if (comments.size >= 3
                    || index != comments.size - 1
                ) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }

                if (comment.replyauthor() == null) {
                    MoonUtil.identifyFaceExpression(
                        commentContainer.context,
                        commentView.findViewById(com.netease.nim.uikit.R.id.text_content),
                        comment.content(),
                        Color.WHITE,
                        0.45f
                    )
                } else {
                    // The reply prefix before the nickname is two characters long, so the colour
                    // and bold spans start at 2 and run for the nickname's length. A 4-character
                    // nickname covers [2, 6).
                    val innerText = MoonUtil.makeSpannableStringTags(
                        commentContainer.context,
                        "回复${comment.replyauthor()?.nickname()}:${comment.content()}",
                        0.45f,
                        Color.WHITE
                    )
                    innerText.setSpan(
                        ForegroundColorSpan(Color.parseColor("#180438")),
                        2,
                        2 + (comment.replyauthor()?.nickname()?.length ?: 0),
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                    innerText.setSpan(
                        BoldSpan(),
                        2,
                        2 + (comment.replyauthor()?.nickname()?.length ?: 0),
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                    commentView.findViewById<TextView>(com.netease.nim.uikit.R.id.text_content).text = innerText
                }

                // The scroll is scheduled before the input opens but runs 300ms later. It puts
                // this comment's bottom edge at the input's topLine.
                commentView.setOnClickListener {
                    commentView.postDelayed({
                        val location = IntArray(2)
                        commentView.getLocationOnScreen(location)
                        val bottom = location[1]
                        recyclerView.scrollBy(0, bottom + commentView.height - emoticonInput.topLine)
                    }, 300)
                    // Passing the comment makes the input a reply to it.
                    showCommentInput(helper, item, comment)
                }

            }
        }
    }

    private fun showCommentInput(
        helper: BaseViewHolder,
        item: FeedListQuery.Item,
        comment: Comment? = null
    ) {
        // The builder is filled here but gets its content only in onSend, from the text sent.
        val commentBuilder = FeedCommentInput.builder()
        val guideText: String
        // Drafts are keyed by feed id for a new comment and by comment id for a reply, so the two
        // never share text.
        var draftKey = item.id()
        if (comment != null) {
            commentBuilder.reply(true)
                .reply_to(comment.id())
            guideText = "回复${comment.author()?.nickname()}:"
            draftKey = comment.id()
        } else {
            commentBuilder.fid(item.id())
            guideText = "说点什么吧!"
        }
        emoticonInput.showInput(guideText, commentDrafts[draftKey],
            object : EmoticonInputView.EmoticonInputListener {
                override fun onTextChanged(str: CharSequence?) {
                    commentDrafts[draftKey] = str.toString()
                }

                override fun onEmptySend() {
                    ToastUtils.showLong("请输入评论内容")
                }

                override fun onSend(str: String) {
                    val call = CommentFeedMutation.builder()
                        .comment(commentBuilder.content(str).build())
                        .build()
                    requestAuth(call, object : ResponseCallback<CommentFeedMutation.Data>() {
                        override fun onServerError(code: Int, msg: String): Boolean {
                            if (code == -1000 || code == -1001) {
                                EventBus.instance.post(
                                    1006,
                                    item.id()
                                )
                            }
                            return super.onServerError(code, msg)
                        }

                        // The item is found by id rather than by holder position, because rows may
                        // have moved or been recycled while the request was out.
                        override fun onResponse(data: CommentFeedMutation.Data?) {
                            commentDrafts.remove(draftKey)
                            val index = mData.indexOfFirst { it.id() == item.id() }
                            if (index < 0) return
                            val newComments =
                                mData[index].comments()
                                    ?.toMutableList()
                                    ?: mutableListOf()
                            val newComment = data?.createFeedComment()?.fragments()!!.comment()
                            newComments.add(
                                0,
                                FeedListQuery.Comment.builder()
                                    .__typename("Comment")
                                    .fragments { it.comment(newComment) }
                                    .build()
                            )
                            // The new comment goes first, and once the list passes three the entry
                            // at index 3 is dropped. Three existing comments become 4, then 3
                            // again, so the row keeps its view-all line.
                            if (newComments.size > 3) {
                                newComments.removeAt(3)
                            }

                            val posItem = mData[index]
                            if (posItem != null) {
                                val newItem = posItem
                                    .toBuilder()
                                    .commentsCount((posItem.commentsCount() ?: 0) + 1)
                                    .comments(newComments)
                                    .build()
                                // setData replaces the item and rebinds the row, showing the added
                                // comment and the count raised by one.
                                setData(index, newItem)
                            }

                            val rect = Rect()
                            helper.getView<View>(R.id.comment_container).getLocalVisibleRect(rect)
                            // A top above 0 from getLocalVisibleRect means the container's top is
                            // clipped, so the list scrolls back by that amount to show it.
                            if (rect.top > 0) {
                                recyclerView.smoothScrollBy(0, -rect.top)
                            }
                        }
                    })
                }
            })
    }

    /**
     * Updates the count, the Lottie state and the like summary. A null liked leaves the animation
     * progress unchanged, while true and false jump to its end or start.
     */
    private fun bindLikes(
        helper: BaseViewHolder,
        liked: Boolean?,
        likesCount: Int?,
        likes: List<FeedListQuery.Like>
    ) {
        helper.setText(R.id.like_num, likesCount?.toString())
        if (liked == true) {
            helper.getView<LottieAnimationView>(R.id.btn_like).apply {
                progress = 1.0f
            }
        } else if (liked == false) {
            helper.getView<LottieAnimationView>(R.id.btn_like).apply {
                progress = 0.0f
            }
        }
        val feedLikeView = helper.getView<FeedLikeView>(R.id.feed_like)
        feedLikeView.setLikes(likes.map {
            it.fragments().like()
        }, currentUser, likesCount)
        // The summary text is read back from FeedLikeView after setLikes, so it reflects the list,
        // the current user and the count just passed in.
        helper.setText(R.id.like_content, feedLikeView.getLikeText())
    }
}
