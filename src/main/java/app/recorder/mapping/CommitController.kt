/*
 * Drives a task's text-feedback button and input field as a small state machine keyed on the
 * button's label. bind stores the views and flags and chooses a mode: input mode shows the field
 * at once, while preview mode first shows a mark button that reveals the field when tapped. A text
 * watcher then enables or disables the button as the field fills or empties. submit locks the
 * button, sends the text through TaskViewModel, then either locks the field on success or offers a
 * retry dialog on error. reset reopens the field for new input.
 */
package app.recorder.mapping

import com.welvenex.parent.R
import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.common.UserPrefs
import app.job.notice.SoundPoolManager
import app.job.notice.TaskCommitFragment
import app.job.notice.TaskViewModel
import app.player.NetErrorDialog

/**
 * 任务提交控制器
 * 用于处理任务的提交相关逻辑，如输入框状态变化、提交按钮状态管理等
 */
class CommitController() {

    /**
     * These lateinit views and the view model are assigned only in bind, so any method called
     * before bind throws UninitializedPropertyAccessException.
     */
    private lateinit var fragment: TaskCommitFragment
    private lateinit var tvCommit: TextView
    private lateinit var etCommit: EditText
    private lateinit var viewModel: TaskViewModel

    /**
     * The retry dialog is built on the first failed submit, and every later retry reuses that one
     * instance through netErrorDialog.
     */
    private val netErrorDialogLazy = lazy { NetErrorDialog() }
    private val netErrorDialog: NetErrorDialog by netErrorDialogLazy

    // 子任务序号
    private var subTaskPosition: Int = 0

    // 任务序号
    private var taskPosition: Int = 0
    /**
     * Affects two things: it picks input mode, and it keeps the idle button clickable with the
     * commit label so the listener can be reached without text.
     */
    private var requireInput: Boolean = false
    private var immediate = false
    /**
     * Called only when the button shows the commit label, which only applyCommitState sets.
     */
    private var callback: OnCommitListener? = null

    /**
     * 初始化提交控制器
     * @param fragment 任务提交Fragment
     * @param context 上下文
     * @param tvCommit 提交按钮TextView
     * @param etCommit 提交内容EditText
     * @param viewModel 任务ViewModel
     * @param subTaskPosition 子任务序号
     * @param taskPosition 任务序号
     * @param requireInput 是否需要输入
     */
    fun init(
        fragment: TaskCommitFragment, context: Activity, tvCommit: TextView, etCommit: EditText,
        viewModel: TaskViewModel, subTaskPosition: Int,
        taskPosition: Int,
        requireInput: Boolean
    ) {
        // Forwards with immediate false and no callback, so init never reaches the onCommit path.
        bind(fragment, context, tvCommit, etCommit, viewModel, subTaskPosition, taskPosition, requireInput)
    }


    /**
     * The fields are assigned before setupCommitMode because the mode choice and the click
     * handlers read them.
     */
    fun bind(
        fragment: TaskCommitFragment, context: Activity, tvCommit: TextView, etCommit: EditText,
        viewModel: TaskViewModel, subTaskPosition: Int,
        taskPosition: Int,
        requireInput: Boolean,
        immediate: Boolean = false,
        callback: OnCommitListener? = null
    ) {
        this.fragment = fragment
        this.tvCommit = tvCommit
        this.etCommit = etCommit
        this.viewModel = viewModel
        this.subTaskPosition = subTaskPosition
        this.taskPosition = taskPosition
        this.requireInput = requireInput
        this.immediate = immediate
        this.callback = callback
        setupCommitMode()
    }

