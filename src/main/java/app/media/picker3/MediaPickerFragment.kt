/*
 * Runs a media picker screen: a grid of media from the current directory, a directory list that
 * slides open over a dimming shadow, and a bottom bar for preview, an original-image option and a
 * result. All state lives in the activity-scoped MediaPickerViewModel, and LiveData observers set
 * up in onActivityCreated redraw the views when it changes. The slide is one reusable
 * ValueAnimator: toggle starts it, and each finished run flips expanded and reverses the height
 * range for the next run. Media are only loaded after the storage permission is granted, and the
 * result goes back to the host activity as an Intent.
 */
package app.media.picker3

import android.Manifest
import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ui.media.DirectoryAdapter
import ui.media.GridDividerDecoration
import ui.media.MediaAdapter
import ui.media.RowDividerDecoration
import app.media2.Mode
import app.media.PermissionRequester
import app.media.picker2.MediaPickerViewModel
import com.welvenex.parent.R
import app.time.dpToPxInt
import app.time.getScreenWidth
import app.time.getStatusBarHeight

class MediaPickerFragment : Fragment(), View.OnClickListener {

    /**
     * Full height of the open directory list, taken from heightLiveData; a null height becomes 0.
     */
    private var recyclerHeight = 0
    /**
     * Changes only in onAnimationEnd, so while a slide runs it still holds the state from before
     * that slide.
     */
    private var expanded = false

    /**
     * Lives as long as the fragment, not its view, so onDestroyView must strip the listeners that
     * setupAnimator adds.
     */
    private val slideAnimator = ValueAnimator()

    private val viewModel by activityViewModels<MediaPickerViewModel>()

