/*
 * Binds each ranking entry to a rank_item row, all text in bold: the row's position plus one as
 * its rank, the user name, and finished_at formatted as "yyyy-MM-dd HH:mm". Rows whose user id
 * matches UserPrefs.childId get color_FFDF28 text and the bg_rank_item2 background; all other rows
 * get white text and bg_rank_item.
 */
package com.welvenex.parent.module.rank

import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.common.UserPrefs
import app.rank.map.RankViewModel
import app.ext.setBoldTypeface
import app.time.formatTime

import auth.StudyRankQuery

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvenex.parent.R

class RankAdapter(viewModel: RankViewModel) : BaseQuickAdapter<StudyRankQuery.Top_list, BaseViewHolder>(R.layout.rank_item){
  override fun convert(helper: BaseViewHolder, item: StudyRankQuery.Top_list?) {
    helper.getView<TextView>(R.id.text_index).apply {
      // The rank comes from the adapter position, not from the item, so the first row shows "1"
      // and the second shows "2".
      text = (helper.adapterPosition + 1).toString()
      setBoldTypeface(this)
    }
    helper.getView<TextView>(R.id.text_name).apply {
      text = item?.user_name()
      setBoldTypeface(this)
    }
    // A null item or user id compares as "-1". The else branch is always needed because rows are
    // recycled, and a reused view would otherwise keep the previous row's highlight color.
    if((item?.user_id()?.toString() ?: "-1") == UserPrefs.childId) {
      helper.getView<TextView>(R.id.text_name).setTextColor(UserPrefs.getColor(R.color.color_FFDF28))
    } else {
      helper.getView<TextView>(R.id.text_name).setTextColor(UserPrefs.getColor(com.netease.nim.uikit.R.color.color_ffffff))
    }


    helper.getView<TextView>(R.id.text_time).apply {
      text = (item?.finished_at()).formatTime("yyyy-MM-dd HH:mm")
      setBoldTypeface(this)
    }
    if((item?.user_id()?.toString() ?: "-1") == UserPrefs.childId) {
      helper.getView<TextView>(R.id.text_time).setTextColor(UserPrefs.getColor(R.color.color_FFDF28))
    } else {
      helper.getView<TextView>(R.id.text_time).setTextColor(UserPrefs.getColor(com.netease.nim.uikit.R.color.color_ffffff))
    }
    if((item?.user_id()?.toString() ?: "-1") == UserPrefs.childId) {
      helper.getView<ConstraintLayout>(R.id.layout_item).setBackgroundResource(R.drawable.bg_rank_item2)
    } else {
      helper.getView<ConstraintLayout>(R.id.layout_item).setBackgroundResource(R.drawable.bg_rank_item)
    }
  }
}
