/*
 * Handles taps on one day chip: the tapped day becomes the activity's selectedWeek, the matching
 * weekday or weekend slot panel is shown, and updateSelectionState re-renders. It reads and writes
 * ScheduleReservedStageActivity's internal state directly.
 */
package com.welvenex.parent.ui.order

import android.view.View
import android.widget.CompoundButton

import androidx.core.view.get

import auth.type.CommentTimeEnum

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class WeekSelectListener(
    private val weekIndex: Int,
    private val activity: ScheduleReservedStageActivity
) : CompoundButton.OnCheckedChangeListener {
    @SensorsDataInstrumented
    override fun onCheckedChanged(view: CompoundButton, isChecked: Boolean) {
        // Programmatic changes arrive unpressed and are only tracked. A tap never leaves a day
        // unchecked; only updateSelectionState unchecks days that have no time.
        if (view.isPressed) {
            // 点击后星期按钮始终保持选中
            view.isChecked = true
            if (activity.selectedWeek != weekIndex) {
                if (activity.timeEnum == CommentTimeEnum.FOREIGN) {
                    // 选中当前星期，可以选择多个时间
                    activity.binding.chipGroup5[weekIndex].isActivated = true
                    // 取消之前星期的选中状态
                    activity.binding.chipGroup5[activity.selectedWeek].isActivated = false
                }
                activity.selectedWeek = weekIndex
                // Non-FOREIGN modes keep a single day, so switching days discards the earlier
                // choice, while FOREIGN keeps every chosen day.
                if (activity.timeEnum != CommentTimeEnum.FOREIGN) {
                    activity.selectedTimes.clear()
                }
                if (activity.selectedWeek < 0 || 5 <= activity.selectedWeek) {
                    activity.binding.chipGroup4.visibility = View.GONE
                    activity.binding.groupSection.visibility = View.VISIBLE
                } else {
                    activity.binding.chipGroup4.visibility = View.VISIBLE
                    activity.binding.groupSection.visibility = View.GONE
                }
                activity.updateSelectionState()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
