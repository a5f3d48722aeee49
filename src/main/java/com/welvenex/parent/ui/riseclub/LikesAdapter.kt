/*
 * Binds each Like to an item_like row. The nickname is drawn in fake bold, and the avatar loads
 * with a circle crop over a placeholder picked from the liker's roles.
 */
package com.welvenex.parent.ui.riseclub

import android.text.TextPaint
import android.widget.ImageView
import android.widget.TextView
import app.common.ImageLoader
import auth.fragment.Like
import auth.type.UserRoleEnum
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvenex.parent.R
import com.welvenex.parent.app.RiseApp

class LikesAdapter : BaseQuickAdapter<Like, BaseViewHolder>(R.layout.item_like) {
    override fun convert(helper: BaseViewHolder, item: Like?) {
        // PARENT is tested before STUDENT, so a like holding both roles gets the parent avatar,
        // and a null item or one with neither role gets the generic avatar.
        val defaultAvatarRes = when {
            item?.roles()?.contains(UserRoleEnum.PARENT) == true -> R.drawable.ic_parent_avatar
            item?.roles()?.contains(UserRoleEnum.STUDENT) == true -> R.drawable.ic_student_avatar
            else -> R.drawable.ic_avatar
        }
        helper.setText(R.id.text_name, item?.nickname())

        val nameText = helper.getView<TextView>(R.id.text_name)
        val paint: TextPaint = nameText.paint
        paint.isFakeBoldText = true

        ImageLoader.with(RiseApp.app)
                .load(item?.avatar())
                .circleCrop()
                .placeholder(defaultAvatarRes)
                .into(helper.getView<ImageView>(R.id.avator))
    }
}
