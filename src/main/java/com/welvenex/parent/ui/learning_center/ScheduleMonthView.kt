/*
 * Draws a month grid by overriding the base view's drawing hooks. u draws a day's label and then
 * calls s, which adds a small rounded dot under days whose yyyy-MM-dd string is found in
 * pointWeekNum. t paints a band with rounded ends across seven columns around the selected day,
 * labels the columns before it, puts a filled circle behind it and draws an animated highlight.
 * bigAnimator and smallAnimator write bigRadius and smallRadius and invalidate the view, so the
 * next draw uses the new size. selectedDay stops a day from restarting an animation it already
 * started, and the paint for each label depends on comparing the day's timestamp with the current
 * time.
 */
package com.welvenex.parent.ui.learning_center

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import app.common.UserPrefs
import com.welvenex.parent.R
import calendar.model.CalendarDate
import alvirix.calendar.MonthView
import java.util.Calendar
import java.util.Date
import app.time.dpToPxInt
import app.time.formatWithPattern

class ScheduleMonthView(context: Context) : MonthView(context) {
    // 当前选择的日期
    private var selectedDay: CalendarDate? = null
    
    /**
     * Half the side of the highlight square that t draws; both start at 0 and change only through
     * the animator update listeners below.
     */
    private var bigRadius = 0f
    private var smallRadius = 0f

    // 范围背景的圆角半径
    private val tagCornerRadius = dpToPxInt(11).toFloat()
    // 选中日期圆形背景的半径
    private val todayCircleRadius = dpToPxInt(14).toFloat()

    // 已过去日期的点
    private val pastPointPaint = Paint().apply {
        color = UserPrefs.getColor(R.color.color_point_past)
        style = Paint.Style.FILL
        isAntiAlias = true
    }
    // 点
    private val pointPaint = Paint().apply {
        color = UserPrefs.getColor(R.color.color_03bfcb)
        style = Paint.Style.FILL
        isAntiAlias = true
    }
    private val pointRect = RectF()
    private val dotSize = dpToPxInt(3).toFloat()

    // 动画圆的矩形和圆角
    private val selectionPaint = Paint().apply {
        color = UserPrefs.getColor(R.color.color_fc8f4a)
        style = Paint.Style.FILL
        isAntiAlias = true
    }
    private val selectionRect = RectF()
    private val selectionCornerRadius = dpToPxInt(20).toFloat()

    /**
     * Runs 20dp to 0 and back to 20dp in 400 ms; with selectionCornerRadius also 20dp, the
     * highlight is a 40dp circle that shrinks away and grows back, and each frame stores the value
     * and invalidates so t redraws with it.
     */
    private val bigAnimator = ValueAnimator.ofFloat(
    dpToPxInt(20).toFloat(),
    dpToPxInt(0).toFloat(),
    dpToPxInt(20).toFloat()
).apply {
    duration = 400
    addUpdateListener { 
        bigRadius = it.animatedValue as Float 
        invalidate()
    }
}


    // 平滑收缩动画
    private val smallAnimator = ValueAnimator.ofFloat(
        dpToPxInt(20).toFloat(),
        dpToPxInt(0).toFloat()
    ).apply {
        // Runs 20dp down to 0 once, so after it finishes smallRadius stays 0 and the else branch
        // of t draws an empty square until the animator runs again.
        duration = 400
        addUpdateListener { 
            smallRadius = it.animatedValue as Float 
            invalidate()
        }
    }

    // 范围背景的屏幕位置矩形和颜色
    private val rangePaint = Paint().apply {
        color = UserPrefs.getColor(com.netease.nim.uikit.R.color.color_f3f3f3)
        isAntiAlias = true
    }
    private val rangeRect = RectF()

    // 选中日期背景的矩形
    private val todayPaint = Paint().apply {
        color = UserPrefs.getColor(R.color.color_03bfcb)
        style = Paint.Style.FILL
        isAntiAlias = true
    }
    private val todayRect = RectF()

