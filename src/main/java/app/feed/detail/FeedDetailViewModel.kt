/*
 * Backs a feed detail screen. It starts from a Feed that the factory parses from the intent's JSON
 * and seeds the like and comment lists with a first-page cursor built from the feed's counts.
 * Sending, deleting and liking each call requestAuth, then rebuild the local feedDetail copy and
 * post counts and one-shot results for the screen to apply. The paging loaders read the current
 * cursor and post the next page with an advanced cursor. The cached parent user is observed from
 * init until onCleared, and toggleLike relies on that value to decide whether anyone is logged in.
 */
package app.feed.detail

import android.content.Intent
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.graphql.BaseViewModel2
import app.graphql.ResponseCallback
import app.graphql.bindToLifecycle
import app.graphql.requestAuth
import app.lifecycle.ToastUtils
import app.rxbus.EventBus
import app.time.SingleLiveEvent
import app.time.createLiveData
import app.time.createLiveDataWith
import app.time.postOrSet
import auth.CommentFeedMutation
import auth.DeleteCommentMutation
import auth.FeedCommentsQuery
import auth.FeedDetailQuery
import auth.FeedDetailQuery.Feed
import auth.FeedLikesQuery
import auth.LikeFeedMutation
import auth.fragment.Comment
import auth.fragment.Cursor
import auth.fragment.Like
import auth.type.FeedCommentInput
import auth.type.UserRoleEnum
import com.google.gson.Gson
import com.welvenex.parent.app.RiseApp
import com.welvenex.parent.room.RiseDatabase
import com.welvenex.parent.room.entity.ParentUser
import com.welvenex.parent.widget.EmoticonInputView

class FeedDetailViewModel(feedDetail: Feed) : BaseViewModel2() {

  /**
   * Replaced by a rebuilt copy after each successful mutation, so later rebuilds start from a list
   * that already holds earlier additions and removals; it is not observable itself.
   */
  var feedDetail: Feed = feedDetail
  /**
   * Set only by the observer registered in init; it stays null until the database emits a parent,
   * and toggleLike treats null as logged out.
   */
  var currentUser: ParentUser? = null
  private val parentUser = RiseDatabase.getDatabase(RiseApp.instance).parentDao().loadParent()
  private lateinit var parentObserver: Observer<ParentUser?>

  /**
   * Seeded from the feed's own counts and overwritten by mutation and paging responses, so it may
   * be null when the server omits a count.
   */
  val commentsCount = createLiveDataWith<Int?>(feedDetail.commentsCount())
  val likesCount = createLiveDataWith<Int?>(feedDetail.likesCount())
  /**
   * Pairs the paging cursor with one page of items; loadLikes and loadComments read the cursor's
   * currentPage from here and do nothing while it is unset.
   */
  val likes = createLiveData<Pair<Cursor?, List<Like?>?>>()
  val comments = createLiveData<Pair<Cursor?, List<Comment?>?>>()

  /**
   * Fired with call() when a page request reports an error message, so the screen can stop its
   * load-more state once.
   */
  val likesLoadMore = SingleLiveEvent<Unit>()
  val commentsLoadMore = SingleLiveEvent<Unit>()
  /**
   * First is success; (false, null) means not logged in or a failed request, and (true, like)
   * carries the locally built like.
   */
  val likeState = createLiveData<Pair<Boolean, Like?>>()
  val newComment = createLiveData<Comment>()
  val deletedComment = createLiveData<String>()
  /**
   * Keyed by the feed id for top-level comments or by the replied comment's id, and an entry is
   * dropped only after a successful send.
   */
  private val commentDrafts = HashMap<String, String>()

  // The names the detail screen reads.
  val likesCountLive get() = likesCount
  val commentsCountLive get() = commentsCount
  val likesLive get() = likes
  val commentsLive get() = comments
  val likesLoadFailed get() = likesLoadMore
  val commentsLoadFailed get() = commentsLoadMore
  val deletedCommentId get() = deletedComment

  init {
    val likesTotal = feedDetail.likesCount() ?: 0
    // The cursor assumes 10 items per page and uses a strict comparison, so 25 likes give hasPages
    // true while exactly 10 give false.
    val likesHavePages = likesTotal > 10
    val commentsTotal = feedDetail.commentsCount() ?: 0
    val commentsHavePages = commentsTotal > 10
    val likesCursor = Cursor.builder().__typename("PaginationCursor")
      .total(likesTotal).perPage(10).hasPages(likesHavePages).currentPage(1).build()
    val commentsCursor = Cursor.builder().__typename("PaginationCursor")
      .total(commentsTotal).perPage(10).hasPages(commentsHavePages).currentPage(1).build()
    // build init likes & comments
    likes.postOrSet(likesCursor to feedDetail.likes()?.map { it.fragments().like() })
    comments.postOrSet(commentsCursor to feedDetail.comments()?.map { it.fragments().comment() })
    // 监听用户信息缓存
    parentObserver = object : Observer<ParentUser?> {
      override fun onChanged(user: ParentUser?) {
        currentUser = user
      }
    }
    // observeForever has no lifecycle owner, so onCleared must remove this observer, or the
    // database source would keep the ViewModel reachable.
    parentUser.observeForever(parentObserver)
  }