    private fun setupAnimator() {
        slideAnimator.duration = 200L
        slideAnimator.addUpdateListener { animation ->
            val recyclerDir = requireView().findViewById<RecyclerView>(R.id.recycler_dir)
            recyclerDir.layoutParams.height = animation.animatedValue as Int
            recyclerDir.requestLayout()
            // Opening takes the shadow alpha from 0 to 0.7 and closing takes it from 0.7 to 0;
            // halfway through either run the alpha is 0.35.
            val fraction = if (expanded) 1 - animation.animatedFraction else animation.animatedFraction
            requireView().findViewById<View>(R.id.view_shadow).alpha = 0.7f * fraction
        }
        slideAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {}
            override fun onAnimationEnd(animation: Animator?) {
                // Reverses the height range so the next start of the same animator runs the other
                // way.
                expanded = !expanded
                if (expanded) {
                    slideAnimator.setIntValues(recyclerHeight, 0)
                } else {
                    // With the shadow gone, it stops dimming the grid and stops taking the clicks
                    // that would call toggle.
                    requireView().findViewById<View>(R.id.view_shadow).visibility = View.GONE
                    slideAnimator.setIntValues(0, recyclerHeight)
                }
            }

            override fun onAnimationCancel(animation: Animator?) {}
            override fun onAnimationStart(animation: Animator?) {
                if (!expanded) {
                    // The shadow is shown before opening so its fade-in can be seen.
                    requireView().findViewById<View>(R.id.view_shadow).visibility = View.VISIBLE
                }
            }
        })
    }

    fun toggle() {
        // Skipped while a slide runs, so expanded and the height range stay in step, and skipped
        // before the media list has a value.
        if (slideAnimator.isRunning || viewModel.mediaList.value == null) {
            return
        }
        slideAnimator.start()
        // expanded has not flipped yet, so opening turns the arrow to -180 and closing turns it
        // back to 0.
        requireView().findViewById<ImageView>(R.id.img_down)
            .animate()
            .setDuration(200L)
            .rotation(if (expanded) 0f else -180f)
            .start()
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireView().findViewById<RelativeLayout>(R.id.rel_top).apply {
            val lp = this.layoutParams as ConstraintLayout.LayoutParams
            // Pushes the top bar below the status bar.
            lp.topMargin = getStatusBarHeight()
        }
        val recyclerMedia = requireView().findViewById<RecyclerView>(R.id.recycler_media).apply {
            addItemDecoration(GridDividerDecoration(-1))
        }

        requireView().findViewById<CheckBox>(R.id.check_original).apply {
            visibility = if (viewModel.isOriginalImage) View.VISIBLE else View.GONE
        }
        if (viewModel.mediaModeValue is Mode.SingleMode) {
            // INVISIBLE keeps the button's space in the layout while hiding it in single mode.
            requireView().findViewById<TextView>(R.id.btn_next).visibility = View.INVISIBLE
        }

        recyclerMedia.adapter = MediaAdapter(viewModel).apply {
            // Tapping an item makes every path in the current directory the preview list, then
            // opens the preview at the tapped item.
            setOnItemClick {
                val list = viewModel.currentMedia.value?.medias?.map {
                    it.path
                }
                viewModel.setPathList(list)
                viewModel.showFragment(this@MediaPickerFragment, it)
            }
        }
        requireView().findViewById<RecyclerView>(R.id.recycler_dir).addItemDecoration(RowDividerDecoration())
        // Keeps the directory title 160dp narrower than the screen.
        requireView().findViewById<TextView>(R.id.text_dir).maxWidth = getScreenWidth() - 160.dpToPxInt()
        setupAnimator()
        viewModel.orientationLiveData.observe(viewLifecycleOwner, {
            val recycler = requireView().findViewById<RecyclerView>(R.id.recycler_media)
            // The first emission creates the grid; later ones only change its column count, and
            // the adapter then rebinds.
            if (recycler.layoutManager == null) {
                recycler.layoutManager = GridLayoutManager(context, viewModel.columnCount)
            } else {
                (recycler.layoutManager as GridLayoutManager).spanCount = viewModel.columnCount
            }
            recycler.adapter?.notifyDataSetChanged()
        })
        viewModel.heightLiveData.observe(viewLifecycleOwner) { height ->
            recyclerHeight = height ?: 0
            // If the list is open it already has full height, so it is resized at once and the
            // closing range is updated; otherwise only the opening range changes.
            if (expanded) {
                slideAnimator.setIntValues(recyclerHeight, 0)
                requireView().findViewById<RecyclerView>(R.id.recycler_dir).apply {
                    this.layoutParams.height = recyclerHeight
                    this.requestLayout()
                }
            } else {
                slideAnimator.setIntValues(0, recyclerHeight)
            }
        }

        viewModel.mediaList.observe(viewLifecycleOwner) {
            // Each new media list recomputes the height limit and gets a new directory adapter;
            // tapping a directory slides the list shut.
            viewModel.updateHeightLimit(resources.configuration)
            requireView().findViewById<RecyclerView>(R.id.recycler_dir).apply {
                adapter = DirectoryAdapter(viewModel).apply {
                    setClickListener {
                        toggle()
                    }
                }
            }
        }
        viewModel.currentMedia.observe(viewLifecycleOwner) {
            requireView().findViewById<TextView>(R.id.text_dir).text = it?.dirName
            requireView().findViewById<RecyclerView>(R.id.recycler_media).apply {
                // A new directory starts at the top of the grid.
                this.scrollToPosition(0)
                this.adapter?.notifyDataSetChanged()
            }
        }
        viewModel.selectionChanged.observe(viewLifecycleOwner) {
            requireView().findViewById<TextView>(R.id.text_preview).apply {
                // Preview and next work only while at least one path is selected.
                isEnabled = viewModel.selectedPaths.isNotEmpty()
            }
            requireView().findViewById<TextView>(R.id.btn_next).apply {
                isEnabled = viewModel.selectedPaths.isNotEmpty()
            }
            requireView().findViewById<CheckBox>(R.id.check_original).apply {
                // The size label is refreshed only while the original option is checked.
                if (isChecked) {
                    text = "${getString(R.string.media_str_original_image)}(${viewModel.totalSizeText})"
                }
            }
        }
        requireView().findViewById<CheckBox>(R.id.check_original).apply {
            setOnCheckedChangeListener { _, isChecked ->
                viewModel.setOriginalChecked(isChecked)
                if (isChecked) {
                    text = "${getString(R.string.media_str_original_image)}(${viewModel.totalSizeText})"
                } else {
                    setText(R.string.media_str_original_image)
                }
            }
        }
        requireView().findViewById<TextView>(R.id.text_dir).setOnClickListener(this)
        requireView().findViewById<View>(R.id.view_shadow).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.btn_cancel).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.btn_next).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.text_preview).setOnClickListener(this)

        /**
         * 授权
         */
        val requester = PermissionRequester.factory.create(requireActivity())
        // Media load only when the permission is granted; if it is refused, nothing is loaded.
        requester.requestPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) { granted ->
            if (granted) {
                viewModel.loadMedia(context)
            }
        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The title and the shadow both open or close the directory list.
            R.id.text_dir, R.id.view_shadow -> {
                toggle()
            }
            R.id.btn_cancel -> {
                activity?.setResult(RESULT_CANCELED)
                activity?.finish()
            }
            R.id.text_preview -> {
                // Preview shows only the selected paths, with no start item given.
                viewModel.setPathList(viewModel.selectedPaths)
                viewModel.showFragment(this)
            }
            R.id.btn_next -> {
                val intent = Intent()
                intent.putExtra("KEY_MODE", viewModel.mediaModeValue)
                // KEY_MEDIA_TYPE is 202 when selectionStatus equals 2, and 201 for any other
                // value.
                val mediaType = if (viewModel.selectionStatus == 2) {
                    202
                } else {
                    201
                }
                intent.putExtra("KEY_MEDIA_TYPE", mediaType)
                intent.putExtra("KEY_ORIGINAL", viewModel.isOriginalChecked)
                intent.putStringArrayListExtra(
                        "KEY_IMAGES", viewModel.selectedPaths
                )
                activity?.setResult(RESULT_OK, intent)
                activity?.finish()
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Passed on so the view model can react to the new configuration.
        viewModel.onConfigurationChanged(newConfig)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
                R.layout.fragment_media_picker, container, false
        )
    }

    override fun onDestroyView() {
        // Listeners go first, so cancel cannot run onAnimationEnd, which would flip expanded and
        // touch the views. This also stops onActivityCreated from adding a second set on the same
        // animator when the view is recreated.
        slideAnimator.removeAllUpdateListeners()
        slideAnimator.removeAllListeners()
        slideAnimator.cancel()
        super.onDestroyView()
    }

}
