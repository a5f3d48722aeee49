/*
 * Shows a child's attendance appeals next to a reward summary for each class and month.
 * AppealViewModel loads the appeal list and the class list as LiveData, and the observers in
 * initBundle pick content, empty or error pages by checking both lists. appealMode switches
 * between current (NEW) and history (OLD) appeals. The back button and system back leave history
 * for current mode before the screen closes. Choosing a class rebuilds MonthAdapter, and clicking
 * a month refreshes the summary panel.
 */
package com.welvenex.parent.module.mine

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ActivityAppealBinding
import app.order.SpacingItemDecoration
import app.common.color
import app.attendance.mine.AppealViewModel
import com.welvenex.parent.module.mine.ChildListDialog as ClassPickerDialog
import app.attendance.mine.StudentsDialog
import app.keyboard.KeyboardHelper
import miveria.QQJAttendanceRewardQuery.Class
import miveria.QQJAttendanceRewardQuery.Reward_date
import miveria.type.AppealFlagEnum
import com.welvenex.parent.R
import com.welvenex.parent.app.RiseActivity
import kotlinx.android.synthetic.main.activity_appeal.*
import app.time.dp
import app.ext.setBoldTypeface
import app.ext.setIntervalClickListener
import app.navigation.NetworkUtils

class AppealActivity : RiseActivity() {

    /**
     * Assigned in initLayout; every other method reads it, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityAppealBinding
    /**
     * A new adapter is created each time a class is shown, so the month highlight starts again at
     * the first month.
     */
    private var monthAdapter: MonthAdapter? = null
    private var studentSelector: StudentsDialog? = null
    private var classPicker: ClassPickerDialog? = null
    /**
     * Holds the last non-empty class list; the class picker builds its titles from it and maps the
     * chosen title back to a Class.
     */
    private var classList: List<Class>? = null
    private val viewModel: AppealViewModel by viewModels()

    /**
     * One adapter serves both modes; setNewData(null) clears it on each mode switch so old rows
     * don't stay while the other list loads.
     */
    private val appealAdapter = AppealAdapter()

    // 1 lists the current appeals, 2 lists the appeal history
    private var appealMode = 1

    /**
     * Restores current mode: brings back the history button, resets the empty message, clears rows
     * and reloads NEW appeals. Classes are reloaded too, because history mode hid qqjContent and
     * only the classList observer shows it again.
     */
    private fun showCurrentAppeals() {
        appealMode = 1
        binding.constraintCouponInvalid.visibility = View.VISIBLE
        binding.textTitle.text = "考勤查看"
        pageLoadView.findViewById<TextView>(R.id.text_empty_message).text = "～当前没有申诉哦～"
        binding.pageLoadView.showLoading()
        appealAdapter.setNewData(null)
        binding.pageLoadView.showLoading()
        viewModel.loadAppealList(AppealFlagEnum.NEW)
        viewModel.loadClasses()
    }

    /**
     * Fills the reward panel from one month; a null date (class with no months) shows zeros, blank
     * text and no trophy. The click listener is set again on each call so it uses this month's
     * names.
     */
    private fun showRewardSummary(date: Reward_date?) {
        binding.tvZdNum.text = (date?.studying_num() ?: 0).toString()
        binding.tvQQjNum.text = (date?.full_class_num() ?: 0).toString()
        binding.tvTotalDetail.text = date?.total_detail() ?: ""
        binding.tvInfoMonthNum.text = (date?.full_student_month_num() ?: "").toString()
        binding.tvInfoQNum.text = (date?.full_student_quarter_num() ?: "").toString()
        binding.tvName.text = date?.child_name() ?: ""
        if (date?.is_have_reward() == true) {
            binding.ivCup.visibility = View.VISIBLE
            binding.tvDes.text = "小朋友获奖啦"
        } else {
            binding.ivCup.visibility = View.GONE
            binding.tvDes.text = "小朋友未能获奖，下个月要努力啦"
        }
        // One reward_per value drives both the bar and its label, e.g. 60 sets the bar to 60 and
        // shows "60".
        binding.pbReward.setProgress(date?.reward_per() ?: 0)
        binding.tvPb.text = (date?.reward_per() ?: 0).toString()
        // The dialog opens only when the month has student names; otherwise the click does
        // nothing.
        binding.tvQQJStudents.setIntervalClickListener {
            if (date?.student_name() != null) {
                studentSelector = StudentsDialog()
                studentSelector?.show(this@AppealActivity, date.student_name()!!)
            }
        }
    }

