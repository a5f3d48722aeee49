/*
 * Binds a list of image URLs into a horizontal strip of overlapping rounded thumbnails. convert
 * sets each item's margins and drawing depth from its adapter position. It then loads the URL with
 * a center crop, 8dp rounded corners, and the same fallback image as both placeholder and error
 * image.
 */
package com.welvenex.parent.module.study

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvenex.parent.R
import com.welvenex.parent.app.RiseApp
import app.common.ImageLoader
import app.time.dpToPxInt
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class StudyRiseShowImageAdapter(imageList: List<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_study_rise_show_image, imageList){
    override fun convert(helper: BaseViewHolder, item: String) {
        val itemLayout = helper.getView<ConstraintLayout>(R.id.itemLayout)
        val itemLayoutParams = itemLayout.layoutParams as RecyclerView.LayoutParams
        // Each item overlaps the previous one and is drawn beneath it
        itemLayoutParams.marginStart = if (helper.adapterPosition > 0) -16.dpToPxInt() else 0
        // Only the last position gets a 20dp end margin. With a single item, position 0 is both
        // first and last, so it gets no overlap but does get the end margin.
        itemLayoutParams.marginEnd = if (helper.adapterPosition == (mData?.size ?: 0) - 1) 20.dpToPxInt() else 0
        itemLayout.layoutParams = itemLayoutParams
        // Later positions sit lower: position 0 is at z 0 and position 2 is at −2.
        itemLayout.translationZ = -helper.adapterPosition.toFloat()

        val riseImage = helper.getView<ImageView>(R.id.riseImage)

        ImageLoader.with(RiseApp.getInstance()).load(item).transform(CenterCrop(), RoundedCorners(8.dpToPxInt())).error(R.drawable.ic_no_image).placeholder(R.drawable.ic_no_image).into(riseImage)
    }

}
