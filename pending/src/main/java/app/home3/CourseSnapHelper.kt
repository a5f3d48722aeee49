package app.home3

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import g.s.a.l_2
import g.s.a.m_2
import kotlin.math.abs

/**
 * Snaps horizontally so that the target item's left edge lines up with the list's left padding.
 */
class CourseSnapHelper : m_2() {

    var context:Context ?=null

    override fun b(recyclerView: RecyclerView?){
        super.b(recyclerView)
        context=recyclerView?.context
    }
    /**
     * Only the x distance is filled in. y stays 0, so snapping never scrolls vertically.
     */
    override fun c(layoutManager: RecyclerView.o_2, targetView: View): IntArray {
        val out = IntArray(2)
            out[0] = distanceToStart(layoutManager, targetView)
        return out
    }
    private fun distanceToStart(layoutManager: RecyclerView.o_2, targetView: View): Int {
        // Example: decorated left 120 and paddingLeft 16 give a scroll of 104.
        return layoutManager.getDecoratedLeft(targetView) - layoutManager.paddingLeft
    }

    override fun h(layoutManager: RecyclerView.o_2?): View ?{
        if (layoutManager is LinearLayoutManager) {
            val firstItem = layoutManager.findFirstVisibleItemPosition()
            if (firstItem == RecyclerView.NO_POSITION) {
                return null
            }
            var firstItemV: View? = layoutManager.findViewByPosition(firstItem)!!
            // once at least half of the first item has scrolled out, snap to the next one
            if(-layoutManager.getDecoratedLeft(firstItemV) >= layoutManager.getDecoratedMeasuredWidth(firstItemV) /2){
                // With a 300 px item at left -150, the next item is chosen. At the list end this
                // returns null.
                firstItemV=layoutManager.findViewByPosition(firstItem + 1)
                return firstItemV
            }
            return firstItemV
        }else{
            return super.h(layoutManager)
        }
    }

    override fun e(layoutManager: RecyclerView.o_2): RecyclerView.z ?{
        return object : l_2(context) {
            override fun onTargetFound(targetView: View, state: RecyclerView.a0, action: RecyclerView.z.a) {
                val distance=c(layoutManager,targetView)[0]
                val scrollTime=calculateTimeForDeceleration(abs(distance))
                // The scroll action is only set when the computed duration is positive.
                if(scrollTime > 0){
                    action.d(distance,0,scrollTime,mLinearInterpolator)
                }

            }

            override fun calculateTimeForScrolling(dx: Int): Int {
                // Caps every scroll at 200 ms however long the distance.
                return Math.min(200, super.calculateTimeForScrolling(dx))
            }
        }
    }
}
