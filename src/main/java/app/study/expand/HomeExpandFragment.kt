package app.study.expand

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.BaseFragment
import app.common.UserPrefs
import app.ext.acceptIntervalEvent
import app.home3.openExtracurricular
import app.parent.home.tabs.HomeViewModel
import com.welvenex.parent.module.expand.ExtracurricularAdapter

/**
 * The expand tab (tab 2 of HomePagerAdapter): the child's extracurricular resources, loaded by
 * [StudyExpandViewModel] (stored rows first, then the server's), four to a row; an item opens as on the
 * parent home page.
 */
class HomeExpandFragment : BaseFragment() {

    private val viewModel: StudyExpandViewModel by viewModels()
    private val mainViewModel by activityViewModels<HomeViewModel>()

    val adapter = ExtracurricularAdapter()

    override fun onCreateContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(requireContext()).also {
            it.layoutManager = GridLayoutManager(requireContext(), 4)
            it.adapter = adapter
        }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        viewModel.extracurricular.observe(viewLifecycleOwner) { adapter.setNewData(it?.data) }
        adapter.setOnItemClickListener { _, view, position ->
            if (view.acceptIntervalEvent()) openExtracurricular(adapter, position, mainViewModel.hasParentLoaded(), null)
        }
        // A guest has no child: the no-auth list is loaded for the empty id.
        viewModel.loadExtracurricular(UserPrefs.childId)
    }
}
