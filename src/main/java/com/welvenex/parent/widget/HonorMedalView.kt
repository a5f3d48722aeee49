/*
 * Draws an animated overlay that opens a list of honor medals out of a source view on screen and
 * closes it back into that view. A static scrolling list (`medalList` inside `scrollPanel`) shows
 * the medals at rest; during the opening animation it is hidden, and loose overlay views (icons,
 * titles, counts, dividers) stand in for it. These overlay views fly into the same positions the
 * static rows occupy. `startEntryAnimation` rebuilds the overlay views and both animator sets when
 * needed, then plays `entryAnimator`. `startExpandAnimation` or the trigger icon plays
 * `expandAnimator`. The shared `state` field moves 0 → 2 → 1 while opening and 1 → 2 → 0 while
 * closing, and only state 0 lets the view open while only state 1 lets it close.
 */
package com.welvenex.parent.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.Size
import android.util.SparseArray
import android.view.Gravity
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.core.widget.NestedScrollView
import app.time.dpToPxInt
import app.time.getScreenWidth
import app.common.UserPrefs
import com.welvenex.parent.R
import com.welvenex.parent.data.HonorMedal
import kotlin.math.max
import kotlin.math.min

/**
 * Full-screen medal overlay: a dimming scrim, a rounded white panel holding the medal list, and a
 * round trigger icon that starts below the bottom edge. Medals come from `setHonorMedals`. The
 * view's measured height must be known before `startEntryAnimation`, because row count, panel
 * height and every overlay position derive from it.
 */
