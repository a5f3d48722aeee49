package app.job.notice

import android.content.Context
import androidx.fragment.app.Fragment

class JobPagerAdapter(fragmentManager: g.m.a.l_2, context: Context, private val viewModel: TaskViewModel, private val taskIndex: Int) : g.m.a.p_2(fragmentManager) {
    override fun a(position: Int): Fragment {
        return TaskCommitFragment.newInstance(position = position, taskPosition = taskIndex)
    }

    override fun getCount(): Int {
        // One page per sub-task, and 0 when the task or its sub-task list is null.
        return viewModel.getTask(taskIndex)?.sub_tasks()?.size ?: 0
    }
}
