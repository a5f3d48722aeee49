package app.job.notice

import android.os.Bundle
import app.ext.bindArgument
import com.welvenex.parent.R

/**
 * Binds the task at this position and shows no resource of its own.
 */
class TaskPlaceholderFragment : TaskBaseFragment() {

    val position: Int by bindArgument("position")

    override fun getInnerLayoutId(): Int {
        super.getInnerLayoutId()
        return R.layout.fragment_task_placeholder
    }

    override fun getInnerViewId(): Int {
        return R.id.frameLayout
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        bindTask(position)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment TaskPlaceholderFragment.
         */
        fun newInstance(position: Int) = TaskPlaceholderFragment().apply {
            // This key must match the one read by bindArgument.
            arguments = Bundle().apply { putInt("position", position) }

        }
    }
}
