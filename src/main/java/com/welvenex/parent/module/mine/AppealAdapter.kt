/*
 * Binds each appeal record into one list row: class title, date, a styled two-line description and
 * a status area whose look depends on show_status. The first description line is built by putting
 * course_index where the '#' in message_one sits, then the student name and the course index are
 * colored with spans. Status codes 1 to 3 show a text button whose taps reach the adapter's child
 * click listener, 4 and 5 show an icon instead, and any other code hides both.
 */
package com.welvenex.parent.module.mine

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import app.common.UserPrefs
import miveria.ParentAppealListQuery
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvenex.parent.R

class AppealAdapter:BaseQuickAdapter<ParentAppealListQuery.ParentAppealList, BaseViewHolder>(R.layout.item_appeal_list) {
    override fun convert(helper: BaseViewHolder, item: ParentAppealListQuery.ParentAppealList?) {
        helper.setText(R.id.tvClassName,item?.class_title().toString())
        helper.setText(R.id.tvDate,item?.created_at()?:"")
        // Example: message_one "lesson # missed", course_index 3 and student_name "Amy" give "Amy
        // lesson 3 missed", then a newline and message_two; text on both sides of the '#' is kept
        // and the '#' itself is dropped.
        val hashIndex = item?.message_one().toString().indexOf("#")
        val messageOne =  item?.student_name()+"  "+item?.message_one()?.substring(0,hashIndex)+
                item?.course_index()+item?.message_one()?.substring(hashIndex+1)+"\n"+item?.message_two()
        val details = SpannableString(messageOne)
        val relativeSizeSpan = RelativeSizeSpan(1.3f)
        val nameColor: ForegroundColorSpan = ForegroundColorSpan(Color.BLACK)
        // The first occurrence of the index text anywhere in the built string is the one that gets
        // colored.
        val index = messageOne.indexOf(item?.course_index().toString())
        details.setSpan(nameColor, 0, item?.student_name()?.length?:0, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // The name gets both black color and 1.3x size over the range from 0 to the name's length;
        // a null name gives an empty range.
        details.setSpan(relativeSizeSpan, 0, item?.student_name()?.length?:0,  Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        details.setSpan(ForegroundColorSpan(Color.BLACK), index, index+item?.course_index().toString().length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        helper.setText(R.id.tvCourseDetails,details)
        helper.addOnClickListener(R.id.tvStatus)
        // Rows are recycled, so both views are reset to the default (status text shown, icon gone)
        // before the branch below changes them; setGone with true shows a view and false makes it
        // gone.
        helper.setGone(R.id.tvStatus,true)
        helper.setGone(R.id.ivEditLevel,false)
        when(item?.show_status()){
            1->{
                helper.setText(R.id.tvStatus,"出勤申诉")
                helper.setBackgroundRes(R.id.tvStatus,R.drawable.bg_btn_orange_radius5)
                helper.setTextColor(R.id.tvStatus, UserPrefs.getColor(com.netease.nim.uikit.R.color.white))
            }
            2->{
                helper.setText(R.id.tvStatus,"补课申诉")
                helper.setBackgroundRes(R.id.tvStatus,R.drawable.bg_btn_orange_radius5)
                helper.setTextColor(R.id.tvStatus, UserPrefs.getColor(com.netease.nim.uikit.R.color.white))
            }
            3->{
                helper.setText(R.id.tvStatus,"已申诉-等待老师处理")
                helper.setBackgroundRes(R.id.tvStatus,R.drawable.bg_btn_green_radius5)
                helper.setTextColor(R.id.tvStatus, UserPrefs.getColor(R.color.color_02B898))
            }
            4->{
                helper.setGone(R.id.tvStatus,false)
                helper.setGone(R.id.ivEditLevel,true)
                helper.setImageResource(R.id.ivEditLevel,R.mipmap.icon_pass)
            }
            5->{
                helper.setGone(R.id.tvStatus,false)
                helper.setGone(R.id.ivEditLevel,true)
                helper.setImageResource(R.id.ivEditLevel,R.mipmap.icon_pass_hou)
            }
            else->{
                helper.setGone(R.id.tvStatus,false)
                helper.setGone(R.id.ivEditLevel,false)
            }

        }


    }

    /**
     * Forwards the index to onSelectionChanged; convert does not read it when binding rows.
     */
    fun setSelectedPosition(i: Int) = onSelectionChanged(i)

    fun onSelectionChanged(i: Int) {

    }
}
