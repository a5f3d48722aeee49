/*
 * Shows a list of teams from TeamListViewModel in a RecyclerView, with a page load view that
 * switches between loading, content, empty and error states. The activity observes two LiveData
 * streams from the view model: the team list feeds the adapter, and the load status drives the
 * page view. The first load starts at the end of initBundle, and the page view's refresh action
 * repeats it. initLayout must run before initBundle, because initBundle reads the lateinit
 * binding.
 */
package com.welvenex.parent.ui.message

import android.os.Bundle
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvenex.parent.app.RiseActivity
import app.databinding.ActivityTeamListBinding
import app.im.TeamListViewModel
import app.time.dpToPxInt
import app.time.getStatusBarHeight
import app.ext.setBoldTypeface

class TeamListActivity : RiseActivity() {
    private val viewModel: TeamListViewModel by viewModels()
    private var adapter: TeamListAdapter? = null
    /**
     * Set in initLayout; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityTeamListBinding
    override fun initBundle(bundle: Bundle?) {
        super.initBundle(bundle)
        j.n.a.a.p(this, binding.relativeLayout)
        j.n.a.a.j(this)
        binding.textTitle.setBoldTypeface()
        // The load view and the list get the same top margin, 46 dp plus the status bar height, so
        // both start at the same offset below the top of the screen.
        binding.pageLoadView.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topMargin = 46.dpToPxInt() + getStatusBarHeight()
        }
        binding.recyclerView.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topMargin = 46.dpToPxInt() + getStatusBarHeight()
        }
        adapter = TeamListAdapter(viewModel)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        viewModel.teams.observe(this) {
            // A null or empty list changes nothing here: the adapter keeps its previous data, and
            // the empty page appears only through the load status below.
            if (!it.isNullOrEmpty()) {
                binding.pageLoadView.showContent()
                adapter?.setNewData(it)
            }
        }
        // Load state codes published by the view model; other values leave the view unchanged
        viewModel.loadStatus.observe(this) {
            when (it) {
                5220 -> {
                    binding.pageLoadView.showLoading()
                }
                5221,5224 -> {
                    binding.pageLoadView.showContent()
                }
                5222 -> {
                    binding.pageLoadView.showEmpty()
                }
                5223 -> {
                    binding.pageLoadView.showError()
                }
            }
        }
        viewModel.ensureLoggedInAndLoadTeams()
    }

    override fun initLayout() {
        binding = ActivityTeamListBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun afterCreate() {
        super.afterCreate()
        binding.imageView.setOnClickListener {
            finish()
        }
        binding.pageLoadView.setRefreshListener {
           // Retrying from the page view repeats the same login check and load as the first call
           // in initBundle.
           viewModel.ensureLoggedInAndLoadTeams()
        }
    }
}
