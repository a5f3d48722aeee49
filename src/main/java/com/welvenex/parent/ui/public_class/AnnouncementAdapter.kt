/*
 * Renders each live announcement as a pager page: its content with a leading icon and emoji spans,
 * shortened to the text view's line limit when long, plus a position counter, the creator's name
 * and role, and an avatar. Roles come from the list passed to setTeachers, so rows bound before
 * that list arrives show the fallback role.
 */
package com.welvenex.parent.ui.public_class

import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.StaticLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import app.common.ImageLoader
import app.order.CachedImageSpan
import app.time.dpToPxInt
import app.time.spToPx
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.netease.nim.uikit.R
import com.netease.nim.uikit.business.session.emoji.MoonUtil
import com.welvenex.parent.data.TeacherInfo
import com.welvenex.parent.widget.MaterialButton
import open_lesson.LiveNoticesQuery

class AnnouncementAdapter : BaseQuickAdapter<LiveNoticesQuery.LiveNotice, BaseViewHolder>(R.layout.item_public_class_announcement) {
    private var teachers: ArrayList<TeacherInfo>? = null

    override fun convert(helper: BaseViewHolder, item: LiveNoticesQuery.LiveNotice?) {
        // The two-character prefix is a slot that highlightContent covers with the icon span; the
        // three spaces pad it from the text.
        val placeholder = "占位   " + item?.content()
        helper.getView<TextView>(R.id.content_text).apply {
            textSize = 14f
            val metrics = mContext.resources.displayMetrics
            // 超过两行添加展开按钮
            if ((metrics.widthPixels - 48.dpToPxInt()) * 2 < paint.apply {
                    textSize = 14.spToPx().toFloat()
                }.measureText(placeholder)) {
                // Finds where the last allowed line ends at a narrower width. If maxLines is 2 and
                // that line ends at index 60, the text keeps 57 characters plus "...".
                val endIndex = StaticLayout(placeholder, paint, metrics.widthPixels - 70.dpToPxInt(),
                    Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false).getLineEnd(maxLines - 1)
                text = highlightContent(helper, placeholder.substring(0, endIndex - 3) + "...")
                helper.getView<MaterialButton>(R.id.btn_details).isVisible = true
            } else {
                text = highlightContent(helper, placeholder)
                helper.getView<MaterialButton>(R.id.btn_details).isVisible = false
            }
        }
        // Shows a one-based counter, such as "3/10" for the third of ten notices.
        helper.setText(R.id.text_time, (helper.position + 1).toString() + "/$itemCount")

        val teacherId = item?.creator()?.id()
        val index = teachers?.indexOfFirst {
            it.id == teacherId
        } ?: -1
        // The first label is used only when the creator matches a teacher flagged as master. No
        // list, no match or an unflagged teacher gives the second label.
        val role = if (index != -1 && teachers?.get(index)?.isMasterTeacher == true) "讲师" else "助教"
        val name = item?.creator()?.name()
        val nameEn = item?.creator()?.name_en()
        // With both names present they are joined by spaces; otherwise whichever name exists is
        // placed directly before the role.
        if (!name.isNullOrEmpty() && !nameEn.isNullOrEmpty()) {
            helper.setText(R.id.text_teacher, "$name $nameEn $role ")
        } else {
            helper.setText(R.id.text_teacher, "${name.orEmpty()}${nameEn.orEmpty()} $role")
        }
        ImageLoader.with(mContext).load(item?.creator()?.avatar()).circleCrop()
            .placeholder(R.drawable.user_portrait_default)
            .into(helper.getView<ImageView>(R.id.avatar))
        // Registers the button so the host's item child click listener receives its taps.
        helper.addOnClickListener(R.id.btn_details)
    }

    /**
     * Emoji codes become image spans first; then chars 0 to 2, the placeholder prefix, become the
     * icon.
     */
    private fun highlightContent(helper: BaseViewHolder, content: String?): SpannableString {
        val spanStr: SpannableString = MoonUtil.identifyFaceExpression2SpannableString(
            mContext,
            helper.getView(R.id.text_content),
            content ?: "", -0x1, 0.45f
        )
        val icon = CachedImageSpan(mContext, R.drawable.icon_celebration, 1)
        spanStr.setSpan(icon, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return spanStr
    }

    /**
     * Stores the list reference; only rows bound afterwards use it.
     */
    fun setTeachers(teachers: ArrayList<TeacherInfo>?) {
        this.teachers = teachers
    }

}
