/*
 * A ViewPager whose height comes from measuring the current page's fragment view. The constructor
 * uses reflection to swap in a SpeedScroller with a 400 ms FastOutSlowIn page animation. The
 * shared openState LiveData lets other code switch autoHeight off or on, and selecting a page
 * clears the recorded heights, requests layout and turns autoHeight back on. While autoHeight is
 * on and the pager reaches below the smaller screen dimension, onMeasure stretches the page to
 * that limit and uses the largest height recorded so far.
 */
package com.welvenex.parent.widget.job

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.time.getScreenHeight
import app.time.getScreenWidth
import app.navigation.ActivityStack
import core.shared.base.order.scroll.SpeedScroller
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

class ViewPagerAutoHeight(context: Context, attrs: AttributeSet) :
    ViewPagerSlide(context, attrs) {

    companion object {
        /**
         * Shared by every instance; each instance observes it with the lifecycle of the activity
         * that was on top when it was built.
         */
        var openState = MutableLiveData<Boolean>()
    }

    /**
     * Heights recorded since the last page change; the largest one is used.
     */
    private var heights = arrayListOf<Int>()

    private var autoHeight = true

    init {
        try {
            // Replaces the private mScroller field found by name; any failure is printed and the
            // default scroller stays.
            val viewPagerClass = Class.forName("androidx.viewpager.widget.ViewPager")
            val scrollerField = viewPagerClass.getDeclaredField("mScroller")
            val interpolator = FastOutSlowInInterpolator()
            val scroller = SpeedScroller(context, interpolator)
            //动画速度
            scroller.setDuration(400)
            scrollerField.setAccessible(true)
            //赋值
            scrollerField.set(this, scroller)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        setupObservers()
    }

    fun setupObservers() {
        (ActivityStack.currentActivity() as? AppCompatActivity)?.also { activity ->
            openState.observe(activity, object : Observer<Boolean> {
                override fun onChanged(open: Boolean) {
                    autoHeight = open
                }
            })
        }
        addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                // Clearing first means the new page's height is not held up by the heights
                // recorded for the last page.
                heights.clear()
                requestLayout()
                autoHeight = true
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val index = currentItem
        // Needs an adapter whose instantiateItem returns a Fragment; with no adapter or another
        // item type this throws. A fragment whose view is not yet created gives height 0.
        val fragment = adapter!!.instantiateItem(this, index) as Fragment
        val view = fragment.view
        var height = 0
        if (view != null) {
            // Measuring with an UNSPECIFIED height gives the page's natural content height.
            view.measure(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
            height = view.measuredHeight
            if (autoHeight) {
                //判断最大能显示的高度
                val maxHeight =
                    if (getScreenWidth() > getScreenHeight()) getScreenHeight() else getScreenWidth()
                // top and bottom are from the last layout. Example: limit 1080, top 200, bottom
                // 1300, content 600: 600 is under 880, so 880 is recorded and the maximum recorded
                // height wins.
                if (bottom > maxHeight) {
                    if (height < maxHeight - top) {
                        height = maxHeight - top
                        heights.add(height)
                    } else {
                        heights.add(view.measuredHeight)
                    }
                    height = heights.maxOrNull()!!
                }
            }
        }
        // EXACTLY forces the pager to the computed height, which is 0 when there is no fragment
        // view.
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        )
    }
}
