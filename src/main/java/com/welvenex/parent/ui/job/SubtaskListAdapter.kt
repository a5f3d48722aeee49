/*
 * Renders a numbered list of job sub-tasks in which one row is drawn as selected and the others in
 * a normal style, each styled for the view model's category. convert picks the row's layout from
 * selectedPosition. It then calls applyTheme for colours and decides whether a status icon shows
 * and which one, using applyIcon or a warning frame. The selection fields are read on every bind,
 * so a caller that changes them must rebind the rows to see the result. convert only ever adds to
 * subtaskIds, so a row's icon can depend on rows bound before it.
 */
package com.welvenex.parent.ui.job

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import auth.SingleJobQuery
import auth.type.UserSubStatusEnum

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import com.welvenex.parent.R

import app.job.notice.TaskViewModel

/**
 * viewModel supplies categoryName, the only input for the theme and icon choices.
 */
class SubtaskListAdapter(list: List<SingleJobQuery.Sub_task>?,  val viewModel: TaskViewModel) : BaseQuickAdapter<SingleJobQuery.Sub_task, BaseViewHolder>(R.layout.item_sub_task, list) {
    /**
     * Position of the row drawn with the selected layout; 0 marks the first row as selected until
     * it is changed.
     */
    var selectedPosition = 0
    /**
     * Sub-task id compared with each row's sub_id; a row that matches shows an icon even if it is
     * not finished.
     */
    var selectedSubId = ""

    /**
     * Each row has two overlaid layouts, selected and normal. One is made visible and the other
     * gone, and only the visible one's label, theme and icon are set.
     */
    override fun convert(helper: BaseViewHolder, sub_task: SingleJobQuery.Sub_task?) {
        if (helper.position == selectedPosition) {
            helper.getView<RelativeLayout>(R.id.rl_item_subtask_sel).visibility = View.VISIBLE
            helper.getView<RelativeLayout>(R.id.rl_item_subtask_nor).visibility = View.GONE

            // Labels are 1-based, so position 0 shows "1".
            helper.getView<TextView>(R.id.tv_item_subtask_sel).text = "${helper.position + 1}"

            applyTheme(helper, true)

            // An icon shows when the sub-task is finished, is the selected id, or has an id
            // recorded earlier. Otherwise it is hidden, which also clears an icon left on a
            // recycled view.
            if ((sub_task?.finished()!!) || (selectedSubId == sub_task?.sub_id()) || subtaskIds.contains(sub_task?.sub_id())){
                // Records the current selected id, not this row's id. Because this happens before
                // the REJECTED check, a rejected row whose id equals selectedSubId finds its id in
                // the list and gets the normal icon.
                subtaskIds.add(selectedSubId)
                helper.getView<ImageView>(R.id.iv_item_icon_subtask_sel).visibility = View.VISIBLE
                if(sub_task?.status()==UserSubStatusEnum.REJECTED){
                    // For example, with selectedSubId "a", a finished rejected row "b" that was
                    // never recorded gets the warning frame, while a rejected row "a" gets the
                    // submission icon.
                    if(subtaskIds.contains(sub_task?.sub_id())){
                        applyIcon(helper,true)
                    }else{
                        helper.getView<ImageView>(R.id.iv_item_icon_subtask_sel).setImageResource(R.drawable.ic_warning_frame)
                    }
                }else{
                    applyIcon(helper,true)
                }
            }else{
                helper.getView<ImageView>(R.id.iv_item_icon_subtask_sel).visibility = View.GONE
            }
        } else {
            // Non-selected rows repeat the branch above using the _nor views, where applyIcon
            // picks a category-specific drawable.
            helper.getView<RelativeLayout>(R.id.rl_item_subtask_sel).visibility = View.GONE
            helper.getView<RelativeLayout>(R.id.rl_item_subtask_nor).visibility = View.VISIBLE

            helper.getView<TextView>(R.id.tv_item_subtask_nor).text = "${helper.position + 1}"

            applyTheme(helper, false)

            if ((sub_task?.finished()!!) || (selectedSubId == sub_task?.sub_id()) || subtaskIds.contains(sub_task?.sub_id())){
                subtaskIds.add(selectedSubId)
                helper.getView<ImageView>(R.id.iv_item_icon_subtask_nor).visibility = View.VISIBLE
                if(sub_task?.status()==UserSubStatusEnum.REJECTED){
                    if(subtaskIds.contains(sub_task?.sub_id())){
                        applyIcon(helper,false)
                    }else{
                        helper.getView<ImageView>(R.id.iv_item_icon_subtask_nor).setImageResource(R.drawable.ic_warning_frame)
                    }
                }else{
                    applyIcon(helper,false)
                }
            }else{
                helper.getView<ImageView>(R.id.iv_item_icon_subtask_nor).visibility = View.GONE
            }

        }
    }

