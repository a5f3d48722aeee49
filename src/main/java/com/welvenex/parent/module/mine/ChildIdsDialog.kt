/*
 * Shows the current child's ID strings in a two-column grid inside a dialog whose whole view tree
 * is built in code. The child comes from a HomeViewModel shared with the hosting activity and is
 * read once when the dialog is created, so later changes to the selection do not refill the grid.
 * The panel stacks a close icon at the top end, a centered title, a divider and the grid, each
 * placed by ConstraintLayout margins from the parent's top; tapping the close icon or the panel
 * dismisses the dialog.
 */
package com.welvenex.parent.module.mine

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.UserPrefs
import app.parent.home.tabs.HomeViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvenex.parent.R
import app.time.dpToPxInt
import app.ext.setBoldTypeface
import app.ext.setIntervalClickListener
import app.lifecycle.TrackedLifecycleDialog

class ChildIdsDialog : TrackedLifecycleDialog() {
    private val dialogWidth: Int = dpToPxInt(307)

    /**
     * Owner and factory both come from the activity, so this dialog gets the same HomeViewModel
     * instance the activity and its other fragments use instead of a new one scoped to the dialog.
     */
    private val viewModelLazy = viewModels<HomeViewModel>(
        ownerProducer = { requireActivity() },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory }
    )

    val viewModel by viewModelLazy

    private val dialogParams = ConstraintLayout.LayoutParams(
        ConstraintLayout.LayoutParams.MATCH_PARENT,
        ConstraintLayout.LayoutParams.WRAP_CONTENT
    )

    /**
     * Each row binds a single ID string to tv_id; the grid shows nothing beyond the string itself.
     */
    private val idsAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_ids_list){
        override fun convert(holder: BaseViewHolder, s: String?) {
            holder.setText(R.id.tv_id,s)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity())

        val contentView =  ConstraintLayout(requireContext()).apply {
            setBackgroundResource(R.drawable.shape_rect_f)

            // Null IDs are dropped before binding; with no current child or no riseIds the adapter
            // is handed null.
            idsAdapter.setNewData(viewModel.currentChild.value?.riseIds?.filterNotNull())

            val closeButton = ImageView(requireContext()).apply {
                setImageResource(R.drawable.ic_event_list_icon)

                // Closes through the base dialog's selfDismiss, the same path the panel tap uses.
                setIntervalClickListener {
                    selfDismiss()
                }
            }.also { view ->
                val lp = ConstraintLayout.LayoutParams(dpToPxInt(24), dpToPxInt(24))
                lp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                lp.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                lp.topMargin = dpToPxInt(9)
                lp.rightMargin = dpToPxInt(9)
                addView(view, lp)
            }

            val titleView = TextView(requireContext()).apply {
                textSize = 18f
                text = "ID列表"
                setTextColor(UserPrefs.getColor(R.color.black_191919))
                setBoldTypeface()
            }.also {text->
                val lp = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT,ConstraintLayout.LayoutParams.WRAP_CONTENT)
                lp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                lp.startToStart= ConstraintLayout.LayoutParams.PARENT_ID
                lp.endToEnd= ConstraintLayout.LayoutParams.PARENT_ID
                // The title sits 20dp from the top, above the divider placed at 59dp.
                lp.topMargin = dpToPxInt(20)
                addView(text,lp)
            }

            val divider = View(requireContext()).apply {
                setBackgroundResource(R.drawable.shape_03_02b898)
            }.also {line->
                val lp = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
                    dpToPxInt(2))
                lp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                lp.startToStart= ConstraintLayout.LayoutParams.PARENT_ID
                lp.endToEnd= ConstraintLayout.LayoutParams.PARENT_ID
                lp.leftMargin = dpToPxInt(14)
                lp.rightMargin = dpToPxInt(14)
                // The 2dp divider ends at 61dp, leaving a 9dp gap above the grid, which starts at
                // 70dp.
                lp.topMargin = dpToPxInt(59)
                addView(line,lp)
            }

           val idList = RecyclerView(requireContext()).apply {
                // Two columns, so IDs fill left then right, row by row.
                layoutManager = GridLayoutManager(requireActivity(), 2)
                adapter = idsAdapter
            }.also {list->
                recyclerView = list
                val lp =  ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
                lp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                lp.startToStart= ConstraintLayout.LayoutParams.PARENT_ID
                lp.endToEnd= ConstraintLayout.LayoutParams.PARENT_ID
                // Pinned to both the top and bottom with wrapped height, the grid sets the panel's
                // height: 70dp above its content plus 14dp below.
                lp.bottomToBottom= ConstraintLayout.LayoutParams.PARENT_ID
                lp.marginStart = dpToPxInt(10)
                lp.topMargin = dpToPxInt(70)
                lp.marginEnd = dpToPxInt(10)
                lp.bottomMargin = dpToPxInt(14)
                addView(list,lp)
            }
        }

        dialog.addContentView(contentView, dialogParams)
        // Wrapped sizing lets the built panel decide the window size, and the transparent
        // background keeps the window's own background from drawing around the panel.
        dialog.window?.run {
            setLayout(ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        // Taps on the panel itself dismiss as well, so touches that no child view handles close
        // the dialog.
        contentView.setOnClickListener {
            selfDismiss()
        }

        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
    private lateinit var recyclerView: RecyclerView

}
