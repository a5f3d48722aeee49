/*
 * Drives the commit button of a task screen: a tap plays a sound and submits. While a commit is in
 * flight the button is greyed out and unclickable, and it is hidden once the commit succeeds. On
 * failure it waits five seconds, shows the button again, opens a network error dialog whose retry
 * submits again, and re-enables the button. init must run first because every other member reads
 * its lateinit fields.
 */
package app.recorder.mapping

import android.app.Activity
import android.os.Handler
import android.view.View
import android.widget.TextView
import com.welvenex.parent.R
import app.common.UserPrefs
import app.job.notice.SoundPoolManager
import app.job.notice.TaskCommitFragment
import app.job.notice.TaskViewModel
import app.player.NetErrorDialog

class SubmitButtonController {
    private val netErrorDialog by lazy { NetErrorDialog() }
    private lateinit var fragment: TaskCommitFragment
    private lateinit var tv_commit: TextView
    private lateinit var viewModel: TaskViewModel
    private var subTaskPosition = 0
    private var taskPosition = 0

    fun init(
        fragment: TaskCommitFragment,
        activity: Activity,
        tv_commit: TextView,
        viewModel: TaskViewModel,
        subTaskPosition: Int,
        taskPosition: Int
    ) {
        this.fragment = fragment
        this.tv_commit = tv_commit
        this.viewModel = viewModel
        this.subTaskPosition = subTaskPosition
        this.taskPosition = taskPosition

        // Runs after the fields are set. setOnClickListener also makes the view clickable, so only
        // a later setSubmitEnabled(false) turns that off.
        bindButton()
    }

    private fun bindButton() {
        tv_commit.text = UserPrefs.getStringById(R.string.save_query)
        tv_commit.setOnClickListener {
            SoundPoolManager.getInstance().playSound(1)

            // 真正的提交在这里
            submit()
        }
    }

    fun setSubmitEnabled(enabled: Boolean) {
        if (enabled) {
            tv_commit.setBackgroundResource(R.drawable.btn_direct_commit_work_shape_bg)
            tv_commit.isClickable = true
        } else {
            tv_commit.setBackgroundResource(R.drawable.btn_direct_commit_work_shape_ban_bg)
            tv_commit.isClickable = false
        }
    }

    fun submit() {
        setSubmitEnabled(false)

        // Commits with the fixed values "NON" and an empty string, together with the two positions
        // passed to init.
        viewModel.commitTask(
            viewModel,
            taskPosition,
            subTaskPosition,
            "NON",
            "",
            object : TaskViewModel.TaskCommitCallback {
                override fun onError(msg: String) {
                    // The no-argument Handler posts to the Looper of the thread running onError,
                    // so the five-second wait runs on that thread.
                    Handler().postDelayed({
                        if (tv_commit.visibility == View.INVISIBLE) {
                            tv_commit.visibility = View.VISIBLE
                        }
                        requestAndSubmit(fragment)
                        setSubmitEnabled(true)
                    }, 5000L)
                }

                override fun onDone() {
                    tv_commit.visibility = View.INVISIBLE
                }
            })
    }

    private fun requestAndSubmit(fragment: TaskCommitFragment) {
        netErrorDialog.showWithCallback(fragment) {
            submit()
        }
    }
}
