/*
 * Binds introduction entries, given at construction, into list items with a title, a description
 * and an icon. The first and last items get a 10dp outer margin and the others get none, so the
 * row is padded only at its ends.
 */
package com.welvenex.parent.ui.home

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.common.ImageLoader
import app.time.dpToPxInt
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvenex.parent.R
import com.welvenex.parent.app.RiseApp
import com.welvenex.parent.data.IntroduceData
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class IntroduceAdapter(val dataList: List<IntroduceData>) : BaseQuickAdapter<IntroduceData, BaseViewHolder>(R.layout.rise_item_introduce_d, dataList) {

    override fun convert(helper: BaseViewHolder, item: IntroduceData) {
        val layoutParams = helper.itemView.layoutParams as RecyclerView.LayoutParams
        layoutParams.marginStart = if(helper.adapterPosition == 0) 10.dpToPxInt() else 0
        // With a single item, both margins apply to the same view.
        layoutParams.marginEnd = if(helper.adapterPosition == itemCount - 1) 10.dpToPxInt() else 0
        helper.itemView.layoutParams = layoutParams

        helper.setText(com.netease.nim.uikit.R.id.text_title, item.title)
        helper.setText(R.id.text_description, item.description)
        // The icon is loaded as a bitmap and center-cropped before rounding, so the 8dp corners
        // are cut on the cropped image.
        ImageLoader.with(RiseApp.getInstance())
            .asBitmap()
            .load(item.icon)
            .transform(CenterCrop(), RoundedCorners(8.dpToPxInt()))
            .into(helper.getView<ImageView>(R.id.image_icon))
    }

}