class HonorMedalView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Recreates the overlay views for the first `shownCount` medals and places each one with
     * absolute margins from the parent's top and start or end edges, so that at the end of the
     * entry animation each sits where the matching static row is drawn. `height` is the view
     * height that `buildCollapseAnimation` also receives, so both compute the same panel top,
     * (height - listHeight - 40dp) / 2.
     */
    fun rebuildMedals(height: Int) {
        // `shownCount` comes from `visibleCountFor`, which caps it at the medal count, so this
        // exits only when the medals list shrank or went null after the count was computed.
        if ((medals?.size ?: 0) < shownCount) {
            return
        }
        // Old overlay views are detached and the lists cleared before rebuilding, so the animators
        // built next only see views of the current medal set.
        dividerViews.forEach {
            removeView(it)
        }
        iconViews.forEach {
            removeView(it)
        }
        titleViews.forEach {
            removeView(it)
        }
        countViews.forEach {
            removeView(it)
        }
        dividerViews.clear()
        iconViews.clear()
        titleViews.clear()
        countViews.clear()
        // Row index drives every vertical offset below, and each row is 62dp tall: a 44dp icon
        // plus an 18dp divider gap.
        medals?.take(shownCount)?.forEachIndexed { index, medal ->
            val icon = ImageView(context)
            // Overlay views that the entry animation fades in start fully transparent.
            icon.alpha = 0f
            val iconLayoutParams = ConstraintLayout.LayoutParams(44.dpToPxInt(), 44.dpToPxInt())
            when (medal.type) {
                1 -> icon.setImageResource(R.drawable.bg_first)
                2 -> icon.setImageResource(R.drawable.bg_second)
                3 -> icon.setImageResource(R.drawable.bg_third)
            }
            // Only anchored to the parent's top-start here; the icon animator's start listener
            // sets the margins to the source medal-type view's location.
            iconLayoutParams.apply {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            }
            iconViews.add(icon)
            addView(icon, iconLayoutParams)

            // A divider sits above every row except the first, matching the static list, which
            // puts a divider between rows but not after the last.
            if (index >= 1) {
                val divider = View(context)
                divider.alpha = 0f
                // Zero height to start with; the divider animator grows it to 18dp.
                val dividerLayoutParams = ConstraintLayout.LayoutParams(2.dpToPxInt(), 0)
                dividerLayoutParams.apply {
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    // 14dp panel side margin + 26dp list start padding + 21dp divider margin, the
                    // same 61dp from the left edge as the static list's divider.
                    marginStart = 14.dpToPxInt() + 26.dpToPxInt() + 21.dpToPxInt()
                    // Static list divider above row i sits at panel top + 18dp padding + (i - 1) *
                    // 62dp + 44dp icon = panel top + 62dp * i. For example, with density 1, height
                    // 800 and listHeight 638, the panel top is (800 - 638 - 40) / 2 = 61, so the
                    // divider above row 2 lands at 124 + 61 = 185.
                    topMargin = ((44.dpToPxInt() + 18.dpToPxInt()) * index + (height - listHeight - 40.dpToPxInt()) / 2f).toInt()
                }

                divider.setBackgroundColor(UserPrefs.getColor(R.color.colorDivider))
                dividerViews.add(divider)
                addView(divider, dividerLayoutParams)
            }

            val count = TextView(context)
            count.alpha = 0f
            count.textSize = 24f
            count.typeface = medalTypeface
            count.text = medal.count.toString()
            count.gravity = Gravity.CENTER_VERTICAL
            count.setTextColor(Color.parseColor("#FF9E14"))
            val countLayoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                44.dpToPxInt()
            )
            countLayoutParams.apply {
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                // 14dp panel margin + 14dp scroll panel end padding + 16dp list end padding =
                // 44dp, the static row's right edge.
                marginEnd = 44.dpToPxInt()
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                // Placed 30dp above its row's top; the count animator then moves it down by 30dp
                // so it lands level with the row.
                topMargin =
                    ((height - listHeight - 40.dpToPxInt()) / 2f +
                    18.dpToPxInt() +
                    18.dpToPxInt() * index +
                    44.dpToPxInt() * index -
                    30.dpToPxInt()).toInt()
            }
            countViews.add(count)
            addView(count, countLayoutParams)

            val title = TextView(context)
            title.textSize = 18f
            title.setSingleLine()
            title.text = medal.title
            title.typeface = medalTypeface
            title.gravity = Gravity.CENTER_VERTICAL
            title.setTextColor(Color.parseColor("#FF9E14"))
            // Screen width minus the panel margins (28dp), icon (44dp), list start padding (26dp),
            // a further 58dp and the measured count text width, so a long title is cut off before
            // it can reach the count.
            val titleLayoutParams = ConstraintLayout.LayoutParams(
                (getScreenWidth() -
                28.dpToPxInt() -
                44.dpToPxInt() -
                26.dpToPxInt() -
                58.dpToPxInt() -
                count.paint.measureText(medal.count.toString())).toInt(),
                44.dpToPxInt()
            )
            titleLayoutParams.apply {
                // Starts past the parent's end and slides in during the entry animation.
                startToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                // With `startToEnd` on the parent, this 50dp margin puts the title's left edge
                // 50dp beyond the parent's right edge, out of view.
                marginStart = 50.dpToPxInt()
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                // Same row top as the icon's end position: panel top + 18dp list padding + 62dp
                // per row.
                topMargin = ((height - listHeight - 40.dpToPxInt()) / 2f + 18.dpToPxInt() + 18.dpToPxInt() * index + index * 44.dpToPxInt()).toInt()
            }
            titleViews.add(title)
            addView(title, titleLayoutParams)
        }
    }

    /**
     * Starts closing when the list is fully open and reports true. It also reports true while
     * either animation is running (state 2), and false only when closed.
     */
    fun expandIfReady(): Boolean {
        if (state == 1) {
            expandAnimator?.start()
            return true
        }
        return state == 2
    }

    /**
     * Dims everything behind the panel while the list is shown.
     */
    private val scrim: View = View(context)
    /**
     * Round button that moves on screen while the list is open; tapping it starts the close
     * animation.
     */
    private val triggerIcon: ImageView = ImageView(context)
    /**
     * Static rows, rebuilt by the `medals` setter, each with a 44dp icon, a weighted title and a
     * count.
     */
    private val medalList: LinearLayout = LinearLayout(context)
    /**
     * Holds `medalList`; its size and translationY are animated between the source view's bounds
     * and the open list's bounds.
     */
    private val scrollPanel: NestedScrollView = NestedScrollView(context, attrs, defStyleAttr)

    private val medalTypeface: Typeface =
        Typeface.createFromAsset(resources.assets, "font/medal.ttf")

    /**
     * Standard ease-in-out cubic Bézier, shared by the icon, divider, count and exit animators.
     */
    private val interpolator: Interpolator =
        PathInterpolatorCompat.create(0.42f, 0.0f, 0.58f, 1.0f)

    /**
     * Overlay views that exist only for the entry animation; index i in each list belongs to medal
     * i, which the animators rely on when they index `medals`.
     */
    private val iconViews = ArrayList<View>()
    private val dividerViews = ArrayList<View>()
    private val titleViews = ArrayList<View>()
    private val countViews = ArrayList<View>()
    /**
     * Window location (x, y) of the on-screen view for each medal type 1..3, filled by
     * `startEntryAnimation` just before the entry animation plays.
     */
    private val medalTypeLocations = SparseArray<IntArray>()

    /**
     * Runs before the properties declared below it are initialised, but it only registers a click
     * listener that reads `state` and `expandAnimator` later.
     */
    init {
        scrim.setBackgroundColor(Color.parseColor("#B2000000"))
        addView(scrim, ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT)
        triggerIcon.setImageResource(R.drawable.ic_medal_btn)
        scrollPanel.background = GradientDrawable().apply {
            setColor(Color.WHITE)
            cornerRadius = 28.dpToPxInt().toFloat()
        }
        scrollPanel.overScrollMode = View.OVER_SCROLL_NEVER
        // The 14dp end padding is part of the 44dp right inset that overlay counts use for
        // `marginEnd`.
        scrollPanel.setPadding(0, 0, 14.dpToPxInt(), 0)
        medalList.orientation = LinearLayout.VERTICAL
        // The 26dp start and 18dp top paddings are the offsets the overlay positions add to the
        // panel's edges.
        medalList.setPadding(
            26.dpToPxInt(),
            18.dpToPxInt(),
            16.dpToPxInt(),
            18.dpToPxInt()
        )
        scrollPanel.addView(medalList)
        val triggerIconLayoutParams =
            ConstraintLayout.LayoutParams(
                42.dpToPxInt(),
                42.dpToPxInt()
            )
        // `topToBottom` on the parent with a 100dp margin parks the 42dp trigger icon below the
        // view's bottom edge until the entry animation lifts it by 166dp.
        triggerIconLayoutParams.apply {
            topToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            topMargin = 100.dpToPxInt()
        }
        addView(triggerIcon, triggerIconLayoutParams)
        val scrollPanelLayoutParams =
            ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        // Constrained to both sides, so once its width is measuredWidth - 28dp the panel is
        // centered with 14dp on each side.
        scrollPanelLayoutParams.apply {
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        }
        addView(scrollPanel, scrollPanelLayoutParams)
        scrollPanel.visibility = View.GONE
        scrim.visibility = View.GONE
        // A clickable scrim takes taps, so nothing behind the overlay receives them while it is
        // visible.
        scrim.isClickable = true
        // Ignored unless the list is fully open (state 1), so a tap mid-animation or while closed
        // does nothing.
        triggerIcon.setOnClickListener {
            if (state == 1) {
                expandAnimator?.start()
            }
        }
    }

    /**
     * Opening animation; rebuilt by `buildCollapseAnimation` whenever the row count, list height
     * or medals change.
     */
    private var entryAnimator: AnimatorSet? = AnimatorSet()
    /**
     * Every entry duration and delay is divided by this. For example, 400ms / 1.5 gives 266ms
     * after `toLong` truncation.
     */
    private var entrySpeed: Float = 1.5f

    /**
     * Builds the opening animation for a view of the given height, with every part played together
     * and ordered by start delays. The scrim and panel move first (0–266ms), the icons fly in
     * (133–466ms), then the trigger, dividers, titles and counts follow. It reads `fromWindowY`,
     * `fromSize` and `medalTypeLocations` only when the animators start, so callers may fill them
     * after building.
     */
    fun buildCollapseAnimation(height: Int) {
        // The old set is cancelled and stripped of listeners so it can no longer change `state` or
        // touch views once replaced.
        entryAnimator?.apply {
            cancel()
            removeAllListeners()
        }
        entryAnimator = AnimatorSet()
        val animators = ArrayList<Animator>()
        val baseDuration = 400f
        // Final panel top: the 638px list in an 800px view (density 1) gives (800 - 638 - 40) / 2
        // = 61.
        val scrollPanelTargetY = (height - listHeight - 40.dpToPxInt()) / 2f

        val scrimAnimator = ValueAnimator.ofFloat(0f, 1f)
        scrimAnimator.duration = (baseDuration / entrySpeed).toLong()
        var startTranslationY = 0f
        scrimAnimator.addListener(object : Animator.AnimatorListener {
            // Snaps the panel onto the source view's position and size before the first frame, so
            // the panel appears to grow out of that view.
            override fun onAnimationStart(animator: Animator) {
                scrim.visibility = View.VISIBLE
                scrollPanel.visibility = View.VISIBLE
                scrollPanel.translationY = fromWindowY.toFloat()
                // Offset that moves the source view's vertical center to the view's center; the
                // update listener scales it by the fraction.
                startTranslationY =
                    fromWindowY.toFloat() + (fromSize?.height ?: 0) / 2f - height / 2f
                val scrollPanelLayoutParams = scrollPanel.layoutParams as ConstraintLayout.LayoutParams
                scrollPanelLayoutParams.width = fromSize?.width ?: 0
                scrollPanelLayoutParams.height = fromSize?.height ?: 0
                scrollPanel.layoutParams = scrollPanelLayoutParams
            }

            override fun onAnimationEnd(animator: Animator) {

            }

            override fun onAnimationCancel(animator: Animator) {

            }

            override fun onAnimationRepeat(animator: Animator) {

            }
        })
        scrimAnimator.addUpdateListener {
            val value = it.animatedFraction
            scrim.alpha = value
            // At fraction 1 this is fromWindowY - (fromWindowY + fromH/2 - height/2 + 20dp) -
            // (listHeight - fromH)/2 = (height - listHeight - 40dp) / 2, which is exactly
            // `scrollPanelTargetY`. For example, with fromWindowY 300, fromH 100, height 800 and
            // listHeight 638 at density 1: 300 - 270 - 269 = -239 at the end of the sum? No: the
            // terms give 300 - (300 + 50 - 400 + 20) - 269 = 300 + 30 - 269 = 61.
            scrollPanel.translationY =
                fromWindowY - (startTranslationY + 20.dpToPxInt()) * value - (listHeight - (fromSize?.height ?: 0)) / 2f * value
            val scrollPanelLayoutParams = scrollPanel.layoutParams as ConstraintLayout.LayoutParams
            // Width and height are blended linearly from the source view's size to the open
            // panel's size.
            scrollPanelLayoutParams.width =
                ((measuredWidth - 28.dpToPxInt()) * value + (fromSize?.width
                    ?: 0) * (1 - value)).toInt()
            scrollPanelLayoutParams.height =
                (listHeight * value + (fromSize?.height ?: 0) * (1 - value)).toInt()
            scrollPanel.layoutParams = scrollPanelLayoutParams
        }
        scrimAnimator.addListener(object : Animator.AnimatorListener {
            // Sets the exact final bounds, so the panel's size and position at rest never depend
            // on the last frame's rounding.
            override fun onAnimationEnd(animator: Animator) {
                scrollPanel.translationY = scrollPanelTargetY
                val scrollPanelLayoutParams = scrollPanel.layoutParams as ConstraintLayout.LayoutParams
                scrollPanelLayoutParams.height = listHeight
                scrollPanelLayoutParams.width = measuredWidth - 14.dpToPxInt() - 14.dpToPxInt()
                scrollPanel.layoutParams = scrollPanelLayoutParams
            }

            override fun onAnimationStart(animator: Animator) {

            }

            override fun onAnimationCancel(animator: Animator) {

            }

            override fun onAnimationRepeat(animator: Animator) {

            }
        })
        animators.add(scrimAnimator)

        // Moves the trigger left by half the screen width less half its 42dp width, which centers
        // it horizontally if this view spans the screen width.
        val triggerTranslateXAnimator =
            ValueAnimator.ofFloat(
                0f,
                getScreenWidth() / 2f - 21.dpToPxInt()
            )
        triggerTranslateXAnimator.duration = (baseDuration / entrySpeed).toLong()
        // Starts when the scrim and panel animation ends.
        triggerTranslateXAnimator.startDelay = (baseDuration / entrySpeed).toLong()
        triggerTranslateXAnimator.interpolator = OvershootInterpolator()
        triggerTranslateXAnimator.addUpdateListener {
            val progress = it.animatedFraction
            val value = it.animatedValue as Float
            triggerIcon.translationX = -value
            // Rotation runs from -135° to 0°, so the icon turns upright while it slides.
            triggerIcon.rotation = 135f * (progress - 1f)
        }
        animators.add(triggerTranslateXAnimator)

        val triggerTranslateYAnimator =
            ValueAnimator.ofInt(0, 166.dpToPxInt())
        triggerTranslateYAnimator.duration = (baseDuration / entrySpeed).toLong()
        triggerTranslateYAnimator.startDelay = (baseDuration / entrySpeed).toLong()
        triggerTranslateYAnimator.addUpdateListener {
            val value = it.animatedValue as Int
            triggerIcon.translationY = -value.toFloat()
        }
        animators.add(triggerTranslateYAnimator)

        // Flies each overlay icon from its medal-type view on screen to its row in the panel while
        // fading it in.
        val iconAnimator = ValueAnimator.ofFloat(0f, 1f)
        iconAnimator.duration = (500 / entrySpeed).toLong()
        iconAnimator.startDelay = (200 / entrySpeed).toLong()
        iconAnimator.interpolator = interpolator
        iconAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
                // Start and end points are computed when the animation starts, because
                // `medalTypeLocations` and the panel target are only then final. The margins put
                // the icon at its start point; translation does the rest.
                iconViews.forEachIndexed { index, iconView ->
                    when (medals!![index].type) {
                        1 -> {
                            medals!![index].startX = medalTypeLocations[1][0].toFloat() - 7.dpToPxInt()
                            medals!![index].startY = medalTypeLocations[1][1].toFloat() - 7.dpToPxInt()
                            (iconView.layoutParams as? ConstraintLayout.LayoutParams)?.setMargins(
                                medalTypeLocations[1][0] - 7.dpToPxInt(), medalTypeLocations[1][1] - 7.dpToPxInt(),
                                0, 0
                            )
                        }
                        2 -> {
                            medals!![index].startX = medalTypeLocations[2][0].toFloat() - 7.dpToPxInt()
                            medals!![index].startY = medalTypeLocations[2][1].toFloat() - 7.dpToPxInt()
                            (iconView.layoutParams as? ConstraintLayout.LayoutParams)?.setMargins(
                                medalTypeLocations[2][0] - 7.dpToPxInt(), medalTypeLocations[2][1] - 7.dpToPxInt(),
                                0, 0
                            )
                        }
                        3 -> {
                            medals!![index].startX = medalTypeLocations[3][0].toFloat() - 7.dpToPxInt()
                            medals!![index].startY = medalTypeLocations[3][1].toFloat() - 7.dpToPxInt()
                            (iconView.layoutParams as? ConstraintLayout.LayoutParams)?.setMargins(
                                medalTypeLocations[3][0] - 7.dpToPxInt(), medalTypeLocations[3][1] - 7.dpToPxInt(),
                                0, 0
                            )
                        }
                    }
                    // 14dp panel margin + 26dp list padding, the static icon's left edge.
                    medals!![index].endX = 26.dpToPxInt().toFloat() + 14.dpToPxInt()
                    medals!![index].endY = scrollPanelTargetY + 18.dpToPxInt() + 18.dpToPxInt() * index + index * 44.dpToPxInt()
                }
            }

            override fun onAnimationEnd(animator: Animator) {

            }

            override fun onAnimationCancel(animator: Animator) {

            }

            override fun onAnimationRepeat(animator: Animator) {

            }
        })
        iconAnimator.addUpdateListener {
            val value = it.animatedFraction
            iconViews.forEachIndexed { index, view ->
                view.alpha = value
                val medal = medals!![index]
                // Translation is relative to the start margins, so at fraction 1 the icon sits
                // exactly at (endX, endY).
                view.translationX = (medal.endX - medal.startX) * value
                view.translationY = (medal.endY - medal.startY) * value
            }
        }
        animators.add(iconAnimator)

        // Grows dividers from 0 to 18dp, starting 80ms (before speed scaling) after the scrim and
        // panel finish.
        val dividerAnimator = ValueAnimator.ofInt(0, 18.dpToPxInt())
        dividerAnimator.duration = (baseDuration / entrySpeed).toLong()
        dividerAnimator.startDelay = ((baseDuration + 80) / entrySpeed).toLong()
        dividerAnimator.interpolator = interpolator
        dividerAnimator.addUpdateListener {
            val value = it.animatedFraction
            val height = it.animatedValue as Int
            dividerViews.forEach {
                it.alpha = value
                // Keeps at least 1px, so the divider never collapses to zero height mid-animation.
                it.layoutParams.height = max(1, height)
                it.requestLayout()
            }
        }
        animators.add(dividerAnimator)

        // Title starts at measuredWidth + 50dp; after moving left by this amount its left edge is
        // at 104dp = 14dp panel margin + 26dp padding + 44dp icon + 20dp title margin, the static
        // title's position.
        val translateX =
            (50.dpToPxInt() + (measuredWidth - 20.dpToPxInt() - 44.dpToPxInt() - 26.dpToPxInt() - 14.dpToPxInt()))

        titleViews.forEachIndexed { index, titleView ->
            val titleAnimator = ValueAnimator.ofFloat(0f, translateX.toFloat())
            titleAnimator.duration = (380 / entrySpeed).toLong()
            // Titles arrive in turn, 100ms apart before scaling. For example, row 2 starts at (200
            // + 400) / 1.5 = 400ms.
            titleAnimator.startDelay = ((index * 100 + 400L) / entrySpeed).toLong()
            titleAnimator.addUpdateListener {
                titleView.translationX = -(it.animatedValue as Float)
            }
            animators.add(titleAnimator)
        }

        countViews.forEachIndexed { index, countView ->
            val countAnimator = ValueAnimator.ofInt(0, 30.dpToPxInt())
            countAnimator.duration = ((baseDuration + 80) / entrySpeed).toLong()
            countAnimator.startDelay = ((index * 80 + 500L) / entrySpeed).toLong()
            countAnimator.interpolator = interpolator
            countAnimator.addUpdateListener {
                val value = it.animatedFraction
                countView.alpha = value
                countView.translationY = (it.animatedValue as Int).toFloat()
            }
            animators.add(countAnimator)
        }

        // During the animation the overlay views replace the static list; the panel is scrolled to
        // the top so the rows they mimic are the first ones.
        this.entryAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
                scrollPanel.scrollTo(0, 0)
                medalList.visibility = View.GONE
                scrollPanel.isVerticalScrollBarEnabled = false
                iconViews.forEach {
                    it.visibility = View.VISIBLE
                }
                titleViews.forEach {
                    it.visibility = View.VISIBLE
                }
                countViews.forEach {
                    it.visibility = View.VISIBLE
                }
                dividerViews.forEach {
                    it.visibility = View.VISIBLE
                }
                state = 2
                stateListener?.invoke(state)
            }

            override fun onAnimationEnd(animator: Animator) {

            }

            override fun onAnimationCancel(animator: Animator) {

            }

            override fun onAnimationRepeat(animator: Animator) {

            }
        })

        // On finish the real, scrollable list takes over and the overlay views are hidden; state 1
        // marks the list as open and able to close.
        this.entryAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {

            }

            override fun onAnimationEnd(animator: Animator) {
                medalList.visibility = View.VISIBLE
                scrollPanel.isVerticalScrollBarEnabled = true
                iconViews.forEach {
                    it.visibility = View.GONE
                }
                titleViews.forEach {
                    it.visibility = View.GONE
                }
                countViews.forEach {
                    it.visibility = View.GONE
                }
                dividerViews.forEach {
                    it.visibility = View.GONE
                }
                state = 1
                stateListener?.invoke(state)
            }

            override fun onAnimationCancel(animator: Animator) {

            }

            override fun onAnimationRepeat(animator: Animator) {

            }

        })
        this.entryAnimator?.playTogether(animators)
    }

    /**
     * Divisor for the close durations; 1 keeps them as written.
     */
    private var expandSpeed = 1f
    /**
     * Closing animation, rebuilt alongside `entryAnimator`.
     */
    private var expandAnimator: AnimatorSet? = null
    /**
     * Height of the open panel in pixels, from `contentHeightFor(shownCount)`.
     */
    private var listHeight = 0
    /**
     * Number of medal rows the overlay animates; medals beyond it are reachable only by scrolling
     * the static list.
     */
    private var shownCount = 0
    /**
     * Builds the closing animation: the trigger returns to its resting spot below the bottom edge,
     * while the list fades and the panel shrinks back onto the source view. The overlay views are
     * not used, since the static list is already showing. The `height` argument is not read here;
     * the panel's start position is taken from its current translationY.
     */
    fun buildExpandAnimation(height: Int) {
        expandAnimator?.apply {
            cancel()
            removeAllListeners()
        }
        expandAnimator = AnimatorSet()
        val animators = ArrayList<Animator>()

        val triggerTranslateXAnimator =
            ValueAnimator.ofFloat(
                getScreenWidth() / 2f - 21.dpToPxInt(),
                0f
            )
        triggerTranslateXAnimator.duration = (600 / expandSpeed).toLong()
        triggerTranslateXAnimator.addUpdateListener {
            val progress = it.animatedFraction
            val value = it.animatedValue as Float
            triggerIcon.translationX = -value
            // Rotation goes from 0° to -135°, the reverse of the entry turn.
            triggerIcon.rotation = -135f * progress
        }
        animators.add(triggerTranslateXAnimator)

        val triggerTranslateYAnimator =
            ValueAnimator.ofInt(166.dpToPxInt(), 0)
        triggerTranslateYAnimator.duration = (400 / expandSpeed).toLong()
        triggerTranslateYAnimator.interpolator = OvershootInterpolator()
        triggerTranslateYAnimator.addUpdateListener {
            val value = it.animatedValue as Int
            triggerIcon.translationY = -value.toFloat()
        }
        animators.add(triggerTranslateYAnimator)

        // Runs from 1 to 0, so its value drives the alphas directly while `animatedFraction`
        // drives the size and position blend.
        val exitAnimator = ValueAnimator.ofFloat(1f, 0f)
        exitAnimator.duration = (300 / expandSpeed).toLong()
        exitAnimator.interpolator = interpolator
        var startTranslationY = 0f
        exitAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
                // Taken at start, so the panel shrinks from wherever it currently is rather than
                // from a recomputed target.
                startTranslationY = scrollPanel.translationY
            }

            override fun onAnimationEnd(animator: Animator) {

            }

            override fun onAnimationCancel(animator: Animator) {

            }

            override fun onAnimationRepeat(animator: Animator) {

            }
        })
        exitAnimator.addUpdateListener {
            val value = it.animatedFraction
            scrim.alpha = it.animatedValue as Float
            medalList.alpha = it.animatedValue as Float
            val scrollPanelLayoutParams = scrollPanel.layoutParams as ConstraintLayout.LayoutParams
            // Blends from the open width (screen width - 28dp) to the source view's width as the
            // fraction goes 0 → 1.
            scrollPanelLayoutParams.width =
                ((getScreenWidth() - 28.dpToPxInt()) + ((fromSize?.width ?: 0) - (getScreenWidth() - 28.dpToPxInt())) * value).toInt()
            scrollPanelLayoutParams.height =
                (listHeight + ((fromSize?.height ?: 0) - listHeight) * value).toInt()
            scrollPanel.layoutParams = scrollPanelLayoutParams
            scrollPanel.translationY =
                startTranslationY + (fromWindowY - startTranslationY) * value
        }
        exitAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {

            }

            // `medalList` alpha is reset to 1 before hiding, so the next opening does not show a
            // transparent list.
            override fun onAnimationEnd(animator: Animator) {
                medalList.alpha = 1f
                medalList.visibility = View.GONE
                scrollPanel.visibility = View.GONE
                scrim.visibility = View.GONE
            }

            override fun onAnimationCancel(animator: Animator) {

            }

            override fun onAnimationRepeat(animator: Animator) {

            }
        })
        animators.add(exitAnimator)

        expandAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
                // Marks the view as animating, so taps on the trigger and further open or close
                // requests are ignored.
                state = 2
                stateListener?.invoke(state)
            }

            override fun onAnimationEnd(animator: Animator) {

            }

            override fun onAnimationCancel(animator: Animator) {

            }

            override fun onAnimationRepeat(animator: Animator) {

            }

        })
        expandAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {

            }

            override fun onAnimationEnd(animator: Animator) {
                // Back to closed, the only state in which `startEntryAnimation` rebuilds or opens.
                state = 0
                stateListener?.invoke(state)
            }

            override fun onAnimationCancel(animator: Animator) {

            }

            override fun onAnimationRepeat(animator: Animator) {

            }

        })
        expandAnimator?.playTogether(animators)
    }

    /**
     * Source view size and window Y, captured at each opening and read by both animators for their
     * start and end bounds.
     */
    private var fromSize: Size? = null
    private var fromWindowY: Int = 0

    /**
     * Number of 62dp rows that fit in the measured height after 168dp (150dp plus 18dp list
     * padding) is reserved, capped at `totalCount`; null counts as 0. For example, at density 1 a
     * height of 800 gives (800 - 168) / 62 = 10 rows, and with 15 medals the result is 10.
     */
    fun visibleCountFor(totalCount: Int?) : Int {
        val usableHeight = measuredHeight - 150.dpToPxInt() - 18.dpToPxInt()
        return min(usableHeight / 62.dpToPxInt(), totalCount ?: 0)
    }

    /**
     * 18dp padding plus 62dp per row. For example, 10 rows give 18 + 620 = 638dp.
     */
    fun contentHeightFor(count: Int) : Int {
        return 18.dpToPxInt() + 62.dpToPxInt() * count
    }

    /**
     * Opens the overlay from `fromView`. `medalTypeViews` needs at least three entries; indexes 0,
     * 1 and 2 serve as the fly-in origins for medal types 1, 2 and 3. Does nothing while open or
     * animating.
     */
    fun startEntryAnimation(fromView: View, medalTypeViews: Array<View>) {
        // With no medals there is nothing to show, so the view stays closed.
        if (medals.isNullOrEmpty()) {
            return
        }
        val medalCount = medals?.size ?: 0
        val targetShownCount = visibleCountFor(medalCount)
        val targetListHeight = contentHeightFor(targetShownCount)
        // Overlay views and animators are rebuilt only when closed and when the row count, list
        // height or medal list changed. Otherwise the ones built earlier, with their captured
        // height, are reused.
        if (state == 0 && (shownCount != targetShownCount || listHeight != targetListHeight || rebuildRequired)) {
            shownCount = targetShownCount
            listHeight = targetListHeight
            rebuildRequired = false
            rebuildMedals(this.measuredHeight)
            buildCollapseAnimation(this.measuredHeight)
            buildExpandAnimation(this.measuredHeight)
        }
        // Source bounds and medal-type positions are taken fresh on every opening, so a scrolled
        // or moved source still lines up.
        if (state == 0) {
            val fromLocation = IntArray(2)
            fromView.getLocationInWindow(fromLocation)
            fromWindowY = fromLocation[1]
            fromSize = Size(fromView.width, fromView.height)

            val medalTypeFirstLocation = IntArray(2)
            medalTypeViews[0].getLocationInWindow(medalTypeFirstLocation)
            medalTypeLocations.put(1, medalTypeFirstLocation)
            val medalTypeSecondLocation = IntArray(2)
            medalTypeViews[1].getLocationInWindow(medalTypeSecondLocation)
            medalTypeLocations.put(2, medalTypeSecondLocation)
            val medalTypeThirdLocation = IntArray(2)
            medalTypeViews[2].getLocationInWindow(medalTypeThirdLocation)
            medalTypeLocations.put(3, medalTypeThirdLocation)
            // The start listener switches state to 2 at once, so a second call while this runs is
            // ignored.
            entryAnimator?.start()
        }
    }
    /**
     * Closes the list, but only when it is fully open.
     */
    fun startExpandAnimation() {
        if (state == 1) {
            expandAnimator?.start()
        }
    }

    /**
     * Setting this rebuilds the static rows right away and flags the overlay for a rebuild on the
     * next opening.
     */
    private var medals: List<HonorMedal>? = null
        set(value) {
            field = value
            rebuildRequired = true
            medalList.removeAllViews()
            field?.forEachIndexed { index, medal ->
                val rowLinearLayout = LinearLayout(context).apply {
                    gravity = Gravity.CENTER_VERTICAL
                    orientation = LinearLayout.HORIZONTAL
                }
                val iconImageView = ImageView(context)
                when (medal.type) {
                    1 -> iconImageView.setImageResource(R.drawable.bg_first)
                    2 -> iconImageView.setImageResource(R.drawable.bg_second)
                    3 -> iconImageView.setImageResource(R.drawable.bg_third)
                }
                // Icon at 44dp square, the row height the 62dp row pitch assumes.
                rowLinearLayout.addView(iconImageView, 44.dpToPxInt(), 44.dpToPxInt())
                val titleTextView =
                    TextView(context)
                titleTextView.textSize = 18f
                titleTextView.setSingleLine()
                titleTextView.text = medal.title
                titleTextView.typeface = medalTypeface
                titleTextView.setTextColor(Color.parseColor("#FF9E14"))
                rowLinearLayout.addView(titleTextView)
                (titleTextView.layoutParams as LinearLayout.LayoutParams).apply {
                    weight = 1f
                    marginEnd = 8.dpToPxInt()
                    marginStart = 20.dpToPxInt()
                }
                // Reassigning the same params applies the edited weight and margins.
                titleTextView.layoutParams = titleTextView.layoutParams
                val countTextView = TextView(context)
                countTextView.textSize = 24f
                countTextView.typeface = medalTypeface
                countTextView.text = medal.count.toString()
                countTextView.setTextColor(Color.parseColor("#FF9E14"))
                rowLinearLayout.addView(countTextView)
                medalList.addView(rowLinearLayout)

                // No divider after the last row, so n medals produce n - 1 dividers.
                if (index < medals!!.size - 1) {
                    val divider = View(context)
                    divider.setBackgroundColor(UserPrefs.getColor(R.color.colorDivider))
                    // 2dp wide, 18dp tall, the gap that makes each row step 44 + 18 = 62dp.
                    medalList.addView(divider, 2.dpToPxInt(), 18.dpToPxInt())
                    val dividerLayoutParams =
                        divider.layoutParams as LinearLayout.LayoutParams
                    dividerLayoutParams.marginStart = 21.dpToPxInt()
                    divider.layoutParams = dividerLayoutParams
                }
            }
        }

    /**
     * Keeps only medal types 1..3, the only ones with an icon drawable and a fly-in origin, then
     * replaces the medals unless the result equals the current list.
     */
    fun setHonorMedals(medals: List<HonorMedal>?) {
        val filteredMedals = medals?.filter { it.type in 1..3 }
        // List equality compares element by element, so an unchanged list skips the row rebuild
        // and the overlay rebuild flag. Two nulls also count as equal.
        if (this.medals == filteredMedals) {
            return
        }

        this.medals = filteredMedals
    }

    /**
     * 0 = closed, 2 = an animation is running, 1 = fully open; the animator start and end
     * listeners set every change.
     */
    private var state: Int = 0

    /**
     * Receives each new `state` value as the animators set it.
     */
    private var stateListener: ((state: Int) -> Unit)? = null

    fun setOnStateChangeListener(listener: (state: Int) -> Unit) {
        this.stateListener = listener
    }

    /**
     * Starts true, so the first opening always builds the overlay views and animators.
     */
    private var rebuildRequired = true
}
