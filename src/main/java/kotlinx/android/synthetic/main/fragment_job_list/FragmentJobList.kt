package kotlinx.android.synthetic.main.fragment_job_list

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.welvenex.parent.R
import com.welvenex.parent.widget.refresh.SilkyRefreshLayout

// Views of layout fragment_job_list that its importers use, as the synthetic-properties plugin gave them.
val Fragment.refreshLayout: SilkyRefreshLayout get() = view!!.findViewById(R.id.refreshLayout)
val Fragment.recyclerView: RecyclerView get() = view!!.findViewById(R.id.recyclerView)
