package core.shared.base.order.scroll

import android.content.Context
import android.view.animation.Interpolator
import android.widget.Scroller

/**
 * A Scroller whose scrolls all take the duration set here (250 ms until setDuration is called),
 * whatever duration the caller asks for.
 */
class SpeedScroller(context: Context, interpolator: Interpolator) : Scroller(context, interpolator) {
    private var fixedDuration = 250

    fun setDuration(duration: Int) {
        fixedDuration = duration
    }

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int) {
        super.startScroll(startX, startY, dx, dy, fixedDuration)
    }

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
        super.startScroll(startX, startY, dx, dy, fixedDuration)
    }
}
