// RecyclerView's PagerSnapHelper under the shrunk name the report list uses (g.s.a = androidx
// recyclerview.widget); hands its two called members on to the served class.
package g.s.a

import android.view.View
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

class q_2 : PagerSnapHelper() {
    /** attachToRecyclerView */
    fun b(recyclerView: RecyclerView?) = attachToRecyclerView(recyclerView)

    /** findSnapView */
    fun h(layoutManager: RecyclerView.LayoutManager?): View? = findSnapView(layoutManager)
}