    // Selected sub-task ids recorded while binding rows that show a status icon
    val subtaskIds = arrayListOf<String>()

    /**
     * Sets the visible layout's background and label colour from categoryName, and selected labels
     * are always white. A category other than the four listed changes nothing, so a recycled row
     * keeps whatever styling it already had.
     */
    fun applyTheme(holder: BaseViewHolder,selected:Boolean){

        when(viewModel.categoryName){
            "oceans" ->{
                if(selected){
                holder.getView<RelativeLayout>(R.id.rl_item_subtask_sel).setBackgroundResource(R.drawable.ic_bg_start_btn_free_ocean)
                holder.getView<TextView>(R.id.tv_item_subtask_sel).setTextColor(Color.parseColor("#FFFFFF"))
                }else{
                    holder.getView<RelativeLayout>(R.id.rl_item_subtask_nor).setBackgroundResource(R.drawable.ic_bg_start_btn_gray_ocean)
                    holder.getView<TextView>(R.id.tv_item_subtask_nor).setTextColor(Color.parseColor("#3173E1"))
                }
            }
            "glaciers" ->{
                if(selected){
                    holder.getView<RelativeLayout>(R.id.rl_item_subtask_sel).setBackgroundResource(R.drawable.ic_bg_sub_chosen_glaciers)
                    holder.getView<TextView>(R.id.tv_item_subtask_sel).setTextColor(Color.parseColor("#FFFFFF"))
                }else{
                    holder.getView<RelativeLayout>(R.id.rl_item_subtask_nor).setBackgroundResource(R.drawable.ic_bg_sub_non_glaciers)
                    holder.getView<TextView>(R.id.tv_item_subtask_nor).setTextColor(Color.parseColor("#3D6DA0"))
                }
            }
            "forests" ->{
                if(selected){
                    holder.getView<RelativeLayout>(R.id.rl_item_subtask_sel).setBackgroundResource(R.drawable.ic_bg_sub_chosen_forests)
                    holder.getView<TextView>(R.id.tv_item_subtask_sel).setTextColor(Color.parseColor("#FFFFFF"))
                }else{
                    holder.getView<RelativeLayout>(R.id.rl_item_subtask_nor).setBackgroundResource(R.drawable.ic_bg_sub_non_forests)
                    holder.getView<TextView>(R.id.tv_item_subtask_nor).setTextColor(Color.parseColor("#D4812E"))
                }
            }
            "deserts" ->{
                if(selected){
                    holder.getView<RelativeLayout>(R.id.rl_item_subtask_sel).setBackgroundResource(R.drawable.ic_bg_sub_chosen_deserts)
                    holder.getView<TextView>(R.id.tv_item_subtask_sel).setTextColor(Color.parseColor("#FFFFFF"))
                }else{
                    holder.getView<RelativeLayout>(R.id.rl_item_subtask_nor).setBackgroundResource(R.drawable.ic_bg_sub_non_deserts)
                    holder.getView<TextView>(R.id.tv_item_subtask_nor).setTextColor(Color.parseColor("#B86A2D"))
                }
            }
        }
    }

    /**
     * Selected rows get the same submission frame whatever the category, while normal rows get a
     * per-category frame. An unlisted category leaves the image unchanged. Both callers make the
     * icon visible before calling this.
     */
    fun applyIcon(holder: BaseViewHolder,selected: Boolean){
        if(selected){
            holder.getView<ImageView>(R.id.iv_item_icon_subtask_sel).setImageResource(R.drawable.ic_submission_selected_frame)
        }else{
            when(viewModel.categoryName){
                "oceans"->{
                    holder.getView<ImageView>(R.id.iv_item_icon_subtask_nor).setImageResource(R.drawable.ic_bg_oceans_submission_frame)
                }
                "glaciers"->{
                    holder.getView<ImageView>(R.id.iv_item_icon_subtask_nor).setImageResource(R.drawable.ic_glaciers_submission_frame)
                }
                "forests"->{
                    holder.getView<ImageView>(R.id.iv_item_icon_subtask_nor).setImageResource(R.drawable.ic_submission_chosen_frame)
                }
                "deserts"->{
                    holder.getView<ImageView>(R.id.iv_item_icon_subtask_nor).setImageResource(R.drawable.ic_submission_non_frame)
                }
            }
        }
    }
}
