/*
 * A GridLayout that shows a feed's media, either as a grid of photos or as one video cover with a
 * centred play icon. bind stores the size and dispatches on the media type. mediaType records
 * which kind of children the layout holds: an unchanged type reuses the views, and a changed type
 * rebuilds them. Taps call listeners that are set through the two setters and read at tap time.
 */
package com.welvenex.parent.ui.riseclub

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.GridLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.common.ImageLoader
import app.time.dpToPxInt
import app.time.getScreenWidth
import auth.fragment.Media
import auth.type.FeedTypeEnum
import com.welvenex.parent.R
import com.welvenex.parent.app.RiseApp

class MediaLayout : GridLayout {
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private var onClickImageListener: ((media: Media, clickIndex: Int) -> Unit)? = null

    private var onClickVideoListener: ((media: Media, thumbView: View) -> Unit)? = null

    /**
     * This is the type the current children were built for, and each bind compares against it. It
     * is null before the first bind and after media with no photo or video type.
     */
    private var mediaType: FeedTypeEnum? = null

    /**
     * This is the width in px that the media must fit. Every bind overwrites it, and bind's
     * default is defaultSize.
     */
    private var gridSize = defaultSize

    companion object {
        /**
         * Screen width minus the left and right padding of bg_round_message, plus 16dp. A missing
         * drawable leaves the padding at zero. For example, a 1080px screen with 48px padding on
         * each side at density 3 gives 1080 - 96 + 48 = 1032.
         */
        private val defaultSize: Int = run {
            val bg = ContextCompat.getDrawable(RiseApp.app, R.drawable.bg_round_message)
            val padding = Rect()
            bg?.getPadding(padding)
            getScreenWidth() - padding.left - padding.right + dpToPxInt(16)
        }
    }

    private fun bindPhotos(media: Media) {
        // A type change drops the old children, such as the video frame. Otherwise fresh
        // LayoutParams clear the sizes and margins a recycled cell kept from its last bind.
        if (mediaType != media.type()) {
            removeAllViews()
            mediaType = media.type()
        } else {
            for (i in 0 until childCount) {
                getChildAt(i).layoutParams = GridLayout.LayoutParams()
            }
        }
        val size = media.pics()?.size ?: 0
        // Four pictures form a 2x2 grid, and any other count uses three columns, so five pictures
        // fill rows of 3 and 2.
        columnCount = if (size == 4) 2 else 3
        // Trims extra cells from the end, or appends center-cropped ImageViews until there is one
        // per picture.
        if (childCount > size) {
            removeViews(size, childCount - size)
        } else if (childCount < size) {
            for (i in 0 until size - childCount) {
                addView(ImageView(context).apply {
                    scaleType = ImageView.ScaleType.CENTER_CROP
                })
            }
        }
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (size == 1 && i == 0) {
                // A missing or empty ratio list, or any exception while reading it, falls back to
                // a square.
                val ratio = try {
                    media.pics_ratio()?.get(0) ?: 1.0
                } catch (e: Exception) {
                    1.0
                }

                // Ratio is width over height. With gridSize 900, a ratio of 1.5 gives 900x600 and
                // a ratio of 0.5 gives 450x900.
                if (ratio > 1) {
                    child.layoutParams?.width = gridSize
                    child.layoutParams?.height = (gridSize / ratio).toInt()
                } else {
                    child.layoutParams?.height = gridSize
                    child.layoutParams?.width = (gridSize * ratio).toInt()
                }
            } else {
                // Each cell is a third of gridSize minus 2dp, in the 2x2 layout as well. For
                // example, 900px at density 3 gives 294px cells.
                child.layoutParams.width = gridSize / 3 - dpToPxInt(2)
                child.layoutParams.height = gridSize / 3 - dpToPxInt(2)
                // Every row after the first gets a 3dp gap above it.
                if (i >= columnCount) {
                    (child.layoutParams as GridLayout.LayoutParams).topMargin = dpToPxInt(3)
                }
                // Column 1 gets 3dp on both sides: the middle column of three, or the right column
                // of two.
                if (i % columnCount == 1) {
                    (child.layoutParams as GridLayout.LayoutParams).leftMargin = dpToPxInt(3)
                    (child.layoutParams as GridLayout.LayoutParams).rightMargin = dpToPxInt(3)
                }
            }
            // Loads pics[i], with pics_original[i] as the thumbnail request, into cell i.
            ImageLoader.with(RiseApp.app)
                    .load(media.pics()?.get(i))
                    .centerCrop()
                    .placeholder(ColorDrawable(Color.parseColor("#F3F3F3")))
                    .thumbnail(ImageLoader.with(RiseApp.app)
                            .load(media.pics_original()?.get(i))
                            .placeholder(ColorDrawable(Color.parseColor("#F3F3F3")))
                    )
                    .into(child as ImageView)

            child.setOnClickListener {
                onClickImageListener?.invoke(media, i)
            }
        }
    }

    /**
     * Forwards to bind with an explicit size. A non-null Media argument resolves to the private
     * bindPhotos(Media) instead.
     */
    fun bindPhotos(media: Media?, gridSize: Int) = bind(media, gridSize)

    fun bind(media: Media?, gridSize: Int = defaultSize) {
        this.gridSize = gridSize
        when (media?.type()) {
            FeedTypeEnum.PHOTO -> bindPhotos(media)
            FeedTypeEnum.VIDEO -> bindVideo(media)
            // A feed without pictures or video (a reused row may hold another feed's) shows none.
            else -> removeAllViews()
        }
        // Recording the type here covers the else branch too, so a later photo or video bind
        // rebuilds its views.
        mediaType = media?.type()
    }

    private fun bindVideo(media: Media) {
        // The frame is built only when switching to video. Later video binds find the same views
        // by id.
        if (mediaType != media.type()) {
            removeAllViews()
            mediaType = media.type()
            FrameLayout(context).let { frame ->
                frame.id = R.id.videoThumbView
                ImageView(context).let {
                    it.id = R.id.videoThumb
                    frame.addView(it, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
                }
                ImageView(context).let {
                    it.setImageResource(R.drawable.ic_play)
                    frame.addView(it, dpToPxInt(56), dpToPxInt(56))
                    (it.layoutParams as FrameLayout.LayoutParams).gravity = Gravity.CENTER
                }
                addView(frame)

            }
        }

        val videoThumbView = findViewById<View>(R.id.videoThumbView)
        val videoThumb = findViewById<ImageView>(R.id.videoThumb)

        // A missing cover ratio gives a gridSize square, and sizing follows the single-photo
        // width/height rule.
        val ratio = media.cover_ratio() ?: 1.0

        if (ratio > 1) {
            videoThumbView?.layoutParams?.width = gridSize
            videoThumbView?.layoutParams?.height = (gridSize / ratio).toInt()
        } else {
            videoThumbView?.layoutParams?.height = gridSize
            videoThumbView?.layoutParams?.width = (gridSize * ratio).toInt()
        }
        ImageLoader.with(RiseApp.app)
                .load(media.cover())
                .placeholder(ColorDrawable(Color.parseColor("#F3F3F3")))
                .into(videoThumb)
        // The listener receives the cover ImageView, not the surrounding frame.
        videoThumbView.setOnClickListener {
            onClickVideoListener?.invoke(media, videoThumb)
        }
    }

    fun setOnClickImageListener(clickListener: (media: Media, clickIndex: Int) -> Unit) {
        onClickImageListener = clickListener
    }

    fun setOnClickVideoListener(clickListener: (media: Media, thumbView: View) -> Unit) {
        onClickVideoListener = clickListener
    }
}
