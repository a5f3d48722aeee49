/*
 * Lists purchased course products as ViewPager tabs, one page per product, under a title bar with
 * tab titles and a year picker. The products come either from a JSON "info" extra or from
 * viewModel.fetchCategories(), and the buyedProducts observer builds the tabs. Then the first
 * product's classes are posted to the classes LiveData, whose observer fills the year picker and
 * loads the first shown class into the current page. A product of type 98 gets a
 * PublicLessonFragment, an edit-mode title, light system bars and a viewPurple that fades while
 * swiping.
 */
package com.welvenex.parent.module.course

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelLazy
import androidx.viewpager.widget.ViewPager
import app.common.BaseFragment
import app.common.UserPrefs
import app.course.lesson.CourseCategoryViewModel
import app.course.lesson.CourseWeekFragment
import app.course.lesson.PublicLessonFragment
import app.databinding.ActivityCourseListBinding
import app.time.getStatusBarHeight
import app.time.postOrSet
import auth.CourseCategoryQuery
import com.google.gson.Gson
import com.welvenex.parent.R
import com.welvenex.parent.app.RiseActivity
import net.lucode.hackware.magicindicator.ViewPagerHelper as MagicIndicatorBinder
import app.keyboard.KeyboardHelper

class CourseListActivity : RiseActivity() {

    private lateinit var binding: ActivityCourseListBinding

    /**
     * The providers hand ViewModelLazy this activity's own ViewModelStore and default factory, so
     * the view model is scoped to this activity.
     */
    private val viewModel: CourseCategoryViewModel by ViewModelLazy(
        CourseCategoryViewModel::class,
        ViewStoreProvider(this),
        DefaultFactoryProvider(this)
    )

    /**
     * Pages indexed like the product list: setupCourseTabs appends to it and the adapter's getItem
     * reads from it.
     */
    private val fragmentList = ArrayList<BaseFragment>()


    override fun initLayout() {
        binding = ActivityCourseListBinding.inflate(layoutInflater)
        window.navigationBarColor = UserPrefs.getColor(R.color.color_f4f4f4)

        setContentView(binding.root)
    }

    override fun initBundle(bundle: Bundle?) {
        super.initBundle(bundle)
        KeyboardHelper.applyTransparentBar(this, null)
        KeyboardHelper.applyDarkBar(this)
        // Pushes the title below the transparent status bar by the status bar's height.
        val params = binding.titleCourse.layoutParams as ConstraintLayout.LayoutParams
        params.topMargin = getStatusBarHeight()
        binding.titleCourse.layoutParams = params
        // Tabs are only built for a non-empty list, so a null or empty list leaves the pager
        // without an adapter.
        viewModel.buyedProducts.observe(this) {
            if (!it.isNullOrEmpty()) {
                setupCourseTabs(it)
            }
        }
        viewModel.classes.observe(this) {
            val classes = it?.filter { it.is_show() == true }
            binding.titleCourse.setYearItems(classes?.map { it.title() })

            // Before setupCourseTabs installs an adapter this is null, so nothing is loaded.
            val fragment =
                (binding.pagerCourse.adapter as? FragmentPagerAdapter)?.getItem(binding.pagerCourse.currentItem)
            if (fragment == null) return@observe
            // Emptiness is checked on the unfiltered list; if no class is shown, firstOrNull gives
            // null and nothing loads, and type-98 pages fail the cast.
            if (!it.isNullOrEmpty() && classes != null) {
                classes.firstOrNull()?.let { first ->
                    (fragment as? CourseWeekFragment)?.loadCourseWhenReady(first)
                }
            }
        }

        if (intent.hasExtra("info")) {
            // The token keeps the List element type at runtime, so Gson builds Buyed_product
            // objects rather than maps.
            val buyedProductList = Gson().fromJson<List<CourseCategoryQuery.Buyed_product>>(
                intent.getStringExtra("info"),
                BuyedProductListType().type
            )
            viewModel.buyedProducts.postOrSet(buyedProductList)
        } else {
            viewModel.fetchCategories()
        }
    }

    override fun afterCreate() {
        super.afterCreate()
        binding.titleCourse.setBackOnClickListener { finish() }
        // The callback's tab index switches the page and republishes that product's classes, which
        // reruns the classes observer.
        binding.titleCourse.setMenuOnClickListener {
            binding.pagerCourse.currentItem = it
            viewModel.classes.postOrSet(viewModel.buyedProducts.value?.get(it)?.classes())
        }
        // The title is matched against all of the current product's classes, not only the shown
        // ones.
        binding.titleCourse.setYearOnClickListener { title ->
            val fragment =
                (binding.pagerCourse.adapter as? FragmentPagerAdapter)?.getItem(binding.pagerCourse.currentItem)
            if (fragment == null) return@setYearOnClickListener
            val selectedClass = viewModel.buyedProducts.value?.getOrNull(binding.pagerCourse.currentItem)
                ?.classes()?.find { it.title() == title }
            if (selectedClass != null) {
                (fragment as? CourseWeekFragment)?.loadCourseWhenReady(selectedClass)
            }
        }
    }

