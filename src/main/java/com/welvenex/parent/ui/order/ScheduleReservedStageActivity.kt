/*
 * Lets the user pick lesson time slots per day of the week and returns them as JSON to the calling
 * activity. The timeEnum extra chooses the slot lists and the rules: FOREIGN needs exactly two
 * days with a time each, other modes need one. Day chips in chipGroup5, handled by
 * WeekSelectListener, set selectedWeek, and time chips write selectedTimes[selectedWeek]. After
 * every change, updateSelectionState re-syncs checks, enablement, the FOREIGN summary list and the
 * submit button. A previous result passed in the comment extra is restored from the same shape
 * that submit produces.
 */
package com.welvenex.parent.ui.order

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.SparseArray
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.util.isEmpty
import androidx.core.view.forEachIndexed
import androidx.core.view.get

import auth.type.CommentTimeEnum

import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.welvenex.parent.R
import com.welvenex.parent.app.RiseActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import app.common.UserPrefs
import app.databinding.FilterPanelBinding
import app.verifycode.BoldSpan
import app.order.list.TipDialogFragment
import app.keyboard.KeyboardHelper
import app.time.dpToPxInt
import app.time.getStatusBarHeight
import app.time.log
import app.ext.setIntervalClickListener

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class ScheduleReservedStageActivity : RiseActivity() {

    /**
     * Assigned in initLayout; internal so WeekSelectListener can reach the chip groups.
     */
    internal lateinit var binding: FilterPanelBinding

    val tipDialog = TipDialogFragment()

    /**
     * Read once from the timeEnum extra. FOREIGN turns on multi-day selection, activated day
     * markers, the footer summary and the two-day submit rule. Values other than FOREIGN, KET and
     * TIED_SALE, including null, add no time chips at all.
     */
    internal var timeEnum: CommentTimeEnum? = null

    /**
     * Earlier result handed in by the caller, or null when parsing it failed; only
     * restoreSelection reads it.
     */
    private var commentJson: JSONObject? = null

    /**
     * 星期 -> 选中的时间段
     */
    internal val selectedTimes = SparseArray<String>()
    /**
     * Index of the day whose slots are shown and edited, in weekNames order; 0–4 shows chipGroup4
     * (weekday slots), 5 and 6 show groupSection (weekend slots).
     */
    internal var selectedWeek = 0
    private val weekNames = listOf("周一", "周二", "周三", "周四", "周五", "周六", "周日")
    private val weekdayChips = ArrayList<Chip>() // 周一到周五
    private val weekendChips = ArrayList<Chip>() // 周六与周日

    override fun afterCreate() {
        binding.backIcon.setIntervalClickListener { onBackPressed() }

        binding.closeIcon.setIntervalClickListener {
            tipDialog.showWarning(this)
        }

        // A child's position becomes its day index, so chipGroup5 must list days in weekNames
        // order; children that are not CompoundButton get no listener.
        binding.chipGroup5.forEachIndexed { index, view ->
            (view as? CompoundButton)?.setOnCheckedChangeListener(WeekSelectListener(index, this))
        }
        // Wraps buildSelectionJson under a time key and returns it as the comment extra string,
        // which is the shape restoreSelection parses when the screen is opened again.
        binding.submitButton.setIntervalClickListener {
            var jsonObject = JSONObject()
            jsonObject.put("time", buildSelectionJson())
            val intent = Intent()
            intent.putExtra("comment", jsonObject.toString())
            setResult(Activity.RESULT_OK, intent)
            log("返回的信息 $jsonObject")
            finish()
        }
    }

    /**
     * Order matters: extras are read first, then setupTimeSlots creates the chips, then
     * restoreSelection runs, because the restore checks time chips that must already exist.
     */
    override fun initBundle(savedInstanceState: Bundle?) {
        KeyboardHelper.adjustInsets(this, null)
        binding.backIcon.layoutParams =
            (binding.backIcon.layoutParams as ConstraintLayout.LayoutParams).also {
                it.topMargin = getStatusBarHeight()
            }

        this.timeEnum = CommentTimeEnum.safeValueOf(intent.getStringExtra("timeEnum"))
        // Either a JSONException or a NullPointerException while parsing leaves commentJson null,
        // and restoreSelection then starts from an empty selection.
        this.commentJson =
            try {
                JSONObject(intent.getStringExtra("comment"))
            } catch (e: JSONException) {
                e.printStackTrace()
                null
            } catch (e: NullPointerException) {
                e.printStackTrace()
                null
            }

        setupTimeSlots()
        if (timeEnum == CommentTimeEnum.FOREIGN) {
            // 外教课默认激活周一
            binding.chipGroup5.getChildAt(0).isActivated = true
        }
        // A malformed saved entry is only logged; the screen stays open with whatever was restored
        // before the failure.
        try {
            restoreSelection()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }


    /**
     * Must run before initBundle and afterCreate, which dereference the lateinit binding.
     */
    override fun initLayout() {
        binding = FilterPanelBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Empties the lists that createTimeChip filled.
        weekdayChips.clear()
        weekendChips.clear()
    }

    /**
     * 恢复录入的数据
     */
    @Throws(JSONException::class)
    private fun restoreSelection() {
        log("获取的信息 $commentJson")
        val jsonObject = commentJson
        // With no time object or no selected array there is nothing to restore, but
        // updateSelectionState still runs to set enablement and the submit state.
        if (jsonObject == null || !jsonObject.has("time")) {
            updateSelectionState()
            return
        }
        val jsonTime = jsonObject.getJSONObject("time")
        if (!jsonTime.has("selected")) {
            updateSelectionState()
            return
        }
        // Each entry fills selectedTimes and checks its day chip, and selectedWeek follows the
        // entries, so the last entry decides the shown day. For example, [{day:1},{day:5}] ends
        // with selectedWeek 5 and the weekend panel visible.
        val jsonArray = jsonTime.getJSONArray("selected")
        (0 until jsonArray.length()).forEach {
            val current = jsonArray.getJSONObject(it)
            val day = current.getInt("day")
            val time = current.getString("time")
            selectedTimes.put(day, time)
            if (selectedWeek != day) {
                // The FOREIGN activated marker moves from the old selectedWeek to this day, as a
                // tap in WeekSelectListener would move it.
                if (timeEnum == CommentTimeEnum.FOREIGN) {
                    // 选中当前星期，可以选择多个时间
                    binding.chipGroup5[day].isActivated = true
                    // 取消之前星期的选中状态
                    binding.chipGroup5[selectedWeek].isActivated = false
                }
                selectedWeek = day
            }
            (binding.chipGroup5.getChildAt(day) as? CompoundButton)?.isChecked = true
        }
        if (selectedWeek < 0 || 5 <= selectedWeek) {
            binding.chipGroup4.visibility = View.GONE
            binding.groupSection.visibility = View.VISIBLE
        } else {
            binding.chipGroup4.visibility = View.VISIBLE
            binding.groupSection.visibility = View.GONE
        }
        // Checks the saved time chip for the final selectedWeek and refreshes enablement, footer
        // and submit.
        updateSelectionState()
    }


    /**
     * Builds {selected:[{day,time}…], message}. SparseArray iterates keys in ascending order, so
     * both parts come out ordered by day. Example: {0:"16:30-18:00", 3:"19:30-21:00"} gives the
     * message "周一16:30-18:00  周四19:30-21:00", with the trailing separator removed by trim. An
     * empty map gives an empty array and an empty message.
     */
    private fun buildSelectionJson(): JSONObject {
        val selectedTimesJSONObject = JSONObject()
        val selectedTimesJSONArray = JSONArray()
        val selectedTimesDescription = StringBuilder()
        (0 until selectedTimes.size()).forEach {
            val day = selectedTimes.keyAt(it)
            val time = selectedTimes.valueAt(it)
            selectedTimesJSONArray.put(JSONObject().apply {
                put("day", day)
                put("time", time)
            })
            selectedTimesDescription.append(weekNames[day]).append(time).append("  ")
        }
        selectedTimesJSONObject.put("selected", selectedTimesJSONArray)
        selectedTimesJSONObject.put("message", selectedTimesDescription.toString().trim())
        return selectedTimesJSONObject
    }

    /**
     * The single place where selectedTimes and selectedWeek become UI state. The isChecked changes
     * made here reach the chip listeners with isPressed false, so they never edit selectedTimes in
     * turn.
     */
    internal fun updateSelectionState() {
        log("选择的星期或和时间发生变化 $selectedTimes")
        // The current day is skipped so that it stays checked while its time is still unpicked.
        binding.chipGroup5.forEachIndexed { index, view ->
            if (index != selectedWeek) {
                // previous and next wrap around the week: for index 0 previous is 6, and for index
                // 6 next is 0.
                val previous = if (index - 1 < 0) 6 else index - 1
                val next = if (index + 1 > 6) 0 else index + 1
                if (view is CompoundButton && view.isChecked) {
                    // 若选了但是时间没选，取消该周的选择状态
                    val timeStr = selectedTimes[index]
                    if (timeStr.isNullOrEmpty()) {
                        view.isChecked = false
                    }
                }
                if (timeEnum == CommentTimeEnum.FOREIGN && view is CompoundButton) {
                    // Example for FOREIGN with Monday(0) chosen: Tuesday(1) and Sunday(6) are
                    // disabled as neighbours. Once Monday and Wednesday(2) are chosen the count is
                    // 2, so among the other days only those two stay enabled.
                    val isEnable = selectedTimes.indexOfKey(previous) < 0 // 前一天未选择
                            && selectedTimes.indexOfKey(next) < 0 // 后一天未选择
                            && (selectedTimes.size() != 2 || selectedTimes.indexOfKey(index) >= 0) // 已选满两天时只有已选的星期可用
                    view.isEnabled = isEnable
                }
            }
        }
        // Only the group for the current day type is synced, because the same slot text can exist
        // in both groups, for example 16:30-18:00 as a FOREIGN weekday and afternoon slot. A chip
        // whose tag equals the day's time is checked and all others are unchecked; a null time
        // unchecks every chip.
        val selectedTime = selectedTimes[selectedWeek]
        if (selectedWeek in 0..4) {
            weekdayChips.forEach {
                if (it.isChecked && it.tag != selectedTime) {
                    it.isChecked = false
                } else if (it.tag == selectedTime) {
                    if (!it.isChecked) {
                        it.isChecked = true
                    }
                }
            }
        } else {
            weekendChips.forEach {
                if (it.isChecked && it.tag != selectedTime) {
                    it.isChecked = false
                } else if (it.tag == selectedTime) {
                    if (!it.isChecked) {
                        it.isChecked = true
                    }
                }
            }
        }
        // Rebuilds the footer from scratch with one removable row per chosen day, and hides
        // contentLayout when nothing is chosen.
        if (timeEnum == CommentTimeEnum.FOREIGN) {
            // 外教课程
            binding.footerLayout.removeAllViews()
            binding.contentLayout.visibility = if (selectedTimes.isEmpty()) View.GONE else View.VISIBLE
            (0 until selectedTimes.size()).forEach {
                val day = selectedTimes.keyAt(it)
                val selectedTime = selectedTimes.valueAt(it)
                binding.footerLayout.addView(createSelectedTimeView(day, selectedTime))
            }
            // A size other than 0–2 leaves the label as it was.
            when (selectedTimes.size()) {
                0 -> binding.submitButton.text = "确认（0/2）"
                1 -> binding.submitButton.text = "确认（1/2）"
                2 -> binding.submitButton.text = "确认（2/2）"
            }
        }
        // 外教一次只可选2次课程.
        binding.submitButton.isEnabled =
            if (timeEnum == CommentTimeEnum.FOREIGN) selectedTimes.size() == 2 else selectedTimes.size() == 1
    }

    /**
     * 时间选择item
     */
    private fun createSelectedTimeView(day: Int, time: String): View {
        // One footer row: day name and slot, plus a delete icon, in a 36dp-high FrameLayout with
        // the item background.
        val container = FrameLayout(this)
        container.setBackgroundResource(R.drawable.bg_filter_item)
        val itemLayout = LinearLayout(this).apply {
            gravity = Gravity.CENTER_VERTICAL
            orientation = LinearLayout.HORIZONTAL
        }
        itemLayout.addView(
            TextView(this).apply {
                textSize = 14f
                setTextColor(UserPrefs.getColor(R.color.gray_333))
                val text = "${weekNames[day]}  $time"
                val spannable = SpannableString(text)
                // Both spans cover characters 0–2, which is the two-character day name from
                // weekNames, setting it bold and black against the gray slot text.
                spannable.setSpan(BoldSpan(), 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                spannable.setSpan(ForegroundColorSpan(Color.BLACK), 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                this.text = spannable
            }, LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                marginStart = 12.dpToPxInt()
            })
        itemLayout.addView(
            ImageView(this).apply {
                val desiredPadding = 9.dpToPxInt()
                setPadding(desiredPadding, desiredPadding, desiredPadding, desiredPadding)
                setImageResource(R.drawable.ic_failure)
                setOnClickListener {
                    selectedTimes.remove(day)
                    // If the list is emptied while another day is shown, the view falls back to
                    // Monday with weekday slots. The Monday chip's own listener ignores these
                    // unpressed changes. If Monday is already shown, nothing moves.
                    if (selectedTimes.isEmpty() && selectedWeek != 0) {
                        // 删除空了默认选择周一
                        val button = binding.chipGroup5.getChildAt(0) as? CompoundButton
                        binding.chipGroup5[selectedWeek].isActivated = false
                        selectedWeek = 0
                        button?.isEnabled = true
                        button?.isChecked = true
                        button?.isActivated = true
                        binding.chipGroup4.visibility = View.VISIBLE
                        binding.groupSection.visibility = View.GONE
                    } else if (selectedTimes.size() == 1) {
                        val restDay = selectedTimes.keyAt(0)
                        if (restDay != selectedWeek) {
                            val button = binding.chipGroup5.getChildAt(restDay) as? CompoundButton
                            binding.chipGroup5[selectedWeek].isActivated = false
                            selectedWeek = restDay
                            button?.isEnabled = true
                            button?.isChecked = true
                            button?.isActivated = true
                            if (restDay < 0 || 5 <= restDay) {
                                binding.chipGroup4.visibility = View.GONE
                                binding.groupSection.visibility = View.VISIBLE
                            } else {
                                binding.chipGroup4.visibility = View.VISIBLE
                                binding.groupSection.visibility = View.GONE
                            }
                        }
                    }
                    // This row disappears here, since the footer is rebuilt from selectedTimes.
                    updateSelectionState()
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }

            },
            LinearLayout.LayoutParams(35.dpToPxInt(), 35.dpToPxInt()).apply {
                marginStart = 3.dpToPxInt()
            }
        )
        container.addView(
            itemLayout, ViewGroup.LayoutParams.WRAP_CONTENT, 36.dpToPxInt()
        )
        container.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return container
    }

    /**
     * Creates a Choice-style chip whose tag and text are the slot string; updateSelectionState
     * compares the tag with selectedTimes. Each chip is also recorded in weekdayChips or
     * weekendChips according to isWeekday.
     */
    private fun createTimeChip(isWeekday: Boolean, time: String): Chip {
        val chip = Chip(this)
        val drawable = ChipDrawable.createFromAttributes(
            this,
            null,
            0,
            com.google.android.material.R.style.Widget_MaterialComponents_Chip_Choice
        )
        chip.apply {
            setChipDrawable(drawable)
            tag = time
            text = time
            textSize = 14f
            shapeAppearanceModel = ShapeAppearanceModel().withCornerSize(15.dpToPxInt().toFloat())
            setEnsureMinTouchTargetSize(false)
            setPadding(0, 0, 0, 0)
            textAlignment = View.TEXT_ALIGNMENT_CENTER
            setChipBackgroundColorResource(R.color.toggle_selected_background)
            setTextColor(ContextCompat.getColorStateList(this@ScheduleReservedStageActivity, R.color.toggle_text))
            layoutParams = ViewGroup.LayoutParams(106.dpToPxInt(), 30.dpToPxInt())
            setOnCheckedChangeListener { view: CompoundButton, isChecked: Boolean ->
                if (view.isPressed) {
                    if (isChecked) {
                        selectedTimes.put(selectedWeek, time)
                    } else {
                        selectedTimes.remove(selectedWeek)
                    }
                    updateSelectionState()
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            if (isWeekday) {
                weekdayChips += this
            } else {
                weekendChips += this
            }
        }
        return chip
    }

    /**
     * Runs once from initBundle. Weekday slots go to chipGroup4, and weekend morning, afternoon
     * and evening slots go to chipGroup2, chipGroup1 and chipGroup3. A second call would append
     * duplicate chips and list entries.
     */
    private fun setupTimeSlots() {
        var weekdayTimes: Array<String>? = null
        var morningTimes: Array<String>? = null
        var afternoonTimes: Array<String>? = null
        var eveningTimes: Array<String>? = null
        when (timeEnum) {
            CommentTimeEnum.FOREIGN -> {
                binding.titleText.text = "每周2课时，每课时25分钟，请选择适合的时间"
                weekdayTimes = arrayOf("16:30-18:00", "18:00-19:30", "19:30-21:00")
                morningTimes = arrayOf("08:00-09:30", "09:30-11:00", "11:00-12:30")
                afternoonTimes = arrayOf("13:30-15:00", "15:00-16:30", "16:30-18:00")
                eveningTimes = arrayOf("18:00-19:30", "19:30-21:00")
            }
            CommentTimeEnum.KET -> {
                binding.titleText.text = "每周4课时，每课时25分钟，请选择适合的时间"
                weekdayTimes = arrayOf("18:30-20:20")
                morningTimes = arrayOf("08:20-10:10", "10:30-12:20")
                afternoonTimes = arrayOf("13:30-15:20", "15:30-17:20")
                eveningTimes = arrayOf("18:30-20:20")
            }
            CommentTimeEnum.TIED_SALE -> {
                binding.titleText.text = "每周1课时，每课时25分钟，请选择适合的时间"
                weekdayTimes = arrayOf("16:30-17:30", "17:30-18:30", "18:30-19:30", "19:30-20:30")
                morningTimes = arrayOf("08:00-09:00", "09:00-10:00", "10:00-11:00", "11:00-12:00")
                afternoonTimes = arrayOf("13:30-14:30", "14:30-15:30", "15:30-16:30", "16:30-17:30", "17:30-18:30")
                eveningTimes = arrayOf("18:30-19:30", "19:30-20:30")
            }
            else -> {
            }
        }
        weekdayTimes?.forEach { binding.chipGroup4.addView(createTimeChip(true, it)) }
        morningTimes?.forEach { binding.chipGroup2.addView(createTimeChip(false, it)) }
        afternoonTimes?.forEach { binding.chipGroup1.addView(createTimeChip(false, it)) }
        eveningTimes?.forEach { binding.chipGroup3.addView(createTimeChip(false, it)) }
    }
}
