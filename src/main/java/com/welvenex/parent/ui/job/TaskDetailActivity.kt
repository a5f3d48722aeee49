/*
 * Shows the tasks of one homework job as pages, loaded through TaskViewModel and built once
 * loading succeeds. initBundle reads the job id from the intent, observes the load state and
 * starts the load; on success setupPager builds the pager. viewModel.selectedIndex is the shared
 * current page: the arrow buttons change it before moving the pager, and the page listener writes
 * it back and refreshes the arrows and the doctor icon. Event 3001 reveals the doctor icon, and
 * tapping it opens the review dialog for the selected task.
 */
package com.welvenex.parent.ui.job

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation
import androidx.activity.viewModels
import androidx.viewpager.widget.ViewPager
import auth.SingleJobQuery
import auth.type.UserJobStatusEnum
import com.welvenex.parent.R
import com.welvenex.parent.app.RiseActivity
import app.time.getStatusBarHeight
import app.rxbus.EventBus
import app.rxbus.Subscribe
import kotlinx.android.synthetic.main.activity_task_detail.*
import app.advert.LoadingState
import app.job.notice.SoundPoolManager
import app.job.notice.TaskPagerAdapter
import app.job.notice.TaskViewModel
import app.player.TaskDialogFragment
import app.statistics.hasFtFeature
import app.statistics.hasNotch

/**
 * 作业详情页
 */
class TaskDetailActivity : RiseActivity() {

    private var currentIndex = 0
    private val viewModel: TaskViewModel by viewModels()
    /**
     * One lazily created dialog instance is reused for every tap, so its isAdded state tells
     * whether it is already showing.
     */
    private val doctorDialog: TaskDialogFragment by lazy {
        TaskDialogFragment()
    }
    /**
     * Assigned in initBundle before EventBus.register, so it is ready by the time event 3001 can
     * call showDoctorDialog.
     */
    private lateinit var leftIn: TranslateAnimation

    override fun afterCreate() {
        super.afterCreate()
        iv_task_left.setOnClickListener {
            // Pre-decrement updates the shared index before paging; from index 2 it becomes 1 and
            // the pager shows page 1, and onPageSelected later writes the same value.
            if (viewModel.selectedIndex > 0) {
                try {
                    vp_homework_detail.setCurrentItem(--viewModel.selectedIndex)
                }catch (e: Exception) {}
                SoundPoolManager.getInstance().playSound(SoundPoolManager.NEW_MESSAGE)
            }
        }
        iv_task_right.setOnClickListener {
            // The last index is taskCount - 1; with 3 tasks a tap at index 1 moves to 2, while a
            // tap at 2 does nothing.
            if (viewModel.selectedIndex < viewModel.taskCount -1) {
                try { vp_homework_detail.setCurrentItem(++viewModel.selectedIndex) }catch (e: Exception) {}
                SoundPoolManager.getInstance().playSound(SoundPoolManager.NEW_MESSAGE)

            }
        }
        iv_task_detail_doctor.setOnClickListener {
            if (currentIndex < viewModel.taskCount) {
                SoundPoolManager.getInstance().playSound(SoundPoolManager.NEW_MESSAGE)
                // The icon stays hidden until refreshNavigation or event 3001 makes it visible
                // again.
                iv_task_detail_doctor.visibility = View.GONE
                showCheckDialog(viewModel.getTask(viewModel.selectedIndex))
            }
        }
    }

    override fun initBundle(savedInstanceState: Bundle?) {
        super.initBundle(savedInstanceState)
        //隐藏状态栏
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)

        if (hasNotch(this) || hasFtFeature(this)) {
            val statusBarHeight = getStatusBarHeight()
            // Only notched devices get a left padding equal to the status bar height.
            fl_task_detail.setPadding(statusBarHeight, 0, 0, 0)
        }
        leftIn =
            AnimationUtils.loadAnimation(this, R.anim.wobble_animation) as TranslateAnimation