  override fun onCleared() {
    parentUser.removeObserver(parentObserver)
    super.onCleared()
  }

  /**
   * ViewModel Factory may be used to create a ViewModel with arguments.
   */
  class ViewModelFactory(intent: Intent) : ViewModelProvider.Factory {
    /**
     * Parsed once when the factory is built, from the JSON string stored under the "detail" extra.
     */
    private val feedDetail: Feed = Gson().fromJson(intent.getStringExtra("detail"), Feed::class.java)

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
      // Reflection needs the requested class to have a public constructor that takes exactly a
      // Feed; otherwise getConstructor throws.
      return modelClass.getConstructor(Feed::class.java).newInstance(feedDetail)
    }
  }

  /**
   * Send comments for feed
   * @param emoticonInputView for input text
   * @param comment null to comment on the feed, not-null to reply to that comment.
   */
  fun sendComment(emoticonInputView: EmoticonInputView, comment: Comment?) {
    // The listener below captures this builder; content is set on it at each send, while the feed
    // or reply fields stay as chosen here.
    val builder = FeedCommentInput.builder()
    val hint: String
    val draftId: String
    if (comment == null) {
      builder.fid(feedDetail.id())
      hint = "说点什么吧!"
      draftId = feedDetail.id()
    } else {
      builder.reply(true).reply_to(comment.id())
      hint = "回复${comment.author()?.nickname()}:"
      draftId = comment.id()
    }
    // Prefills the input with any saved draft for this target, so switching between the feed and
    // different replies keeps each text apart.
    emoticonInputView.showInput(hint, commentDrafts[draftId], object : EmoticonInputView.EmoticonInputListener {
      override fun onTextChanged(text: CharSequence?) {
        commentDrafts[draftId] = text.toString()
      }
      override fun onEmptySend() {
        ToastUtils.showLong("请输入评论内容")
      }
      override fun onSend(content: String) {

        val createFeedComment = CommentFeedMutation.builder().comment(builder.content(content).build()).build()
        requestAuth(createFeedComment, object : ResponseCallback<CommentFeedMutation.Data>() {
          override fun onServerError(code: Int, description: String): Boolean {
            // Codes -1000 and -1001 also post event 1006 with the feed id, then fall through to
            // the default handling.
            when (code) {
              -1000,
              -1001 -> {
                EventBus.instance.post(1006, feedDetail.id())
              }
            }
            return super.onServerError(code, description)
          }

          override fun onResponse(data: CommentFeedMutation.Data?) {
            // remove draft
            commentDrafts.remove(draftId)
            // comments +1
            commentsCount.postOrSet((commentsCount.value ?: 0) + 1)
            // update local cache
            val newComment = data?.createFeedComment()?.fragments()!!.comment()
            val newComments = feedDetail.comments()?.let {
              it.toMutableList()
            } ?: ArrayList()
            // Inserted at index 0 so the cached list has the newest comment first.
            newComments.add(0, FeedDetailQuery.Comment("FeedDetailQuery.Comment",
              FeedDetailQuery.Comment.Fragments.builder().comment(newComment).build()))
            feedDetail = feedDetail.toBuilder().commentsCount(commentsCount.value).comments(newComments).build()
            // refresh UI
            this@FeedDetailViewModel.newComment.postOrSet(newComment)
          }
        })
      }
    })
  }

  fun deleteComment(commentId: String) {
    val deleteMutation = DeleteCommentMutation.builder()
      .id(commentId).build()
    requestAuth(deleteMutation, object : ResponseCallback<DeleteCommentMutation.Data>() {
      override fun onServerError(code: Int, description: String): Boolean {
        when (code) {
          -1000,
          -1001 -> {
            EventBus.instance.post(1006, feedDetail.id())
          }
        }
        return super.onServerError(code, description)
      }

      override fun onResponse(data: DeleteCommentMutation.Data?) {
        // With an unknown count the default of 1 gives 0; otherwise, for example, 5 becomes 4.
        commentsCount.postOrSet((commentsCount.value ?: 1) - 1)
        // update local cache
        val newComments = feedDetail.comments()?.let {
          it.toMutableList()
        } ?: ArrayList()
        // indexOfFirst returns -1 when the comment is not in the cached list, such as one from a
        // later page; the list then stays unchanged while the count is still lowered.
        val index = newComments.indexOfFirst { it.fragments().comment().id() == commentId }
        if (index >= 0) newComments.removeAt(index)
        feedDetail = feedDetail.toBuilder().commentsCount(commentsCount.value).comments(newComments).build()
        // refresh UI
        deletedComment.postOrSet(commentId)
      }
    })
  }

  /**
   * Like this feed
   */
  fun toggleLike() {
    // if hasn't login interrupt
    if (currentUser == null) {
      // Stops before any request when no user has been loaded.
      likeState.postOrSet(false to null)
      return
    }
    // send like request
    val like = LikeFeedMutation.builder().id(feedDetail.id()).undo(false).build()
    requestAuth(like, object : ResponseCallback<LikeFeedMutation.Data>() {
      override fun onServerError(code: Int, description: String): Boolean {
        when (code) {
          -1000,
          -1001 -> {
            EventBus.instance.post(1006, feedDetail.id())
          }
        }
        return super.onServerError(code, description)
      }

      // A failure reported as a message is posted as (false, null) before the default handling
      // runs.
      override fun onErrorMessage(message: String): Boolean {
        likeState.postOrSet(false to null)
        return super.onErrorMessage(message)
      }

      override fun onResponse(data: LikeFeedMutation.Data?) {
        // update local cache
        val newLikes = feedDetail.likes()?.let {
          it.toMutableList()
        } ?: ArrayList()
        // 构建新点赞对象
        val newLike = Like.builder()
          .__typename("User")
          .id(currentUser?.id?.toInt() ?: 0)
          .name(currentUser?.name)
          .avatar(currentUser?.avatar)
          .nickname(currentUser?.nickname)
          .roles(listOf(UserRoleEnum.PARENT))
          .build()
        newLikes.add(0, FeedDetailQuery.Like("FeedDetailQuery.Like",
          FeedDetailQuery.Like.Fragments.builder().like(newLike).build()))
        // liked and likesCount come from the server's response, while the likes list gets the
        // locally built entry at its head.
        feedDetail = feedDetail.toBuilder()
          .liked(data?.feedLike()?.liked())
          .likesCount(data?.feedLike()?.likesCount())
          .likes(newLikes)
          .build()
        likesCount.postOrSet(data?.feedLike()?.likesCount())
        // refresh UI
        likeState.postOrSet(true to newLike)
      }
    })
  }

  fun loadComments(lastComment: Comment?) {
    val currentCursor = comments.value?.first ?: return
    // Captured before the request; the response then posts currentPage + 1, so page 1 becomes 2.
    val currentPage = currentCursor.currentPage()
    // A null lastComment leaves after unset; otherwise the query asks for comments following that
    // id.
    val commentsQuery = FeedCommentsQuery.builder().id(feedDetail.id()).after(lastComment?.id()).build()
    // bindToLifecycle(this) ties the request to this ViewModel's lifecycle.
    requestAuth(commentsQuery, object : ResponseCallback<FeedCommentsQuery.Data>() {
      override fun onServerError(code: Int, description: String): Boolean {
        when (code) {
          -1000,
          -1001 -> {
            ToastUtils.showLong(description)
            EventBus.instance.post(1006, feedDetail.id())
          }
        }
        return super.onServerError(code, description)
      }

      override fun onErrorMessage(message: String): Boolean {
        commentsLoadMore.call()
        // Returns true instead of delegating to super, unlike onServerError, after firing
        // commentsLoadMore.
        return true
      }

      override fun onResponse(data: FeedCommentsQuery.Data?) {
        // 刷新评论总数
        commentsCount.postOrSet(data?.feed()?.commentsCount())
        // refresh UI
        val current = comments.value?.first
        // Posts only the newly fetched page, not a merged list, so observers must append it; total
        // falls back to 0, and the cursor is null if none was set.
        comments.postOrSet(current?.toBuilder()
          ?.currentPage(currentPage + 1)
          ?.total(data?.feed()?.commentsCount() ?: 0)
          ?.build() to data?.feed()?.comments()?.map { it.fragments().comment() })
      }
    }).bindToLifecycle(this)
  }

  fun loadLikes(lastLike: Like?) {
    val currentCursor = likes.value?.first ?: return
    val currentPage = currentCursor.currentPage()
    // Like ids are integers, so the after value is their string form.
    val likesQuery = FeedLikesQuery.builder().id(feedDetail.id()).after(lastLike?.id()?.toString()).build()
    requestAuth(likesQuery, object : ResponseCallback<FeedLikesQuery.Data>() {
      override fun onServerError(code: Int, description: String): Boolean {
        when (code) {
          -1000,
          -1001 -> {
            ToastUtils.showLong(description)
            EventBus.instance.post(1006, feedDetail.id())
          }
        }
        return super.onServerError(code, description)
      }

      override fun onErrorMessage(message: String): Boolean {
        likesLoadMore.call()
        return true
      }

      override fun onResponse(data: FeedLikesQuery.Data?) {
        // 刷新点赞总数
        likesCount.postOrSet(data?.feed()?.likesCount())
        // refresh UI
        val current = likes.value?.first
        // Like the comment loader, this posts only the new page with the advanced cursor and the
        // server's total.
        likes.postOrSet(current?.toBuilder()
          ?.currentPage(currentPage + 1)
          ?.total(data?.feed()?.likesCount() ?: 0)
          ?.build() to data?.feed()?.likes()?.map { it.fragments().like() })
      }
    }).bindToLifecycle(this)
  }

}
