/*
 * Builds one study plan tile as a vertical stack: a looping animation, a badge that overlaps its
 * bottom edge, and a caption below. bind clears all children and recreates them. It picks the
 * animation assets, the completed or not-completed status image and the caption from planIndex and
 * the item. Taps reach the two callbacks at tap time. The animation always reports true with the
 * item. The badge and status image send a completed item to the item listener and anything else to
 * the status listener with false.
 */
package com.welvenex.parent.module.study

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.common.UserPrefs
import app.ext.setBoldTypeface
import app.ext.setIntervalClickListener
import app.time.dpToPxInt
import auth.StudyPlanQuery
import com.airbnb.lottie.LottieAnimationView
import com.welvenex.parent.R

class StudyPlanView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val iconSize = 88.dpToPxInt()
    private val statusSize = 16.dpToPxInt()
    private val viewWidth = 32.dpToPxInt()
    private val viewHeight = 88.dpToPxInt()
    private val tagWidth = 76.dpToPxInt()
    private val tagHeight = 22.dpToPxInt()

    private var animationView: LottieAnimationView? = null
    private var statusIcon: ImageView? = null

    private var titleText: TextView? = null
    private var nameText: TextView? = null
    private var badgeRow: LinearLayout? = null

    /**
     * Both listeners are read when a tap happens, so they may be set before or after bind; a
     * missing one makes the tap do nothing.
     */
    private var statusListener: ((isAnim: Boolean, data: StudyPlanQuery.Plan_list?) -> Unit)? = null
    private var itemClickListener: ((data: StudyPlanQuery.Plan_list?) -> Unit)? = null

    init {
        layoutParams = LayoutParams(viewWidth, viewHeight)
        orientation = VERTICAL
    }

    fun setOnItemClickListener(listener: (data: StudyPlanQuery.Plan_list?) -> Unit) {
        itemClickListener = listener
    }

    fun setOnStatusListener(listener: (isAnim: Boolean, data: StudyPlanQuery.Plan_list?) -> Unit) {
        statusListener = listener
    }

    // The study tab's names for the two listeners and bind.
    fun setOnPlanClickListener(listener: (Boolean, StudyPlanQuery.Plan_list?) -> Unit) = setOnStatusListener(listener)
    fun setOnCompletedClickListener(listener: (StudyPlanQuery.Plan_list?) -> Unit) = setOnItemClickListener(listener)
    fun bindPlan(index: Int, count: String, enabled: Boolean, item: StudyPlanQuery.Plan_list?) = bind(index, count, enabled, item)

    /**
     * planIndex picks the theme: 0 cow, 1 snake, 2 crocodile, 3 monkey. Any other value leaves the
     * animation without an asset and the caption empty, but the badge is still added.
     */
    internal fun bind(planIndex: Int, dateText: String?, isAnim: Boolean, item: StudyPlanQuery.Plan_list?) {

        // Clearing first drops the previous item's views and click handlers. The new handlers each
        // capture the item passed to this call.
        removeAllViews()

        animationView = LottieAnimationView(context).apply {
            // A repeat count of Int.MAX_VALUE keeps the animation looping for as long as the tile
            // is realistically on screen.
            repeatCount = Int.MAX_VALUE
            setIntervalClickListener {
                statusListener?.invoke(true, item)

            }
        }

        nameText = TextView(context).apply {
            textSize = 14f
            setBoldTypeface()
            setTextColor(UserPrefs.getColor(com.netease.nim.uikit.R.color.color_ffffff))
        }

        statusIcon = ImageView(context).apply {
            // A completed item goes to the item listener and returns early. Anything else,
            // including a null item, goes to the status listener with false.
            setIntervalClickListener {
                if (item?.is_completed() == true) {
                    itemClickListener?.invoke(item)
                    return@setIntervalClickListener
                }
                statusListener?.invoke(false, item)
            }
        }

        when (planIndex) {

            0 -> {

                animationView?.apply {
                    imageAssetsFolder = "study/cow"
                    setAnimation(R.raw.study_plan_cow)
                }

                // The image choice depends only on is_completed returning true, so a false result
                // and a null item both use the not-completed image.
                statusIcon?.setImageResource(
                    when {
                        item?.is_completed() == true -> R.drawable.ic_study_plan_cow_completed
                        else -> R.drawable.ic_study_plan_cow_non_completed
                    }
                )

                nameText?.text = "读绘本"
            }

            1 -> {

                animationView?.apply {
                    imageAssetsFolder = "study/snake"
                    setAnimation(R.raw.study_plan_snake)
                }

                statusIcon?.setImageResource(
                    when {
                        item?.is_completed() == true -> R.drawable.ic_study_plan_snake_completed
                        else -> R.drawable.ic_study_plan_snake_non_completed
                    }
                )

                nameText?.text = "磨耳朵"
            }

            2 -> {

                animationView?.apply {
                    imageAssetsFolder = "study/crocodile"
                    setAnimation(R.raw.study_plan_crocodile)
                }

                statusIcon?.setImageResource(
                    when {
                        item?.is_completed() == true -> R.drawable.ic_study_plan_crocodile_completed
                        else -> R.drawable.ic_study_plan_crocodile_non_completed
                    }
                )

                // Plans 2 and 3 put dateText in brackets in the caption, while plans 0 and 1 show
                // it in the badge instead.
                nameText?.text = "做家辅 [$dateText]"
            }

            3 -> {

                animationView?.apply {
                    imageAssetsFolder = "study/monkey"
                    setAnimation(R.raw.study_plan_monkey)
                }

                statusIcon?.setImageResource(
                    when {
                        item?.is_completed() == true -> R.drawable.ic_study_plan_monkey_completed
                        else -> R.drawable.ic_study_plan_monkey_non_completed
                    }
                )

                nameText?.text = "去上课 [$dateText]"
            }
        }

        // Added first, so the vertical order is animation, badge, caption.
        addView(animationView, iconSize, iconSize)

        // The badge repeats the status image's click rule, so a tap on the badge around the image
        // behaves the same as a tap on the image.
        badgeRow = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER
            setBackgroundResource(R.drawable.shape_study_plan_day)
            setIntervalClickListener {
                if (item?.is_completed() == true) {
                    itemClickListener?.invoke(item)
                    return@setIntervalClickListener
                }
                statusListener?.invoke(false, item)
            }
        }

        when (planIndex) {

            // Plans 0 and 1 show the status image beside dateText. Every other value, including
            // ones without a theme, frames the status image between two award images. For plan 2
            // that content is 22 + 16 + 22 = 60dp, centered in the 76dp badge by the row's
            // gravity.
            0, 1 -> {

                badgeRow?.addView(statusIcon, LinearLayout.LayoutParams(statusSize, statusSize))

                titleText = TextView(context).apply {
                    text = dateText
                    textSize = 14f
                    setTextColor(UserPrefs.getColor(R.color.text_ca9c9c9))
                    setBoldTypeface()
                }

                badgeRow?.addView(titleText, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    marginStart = 4.dpToPxInt()
                })
            }

            else -> {

                badgeRow?.addView(ImageView(context).apply {
                    setImageResource(R.drawable.ic_study_plan_left_award)
                }, LinearLayout.LayoutParams(22.dpToPxInt(), statusSize))

                badgeRow?.addView(statusIcon, LinearLayout.LayoutParams(statusSize, statusSize))

                badgeRow?.addView(ImageView(context).apply {
                    setImageResource(R.drawable.ic_study_plan_right_award)
                }, LinearLayout.LayoutParams(22.dpToPxInt(), statusSize))
            }
        }

        // The badge overlaps the bottom of the animation
        addView(badgeRow, LayoutParams(tagWidth, tagHeight).apply {
            // Pulling the 22dp badge up by half its height centers it on the animation's lower
            // edge.
            topMargin = -11.dpToPxInt()
            gravity = Gravity.CENTER_HORIZONTAL
        })

        addView(nameText, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            topMargin = 10.dpToPxInt()
            gravity = Gravity.CENTER_HORIZONTAL
        })

        // The animation plays only when isAnim is false. When isAnim is true it is left unplayed.
        if (!isAnim) {
            animationView?.playAnimation()
        }
    }
}
