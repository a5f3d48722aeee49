/*
 * Binds dialog rows that show image or video thumbnails and forwards taps to a callback supplied
 * by the caller. convert picks a branch from the item's type string, loads the thumbnail with one
 * drawable for error, placeholder and fallback, toggles the play icon and sets a click listener on
 * the row container. Image rows report the URL and position, while video rows report the whole
 * item.
 */
package com.welvenex.parent.ui.job.dialog

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import app.common.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvenex.parent.R
import com.welvenex.parent.data.DialogImageAndVideo

class DialogImgAndVideoAdapter constructor(
  list: MutableList<DialogImageAndVideo>?,
  callBack: ItemClickCallback
) :
  BaseQuickAdapter<DialogImageAndVideo, BaseViewHolder>(
    R.layout.item_dialog_img_video, list
  ) {

  private var callBack: ItemClickCallback

  init {
    this.callBack = callBack
  }

  override fun convert(helper: BaseViewHolder, item: DialogImageAndVideo?) {
    // The type is read from the backing list at the holder's position. Any other type leaves the
    // row's views as they were last bound.
    when(data[helper.position].type){
      "task_image"->{
        ImageLoader.with(mContext)
          .load(item?.imgUrl)
          .error(R.drawable.shape_reder_image_error)
          .placeholder(R.drawable.shape_reder_image_error)
          .fallback(R.drawable.shape_reder_image_error)
          .into(helper.getView<ImageView>(R.id.videoCover))
        val videoIcon = helper.getView<ImageView>(R.id.iv_item_dialog_video)
        // Set explicitly because a recycled holder may still show the icon from a video row.
        videoIcon.visibility = View.GONE
        // helper.position is read when the row is tapped, so the reported position is the one at
        // click time.
        helper.getView<RelativeLayout>(R.id.rl_item_dialog).setOnClickListener{
          callBack.onImageClick((data[helper.position].imgUrl),helper.position, helper.getView(R.id.rl_item_dialog))
        }
      }
      "task_video"->{
        ImageLoader.with(mContext)
          .load(item?.videoCover)
          .error(R.drawable.shape_reder_image_error)
          .placeholder(R.drawable.shape_reder_image_error)
          .fallback(R.drawable.shape_reder_image_error)
          .into(helper.getView<ImageView>(R.id.videoCover))
        val videoIcon = helper.getView<ImageView>(R.id.iv_item_dialog_video)
        videoIcon.visibility = View.VISIBLE

        helper.getView<RelativeLayout>(R.id.rl_item_dialog).setOnClickListener{
          callBack.onVideoClick(data[helper.position],helper.getView(R.id.rl_item_dialog))
        }
      }
    }


  }

  /**
   * The RelativeLayout passed in is the container of the tapped row.
   */
  interface ItemClickCallback {
    fun onImageClick(imgUrl: String, position: Int, ivShare: RelativeLayout)
    fun onVideoClick(item: DialogImageAndVideo, ivShare: RelativeLayout)
  }
}
