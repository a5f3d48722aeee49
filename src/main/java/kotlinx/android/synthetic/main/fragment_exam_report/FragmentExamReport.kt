package kotlinx.android.synthetic.main.fragment_exam_report

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.welvenex.parent.R

// Views of layout fragment_exam_report that its importers use, as the synthetic-properties plugin gave them.
val Fragment.recyclerView: RecyclerView get() = view!!.findViewById(R.id.recyclerView)
val Fragment.rvYear: RecyclerView get() = view!!.findViewById(R.id.rvYear)
