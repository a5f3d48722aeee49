/*
 * Shows a student's year report as a paged list. initBundle sets up the views and observers, then
 * loadReport sends a GraphQL query with the student and class ids taken from the intent. A
 * successful reply puts the report items into reportLiveData. Its observer fills ReportAdapter
 * and, half a second later, moves loadStateLiveData to success or empty. The load state drives the
 * page loading view and openButtonVisible, which both shows btnOpen and decides whether touches on
 * the list are swallowed. ReportLayoutManager's settle callback keeps that button and the lottie
 * hint in step with the current position.
 */
package com.welvenex.parent.ui.report

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.common.UserPrefs
import app.databinding.ActivityYearReportDetailBinding
import app.graphql.GraphqlCallFactory
import app.graphql.OnlineUrlHolder
import app.graphql.request
import app.advert.LoadingState
import app.report.home.ReportAdapter
import app.report.home.YearReportShareDialog
import miveria.StudentGradReportQuery
import app.time.dpToPxInt
import app.ext.setIntervalClickListener
import com.netease.nim.uikit.R
import com.welvenex.parent.app.RiseActivity
import app.keyboard.KeyboardHelper

class YearReportDetailActivity : RiseActivity() {
    /**
     * Assigned only in initLayout; initBundle and afterCreate both read it, so they depend on
     * initLayout having run first.
     */
    private lateinit var binding: ActivityYearReportDetailBinding
    private var reportLiveData = MutableLiveData<List<StudentGradReportQuery.Content_json>>()
    val loadStateLiveData = MutableLiveData<LoadingState>()
    /**
     * Created lazily on the first share tap from the adapter, then shown for the current studentId
     * and classCosId.
     */
    private val presenter by lazy { YearReportShareDialog() }
    /**
     * True only while the list rests on its first item after loading; it shows btnOpen and also
     * blocks list touches.
     */
    private var openButtonVisible = MutableLiveData(false)
    private val adapter = ReportAdapter()

    /**
     * Filled from the intent extras in initBundle and left at -1 when an extra is missing;
     * loadReport and the share dialog use whatever value results.
     */
    private var studentId = -1
    private var classCosId = -1

    private val handler = Handler(Looper.getMainLooper())

    override fun finish() {
        // Stops the navigation animation before the screen closes.
        binding.lottieView.cancelAnimation()
        super.finish()
    }

    override fun afterCreate() {
        super.afterCreate()
        binding.ivBack.setIntervalClickListener { finish() }
        // The adapter calls this back when its share entry is tapped.
        adapter.setShareShowFun {
            presenter.showFromActivity(this, studentId, classCosId)
        }
    }

    override fun initBundle(savedInstanceState: Bundle?) {
        KeyboardHelper.setTitleBar(this@YearReportDetailActivity, binding.ivBack)
        KeyboardHelper.setStatusBarLight(this@YearReportDetailActivity)
        binding.pageLoadView.setTopMargin(201.dpToPxInt())

        val layoutManager = ReportLayoutManager(this@YearReportDetailActivity)
        layoutManager.setListener(object : ReportLayoutManager.SelectionListener {
            // Passes every attach or detach of a child to the adapter so it can run that item's
            // animation.
            override fun onChildSelected(view: View, attached: Boolean, adapterPosition: Int) {
                adapter.animateWithDelay(view, attached)
            }

            override fun onScrollSettled(
                view: View?,
                adapterPosition: Int,
                isScrollBlocked: Boolean
            ) {
                // Example: settling on item 0 shows btnOpen and hides the lottie hint; settling on
                // item 3 hides btnOpen and shows the hint unless scrolling is blocked.
                openButtonVisible.value = adapterPosition == 0
                binding.lottieView.visibility =
                    if (adapterPosition == 0 || isScrollBlocked) View.GONE else View.VISIBLE
            }

            override fun onSelectionChanged(attached: Boolean, adapterPosition: Int) {

            }

            override fun onLayoutFinished() {
            }
        })


        // Returning true consumes the touch before RecyclerView handles it, so the list cannot be
        // dragged while btnOpen is shown and the user must tap the button to leave the first item.
        binding.recyclerView.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                return openButtonVisible.value == true
            }
        })
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter

        openButtonVisible.observe(this@YearReportDetailActivity, Observer { visible ->
            binding.btnOpen.visibility = if (visible) View.VISIBLE else View.GONE
        })
        // The button is hidden first so the touch listener stops swallowing events, and only then
        // does the list scroll smoothly to item 1.
        binding.btnOpen.setOnClickListener {
            openButtonVisible.value = false
            layoutManager.postSmoothScrollTo(1)
        }
        // Success hides the loader and shows btnOpen, while empty data hides the button again; the
        // other states only change the loading view.
        loadStateLiveData.observe(this@YearReportDetailActivity, {
            when (it) {
                LoadingState.LOADING -> binding.pageLoadView.showLoadingAnimation()
                LoadingState.LOADING_SUCCESS -> {
                    binding.pageLoadView.hide()
                    openButtonVisible.value = true
                }
                LoadingState.EMPTY_DATA -> {
                    binding.pageLoadView.showEmpty()
                    openButtonVisible.value = false
                }
                LoadingState.NO_NETWORK -> binding.pageLoadView.showNetworkError()
                LoadingState.LOADING_ERROR -> binding.pageLoadView.showNetworkErrorIcon()
                else -> {}
            }
        })

        // Items are set at once, but the state change waits 500 ms; a null list from the query
        // counts as empty and ends in EMPTY_DATA.
        reportLiveData.observe(this@YearReportDetailActivity, { data ->
            adapter.setItems(data)
            handler.postDelayed({
                if (data.isNullOrEmpty()) {
                    loadStateLiveData.value = LoadingState.EMPTY_DATA
                } else {
                    loadStateLiveData.value = LoadingState.LOADING_SUCCESS
                }
            }, 500)
        })

        binding.lottieView.setAnimation("lottie/report_year_nav.json")
        binding.lottieView.playAnimation()
        // The ids are read only after every observer is in place, so the first load state and the
        // query result both reach them.
        studentId = intent.getIntExtra("student_id", -1)
        classCosId = intent.getIntExtra("class_cos_id", -1)
        loadReport(studentId, classCosId)
    }

    override fun initLayout() {
        binding = ActivityYearReportDetailBinding.inflate(layoutInflater)
        window.navigationBarColor = UserPrefs.getColor(R.color.color_ffffff)
        setContentView(binding.root)
    }

    private fun loadReport(studentId: Int, classCosId: Int) {
        // The loading animation is shown before the query goes out.
        loadStateLiveData.value = LoadingState.LOADING
        val query = StudentGradReportQuery.builder()
            .student_id(studentId)
            .class_cos_id(classCosId)
            .build()
        // Only the success path updates the list; an error moves the state to LOADING_ERROR.
        GraphqlCallFactory.request(query, OnlineUrlHolder.current(), onSuccess = {
                reportLiveData.value = it?.StudentGradReport()?.content_json()
                adapter.setSubtitle(it?.StudentGradReport()?.qr_code())
            }, onError = {
                loadStateLiveData.value = LoadingState.LOADING_ERROR
                false
            })
    }
}
