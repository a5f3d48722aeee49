/*
 * Shows the picker's media paths in a swipeable pager and hands the chosen paths back to the
 * calling activity as its result. onCreateView inflates the layout. onActivityCreated then gets
 * the activity-scoped MediaPickerViewModel, builds the pager from pathList starting at pageIndex,
 * and wires up the position label and the back and next buttons. The view model's fullScreen
 * LiveData hides or shows the top bar and sets or clears the window's fullscreen flag.
 * onDestroyView releases the player and resets the fullscreen state.
 */
package app.media.picker3

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager

import app.media.picker2.MediaPickerViewModel
import app.media2.PreviewMode
import app.media2.SingleMode
import app.time.dpToPxInt
import app.time.getStatusBarHeight
import app.keyboard.KeyboardHelper
import ui.media.MediaPagerAdapter

import com.welvenex.parent.R

import kotlinx.android.synthetic.main.fragment_media_preview.*

class MediaPreviewFragment : Fragment() {
    // Assigned in onActivityCreated, so reading it before then throws. Because it is
    // activity-scoped, it carries the paths, mode and selection that other screens of the picker
    // set up.
    lateinit var viewModel: MediaPickerViewModel

    @SuppressLint("SetTextI18n")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (rel_top.layoutParams as ConstraintLayout.LayoutParams).apply {
            topMargin = getStatusBarHeight()
        }
        // Scoping to the activity shares one view model instance with the activity's other
        // screens. This throws if the fragment is detached.
        viewModel = ViewModelProviders.of(activity ?: throw NullPointerException()).get(MediaPickerViewModel::class.java)
        // A null pathList fails fast here. Later reads fall back to 0 only for the size shown in
        // the label.
        pager_image.adapter = MediaPagerAdapter(childFragmentManager, viewModel.pathList ?: throw NullPointerException())
        pager_image.currentItem = viewModel.pageIndex
        // Next is enabled when any path is selected, or in SingleMode, where the page currently
        // shown is itself the result.
        val enable = !viewModel.selectedPaths.isEmpty() || viewModel.mediaModeValue is SingleMode
        btn_next.isEnabled = enable
        // Uses list equality, not identity, so the dot indicator appears only when the pager shows
        // exactly the selected paths.
        if (viewModel.pathList == viewModel.selectedPaths)
            pageIndicator.setupWithViewPager(pager_image)
        if (viewModel.mediaModeValue is PreviewMode)
            btn_next.visibility = View.GONE
        // The label is 1-based, so pageIndex 0 with 5 paths shows "1/5".
        text_position.text = "${viewModel.pageIndex + 1}/${viewModel.pathList?.size ?: 0}"
        pager_image.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Keeps the label in step with swipes. For example, selecting position 2 of 5 shows
            // "3/5".
            override fun onPageSelected(position: Int) {
                text_position.text = "${position + 1}/${viewModel.pathList?.size ?: 0}"
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        btn_back.setOnClickListener {
            activity?.onBackPressed()
        }
        btn_next.setOnClickListener {
            val intent = Intent()
            // A selectionStatus of 2 maps to media type 202, and any other value maps to 201.
            val mediaType = if (viewModel.selectionStatus == 2)
                202
            else
                201
            intent.putExtra("KEY_MODE", viewModel.mediaModeValue)
            intent.putExtra("KEY_MEDIA_TYPE", mediaType)
            intent.putExtra("KEY_ORIGINAL", viewModel.isOriginalChecked)
            // SingleMode returns only the page on screen; for example, item 3 returns pathList[3]
            // alone. Other modes return the whole selectedPaths list.
            val images = if (viewModel.mediaModeValue is SingleMode) {
                val imagePaths = viewModel.pathList ?: throw NullPointerException()
                arrayListOf(imagePaths[pager_image.currentItem])
            } else {
                viewModel.selectedPaths
            }
            intent.putStringArrayListExtra("KEY_IMAGES", images)
            activity?.setResult(Activity.RESULT_OK, intent)
            activity?.finish()
        }
        viewModel.fullScreen.observe(viewLifecycleOwner, Observer { fullScreen ->
            if (fullScreen == true)
                // Slides the bar up by 44dp. Hiding the keyboard and setting the fullscreen flag
                // wait until the animation reaches fraction 1, and rel_top? covers the view being
                // gone by then.
                rel_top.animate().translationY(dpToPxInt(-44).toFloat()).setUpdateListener {
                    if (it.animatedFraction == 1f) {
                        rel_top?.visibility = View.GONE
                        activity?.let { activity ->
                            KeyboardHelper.hideKeyboard(activity)
                            activity.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                        }
                    }
                }.start()
            else {
                // The flag is cleared before the bar slides back. The no-op listener replaces the
                // hide listener on the view's animator, so showing the bar does not rerun the hide
                // step at fraction 1.
                activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                rel_top.visibility = View.VISIBLE
                rel_top.animate().translationY(0f).setUpdateListener(NoopAnimatorUpdateListener).start()
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_media_preview, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the player whenever the view goes away, not only on exit, because the pager and
        // its pages are tied to this view.
        viewModel.releasePlayer()
        // Leaving in full screen would otherwise keep the activity fullscreen after this screen is
        // gone.
        if (viewModel.fullScreen.value == true) {
            viewModel.fullScreen.value = false
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }
}
