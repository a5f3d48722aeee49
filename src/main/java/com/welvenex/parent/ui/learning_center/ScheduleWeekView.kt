/*
 * Draws a custom week row for a calendar, one cell per day. For each cell, u draws the weekday
 * label (or "今" for today), then the day number, then a small dot when the date appears in
 * pointWeekNum. The t override draws a rounded rectangle behind the cell and a triangle for the
 * same listed dates, and returns true. All paints are configured once in init and reused on every
 * draw. The single RectF and Path objects are reset on each call, so drawing allocates no shapes.
 */
package com.welvenex.parent.ui.learning_center

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Typeface
import android.view.View
import app.time.formatWithPattern
import calendar.model.CalendarDate
import com.welvenex.parent.R
import app.common.UserPrefs
import alvirix.calendar.WeekView

/**
 * @Description 日期项
 */
class ScheduleWeekView(context: Context): WeekView(context) {

    /**
     * Corner radius of the rounded rectangle drawn in t, in px.
     */
    private val calendarRadius = dpToPx(13)
    /**
     * Radius equal to half the 6dp dot rectangle, so drawRoundRect renders the dot as a circle.
     */
    private val dotRadius = dpToPx(3)

    private val padding = dpToPx(2)
    private val offset = dpToPx(3)
    private val todayTopMargin = dpToPx(10)
    private val calendarTopMargin = dpToPx(12)
    private val weekTopMargin = dpToPx(22)
    /**
     * Each paint is reused for every cell, so changing one here changes all cells.
     */
    private val todayTextPaint = Paint()
    private val weekTextPaint = Paint()
    private val selectedTextPaint = Paint()
    private val dayNumberPaint = Paint() //日期数字
    private val selectedBackgroundPaint = Paint() //日期背景
    private val markPaint = Paint()

    private val selectedRect = RectF()
    private val dotRect = RectF()

    private val pointPaint = Paint()
    private val trianglePath = Path()

    /**
     * Indexed by calendar.week, with 0 giving 日, so week must be 0..6 or get throws
     * IndexOutOfBoundsException.
     */
    private val weeks = arrayListOf("日", "一", "二", "三", "四", "五", "六")

    init {
        todayTextPaint.isAntiAlias = true
        todayTextPaint.color = UserPrefs.getColor(R.color.color_black_text)
        todayTextPaint.textSize = dpToPx(16)
        todayTextPaint.textAlign = Paint.Align.CENTER

        weekTextPaint.isAntiAlias = true
        weekTextPaint.color = UserPrefs.getColor(R.color.color_header_text)
        weekTextPaint.textSize = dpToPx(16)
        weekTextPaint.textAlign = Paint.Align.CENTER

        selectedTextPaint.isAntiAlias = true
        selectedTextPaint.color = UserPrefs.getColor(com.netease.nim.uikit.R.color.color_ffffff)
        selectedTextPaint.textSize = dpToPx(15)
        selectedTextPaint.textAlign = Paint.Align.CENTER

        dayNumberPaint.isAntiAlias = true
        dayNumberPaint.color = UserPrefs.getColor(R.color.color_black_text)
        dayNumberPaint.textSize = dpToPx(15)
        // Unselected day numbers are bold; selected ones use the regular-weight selectedTextPaint
        // at the same 15dp size.
        dayNumberPaint.typeface = Typeface.create(
            Typeface.SANS_SERIF,
            Typeface.BOLD
        )
        dayNumberPaint.textAlign = Paint.Align.CENTER

        selectedBackgroundPaint.isAntiAlias = true
        selectedBackgroundPaint.color = UserPrefs.getColor(R.color.color_ff3ba971)

        markPaint.isAntiAlias = true
        markPaint.color = UserPrefs.getColor(R.color.color_blue)

        pointPaint.isAntiAlias = true
        pointPaint.color = UserPrefs.getColor(R.color.color_ff2d9fec)

        // Renders this view into a software layer, so its drawing runs on the CPU instead of
        // through hardware acceleration.
        setLayerType(View.LAYER_TYPE_SOFTWARE,null)
    }