    // 范围背景的圆角矩形
    private val rangePath = Path()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 调整高度
        var heightMeasureSpecAdjusted = heightMeasureSpec
        // When z is non-zero the height is forced to exactly A, truncated to an int, plus 2dp,
        // whatever the parent asked; when z is 0 the parent's height spec is passed on unchanged,
        // and the width always follows getDefaultSize.
        if (z != 0) {
            val calculatedHeight = A.toInt() + dpToPxInt(2)
            heightMeasureSpecAdjusted = MeasureSpec.makeMeasureSpec(calculatedHeight, MeasureSpec.EXACTLY)
        }
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            getDefaultSize(suggestedMinimumHeight, heightMeasureSpecAdjusted)
        )
    }

    // 绘制有数据日期的点
    override fun s(canvas: Canvas?, calendar: CalendarDate, x: Float, y: Float) {
        if (calendar.o()) {
            // 计算点的位置
            val cx = x + (q / 2f)
            // The dot box is 2×dotSize wide, centred on x + q/2, and runs from 2×dotSize above y +
            // p down to y + p; with dotSize 3dp that is a 6dp square whose 3dp corner radius makes
            // it a circle.
            val cy = y + p - dotSize * 2f
            
            // 更新矩形位置
            pointRect.set(
                cx - dotSize, 
                cy, 
                cx + dotSize, 
                y + p
            )
            
            // 判断是否需要绘制
            val currentTimeLong = calendar.i()
            // Each entry of pointWeekNum is compared with the day's timestamp formatted as
            // yyyy-MM-dd; a null list or no match gives null, and the matching string is kept only
            // to test that one exists.
            val dayData = pointWeekNum?.firstOrNull { formatWithPattern(currentTimeLong, "yyyy-MM-dd") == it }
            
            // The dot is skipped when there is no match, when the match is an empty string, or
            // when d(calendar) is true.
            if (!dayData.isNullOrEmpty() && !d(calendar)) {
                // 是否过去的日期（使用时间戳比较）
                val isPastDate = !calendar.n() && currentTimeLong <= System.currentTimeMillis()
                
                if (isPastDate) {
                    // 过去日期的颜色
                    canvas?.drawRoundRect(
                        pointRect, 
                        dotSize, 
                        dotSize, 
                        pastPointPaint
                    )
                } else {
                    // 未来/当前日期的颜色
                    canvas?.drawRoundRect(
                        pointRect, 
                        dotSize, 
                        dotSize, 
                        pointPaint
                    )
                }
            }
        }
    }


    // 绘制选中日期样式
    override fun t(canvas: Canvas?, calendar: CalendarDate, x: Float, y: Float, hasScheme: Boolean): Boolean {
        // Everything below runs only when o() holds; in either case the method returns true.
        if (calendar.o()) {
            // 绘制范围背景
            for (i in 0..6) {
                // offset places column i relative to the selected day: with j() = 3, i runs 0..6
                // and offset runs -3..3, so the band spans from three columns left of x to three
                // columns right, each q wide and inset 9dp top and bottom.
                val offset = i - calendar.j()
                // 垂直居中的矩形区域
                rangeRect.set(
                    x + (q * offset), 
                    y + dpToPxInt(9),
                    x + (q * (offset + 1)),
                    y + p - dpToPxInt(9)
                )
                
                // Only the outer columns get rounded corners; the radii arrays are x/y pairs for
                // top-left, top-right, bottom-right and bottom-left, so column 0 rounds its left
                // side and column 6 its right side.
                when (i) {
                    // 左端：左边圆角
                    0 -> {
                        // rangePath is a shared field, so it must be reset before each cap;
                        // otherwise it would still hold the previous cap's shape and draw it
                        // again.
                        rangePath.reset()
                        val radii = floatArrayOf(
                            tagCornerRadius, tagCornerRadius,
                            0f, 0f,
                            0f, 0f,
                            tagCornerRadius, tagCornerRadius
                        )
                        rangePath.addRoundRect(rangeRect, radii, Path.Direction.CW)
                        canvas?.drawPath(rangePath, rangePaint)
                    }
                    // 右端：右边圆角
                    6 -> {
                        rangePath.reset()
                        val radii = floatArrayOf(
                            0f, 0f,
                            tagCornerRadius, tagCornerRadius,
                            tagCornerRadius, tagCornerRadius,
                            0f, 0f
                        )
                        rangePath.addRoundRect(rangeRect, radii, Path.Direction.CW)
                        canvas?.drawPath(rangePath, rangePaint)
                    }
                    // 中间：完全矩形
                    else -> {
                        canvas?.drawRect(rangeRect, rangePaint)
                    }
                }
                
                // 绘制文本
                if (i < calendar.j()) {
                    drawDayLabel(canvas, calendar, x + (q * offset), y, false, false, true, i)
                }
            }
            
            // 绘制选中日期的圆形背景
            todayRect.set(
                x + (q / 2f) - dpToPxInt(14),
                y + (p / 2f) - dpToPxInt(14),
                x + (q / 2f) + dpToPxInt(14),
                y + (p / 2f) + dpToPxInt(14)
            )

            canvas?.drawRoundRect(
                todayRect,
                todayCircleRadius,
                todayCircleRadius,
                todayPaint
            )
            
            // 动画效果
            val currentTimeLong = calendar.i()
            val pointDayData = pointWeekNum?.firstOrNull { formatWithPattern(currentTimeLong, "yyyy-MM-dd") == it }

            // A selected day with a dot entry gets the bigAnimator highlight, and one without gets
            // the shrinking smallAnimator highlight.
            if (!pointDayData.isNullOrEmpty()) {
                // The square is 2×bigRadius wide, so at bigRadius 20dp it is 40dp across, and it
                // vanishes at the animation's midpoint where bigRadius reaches 0.
                selectionRect.set(
                    x + (q / 2f) - bigRadius,
                    y + (p / 2f) - bigRadius,
                    x + (q / 2f) + bigRadius,
                    y + (p / 2f) + bigRadius
                )
                
                // 绘制动画矩形
                canvas?.drawRoundRect(
                    selectionRect, 
                    selectionCornerRadius, 
                    selectionCornerRadius, 
                    selectionPaint
                )
                
                // An animation starts only if it is idle and this day differs from selectedDay, so
                // the invalidations from a running or finished animation never restart it for the
                // same day.
                if (!bigAnimator.isRunning && selectedDay != calendar) {
                    selectedDay = calendar
                    bigAnimator.start()
                }
            } else {
                // 平滑收缩
                selectionRect.set(
                    x + (q / 2f) - smallRadius,
                    y + (p / 2f) - smallRadius,
                    x + (q / 2f) + smallRadius,
                    y + (p / 2f) + smallRadius
                )
                
                // 在收缩过程中持续绘制
                canvas?.drawRoundRect(
                    selectionRect, 
                    selectionCornerRadius, 
                    selectionCornerRadius, 
                    selectionPaint
                )
                
                // Same guard as above, with selectedDay shared between both branches, so only a
                // change of selected day starts the shrink.
                if (!smallAnimator.isRunning && selectedDay != calendar) {
                    selectedDay = calendar
                    smallAnimator.start()
                }
            }
        }
        return true
    }

    // 绘制日期文本
    override fun u(canvas: Canvas?, calendar: CalendarDate, x: Float, y: Float, isCurrentMonth: Boolean, isSelected: Boolean) {
        // The label is drawn first and the dot second, so the dot paints over the text where they
        // overlap; rangeIndex -1 is not used because isInRange is false.
        drawDayLabel(canvas, calendar, x, y, isCurrentMonth, isSelected, false, -1)
        s(canvas, calendar, x, y)
    }

    /**
     * For range cells the number shown is c() minus (j() - rangeIndex): with c() = 10, j() = 3 and
     * rangeIndex 1 that is 8, and a result below 1 returns without drawing.
     */
    fun drawDayText(canvas: Canvas?, calendar: CalendarDate, y: Float, isInRange: Boolean, rangeIndex: Int, centerX: Float) {
        val dayText = if (isInRange) {
            val day = calendar.c() - (calendar.j() - rangeIndex)
            if (day < 1) return
            day.toString()
        } else {
            calendar.c().toString()
        }

        // Paint b or c is picked by comparing the timestamp i() with the current time; a timestamp
        // exactly equal to now matches no branch and draws no text.
        if (calendar.o()) {
            // When n() holds, only the column equal to j() shows 今, and the earlier range columns
            // are drawn with paint c.
            if (calendar.n()) {
                // 当前日期（今）
                if (rangeIndex == calendar.j()) {
                    canvas?.drawText("今", centerX, y + r, b)
                } else {
                    canvas?.drawText(dayText, centerX, y + r, c)
                }
            } else if (calendar.i() > System.currentTimeMillis()) {
                val currentWeek = Calendar.getInstance()
                currentWeek.time = Date(System.currentTimeMillis())
                // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so todayIndex is 0 for Sunday
                // through 6 for Saturday and is compared directly with rangeIndex.
                val todayIndex = currentWeek.get(Calendar.DAY_OF_WEEK) - 1

                val nowDate = Calendar.getInstance().apply { 
                    time = Date(System.currentTimeMillis()) 
                }
                
                // selectWeek holds the selected day's time, while currentWeek and nowDate both
                // hold the current time.
                val selectWeek = Calendar.getInstance()
                selectWeek.time = Date(calendar.i())
                
                // Week numbers are compared, and the day must be less than seven days ahead. Week
                // boundaries follow the default locale's first day of the week.
                if (nowDate.get(Calendar.WEEK_OF_YEAR) == selectWeek.get(Calendar.WEEK_OF_YEAR) &&
                    selectWeek.timeInMillis - nowDate.timeInMillis < 7L * 24 * 60 * 60 * 1000) {
                    // 同一周的判断
                    if (rangeIndex < todayIndex) {
                        // 已过去日期
                        canvas?.drawText(dayText, centerX, y + r, c)
                    } else if (rangeIndex == todayIndex) {
                        // 当前日期
                        canvas?.drawText("今", centerX, y + r, b)
                    } else {
                        // 未来日期
                        canvas?.drawText(dayText, centerX, y + r, b)
                    }
                } else {
                    // 非同一周的情况
                    canvas?.drawText(dayText, centerX, y + r, b)
                }
            } else if (calendar.i() < System.currentTimeMillis()) {
                // 已过去日期
                canvas?.drawText(dayText, centerX, y + r, c)
            }
        }
    }

    /**
     * Range cells go to drawDayText; other cells draw only when o() holds, with paint k when
     * selected and b or c otherwise by time, so an unselected day whose timestamp equals now gets
     * no label.
     */
    fun drawDayLabel(
        canvas: Canvas?,
        calendar: CalendarDate,
        x: Float,
        y: Float,
        isCurrentMonth: Boolean,
        isSelected: Boolean,
        isInRange: Boolean,
        rangeIndex: Int
    ) {
        val centerX = x + (q / 2)
        
        if (isInRange) {
            // 范围内日期
            drawDayText(canvas, calendar, y, true, rangeIndex, centerX)
        } else if (calendar.o()) {
            if (isSelected) {
                // 选中日期
                if (calendar.n()) {
                    // 当前日期（今）
                    canvas?.drawText("今", centerX, y + r, k)
                } else {
                    // 普通日期数字
                    canvas?.drawText(calendar.c().toString(), centerX, y + r, k)
                }
            } else {
                // 非选中日期
                if (calendar.n()) {
                    // 当前日期（今）
                    canvas?.drawText("今", centerX, y + r, b)
                } else if (calendar.i() > System.currentTimeMillis()) {
                    // 未来日期
                    canvas?.drawText(calendar.c().toString(), centerX, y + r, b)
                } else if (calendar.i() < System.currentTimeMillis()) {
                    // 已过去日期
                    canvas?.drawText(calendar.c().toString(), centerX, y + r, c)
                }
            }
        }
    }
}
