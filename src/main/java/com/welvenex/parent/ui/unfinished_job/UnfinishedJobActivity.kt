/*
 * Shows a two-column, paged list of a user's unfinished or finished jobs for a class, loaded
 * through UnfinishedJobViewModel. The launching intent supplies the class list as JSON plus a
 * total; both are stored in the view model, and the class list sets the title. The status tabs and
 * a selectedClass update each reset the page to 1 and reload, while the adapter's load-more
 * callback moves to the next page. Observers on state and unfinishedJobs switch between
 * pageLoadView and the adapter, and a jobTitles update opens TaskWebEntranceActivity. On finish
 * the stored total goes back to the caller as count.
 */
package com.welvenex.parent.ui.unfinished_job

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import app.common.UserPrefs
import app.ui.job.unfinished.UnfinishedJobViewModel
import app.order.list.OrderLoadMoreView
import schedule.lesson.viewmodel.JobTaskHelper
import app.time.createIntent
import app.time.dp2px
import app.ext.setBoldTypeface
import app.ext.setIntervalClickListener
import app.time.getStatusBarHeight
import app.time.updateIfChanged
import auth.UnfinishedJobClassQuery
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welvenex.parent.R
import com.welvenex.parent.app.RiseActivity
import com.welvenex.parent.data.JobClassInfo
import com.welvenex.parent.ui.job.TaskWebEntranceActivity
import kotlinx.android.synthetic.main.activity_unfinished_job.*
import org.json.JSONException

class UnfinishedJobActivity : RiseActivity() {
    private val helper: JobTaskHelper by lazy { JobTaskHelper() }

    private lateinit var adapter: UnfinishedJobAdapter
    private val viewModel: UnfinishedJobViewModel by viewModels()
    /**
     * Values written to statusFilter; updateTabColors compares against unfinishedState to decide
     * which tab is highlighted.
     */
    private val unfinishedState = "unfinished";
    private val finishedState = "finished";

    override fun initLayout() {
        setContentView(R.layout.activity_unfinished_job)
    }

    override fun initBundle(bundle: Bundle?) {
        super.initBundle(bundle)

        rel_title.let {
            j.n.a.a.p(this, it)
            j.n.a.a.j(this)
        }

        text_title.setBoldTypeface()
        pageLoadView.showNoTutorTask()

        pageLoadView.let {
            val layoutParams = it.layoutParams as ConstraintLayout.LayoutParams
            // The load view sits below the status bar plus 46dp and 54dp, so with a 24px status
            // bar on a 1x screen the margin is 24 + 46 + 54 = 124px.
            layoutParams.topMargin = getStatusBarHeight() + 46.dp2px() + 54.dp2px()
            it.layoutParams = layoutParams
        }

        recyclerView.let {
            val layoutParams = it.layoutParams as ConstraintLayout.LayoutParams
            // The status bar is left out here because the adapter adds it to the first grid row.
            layoutParams.topMargin = 46.dp2px() + 28.dp2px()
            it.layoutParams = layoutParams
        }


        adapter = UnfinishedJobAdapter(viewModel)
        adapter.setLoadMoreView(OrderLoadMoreView())
        // The page is raised before loading, so the unfinishedJobs observer sees page > 1 and
        // appends instead of replacing.
        adapter.setOnLoadMoreListener({
            adapter.viewModel.page++
            adapter.viewModel.loadUnfinishedJobs(false)
        }, recyclerView)

        recyclerView.layoutManager =
            GridLayoutManager(this, 2)
        recyclerView.adapter = adapter
        // The value is set before observing; LiveData hands the latest value to a new observer
        // once the activity is active, which triggers the first page-1 load.
        viewModel.statusFilter.value = unfinishedState

        // 状态监听
        viewModel.statusFilter.observe(this) {
            // Resetting to page 1 makes the unfinishedJobs observer replace the list rather than
            // append to it.
            viewModel.page = 1
            viewModel.loadUnfinishedJobs(true)
        }

        viewModel.jobTitles.observe(this) {
            runOnUiThread {
                // At least three entries are needed: index 0 becomes userJobId, 1 jobId and 2
                // UserJobGeo.
                if (it != null && it.size > 2) {
                    startActivity(
                        createIntent(
                            this,
                            TaskWebEntranceActivity::class.java,
                            arrayOf(
                                "userJobId" to it[0],
                                "jobId" to it[1],
                                "UserJobGeo" to it[2]
                            )
                        ),
                        null
                    )
                }
            }
        }

        // The empty and error views appear only on page 1, so a failure while loading more keeps
        // the already shown items on screen. Retry calls loadUnfinishedJobs with its default
        // argument.
        viewModel.state.observe(this) {
            when (it) {
                5224 -> pageLoadView.showLoading()

                5221 -> pageLoadView.hide()

                5222 -> if (viewModel.page == 1) {
                    pageLoadView.showMessage()
                }

                5220 -> if (viewModel.page == 1) {
                    pageLoadView.showDataError { viewModel.loadUnfinishedJobs() }
                }

                5223 -> if (viewModel.page == 1) {
                    pageLoadView.showNetworkError { viewModel.loadUnfinishedJobs() }
                }
            }
        }

        viewModel.unfinishedJobs.observe(this) {
            // On later pages an empty or null result ends paging via loadMoreEnd. On page 1 the
            // result replaces the data, even when it is null.
            if (adapter.viewModel.page > 1) {
                if (it != null && it.size > 0) {
                    adapter.addData(it)
                    adapter.loadMoreComplete()
                } else {
                    adapter.loadMoreEnd()
                }
            } else {
                adapter.setNewData(it)
            }
        }

        viewModel.selectedClass.observe(this) {
            // A reload happens only when first is true and a class is present, but the title and
            // count below update whenever the class list is non-empty.
            if (it.first) {
                if (it.second != null) {
                    viewModel.page = 1
                    viewModel.loadUnfinishedJobs()
                }
            }

            if ((viewModel.jobClassInfos?.size ?: 0) > 0) {
                text_title.text = it.second?.title
                // A count of 3 gives "未完成（3）". A missing class or count shows 0.
                text_unfinished.text = "未完成" + "（${it.second?.count ?: 0}）"
            }
        }

        try {
            // classInfo carries a JSON list of classes. total is kept as cursor and put back as
            // count in finish.
            val classJson = intent.getStringExtra("classInfo")
            val typeToken = object : TypeToken<List<UnfinishedJobClassQuery.JobClass>>() {}.type
            viewModel.jobClasses = Gson().fromJson(classJson, typeToken)
            // The total is read as any type and turned into a string, or left null when the extra
            // is absent. finish later returns it as count.
            viewModel.cursor = intent.extras?.get("total")?.toString()
            // buildJobClassInfos must run before updateTitle, which reads jobClassInfos.
            viewModel.buildJobClassInfos()
            updateTitle(viewModel.jobClassInfos)

        } catch (e: JSONException) {
        }
    }

