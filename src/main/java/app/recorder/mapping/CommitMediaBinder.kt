/*
 * Fills a horizontal RecyclerView with the media of one history commit, and opens the matching
 * viewer when an item is tapped. bind stores its arguments in fields and then builds the adapter,
 * so bind must run before anything reads those lateinit fields. Calling bind again rebuilds the
 * list from the new commit. MediaJsonUtils parses the commit's content according to the type
 * string into UploadImage items for EndImgOrVideoAdapter; for images it also fills a parallel URL
 * list that goes to the preview screen.
 */
package app.recorder.mapping

import android.app.Activity
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import auth.SingleJobQuery
import app.common.BaseFragment
import app.job.notice.MediaJsonUtils
import app.job.notice.TaskViewModel
import com.welvenex.parent.data.UploadImage
import com.welvenex.parent.ui.ImagePreviewActivity
import com.welvenex.parent.ui.RiseVideoPlayer
import com.welvenex.parent.ui.job.manager.EndImgOrVideoAdapter
import video.upload.VideoUploader.MediaInfo2

class CommitMediaBinder {
    private lateinit var viewModel: TaskViewModel
    private lateinit var activity: Activity
    private lateinit var recyclerView: RecyclerView
    private lateinit var commitType: String
    /**
     * Nullable: a null commit is read as empty content, not as an error.
     */
    private var commit: SingleJobQuery.History_commit? = null
    private lateinit var imgList: ArrayList<UploadImage>

    fun bind(
        viewModel: TaskViewModel,
        fragment: BaseFragment,
        activity: Activity,
        recyclerView: RecyclerView,
        type: String,
        commit: SingleJobQuery.History_commit?
    ) {
        this.viewModel = viewModel
        this.activity = activity
        this.recyclerView = recyclerView
        this.commitType = type
        this.commit = commit

        setupAdapter()
    }

    private fun setupAdapter() {
        val pic = ArrayList<String>()
        // Only "VIDEO" and "IMAGE" are matched, exactly and case-sensitively.
        when (commitType) {
            "VIDEO" -> {
                val content = commit?.content() ?: ""
                // A null parse result becomes an empty list, so the adapter gets no items instead
                // of null.
                imgList = MediaJsonUtils.videoUploadImages(content) ?: ArrayList()
            }
            "IMAGE" -> {
                val content = commit?.content() ?: ""
                imgList = MediaJsonUtils.parseUploadImages(content)
                // pic keeps imgList's order, so a tapped adapter position is also the index into
                // pic. pic stays empty for videos.
                imgList.forEach { pic.add(it.url) }
            }
        }

        val manager = LinearLayoutManager(activity).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        recyclerView.layoutManager = manager

        recyclerView.adapter = EndImgOrVideoAdapter(viewModel, imgList, object : EndImgOrVideoAdapter.Callback {
            // mediaInfo may be null; the player is then started with a null id and thumbnail.
            override fun onVideoClick(mediaInfo: MediaInfo2?, view: FrameLayout) {
                RiseVideoPlayer.newBuilder().apply {
                    setVideoId(mediaInfo?.videoId)
                    setThumb(mediaInfo?.imageUrl)
                }.start(activity)
            }

            // The same pic list is passed as both list arguments. position serves both as the pair
            // with recyclerView and as the start index.
            override fun onImageClick(position: Int) {
                ImagePreviewActivity.startPreviewFromRecycler(
                    activity,
                    recyclerView to position,
                    pic,
                    position,
                    pic
                )
            }
        })
    }
}
