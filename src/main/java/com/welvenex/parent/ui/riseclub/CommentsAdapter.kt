/*
 * Binds one comment row: an avatar with a placeholder chosen by role, a bold nickname, a formatted
 * time and the comment body. When the comment answers another user, the body gets a highlighted
 * reply prefix. The delete button appears only on the logged-in user's own comments. Its taps are
 * forwarded through the adapter's child click mechanism.
 */
package com.welvenex.parent.ui.riseclub

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.common.ImageLoader
import app.common.UserPrefs
import app.verifycode.BoldSpan
import auth.fragment.Comment
import auth.type.UserRoleEnum
import app.time.formatSmartDateTime
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.netease.nim.uikit.business.session.emoji.MoonUtil
import com.welvenex.parent.R
import com.welvenex.parent.app.RiseApp
import com.netease.nim.uikit.R as NimR

class CommentsAdapter : BaseQuickAdapter<Comment, BaseViewHolder>(R.layout.item_detail_comment) {
    override fun convert(helper: BaseViewHolder, item: Comment) {
        // The author id is turned into text to compare with the stored login id; without an
        // author, the left side becomes the text "null".
        helper.setVisible(R.id.tvDelete, item.author()?.id().toString() == UserPrefs.getLoginId())
        // Parent is checked before student, so an author with both roles gets the parent image;
        // with no author or no matching role, the teacher image is used.
        val defaultRes = if(item.author()?.let { it.roles()?.contains(UserRoleEnum.PARENT) } == true){
            R.drawable.img_parent
        }else if(item.author()?.let { it.roles()?.contains(UserRoleEnum.STUDENT) } == true){
            R.drawable.img_student
        }else{
            R.drawable.img_teacher
        }

        helper.setText(R.id.text_name, item.author()?.nickname())
        helper.setText(R.id.date, formatSmartDateTime(item.created_at()))
        val nameTextView = helper.getView<TextView>(R.id.text_name)
        val namePaint = nameTextView.paint //获取TextView的paint
        namePaint.isFakeBoldText = true
        ImageLoader.with(RiseApp.getInstance()).load(item.author()?.avatar()).circleCrop().placeholder(defaultRes).into(helper.getView<View>(R.id.avatar) as ImageView)

        // A plain comment goes straight through the emoji parser into the content view.
        if (item.replyauthor() == null) {
            MoonUtil.identifyFaceExpression(mContext, helper.getView<View>(NimR.id.text_content), item.content(),  -0x1, 0.45f);
        } else {

            // The body is a two-character prefix, then the replied-to nickname, a colon and the
            // text, all parsed for emoji tags.
            val replyContent: SpannableString = MoonUtil.makeSpannableStringTags(mContext, "回复" + item.replyauthor()?.nickname() + ":" + item.content(), 0.45f, 0xffffffff.toInt())
            // Colour and bold span from index 2 to 2 plus the nickname length, which covers
            // exactly the nickname; a 4-character nickname gives 2 to 6, and a missing nickname
            // gives an empty range.
            replyContent.setSpan(ForegroundColorSpan(Color.parseColor("#180438")), 2, (item.replyauthor()?.nickname()?.length
                    ?: 0) + 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            replyContent.setSpan(BoldSpan(), 2, (item.replyauthor()?.nickname()?.length ?: 0) + 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            helper.setText(NimR.id.text_content, replyContent)
        }
        // Registering the child click lets the adapter's item child click listener receive delete
        // taps.
        helper.addOnClickListener(R.id.tvDelete)
    }
}
