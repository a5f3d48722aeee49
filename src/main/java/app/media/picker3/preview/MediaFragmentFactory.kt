package app.media.picker3.preview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.common.ImageLoader
import app.media.picker2.MediaPickerViewModel

/** The page of the album preview for one picked path: the picture (a video shows its frame). */
object MediaFragmentFactory {

    fun newInstance(path: String, position: Int): Fragment = MediaPageFragment().apply {
        arguments = Bundle().apply {
            putString("path", path)
            putInt("position", position)
        }
    }

    class MediaPageFragment : Fragment() {
        private val viewModel by activityViewModels<MediaPickerViewModel>()

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            ImageView(requireContext()).apply {
                ImageLoader.with(this@MediaPageFragment).load(arguments?.getString("path")).into(this)
                // A tap shows or hides the bars, as the preview's full-screen state does.
                setOnClickListener { viewModel.fullScreen.value = viewModel.fullScreen.value != true }
            }
    }
}