    /**
     * Registering the listener selects position 0, which matches the summary shown from
     * firstOrNull, so the highlight and the panel agree. A null class gives an empty month list
     * and a blank summary.
     */
    private fun setupMonthList(selectedClass: Class?) {
        monthAdapter = MonthAdapter()
        binding.rvMonth.adapter = monthAdapter
        monthAdapter?.updateMonths(selectedClass?.reward_date())
        monthAdapter?.setOnMonthSelectedListener {
            showRewardSummary(it)
        }
        showRewardSummary(selectedClass?.reward_date()?.firstOrNull())
        // Elvis binds tighter than <=, so this compares (itemCount ?: 0) with 3: three months hide
        // the arrows, four show them.
        if (monthAdapter?.itemCount ?: 0 <= 3) {
            binding.idvUp.visibility = View.GONE
            binding.idvDown.visibility = View.GONE
        } else {
            binding.idvUp.visibility = View.VISIBLE
            binding.idvDown.visibility = View.VISIBLE
        }
    }

    /**
     * first() throws on an empty list; the classList observer only calls this with a non-empty
     * one. The first class is shown by default.
     */
    private fun showClassList(classes: List<Class>) {
        classList = classes
        binding.tvStuName.text = classes.first().class_title() ?: ""
        setupMonthList(classes.first())
        // Titles are listed in classList order. The chosen title maps back to the first class with
        // an equal title, so duplicate titles resolve to the earlier class, and a null title
        // (listed as "") matches none and passes null.
        binding.tvStuName.setIntervalClickListener {
            if (classList != null) {
                val list = ArrayList<String>(classList!!.size)
                for (element in classList!!) {
                    list.add(element.class_title() ?: "")
                }
                classPicker = ClassPickerDialog(1)
                classPicker?.show(this, list) {
                    binding.tvStuName.text = it
                    setupMonthList(classList?.firstOrNull { candidate ->
                        candidate.class_title() == it
                    })
                }
            }
        }
    }

    override fun afterCreate() {
        super.afterCreate()
        // Refresh reloads the list for whichever mode is active.
        binding.pageLoadView.setRefreshListener {
            viewModel.loadAppealList(if (appealMode == 1) AppealFlagEnum.NEW else AppealFlagEnum.OLD)
        }
        binding.btnBack.setIntervalClickListener {
            if (appealMode == 2) {
                showCurrentAppeals()
            } else {
                finish()
            }
        }
        // Enters history mode: hides the reward panel and title, and hides this button so history
        // can't be entered twice. It then loads OLD appeals; classes are not reloaded here.
        binding.constraintCouponInvalid.setIntervalClickListener {
            binding.qqjContent.visibility = View.GONE
            binding.tvTitle.visibility = View.GONE
            binding.textTitle.text = "历史记录"
            appealMode = 2
            pageLoadView.findViewById<TextView>(R.id.text_empty_message).text = "～当前没有历史申诉哦～"
            appealAdapter.setNewData(null)
            binding.constraintCouponInvalid.visibility = View.GONE
            binding.pageLoadView.showLoading()
            viewModel.loadAppealList(AppealFlagEnum.OLD)
        }
        // Only clicks on a row's status view whose show_status is 1 or 2 submit; a missing
        // notice_id is sent as "-1". A successful submit triggers the submitted observer, which
        // reloads the list.
        appealAdapter.setOnItemChildClickListener { _, view, i ->
            if (view.id == R.id.tvStatus) {
                val item = appealAdapter.getItem(i)
                if (item?.show_status() == 1||item?.show_status() == 2) {
                    binding.pageLoadView.showLoading()
                    viewModel.submitAppeal(item.notice_id() ?: "-1")
                }
            }
        }
    }

