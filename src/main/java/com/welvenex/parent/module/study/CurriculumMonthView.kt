/*
 * Custom-draws each day cell of a month calendar: a small dot, then a 38dp highlight behind the
 * day, then a 2dp ring around an unselected today, then the day's text. The highlight is either
 * the scaled today image or a rounded rectangle. t and u both compute the same square, centred at
 * x + q / 2 and y + p / 2, into the shared highlightRect, so each one must set it before drawing.
 * In u, the first matching case picks both the text and its paint, and today is written as "今"
 * instead of its number.
 */
package com.welvenex.parent.module.study

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface

import alvirix.calendar.MonthView

import calendar.model.CalendarDate

import com.welvenex.parent.R
import app.time.dpToPxInt
import app.time.spToPx

/**
 * 课程进度的月视图
 *
 */
class CurriculumMonthView(context: Context) : MonthView(context) {
    /**
     * Decoded once in init and drawn through bitmapBounds, which spans the whole image, so t
     * scales the entire bitmap into highlightRect.
     */
    private val todayBitmap: Bitmap
    private val dotSize = dpToPxInt(6)
    private val ringPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Starts as a copy of k's settings at construction, then gets white color and an 18sp size;
     * later changes to k do not reach it.
     */
    private val todayTextPaint = Paint(k)
    private val watermarkPaint = Paint()
    private val highlightRect = RectF()
    private val bitmapBounds = Rect()
    
    init {
        todayBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.bg_date_choice_today)
        ringPaint.strokeWidth = dpToPxInt(2).toFloat()
        todayTextPaint.color = Color.WHITE
        todayTextPaint.textSize = spToPx(18).toFloat()
        bitmapBounds.set(0, 0, todayBitmap.width, todayBitmap.height)
        // 初始化水印画笔
        watermarkPaint.apply {
            color = 0x1A5C65CC                                    // 约10%透明度
            isAntiAlias = true
            textSize = spToPx(150).toFloat()
            typeface = Typeface.DEFAULT_BOLD
            textAlign = Paint.Align.CENTER
        }

        // 计算水印文字居中位置
        val fontMetrics = watermarkPaint.fontMetrics
        val baseline = (fontMetrics.descent - fontMetrics.bottom + fontMetrics.top) / 2
    }

    override fun s(canvas: Canvas?, calendar: CalendarDate, x: Float, y: Float) {
        // 绘制标记圆点
        if (!d(calendar) && canvas != null) {
            // The centre lies at y + p minus 12dp plus the 6dp dot size, that is 6dp above y + p,
            // and the radius is 3dp.
            canvas.drawCircle(x + q / 2f,
                y + p - dpToPxInt(12) + dotSize,
                dotSize / 2f,
                h)
        }
    }

    override fun t(canvas: Canvas?,
                              calendar: CalendarDate,
                              x: Float,
                              y: Float,
                              hasScheme: Boolean): Boolean {
        // 以日期格中心为准的绘制区域
        highlightRect.set(
            x + q / 2f - dpToPxInt(19),
            y + p / 2f - dpToPxInt(19),
            x + q / 2f + dpToPxInt(19),
            y + p / 2f + dpToPxInt(19)
        )

        // Today gets the image stretched to the 38dp square; every other day gets a rounded
        // rectangle with 16dp corners drawn with i.
        if (calendar.n()) {
            // 绘制缩放填充的当天背景
            canvas?.drawBitmap(todayBitmap, bitmapBounds, highlightRect, i)
        } else {
            // 非当天使用普通高光
            canvas?.drawRoundRect(highlightRect,
                dpToPxInt(16).toFloat(),
                dpToPxInt(16).toFloat(),
                i)
        }
        // Always returns true, whichever branch drew.
        return true
    }

    override fun u(canvas: Canvas?,
                              calendar: CalendarDate,
                              x: Float,
                              y: Float,
                              hasScheme: Boolean,
                              isSelected: Boolean) {
        val spaceStartLeft = q / 2 + x
        // 未选中的当天描边
        if (calendar.n() && !isSelected) {
            highlightRect.set(
                x + q / 2f - dpToPxInt(19),
                y + p / 2f - dpToPxInt(19),
                x + q / 2f + dpToPxInt(19),
                y + p / 2f + dpToPxInt(19)
            )
            // Color and stroke style are set on each call before the ring is drawn, using the same
            // 16dp corners as the highlight.
            ringPaint.color = 0xFFFFCB2E.toInt()
            ringPaint.style = Paint.Style.STROKE
            canvas?.drawRoundRect(highlightRect,
                dpToPxInt(16).toFloat(),
                dpToPxInt(16).toFloat(),
                ringPaint)
        }

        when {
            // This case must stay first, or a selected today would fall through to the plain
            // isSelected branch and show its number.
            isSelected && calendar.n() -> {
                canvas?.drawText("今",
                    spaceStartLeft,
                    r + y,
                    todayTextPaint)
            }
            isSelected -> {
                canvas?.drawText(calendar.c().toString(),
                    spaceStartLeft,
                    r + y,
                    k)
            }
            // Reached only for an unselected today, which is written as "今" with l rather than
            // with the white todayTextPaint.
            calendar.n() -> {
                canvas?.drawText("今",
                    spaceStartLeft,
                    r + y,
                    l)
            }
            calendar.o() -> {
                canvas?.drawText(calendar.c().toString(),
                    spaceStartLeft,
                    r + y,
                    b)
            }
            else -> {
                canvas?.drawText(calendar.c().toString(),
                    spaceStartLeft,
                    r + y,
                    c)
            }
        }
    }
}
