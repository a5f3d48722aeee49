/*
 * Shows one task row and rebuilds it on every bindStatus call. bindStatus removes all children,
 * then maps the task status, and for unfinished tasks the date status, to an icon and a short
 * right-hand label. It calls addItemRow with these and the content text. addItemRow fixes the
 * view's own height at 60dp and adds a thin top divider, a 38dp icon, a bold single-line title and
 * the label with a trailing drawable. Calling addItemRow again without clearing first would stack
 * a second set of children on top of the first.
 */
package com.welvenex.parent.ui.learning_center

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import app.common.UserPrefs
import auth.type.UserJobDateStatusEnum
import auth.type.UserJobStatusEnum
import com.welvenex.parent.R
import app.time.dpToPxInt
import app.ext.setBoldTypeface

class ScheduleTaskItemView(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    /**
     * 动态添加一行任务 UI
     * @param btnResId: 左侧图标
     * @param title: 按钮上的文本
     * @param contentText: 主标题文本
     */
    fun addItemRow(
        @DrawableRes btnResId: Int,
        contentText: String,
        title: String,
        ) {
        // 1. 设置自身布局
        this.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            dpToPxInt(60)
        )

        // 2. 添加顶部分割线 (对应 View)
        val line = View(context).apply {
            setBackgroundResource(com.netease.nim.uikit.R.color.color_f3f3f3)
        }
        // Height is 1dp in whole pixels halved by integer division, so at 3px per dp it gives 1px.
        val lineParams = LayoutParams(LayoutParams.MATCH_PARENT, dpToPxInt(1) / 2).apply {
            addRule(ALIGN_PARENT_TOP)
        }
        addView(line, lineParams)

        // 3. 添加图标 (对应 ImageView)
        val iconView = ImageView(context).apply {
            setImageResource(btnResId)
        }
        val iconParams = LayoutParams(dpToPxInt(38), dpToPxInt(38)).apply {
            addRule(CENTER_VERTICAL)
        }
        addView(iconView, iconParams)

        // 4. 添加主标题 (对应 TextView)
        val titleView = TextView(context).apply {
            text = contentText
            textSize = 16f // 16sp
            setTextColor(UserPrefs.getColor(R.color.color_333333))
            setBoldTypeface()
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
        }
        val titleParams = LayoutParams(dpToPxInt(140), LayoutParams.WRAP_CONTENT).apply {
            // The 40dp start margin clears the 38dp icon with a 2dp gap, and the fixed 140dp width
            // with one line and end ellipsis cuts off longer content.
            marginStart = dpToPxInt(40)
            addRule(CENTER_VERTICAL)
        }
        addView(titleView, titleParams)

        // 5. 添加副标题 (对应 TextView)
        val rightTextView = TextView(context).apply {
            text = title
            textSize = 12f // 12sp
            setTextColor(UserPrefs.getColor(R.color.color_7a7a7a))
            // The drawable goes in the right slot of the left, top, right, bottom order, placed
            // 6dp after the text.
            setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_job_finish_arript, 0)
            compoundDrawablePadding = dpToPxInt(6)
        }
        val rightParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            marginEnd = dpToPxInt(12)
            addRule(CENTER_VERTICAL)
            addRule(ALIGN_PARENT_END)
        }
        addView(rightTextView, rightParams)
    }

    /**
     * 动态设置内容
     */
    fun bindStatus(status: UserJobStatusEnum?, content: String,jobDateStatus: UserJobDateStatusEnum?, isOnWork: Boolean) {
        // 每次绑定前先清空旧 View
        removeAllViews()

        // Every path adds exactly one row; UNFINISHED shows 已过期 only for EXPIRED and 去完成
        // otherwise, including a null date status, and null or unlisted statuses also fall back to
        // 去完成.
        when (status) {
            UserJobStatusEnum.UNFINISHED -> {
                if (jobDateStatus != null) {
                    when (jobDateStatus) {
                        UserJobDateStatusEnum.UNEXPIRED -> {
                            // 逻辑：去完成
                            addItemRow(R.drawable.ic_job_out, content, "去完成",)
                        }
                        UserJobDateStatusEnum.EXPIRED -> {
                            // 逻辑：已过期
                            addItemRow(R.drawable.ic_job_finish_expired, content, "已过期",)
                        }
                        else -> {
                            // 逻辑：去完成
                            addItemRow(R.drawable.ic_job_out, content, "去完成",)
                        }
                    }
                } else {
                    // 逻辑：去完成
                    addItemRow(R.drawable.ic_job_out, content, "去完成",)
                }
            }

            // isOnWork is read only here: a submitted task shows 重做 with ic_click_zhuozuo when it
            // is true, like REJECTED, and 已提交 otherwise, like REDONE.
            UserJobStatusEnum.SUBMITTED -> {
                // 逻辑：isOnWork为true时显示 [重做]
                if (isOnWork){
                    addItemRow(R.drawable.ic_click_zhuozuo, content,"重做")
                }else{
                    // 意思是  已提交
                    addItemRow(R.drawable.ic_job_finish_subed, content,"已提交")
                }
            }

            UserJobStatusEnum.PASSED -> {
                // 逻辑：已批改
                addItemRow(R.drawable.ic_job_finish_completed, content,  "已批改")
            }

            UserJobStatusEnum.REJECTED -> {
                // 逻辑：重做
                addItemRow(R.drawable.ic_click_zhuozuo, content,  "重做")
            }

            UserJobStatusEnum.REDONE -> {
                // 逻辑：已提交
                addItemRow(R.drawable.ic_job_finish_subed, content,  "已提交")
            }

            else -> {
                // 逻辑：去完成
                addItemRow(R.drawable.ic_job_out, content, "去完成",)
            }
        }
    }
}
