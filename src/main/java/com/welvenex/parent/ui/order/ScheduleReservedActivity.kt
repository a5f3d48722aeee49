/*
 * Lets the user either enter a reserved class number or pick reserved class times, and returns
 * that choice as a JSON string in the "comment" result extra. The same extra carries in an earlier
 * choice; initBundle parses it into commentJson, and afterCreate restores it after all listeners
 * are attached. The check_class and check_time boxes work as a two-way switch: each listener sets
 * the other box to the opposite value, shows its own inputs and calls refreshConfirmButton.
 * Confirm is enabled only when the active mode's input is complete.
 */
package com.welvenex.parent.ui.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.view.View
import com.google.android.material.chip.Chip
import com.welvenex.parent.R
import com.welvenex.parent.app.RiseActivity
import app.keyboard.KeyboardHelper
import app.lifecycle.ToastUtils
import app.order.list.TipDialogFragment
import app.time.dpToPxInt
import app.verifycode.hideKeyboard
import kotlinx.android.synthetic.main.activity_schedule_reserved.*
import org.json.JSONException
import org.json.JSONObject

class ScheduleReservedActivity : RiseActivity() {

    private val tipDialog = TipDialogFragment()
    /**
     * Stays null when the extra is missing or not valid JSON, and then restoreSelections restores
     * nothing.
     */
    private var commentJson: JSONObject? = null

    override fun initLayout() {
        setContentView(R.layout.activity_schedule_reserved)
    }

