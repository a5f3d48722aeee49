/*
 * Renders one assignment as a fixed-size card whose children are all rebuilt on every bindStatus
 * call. bindStatus first clears the card, then chooses one of five builders from the job status,
 * the date status and the revision flag. Each builder sets a background, adds a bold title of at
 * most two lines and a bottom image, and some builders add a 32dp status icon. Every builder ends
 * with addTypeBadge, which adds a corner badge for two assignment types only. All sizes are dp
 * values converted to pixels once, when the view is constructed.
 */
package com.welvenex.parent.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import auth.type.AssignmentTypeEnum
import auth.type.UserJobDateStatusEnum
import auth.type.UserJobStatusEnum

import com.netease.nim.uikit.R

import app.time.dpToPxInt
import app.ext.setBoldTypeface
import app.common.getColor

/**
 * 作业卡片View
 */
class JobCardView : RelativeLayout {

    /**
     * 图标尺寸
     */
    private val iconWidth = dpToPxInt(51)
    private val iconHeight = dpToPxInt(67)
    /**
     * markWidth and markHeight size the bottom image of the redone, rejected and passed layouts;
     * iconWidth and iconHeight above size the larger bottom image of the unfinished and expired
     * layouts.
     */
    private val markWidth = dpToPxInt(50)
    private val markHeight = dpToPxInt(63)
    /**
     * The status icon is 32dp square. The rejected and passed layouts place it at the top left,
     * and the expired layout places it at the bottom right.
     */
    private val statusWidth = dpToPxInt(32)
    private val statusHeight = dpToPxInt(32)
    /**
     * Size of the assignment-type badge added by addTypeBadge.
     */
    private val badgeWidth = dpToPxInt(38)
    private val badgeHeight = dpToPxInt(20)

    /**
     * 边距
     */
    private val bottomMargin = dpToPxInt(22)
    private val topMargin = dpToPxInt(12)
    private val leftMargin = dpToPxInt(13)
    /**
     * The 66dp left inset keeps the title clear of the top-left status icon, which ends at 13dp +
     * 32dp = 45dp from the card edge.
     */
    private val iconTextMarginLeft = dpToPxInt(66)
    /**
     * Left inset for layouts that have no top-left icon, so the title can start close to the card
     * edge.
     */
    private val textMarginLeft = dpToPxInt(18)
    private val textMarginRight = dpToPxInt(18)
    /**
     * The card is always 162 x 143 dp, and every child position below is worked out against that
     * box.
     */
    private val cardWidth = dpToPxInt(162)
    private val cardHeight = dpToPxInt(143)

    /**
     * 字体颜色
     */
    private val textColorDark = getColor(R.color.color_2c3442)
    private val textColorWhite = getColor(R.color.color_ffffff)

    constructor(context: Context, attrs: AttributeSet? = null)
            : super(context, attrs) {
        // Setting the params here gives the card its fixed size even when a parent adds it without
        // supplying its own params.
        layoutParams = RelativeLayout.LayoutParams(cardWidth, cardHeight)
        // The translationZ value is in pixels and raises the card so it casts a shadow.
        translationZ = 4.0f
    }

