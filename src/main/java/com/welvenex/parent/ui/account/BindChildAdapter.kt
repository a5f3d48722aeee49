/*
 * Binds each RelationChild to a list row that shows the name, the ID, a round avatar, a default
 * marker, and an unbind or restore action chosen by relationType.
 */
package com.welvenex.parent.ui.account

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.updateLayoutParams
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvenex.parent.R
import com.welvenex.parent.app.RiseApp
import app.common.ImageLoader
import app.common.UserPrefs
import app.time.dpToPxInt
import com.welvenex.parent.data.RelationChild

class BindChildAdapter() : BaseQuickAdapter<RelationChild, BaseViewHolder>(R.layout.item_child_bind) {
  override fun convert(helper: BaseViewHolder, child: RelationChild) {
    // The default marker appears only for relation type 0 when the child's id equals the child id
    // stored in UserPrefs.
    helper.setVisible(R.id.text_default, child.relationType == 0 && child.id.toString() == UserPrefs.getChildId())
    helper.getView<View>(R.id.content).updateLayoutParams<LinearLayout.LayoutParams> {
      // The first row gets a 7dp top margin and the others 12dp, and only the last row gets a 12dp
      // bottom margin. With three items, rows 0 and 2 get the special spacing.
      topMargin = if (helper.adapterPosition == 0) 7.dpToPxInt() else 12.dpToPxInt()
      bottomMargin = if (helper.adapterPosition == itemCount - 1) 12.dpToPxInt() else 0
    }
    helper.setText(R.id.text_name, child.name)
    helper.setText(R.id.text_id, "ID:${child.riseId ?: ""}")
    ImageLoader.with(RiseApp.getInstance()).load(child.avatar).placeholder(R.drawable.ic_default_avatar).circleCrop().into(helper.getView<ImageView>(R.id.image_avatar))

    // Type 0 shows the unbind label; any other value shows the restore label.
    if (child.relationType == 0) {
      helper.setText(R.id.text_bind, "解绑")
      helper.setImageResource(R.id.image_bind, R.drawable.ic_bind)
    } else {
      helper.setText(R.id.text_bind, "恢复")
      helper.setImageResource(R.id.image_bind, R.drawable.ic_recycle)
    }
    // Clicks on btn_unbind go to the adapter's child-click listener whichever label is shown.
    helper.addOnClickListener(R.id.btn_unbind)
  }
}
