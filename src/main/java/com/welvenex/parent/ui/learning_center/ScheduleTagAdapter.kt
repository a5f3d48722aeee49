/*
 * Binds category chips in a list. Each row shows item.title() and gets white text on a gradient
 * background when it equals the second element of viewModel.selectedCategory's value, or the
 * normal text color and background otherwise. A click writes the pair of the row's adapter
 * position and item back to that value.
 */
package com.welvenex.parent.ui.learning_center

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.UserPrefs
import app.enummap.LessonListViewModel
import auth.CourseCategoryQuery
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvenex.parent.R
import app.time.dpToPxInt
import app.ext.setIntervalClickListener

/**
 * @desc：description - 课表科目适配器
 */
class ScheduleTagAdapter(val viewModel: LessonListViewModel)
    : BaseQuickAdapter<CourseCategoryQuery.Buyed_type, BaseViewHolder>(R.layout.item_uertag) {

    override fun convert(helper: BaseViewHolder, item: CourseCategoryQuery.Buyed_type?) {
        // With no value set, value?.second is null, so only a null item would be styled as
        // selected.
        if (viewModel.selectedCategory.value?.second == item) {
            helper.getView<TextView>(R.id.itemTv).also {
                it.setTextColor(UserPrefs.getColor(com.netease.nim.uikit.R.color.color_ffffff))
                it.setBackgroundResource(R.drawable.shape_corner_50_gradient_0feacc_000da6ff)
            }
        } else {
            helper.getView<TextView>(R.id.itemTv).also {
                it.setTextColor(UserPrefs.getColor(R.color.tag_text_normal))
               it.setBackgroundResource(R.drawable.shape_corner_50_e8eaf2)
            }
        }
        helper.getView<TextView>(R.id.itemTv).apply {
            text = item?.title()
            this.setIntervalClickListener {
                // adapterPosition is read when the click happens, not at bind time, so the stored
                // index matches the row's current position.
                viewModel.selectedCategory.value = helper.adapterPosition to item
            }
        }
        //修改左右 Margin，使用RecyclerView的LayoutParams
        helper.getView<View>(R.id.constraint_tag_item).also { card ->
            val lp = (card.layoutParams as RecyclerView.LayoutParams).apply {
                // Both margins are reset on every bind because rows are recycled: with three items
                // the start margins are 18, 10 and 10dp and only the last row has an 18dp end,
                // while a single item gets 18dp on both sides.
                marginEnd = if (helper.adapterPosition == itemCount - 1) dpToPxInt(18) else dpToPxInt(0)
                marginStart = if (helper.adapterPosition == 0) dpToPxInt(18) else dpToPxInt(10)
            }
            card.layoutParams = lp
        }
    }
}