    /**
     * 设置提交模式
     */
    private fun setupCommitMode() {
        // For example, immediate false with requireInput false gives preview mode, and any other
        // combination gives input mode.
        if (immediate) {
            // 显示输入框，设置提交按钮状态和点击事件
            setupInputMode()
        } else {
            if (requireInput) {
                // 显示输入框，设置提交按钮状态和点击事件
                setupInputMode()
            } else {
                // 先显示标记按钮，点击后展开输入框
                setupPreviewMode()
            }
        }
        // 监听输入状态变化
        etCommit.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Non-empty text switches the button to the enabled submit state, and clearing the
                // text returns it to the idle state that requireInput selects.
                if (s.isNullOrEmpty()) {
                    setCommitEnabled(false)
                } else {
                    setCommitEnabled(true)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })


    }

    private fun setupInputMode() {
        // The field starts empty, so the button starts in its idle state, and the watcher takes
        // over once text changes.
        setCommitEnabled(false)
        etCommit.visibility = View.VISIBLE
        tvCommit.setOnClickListener {
            SoundPoolManager.getInstance().playSound(1)
            // The action is chosen by comparing the current label with string resources, so
            // applyCommitState's label choice decides whether a tap submits or calls the listener.
            if (tvCommit.text == UserPrefs.getStringById(R.string.submit)) {
                // 获取输入内容并提交
                if (etCommit.text.isNotEmpty()) {
                    submit()
                }
            } else if (tvCommit.text == UserPrefs.getStringById(R.string.commit)) {
                // Reached only when requireInput is true and the field is empty, since that is the
                // only state with the commit label.
                callback?.onCommit()
            }
        }
    }

    private fun setupPreviewMode() {
        // 先显示标记按钮，点击后展开输入框
        tvCommit.text = UserPrefs.getStringById(R.string.mark)
        tvCommit.setOnClickListener {
            SoundPoolManager.getInstance().playSound(1)
            // The first tap only reveals the field and relabels the button; later taps with
            // non-empty text submit.
            if (tvCommit.text == UserPrefs.getStringById(R.string.mark)) {
                // 显示输入框
                etCommit.visibility = View.VISIBLE
                tvCommit.text = UserPrefs.getStringById(R.string.submit)
                tvCommit.setBackgroundResource(R.drawable.gray_radius_bg)
            } else if (tvCommit.text == UserPrefs.getStringById(R.string.submit)) {
                // 获取输入内容并提交
                if (etCommit.text.isNotEmpty()) {
                    submit()
                }
            }
        }
    }


    /**
     * 设置提交按钮启用状态
     * @param enabled 是否启用
     */
    fun setCommitEnabled(enabled: Boolean) {
        applyCommitState(enabled, fromSubmit = false)
    }

    /**
     * 统一更新提交按钮状态与文案
     * @param enabled 是否启用提交入口
     * @param fromSubmit 是否由提交流程触发
     */
    private fun applyCommitState(enabled: Boolean, fromSubmit: Boolean) {
        // Enabled always means the submit label with commit_bg and clickable, whatever the flags.
        if (enabled) {
            tvCommit.text = UserPrefs.getStringById(R.string.submit)
            tvCommit.setBackgroundResource(R.drawable.commit_bg)
            tvCommit.isClickable = true
            return
        }
        // For example, with requireInput true, clearing the field gives the commit label and stays
        // clickable, while the lock from submit gives a gray, unclickable submit button.
        if (requireInput && !fromSubmit) {
            tvCommit.text = UserPrefs.getStringById(R.string.commit)
            tvCommit.setBackgroundResource(R.drawable.mark_button_disabled_bg)
            tvCommit.isClickable = true
        } else {
            tvCommit.text = UserPrefs.getStringById(R.string.submit)
            tvCommit.setBackgroundResource(R.drawable.gray_radius_bg)
            tvCommit.isClickable = false
        }
    }

    /**
     * 提交任务
     */
    private fun submit() {
        // 禁用提交按钮，避免重复点击
        applyCommitState(enabled = false, fromSubmit = true)

        // 提交任务反馈
        viewModel.commitTask(
            viewModel,
            taskPosition,
            subTaskPosition,
            "TEXT",
            etCommit.text.toString(),
            object : TaskViewModel.TaskCommitCallback {
                /**
                 * 提交失败时的回调
                 * @param msg 错误消息
                 */
                override fun onError(msg: String) {
                    // 提交按钮不可见时恢复显示
                    if (tvCommit.visibility == View.INVISIBLE) {
                        // onDone is the only code here that sets INVISIBLE, so this shows the
                        // button again if an earlier submit succeeded.
                        tvCommit.visibility = View.VISIBLE
                    }
                    // 输入框恢复编辑状态
                    etCommit.isEnabled = true
                    // 显示对话框（带重试）
                    showRetryDialog(fragment)
                    // 恢复提交按钮可点击
                    setCommitEnabled(true)
                }

                /**
                 * 提交完成时的回调
                 */
                override fun onDone() {
                    // After success the button stays hidden until reset() unlocks the field and
                    // shows it again.
                    tvCommit.visibility = View.INVISIBLE
                    // 输入框不可编辑
                    etCommit.isEnabled = false
                }
            })
    }

    /**
     * 重置输入框状态
     */
    fun reset() {
        // 重置输入框状态
        etCommit.isEnabled = true
        // Reverses what onDone locked, so the field can be edited again.
        etCommit.isFocusableInTouchMode = true
        etCommit.visibility = View.VISIBLE
        tvCommit.visibility = View.VISIBLE
        // Clearing the text fires the watcher, and the explicit call that follows makes sure the
        // idle state is set.
        etCommit.setText("")
        // 按钮恢复为未输入时的状态
        setCommitEnabled(false)
    }

    /**
     * 显示对话框，回调时重新提交
     * @param fragment 任务提交Fragment
     */
    private fun showRetryDialog(fragment: TaskCommitFragment) {
        // A retry runs submit again, which reads the field's current text and locks the button
        // again before sending.
        netErrorDialog.showWithCallback(fragment) {
            // 调用提交任务方法
            submit()
        }
    }

    /**
     * 提交监听器接口
     */
    interface OnCommitListener {
        fun onCommit()
    }

}
