/*
 * Binds each extracurricular resource to an item_extracurricular row, setting its title text and
 * loading its icon into imageIcon.
 */
package com.welvenex.parent.module.expand

import android.widget.ImageView
import app.common.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.netease.nim.uikit.R
import com.welvenex.parent.app.RiseApp
import com.welvenex.parent.room.entity.ExtracurricularResources

class ExtracurricularAdapter : BaseQuickAdapter<ExtracurricularResources, BaseViewHolder>(R.layout.item_extracurricular) {

    override fun convert(helper: BaseViewHolder, item: ExtracurricularResources) {
        helper.setText(R.id.text_title, item.title)
        // Loads through the application instance rather than the row's context, and shows
        // place_holder until the image arrives.
        ImageLoader.with(RiseApp.instance).load(item.icon).placeholder(R.drawable.place_holder).into(helper.getView<ImageView>(R.id.imageIcon))
    }
}