    /**
     * Tab index of a type-98 page when set; while it is null the page listener skips the
     * viewPurple fade.
     */
    private var purpleIndex: Int? = null
    private fun setupCourseTabs(courseType: List<CourseCategoryQuery.Buyed_product>) {
        // 如果只有一个大课，并且大课类型是98(公开课)，则进入编辑模式
        if (courseType.size == 1) {
            // onPageSelected does not fire for the first page, so a lone type-98 product gets its
            // edit mode and bar colours here.
            when (courseType[0].product_type()) {
                98 -> {
                    binding.viewPurple.isVisible = false
                    binding.titleCourse.enterEditMode()
                    KeyboardHelper.applyLightBar(this)
                    window.navigationBarColor = UserPrefs.getColor(com.netease.nim.uikit.R.color.color_ffffff)
                }
            }
        }
        binding.titleCourse.setTitles(courseType.map { it.title() })
        courseType.forEachIndexed { index, buyedProduct ->
            when (buyedProduct.product_type()) {
                98 -> fragmentList.add(PublicLessonFragment().apply {
                    purpleIndex = index
                })

                else -> fragmentList.add(CourseWeekFragment().apply {
                    arguments = Bundle().apply {
                        buyedProduct.product_type()?.let { putInt("classId", it) }
                    }
                })
            }
        }
        // Keeps every page alive, so the fragments keep their state while swiping.
        binding.pagerCourse.offscreenPageLimit = courseType.size
        binding.pagerCourse.adapter =
            object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getItem(position: Int): Fragment {
                    return fragmentList[position]
                }

                override fun getCount(): Int {
                    // The count comes from the product list while the pages come from
                    // fragmentList, so each needs one entry per product.
                    return courseType.size
                }
            }

        binding.pagerCourse.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                // Once a swipe settles away from the type-98 page, viewPurple is made fully opaque
                // again in case the fade stopped partway.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    if (purpleIndex != selectedPosition) {
                        binding.viewPurple.alpha = 1f
                    }
                }
            }

            private var selectedPosition = 0

            // Pixel offset from the previous callback; -1 means none yet.
            private var lastOffset = -1

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // With purpleIndex = 2, swiping from page 1 toward page 2 gives position 1, so at
                // offset 0.25 alpha is 0.75 and it falls to 0 as page 2 arrives. Swiping on from
                // page 2 gives position 2 and alpha = offset, so it fades back in. Both directions
                // use the same formula.
                purpleIndex?.let {
                    // Skips the settled state and one-pixel jitter, but lastOffset is still
                    // updated.
                    if (positionOffset != 0f && positionOffsetPixels > 1) {
                        if (position == it - 1 && positionOffsetPixels > lastOffset) {
                            binding.viewPurple.alpha = 1 - positionOffset
                        } else if (position == it && positionOffsetPixels > lastOffset) {
                            binding.viewPurple.alpha = positionOffset
                        } else if (position == it && positionOffsetPixels < lastOffset) {
                            binding.viewPurple.alpha = positionOffset
                        } else if (position == it - 1 && positionOffsetPixels < lastOffset) {
                            binding.viewPurple.alpha = 1 - positionOffset
                        }
                    }
                    lastOffset = positionOffsetPixels
                }

            }

            // Reloads the year picker with the selected product's shown classes and sets the edit
            // mode and bar colours by whether this is the type-98 page.
            override fun onPageSelected(position: Int) {
                val classes = courseType[position].classes()
                binding.titleCourse.setYearItems(classes?.filter { it.is_show() == true }
                    ?.map { it.title() })
                if (purpleIndex != position) {
                    binding.titleCourse.exitEditMode()
                    KeyboardHelper.applyDarkBar(this@CourseListActivity)
                    window.navigationBarColor = UserPrefs.getColor(R.color.color_f4f4f4)
                } else {
                    binding.titleCourse.enterEditMode()
                    KeyboardHelper.applyLightBar(this@CourseListActivity)
                    window.navigationBarColor = UserPrefs.getColor(com.netease.nim.uikit.R.color.color_ffffff)
                }
                selectedPosition = position
            }
        })

        MagicIndicatorBinder.bind(binding.titleCourse.indicator, binding.pagerCourse)

        // Starts the classes observer with the first product's classes; when there are none,
        // posting null clears the year picker.
        if (courseType.isNotEmpty()) {
            if (!courseType[0].classes().isNullOrEmpty()) {
                viewModel.classes.postOrSet(courseType[0].classes())
                return
            }
        }
        viewModel.classes.postOrSet(null)
    }
}