        // Registered before the intent check, so an early finish still reaches onDestroy, where it
        // is unregistered.
        EventBus.register(this)
        //以防intent获取参数为空时做处理
        viewModel.userJobId = intent.getStringExtra("userJobId") ?: run {
            finish()
            return
        }
        viewModel.categoryName = intent.getStringExtra("UserJobGeo") ?: "glaciers"
        viewModel.taskType = intent.getStringExtra("task_type") ?: "STUDY"
        pageLoadView.showLoadingBackground(R.drawable.icon_page_load_bg)
        // Each error state offers a retry that calls loadUserJob again, which emits new states to
        // this same observer, and a close that finishes the screen.
        viewModel.loadState.observe(this, { state ->
            when (state) {
                LoadingState.LOADING -> pageLoadView.startLoading()
                LoadingState.EMPTY_DATA -> pageLoadView.showServerError(retry = {
                    viewModel.loadUserJob()
                }, close = {
                    finish()
                })
                LoadingState.NO_NETWORK -> pageLoadView.showNetworkError(retry = {
                    viewModel.loadUserJob()
                }, close = {
                    finish()
                })
                LoadingState.LOADING_ERROR -> pageLoadView.showLoadFailed(retry = {
                    viewModel.loadUserJob()
                }, close = { finish() })

                LoadingState.LOADING_SUCCESS -> {
                    pageLoadView.hide()
                    // The pager is built only here because it reads taskCount and the task list,
                    // which exist only after a successful load.
                    setupPager()
                }
                else -> {}
            }
        })
        viewModel.loadUserJob()
    }

    override fun initLayout() = setContentView(R.layout.activity_task_detail)

    override fun onDestroy() {
        super.onDestroy()
        EventBus.unregister(this)
    }


    /**
     * 收到3001事件时以滑入动画显示医生图标
     */
    @Subscribe(code = 3001)
    fun showDoctorDialog() {
        iv_task_detail_doctor.visibility = View.VISIBLE
        iv_task_detail_doctor.startAnimation(leftIn)
    }

    fun updateDoctorIcon(task: SingleJobQuery.Task?) {

        // The icon shows only for a PASSED or REJECTED job whose task has a check with at least
        // one non-empty field among the five; a null converted entity makes the run block yield
        // null, and ?: false turns that into false.
        val isShowDoctorIcon = (viewModel.userJobStatus == UserJobStatusEnum.PASSED || viewModel.userJobStatus == UserJobStatusEnum.REJECTED)
                && task?.check() != null
                && viewModel.toCheckEntity(task.check())?.run {
            this.safflower.isNullOrEmpty().not() || this.text.isNullOrEmpty().not() || this.audioPath.isNullOrEmpty().not()
                    || this.videoId.isNullOrEmpty().not() || this.picture.isNullOrEmpty().not()
        } ?: false
        iv_task_detail_doctor.visibility = if (isShowDoctorIcon) View.VISIBLE else View.GONE
    }

    /**
     * 初始化作业页面的ViewPager
     */
    private fun setupPager() {
        refreshNavigation()
        val adapter = TaskPagerAdapter(supportFragmentManager, viewModel)
        vp_homework_detail.adapter = adapter
        // A limit equal to the task count keeps every task page alive while the user pages back
        // and forth.
        vp_homework_detail.offscreenPageLimit = viewModel.taskCount
        vp_homework_detail.setSlide(false)
        adapter.notifyDataSetChanged()
        vp_homework_detail.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Writing the position back keeps the shared index right for any page change, not
                // only the arrow taps.
                viewModel.selectedIndex = position
                refreshNavigation()
                EventBus.post(3002)  //切换页面时发送3002事件
            }


        })
        adapter.notifyDataSetChanged()
    }

    /**
     * 根据当前页刷新左右切换按钮和医生图标
     */
    private fun refreshNavigation() {
        // With a single task, index 0 is also taskCount - 1, so both arrows are hidden.
        if (viewModel.selectedIndex == 0) {
            iv_task_left.visibility = View.GONE
        } else {
            iv_task_left.visibility = View.VISIBLE
        }
        if (viewModel.selectedIndex == viewModel.taskCount - 1) {
            iv_task_right.visibility = View.GONE
        } else {
            iv_task_right.visibility = View.VISIBLE
        }
        // Guards getTask so it is not called before tasks have loaded or when the list is empty.
        if (viewModel.tasks != null && viewModel.taskCount > 0) {
            updateDoctorIcon(viewModel.getTask(viewModel.selectedIndex))  // 更新医生图标
        }
        // Only "deserts" gets orange arrows; every other category, including the "glaciers"
        // default, gets blue ones.
        when (viewModel.categoryName) {
            "deserts" -> {
                iv_task_left.setImageResource(R.drawable.icon_job_detail_left_orange)
                iv_task_right.setImageResource(R.drawable.icon_job_detail_right_orange)
            }
            else -> {
                iv_task_left.setImageResource(R.drawable.icon_job_detail_left_blue)
                iv_task_right.setImageResource(R.drawable.icon_job_detail_right_blue)
            }
        }
    }


    /**
     * 点击医生图标时显示点评弹窗
     */
    private fun showCheckDialog(task: SingleJobQuery.Task?) {
        if (viewModel.userJobStatus == UserJobStatusEnum.PASSED || viewModel.userJobStatus == UserJobStatusEnum.REJECTED) {
            if (task?.check() != null) {
                val checkEntity = viewModel.toCheckEntity(task.check())
                checkEntity?.run {
                    // The dialog opens only when at least one of the five review fields has
                    // content, the same test updateDoctorIcon uses.
                    if (!(this.safflower.isNullOrEmpty() && this.text.isNullOrEmpty()&& this.audioPath.isNullOrEmpty()
                                && this.videoId.isNullOrEmpty() && this.picture.isNullOrEmpty())) {
                        // Skips the show while the reused dialog is still attached, so repeated
                        // taps cannot add it twice.
                        if (!doctorDialog.isAdded) {
                            doctorDialog.showWithTask(supportFragmentManager, this)
                        }
                    }
                }
            }
        }
    }
}
