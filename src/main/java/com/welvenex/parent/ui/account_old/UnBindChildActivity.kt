/*
 * Lists the children passed in the intent and lets the user switch each child's relation. A linked
 * child (relationType 0) is unlinked only after confirming in a bottom menu, while any other child
 * is restored directly. Each switch sends ChangeRelationMutation with change_type 1 or 2 and shows
 * a loading dialog until the reply arrives. On success it syncs the returned parent through
 * AccountManager, flips relationType on the matching local item and redraws the list.
 */
package com.welvenex.parent.ui.account_old

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.time.dpToPxInt
import app.lifecycle.ToastUtils
import auth.ChangeRelationMutation
import app.common.ImageLoader
import app.common.UserPrefs
import app.account.AccountManager
import app.graphql.bindToLifecycle
import app.graphql.requestAuthSuccessFailure
import app.order.ColorDividerDecoration
import app.verifycode.BottomMenuDialog
import app.keyboard.KeyboardHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.netease.nim.uikit.R as UiKitR
import com.welvenex.parent.R
import com.welvenex.parent.app.RiseActivity
import com.welvenex.parent.data.RelationChild
import com.welvenex.parent.widget.RecyclerView

class UnBindChildActivity : RiseActivity() {

    override fun initLayout() {
        setContentView(R.layout.activity_unbind_child)
    }

    /**
     * Built in initBundle and used by the row click handlers; because it is lateinit, opening it
     * before it is built would throw.
     */
    private lateinit var unbindDialog: BottomMenuDialog

    private val childAdapter = object : BaseQuickAdapter<RelationChild, BaseViewHolder>(R.layout.item_unbindchild) {
        override fun convert(helper: BaseViewHolder, item: RelationChild) {
            helper.setText(R.id.text_id, "ID:${item.riseId ?: ""}")
            ImageLoader.with(this@UnBindChildActivity).load(item.avatar).placeholder(R.mipmap.loading_pic).circleCrop().into(helper.getView<ImageView>(R.id.imgStudentLogo))
            // relationType 0 means still linked, so the button offers unlinking on a filled
            // background. Any other value marks the name as unlinked and shows an inverted white
            // button offering restore.
            if (item.relationType == 0) {
                helper.setText(R.id.text_name, item.name)
                helper.setText(R.id.text_unBind, "取消关联")
                helper.setTextColor(R.id.text_unBind, Color.WHITE)
                helper.setBackgroundColor(R.id.text_unBind, UserPrefs.getColor(R.color.color_bo_3))
            } else {
                helper.setText(R.id.text_name, item.name + "（已取消关联）")
                helper.setText(R.id.text_unBind, "恢复")
                helper.setBackgroundColor(R.id.text_unBind, Color.WHITE)
                helper.setTextColor(R.id.text_unBind, UserPrefs.getColor(R.color.color_bo_3))
            }
            // The listener is set again on each bind, so a reused row view acts on its current
            // item, and it checks relationType at click time.
            helper.getView<View>(R.id.text_unBind).setOnClickListener {
                if (item.relationType == 0) {
                    unbindDialog.show(this@UnBindChildActivity) {
                        requestRelationChange(item.id, 1)
                    }
                } else {
                    requestRelationChange(item.id, 2)
                }
            }
        }

    }

    override fun afterCreate() {
        findViewById<ImageView>(R.id.btn_back).setOnClickListener { onBackPressed() }
    }

    override fun initBundle(savedInstanceState: Bundle?) {
        KeyboardHelper.fitTitleBar(this, findViewById<RelativeLayout>(R.id.rel_title))
        KeyboardHelper.applyStatusBar(this)
        findViewById<TextView>(R.id.text_title).apply {
            paint?.isFakeBoldText = true
        }
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            adapter = childAdapter
            addItemDecoration(ColorDividerDecoration(UserPrefs.getColor(UiKitR.color.color_f3f3f3), dpToPxInt(2)))
        }
        val child = intent.getParcelableArrayListExtra<RelationChild>("child_list")
        unbindDialog = BottomMenuDialog.BottomMenuBuilder().apply {
            addTitle("确定要取消关联吗？取消关联后就看不到孩子的任何信息喽！", dpToPxInt(64))
            addColorBlock()
            addText("取消关联", UserPrefs.getColor(R.color.color_bo_3))
            addTextRes()
            addCancel()
        }.build()
        childAdapter.setNewData(child)
    }


    /**
     * changeType 1 unlinks and 2 restores, matching the two button states; user_id is compared
     * with RelationChild.id.
     */
    fun requestRelationChange(user_id: Int, changeType: Int) {
        showDialog()
        val mutation = ChangeRelationMutation.builder().user_id(user_id).change_type(changeType).build()
        requestAuthSuccessFailure(
            mutation,
            { data ->
                dismissDialog()
                //解绑以后 取消关联/加关联
                val parent = data?.changeRelation()?.fragments()?.parent()
                AccountManager.syncParentAsync(parent)
                // The local item is patched instead of reloading the list. For example, unlinking
                // id 7 sets that item's relationType to 1, so its row switches to the restore
                // button. If no item matches, only the toast and the redraw happen.
                val findChild = childAdapter.data.find { it.id == user_id }
                if (changeType == 1) {
                    ToastUtils.showLong("解绑成功!")
                    findChild?.relationType = 1
                } else if (changeType == 2) {
                    ToastUtils.showLong("恢复成功!")
                    findChild?.relationType = 0
                }
                childAdapter.notifyDataSetChanged()
            },
            {
                dismissDialog()
                // A failure only closes the loading dialog, and the item keeps its current
                // relation state.
                false
            })
            .bindToLifecycle(this)
    }

}
