/*
 * Builds a ranking strip with up to three overlapping avatar images, an optional arrow and a
 * status line, all over a clickable background. Each updateResult call removes every child and
 * rebuilds them through initViews, so the fields holding child views are replaced each time. The
 * caller passes avatar URLs and a day value. An empty or null list shows one placeholder image
 * instead of avatars. The click callback is looked up only when the background is tapped.
 */
package com.welvenex.parent.module.study

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.common.ImageLoader
import app.common.UserPrefs
import app.ext.setBoldTypeface
import app.ext.setIntervalClickListener
import app.time.dpToPxInt
import com.welvenex.parent.R

class StudyPlanRankingEntryView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val trophySize = 16.dpToPxInt()
    private val emptyIconWidth = 46.dpToPxInt()
    private val emptyIconHeight = 59.dpToPxInt()
    private val arrowWidth = 14.dpToPxInt()
    private val arrowHeight = 4.dpToPxInt()

    private val avatarIconSize = 20.dpToPxInt()
    private val avatarSize = 24.dpToPxInt()

    private var trophyIcon: ImageView? = null
    private var statusText: TextView? = null
    private var avatarRow: LinearLayout? = null

    private var rankingLayout: ConstraintLayout? = null

    /**
     * The root is 59dp tall, the same as emptyIconHeight, while the vertically centered 36dp strip
     * leaves 11.5dp above and below it.
     */
    private val rootHeight = 59.dpToPxInt()
    private val bottomLayoutHeight = 36.dpToPxInt()

    /**
     * Read on each tap rather than captured, so it may be set before or after updateResult; with
     * none set, a tap does nothing.
     */
    private var clickListener: (() -> Unit)? = null

    /**
     * Adds avatars for the first three entries only, indices 0 to 2, and skips everything when the
     * row is null; a list of five URLs yields three avatars.
     */
    private fun addAvatars(horizontalLayout: LinearLayout?, avatars: List<String?>?) {
        avatars?.forEachIndexed { index, url ->
            if (index > 2 || horizontalLayout == null) return@forEachIndexed

            // A null URL is passed on as an empty string rather than skipped, so it still takes an
            // avatar slot.
            val avatarLayout = createAvatarView((url ?: ""))
            // Negative start margin makes the avatars overlap
            val layoutParams = LayoutParams(avatarSize, avatarSize).apply {
                // Each later avatar is pulled 8dp back over the previous one, so three 24dp
                // avatars span 24 × 3 − 16 = 56dp.
                marginStart = if (index == 0) 0 else -8.dpToPxInt()
            }
            horizontalLayout.addView(avatarLayout, layoutParams)
        }
    }

    /**
     * Centers a 20dp circle-cropped image on a 24dp background, leaving 2dp of background on each
     * side.
     */
    private fun createAvatarView(url: String): ConstraintLayout {
        val container = ConstraintLayout(context)

        val avatarBg = View(context).apply { setBackgroundResource(R.drawable.shape_study_plan_ranking_avatar_bg) }
        val avatarBgLayoutParams = LayoutParams(avatarSize, avatarSize).apply {
            startToStart = LayoutParams.PARENT_ID
            endToEnd = LayoutParams.PARENT_ID
            topToTop = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
        }

        container.addView(avatarBg, avatarBgLayoutParams)

        val avatarIcon = ImageView(context)
        val avatarIconLayoutParams = LayoutParams(avatarIconSize, avatarIconSize).apply {
            startToStart = LayoutParams.PARENT_ID
            endToEnd = LayoutParams.PARENT_ID
            topToTop = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
        }
        container.addView(avatarIcon, avatarIconLayoutParams)

        ImageLoader.with(app.time.AppContext.application).load(url).circleCrop().placeholder(R.drawable.ic_default_avatar).into(avatarIcon)

        return container
    }

    fun setOnRankingClickListener(listener: () -> Unit) {
        clickListener = listener
    }

    // The study tab's names for the listener and updateResult.
    fun setOnRankClickListener(listener: () -> Unit) = setOnRankingClickListener(listener)
    fun setData(avatars: List<String?>?, textType: Int?) = updateResult(avatars, textType)

    /**
     * Sets this view's own size and 306dp top offset, then creates the background strip, the
     * centered row, the trophy and the status text. The status text is only created here;
     * updateResult attaches it to the row.
     */
    private fun initViews() {
        val currentParams = layoutParams
        // With no layout params yet, new ones are made. Otherwise the existing ones are resized in
        // place, and the top margin applies only if they support margins.
        layoutParams = if (currentParams == null) {
            LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rootHeight).apply {
                topMargin = 306.dpToPxInt()
            }
        } else {
            currentParams.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = rootHeight
                (this as? ViewGroup.MarginLayoutParams)?.topMargin = 306.dpToPxInt()
            }
        }

        rankingLayout = ConstraintLayout(context).apply {
            setBackgroundResource(R.drawable.bg_study_plan_ranking_entry)
            setIntervalClickListener { clickListener?.invoke() }
        }

        addView(rankingLayout, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, bottomLayoutHeight).apply {
            topToTop = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
        })

        avatarRow = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER
        }

        addView(avatarRow, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            topToTop = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
            startToStart = LayoutParams.PARENT_ID
            endToEnd = LayoutParams.PARENT_ID
        })

        trophyIcon = ImageView(context).apply {
            setImageResource(R.drawable.ic_study_plan_ranking_trophy)
        }
        addView(trophyIcon, LayoutParams(trophySize, trophySize).apply {
            topToTop = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
            endToEnd = LayoutParams.PARENT_ID
            marginEnd = 16.dpToPxInt()
        })

        statusText = TextView(context).apply {
            textSize = 14f
            setTextColor(UserPrefs.getColor(R.color.text_black))
            setBoldTypeface()
        }
    }

    /**
     * No children exist until this runs, because initViews is called only here. Every call starts
     * over from an empty view.
     */
    internal fun updateResult(results: List<String?>?, nowDay: Int?) {
        removeAllViews()
        initViews()

        // Only a nowDay of exactly 2 selects the alternative empty state; null or any other value
        // takes the default branch.
        val isFuture = nowDay != null && nowDay == 2
        val resultSize = results?.size ?: 0

        when {

            resultSize == 0 -> {

                if (isFuture) {
                    statusText?.text = "查看历史排名"
                } else {
                    statusText?.text = SpannableString("快来第一个完成吧！").apply {
                        val subSpan = ForegroundColorSpan(UserPrefs.getColor(R.color.text_red))
                        // The span end index 5 is exclusive, so only the three characters at
                        // indices 2 to 4 take the text_red color.
                        setSpan(subSpan, 2, 5, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                    }
                }

                avatarRow?.addView(ImageView(context).apply {
                    setImageResource(when {
                        isFuture -> R.drawable.ic_study_plan_ranking_unavailable
                        else -> R.drawable.ic_study_plan_ranking_empty
                    })
                }, LayoutParams(emptyIconWidth, emptyIconHeight))
            }

            else -> {

                // Shows the full list size, not the number of avatars drawn, so five URLs read as
                // five while three avatars appear.
                statusText?.text = "${results?.size}位小伙伴已完成！"

                addAvatars(avatarRow, results)
            }
        }

        // The arrow appears only when there are more URLs than the three avatars shown, and it
        // sits between the avatars and the text.
        if ((results?.size ?: 0) > 3) {
            avatarRow?.addView(ImageView(context).apply {
                setImageResource(R.drawable.ic_study_plan_ranking_arrow)
            }, LayoutParams(arrowWidth, arrowHeight).apply {
                marginStart = 4.dpToPxInt()
            })
        }

        // Added last, so the status text always ends the row, after the avatars or placeholder
        // image and the optional arrow.
        avatarRow?.addView(statusText, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            marginStart = 4.dpToPxInt()
        })
    }

}
