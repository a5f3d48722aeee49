/*
 * Shows the user's orders in a two-tab pager, where each page is an OrderListFragment told its
 * index through the "position" argument, with a MagicIndicator tab strip bound to the pager. The
 * tab to show can come from the launching intent, from a later intent through onNewIntent, from a
 * tap on a tab title or from an event-bus message. Whenever one of these changes the page, the
 * newly selected fragment refreshes and scrolls to the top. The first tab's title view shows a dot
 * while PendingOrder reports a nonzero pending count.
 */
package com.welvenex.parent.ui.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import app.time.dpToPxInt
import app.rxbus.EventBus
import app.rxbus.Subscribe
import com.welvenex.parent.R
import com.welvenex.parent.app.RiseActivity
import com.welvenex.parent.data.PendingOrder
import com.welvenex.parent.widget.OrderPagerTitleView
import kotlinx.android.synthetic.main.activity_store_order.*
import app.keyboard.KeyboardHelper
import app.common.UserPrefs
import app.order.list.OrderListFragment
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class OrderListActivity : RiseActivity() {

    /**
     * Its size sets both the page count and the tab count, and the hard-coded 0..1 range checks
     * below assume exactly two entries.
     */
    private val tabTitles = listOf("待付款", "全部")
    private val fragmentList: ArrayList<OrderListFragment> = ArrayList()
    /**
     * lazy takes OrderListViewModelInitializer as its initializer function, so the dialog is built
     * on the first help tap and reused after that.
     */
    private val tipDialog by lazy(OrderListViewModelInitializer)

    override fun initLayout() {
        setContentView(R.layout.activity_store_order)
    }

    override fun initBundle(savedInstanceState: Bundle?) {

        KeyboardHelper.adjustLayout(this, rel_order)
        KeyboardHelper.hideOnTouch(this)
        // Registering lets switch receive bus events, and onDestroy undoes it.
        EventBus.register(this)

        text_title.paint.isFakeBoldText = true

        val navigator = CommonNavigator(this).apply {
            // Adjust mode spreads the two titles evenly across the strip's width.
            isAdjustMode = true
            adapter = navigatorAdapter
        }

        tab_order.navigator = navigator

        repeat(tabTitles.size) {
            // After recreation the FragmentManager already holds the pages under
            // FragmentPagerAdapter's default tag, and the adapter reuses those instead of calling
            // getItem. Looking them up keeps fragmentList pointing at the fragments actually shown
            // rather than at fresh, detached copies.
            val fragment = supportFragmentManager.findFragmentByTag("android:switcher:${pager_order.id}:$it") as? OrderListFragment
                ?: OrderListFragment().apply {
                arguments = Bundle().apply { putInt("position", it) }
            }
            fragmentList.add(fragment)
        }

        // Only the visible page is moved to the resumed state, and the other stays started.
        pager_order.adapter = object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int {
                return tabTitles.size
            }

            override fun getItem(position: Int): Fragment {
                return fragmentList[position]
            }
        }
        ViewPagerHelper.bind(tab_order, pager_order)
        // The observer reads title view 0 from the navigator, so it is registered after the
        // navigator is attached to tab_order, and it stops with this activity's lifecycle.
        PendingOrder.pendingCount().observe(this, PendingCountObserver(navigator))

        if (intent.hasExtra("position")) {
            val position = intent.getIntExtra("position", 0)
            // Values outside the two tabs, such as 2 or -1, are ignored, and the pager keeps its
            // default first page.
            if (position in 0..1) {
                pager_order.currentItem = position
            }
        }
    }

    override fun afterCreate() {

        btn_back.setOnClickListener {
            onBackPressed()
        }

        btn_help.setOnClickListener {
            tipDialog.showWarning(this@OrderListActivity)
        }

        pager_order.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // This also fires when a switch from code actually changes the page, so intent,
                // bus and title-tap switches each trigger a refresh.
                fragmentList[position].refreshAndScrollToTop()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.unregister(this)
    }

    /**
     * Handles a relaunch of the existing instance with the same position rules as initBundle, and
     * no fragments are rebuilt.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null && intent.hasExtra("position")) {
            val position = intent.getIntExtra("position", 0)
            if (position in 0..1) {
                pager_order.currentItem = position
            }
        }
    }

    // Delivered through the event bus to switch the visible tab
    @Subscribe(code = 702)
    fun `switch`(position: Int) {
        // These are the same two-tab bounds as the intent paths use, so a bus value of 5 changes
        // nothing.
        if (position !in 0..1) {
            return
        }
        pager_order.currentItem = position
    }

    /**
     * This is initialized during construction, before the lifecycle calls initBundle, so it is
     * ready there although it is declared further down.
     */
    private val navigatorAdapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return tabTitles.size
        }

        override fun getIndicator(context: Context): IPagerIndicator {
            val indicator = LinePagerIndicator(context)
            // Exact mode draws a fixed 20dp line whatever the title width, and a 2dp radius on a
            // 4dp-high line rounds its ends fully.
            indicator.mode = LinePagerIndicator.MODE_EXACTLY
            indicator.lineHeight = dpToPxInt(4)
            indicator.lineWidth = dpToPxInt(20)
            indicator.roundRadius = dpToPxInt(2)
            indicator.yOffset = dpToPxInt(5)
            indicator.startInterpolator = AccelerateInterpolator()
            indicator.endInterpolator = DecelerateInterpolator(2.0f)
            indicator.setColors(UserPrefs.getColor(R.color.lib_res_blue))
            return indicator
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val indicator = OrderPagerTitleView(context)
            indicator.setTitle(tabTitles[index])
            // The title index equals the page index, so a tap selects its own page.
            indicator.setOnClickListener {
                pager_order.currentItem = index
            }
            return indicator
        }
    }
}
