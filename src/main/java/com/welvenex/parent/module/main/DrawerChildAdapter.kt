/*
 * Binds ChildInfo rows in a drawer list, showing the ID, the name, the avatar, a marker when the
 * row's id equals UserPrefs.getChildId(), and a checkbox for a selection held only in this
 * adapter. Tapping a row stores its id in selectedId and redraws every row so only the matching
 * checkbox is checked. getSelectedChild then looks that id up in the current data.
 */
package com.welvenex.parent.module.main

import android.widget.ImageView
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvenex.parent.R
import com.welvenex.parent.app.RiseApp
import com.welvenex.parent.room.entity.ChildInfo
import app.common.ImageLoader
import app.common.UserPrefs
import app.time.dpToPxInt

/**
 * 学生列表侧抽屉适配器
 */
class DrawerChildAdapter : BaseQuickAdapter<ChildInfo, BaseViewHolder>(R.layout.main_drawer_profile_item) {

    private var selectedId: String? = null

    override fun convert(helper: BaseViewHolder, item: ChildInfo) {
        helper.itemView.updateLayoutParams<RecyclerView.LayoutParams> {
            // The first row gets a 15dp top margin and every later row gets -8dp, so each later
            // row overlaps the one above it.
            topMargin = if (helper.adapterPosition == 0) 15.dpToPxInt() else -8.dpToPxInt()
        }

        helper.setText(R.id.mainTvRiseId, "ID:${item.riseId}")
        // A null name leaves the text null; otherwise name_en is appended with no separator, so
        // "Li" and "Lee" show "LiLee", and a null name_en adds nothing.
        helper.setText(R.id.mainTvName, item.name?.run { "${this}${item.name_en ?: ""}" })
        ImageLoader.with(RiseApp.getInstance())
            .load(item.avatar)
            .placeholder(R.drawable.ic_default_children_avatar)
            .circleCrop()
            .into(helper.getView<ImageView>(R.id.mainIvAvatar))
        helper.setVisible(R.id.mainTvCur, item.id == UserPrefs.getChildId())
        helper.setChecked(R.id.mainCbSelect, item.id == selectedId)

        helper.itemView.setOnClickListener {
            setSelectedId(item.id)
            // A full refresh is needed because the row that was checked before must be redrawn
            // unchecked as well.
            notifyDataSetChanged()
        }
    }

    /**
     * 设置选中状态
     */
    fun setSelectedId(id: String?) {
        selectedId = id
    }

    /**
     * 获取选中的孩子
     * @return 选中的孩子信息，如果没有选中则返回null
     */
    fun getSelectedChild(): ChildInfo? {
        // Returns null when no row in the current data has the stored id, for example after the
        // list is replaced.
        return data.find { it.id == selectedId }
    }
}
