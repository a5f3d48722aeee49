/*
 * Builds one removable picture thumbnail for a given path. Each bindPicture call clears the view
 * and rebuilds a rounded, center-cropped image plus a small delete button, and both hand that same
 * path back to the caller. The view sizes itself in init, so a parent that adds it gets an 84dp
 * square cell with an 8dp end margin.
 */
package com.welvenex.parent.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout

import app.common.ImageLoader
import app.time.dpToPxInt
import com.welvenex.parent.R

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class SelectPictureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RelativeLayout(context, attrs) {

    init {
        val layoutParams: LayoutParams =
            LayoutParams(dpToPxInt(84), dpToPxInt(84))
        layoutParams.marginEnd = dpToPxInt(8)
        this.layoutParams = layoutParams
    }

    fun bindPicture(
        path: String,
        previewPic: (path: String) -> Unit,
        closeItem: (path: String) -> Unit
    ) {

        // Without this, rebinding to a new path would stack a second image and delete button on
        // top of the first.
        removeAllViews()

        val pictureImage = ImageView(context)
        ImageLoader.with(pictureImage.context)
            .asBitmap()
            .load(path)
            .transform(CenterCrop(), RoundedCorners(dpToPxInt(4)))
            .into(pictureImage)

        pictureImage.setOnClickListener {
            previewPic.invoke(path)
        }

        // The 76dp image sits at the bottom start of the 84dp cell. This leaves an 8dp strip along
        // the top and end, where the delete button can overlap the picture's corner.
        addView(pictureImage, LayoutParams(dpToPxInt(76), dpToPxInt(76)).apply {
            addRule(ALIGN_PARENT_BOTTOM)
        })

        // 右上角的删除按钮
        addView(RelativeLayout(context).apply {
            // The 16dp icon sits in the top-end corner of a 32dp touch area, so taps a little
            // outside the icon still remove the item.
            addView(ImageView(context).apply {
                setImageResource(R.drawable.ic_picture_delete)
                scaleType = ImageView.ScaleType.CENTER_CROP
            }, RelativeLayout.LayoutParams(dpToPxInt(16), dpToPxInt(16)).apply {
                addRule(RelativeLayout.ALIGN_PARENT_END)
            })
            setOnClickListener {
                closeItem.invoke(path)
            }
        }, LayoutParams(dpToPxInt(32), dpToPxInt(32)).apply {
            addRule(ALIGN_PARENT_END)
        })

    }

}
