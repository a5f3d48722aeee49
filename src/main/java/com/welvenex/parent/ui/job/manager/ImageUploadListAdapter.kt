/*
 * Binds each row of a task card's images and videos, starts uploads as rows are bound, and shows
 * each upload's progress, failure or completion on the row's views. For an item whose isUpload
 * flag is false, convert calls uploadImage or uploadVideo. These flag the item, report not-ready
 * to the MediaActionListener and hand the url to ImageUploadTask or UploadHelper, whose callbacks
 * update the row and report results through the same listener. Images count as ready when a shared
 * counter of finished uploads equals the list size; failed images are kept aside so a retry takes
 * them back out of that count. A commit state set from outside hides delete buttons and starts no
 * uploads on the next bind, and one lazily created DeleteDialog confirms every removal.
 */
package com.welvenex.parent.ui.job.manager

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import app.upload.media.ImageUploadTask
import app.upload.media.UploadCallback
import video.upload.VideoUploader
import app.job.notice.MediaJsonUtils
import app.job.notice.TaskCommitFragment
import app.job.notice.TaskViewModel
import app.player.DeleteDialog
import app.job.notice.SoundPoolManager
import app.recorder.mapping.MediaActionListener
import app.recorder.mapping.UploadHelper
import app.core.media.upload.listener.VideoUploadCallback
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvenex.parent.R
import com.welvenex.parent.data.UploadImage
import com.welvenex.parent.ui.job.dialog.CustomRoundAngleImageView
import app.navigation.NetworkUtils
import app.lifecycle.ToastUtils

/**
 * The view model supplies the theme category, the fragment hosts the delete dialog, and callBack
 * receives every upload result, readiness change, click and removal.
 */
