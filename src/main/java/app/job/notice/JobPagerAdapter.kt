/*
 * Pages one TaskCommitFragment per sub-task of the view model's task at taskIndex.
 */
package app.job.notice

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class JobPagerAdapter(fragmentManager: FragmentManager, context: Context, private val viewModel: TaskViewModel, private val taskIndex: Int) : FragmentPagerAdapter(fragmentManager) {
    override fun getItem(position: Int): Fragment {
        // Each page gets its own position plus the shared task index.
        return TaskCommitFragment.newInstance(position = position, taskPosition = taskIndex)
    }

    override fun getCount(): Int {
        // A missing task or sub-task list gives zero pages.
        return viewModel.getTask(taskIndex)?.sub_tasks()?.size ?: 0
    }
}
