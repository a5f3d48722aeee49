/*
 * Binds each replayed chat-room event to an item_imcomein row. The sender id is looked up in the
 * view model's teacher list. Teacher messages show a role badge group and the sender's name in a
 * separate name view. Other messages hide the badge, put the sender's nickname in front of the
 * message text and tint it. In both cases MoonUtil turns emoji codes in the text into a spannable
 * string, which is then set on the second-line view.
 */
package com.welvenex.parent.ui.public_class

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import app.classroom.live.PublicClassViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.netease.nim.uikit.business.session.emoji.MoonUtil
import com.welvenex.parent.R
import open_lesson.ChatRoomEventQuery

class PlayBackIMAdapter(private val viewModel: PublicClassViewModel): BaseQuickAdapter<ChatRoomEventQuery.ChatRoomEvent, BaseViewHolder>(R.layout.item_imcomein) {

    override fun convert(helper: BaseViewHolder, item: ChatRoomEventQuery.ChatRoomEvent?) {
        /*获取当前聊天信息的教师信息*/
        val position = viewModel.getTeachers()?.indexOfFirst { it.id == item?.fromUser()?.id() } ?: -1
        val messageContentTextView: TextView = helper.getView(R.id.text_second_line)
        val spannableString: SpannableString

        if (position != -1) {
            // A null isMasterTeacher flag falls to the second label, like false.
            helper.getView<TextView>(R.id.btn_teacher).text = if (viewModel.getTeachers()?.get(position)?.isMasterTeacher == true) "讲师" else "助教"
            helper.getView<Group>(R.id.group_teacher).visibility = View.VISIBLE
            //用户 和姓名之间有一个空格
            item?.fromUser()?.run {
                // When either name is missing the two are joined with no separator, so only
                // name_en "Amy" gives "Amy"; a space is added only when both exist.
                if (name().isNullOrEmpty() || name_en().isNullOrEmpty()) {
                    helper.setText(R.id.nameTextView, "${name().orEmpty()}${name_en().orEmpty()}")
                } else {
                    helper.setText(R.id.nameTextView, "${name()} ${name_en()}")
                }
            }
            // Teacher rows put only the attach text in the message line, because the name already
            // sits in its own view.
            spannableString = MoonUtil.identifyFaceExpression2SpannableString(mContext, helper.getView(R.id.text_second_line), item?.attach().toString(), -1, 0.45f)

        } else {
            helper.getView<Group>(R.id.group_teacher).visibility = View.GONE
            spannableString = MoonUtil.identifyFaceExpression2SpannableString(mContext, helper.getView(R.id.text_second_line), "${item?.fromNick().orEmpty()}  ${item?.attach()}", -1, 0.45f)
            val mNicknameColor = Color.parseColor("#" + "65FFF1")
            // The span runs from 0 to the nickname length, which covers just the nickname at the
            // start of the string built above. For nick "Tom" it colours indices 0 to 3 and leaves
            // the two spaces and the message alone.
            spannableString.setSpan(ForegroundColorSpan(mNicknameColor), 0,item?.fromNick()?.length ?: 0 , Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        }
        messageContentTextView.text = spannableString
    }
}