@SuppressLint("CheckResult")
class ImageUploadListAdapter(
    private val viewModel: TaskViewModel,
    imageUriList: MutableList<UploadImage>?,
    private var fragment: TaskCommitFragment,
    private var callBack: MediaActionListener
) : BaseQuickAdapter<UploadImage, BaseViewHolder>(R.layout.item_task_image_doing, imageUriList) {

    //视频封面图片
    private lateinit var frameBitmap: Bitmap
    /**
     * Overwritten on every bind with the url of the row bound most recently, so code that runs
     * later may see another row's url here.
     */
    private lateinit var url: String
    /**
     * Counts image uploads that have finished, whether they succeeded or failed. It is decreased
     * when a failed image is retried or an image is deleted. It is compared with data.size to
     * decide readiness and whether deletion is allowed.
     */
    private var uploadedCount = 0
    // Images whose last upload failed: counted in uploadedCount until they are uploaded again.
    private val failedImages = ArrayList<UploadImage>()
    /**
     * One dialog instance is shared by all rows and created on the first delete tap.
     */
    private val deleteDialog by lazy {
        DeleteDialog()
    }
    /**
     * Starts as "task_commit_yet"; only the exact value "task_commit_done" switches rows to the
     * locked layout, and any other string behaves like the default.
     */
    private var commitState = "task_commit_yet"

    /**
     * Reads the item through mData[holder.position] rather than the item parameter, so the bound
     * position must be a valid index into mData.
     */
    override fun convert(holder: BaseViewHolder, item: UploadImage?) {
        val itemBgView = holder.getView<FrameLayout>(R.id.fl_task_upload_image_main)
        val ivUpdateLoading = holder.getView<ImageView>(R.id.iv_task_upload_cancel)
        applyThemeBackground(itemBgView, ivUpdateLoading)
        // An empty url skips all type handling, leaving the recycled row's views as a previous
        // bind left them.
        url = mData[holder.position].url
        if (url.isNotEmpty()) {
            when (mData[holder.position].type) {
                "task_image" -> {
                    holder.getView<ImageView>(R.id.iv_task_upload_play).visibility = View.GONE
                    Glide.with(mContext)
                        .load(url)
                        .placeholder(R.drawable.bg_placeholder)
                        .error(R.drawable.bg_placeholder)
                        .fallback(R.drawable.bg_placeholder)
                        .into(holder.getView<ImageView>(R.id.ivItemTaskImage))
                    if (commitState == "task_commit_done") {
                        holder.getView<ImageView>(R.id.iv_task_upload_cancel).visibility = View.GONE
                        holder.getView<ProgressBar>(R.id.progress_bar_task_upload).progress = 0
                        holder.getView<TextView>(R.id.tv_task_upload_progress).text = ""
                    } else {
                        // isUpload is false both before the first attempt and after a failed one,
                        // so binding a failed row starts its upload again.
                        if (!mData[holder.position].isUpload) {
                            holder.getView<TextView>(R.id.tv_task_upload_progress).text = "0%"
                            holder.getView<ImageView>(R.id.iv_task_upload_cancel).visibility =
                                View.GONE
                            
                            url.uploadImage(holder)
                            holder.getView<Button>(R.id.btnReUploadVideo)
                                .setOnClickListener {
                                    SoundPoolManager.getInstance().playSound(SoundPoolManager.NEW_MESSAGE)
                                    // The row's own image: url holds whichever row was bound last.
                                    mData.getOrNull(holder.position)?.url?.uploadImage(holder)
                                }
                        } else {
                            // An uploaded (or still uploading) image shows 100% and its delete
                            // button, and is not uploaded again.
                            if (holder.getView<FrameLayout>(R.id.fl_task_upload_progress).visibility == View.GONE) {
                                holder.getView<FrameLayout>(R.id.fl_task_upload_progress).visibility =
                                    View.VISIBLE
                            }
                            holder.getView<ImageView>(R.id.iv_task_upload_cancel).visibility =
                                View.VISIBLE
                            holder.getView<TextView>(R.id.tv_task_upload_progress).text = "100%"
                        }
                        holder.getView<ImageView>(R.id.iv_task_upload_cancel)
                            .setOnClickListener {
                                // Delete is allowed only while no image upload is unfinished. With
                                // 3 images of which 2 have finished, uploadedCount is 2 against a
                                // size of 3, and the tap does nothing.
                                if (uploadedCount == data.size) {
                                    SoundPoolManager.getInstance().playSound(SoundPoolManager.NEW_MESSAGE)
                                    deleteDialog.showWithCallback(fragment) {
                                        // The counter drops by one, the same step the list size
                                        // takes once the item is removed, so the equality used for
                                        // readiness can hold again.
                                        uploadedCount--
                                        callBack.onItemRemoved(holder.position)
                                    }
                                }
                            }
                    }
                    holder.getView<FrameLayout>(R.id.fl_task_upload_image_main)
                        .setOnClickListener {
                            // The whole list is passed along with the tapped position, so the
                            // listener can page through all images.
                            callBack.onImageClick(holder.position, data)
                        }
                }

                "task_video" -> {
                    if (commitState == "task_commit_done") {
                        holder.getView<ImageView>(R.id.iv_task_upload_cancel).visibility = View.GONE
                        holder.getView<ProgressBar>(R.id.progress_bar_task_upload).progress = 0
                        holder.getView<TextView>(R.id.tv_task_upload_progress).text = ""
                    } else {
                        // The thumbnail is recomputed from the file on every bind of an unlocked
                        // video row, and uploadedCount is never touched on the video path.
                        val mediaMetadataRetriever = MediaMetadataRetriever()
                        try {
                            mediaMetadataRetriever.setDataSource(url)
                            //获取第一时间处的缩略图
                            frameBitmap = mediaMetadataRetriever.getFrameAtTime(1000)
                            holder.getView<CustomRoundAngleImageView>(R.id.ivItemTaskImage)
                                .setImageBitmap(frameBitmap)
                        } catch (ex: IllegalArgumentException) {
                            ex.printStackTrace()
                        } finally {
                            // The retriever is released in finally so its native resources are
                            // freed on both the success path and the caught failure.
                            mediaMetadataRetriever.release()
                        }
                        // A video uploaded or uploading (isUpload) is not uploaded again by a rebind.
                        if (!mData[holder.position].isUpload) url.uploadVideo(holder)
                        // Unlike the bind path, the retry button does not check isUpload, so
                        // tapping it while an upload runs starts another.
                        holder.getView<Button>(R.id.btnReUploadVideo).setOnClickListener {
                            SoundPoolManager.getInstance().playSound(SoundPoolManager.NEW_MESSAGE)
                            url.uploadVideo(holder)
                        }
                        holder.getView<ImageView>(R.id.iv_task_upload_cancel)
                            .setOnClickListener {
                                SoundPoolManager.getInstance().playSound(SoundPoolManager.NEW_MESSAGE)
                                deleteDialog.showWithCallback(fragment) {
                                    callBack.onItemRemoved(holder.position)
                                }
                            }
                    }
                    holder.getView<FrameLayout>(R.id.fl_task_upload_image_main)
                        .setOnClickListener {
                            // Tapping opens the preview only after this video's upload has
                            // succeeded and kept its info in videoUrl. Until then the tap does nothing.
                            MediaJsonUtils.parseVideoInfo(mData.getOrNull(holder.position)?.videoUrl)?.let {
                                callBack.onVideoClick(it, holder.getView(R.id.fl_task_upload_image_main))
                            }
                        }
                }

                else -> {}
            }
        }
    }

    /**
     * 设置是否已经提交、修改
     * 已经提交并且没有其它修改的情况下 任务卡不可编辑
     *
     * @param type 提交任务卡的状态
     */
    fun setCommitState(type: String) {
        // Only stored here; rows change at their next convert, so the caller must refresh the
        // adapter for the new state to show.
        commitState = type
    }

    /**
     * 根据选择的主题设置背景
     *
     * @param itemBg           整个任务卡的背景
     * @param ivItemTaskUpdate 上传/删除 图片
     */
    private fun applyThemeBackground(itemBg: FrameLayout, ivItemTaskUpdate: ImageView) {
        // Category names other than these four set nothing, so the row keeps the layout's
        // drawables or those from a previous bind.
        when (viewModel.getCategoryName()) {
            "oceans" -> {
                itemBg.setBackgroundResource(R.drawable.img_job_card_image_bg_oceans)
                ivItemTaskUpdate.setImageResource(R.drawable.ic_task_commit_image_choose_manager_oceans)
            }
            "glaciers" -> {
                itemBg.setBackgroundResource(R.drawable.img_job_card_image_bg_ice)
                ivItemTaskUpdate.setImageResource(R.drawable.ic_task_commit_image_choose_manager_ice)
            }
            "forests", "deserts" -> {
                itemBg.setBackgroundResource(R.drawable.img_job_card_image_bg_planet)
                ivItemTaskUpdate.setImageResource(R.drawable.ic_task_commit_image_choose_manager_planet)
            }
        }
    }

    /**
     * 上传图片
     */
    private fun String.uploadImage(holder: BaseViewHolder) {
        // A row being removed may still be tapped; it has no item left to upload.
        val image = data.getOrNull(holder.position) ?: return
        // The progress overlay is shown and any old failure banner is hidden before the network
        // check, so a retry starts from a clean row.
        holder.getView<FrameLayout>(R.id.fl_task_upload_progress).visibility = View.VISIBLE
        holder.getView<RelativeLayout>(R.id.rl_task_upload_fail).visibility = View.GONE
        //没有网络
        if (!NetworkUtils.isNetworkAvailable(mContext)) {
            holder.getView<RelativeLayout>(R.id.rl_task_upload_fail).visibility =
                View.VISIBLE
            holder.getView<ImageView>(R.id.iv_task_upload_cancel).visibility = View.GONE
            holder.getView<ProgressBar>(R.id.progress_bar_task_upload).progress = 100
        } else {
            // Flagged as the upload starts, so a rebind while it runs does not start it again.
            image.isUpload = true
            // Matching is by identity, not equals, so only this exact item is taken back out of
            // the failed count. An image that never failed leaves the counter unchanged.
            if (failedImages.removeAll { it === image }) uploadedCount--
            // The images count as not ready until uploadedCount reaches the list size.
            callBack.onImagesReadyChanged(false)
            // The receiver string is the url being uploaded. Callbacks write to the holder's views
            // directly with no runOnUiThread, unlike the video path.
            ImageUploadTask.upload(this, object : UploadCallback {
                override fun onProgress(current: Long, max: Long) {
                    // Long division truncates: 512 of 2048 bytes gives 51200 / 2048 = 25, shown as
                    // "25%".
                    val progress = (current * 100) / max
                    holder.getView<ProgressBar>(R.id.progress_bar_task_upload).progress =
                        progress.toInt()
                    holder.getView<TextView>(R.id.tv_task_upload_progress).text =
                        "$progress%"
                    // The delete button stays hidden while bytes are moving, so a row cannot be
                    // deleted mid-upload.
                    if (holder.getView<ImageView>(R.id.iv_task_upload_cancel).visibility == View.VISIBLE) {
                        holder.getView<ImageView>(R.id.iv_task_upload_cancel).visibility =
                            View.GONE
                    }
                }
                
                override fun onSuccess(keyName: String) {
                    // Success and failure both count as finished. Once every item in the list has
                    // finished, the images are reported ready.
                    uploadedCount++
                    if (uploadedCount == data.size) {
                        callBack.onImagesReadyChanged(true)
                    }
                    // The row may have been removed or recycled while the upload ran, so position
                    // can be -1 or past the end. Its views are then left alone; the result belongs
                    // to image, whichever row shows it now.
                    if (holder.position != -1 && holder.position < data.size) {
                        holder.getView<RelativeLayout>(R.id.rl_task_upload_fail).visibility =
                            View.GONE
                        holder.getView<ImageView>(R.id.iv_task_upload_cancel).visibility =
                            View.VISIBLE
                    }
                    image.isUpload = true
                    // indexOf finds the item's index in the current list and returns -1 if it was
                    // removed while uploading.
                    callBack.onImageUploaded(
                        data.indexOf(image),
                        keyName
                    )
                }
                
                // A failure also increments the counter, so after 3 images end as success, failure
                // and success the count is 3 and readiness is reported. Retrying the failed one
                // takes it back to 2 until that upload finishes again.
                override fun onFailure(statusCode: Int, message: String) {
                    uploadedCount++
                    if (uploadedCount == data.size) {
                        callBack.onImagesReadyChanged(true)
                    }
                    if (holder.position != -1 && holder.position < data.size) {
                        holder.getView<RelativeLayout>(R.id.rl_task_upload_fail).visibility =
                            View.VISIBLE
                        holder.getView<ImageView>(R.id.iv_task_upload_cancel).visibility =
                            View.VISIBLE
                        ToastUtils.showLong(message)
                    }
                    // Clearing the flag lets the next bind of this row upload the image again, and
                    // adding it to failedImages marks it for the counter correction at that retry.
                    image.isUpload = false
                    failedImages.add(image)
                }
            })
        }
    }

    /**
     * 上传视频文件
     */
    private fun String.uploadVideo(holder: BaseViewHolder) {
        // The same guard as uploadImage: a row being removed has no item, and nothing is uploaded.
        val video = data.getOrNull(holder.position) ?: return
        holder.getView<FrameLayout>(R.id.fl_task_upload_progress).visibility = View.VISIBLE
        holder.getView<RelativeLayout>(R.id.rl_task_upload_fail).visibility = View.GONE
        // The play icon is shown again only by onSuccess, so a video cannot be previewed while it
        // uploads or after it fails.
        holder.getView<ImageView>(R.id.iv_task_upload_play).visibility = View.GONE
        //没有网络
        if (!NetworkUtils.isNetworkAvailable(mContext)) {
            holder.getView<RelativeLayout>(R.id.rl_task_upload_fail).visibility =
                View.VISIBLE
            holder.getView<ImageView>(R.id.iv_task_upload_cancel).visibility = View.GONE
            holder.getView<ProgressBar>(R.id.progress_bar_task_upload).progress = 100
        } else {
            video.isUpload = true
            // The video stays not ready until onSuccess reports it ready. onFail does not.
            callBack.onVideoReadyChanged(false)
            UploadHelper.uploadFile(this, object : VideoUploadCallback {
                // cancel is not wrapped in runOnUiThread, and it removes the row at whatever
                // position the holder has when the upload is cancelled.
                override fun cancel() {
                    callBack.onItemRemoved(holder.position)
                }

                // These callbacks are posted to the main thread through the adapter's context,
                // which must therefore be an Activity, or the cast throws ClassCastException.
                override fun onProgress(current: Long, max: Long) {
                    (mContext as Activity).runOnUiThread {
                        if (holder.getView<ImageView>(R.id.iv_task_upload_cancel).visibility == View.VISIBLE) {
                            holder.getView<ImageView>(R.id.iv_task_upload_cancel).visibility =
                                View.GONE
                        }
                        // The same truncating percentage as for images: 3 of 4 chunks gives 300 /
                        // 4 = 75, shown as "75%".
                        val progress = (current * 100) / max
                        holder.getView<ProgressBar>(R.id.progress_bar_task_upload).progress =
                            progress.toInt()
                        holder.getView<TextView>(R.id.tv_task_upload_progress).text =
                            "$progress%"
                    }
                }

                override fun onSuccess(info: VideoUploader.MediaInfo2) {
                    (mContext as Activity).runOnUiThread {
                        holder.getView<ImageView>(R.id.iv_task_upload_play).visibility =
                            View.VISIBLE
                        // Readiness is reported per upload, not counted, so if two videos are
                        // uploading, the first success already reports ready.
                        callBack.onVideoReadyChanged(true)
                        holder.getView<RelativeLayout>(R.id.rl_task_upload_fail).visibility =
                            View.GONE
                        holder.getView<ImageView>(R.id.iv_task_upload_cancel).visibility =
                            View.VISIBLE
                        // The info is kept on the video's own item, as JSON like a committed video's.
                        video.videoUrl = MediaJsonUtils.videoInfoToJson(info)
                        callBack.onVideoUploaded(info)
                    }
                }

                // Clearing isUpload lets the next bind restart the upload, and the delete button
                // is shown so the failed video can be removed instead.
                override fun onFail(message: String) {
                    (mContext as Activity).runOnUiThread {
                        video.isUpload = false
                        holder.getView<ImageView>(R.id.iv_task_upload_play).visibility = View.GONE
                        holder.getView<RelativeLayout>(R.id.rl_task_upload_fail).visibility =
                            View.VISIBLE
                        holder.getView<ImageView>(R.id.iv_task_upload_cancel).visibility =
                            View.VISIBLE
                        ToastUtils.showLong(message)
                    }
                }
            })
        }
    }
}