    /**
     * 重做作业
     */
    private fun bindRedone(text: String, type: AssignmentTypeEnum?) {
        // The title is white on the redone background. It spans the card width, is centred
        // horizontally, and is cut off with an ellipsis after two lines.
        setBackgroundResource(R.drawable.icon_job_card_redone)
        val cardText = TextView(context).apply {
            this.text = text
            textSize = 14.0f
            setTextColor(textColorWhite)
            gravity = Gravity.CENTER_HORIZONTAL
            maxLines = 2
            setBoldTypeface(this)
            ellipsize = TextUtils.TruncateAt.END
        }
        val textParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            addRule(RelativeLayout.CENTER_HORIZONTAL)
            // The qualified this@JobCardView is needed because an unqualified topMargin inside
            // apply would resolve to the LayoutParams field, which is still zero.
            setMargins(textMarginLeft, this@JobCardView.topMargin, textMarginRight, dpToPxInt(0))
        }
        addView(cardText, textParams)
        val cardImg = ImageView(context).apply {
            setImageResource(R.drawable.icon_job_card_bottom_right)
        }
        val imgParams = RelativeLayout.LayoutParams(
                markWidth,
                markHeight
        ).apply {
            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            addRule(RelativeLayout.CENTER_HORIZONTAL)
            // The left side is the LayoutParams field and the right side is the card's 22dp value.
            // Dropping the qualifier would assign the field to itself and leave it at zero.
            bottomMargin = this@JobCardView.bottomMargin
        }
        addView(cardImg, imgParams)
        addTypeBadge(type)
    }

    /**
     * 作业审核不通过
     */
    private fun bindRejected(text: String, type: AssignmentTypeEnum?) {
        // The rejected and passed layouts share this background and differ only in their status
        // icon and bottom image.
        setBackgroundResource(R.drawable.bg_job_card_reviewed)
        val cardIcon = ImageView(context).apply {
            setImageResource(R.drawable.icon_rejected)
        }
        val iconParams = RelativeLayout.LayoutParams(
                statusWidth,
                statusHeight
        ).apply {
            // The icon has no alignment rule, so it sits at the top-left corner, 13dp in and 12dp
            // down.
            setMargins(this@JobCardView.leftMargin, this@JobCardView.topMargin, dpToPxInt(0), dpToPxInt(0))
        }
        addView(cardIcon, iconParams)
        val cardText = TextView(context).apply {
            this.text = text
            textSize = 14.0f
            setTextColor(textColorWhite)
            gravity = Gravity.CENTER_HORIZONTAL
            maxLines = 2
            setBoldTypeface(this)
            ellipsize = TextUtils.TruncateAt.END
        }
        val textParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            addRule(RelativeLayout.CENTER_HORIZONTAL)
            // The wider left inset starts the title to the right of the status icon added just
            // above.
            setMargins(iconTextMarginLeft, this@JobCardView.topMargin, textMarginRight, dpToPxInt(0))
        }
        addView(cardText, textParams)

        val cardImg = ImageView(context).apply {
            // Only the rejected layout uses this bottom image; the redone and passed layouts share
            // icon_job_card_bottom_right.
            setImageResource(R.drawable.icon_job_card_rejected_bottom_right)
        }
        val imgParams = RelativeLayout.LayoutParams(
                markWidth,
                markHeight
        ).apply {
            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            addRule(RelativeLayout.CENTER_HORIZONTAL)
            bottomMargin = this@JobCardView.bottomMargin
        }
        addView(cardImg, imgParams)
        addTypeBadge(type)
    }

    /**
     * 作业已经通过
     */
    private fun bindPassed(text: String, type: AssignmentTypeEnum?) {
        setBackgroundResource(R.drawable.bg_job_card_reviewed)
        val cardIcon = ImageView(context).apply {
            setImageResource(R.drawable.icon_passed)
        }
        val iconParams = RelativeLayout.LayoutParams(
                statusWidth,
                statusHeight
        ).apply {
            setMargins(this@JobCardView.leftMargin, this@JobCardView.topMargin, dpToPxInt(0), dpToPxInt(0))
        }
        addView(cardIcon, iconParams)

        val cardText = TextView(context).apply {
            this.text = text
            textSize = 14.0f
            setTextColor(textColorWhite)
            gravity = Gravity.CENTER_HORIZONTAL
            maxLines = 2
            setBoldTypeface(this)
            ellipsize = TextUtils.TruncateAt.END
        }
        val textParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            addRule(RelativeLayout.CENTER_HORIZONTAL)
            setMargins(iconTextMarginLeft, this@JobCardView.topMargin, textMarginRight, dpToPxInt(0))
        }
        addView(cardText, textParams)

        val cardImg = ImageView(context).apply {
            setImageResource(R.drawable.icon_job_card_bottom_right)
        }
        val imgParams = RelativeLayout.LayoutParams(
                markWidth,
                markHeight
        ).apply {
            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            addRule(RelativeLayout.CENTER_HORIZONTAL)
            bottomMargin = this@JobCardView.bottomMargin
        }
        addView(cardImg, imgParams)
        addTypeBadge(type)
    }

    /**
     * 尚未提交的作业
     */
    private fun bindUnfinished(text: String, type: AssignmentTypeEnum?) {
        // Unlike the reviewed layouts, this one uses dark text and the larger 51 x 67 dp bottom
        // image.
        setBackgroundResource(R.drawable.icon_job_card_text)
        val cardText = TextView(context).apply {
            this.text = text
            textSize = 14.0f
            setTextColor(textColorDark)
            gravity = Gravity.CENTER_HORIZONTAL
            maxLines = 2
            setBoldTypeface(this)
            ellipsize = TextUtils.TruncateAt.END
        }
        val textParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            addRule(RelativeLayout.CENTER_HORIZONTAL)
            setMargins(textMarginLeft, this@JobCardView.topMargin, textMarginRight, dpToPxInt(0))
        }
        addView(cardText, textParams)
        val cardImg = ImageView(context).apply {
            setImageResource(R.drawable.img_empty)
        }
        val imgParams = RelativeLayout.LayoutParams(
                iconWidth,
                iconHeight
        ).apply {
            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            addRule(RelativeLayout.CENTER_HORIZONTAL)
            bottomMargin = this@JobCardView.bottomMargin
        }
        addView(cardImg, imgParams)
        addTypeBadge(type)
    }

    /**
     * 已超时作业
     */
    private fun bindExpired(text: String, type: AssignmentTypeEnum?) {
        // This layout matches bindUnfinished exactly, then adds an overdue icon in the
        // bottom-right corner.
        setBackgroundResource(R.drawable.icon_job_card_text)
        val cardText = TextView(context).apply {
            this.text = text
            textSize = 14.0f
            setTextColor(textColorDark)
            gravity = Gravity.CENTER_HORIZONTAL
            maxLines = 2
            setBoldTypeface(this)
            ellipsize = TextUtils.TruncateAt.END
        }
        val textParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            addRule(RelativeLayout.CENTER_HORIZONTAL)
            setMargins(textMarginLeft, this@JobCardView.topMargin, textMarginRight, dpToPxInt(0))
        }
        addView(cardText, textParams)
        val cardImg = ImageView(context).apply {
            setImageResource(R.drawable.img_empty)
        }
        val imgParams = RelativeLayout.LayoutParams(
                iconWidth,
                iconHeight
        ).apply {
            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            addRule(RelativeLayout.CENTER_HORIZONTAL)
            bottomMargin = this@JobCardView.bottomMargin
        }
        addView(cardImg, imgParams)
        val cardIcon = ImageView(context).apply {
            setImageResource(R.drawable.icon_overdue)
        }
        val iconParams = RelativeLayout.LayoutParams(
                statusWidth,
                statusHeight
        ).apply {
            // The icon is pinned to the bottom-right corner, 13dp up from the bottom and 12dp in
            // from the right edge.
            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            bottomMargin = dpToPxInt(13)
            rightMargin = dpToPxInt(12)
        }
        addView(cardIcon, iconParams)
        addTypeBadge(type)
    }

    /**
     * 显示作业类型角标
     */
    private fun addTypeBadge(type: AssignmentTypeEnum?) {
        // Only PRECLASS and AFTERCLASS get a badge. A null type or any other type adds nothing.
        if (type == AssignmentTypeEnum.PRECLASS
                || type == AssignmentTypeEnum.AFTERCLASS) {
            val badgeView = ImageView(context)
            if (type == AssignmentTypeEnum.PRECLASS) {
                badgeView.setImageResource(R.drawable.icon_job_card001_bottom_right)
            } else {
                badgeView.setImageResource(R.drawable.icon_job_card002_bottom_right)
            }
            val bottomParams = RelativeLayout.LayoutParams(
                    badgeWidth,
                    badgeHeight
            ).apply {
                addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                // The badge has no vertical alignment rule, so it hangs 56dp from the top. Because
                // it is added last, it is drawn over the children added before it.
                topMargin = dpToPxInt(56)
                rightMargin = dpToPxInt(6)
            }
            addView(badgeView, bottomParams)

        }
    }

    /**
     * 初始化卡片状态
     */
    fun bindStatus(status: UserJobStatusEnum?, content: String,
                   dateStatus: UserJobDateStatusEnum?, isRevised: Boolean,
                   type: AssignmentTypeEnum?) {
        // Each builder only adds views, so without this clear a second bind would stack a new
        // layout on top of the old one.
        removeAllViews()
        // A null or unlisted status falls through to the unfinished layout.
        when (status) {
            UserJobStatusEnum.UNFINISHED -> {
                // A null or unlisted date status is treated as not expired.
                when (dateStatus) {
                    UserJobDateStatusEnum.UNEXPIRED -> {
                        bindUnfinished(content, type)
                    }
                    UserJobDateStatusEnum.EXPIRED -> {
                        bindExpired(content, type)
                    }
                    else -> {
                        bindUnfinished(content, type)
                    }
                }
            }
            UserJobStatusEnum.SUBMITTED -> {
                // A submitted job uses the rejected layout when isRevised is true and the redone
                // layout when it is false.
                if (isRevised) {
                    bindRejected(content, type)
                } else {
                    bindRedone(content, type)
                }
            }
            UserJobStatusEnum.PASSED -> {
                bindPassed(content, type)
            }
            UserJobStatusEnum.REJECTED -> {
                bindRejected(content, type)
            }
            UserJobStatusEnum.REDONE -> {
                bindRedone(content, type)
            }
            else -> {
                bindUnfinished(content, type)
            }

        }

    }

}