    override fun initBundle(bundle: Bundle?) {
        KeyboardHelper.attachView(this, binding.rlTitle)
        KeyboardHelper.setup(this)
        binding.textTitle.setBoldTypeface()
        binding.rvAppeal.addItemDecoration(SpacingItemDecoration(14.dp))
        binding.rvAppeal.layoutManager = LinearLayoutManager(this)
        binding.rvAppeal.adapter = appealAdapter
        // Each list observer reads the other list's current value because either response may
        // arrive first. In current mode the page shows content if either list has data, e.g. no
        // appeals but some classes still shows the reward panel. In history mode an empty list
        // always shows the empty page.
        viewModel.appealList.observe(this) {
            if (!it.isNullOrEmpty()) {
                binding.tvTitle.visibility = if (!viewModel.classList.value.isNullOrEmpty()) View.VISIBLE else View.GONE
                binding.pageLoadView.showContent()
                appealAdapter.setNewData(it)
                appealAdapter.setSelectedPosition(appealMode)
            } else {
                binding.tvTitle.visibility = View.GONE
                if (appealMode == 1) {
                    if (!viewModel.classList.value.isNullOrEmpty()) {
                        binding.pageLoadView.showContent()
                    } else {
                        binding.pageLoadView.showEmpty()
                    }
                } else {
                    binding.pageLoadView.showEmpty()
                }
            }
        }

        // Only a false value is handled and is treated as a failed load, showing the generic error
        // when a network is available and the network error otherwise.
        viewModel.loading.observe(this) {
            if (!it) {
                if (NetworkUtils.isNetworkAvailable(this)) {
                    binding.pageLoadView.showError()
                } else {
                    binding.pageLoadView.showNetworkError()
                }
            }
        }
        binding.pageLoadView.showLoading()
        viewModel.loadAppealList(AppealFlagEnum.NEW)
        // Always reloads NEW appeals, whatever mode is showing.
        viewModel.submitted.observe(this) {
            viewModel.loadAppealList(AppealFlagEnum.NEW)
        }
        // The title is shown only when both classes and appeals have data.
        viewModel.classList.observe(this) {
            if (!it.isNullOrEmpty()) {
                binding.qqjContent.visibility = View.VISIBLE
                binding.tvTitle.visibility = if (!viewModel.appealList.value.isNullOrEmpty()) View.VISIBLE else View.GONE
                showClassList(it)
                binding.pageLoadView.showContent()
            } else {
                binding.qqjContent.visibility = View.GONE
                binding.tvTitle.visibility = View.GONE
                if (!viewModel.appealList.value.isNullOrEmpty()) {
                    binding.pageLoadView.showContent()
                } else {
                    binding.pageLoadView.showEmpty()
                }
            }
        }
        viewModel.loadClasses()
    }

    override fun initLayout() {
        binding = ActivityAppealBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }


    /**
     * Mirrors btnBack: in history mode back returns to current appeals instead of closing.
     */
    override fun onBackPressed() {
        if (appealMode == 2) {
            showCurrentAppeals()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Month chips for one class; selectedPosition marks the highlighted chip, and -1 means none
     * until a listener is set.
     */
    inner class MonthAdapter : RecyclerView.Adapter<MonthAdapter.MonthViewHolder>() {
        private var months: List<Reward_date>? = null
        private var selectedPosition = -1
        var monthCallback: ((Reward_date) -> Unit)? = null
            private set

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthViewHolder {
            return MonthViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_class_date, parent, false)
            )
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: MonthViewHolder, position: Int) {
            // If months is null the row is left unbound and keeps whatever a recycled view showed.
            val item = months?.get(holder.adapterPosition) ?: return
            if (selectedPosition == holder.adapterPosition) {
                holder.itemBackground.setBackgroundResource(R.drawable.shape_month_type_select_bg)
                holder.yearText.setTextColor(Color.WHITE)
                holder.monthText.setTextColor(Color.WHITE)
            } else {
                holder.itemBackground.setBackgroundResource(R.drawable.shape_month_type_un_select_bg)
                holder.yearText.setTextColor(R.color.blue_29B.color)
                holder.monthText.setTextColor(R.color.text434343.color)
            }
            holder.monthText.text = "${item.reward_month()}月"
            holder.yearText.text = "${item.reward_year()}年"
            // Invokes the callback first, then moves the highlight and rebinds every row so both
            // the old and the new chip redraw.
            holder.itemView.setIntervalClickListener {
                monthCallback?.invoke(item)
                selectedPosition = holder.adapterPosition
                notifyDataSetChanged()
            }
        }

        /**
         * Does not reset selectedPosition, so a shorter list could leave the highlight past its
         * end; setupMonthList avoids this by always using a fresh adapter.
         */
        fun updateMonths(months: List<Reward_date>?) {
            this.months = months
            notifyDataSetChanged()
        }

        // Registers the selection callback and marks the first month as selected
        fun setOnMonthSelectedListener(function: (Reward_date) -> Unit) {
            monthCallback = function
            selectedPosition = 0
            notifyDataSetChanged()
        }

        /**
         * A null list and an empty list both count as zero rows.
         */
        override fun getItemCount(): Int {
            if (!months.isNullOrEmpty()) return months?.size ?: 0
            return 0
        }

        inner class MonthViewHolder(item: View) : RecyclerView.ViewHolder(item) {
            val monthText: TextView = item.findViewById(R.id.monthText)
            val yearText: TextView = item.findViewById(R.id.yearText)
            val itemBackground: View = item.findViewById(R.id.itemBackground)
        }
    }
}
