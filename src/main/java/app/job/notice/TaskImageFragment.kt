/*
 * Shows the image of one task resource, chosen by its position in the list, inside a container
 * picked by the shared category name. When the activity is created, the fragment binds the task
 * through the base class. It then fetches the resource from the activity-scoped TaskViewModel and
 * passes its path through showImage to showForCategory. That method reveals the matching
 * container, loads the image with rounded corners and wires a tap that opens a full-screen
 * preview. If the resource or its path is missing, or the category is not one of the four handled
 * names, no container is touched.
 */
package app.job.notice

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.activityViewModels
import app.ext.bindArgument
import app.time.dpToPxInt
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.welvenex.parent.R
import com.welvenex.parent.ui.ImagePreviewActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class TaskImageFragment : TaskBaseFragment() {

    /**
     * Scoped to the host activity, so categoryName and getResource read the same instance that
     * sibling task fragments use.
     */
    private val viewModel by activityViewModels<TaskViewModel>()

    /**
     * Read from the "position" argument key that newInstance writes, so the two keys must stay
     * identical.
     */
    val position: Int by bindArgument("position")

    /**
     * The base implementation is called but its result is discarded in favour of this layout.
     */
    override fun getInnerLayoutId(): Int {
        super.getInnerLayoutId()
        return R.layout.fragment_task_image
    }

    override fun getInnerViewId(): Int {
        return R.id.frameLayout
    }

    /**
     * The 6 dp radius is converted to pixels before building the transform. The error drawable
     * replaces the image if loading fails. Glide.with(this) ties the request to this fragment's
     * lifecycle.
     */
    fun loadRoundedImage(imageUrl: String, imageView: ImageView) {
        val requestOptions = RequestOptions.bitmapTransform(RoundedCorners(dpToPxInt(6)))
        Glide.with(this).load(imageUrl).error(R.drawable.ic_errorfoot).apply(requestOptions)
            .into(imageView)
    }

    /**
     * Runs after the view exists, which the requireView calls in showForCategory need. bindTask
     * runs before the resource lookup, and a null resource or null path returns early with nothing
     * shown.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        bindTask(position)
        val path = viewModel.getResource(position)?.path() ?: return
        showImage(path)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }


    fun showImage(path: String) {
        showForCategory(path)

    }

    /**
     * The urls list is created once per binding and then cleared and refilled on every tap, so it
     * always holds exactly this path. It is passed as both list arguments with start index 0. If
     * the fragment is detached and context is null, no preview opens but the click is still
     * tracked.
     */
    fun bindPreviewClick(path: String, view: ImageView, container: RelativeLayout) {
        val urls = arrayListOf<String>()
        view.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(v: View) {
                urls.clear()
                urls.add(path)
                context?.let {
                    ImagePreviewActivity.startPreview(
                        it,
                        container,
                        urls,
                        0,
                        urls
                    )
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
    }

    /**
     * Each of the four branches follows the same steps: make the category's RelativeLayout
     * visible, load the path into its ImageView, and bind the preview tap using that same layout
     * as the container. For example, "forests" uses the forest container and the forest ImageView.
     */
    fun showForCategory(path: String) {
        when (viewModel.categoryName) {
            "oceans" -> {
                requireView().findViewById<RelativeLayout>(R.id.rl_task_child_parent_ocean).visibility =
                    View.VISIBLE
                val view =
                    requireView().findViewById<ImageView>(R.id.iv_task_ocean_big_image)
                loadRoundedImage(path, view)
                val container =
                    requireView().findViewById<RelativeLayout>(R.id.rl_task_child_parent_ocean)
                bindPreviewClick(path, view, container)
            }
            "forests" -> {
                requireView().findViewById<RelativeLayout>(R.id.rl_task_child_parent_forest)
                    .visibility = View.VISIBLE
                val view =
                    requireView().findViewById<ImageView>(R.id.iv_task_forest_big_image)
                loadRoundedImage(path, view)
                val container =
                    requireView().findViewById<RelativeLayout>(R.id.rl_task_child_parent_forest)
                bindPreviewClick(path, view, container)
            }
            "glaciers" -> {
                requireView().findViewById<RelativeLayout>(R.id.rl_task_child_parent_ice)
                    .visibility = View.VISIBLE
                val view =
                    requireView().findViewById<ImageView>(R.id.iv_task_ice_big_image)
                loadRoundedImage(path, view)
                val container =
                    requireView().findViewById<RelativeLayout>(R.id.rl_task_child_parent_ice)
                bindPreviewClick(path, view, container)
            }
            "deserts" -> {
                requireView().findViewById<RelativeLayout>(R.id.rl_task_child_parent_desert)
                    .visibility = View.VISIBLE
                val view =
                    requireView().findViewById<ImageView>(R.id.iv_task_desert_big_image)
                loadRoundedImage(path, view)
                val container =
                    requireView().findViewById<RelativeLayout>(R.id.rl_task_child_parent_desert)
                bindPreviewClick(path, view, container)
            }
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         */
        fun newInstance(position: Int) = TaskImageFragment().apply {
            // The key must match the bindArgument("position") delegate above.
            arguments = Bundle().apply { putInt("position", position) }
        }
    }
}
