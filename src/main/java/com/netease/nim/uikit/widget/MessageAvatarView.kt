/*
 * A 46 dp square avatar made of two layers: a fixed background drawable, with a 38 dp circular
 * image inset over it. loadBuddyAvatar and loadTeamAvatar look up a buddy's avatar URL or a team's
 * icon through the NimUIKit providers. Both pass the result to url, which builds the two layers
 * and hands the image to Glide. Glide gets a placeholder chosen by role. Each url call adds two
 * more child views to the frame.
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

class MessageAvatarView(context: Context,attributeSet: AttributeSet?=null)
    :FrameLayout(context,attributeSet){
    private val avatarSize = dpToPxInt(46)
    init {
        layoutParams = LayoutParams(avatarSize, avatarSize)
        translationZ = 4f/* avatar + background */
    }

    fun loadBuddyAvatar(account: String?,isTeacher:Boolean=true) {
        // userInfo may be null, and then a null URL is passed on, so only the placeholder is
        // relevant.
        val userInfo = NimUIKit.getUserInfoProvider().getUserInfo(account)
        url(userInfo?.avatar,isTeacher)
    }

    fun loadTeamAvatar(account: String?) {
        val team = NimUIKit.getTeamProvider().getTeamById(account)
        // Team avatars always take the teacher branch with isTeam set, so they get the team
        // placeholder.
        url(team.icon,true,true)
    }

    fun url(imageUrl: String?,isTeacher:Boolean=true,isTeam:Boolean=false){
        val sysBg = ImageView(context)
        sysBg.setImageResource(R.drawable.bg_message_avatar)
        addView(sysBg, avatarSize, avatarSize)//系统的背景

        val img = ImageView(context)
        // isTeam is consulted only when isTeacher is true. A non-teacher always gets the parent
        // placeholder, even with isTeam set.
        if (isTeacher)
        {
            if (isTeam)
                Glide.with(img).load(imageUrl).circleCrop().placeholder(R.drawable.ic_avatar_team_default).into(img)
            else
                Glide.with(img).load(imageUrl).circleCrop().placeholder(R.drawable.ic_avatar_teacher).into(img)
        }
        else
            Glide.with(img).load(imageUrl).circleCrop().placeholder(R.drawable.ic_avatar_parent).into(img)
        // 38 dp plus 4 dp margins on each side gives 38 + 4 + 4 = 46 dp, which exactly fills
        // avatarSize.
        val imgLayoutParams = LayoutParams(dpToPxInt(38), dpToPxInt(38))
        imgLayoutParams.setMargins(dpToPxInt(4),dpToPxInt(4),dpToPxInt(4),dpToPxInt(4))
        addView(img, imgLayoutParams)
    }

}
