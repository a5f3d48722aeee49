/*
 * Binds extracurricular resource entries into list items, each showing a title and an icon loaded
 * from the entry's icon with a placeholder. The first item gets a wider start margin than the
 * rest.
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
import com.welvenex.parent.room.entity.ExtracurricularResources

class ExtracurricularAdapter : BaseQuickAdapter<ExtracurricularResources, BaseViewHolder>(R.layout.rise_item_extracurricular) {

    override fun convert(helper: BaseViewHolder, item: ExtracurricularResources) {
        val layoutParams = helper.itemView.layoutParams as RecyclerView.LayoutParams
        // Both branches assign the margin because holders are reused, so a holder moved away from
        // position 0 must lose the 18dp margin.
        layoutParams.marginStart = if(helper.adapterPosition == 0) 18.dpToPxInt() else 4.dpToPxInt()
        helper.itemView.layoutParams = layoutParams

        helper.setText(com.netease.nim.uikit.R.id.text_title, item.title)
        ImageLoader.with(RiseApp.getInstance())
            .load(item.icon)
            .placeholder(R.drawable.rise_course_resource_placeholder)
            .into(helper.getView<ImageView>(R.id.iv_icon))
    }
}
