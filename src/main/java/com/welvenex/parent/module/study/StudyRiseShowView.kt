/*
 * Builds one feed card in code. setContent clears the view and adds media: either a rounded video
 * cover with a play icon, or a horizontally scrolling, snapping picture strip. It then places an
 * optional content line, the creation date, the author's nickname and a round avatar along the
 * bottom. The card sets its own height from the media type and from whether content text exists,
 * and the date, nickname and avatar margins all shrink by noContentOffset without it. While the
 * picture strip scrolls, a listener resizes and fades the visible items so the leading one looks
 * focused and the next one grows toward it.
 */
package com.welvenex.parent.module.study

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import auth.FeedListQuery
import auth.type.FeedTypeEnum

import app.time.dpToPxInt
import app.time.formatDashDateTime
import app.ext.setBoldTypeface
import app.ext.setIntervalClickListener

import app.common.ImageLoader
import app.common.UserPrefs
import app.home3.CourseSnapHelper

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

import com.welvenex.parent.R
import com.welvenex.parent.widget.ScrollRecyclerView

/**
 * Holds no children until setContent runs. Each call rebuilds everything, so one instance can be
 * refilled with a different item.
 */
class StudyRiseShowView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    /**
     * Created in setContent before the media branch, because showPhoto and showVideo add it as
     * their first child so it is drawn beneath the media.
     */
    private var backgroundView: View? = null

    private var videoCover: ImageView? = null
    /**
     * Picture card height. The 162-tall background sits at the bottom, leaving 21 above it where
     * the 107-tall strip starts, so the strip overhangs the background's top edge.
     */
    private val photoBlockHeight = dpToPxInt(183)
    private val photoListHeight = dpToPxInt(162)

    /**
     * Video card height. The 236-tall background at the bottom leaves 15 above it, where the
     * top-anchored 171-tall cover begins.
     */
    private val videoBlockHeight = dpToPxInt(251)
    private val videoCoverContainerHeight = dpToPxInt(236)

    /**
     * Size of the cover in the leading (first visible) slot.
     */
    private val focusedWidth = dpToPxInt(138)
    private val focusedHeight = dpToPxInt(107)
    /**
     * Size of covers two to four places after the leading one, and the starting size of the one
     * right after it.
     */
    private val sideWidth = dpToPxInt(99)
    private val sideHeight = dpToPxInt(76)
    /**
     * Width of both the video cover and the picture strip's box; mediaHeight applies to the video
     * cover only.
     */
    private val mediaWidth = dpToPxInt(304)
    private val mediaHeight = dpToPxInt(171)
    /**
     * Used as the avatar's width and height.
     */
    private val photoIconSize = dpToPxInt(20)
    // Space saved when the item has no content line
    private val noContentOffset = dpToPxInt(20)
    private val playIconSize = dpToPxInt(40)

    private var avatar: ImageView? = null
    private var dateView: TextView? = null
    private var nicknameView: TextView? = null

    private var contentView: TextView? = null

    /**
     * Read when the card is clicked, not when setContent runs, so a listener set afterwards still
     * takes effect.
     */
    private var itemClickListener: ((FeedListQuery.Item) -> Unit)? = null

    fun setContent(item: FeedListQuery.Item) {
        // Drops the previous item's children so views from an earlier call don't pile up.
        removeAllViews()
        setIntervalClickListener {
            itemClickListener?.invoke(item)
        }
        backgroundView = View(context).apply {
            setBackgroundResource(R.drawable.bg_common_white_19_with_shadow)
        }
        // Only VIDEO and PHOTO add media and background and set the card height; any other type
        // leaves just the text row and avatar.
        val type = item.fragments().media().type()
        when (type) {
            FeedTypeEnum.VIDEO -> {
                showVideo(item)
            }
            FeedTypeEnum.PHOTO -> {
                showPhoto(item)
            }
            else -> {}
        }
        // Same test as inside showPhoto and showVideo, so the card height and the bottom margins
        // agree.
        var hasContent = false
        if (!item.content().isNullOrEmpty()) {
            hasContent = true
            // Single line ending in an ellipsis, inset 21 on each side and pinned 16 above the
            // card bottom.
            contentView = TextView(context).apply {
                text = item.content()
                textSize = 14F
                isSingleLine = true
                setTextColor(UserPrefs.getColor(R.color.common_colors_227CFF))
                setBoldTypeface()
                ellipsize = TextUtils.TruncateAt.END
                setPadding(dpToPxInt(21), 0, dpToPxInt(21), 0)
            }
            addView(
                contentView, LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
                ).apply {
                    bottomToBottom = LayoutParams.PARENT_ID
                    bottomMargin = dpToPxInt(16)
                }
            )
        }
        dateView = TextView(context).apply {
            text = formatDashDateTime(item.created_at())
            textSize = 12F
            setTextColor(UserPrefs.getColor(R.color.common_colors_B6CEF5))
        }
        addView(
            dateView, LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
            ).apply {
                bottomToBottom = LayoutParams.PARENT_ID
                // 48 from the bottom so the date sits above the content line; without content it
                // is 28.
                bottomMargin =
                    if (!hasContent) dpToPxInt(48) - noContentOffset else dpToPxInt(48)
                marginEnd = dpToPxInt(27)
                endToEnd = LayoutParams.PARENT_ID
            }
        )
        nicknameView = TextView(context).apply {
            text = item.author()?.nickname()
            textSize = 14F
            setTextColor(UserPrefs.getColor(R.color.common_colors_0669E4))
        }
        addView(
            nicknameView, LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
            ).apply {
                bottomToBottom = LayoutParams.PARENT_ID
                // 46 or 26 from the bottom, starting at 45: the 20-wide avatar at 21 ends at 41,
                // leaving a gap of 4.
                bottomMargin =
                    if (!hasContent) dpToPxInt(46) - noContentOffset else dpToPxInt(46)
                marginStart = dpToPxInt(45)
                startToStart = LayoutParams.PARENT_ID
            }
        )
        avatar = ImageView(context)
        addView(
            avatar, LayoutParams(
                photoIconSize, photoIconSize
            ).apply {
                bottomToBottom = LayoutParams.PARENT_ID
                // 45 or 25, one less than the nickname and three less than the date, so the three
                // line up on one row.
                bottomMargin =
                    if (!hasContent) dpToPxInt(45) - noContentOffset else dpToPxInt(45)
                marginStart = dpToPxInt(21)
                startToStart = LayoutParams.PARENT_ID
            }
        )
        // Circle-cropped, with avatar1 given as both placeholder and error image.
        avatar?.let {
            ImageLoader.with(this)
                .load(item.author()?.avatar())
                .circleCrop()
                .placeholder(R.drawable.avatar1)
                .error(R.drawable.avatar1)
                .into(it)
        }
    }

    /**
     * Replaced on every showPhoto call.
     */
    private var adapter: StudyRiseShowImageAdapter? = null
    private var recyclerView: ScrollRecyclerView? = null

    private fun showPhoto(item: FeedListQuery.Item) {
        val hasContent = !item.content().isNullOrEmpty()
        // Card height is photoBlockHeight, or 20 less without content text, so 183 becomes 163.
        this.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT, if (!hasContent) photoBlockHeight - noContentOffset else photoBlockHeight
        )

        // Added before the strip so the strip draws on top of it.
        addView(
            backgroundView, LayoutParams(
                LayoutParams.MATCH_PARENT, photoListHeight
            ).apply {
                bottomToBottom = LayoutParams.PARENT_ID
            }
        )

        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.HORIZONTAL

        recyclerView = ScrollRecyclerView(context).apply {
            layoutManager = linearLayoutManager
        }
        // The strip is wrap-width and centred inside a fixed mediaWidth box, so a short picture
        // list sits in the middle rather than at the start.
        val container = ConstraintLayout(context).apply {
            addView(
                recyclerView, LayoutParams(LayoutParams.WRAP_CONTENT, dpToPxInt(107)).apply {
                    startToStart = LayoutParams.PARENT_ID
                    endToEnd = LayoutParams.PARENT_ID
                    topToTop = LayoutParams.PARENT_ID
                }
            )
        }
        addView(
            container, LayoutParams(mediaWidth, dpToPxInt(107)).apply {
                startToStart = LayoutParams.PARENT_ID
                endToEnd = LayoutParams.PARENT_ID
                topToTop = LayoutParams.PARENT_ID
            }
        )

        val media = item.fragments().media()
        val pics = media.pics()
        // A null pics list leaves the strip without an adapter, so it shows no items.
        adapter = pics?.let {
            StudyRiseShowImageAdapter(it)
        }
        recyclerView?.adapter = adapter

        CourseSnapHelper().attachToRecyclerView(recyclerView)

        // Grows the next picture toward the focused size and fades the first one out while scrolling
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val linearLayoutManager =
                    recyclerView.layoutManager as LinearLayoutManager
                // Looks up the first visible item and the next four. Any not laid out come back
                // null and are skipped by the safe calls below.
                val firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition()
                val firstView: View? = linearLayoutManager.findViewByPosition(firstVisiblePosition)
                val pic1: View? = linearLayoutManager.findViewByPosition(firstVisiblePosition + 1)
                val pic2: View? = linearLayoutManager.findViewByPosition(firstVisiblePosition + 2)
                val pic3: View? = linearLayoutManager.findViewByPosition(firstVisiblePosition + 3)
                val pic4: View? = linearLayoutManager.findViewByPosition(firstVisiblePosition + 4)
                // Share of the first item still visible. With a 150-wide item whose decorated left
                // edge is at -75, progress is 1 + (-75 / 150) = 0.5. With no first view it is 0,
                // which drives v to 1.
                val progress: Float =
                    if (firstView != null) 1 + linearLayoutManager.getDecoratedLeft(firstView)
                        .toFloat() / linearLayoutManager.getDecoratedMeasuredWidth(firstView)
                    else 0 + 0f
                // Growth factor for the next item: (1 - progress) × focusedWidth / (focusedWidth -
                // 16), capped at 1. At progress 0.5 this is about 0.5 × 138 / 122 ≈ 0.57. It
                // reaches 1 once about 88% of the first item has scrolled away.
                val v: Float =
                    ((1 - progress) * focusedWidth / (focusedWidth - dpToPxInt(16) + 0f)).coerceAtMost(
                        1f
                    )
                // The leading cover is forced to the focused size. These casts require cover and
                // shadow to have ConstraintLayout parents in the item layout, or they throw
                // ClassCastException.
                firstView?.findViewById<ImageView?>(R.id.cover)?.also { imageView ->
                    imageView.layoutParams = (imageView.layoutParams as LayoutParams).also {
                        it.width = focusedWidth
                        it.height = focusedHeight
                    }
                }
                pic1?.findViewById<ImageView?>(R.id.cover)?.also { imageView ->
                    imageView.layoutParams = (imageView.layoutParams as LayoutParams).also {
                        // Linear blend between the two sizes: at v ≈ 0.57 the width is 99 + 39 ×
                        // 0.57 ≈ 121.
                        it.width = sideWidth + ((focusedWidth - sideWidth) * v).toInt()
                        it.height = sideHeight + ((focusedHeight - sideHeight) * v).toInt()
                    }
                }
                // Items two to four stay at the side size, which shrinks any that were enlarged
                // while they held an earlier slot.
                pic2?.findViewById<ImageView?>(R.id.cover)?.also { imageView ->
                    imageView.layoutParams = (imageView.layoutParams as LayoutParams).also {
                        it.width = sideWidth
                        it.height = sideHeight
                    }
                }
                pic3?.findViewById<ImageView?>(R.id.cover)?.also { imageView ->
                    imageView.layoutParams = (imageView.layoutParams as LayoutParams).also {
                        it.width = sideWidth
                        it.height = sideHeight
                    }
                }
                pic4?.findViewById<ImageView?>(R.id.cover)?.also { imageView ->
                    imageView.layoutParams = (imageView.layoutParams as LayoutParams).also {
                        it.width = sideWidth
                        it.height = sideHeight
                    }
                }
                // The leading item's dark overlay is removed and made fully transparent.
                firstView?.findViewById<ImageView?>(R.id.shadow)?.also { shadow ->
                    shadow.setBackgroundResource(0)
                    shadow.layoutParams = (shadow.layoutParams as LayoutParams).also {
                        it.width = focusedWidth
                        it.height = focusedHeight
                    }
                    shadow.alpha = 0f
                }
                // The next item's overlay fades as it grows. Its drawable is dropped only when v
                // is exactly 1, which the cap produces.
                pic1?.findViewById<ImageView?>(R.id.shadow)?.also { shadow ->
                    shadow.setBackgroundResource(
                        if (v == 1f) 0 else R.drawable.bg_common_c_9_48000000
                    )
                    shadow.layoutParams = (shadow.layoutParams as LayoutParams).also {
                        it.width = sideWidth + ((focusedWidth - sideWidth) * v).toInt()
                        it.height = sideHeight + ((focusedHeight - sideHeight) * v).toInt()
                    }
                    shadow.alpha = 1 - v
                }
                // Items further out keep the full dark overlay.
                pic2?.findViewById<ImageView?>(R.id.shadow)?.also { shadow ->
                    shadow.setBackgroundResource(R.drawable.bg_common_c_9_48000000)
                    shadow.layoutParams = (shadow.layoutParams as LayoutParams).also {
                        it.width = sideWidth
                        it.height = sideHeight
                    }
                    shadow.alpha = 1f
                }
                pic3?.findViewById<ImageView?>(R.id.shadow)?.also { shadow ->
                    shadow.setBackgroundResource(R.drawable.bg_common_c_9_48000000)
                    shadow.layoutParams = (shadow.layoutParams as LayoutParams).also {
                        it.width = sideWidth
                        it.height = sideHeight
                    }
                    shadow.alpha = 1f
                }
                pic4?.findViewById<ImageView?>(R.id.shadow)?.also { shadow ->
                    shadow.setBackgroundResource(R.drawable.bg_common_c_9_48000000)
                    shadow.layoutParams = (shadow.layoutParams as LayoutParams).also {
                        it.width = sideWidth
                        it.height = sideHeight
                    }
                    shadow.alpha = 1f
                }
                // The leading item fades as the next grows. The others are reset to opaque because
                // a recycled view that once led would otherwise keep its faded alpha.
                firstView?.alpha = 1 - v
                pic1?.alpha = 1f
                pic2?.alpha = 1f
                pic3?.alpha = 1f
                pic4?.alpha = 1f
            }
        })
    }

    private fun showVideo(item: FeedListQuery.Item) {
        val hasContent = !item.content().isNullOrEmpty()
        // Card height is videoBlockHeight, or 231 without content text.
        this.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT, if (!hasContent) videoBlockHeight - noContentOffset else videoBlockHeight
        )
        addView(
            backgroundView, LayoutParams(
                LayoutParams.MATCH_PARENT, videoCoverContainerHeight
            ).apply {
                bottomToBottom = LayoutParams.PARENT_ID
            }
        )
        // Horizontally centred and pinned to the card top, above the background.
        videoCover = ImageView(context).also {
            addView(
                it, LayoutParams(
                    mediaWidth, mediaHeight
                ).apply {
                    topToTop = LayoutParams.PARENT_ID
                    startToStart = LayoutParams.PARENT_ID
                    endToEnd = LayoutParams.PARENT_ID
                }
            )
        }
        // Center-cropped with corners rounded to 16; cover4 is both placeholder and error image.
        videoCover?.let { imageView ->
            ImageLoader.with(this)
                .load(item.fragments().media().cover())
                .transform(CenterCrop(), RoundedCorners(dpToPxInt(16)))
                .placeholder(R.drawable.cover4)
                .error(R.drawable.cover4)
                .into(imageView)
        }
        // Horizontally centred, 66 from the top. Its centre at 66 + 20 = 86 lines up with the
        // 171-tall cover's centre at about 85.5.
        addView(
            ImageView(context).apply { setImageResource(R.drawable.play) }, LayoutParams(
                playIconSize, playIconSize
            ).apply {
                startToStart = LayoutParams.PARENT_ID
                endToEnd = LayoutParams.PARENT_ID
                topToTop = LayoutParams.PARENT_ID
                topMargin = dpToPxInt(66)
            }
        )
    }

    /**
     * Replaces any earlier listener, and applies to the next click even for content already set.
     */
    fun setItemClickListener(listener: (FeedListQuery.Item) -> Unit) {
        this.itemClickListener = listener
    }

    /** The study tab's name for setItemClickListener. */
    fun setOnFeedClickListener(listener: (FeedListQuery.Item) -> Unit) = setItemClickListener(listener)
}
