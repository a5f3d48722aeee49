/*
 * Shows the parent's linked children, lets the parent unbind or restore each one, and opens the
 * bind flow while fewer than four children are bound. initBundle sets up the layout, the list and
 * the confirm dialog, then calls loadChildren, which fills the shared children list and enables or
 * disables the bind button. afterCreate wires the clicks: bind opens the bind screen, and each
 * row's button calls changeRelation. After a mutation succeeds, changeRelation updates the row in
 * place, re-sorts the rows and may move the stored selected child.
 */
package com.welvenex.parent.ui.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import auth.ChangeRelationMutation
import auth.RelationChildrensQuery
import com.welvenex.parent.R
import com.welvenex.parent.app.RiseActivity
import com.welvenex.parent.data.RelationChild
import com.welvenex.parent.widget.RisePageLoadView
import com.welvenex.parent.widget.refresh.RiseRefreshLayout
import app.account.AccountManager
import app.verifycode.BottomMenuDialog
import app.graphql.bindToLifecycle
import app.graphql.requestAuthSuccessFailure
import app.common.UserPrefs
import app.keyboard.KeyboardHelper
import app.time.dpToPxInt
import app.time.getStatusBarHeight
import app.navigation.NetworkUtils
import app.lifecycle.ToastUtils

/**
 * The adapter and children are created with the activity. unbindDialog is only ready once
 * initBundle has run, so the click handlers set in afterCreate depend on that order.
 */
class BindChildrenActivity : RiseActivity() {
    //适配器
    private val adapter = BindChildAdapter()
    //解绑用弹窗
    private lateinit var unbindDialog: BottomMenuDialog
    //孩子列表
    private val children = ArrayList<RelationChild>()

    override fun initLayout() {
        setContentView(R.layout.activity_bind_children)
    }


    /**
     * Only request code 616 with RESULT_OK reloads the list; a cancelled result keeps the rows
     * already shown.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when(requestCode){
            616 -> {
                if(resultCode == Activity.RESULT_OK){
                    loadChildren()
                }
            }
        }
    }

    override fun initBundle(bundle: Bundle?) {

        KeyboardHelper.assistActivity(this, null)
        KeyboardHelper.fixAndroidBug(this)

        //标题栏位置
        val guide = findViewById<Guideline>(R.id.guide_line)
        // The guideline sits 44dp below the status bar, so the title bar position follows the
        // device's status bar height.
        val params = (guide.layoutParams as ConstraintLayout.LayoutParams).apply {
            guideBegin = dpToPxInt(44) + getStatusBarHeight()
        }
        guide.layoutParams = params

        // The adapter gets the children list here; loadChildren clears and refills that same list
        // and then calls notifyDataSetChanged instead of passing a new list.
        adapter.setNewData(children)
        //孩子列表
        findViewById<RecyclerView>(R.id.recycler_child).apply {
            adapter = this@BindChildrenActivity.adapter
        }

        // The dialog is built once and reused; each show call supplies the action to run when the
        // user confirms.
        unbindDialog = BottomMenuDialog.BottomMenuBuilder().apply {
            addTitle("确定要解绑吗？解绑后就看不到孩子的任何信息喽！", dpToPxInt(64))
            addDivider()
            addText("解绑", UserPrefs.getColor(R.color.q_delete_red))
            addColorBlock()
            addCancel()
        }.build()

        loadChildren()

    }

    override fun afterCreate() {
        findViewById<LinearLayout>(R.id.linear_bind).setOnClickListener {
            // The enabled state of btn_bind is the only gate here; loadChildren sets it from the
            // count of bound children.
            val isBind = findViewById<TextView>(R.id.btn_bind).isEnabled
            if(isBind){
                //跳转到绑定
                AccountActivity.startBindChild(this)
            }
        }
        adapter.setOnItemChildClickListener{ _, view, position ->
            val child = adapter.data[position]
            if(view.id == R.id.btn_unbind){
                // relationType 0 means bound, so unbinding asks for confirmation first; any other
                // value restores at once with change type 2.
                if(child.relationType == 0){
                    //解绑
                    unbindDialog.show(this){
                        //确认后解绑
                        changeRelation(child.id, 1)
                    }
                }else{
                    //复原
                    changeRelation(child.id, 2)
                }
            }
        }

        findViewById<ImageView>(R.id.img_bind_back).setOnClickListener {
            finish()
        }

    }

    /**
     * 改变绑定关系
     */
    private fun changeRelation(userId: Int, changeType: Int) {
        //刷新状态
        val refreshLayout = findViewById<RiseRefreshLayout>(R.id.refreshLayout)
        // Refresh is turned on only while the mutation runs, as a busy indicator; both callbacks
        // turn it off again.
        refreshLayout.setRefreshEnable(true)
        //recycler 回到顶部
        findViewById<RecyclerView>(R.id.recycler_child).scrollToPosition(0)
        refreshLayout.autoRefresh()


        //解绑
        val mutation = ChangeRelationMutation.builder()
            .user_id(userId)
            .change_type(changeType)
            .build()

        mutation.requestAuthSuccessFailure(
            onSuccess = {
                //重置状态
                refreshLayout.setRefreshEnable(false)
                refreshLayout.finishRefresh(true)

                val parent = it?.changeRelation()?.fragments()?.parent()
                //更新账号
                AccountManager.syncParentAsync(parent)
                var child: RelationChild? = null
                run {
                    // Finds the first row whose id matches; return@run leaves the loop early. If
                    // no row matches, child stays null and the relationType updates below do
                    // nothing.
                    adapter.data.forEach {
                        if (it.id == userId) {
                            child = it
                            return@run
                        }
                    }
                }

                if (changeType == 1) {
                    ToastUtils.showLong("解绑成功!")
                    // Change type 1 (unbind) marks the row 1, and change type 2 (restore) marks it
                    // 0. The row is updated locally without reloading from the server.
                    child?.relationType = 1
                } else if (changeType == 2) {
                    ToastUtils.showLong("恢复成功!")
                    child?.relationType = 0
                }

                val list = adapter.data
                if (list.size > 1) {
                    // Sorting ascending puts bound rows (type 0) first, and the selected-child
                    // check below relies on this order.
                    list.sortWith(RelationTypeComparator())
                }

                if (UserPrefs.getChildId() == userId.toString() && adapter.data.isNotEmpty()) {
                    // If the child that changed was the stored selection, selection moves to the
                    // first row, but only if that row is still bound. Example: selected id 7 is
                    // unbound and sorts behind bound id 3, so the stored child id becomes "3". If
                    // no bound rows remain, the selection is left as it was.
                    if (adapter.data.get(0).relationType == 0) {
                        UserPrefs.setChildId(adapter.data.get(0).id.toString())
                        UserPrefs.setChildName(adapter.data.get(0).name.toString())
                    }
                }
                adapter.notifyDataSetChanged()

            },
            onError =  {
                //解绑失败
                //重置状态
                refreshLayout.setRefreshEnable(false)
                refreshLayout.finishRefresh(true)
                false
            }).bindToLifecycle(this)
    }

