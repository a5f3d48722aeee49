/*
 * Binds lesson sections into the lesson list, with a header row per section and
 * ParentsClassItemView rows for lessons. Status clicks from a row are forwarded to the callback
 * set through setStatusOnClick, along with the item and its adapter position. When a view model is
 * supplied, its replayList feeds an expand button on the fifth row.
 */
package com.welvenex.parent.ui.public_class

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvenex.parent.R
import com.welvenex.parent.widget.MaterialButton
import com.welvenex.parent.widget.ParentsClassItemView
import app.classroom.live.LessonListViewModel
import app.classroom.live.PublicLessonSection
import open_lesson.PublicLessonsQuery

class ParentsClassAdapter(
    private val viewModel: LessonListViewModel? = null
) : BaseSectionQuickAdapter<PublicLessonSection, BaseViewHolder>(
    R.layout.item_public_class,
    R.layout.header_public_class, null
) {

    override fun convert(helper: BaseViewHolder, item: PublicLessonSection?) {
        val classItemView = helper.getView<ParentsClassItemView>(R.id.class_item_view)
        // Non-header sections must carry an item, or the !! throws; a null status is passed on as
        // an empty string.
        classItemView.bind(item?.t!!) { status ->
            onStatusClick?.invoke(item.t, helper.adapterPosition, status.orEmpty())
        }
        // 第5个条目显示展开按钮，点击后插入剩余的回放课程
        if (viewModel != null && helper.position == 4 && viewModel.replayList.size > 0) {
            classItemView.addExpandButton(viewModel.replayList.size)
            classItemView.setLoadMoreBtnListener {
                addData(5, getViewModel()!!.replayList)
                getViewModel()!!.replayList.clear()
            }
        }

    }

    override fun convertHead(holder: BaseViewHolder?, item: PublicLessonSection?) {
        // Only the two known section titles get a button color; the title text is set for every
        // header.
        when (item?.header) {
            "即将直播" -> {
                holder?.getView<MaterialButton>(R.id.btn_classes)
                    ?.setMSolidColor(Color.parseColor("#FFCC01"))
            }
            "往期回放" -> {
                holder?.getView<MaterialButton>(R.id.btn_classes)
                    ?.setMSolidColor(Color.parseColor("#A6A6A6"))
            }
        }
        holder?.getView<TextView>(R.id.tv_classes_title)?.text = item?.header
    }

    /**
     * Stays null until setStatusOnClick is called; until then status clicks are dropped by the
     * safe call.
     */
    private var onStatusClick: ((PublicLessonsQuery.Item, Int, String) -> Unit)? = null

    fun getViewModel() = viewModel

    fun setStatusOnClick(statusOnClick: (PublicLessonsQuery.Item, Int, String) -> Unit) {
        onStatusClick = statusOnClick
    }
}
