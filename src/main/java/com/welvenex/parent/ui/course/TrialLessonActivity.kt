/*
 * Shows one course's trial lessons grouped by week, loaded through CourseViewModel and drawn by
 * TrialLessonAdapter. initBundle lays out the header, moves the page-load view under it and sets
 * the title from the intent. It then registers two observers: one on loadState, which switches
 * between the loading animation and the error or empty views, and one on lessonWeeks, which hands
 * the weeks to the adapter. The first load starts at the end of initBundle, and later loads run
 * when the screen returns from a pause.
 */
package com.welvenex.parent.ui.course

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.time.dpToPxInt
import app.ext.setIntervalClickListener
import app.time.getStatusBarHeight
import com.airbnb.lottie.LottieAnimationView
import com.welvenex.parent.R
import com.welvenex.parent.app.RiseActivity
import com.welvenex.parent.widget.RisePageLoadView
import schedule.lesson.viewmodel.CourseViewModel
import core.status.bar.StatusBarHelper

class TrialLessonActivity : RiseActivity() {

    private val viewModel: CourseViewModel by viewModels()
    private lateinit var adapter: TrialLessonAdapter
    /**
     * Set in onPause and checked in onResume, so the first resume after creation does not load a
     * second time; only later resumes reload.
     */
    private var paused = false
    private var title = "Skyline试听课"

    override fun initLayout() {
        setContentView(R.layout.activity_trial_lesson)
    }

    override fun initBundle(bundle: Bundle?) {
        super.initBundle(bundle)
        StatusBarHelper.PAdding(this, findViewById<RelativeLayout>(R.id.rel_title))
        StatusBarHelper.keyboardIFNeed(this)
        findViewById<RisePageLoadView>(R.id.pageLoadView).reset()
        (findViewById<RisePageLoadView>(R.id.pageLoadView).layoutParams as ConstraintLayout.LayoutParams).let {
            // Places the load view below the status bar plus the 46dp title bar so that error and
            // empty states leave the header visible; for example, a 72px status bar at density 3
            // gives 72 + 138 = 210px.
            it.topMargin = getStatusBarHeight() + 46.dpToPxInt()
            findViewById<RisePageLoadView>(R.id.pageLoadView).layoutParams = it
        }

        // If the "trial_name" extra is missing, the !! throws, the catch swallows it, and the
        // title stays at its default and at the layout's text.
        try {
            title = intent.getStringExtra("trial_name")!!
            findViewById<TextView>(R.id.text_title).text = title
        } catch (e: Exception) {
        }
        adapter = TrialLessonAdapter(viewModel)
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)
        // Each code picks one page state; codes not listed here leave the views as they are. Both
        // error states retry by calling loadLessons again.
        viewModel.loadState.observe(this, Observer {
            when (it) {
                5224 -> {
                    findViewById<LottieAnimationView>(R.id.loadingView).playAnimation()
                    findViewById<LottieAnimationView>(R.id.loadingView).visibility = View.VISIBLE
                }
                5220 -> {
                    findViewById<LottieAnimationView>(R.id.loadingView).visibility = View.GONE
                    findViewById<RisePageLoadView>(R.id.pageLoadView).showDataError { viewModel.loadLessons() }
                }
                5222 -> {
                    findViewById<LottieAnimationView>(R.id.loadingView).visibility = View.GONE
                    findViewById<RisePageLoadView>(R.id.pageLoadView).showNoData()
                }
                5223 -> {
                    findViewById<LottieAnimationView>(R.id.loadingView).visibility = View.GONE
                    findViewById<RisePageLoadView>(R.id.pageLoadView).showNetworkError { viewModel.loadLessons() }
                }
                5221 -> {
                    findViewById<LottieAnimationView>(R.id.loadingView).visibility = View.GONE
                    findViewById<RisePageLoadView>(R.id.pageLoadView).showNoCourseToday()
                }
            }
        })
        viewModel.lessonWeeks.observe(this, Observer {
            // The adapter is attached to the RecyclerView only when the first week list arrives.
            // Later emissions replace the data through setNewData and attach the same adapter
            // again.
            findViewById<RecyclerView>(R.id.recyclerView).apply {
                this@TrialLessonActivity.adapter.setNewData(it)
                adapter = this@TrialLessonActivity.adapter
            }
        })
        // Starts the first load; its results come back through the two observers registered above.
        viewModel.loadLessons()
    }

    override fun initListener() {
        super.initListener()
        findViewById<ImageView>(R.id.btn_back).setIntervalClickListener {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        if (paused)
            viewModel.loadLessons()
        paused = false
    }

    override fun onPause() {
        super.onPause()
        paused = true
    }
}
