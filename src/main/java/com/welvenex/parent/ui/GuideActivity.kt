/*
 * Shows a three-page introductory pager with a slider indicator and a version label. Skip is
 * visible on pages 0 and 1; on the last page it and the indicator hide and the enter button fades
 * in. Both buttons call completeGuide, which stores guide version 3. With isLogin true it then
 * opens MainActivity, otherwise it returns RESULT_OK to the caller, and in both cases it finishes.
 * Back presses are ignored, so these buttons are the only way out.
 */
package com.welvenex.parent.ui

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.Space
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.welvenex.parent.R
import com.welvenex.parent.app.RiseActivity
import com.welvenex.parent.module.main.MainActivity
import kotlinx.android.synthetic.main.activity_guide.*
import app.common.UserPrefs
import app.statistics.BehaviorTracker
import app.time.dpToPxInt
import app.time.getStatusBarHeight
import app.time.newIntent

class GuideActivity : RiseActivity() {

    /**
     * Built at construction time with a fixed count of 3, and attached to the pager in initBundle.
     */
    private val pagerAdapter = GuidePagerAdapter()

    override fun afterCreate() {

        btn_jump.setOnClickListener {
            completeGuide()
        }
        btn_enter.setOnClickListener {
            completeGuide()
        }

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // Position 2 is the last page because getCount returns 3; raising the count means
                // moving this check.
                if(position == 2){
                    btn_enter.visibility = View.VISIBLE
                    btn_jump.visibility = View.GONE
                    indicatorView.visibility = View.GONE

                    // Reset to transparent first so the button fades in on every arrival at the
                    // last page, not only the first.
                    btn_enter.alpha = 0f
                    btn_enter.animate().alpha(1f).start()
                }else{
                    btn_enter.visibility = View.GONE
                    btn_jump.visibility = View.VISIBLE
                    indicatorView.visibility = View.VISIBLE
                }
            }

        })
    }

    override fun initBundle(bundle: Bundle?) {
        BehaviorTracker.getInstance().logBehavior("app", action = "enter")

        viewPager.adapter = pagerAdapter
        indicatorView.apply {
            setIndicatorStyle(2)
            // The indicator's page count comes from the adapter so the two cannot disagree.
            setPageSize(pagerAdapter.count)
            setSliderWidth(24.dpToPxInt())
            setSliderHeight(3.dpToPxInt())
            setSliderGap(14.dpToPxInt())
            setSliderColor(Color.parseColor("#36FFFFFF"), Color.WHITE)
            setupWithViewPager(viewPager)
        }
        text_version.text = "V${UserPrefs.getVersionName()}"
        (text_version.layoutParams as FrameLayout.LayoutParams).apply {
            // The label sits 16dp plus the status bar height below the top of the full-screen
            // window, e.g. 16dp becomes 48px at density 3, plus the bar height.
            topMargin = 16.dpToPxInt() + getStatusBarHeight()
            // Reassigning the params makes the view lay itself out again with the new margin.
            text_version.layoutParams = this
        }
    }

    override fun initLayout() {
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        setContentView(R.layout.activity_guide)
    }

    /**
     * Left empty to consume the back press.
     */
    override fun onBackPressed() {

    }

    private fun completeGuide(){
        UserPrefs.setGuideVersion(3)
        if(intent.getBooleanExtra("isLogin", false)){
            startActivity(newIntent(MainActivity::class.java), null)
        }else{
            setResult(Activity.RESULT_OK)
        }
        finish()
    }


    inner class GuidePagerAdapter : PagerAdapter() {
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        override fun getCount(): Int {
            return 3
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val inflater = LayoutInflater.from(this@GuideActivity)
            // The pager supplies layout params without attaching the view, and it is then added to
            // the container; positions outside 0 to 2 get an empty Space, which count 3 never
            // requests.
            val itemView = when(position){
                0-> inflater.inflate(R.layout.item_guide_1,viewPager,false)
                1-> inflater.inflate(R.layout.item_guide_2,viewPager,false)
                2-> inflater.inflate(R.layout.item_guide_3,viewPager,false)
                else->Space(this@GuideActivity)
            }
            container.addView(itemView)
            return itemView
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as? View)
        }

    }
}