    override fun afterCreate() {
        super.afterCreate()

        // updateIfChanged feeds the statusFilter observer, which reloads page 1. The tab colours
        // are then redrawn from the filter's current value.
        text_unfinished.setIntervalClickListener(500L) {
            viewModel.statusFilter.updateIfChanged(unfinishedState)
            updateTabColors()
        }

        text_done.setIntervalClickListener(500L) {
            viewModel.statusFilter.updateIfChanged(finishedState)
            updateTabColors()
        }

        btn_back.setIntervalClickListener {
            finish()
        }

        // The title turns grey with the up arrow while checking is true, and dark with the other
        // arrow when it is false.
        helper.setOnShowChangedListener { checking ->
            if (checking) {
                text_title.setTextColor(UserPrefs.getColor(R.color.color_b3b5c2))
                text_title.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.ic_select_class_up, 0
                )
            } else if (!checking) {
                text_title.setTextColor(UserPrefs.getColor(R.color.color_333645))
                text_title.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.ic_select_class_xiala, 0
                )
            }
        }
    }

    /**
     * Every finish, including the back button, returns RESULT_OK with count set to the stored
     * total, which may be null.
     */
    override fun finish() {
        val intent = Intent()
        intent.putExtra("count", viewModel.cursor)
        setResult(Activity.RESULT_OK, intent)
        super.finish()
    }

    /**
     * More than one class gives the first class's title and a click that opens the helper. No
     * classes clears the title and sets the state that shows the empty message on page 1. Exactly
     * one class centres the title with 12dp side margins and no arrow or click.
     */
    private fun updateTitle(jobClassInfos: ArrayList<JobClassInfo>?) {
        if ((jobClassInfos?.size ?: 0) > 1) {
            text_title.text = jobClassInfos?.get(0)?.title
            text_title.setIntervalClickListener {
                helper.selfShow(this)
            }
        } else {
            if ((jobClassInfos?.size ?: 0) == 0) {
                text_title.text = ""
                text_title.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                viewModel.state.value = 5222
            } else {
                text_title?.let {
                    val layoutParams = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                    )
                    layoutParams.setMargins(12.dp2px(), 0.dp2px(), 12.dp2px(), 0.dp2px())
                    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
                    it.layoutParams = layoutParams
                }
                text_title.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

                text_title.text = jobClassInfos?.get(0)?.title
            }
        }

    }

    /**
     * Whichever tab matches statusFilter gets white text on shape_unfinished_select. The other
     * gets grey text on shape_select_week_item.
     */
    private fun updateTabColors() {
        if (viewModel.statusFilter.value == unfinishedState) {
            text_unfinished.setTextColor(UserPrefs.getColor(com.netease.nim.uikit.R.color.color_ffffff))
            text_unfinished.setBackgroundResource(R.drawable.shape_unfinished_select)
            text_done.setTextColor(UserPrefs.getColor(R.color.color_999bb0))
            text_done.setBackgroundResource(R.drawable.shape_select_week_item)

        } else {
            text_unfinished.setTextColor(UserPrefs.getColor(R.color.color_999bb0))
            text_unfinished.setBackgroundResource(R.drawable.shape_select_week_item)
            text_done.setTextColor(UserPrefs.getColor(com.netease.nim.uikit.R.color.color_ffffff))
            text_done.setBackgroundResource(R.drawable.shape_unfinished_select)
        }
    }
}
