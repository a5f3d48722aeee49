/*
 * Builds a drop-down week picker: a header with the current week label and an arrow, and under it
 * a hidden list with one row per week from StudyPlanDateQuery data. populate, or its alias
 * setDates, creates the header, arrow and list and stores them in the fields that toggleList
 * reads, so it must run first. Clicking the header or a row calls toggleList, which flips the
 * list, swaps the arrow and reports the new state. Picking a row also passes that week's raw begin
 * and end strings to the week-select listener. Both clicks are ignored while rankStatus is 5224.
 */
package com.welvenex.parent.module.rank

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone

import app.common.UserPrefs
import app.rank.map.RankViewModel
import app.rank.map.WeekInfo
import app.time.dpToPxInt
import app.ext.setBoldTypeface
import app.ext.setIntervalClickListener

import auth.StudyPlanDateQuery

import com.welvenex.parent.R

/**
 * An expandable view used for selecting weeks in the ranking page.
 * When expanded, it shows a list of weeks below the selected week label.
 */
class RankWeeksView(context: Context?, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {

  // 控件
  private var weekLabel: TextView? = null
  /**
   * Replaced on each populate call; toggleList swaps its icon between icon_chapter_up when open
   * and icon_date_more when closed.
   */
  var arrowImage: ImageView? = null
  /**
   * Its visibility is the open or closed state read by toggleList and collapse; it stays null
   * until populate runs.
   */
  var weekListLayout: LinearLayout? = null

  // 回调
  private var expandListener: ((Boolean) -> Unit)? = null
  /**
   * Receives the unformatted begin and end strings of the chosen week, and either may be null.
   */
  private var weekSelectListener: ((String?, String?) -> Unit)? = null

  /**
   * Fixed width of the whole picker, applied in init, while rowHeight sets the height of the
   * header and of every week row.
   */
  private val itemWidth = dpToPxInt(160)
  private val rowHeight = dpToPxInt(30)

  init {
    layoutParams = LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
    orientation = LinearLayout.VERTICAL
    setBackgroundResource(R.drawable.bg_date_choice)
  }

  // ---------- helpers ----------
  /**
   * 将 StudyPlanDateQuery 给出的起止日期转化为周列表
   *
   * 起止日期都为 null 的项跳过
   */
  fun buildWeeks(data: List<StudyPlanDateQuery.StudyPlanTopDate>?): ArrayList<WeekInfo> {
    // The label holds the formatted "MM/dd - MM/dd" form, while WeekInfo keeps the original
    // strings that later go to the select listener; a null list yields an empty result.
    val list = ArrayList<WeekInfo>()
    data?.forEach {
      val start = it.begin_date()?.let { formatDate(it) }
      val end = it.end_date()?.let { formatDate(it) }
      if (start != null || end != null)
        list.add(WeekInfo(it.begin_date(), it.end_date(), "$start - $end"))
    }
    return list
  }

  /**
   * "yyyy-MM-dd" 转化为 "MM/dd" 展示
   */
  fun formatDate(dateStr: String): String {
    // Drops the first five characters and turns every remaining dash into a slash, so "yyyy-MM-dd"
    // becomes "MM/dd"; a string shorter than five characters makes substring throw.
    return dateStr.substring(5, dateStr.length)
      .replace("-", "/")
  }


  /**
   * Any visibility other than GONE takes the collapse branch, including a null list before
   * populate, and that branch still reports false to the expand listener.
   */
  fun toggleList() {
    // expand
    if (weekListLayout?.visibility == View.GONE) {
      arrowImage?.setImageResource(R.drawable.icon_chapter_up)
      weekListLayout?.isGone = false
      expandListener?.invoke(true)
    } else {  // collapse
      arrowImage?.setImageResource(R.drawable.icon_date_more)
      weekListLayout?.isGone = true
      expandListener?.invoke(false)
    }
  }


  fun setExpandListener(listener: ((Boolean) -> Unit)) {
    this.expandListener = listener
  }

  fun setWeekSelectListener(listener: (String?, String?) -> Unit) {
    weekSelectListener = listener
  }

  // The names the rank screen calls.
  fun setOnWeekSelectedListener(listener: (String?, String?) -> Unit) = setWeekSelectListener(listener)

  fun setOnExpandChangedListener(listener: (Boolean) -> Unit) = setExpandListener(listener)

  fun setDates(weeks: List<StudyPlanDateQuery.StudyPlanTopDate>?, viewModel: RankViewModel) = populate(weeks, viewModel)

  /** Folds the week list when it is open. */
  fun collapse() {
    // Checking VISIBLE first means the expand listener is not told false again when the list is
    // already closed or not yet built.
    if (weekListLayout?.visibility == View.VISIBLE) toggleList()
  }

  /**
   * 主设置方法
   */
  fun populate(
    weeks: List<StudyPlanDateQuery.StudyPlanTopDate>?,
    viewModel: RankViewModel
  ) {
    // Clearing first lets populate run again with new data without stacking views; the label
    // resets to "上周" and the list starts closed.
    removeAllViews()

    // ----- parse data -----
    val weekList = buildWeeks(weeks)

    // ---------- week area (clickable) ----------
    ConstraintLayout(context).also { constraintLayout ->
      constraintLayout.setIntervalClickListener {
        val status = viewModel.rankStatus.value
        // A null status still toggles the list; only the value 5224 blocks the click.
        if (status == null || status != 5224) {
          toggleList()
        }
      }
      weekLabel = TextView(context).apply {
        text = "上周"
        textSize = 17f
        gravity = Gravity.CENTER
        setTextColor(UserPrefs.getColor(com.netease.nim.uikit.R.color.color_ffffff))
        setBoldTypeface(this)
      }
      constraintLayout.addView(
        weekLabel,
        ConstraintLayout.LayoutParams(
          ViewGroup.LayoutParams.WRAP_CONTENT,
          ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
          // 约束到父布局 (0)
          startToStart = ConstraintLayout.LayoutParams.PARENT_ID
          endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
          topToTop = ConstraintLayout.LayoutParams.PARENT_ID
          bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
          // These margins keep the centred label clear of the 11dp arrow pinned 16dp from the end.
          marginStart = dpToPxInt(18)
          marginEnd = dpToPxInt(32)
        })

      arrowImage = ImageView(context).apply {
        setImageResource(R.drawable.icon_date_more)
      }
      constraintLayout.addView(
        arrowImage,
        ConstraintLayout.LayoutParams(dpToPxInt(11), dpToPxInt(9)).apply {
          topToTop = ConstraintLayout.LayoutParams.PARENT_ID
          bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
          endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
          marginEnd = dpToPxInt(16)
        })
      addView(
        constraintLayout,
        LinearLayout.LayoutParams(
          LinearLayout.LayoutParams.MATCH_PARENT,
          rowHeight
        )
      )
    }


    // ---------- expandable list ----------
    weekListLayout = LinearLayout(context).apply {
      orientation = LinearLayout.VERTICAL
      // Starting GONE matters because toggleList treats GONE as closed, so the first header click
      // opens the list.
      visibility = View.GONE
    }

    // top divider inside list
    weekListLayout?.let { layout ->
      View(context).apply {
        setBackgroundResource(R.color.color_FFDF28)
      }.also { divider ->
        layout.addView(
          divider,
          LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            dpToPxInt(1)
          ).apply {
            marginStart = dpToPxInt(11)
            marginEnd = dpToPxInt(10)
          }
        )
      }
    }

    for ((index ,week) in weekList.withIndex()) {
      TextView(context).apply {
        // The first week always shows "上周" instead of its date range, which matches the header's
        // initial text.
        text = if (index == 0) "上周" else weekList[index].show
        textSize = 17f
        setTextColor(UserPrefs.getColor(com.netease.nim.uikit.R.color.color_ffffff))
        setBoldTypeface(this)
        gravity = Gravity.CENTER
        setIntervalClickListener {
          val status = viewModel.rankStatus.value
          if (status == null || status != 5224) {
            // The listener fires before the header text changes and before toggleList closes the
            // list, which then reports false to the expand listener.
            weekSelectListener?.invoke(weekList[index].begin, weekList[index].end)
            weekLabel?.text = if (index == 0) "上周" else weekList[index].show
            toggleList()
          }
        }
      }.also { tv ->
        weekListLayout?.addView(
          tv,
          LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            rowHeight
          ).apply { gravity = Gravity.CENTER }
        )
      }
    }

    // Added after the header, so the vertical layout places the list beneath it.
    addView(
      weekListLayout,
      LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
      )
    )
  }
}
