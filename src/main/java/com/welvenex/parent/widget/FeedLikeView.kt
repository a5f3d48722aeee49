/*
 * Draws an overlapping row of up to nine small avatars for the users who liked an item, or a
 * placeholder image when the list is empty. setLikes replaces the list, prunes avatarBitmaps to
 * the URLs still in use and starts a circle-cropped Glide load for each missing one. Each
 * AvatarTarget writes its bitmap back into that map and invalidates the view. onDraw uses a cached
 * avatar when there is one and otherwise a role or default icon.
 */
package com.welvenex.parent.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import app.common.GlideApp
import app.common.GlideRequestBuilder
import app.time.dpToPx
import app.time.dpToPxInt
import auth.fragment.Like
import auth.type.UserRoleEnum
import com.welvenex.parent.R
import com.welvenex.parent.room.entity.ParentUser

class FeedLikeView(
    context: Context?,
    attrs: AttributeSet?
) : View(context, attrs) {

    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val glideRequest: GlideRequestBuilder by lazy {
        GlideApp.with(this)
    }

    private val likes = mutableListOf<Like>()

    private var parentUser: ParentUser? = null

    private var likeCount: Int = 0

    /**
     * Maps avatar URL to bitmap; a null value means not loaded yet or cleared, and onDraw then
     * falls back to an icon.
     */
    internal var avatarBitmaps = hashMapOf<String?, Bitmap?>()

    private val emptyBitmapRect = Rect()
    private val emptyDstRect = Rect()


    private val avatarSrcRect = Rect()
    private val avatarDstRect = Rect()


    private val emptyBitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_like_empty)

    var roleBitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_like_vip)
    var defaultBitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_like_default)

    init {
        emptyBitmapRect.set(0, 0, emptyBitmap.width, emptyBitmap.height)

    }

    fun setLikes(likes: List<Like>?, parentUser: ParentUser?, likeCount: Int?) {
        this.likes.clear()
        this.likeCount = likeCount ?: 0
        this.parentUser = parentUser

        if (likes != null)
            this.likes.addAll(likes)

        // keep only the cached avatars that still belong to one of the likes
        val avatarList = avatarBitmaps.filterTo(LinkedHashMap()) {
            likes?.any { like ->
                (if (like.id().toString() == parentUser?.id) {
                    parentUser?.avatar
                } else {
                    like.avatar()
                }) == it.key
            } ?: false
        }
        avatarBitmaps = avatarList

        (likes ?: emptyList()).forEach {
            val avatar = if (it.id().toString() == parentUser?.id) parentUser?.avatar else it.avatar()
            // Two likes sharing a URL both start a load here, since the map fills only when a load
            // completes.
            if (!avatar.isNullOrBlank() && avatarBitmaps[avatar] == null) {
                glideRequest.asBitmap()
                    .load(avatar)
                    .circleCrop()
                    .into(AvatarTarget(avatar, 18.dpToPxInt(), 18.dpToPxInt(), this, parentUser))
            }
        }

        invalidate()
    }

    /**
     * A count of 0 gives one caption, 1 to 9 another, and anything else puts the count in the
     * text, e.g. 12 yields a caption containing 12.
     */
    fun getLikeText() = if (0 == likeCount) {
        "～快来点赞哦～"
    } else if (1 <= likeCount && 9 >= likeCount) {
        "觉得很赞!"
    } else {
        "等${likeCount}人觉得很赞!"
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        if (likes.isEmpty()) {
            canvas?.drawBitmap(emptyBitmap, emptyBitmapRect, emptyDstRect, paint)
        }

        // up to nine avatars, drawn from the right so that earlier likes lie on top
        for ((index, like) in likes.take(9).reversed().withIndex()) {
            // Slots count from the left: with three likes, loop indices 0, 1, 2 give slots 2, 1,
            // 0, so slot 0 is drawn last and lies over its neighbour.
            val currentIndex = likes.take(9).size - index - 1

            paint.color = Color.WHITE
            // A 22dp white circle sits behind each 18dp avatar, which is drawn 2dp in from the
            // circle's left edge.
            canvas?.drawCircle(16.dpToPxInt() * currentIndex + 11.dpToPxInt().toFloat(), measuredHeight / 2f, 11.dpToPxInt().toFloat(), paint)

            var currentBitmap = when {
                // PARENT and STUDENT roles both get roleBitmap.
                like.roles()?.contains(UserRoleEnum.PARENT) == true -> roleBitmap
                like.roles()?.contains(UserRoleEnum.STUDENT) == true -> roleBitmap
                else -> defaultBitmap
            }

            val currentAvatar = if (like.id().toString() == parentUser?.id) parentUser?.avatar else like.avatar()
            if (avatarBitmaps[currentAvatar] != null) {
                currentBitmap = avatarBitmaps[currentAvatar]
            }

            avatarSrcRect.set(0, 0, currentBitmap!!.width, currentBitmap.height)
            avatarDstRect.set(2.dpToPxInt() + 16.dpToPxInt() * currentIndex, 2.dpToPxInt(), 20.dpToPxInt() + 16.dpToPxInt() * currentIndex, 20.dpToPxInt())
            canvas?.drawBitmap(currentBitmap, avatarSrcRect, avatarDstRect, paint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // The placeholder spans 2dp to 69dp across and 21dp tall, centred on the measured height.
        emptyDstRect.set(2.dpToPxInt(), measuredHeight / 2 - dpToPx(10.5f), 69.dpToPxInt(), measuredHeight / 2 + dpToPx(10.5f))
    }

}
