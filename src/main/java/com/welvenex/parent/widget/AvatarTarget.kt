/*
 * Receives one Glide bitmap load for an avatar URL and stores it in the owning FeedLikeView's
 * cache under that URL, redrawing the view.
 */
package com.welvenex.parent.widget

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.welvenex.parent.room.entity.ParentUser

class AvatarTarget(
    private val key: String,
    width: Int,
    height: Int,
    private val view: FeedLikeView,
    user: ParentUser?
) : CustomTarget<Bitmap>(width, height) {

    override fun onLoadCleared(placeholder: Drawable?) {
        // Storing null keeps the key, so setLikes requests that avatar again.
        view.avatarBitmaps[key] = null
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        view.avatarBitmaps[key] = resource
        view.invalidate()
    }

}