    /**
     * 加载孩子列表
     */
    private fun loadChildren() {
        //加载中
        val loadView = findViewById<RisePageLoadView>(R.id.pageLoadView)
        // The loading view stays up until a callback hides it or replaces it with an error state.
        loadView.showLoading()

        val childrensQuery = RelationChildrensQuery.builder().build()
        childrensQuery.requestAuthSuccessFailure(
            onSuccess = { data ->
                //加载完成
                loadView.hide()
                val mapChildren = data?.relationChildrens()?.map { t: RelationChildrensQuery.RelationChildren ->
                    val profile = t.profile() as? RelationChildrensQuery.AsStudentProfile
                    // If profile is not an AsStudentProfile, the id from cos_id_as_student is null
                    // and relationType defaults to 0, so the child counts as bound.
                    RelationChild(
                        t.id(),
                        t.name(),
                        t.avatar(),
                        profile?.cos_id_as_student(),
                        profile?.changeRelationType() ?: 0
                    )
                }
                val treeChildren = mapChildren?.sortedWith(RelationTypeAscComparator())

                children.clear()
                if(treeChildren!= null){
                    // Bound and unbound children are both kept; a null result leaves the list
                    // empty, which also enables the bind button.
                    children.addAll(treeChildren)
                }
                findViewById<TextView>(R.id.btn_bind).isEnabled = (treeChildren?.count { it.relationType == 0 }?:0)  < 4

                adapter.notifyDataSetChanged()
            },
            onError = {
                //加载失败
                if (NetworkUtils.isConnected(this)) {
                    //网络错误
                    loadView.showDataError {
                        //重新加载
                        loadChildren()
                    }
                } else {
                    //网络未连接
                    loadView.showNetworkError {
                        //重新加载
                        loadChildren()
                    }
                }
                true
            }).bindToLifecycle(this)
    }

    /**
     * 按绑定关系类型升序排列
     */
    private class RelationTypeComparator : Comparator<RelationChild> {
        /**
         * Compares by relationType only; rows with equal types are not ordered by any other field.
         */
        override fun compare(o1: RelationChild, o2: RelationChild) = compareValues(o1.relationType, o2.relationType)
    }

    private class RelationTypeAscComparator : Comparator<RelationChild> {
        /**
         * Used by loadChildren to build a sorted copy; it orders rows the same way as
         * RelationTypeComparator.
         */
        override fun compare(o1: RelationChild, o2: RelationChild) = compareValues(o1.relationType, o2.relationType)
    }

}