    override fun initBundle(savedInstanceState: Bundle?) {
        KeyboardHelper.setTitleBar(this, rel_title)
        KeyboardHelper.setFullScreen(this)

        text_title.paint.isFakeBoldText = true
        text_time.paint.isFakeBoldText = true
        text_class.paint.isFakeBoldText = true

        // The new filter is added after the filters already on the field, so those stay in force.
        val filterList = mutableListOf<InputFilter>().apply {
            addAll(edit_class.filters)
            add(AlphanumericInputFilter())
        }
        edit_class.filters = filterList.toTypedArray()

        var json: JSONObject? = null
        try {
            // A missing extra gives a null string, which org.json rejects with a
            // NullPointerException; that is why that exception is caught next to JSONException.
            json = JSONObject(intent.getStringExtra("comment"))
        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
        commentJson = json
    }

    override fun afterCreate() {
        initChipGroups()

        btn_back.setOnClickListener {
            onBackPressed()
        }

        btn_delete.setOnClickListener {
            edit_class.text.clear()
        }

        edit_class.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                btn_delete.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
                refreshConfirmButton()
            }
        })

        check_class.setOnCheckedChangeListener { buttonView, isChecked ->
            refreshConfirmButton()
            // The change fires check_time's listener, which sets check_class to its current value;
            // an unchanged value fires no callback, so the two listeners do not loop.
            check_time.isChecked = !isChecked
            // The checked box is made unclickable, so it can be left only by checking the other
            // box.
            check_class.isClickable = !isChecked
            check_time.isClickable = isChecked
            // The delete button shows only in class mode, and only when the field has text.
            btn_delete.visibility = if (isChecked && edit_class.text.isNotEmpty()) View.VISIBLE else View.GONE
            edit_class.visibility = if (isChecked) View.VISIBLE else View.GONE
            // Bottom padding is 22dp in class mode and 14dp otherwise.
            constraint_class.setPadding(
                constraint_class.paddingLeft,
                constraint_class.paddingTop,
                constraint_class.paddingRight,
                if (isChecked) dpToPxInt(22) else dpToPxInt(14)
            )
            if (!isChecked) edit_class.hideKeyboard()
        }

        check_time.setOnCheckedChangeListener { buttonView, isChecked ->
            refreshConfirmButton()
            check_class.isChecked = !isChecked
            check_class.isClickable = isChecked
            check_time.isClickable = !isChecked
            // group_time holds the four chip groups that time mode validates.
            group_time.visibility = if (isChecked) View.VISIBLE else View.GONE
            constraint_time.setPadding(
                constraint_time.paddingLeft,
                constraint_time.paddingTop,
                constraint_time.paddingRight,
                if (isChecked) dpToPxInt(12) else dpToPxInt(14)
            )
        }

        btn_help.setOnClickListener {
            tipDialog.showWarning(this)
        }

        btn_confirm.setOnClickListener {
            val json = JSONObject()
            // If neither box is checked, no key is added and "{}" is returned, though
            // refreshConfirmButton keeps confirm disabled in that case.
            if (check_class.isChecked) {
                if (edit_class.text.isNullOrBlank()) {
                    ToastUtils.showLong("请输入预留班号")
                    return@setOnClickListener
                }
                json.put("class", edit_class.text.toString())
            } else if (check_time.isChecked) {
                // All four chip groups must have a selection, checked weekend first. Each empty
                // group shows the same toast and stops at the first gap.
                if (chip_group_weekend.checkedChipId == View.NO_ID) {
                    ToastUtils.showLong("请选择预留上课时间")
                    return@setOnClickListener
                }
                if (chip_group_weekend_time.checkedChipId == View.NO_ID) {
                    ToastUtils.showLong("请选择预留上课时间")
                    return@setOnClickListener
                }
                if (chip_group_working_day.checkedChipId == View.NO_ID) {
                    ToastUtils.showLong("请选择预留上课时间")
                    return@setOnClickListener
                }
                if (chip_group_working_time.checkedChipId == View.NO_ID) {
                    ToastUtils.showLong("请选择预留上课时间")
                    return@setOnClickListener
                }
                json.put("time", buildTimeJson())
            }
            // The result uses the input key "comment", so the JSON can be passed back in to reopen
            // with the same choice.
            setResult(Activity.RESULT_OK, Intent().apply {
                putExtra("comment", json.toString())
            })
            finish()
        }

        // Runs after the listeners are set, so checking boxes and chips also updates visibility,
        // padding and the confirm state. A JSONException, such as "time" without "working", can
        // leave the screen partly restored.
        try {
            restoreSelections()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private fun refreshConfirmButton() {
        // Mirrors the checks in the confirm handler, so an enabled button passes them.
        btn_confirm.isEnabled = if (check_class.isChecked) {
            !edit_class.text.isNullOrBlank()
        } else if (check_time.isChecked) {
            chip_group_weekend.checkedChipId != View.NO_ID && chip_group_weekend_time.checkedChipId != View.NO_ID && chip_group_working_day.checkedChipId != View.NO_ID && chip_group_working_time.checkedChipId != View.NO_ID
        } else {
            false
        }
    }

    // Drops any input that is not made only of letters and digits.
    class AlphanumericInputFilter : InputFilter {
        /**
         * The * also matches the empty string, so deletions, whose source is empty, pass the
         * filter.
         */
        private val regexPattern = Regex("^[A-Za-z0-9]*$")

        override fun filter(
            source: CharSequence, start: Int, end: Int,
            dest: Spanned?, dstart: Int, dend: Int,
        ): CharSequence {
            // The whole chunk is rejected, not cleaned: pasting "AB-12" inserts nothing rather
            // than "AB12".
            return if (source.matches(regexPattern)) source else ""
        }
    }

    // Restores the previous choice passed in through the "comment" extra.
    private fun restoreSelections() {
        // If both keys are present, "class" wins.
        if (commentJson?.has("class") == true) {
            check_class.isChecked = true
            edit_class.setText(commentJson?.getString("class"))
        } else if (commentJson?.has("time") == true) {
            // Time mode comes from check_class's listener, which checks check_time when
            // check_class changes to false.
            check_class.isChecked = false
            val timeJson = commentJson?.getJSONObject("time")
            val working = timeJson?.getJSONObject("working")
            val weekend = timeJson?.getJSONObject("weekend")

            // Maps the saved label to the chip's position in its group, so the layout's chip order
            // must match these lists. An unknown label gives -1; getChildAt then returns null and
            // no chip is checked.
            val workingDayIndex = when (working?.getString("day")) {
                "周一" -> 0
                "周二" -> 1
                "周三" -> 2
                "周四" -> 3
                "周五" -> 4
                else -> -1
            }
            (chip_group_working_day.getChildAt(workingDayIndex) as? Chip)?.isChecked = true

            val workingTimeIndex = when (working?.getString("time")) {
                "18:00" -> 0
                "19:00" -> 1
                "20:00" -> 2
                else -> -1
            }
            (chip_group_working_time.getChildAt(workingTimeIndex) as? Chip)?.isChecked = true

            val weekendDayIndex = when (weekend?.getString("day")) {
                "周六" -> 0
                "周日" -> 1
                else -> -1
            }
            (chip_group_weekend.getChildAt(weekendDayIndex) as? Chip)?.isChecked = true

            // The twelve hourly labels map in order, so "9:00" is 0 and "13:00" is 4.
            val weekendTimeIndex = when (weekend?.getString("time")) {
                "9:00" -> 0
                "10:00" -> 1
                "11:00" -> 2
                "12:00" -> 3
                "13:00" -> 4
                "14:00" -> 5
                "15:00" -> 6
                "16:00" -> 7
                "17:00" -> 8
                "18:00" -> 9
                "19:00" -> 10
                "20:00" -> 11
                else -> -1
            }
            (chip_group_weekend_time.getChildAt(weekendTimeIndex) as? Chip)?.isChecked = true
        }
    }

    /**
     * Saves the text of each checked chip, which restoreSelections later matches back to a
     * position. A group with no checked chip gives null text.
     */
    private fun buildTimeJson(): JSONObject {
        val workingDayText =
            chip_group_working_day.findViewById<Chip>(chip_group_working_day.checkedChipId)?.text
        val workingTimeText =
            chip_group_working_time.findViewById<Chip>(chip_group_working_time.checkedChipId)?.text
        val weekendDayText =
            chip_group_weekend.findViewById<Chip>(chip_group_weekend.checkedChipId)?.text
        val weekendTimeText =
            chip_group_weekend_time.findViewById<Chip>(chip_group_weekend_time.checkedChipId)?.text

        val working = JSONObject().apply {
            put("day", workingDayText)
            put("time", workingTimeText)
        }

        val weekend = JSONObject().apply {
            put("day", weekendDayText)
            put("time", weekendTimeText)
        }

        return JSONObject().apply {
            put("working", working)
            put("weekend", weekend)
            // Day and time are joined with no separator, and two spaces split the two halves.
            // Chips "A", "19:00", "B" and "10:00" give "A19:00  B10:00".
            put("message", "$workingDayText$workingTimeText  $weekendDayText$weekendTimeText")
        }
    }

    // The checked chip of each group can't be clicked again, so it can't be unchecked.
    private fun initChipGroups() {
        // These are the same four groups the confirm handler and refreshConfirmButton check.
        val chipGroups = mutableListOf(
            chip_group_weekend,
            chip_group_weekend_time,
            chip_group_working_day,
            chip_group_working_time
        )

        chipGroups.forEach { chipGroup ->
            chipGroup.setOnCheckedChangeListener { group, checkedId ->
                refreshConfirmButton()
                // checkedId is View.NO_ID when the group is cleared, so checkedChip is null and
                // every chip becomes clickable again.
                val checkedChip = group.findViewById<Chip?>(checkedId)
                for (i in 0 until group.childCount) {
                    val child = group.getChildAt(i)
                    child.isClickable = checkedChip == null || child.id != checkedChip.id
                }
            }
        }
    }

}
