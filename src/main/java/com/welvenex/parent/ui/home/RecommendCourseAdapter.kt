/*
 * Shows three recommended course cards whose images come from bundled drawables chosen by
 * position, not from the list items.
 */
package com.welvenex.parent.ui.home

import android.widget.ImageView
import app.common.ImageLoader
import app.time.dpToPxInt
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvenex.parent.R
import com.welvenex.parent.app.RiseApp
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class RecommendCourseAdapter(courseList: List<Int>) : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.rise_item_recommend_course, courseList) {

    override fun getItemCount(): Int {
        // Always reports three rows, whatever the size of courseList.
        return 3
    }

    override fun convert(helper: BaseViewHolder, item: Int) {
        // The position picks the cover; for example, position 1 shows cover 2, and any other
        // position loads null.
        val id = when (helper.adapterPosition) {
            0 -> R.drawable.rise_image_course_cover_1
            1 -> R.drawable.rise_image_course_cover_2
            2 -> R.drawable.rise_image_course_cover_3
            else -> null
        }
        ImageLoader.with(RiseApp.getInstance())
            .load(id)
            .transform(CenterCrop(), RoundedCorners(8.dpToPxInt()))
            .into(helper.getView<ImageView>(R.id.image_icon))
    }

}
