/*
 * Shows a video task resource as a tappable cover image in the container for the shared category,
 * and starts a video player on tap. As in the image task fragment, onActivityCreated binds the
 * task first. It then looks up the resource by position in the activity-scoped TaskViewModel and
 * hands the whole resource down through showResource to showResourceForCategory. The cover URL is
 * loaded with rounded corners, and the resource path becomes the player's video id. A missing
 * resource stops the flow before any view is changed.
 */
package app.job.notice

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.activityViewModels
import app.ext.bindArgument
import app.time.dpToPxInt
import auth.SingleJobQuery
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.welvenex.parent.R
import com.welvenex.parent.ui.RiseVideoPlayer
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class TaskVideoFragment : TaskBaseFragment() {

    /**
     * Activity-scoped, so categoryName and the resource list are shared with the other task
     * fragments.
     */
    private val viewModel by activityViewModels<TaskViewModel>()

    /**
     * Read from the "position" argument that newInstance stores.
     */
    val position: Int by bindArgument("position")

    override fun getInnerLayoutId(): Int {
        super.getInnerLayoutId()
        return R.layout.fragment_task_video
    }

    override fun getInnerViewId(): Int {
        return R.id.frameLayout
    }

    /**
     * Same 6 dp rounded-corner load as the image fragment. The error drawable covers a failed
     * cover load.
     */
    fun loadRoundedImage(imageUrl: String, imageView: ImageView) {
        val requestOptions = RequestOptions.bitmapTransform(RoundedCorners(dpToPxInt(6)))
        Glide.with(this).load(imageUrl).apply(requestOptions).error(R.drawable.ic_errorfoot)
            .into(imageView)
    }

    /**
     * requireView in the category method depends on the view already existing here. A null
     * resource returns before any container is made visible.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        bindTask(position)
        val resource = viewModel.getResource(position) ?: return
        showResource(resource)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }


    fun showResource(resource: SingleJobQuery.Resource) {
        showResourceForCategory(resource)

    }

    /**
     * coverUrl falls back to "" when the resource or its cover_url is null. When categoryName
     * matches none of the four names, the method changes nothing.
     */
    fun showResourceForCategory(resource: SingleJobQuery.Resource?) {
        var coverUrl = ""
        if (resource != null) {
            coverUrl = resource.cover_url() ?: ""
        }
        when (viewModel.categoryName) {
            "oceans" -> {
                requireView().findViewById<RelativeLayout>(R.id.rl_task_video_parent_ocean).visibility =
                    View.VISIBLE
                requireView().findViewById<ImageView>(R.id.iv_task_ocean_video).apply {
                    loadRoundedImage(coverUrl, this)
                    bindVideoClick(resource, this)
                }
            }
            "forests" -> {
                requireView().findViewById<RelativeLayout>(R.id.rl_task_video_parent_forest)
                    .visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.iv_task_forest_video).apply {
                    loadRoundedImage(coverUrl, this)
                    bindVideoClick(resource, this)
                }
            }
            "glaciers" -> {
                requireView().findViewById<RelativeLayout>(R.id.rl_task_video_ice).visibility =
                    View.VISIBLE
                requireView().findViewById<ImageView>(R.id.iv_task_ice_video).apply {
                    loadRoundedImage(coverUrl, this)
                    bindVideoClick(resource, this)
                }
            }
            "deserts" -> {
                requireView().findViewById<RelativeLayout>(R.id.rl_task_video_parent_desert)
                    .visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.iv_task_desert_video).apply {
                    loadRoundedImage(coverUrl, this)
                    bindVideoClick(resource, this)
                }
            }
        }

    }

    /**
     * A null resource or an empty path makes the tap a tracked no-op. Otherwise the player is
     * built with the path as video id and the cover URL as thumbnail, then started with the
     * fragment's context. The analytics call is made on both paths so every tap is recorded.
     */
    fun bindVideoClick(resource: SingleJobQuery.Resource?, imageView: ImageView) {
        imageView.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(v: View) {
                if (resource?.path().isNullOrEmpty()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                RiseVideoPlayer.newBuilder().apply {
                    setVideoId(resource?.path())
                    setThumb(resource?.cover_url())
                }.start(requireContext())
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         */
        fun newInstance(position: Int) = TaskVideoFragment().apply {
            // The key must match the bindArgument("position") delegate.
            arguments = Bundle().apply { putInt("position", position) }

        }
    }
}
