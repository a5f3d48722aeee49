/*
 * Binds each UploadImage in the list to one tile that shows either a picture or a video cover,
 * styled by the view model's category. convert first applies the category background and corner
 * icon through updateBackground. It then branches on the item's type string to load the preview
 * with Glide and wire the tile click to the Callback. The host supplies the Callback: image taps
 * report only a list position, while video taps hand over the parsed media info and the tile view
 * itself.
 */
package com.welvenex.parent.ui.job.manager

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import video.upload.VideoUploader.MediaInfo2
import app.job.notice.MediaJsonUtils
import app.job.notice.TaskViewModel
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvenex.parent.R
import com.welvenex.parent.data.UploadImage

class EndImgOrVideoAdapter(private val viewModel: TaskViewModel,
    tasks: MutableList<UploadImage>?, var callBack: Callback
) : BaseQuickAdapter<UploadImage, BaseViewHolder>(
    R.layout.item_endimgorvideo, tasks
) {
    /**
     * Reads the item through data[helper.position] rather than the item parameter. Type values
     * other than IMAGE or VIDEO leave the play icon, preview and click listener as a recycled
     * holder last had them.
     */
    override fun convert(helper: BaseViewHolder, item: UploadImage?) {
        val flBg = helper.getView<FrameLayout>(R.id.fl_task_upload_image_main)
        val imgSrc = helper.getView<ImageView>(R.id.iv_task_upload_cancel)
        updateBackground(flBg, imgSrc)

        when (data[helper.position].type) {
            "IMAGE" -> {
                helper.getView<ImageView>(R.id.iv_task_upload_play).visibility = View.GONE
                Glide.with(mContext)
                    .load(data[helper.position].url)
                    .placeholder(R.drawable.shape_job_image_bg)
                    .error(R.drawable.shape_job_image_bg)
                    .fallback(R.drawable.shape_job_image_bg)
                    .into(helper.getView<ImageView>(R.id.iv_backgroud))
                helper.getView<FrameLayout>(R.id.fl_task_upload_image_main).setOnClickListener {
                    // helper.position is read when the tap happens, not when the row was bound.
                    callBack.onImageClick(helper.position)
                }
            }

            "VIDEO" -> {
                helper.getView<ImageView>(R.id.iv_task_upload_play).visibility = View.VISIBLE
                // parseVideoInfo may yield null. In that case an empty string is loaded, so Glide
                // ends on one of the job image background drawables, and onVideoClick receives
                // null.
                val videoInfo = MediaJsonUtils.parseVideoInfo(data[helper.position].videoUrl)
                Glide.with(mContext)
                    .load(videoInfo?.imageUrl ?: "")
                    .placeholder(R.drawable.shape_job_image_bg)
                    .error(R.drawable.shape_job_image_bg)
                    .fallback(R.drawable.shape_job_image_bg)
                    .into(helper.getView<ImageView>(R.id.iv_backgroud))
                helper.getView<FrameLayout>(R.id.fl_task_upload_image_main).setOnClickListener {
                    callBack.onVideoClick(videoInfo, helper.getView(R.id.fl_task_upload_image_main))
                }
            }
        }

    }

    /**
     * Category names outside the four listed set nothing, so a reused view keeps whatever
     * background and icon it had before. Forests and deserts share one style.
     */
    private fun updateBackground(flBg: FrameLayout, imgSrc: ImageView) {
        when (viewModel.categoryName) {
            "glaciers" -> {
                flBg.setBackgroundResource(R.drawable.shape_job_start_magic_glacier_bg)
                imgSrc.setImageResource(R.drawable.glacier_video_src)
            }

            "oceans" -> {
                flBg.setBackgroundResource(R.drawable.shape_job_start_magic_ocean_bg)
                imgSrc.setImageResource(R.drawable.ocean_video_src)
            }

            "forests", "deserts" -> {
                flBg.setBackgroundResource(R.drawable.shape_job_start_magic_forest_bg)
                imgSrc.setImageResource(R.drawable.img_job_title_image_src)
            }
        }
    }

    interface Callback {
        fun onVideoClick(mediaInfo: MediaInfo2?, view: FrameLayout)
        fun onImageClick(position: Int)
    }
}