    /**
     * Left empty, so this hook draws nothing for the cell.
     */
    override fun s(canvas: Canvas?, calendar: CalendarDate?, x: Float) {
    }

    override fun t(
        canvas: Canvas?,
        calendar: CalendarDate,
        x: Float,
        hasScheme: Boolean
    ): Boolean {
        // A 26dp-wide box centred on x + q / 2, running from 10dp above to 16dp below y + p / 2;
        // at density 2 that is 52px wide and 52px tall.
        selectedRect.set(
            x + q / 2f - dpToPx(13),
            y + p / 2f - dpToPx(10),
            x + q / 2f + dpToPx(13),
            y + p / 2f + dpToPx(16)
        )
        // A null canvas only skips the rectangle; the triangle path is still built and true is
        // still returned.
        if (null != canvas) {
            canvas.drawRoundRect(
                selectedRect,
                calendarRadius,
                calendarRadius,
                selectedBackgroundPaint
            )
        }

        val myDate = calendar.timeInMillis
        // Formats the cell date as yyyy-MM-dd and looks for an exact string match; a null
        // pointWeekNum gives null, so no triangle.
        var pointDate: String? = pointWeekNum?.find { formatWithPattern(myDate, "yyyy-MM-dd") == it }
        if (!pointDate.isNullOrEmpty()) {
            trianglePath.reset()
            // Apex sits 19dp below r on the cell centre; the 14dp-wide base lies on y = p.
            trianglePath.moveTo(x + q / 2f, r + dpToPx(19))
            trianglePath.lineTo(x + q / 2f + dpToPx(7), p.toFloat())
            trianglePath.lineTo(x + q / 2f - dpToPx(7), p.toFloat())
            trianglePath.close()
            canvas?.drawPath(trianglePath, pointPaint)
        }
        return true
    }

    override fun u(
        canvas: Canvas?,
        calendar: CalendarDate,
        x: Float,
        hasScheme: Boolean,
        isSelected: Boolean
    ) {
        // Positions are offsets from r. At density 3 with r = 100: label baseline 25, number
        // baseline 103, dot centre 142.
        val todayY = r - dpToPx(25)
        val dayNumberY = r + dpToPx(1)
        val dotTop = r + dpToPx(14)
        val centerX = x + q / 2f
        // A 6dp square centred at (centerX, dotTop).
        dotRect.set(centerX - dpToPx(3), dotTop - dpToPx(3), centerX + dpToPx(3), dotTop + dpToPx(3))
        val weekLabel = weeks[calendar.week]
        // Today's label replaces the weekday character with "今" in todayTextPaint.
        if (calendar.isCurrentDay) {
            canvas?.drawText("今", centerX, todayY, todayTextPaint)
        } else {
            canvas?.drawText(weekLabel, centerX, todayY, weekTextPaint)
        }
        if (isSelected) {
            canvas?.drawText(calendar.day.toString(), centerX, dayNumberY, selectedTextPaint)
        } else {
            canvas?.drawText(calendar.day.toString(), centerX, dayNumberY, dayNumberPaint)
        }
        val myDate = calendar.timeInMillis
        // Same date lookup as in t, so the dot and the triangle appear on the same dates.
        var pointDate: String? = pointWeekNum?.find { formatWithPattern(myDate, "yyyy-MM-dd") == it }
        if (!pointDate.isNullOrEmpty()) {
            // The dot uses selectedBackgroundPaint when d(calendar) is true, and markPaint
            // otherwise.
            if (d(calendar)) {
                canvas?.drawRoundRect(
                    dotRect,
                    dotRadius,
                    dotRadius,
                    selectedBackgroundPaint
                )
            } else {
                canvas?.drawRoundRect(
                    dotRect,
                    dotRadius,
                    dotRadius,
                    markPaint
                )
            }
        }
    }

    /**
     * dp转px
     */
    fun dpToPx(value: Int): Float {
        // Scales by screen density without rounding; 13dp at density 2.75 gives 35.75px.
        val scale = context.resources.displayMetrics.density
        return value * scale
    }

}
