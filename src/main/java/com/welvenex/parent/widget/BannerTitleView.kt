/*
 * Shows advert entries as a looping, horizontally paged list with one BannerMarquee per page, and
 * advances it through AutoScrollHandler. setBanners pads the list with a copy of the last entry at
 * the front and a copy of the first entry at the back. onPageSelected then jumps without animation
 * from those copies to the matching real pages, so swiping appears endless. Auto-scroll is a
 * message with code 1000 queued on the handler and guarded by isAutoScrolling, and touches,
 * visibility changes and detaching stop or restart it. The inner adapter builds and recycles the
 * pages and tags each view with its position so the selected view can be found again.
 */
package com.welvenex.parent.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.time.dpToPxInt
import app.ext.setIntervalClickListener
import auth.AdvertListQuery
import app.order.AutoScrollHandler

class BannerTitleView(context: Context, attrs: AttributeSet?) :
    ViewPager(context, attrs) {
    private val autoScrollHandler = AutoScrollHandler(this)
    private var bannerClickListener: ((AdvertListQuery.AdvertList) -> Unit)? = null
    private var isAutoScrolling = false
    /**
     * Holds the padded list from setBanners and stays null until that is first called. The size
     * checks below compare against this padded size, not the real banner count.
     */
    private var titles: List<AdvertListQuery.AdvertList>? = null

    init {
        pageMargin = dpToPxInt(20)
        setPadding(dpToPxInt(20), 0, dpToPxInt(20), 0)
        startAutoScroll()
        addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // 到达首尾的占位页时跳回对应的真实页
                if ((titles?.size ?: 0) > 1) {
                    if (position == 0) {
                        setCurrentItem(titles!!.size - 2, false)
                    } else if (position == titles!!.size - 1) {
                        setCurrentItem(1, false)
                    }
                }
                (findViewWithTag<View>(currentItem) as? BannerMarquee)?.start()
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

    }

    fun startAutoScroll() {
        // The flag keeps a second message from being queued. The init block calls this before any
        // banners have been set.
        if (!isAutoScrolling) {
            isAutoScrolling = true
            autoScrollHandler.sendEmptyMessageDelayed(1000, 5000)
        }
    }

    fun stopAutoScroll() {
        if (isAutoScrolling) {
            isAutoScrolling = false
            autoScrollHandler.removeMessages(1000)
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        val count = titles?.size ?: 0
        // Only applies with more than one banner. A finger down halts the scroll, and lifting or
        // cancelling queues it again with a fresh 5000 ms delay.
        if (count > 1) when (ev?.action) {
            MotionEvent.ACTION_DOWN -> stopAutoScroll()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_OUTSIDE -> startAutoScroll()
        }

        return super.dispatchTouchEvent(ev)
    }

    /**
     * Returns the real banner count. A, B, C padded to five entries gives 3, and a single banner
     * is stored unpadded and gives 1.
     */
    fun getTitleCount(): Int = titles?.let {
        if (it.size > 1) it.size - 2 else it.size
    } ?: 0

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clearing every message with a null token and resetting the flag lets startAutoScroll
        // queue again after the view is reattached.
        autoScrollHandler.removeCallbacksAndMessages(null)
        isAutoScrolling = false
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == View.VISIBLE) {
            val count = titles?.size ?: 0
            if (count > 1) startAutoScroll()
        } else {
            stopAutoScroll()
        }
    }

    fun setBanners(titles: List<AdvertListQuery.AdvertList>) {
        // 多于一页时首尾各补一页，用于循环滚动
        this.titles = if (titles.size > 1) {
            val list = ArrayList<AdvertListQuery.AdvertList>()
            list.add(titles.last())
            list.addAll(titles)
            list.add(titles.first())
            list
        } else {
            titles
        }
        adapter = BannerAdapter(this.titles!!)
        // Index 1 is the first real banner when the list is padded.
        currentItem = 1
    }

    fun setOnBannerClickListener(listener: (AdvertListQuery.AdvertList) -> Unit) {
        bannerClickListener = listener
    }

    /**
     * destroyItem keeps removed views in recycledViews, and instantiateItem reuses them first in,
     * first out, so every recycled view has to be a BannerMarquee.
     */
    private inner class BannerAdapter(val titles: List<AdvertListQuery.AdvertList>) : PagerAdapter() {
        private val recycledViews = ArrayList<View>()
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            (obj as View).let {
                container.removeView(it)
                recycledViews.add(it)
            }
        }

        override fun getCount(): Int = titles.size

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view: BannerMarquee =
                if (recycledViews.isEmpty()) BannerMarquee(container.context) else recycledViews.removeAt(
                    0
                ) as BannerMarquee
            val banner = titles[position]
            view.setContent(banner.name())
            view.tag = position
            container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // The listener is set again on every bind, so a reused view reports the banner at its
            // current position.
            view.setIntervalClickListener {
                bannerClickListener?.invoke(banner)
            }
            return view
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

        override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
            super.setPrimaryItem(container, position, obj)
            (obj as? BannerMarquee)?.start()
        }
    }
}
