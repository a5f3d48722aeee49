/*
 * Toggles the dot on the first tab's OrderPagerTitleView from a pending count. Null or 0 hides it,
 * and any other value, negative ones included, shows it, so the title view must already exist.
 */
package com.welvenex.parent.ui.order

import androidx.lifecycle.Observer
import com.welvenex.parent.widget.OrderPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

internal class PendingCountObserver(private val navigator: CommonNavigator) :
    Observer<Int?> {

    override fun onChanged(t: Int?) {
        val indicator = navigator.getPagerTitleView(0) as OrderPagerTitleView
        if (t == null || t == 0) {
            indicator.setIndicatorVisible(false)
        } else {
            indicator.setIndicatorVisible(true)
        }
    }

}
