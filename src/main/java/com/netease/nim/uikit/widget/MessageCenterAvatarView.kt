/*
 * A 40 dp square avatar whose single image is centre-cropped and given 16 dp rounded corners by
 * Glide. loadBuddyAvatar and loadTeamAvatar turn an account id into an image URL through
 * NimUIKit's user-info or team provider. When the id is null or empty, they skip the provider and
 * use an empty string instead. Both then call url, which picks a placeholder by role. url adds a
 * new full-size image view on every call; there is no background layer here.
 */
package com.netease.nim.uikit.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import app.time.dpToPxInt
import com.netease.nim.uikit.R
import com.netease.nim.uikit.api.NimUIKit
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class MessageCenterAvatarView(context: Context,attributeSet: AttributeSet?=null)
    :FrameLayout(context,attributeSet){
    private val avatarSize = dpToPxInt(40)
    private val radius = dpToPxInt(16)
    init {
        layoutParams = LayoutParams(avatarSize, avatarSize)
        translationZ = 4f/* avatar + background */
    }

    fun loadBuddyAvatar(account: String?,isTeacher:Boolean=true) {
        val url=
                if ((account?.length?:0)>0) {
                    val userInfo = NimUIKit.getUserInfoProvider().getUserInfo(account)
                    // The provider may return no user info, and then the avatar URL passed on is
                    // null.
                    userInfo?.avatar
                }else
                    ""
        url(url,isTeacher)
    }

    fun loadTeamAvatar(account: String?) {
        val url=
                if ((account?.length?:0)>0) {
                    val team = NimUIKit.getTeamProvider().getTeamById(account)
                    // Team avatars always take the teacher branch with isTeam set, which selects
                    // the team placeholder.
                    team.icon
                }else
                    ""
        url(url,true,true)
    }

    fun url(imageUrl: String?,isTeacher:Boolean=true,isTeam:Boolean=false){

        val img = ImageView(context)
        // isTeam matters only for teachers. Non-teachers always get the parent placeholder.
        if (isTeacher)
        {
            if (isTeam)
                // CenterCrop runs before RoundedCorners, so the 16 dp corners are cut from the
                // already-squared bitmap.
                Glide.with(img).load(imageUrl).transform(CenterCrop(),RoundedCorners(radius)).placeholder(R.drawable.ic_avatar_team_default_5).into(img)
            else
                Glide.with(img).load(imageUrl).transform(CenterCrop(),RoundedCorners(radius)).placeholder(R.drawable.ic_avatar_teacher_default_5).into(img)
        }
        else
            Glide.with(img).load(imageUrl).transform(CenterCrop(),RoundedCorners(radius)).placeholder(R.drawable.ic_avatar_parent).into(img)
        // The image fills the whole 40 dp frame, with no inset.
        val imgLayoutParams = LayoutParams(avatarSize, avatarSize)
        addView(img, imgLayoutParams)
    }

}
