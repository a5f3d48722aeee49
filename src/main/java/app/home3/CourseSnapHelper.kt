/*
 * Snaps a horizontal RecyclerView so that an item's left edge lines up with the list's left
 * padding, instead of centring it as LinearSnapHelper does. findSnapView picks the target,
 * calculateDistanceToFinalSnap measures the offset, and createScroller builds a short smooth
 * scroller that uses the context captured in attachToRecyclerView.
 */
package app.home3

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.LinearSnapHelper
import kotlin.math.abs

class CourseSnapHelper : LinearSnapHelper() {

    /**
     * Set on attach; createScroller passes it to LinearSmoothScroller, so the helper must be
     * attached before scrolling.
     */
    var context:Context ?=null

    override fun attachToRecyclerView(recyclerView: RecyclerView?){
        super.attachToRecyclerView(recyclerView)
        context=recyclerView?.context
    }
    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        // Only the x distance is filled in; y stays 0, so the snap never scrolls vertically.
        val out = IntArray(2)
            out[0] = distanceToStart(layoutManager, targetView)
        return out
    }
    private fun distanceToStart(layoutManager: RecyclerView.LayoutManager, targetView: View): Int {
        return layoutManager.getDecoratedLeft(targetView) - layoutManager.paddingLeft
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager?): View ?{
        if (layoutManager is LinearLayoutManager) {
            val firstItem = layoutManager.findFirstVisibleItemPosition()
            if (firstItem == RecyclerView.NO_POSITION) {
                return null
            }
            var firstItemView: View? = layoutManager.findViewByPosition(firstItem)!!
            // once at least half of the first item has scrolled out, snap to the next one
            if(-layoutManager.getDecoratedLeft(firstItemView!!) >= layoutManager.getDecoratedMeasuredWidth(firstItemView) /2){
                firstItemView=layoutManager.findViewByPosition(firstItem + 1)
                return firstItemView
            }
            return firstItemView
        }else{
            return super.findSnapView(layoutManager)
        }
    }

    override fun createScroller(layoutManager: RecyclerView.LayoutManager): RecyclerView.SmoothScroller ?{
        return object : LinearSmoothScroller(context) {
            override fun onTargetFound(targetView: View, state: RecyclerView.State, action: RecyclerView.SmoothScroller.Action) {
                val distance=calculateDistanceToFinalSnap(layoutManager,targetView)[0]
                val scrollTime=calculateTimeForDeceleration(abs(distance))
                // No update is made when the time is 0, which happens when the view is already in
                // place.
                if(scrollTime > 0){
                    action.update(distance,0,scrollTime,mLinearInterpolator)
                }

            }

            /**
             * Capping the per-distance scroll time at 200 ms also bounds the deceleration time
             * derived from it in onTargetFound, which keeps long snaps quick.
             */
            override fun calculateTimeForScrolling(dx: Int): Int {
                return Math.min(200, super.calculateTimeForScrolling(dx))
            }
        }
    }
}
