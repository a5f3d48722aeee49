/*
 * Builds one pager page per task that TaskViewModel currently holds. It picks the fragment class
 * from the type of the task's material resource and passes each fragment only its position.
 */
package app.job.notice

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class TaskPagerAdapter(fm: FragmentManager, val viewModel: TaskViewModel) : FragmentPagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
        val resource = viewModel.getResource(position)

        // A null resource, or any type other than audio, video or image, gets the placeholder
        // fragment, so every task still has a page.
        return when(resource?.resource_type()) {
            "audio" -> LessonAudioFragment.newInstance(position)
            "video" -> TaskVideoFragment.newInstance(position)
            "image" -> TaskImageFragment.newInstance(position)
            else -> TaskPlaceholderFragment.newInstance(position)
        }
    }

    /**
     * This is 0 until a load has succeeded, so the pager shows no pages before data arrives.
     */
    override fun getCount(): Int {
        return viewModel.getTaskCount()
    }
}
