/*
 * Moves a ViewPager forward one page per message and queues the next message five seconds later,
 * so one initial send keeps pages turning.
 */
package app.order

import android.os.Handler
import android.os.Message
import androidx.viewpager.widget.ViewPager
import java.lang.ref.WeakReference

class AutoScrollHandler(viewPager: ViewPager) : Handler() {
    private var pagerRef: WeakReference<ViewPager>? = WeakReference<ViewPager>(viewPager)

    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        pagerRef?.get()?.let { pager ->
            if (pager.currentItem < Int.MAX_VALUE - 1) {
                pager.currentItem = pager.currentItem + 1
                // Stops rescheduling once the pager is collected or its index reaches
                // Int.MAX_VALUE - 1.
                sendEmptyMessageDelayed(1000, 5000)
            }
        }
    }
}
