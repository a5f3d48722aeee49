/*
 * Smooth scroller that aligns the target item's start edge with the RecyclerView's start on both
 * axes.
 */
package schedule.lesson.viewmodel

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

//使rv定位到起点位置
class TopSmoothScroller(context: Context) : LinearSmoothScroller(context) {

    override fun getHorizontalSnapPreference(): Int {
        return SNAP_TO_START
    }

    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }
}
