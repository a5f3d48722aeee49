/*
 * Stacks a swappable board view beneath a full-size status image. showImage loads a url into the
 * image through ImageLoader and shows it, while hide hides only the image.
 */
package com.welvenex.parent.ui.public_class

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.common.ImageLoader
import com.welvenex.parent.app.RiseApp

class TXBoardStatusView(context: Context): FrameLayout(context) {
    private var boardView: View? = null
    val statusImage = ImageView(context)
    init {
        // -1 is MATCH_PARENT for both dimensions, so the image covers the whole frame.
        FrameLayout.LayoutParams(-1, -1).let {
            statusImage.scaleType = ImageView.ScaleType.FIT_XY
            addView(statusImage, it)
        }
    }

    fun hide() {
        statusImage.visibility = View.GONE
    }

    fun showImage(url: String?) {
        statusImage.visibility = View.VISIBLE
        ImageLoader.with(RiseApp.getInstance())
            .load(url)
            .into(statusImage)
    }

    fun setBoardView(view: View?) {
        // A null view is ignored, so the current board stays in place.
        if (view ==  null) return
        boardView?.let {
            removeView(it)
        }
        boardView = view
        // Index 0 puts the board below statusImage, so a visible status image covers it.
        addView(boardView, 0)
    }
}
