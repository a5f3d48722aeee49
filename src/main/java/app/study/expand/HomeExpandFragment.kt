package app.study.expand

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.BaseFragment
import app.common.UserPrefs
import com.welvenex.parent.module.expand.ExtracurricularAdapter

/**
 * The expand tab (tab 2 of HomePagerAdapter): the child's extracurricular resources, loaded by
 * [StudyExpandViewModel] (stored rows first, then the server's), four to a row.
 */
class HomeExpandFragment : BaseFragment() {

    private val viewModel: StudyExpandViewModel by viewModels()

    val adapter = ExtracurricularAdapter()

    override fun onCreateContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(requireContext()).also {
            it.layoutManager = GridLayoutManager(requireContext(), 4)
            it.adapter = adapter
        }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        viewModel.extracurricular.observe(viewLifecycleOwner) { adapter.setNewData(it?.data) }
        // A guest has no child: the no-auth list is loaded for the empty id.
        viewModel.loadExtracurricular(UserPrefs.childId)
    }
}
