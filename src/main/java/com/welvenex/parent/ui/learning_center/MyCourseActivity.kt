/*
 * Shows a course list screen. It copies the current child from the local database into the shared
 * view model and maps the view model's load-state codes onto pageLoadView. Course categories
 * coming from the view model are passed straight to the adapter. Loading is requested only after
 * every observer is attached.
 */
package com.welvenex.parent.ui.learning_center

import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import app.common.UserPrefs
import app.enummap.CourseCategoryViewModel
import com.welvenex.parent.R
import com.welvenex.parent.app.RiseActivity
import com.welvenex.parent.room.RiseDatabase
import kotlinx.android.synthetic.main.my_course_activity.*
import app.time.AppContext
import app.ext.setBoldTypeface

class MyCourseActivity : RiseActivity() {
    private val viewModel: CourseCategoryViewModel by viewModels()
    private var adapter: MyCourseAdapter? = null
    override fun initLayout() {
        setContentView(R.layout.my_course_activity)
    }
    override fun afterCreate() {
        findViewById<ImageView>(R.id.btn_back).setOnClickListener {
            finish()
        }
    }

    override fun initBundle(savedInstanceState: Bundle?) {
        j.n.a.a.p(this, findViewById<RelativeLayout>(R.id.rel_title))
        j.n.a.a.j(this)
        pageLoadView.showStartLearning()
        findViewById<TextView>(R.id.text_title).setBoldTypeface()
        // Keeps viewModel.child on the child whose id equals the stored child id, or null when no
        // child matches. It updates again whenever the database list changes.
        RiseDatabase.getDatabase(AppContext.getApplication()).parentDao().loadChildList().observe(this, Observer { childs->
            viewModel.child = childs.firstOrNull { it.id == UserPrefs.getChildId() }
        })
        adapter = MyCourseAdapter(viewModel)
        recyclerView.adapter = adapter
        // load state codes published by the view model
        viewModel.loadState.observe(this, Observer {
            // Codes not listed here leave pageLoadView unchanged. Both error branches retry by
            // calling loadCourseCategories again, which publishes fresh codes back to this
            // observer.
            when {
                it == 5224 -> {
                    pageLoadView.showLoading()
                }
                it == 5222 -> {
                    pageLoadView.showMessage()
                }
                it == 5221 -> {
                    pageLoadView.hide()
                }
                it == 5223 -> {
                    pageLoadView.showDataError {
                        viewModel.loadCourseCategories()
                    }
                }
                it == 5220 -> {
                    pageLoadView.showNetworkError {
                        viewModel.loadCourseCategories()
                    }
                }
            }
        })
        viewModel.courseCategories.observe(this, Observer { course_category ->
            adapter?.setNewData(course_category)
        })
        viewModel.loadCourseCategories()
    }
}
