/*
 * Hosts two report pages in a view pager, the year report at index 0 and the exam report at index
 * 1, which share one activity-scoped YearReportViewModel. Selecting a page writes its index into
 * viewModel.count. The count observer then calls loadStages for 0 or loadReports for 1, and the
 * state observer drives the loading view, choosing the empty message by the same count. The
 * selected child's record from the local database supplies the exam id. binding is lateinit, so
 * initLayout must run before initBundle and afterCreate use it.
 */
package com.welvenex.parent.ui.report

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import app.time.appContext
import app.time.dpToPxInt
import app.time.getStatusBarHeight
import com.welvenex.parent.app.RiseActivity
import com.welvenex.parent.room.RiseDatabase
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import app.common.BaseFragment
import app.common.UserPrefs
import app.databinding.ActivityExamAndYearReportBinding
import app.advert.LoadingState
import app.report.home.YearReportFragment
import app.report.home.YearReportViewModel

class ExamAndYearReportActivity : RiseActivity() {
    private val viewModel: YearReportViewModel by viewModels { defaultViewModelProviderFactory }

    /**
     * Both fragments are built once with the activity, and their order must match the count values
     * 0 and 1 that pick what to load.
     */
    val fragmentList: ArrayList<BaseFragment> = arrayListOf(
            YearReportFragment(),
            ExamReportFragment().apply { arguments = Bundle().apply { putString("pageType", "统考报告") } }
            )
    lateinit var binding: ActivityExamAndYearReportBinding

    override fun initLayout() {
        binding = ActivityExamAndYearReportBinding.inflate(layoutInflater)
        window.navigationBarColor = UserPrefs.getColor(com.netease.nim.uikit.R.color.color_ffffff)
        setContentView(binding.root)

    }

    override fun afterCreate() {
        super.afterCreate()
        binding.reportTitle.setBackOnClickListener {
            onBackPressed()
        }
        binding.reportTitle
            .setMenuOnClickListener {

                // The menu passes a page index; moving to a different page fires onPageSelected,
                // which updates count and starts that page's load.
                binding.pagerReport.currentItem = it
        }
    }

    override fun initBundle(bundle: Bundle?) {
        j.n.a.a.p(this, null)
        j.n.a.a.i(this)
        // 状态栏高度加上
        with(binding.reportTitle) {
            // Top padding becomes the status bar height so the title clears the status bar, while
            // the other paddings are kept.
            setPadding(paddingLeft, getStatusBarHeight(), paddingRight,paddingBottom)
        }
        // The year-report empty text is shown before any state arrives, matching page 0.
        binding.loadView.setTopMargin(201.dpToPxInt())
        binding.loadView.showEmpty(tipText = "暂时还没有任何学年报告", textColor = "#BEBDC4")
        viewModel.state.observe(this) {
            when (it) {
                LoadingState.LOADING -> {
                    binding.loadView.showLoadingAnimation()
                }
                LoadingState.LOADING_SUCCESS -> {
                    binding.loadView.hide()
                }
                // The empty message follows the current page; a count other than 0 or 1, or null,
                // leaves the loading view unchanged.
                LoadingState.EMPTY_DATA -> {
                    if (viewModel.count.value == 1) binding.loadView.showEmpty(
                        tipText = "暂时还没有任何统考报告", textColor = "#BEBDC4"
                    )
                    if (viewModel.count.value == 0) binding.loadView.showEmpty(
                        tipText = "暂时还没有任何学年报告", textColor = "#BEBDC4"
                    )
                }
                LoadingState.NO_NETWORK -> {
                    binding.loadView.showTipView()
                }
                LoadingState.LOADING_ERROR -> {
                    binding.loadView.showErrorView()
                }
                else -> {}
            }
        }
        viewModel.count.observe(this){
            if (it == 1) {
                viewModel.loadReports()
            }
            if (it == 0) {
                viewModel.loadStages()
            }
        }


        // Fires again on every change to the child table; if no child's id matches the stored
        // childId, an empty exam id is set.
        RiseDatabase.getDatabase(appContext()).parentDao().loadChildList().observe(this) {
            val childInfo = it.find {
                it.id.toString() == UserPrefs.childId
            }
            viewModel.setExamId(childInfo?.riseId ?: "")
        }




        setupPager()
    }

    fun setupPager() {
        // With only two pages, a limit of 2 keeps both fragments alive when switching.
        binding.pagerReport.offscreenPageLimit = 2
        // Only the visible fragment is resumed; the other is held at started.
        binding.pagerReport.adapter = object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment {
                return fragmentList[position]
            }

            override fun getCount(): Int {
                // Hard-coded to 2, so it must stay equal to fragmentList's size or getItem goes
                // out of bounds.
                return 2
            }
        }
        binding.pagerReport.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                viewModel.count.value = position
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
        val indicator: MagicIndicator = binding.reportTitle.indicator
        // Keeps the title's indicator in step with pager scrolling and selection.
        ViewPagerHelper.bind(indicator, binding.pagerReport)

    }
}
