/*
 * Lets the user pick one string from a list in a dialog anchored to the bottom of the screen,
 * titled by type (0 for the child wording, any other value for the class wording). Callers fill
 * items and onItemSelected before showing, or call show, which sets both and reports the chosen
 * string. Rows are handed to the adapter when the dialog view is created; a tap records
 * selectedPosition, invokes the callback with the row index and dismisses. The adapter colors the
 * row matching selectedPosition with the accent color and every other row grey.
 */
package com.welvenex.parent.module.mine

import android.app.Dialog
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.UserPrefs
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvenex.parent.R
import app.time.dpToPxInt
import app.ext.setIntervalClickListenerPerView
import app.lifecycle.LifecycleDialog
import app.time.spToPx

/**
 * type only decides the title text; the list and click handling are the same for every value.
 */
class ChildListDialog(private val type:Int=0) : LifecycleDialog() {
    private val dialogParams = ConstraintLayout.LayoutParams(
        ConstraintLayout.LayoutParams.MATCH_PARENT,
        ConstraintLayout.LayoutParams.WRAP_CONTENT
    )

    /**
     * Must hold the rows before the dialog is shown, since onCreateDialog hands this list to the
     * adapter.
     */
    var items = mutableListOf<String>()

    // Resetting to -1 refreshes the previously highlighted row
    var selectedPosition = -1
        set(value) {
            // Setting any value other than -1 does not notify the adapter; a new highlight appears
            // only when rows are next bound.
            if (value == -1 && field != -1) {
                childListAdapter.notifyItemChanged(field)
            }
            field = value
        }
    private lateinit var tvTitle: TextView
    private lateinit var recyclerView: RecyclerView
    /**
     * Receives the tapped row index before the dialog dismisses itself; when null, a tap just
     * records the selection and closes.
     */
    var onItemSelected: ((Int)->Unit) ?= null

    /** The picker form AppealActivity calls (as ClassPickerDialog): shows the titles, answers the chosen one. */
    fun show(activity: androidx.appcompat.app.AppCompatActivity, titles: List<String>, onPicked: (String) -> Unit) {
        // Example: titles "Class A" and "Class B"; tapping row 1 calls onPicked with "Class B".
        items = titles.toMutableList()
        onItemSelected = { onPicked(items[it]) }
        selfShow(activity)
    }

    private val childListAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_course_text) {
        override fun convert(holder: BaseViewHolder, item: String?) {
            holder.setText(R.id.tvAction, item)
            // The default -1 matches no adapter position, so a fresh dialog draws every row in
            // color_333333.
            if(holder.adapterPosition == selectedPosition){
                holder.setTextColor(R.id.tvAction, UserPrefs.getColor(R.color.color_02B898))
            }else{
                holder.setTextColor(R.id.tvAction, UserPrefs.getColor(R.color.color_333333))
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity())

        val contentView = ConstraintLayout(requireContext()).apply {
            setBackgroundResource(R.drawable.bg_white_radius5)

            val closeButton = ImageView(requireContext()).apply {
                // 14dp of padding on each side of the 46dp box leaves an 18dp icon with a larger
                // tap area around it.
                setPadding(dpToPxInt(14), dpToPxInt(14), dpToPxInt(14), dpToPxInt(14))
                setImageResource(R.drawable.icon_close)
                setIntervalClickListenerPerView {
                    selfDismiss()
                }
            }.also {close->
                val closeButtonParams = ConstraintLayout.LayoutParams(dpToPxInt(46), dpToPxInt(46))
                closeButtonParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                closeButtonParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                closeButtonParams.topMargin = dpToPxInt(5)
                addView(close, closeButtonParams)
            }

            val titleView = TextView(requireContext()).apply {
                // The sp size is converted to pixels first and then applied with the pixel unit.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, spToPx(16).toFloat())
                setTextColor(UserPrefs.getColor(R.color.black_191919))
                typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                text = if(type == 0) "选择孩子" else "选择班级"
            }.also { text ->
                tvTitle = text
                val textParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
                textParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                textParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                textParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                textParams.topMargin = dpToPxInt(20)
                addView(text, textParams)
            }

            recyclerView = RecyclerView(requireContext()).apply {
                setPadding(dpToPxInt(14), dpToPxInt(8), dpToPxInt(14), dpToPxInt(8))
                setBackgroundColor(UserPrefs.getColor(R.color.color_F5F6F8))
                layoutManager = LinearLayoutManager(requireContext())
                adapter = childListAdapter
                childListAdapter.setNewData(items)
                // Order matters: the position is stored and reported before selfDismiss closes the
                // dialog.
                childListAdapter.setOnItemClickListener { _, _, position ->
                    selectedPosition = position
                    onItemSelected?.invoke(position)
                    selfDismiss()
                }
            }.also {list->
                val listViewParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
                // This runs on the ConstraintLayout receiver, not on the list, which is the also
                // parameter, so the panel gets the 104dp minimum height.
                setMinHeight(dpToPxInt(104))
                listViewParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                listViewParams.startToStart= ConstraintLayout.LayoutParams.PARENT_ID
                listViewParams.endToEnd= ConstraintLayout.LayoutParams.PARENT_ID
                listViewParams.bottomToBottom= ConstraintLayout.LayoutParams.PARENT_ID
                // 56dp keeps the list below the title, which starts 20dp from the top.
                listViewParams.topMargin = dpToPxInt(56)
                addView(list, listViewParams)
            }
        }

        dialog.addContentView(contentView, dialogParams)

        // Closing by an outside touch does not invoke onItemSelected; only a row tap does.
        dialog.setCanceledOnTouchOutside(true)

        // Full width, wrapped height and bottom gravity make the panel sit along the screen's
        // bottom edge; the transparent window background leaves bg_white_radius5 as the only
        // backdrop.
        dialog.window?.let {window->
            val windowParams: WindowManager.LayoutParams = window.attributes
            windowParams.apply {
                width = ConstraintLayout.LayoutParams.MATCH_PARENT
                height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                gravity = Gravity.BOTTOM
            }
            window.attributes = windowParams
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
