/*
 * Binds a sectioned lesson list in which header rows get a coloured badge and each item row
 * rebuilds a PublicLessonView. Item clicks open the lesson detail page in a web view. The "next"
 * action goes to the login screen when no login id is stored, and otherwise goes to the listener.
 * The optional listener also supplies an expand position and a shared list of hidden items. Only
 * the row at that position gets a "展开更多" button, which inserts those items into the adapter and
 * then empties the list.
 */
package com.welvenex.parent.module.course

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvenex.parent.R
import app.common.UserPrefs
import app.classroom.live.PublicLessonSection
import app.course.lesson.LessonListener
import com.welvenex.parent.module.home.PublicLessonView
import com.welvenex.parent.ui.WebViewActivity
import com.welvenex.parent.ui.account.AccountActivity
import com.welvenex.parent.widget.MaterialButton
import app.time.createIntent
import app.time.dpToPxInt
import app.ext.setIntervalClickListener

/**
 * With a null listener, "next" clicks go nowhere and no expand button is ever drawn.
 */
class PublicLessonAdapter(val listener: LessonListener? = null) :
    BaseSectionQuickAdapter<PublicLessonSection, BaseViewHolder>(
        R.layout.item_public_lesson_container,
        R.layout.item_head_public_lesson,
        null
    ) {

    override fun convert(helper: BaseViewHolder, item: PublicLessonSection?) {
        // Sections with no lesson payload bind nothing.
        if (item == null || item.t == null) return
        helper.getView<LinearLayout>(R.id.base_linear_layout).apply {
            // Recycled holders still hold old children, so the container is emptied before the new
            // view is added.
            removeAllViews()
            val lessonView = PublicLessonView(context)
            lessonView.bindItem(item.t)
            lessonView.setOnClickNextListener { lesson, status ->
                // 未登录时弹出登录框
                if (UserPrefs.loginId.isNullOrEmpty()) {
                    AccountActivity.startForResult(mContext as Activity, lesson.detail_h5_url())
                    return@setOnClickNextListener
                }
                // adapterPosition gives the row's current index when the click happens, not the
                // index it had when bound.
                listener?.onNextClick(helper.adapterPosition, lesson.id(), status)
            }
            lessonView.setIntervalClickListener {
                val url = item.t.detail_h5_url()
                mContext.startActivity(
                    createIntent(mContext, WebViewActivity::class.java, arrayOf("title" to "课程详情", "url" to url)),
                    null
                )
            }
            addView(lessonView)

            // 控制 Item 折叠/展开
            if (listener == null) return
            // Example: if getExpandPosition returns 3 and getHiddenItems holds 5 entries, only the
            // row bound at position 3 shows "展开更多(5)".
            val expandPosition = helper.position
            val parentPosition = listener.getExpandPosition()
            if (parentPosition == null || expandPosition != parentPosition) return
            val moreCount = listener.getHiddenItems().size
            if (moreCount > 0) {
                val expandBtn = MaterialButton(context).apply {
                    gravity = Gravity.CENTER
                    text = "展开更多($moreCount)"
                    textSize = 14f
                    setTextColor(UserPrefs.getColor(R.color.public_lesson_expand_text))
                    cornerRadius = 16.dpToPxInt()
                    strokeColor = UserPrefs.getColor(R.color.public_lesson_expand_line)
                    strokeWidth = 1.dpToPxInt()
                    setIntervalClickListener {
                        // The hidden items are inserted starting at the expand position and then
                        // cleared, so the count is zero and no button appears on the next bind.
                        addData(listener.getExpandPosition()!!, listener.getHiddenItems())
                        listener.getHiddenItems().clear()
                    }
                }
                // Button is fixed at 230×32 dp with an 18 dp top gap, centred horizontally.
                val layoutParams = LinearLayout.LayoutParams(230.dpToPxInt(), 32.dpToPxInt())
                layoutParams.setMargins(0.dpToPxInt(), 18.dpToPxInt(), 0.dpToPxInt(), 0.dpToPxInt())
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL
                addView(expandBtn, layoutParams)
            }
        }
    }

    override fun convertHead(helper: BaseViewHolder?, item: PublicLessonSection?) {
        // Only these three header texts set a fill colour; any other header keeps whatever colour
        // the button already had.
        when (item?.header) {
            "今日课堂" -> helper?.getView<MaterialButton>(R.id.base_button)?.mSolidColor =
                Color.parseColor("#8E6BF1")
            "即将开课" -> helper?.getView<MaterialButton>(R.id.base_button)?.mSolidColor =
                Color.parseColor("#FD7F88")
            "往期回顾" -> helper?.getView<MaterialButton>(R.id.base_button)?.mSolidColor =
                Color.parseColor("#999999")
        }
        // The title is set for every header, including ones with no matching colour.
        helper?.getView<TextView>(R.id.base_title_text)?.text = item?.header
    }

}
