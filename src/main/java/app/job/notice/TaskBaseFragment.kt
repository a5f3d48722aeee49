/*
 * Drives one task page of a multi-task flow: it reads the task at its index from the
 * activity-shared TaskViewModel, themes and fills a header (progress, type, HTML description in a
 * web view), and builds a horizontal sub-task list kept in step with a view pager of sub-task
 * pages. Callers must invoke bindTask once the view exists; it registers on the event bus and
 * observes userJobLiveData, and every emission rebuilds the list and pager and empties the set of
 * sub-task ids whose history may be shown. Bus events 3003 and 3004 carry (task index, sub-task
 * index) pairs: 3003 marks a sub-task's history as viewable and shows the history bar, whose
 * toggle renders that sub-task's first history commit by its type. Subclasses can add inner
 * content through getInnerLayoutId and getInnerViewId, and the pause and visibility callbacks
 * pause audio and the web view.
 */
package app.job.notice

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.common.BaseFragment
import app.common.UserPrefs
import app.config.VoiceStorage
import app.player.ExitConfirmDialog
import app.recorder.mapping.AudioRecordController
import app.recorder.mapping.AudioRecordPresenter
import app.recorder.mapping.CommitMediaBinder
import app.rxbus.EventBus
import app.rxbus.Subscribe
import app.statistics.StsManager
import app.statistics.TokenCallback
import app.time.formatSlashDateTime
import auth.SingleJobQuery.History_commit
import auth.SingleJobQuery.Sub_task
import com.chad.library.adapter.base.BaseQuickAdapter
import com.netease.nim.uikit.common.util.log.sdk.util.FileUtils
import com.welvenex.parent.R
import com.welvenex.parent.ui.ImagePreviewActivity
import com.welvenex.parent.ui.job.SubtaskListAdapter
import com.welvenex.parent.ui.job.manager.CenterLayoutManager
import com.welvenex.parent.widget.TaskTitleWebView
import com.welvenex.parent.widget.job.ViewPagerAutoHeight
import java.text.ParseException
import org.json.JSONException
import org.json.JSONObject

abstract class TaskBaseFragment : BaseFragment() {
    /**
     * Scoped to the host activity, so every task page in the same activity reads and shares one
     * TaskViewModel.
     */
    private val viewModel: TaskViewModel by activityViewModels()
    /**
     * Created on first use of the back button, and only when some tasks are still unfinished.
     */
    private val taskHelper by lazy { ExitConfirmDialog() }
    private var subtaskAdapter: SubtaskListAdapter? = null

    /**
     * Both audio helpers stay null until a history commit of type VOICE is rendered; the pause
     * paths use ?. for that reason.
     */
    private var mediaPlayer: AudioRecordPresenter? = null
    private var audioRecorder: AudioRecordController? = null
    private var imageHelper: CommitMediaBinder? = null

    /**
     * Index of the task this page shows, set by bindTask; every viewModel lookup in this class
     * uses it as the task index.
     */
    private var position: Int = 0
    /**
     * Ids of sub-tasks recorded by showSubtaskHistory; updateHistoryVisibility shows the history
     * bar only for ids in this list. It is null until initSubtasks runs and is replaced by an
     * empty list on each data change.
     */
    private var historyIds: ArrayList<String>? = null

    /**
     * Colours for the two halves of the progress text; applyTheme overwrites them per category
     * before bindTaskHeader builds the text, and these initial values remain for an unknown
     * category.
     */
    private var currentColor = "#42A2FF"
    private var totalColor = "#000000"
    private var totalCount = 1
    private var currentCount = 1

    /**
     * Handles bus code 3004 with (task index, sub-task index): only the page whose position
     * matches reacts, highlights the sub-task by id, then moves the pager to the next unfinished
     * sub-task after that index. Example: pair (2, 1) on the page with position 2 and four
     * sub-tasks selects sub-task 1 and searches from index 2 onward.
     */
    @Subscribe(code = 3004)
    fun setTabUI(pair: Pair<Int, Int>) {
        if (position == pair.first) {
            // 只处理自己负责的任务索引
            viewModel.getTask(position)?.sub_tasks()?.let { subTasks ->
                if (subTasks.size > pair.second) {
                    // 确保 subIndex 有效
                    val subTask = viewModel.getSubTask(position, pair.second)
                    // The size check above keeps pair.second inside the list before getSubTask is
                    // asked for it.
                    subTask?.let {
                        subTask.sub_id()?.let {
                            subtaskAdapter?.selectedSubId = it
                            subtaskAdapter?.notifyDataSetChanged()
                        }
                        // false selects the search that starts after pair.second and wraps to the
                        // head, rather than the plain search from index 0.
                        smooth2SubtaskUnfinished(false, pair.second)
                    }
                }
            }
        }
    }

    /**
     * Handles bus code 3003 with the same (task index, sub-task index) pair, letting another
     * component unlock and show the history bar for one sub-task of this page.
     */
    @Subscribe(code = 3003)
    fun showHistoryByBus(pair: Pair<Int, Int>) {
        if (position == pair.first) {
            viewModel.getTask(position)?.sub_tasks()?.let { subTasks ->
                if (subTasks.size > pair.second) {
                    viewModel.getSubTask(position, pair.second)?.let {
                        showSubtaskHistory(it)
                    }
                }
            }
        }
    }

    /**
     * Entry point that must run after the view is created, since bindTaskHeader uses requireView.
     * Registration here is paired with the unregister in onDestroyView.
     */
    fun bindTask(position: Int) {
        this.position = position
        EventBus.register(this)
        bindTaskHeader()

        // 监听任务变化
        viewModel.userJobLiveData.observe(this, Observer {
            // On the first emission the adapter is still null, so only initSubtasks runs; later
            // emissions push the new sub-task list into the old adapter before initSubtasks
            // replaces both adapters.
            subtaskAdapter?.let { adapter ->
                val subTasks = viewModel.getTask(position)?.sub_tasks() ?: return@Observer
                adapter.setNewData(subTasks)
            }
            // Each emission rebuilds the list, the pager and historyIds, so history ids recorded
            // earlier are cleared whenever the job data changes.
            initSubtasks()
        })
    }

    private fun bindTaskHeader() {
        // Must run before the progress text is built, because it sets currentColor and totalColor.
        applyTheme()
        totalCount = viewModel.getTaskCount()
        // Progress is shown one-based. Example: position 2 of 5 tasks gives a large "3" in
        // currentColor followed by "/5" in totalColor.
        currentCount = position + 1

        val progressText = "<font color='$currentColor'><big>$currentCount</big></font>" +
                "<font color='$totalColor'>/$totalCount</font>"
        requireView().findViewById<TextView>(R.id.tv_task_progress).text =
            Html.fromHtml(progressText)

        // 返回按钮
        requireView().findViewById<ImageView>(R.id.iv_task_back).setOnClickListener {
            SoundPoolManager.getInstance().playSound(SoundPoolManager.NEW_MESSAGE)
            // With unfinished tasks the dialog callback does the same cleanup and finish as the
            // else branch; with all tasks finished the page closes at once.
            if (!viewModel.isAllTasksFinished) {
                //弹窗
                taskHelper.showWithCallback(this) {
                    // 清理所有音频文件和缓存
                    FileUtils.deleteFilesInDir(VoiceStorage.getRootDir())
                    activity?.finish()
                }
            }else{
                // 清理所有音频文件和缓存
                FileUtils.deleteFilesInDir(VoiceStorage.getRootDir())
                activity?.finish()
            }

        }
        requireView().findViewById<TextView>(R.id.tv_task_type).text =
            viewModel.getTypeName()

        // 加载描述，描述为空时隐藏
        viewModel.getTask(position)?.material()?.description()?.let { desc ->
            if (desc.isNotEmpty()) {
                // A non-empty description is loaded into the web view, and this fragment is
                // exposed to its script under the name "android", making getSTS and clickImage
                // callable from the page.
                requireView().findViewById<TaskTitleWebView>(R.id.webView).apply {
                    loadContent(viewModel, desc)
                    addJavascriptInterface(this@TaskBaseFragment, "android")
                }
            } else {
                // A null description skips the whole let block, so the web view keeps its layout
                // visibility; only an empty string hides it.
                requireView().findViewById<TaskTitleWebView>(R.id.webView).visibility = View.GONE
            }
        }
    }

    /* **************************** 子任务通用逻辑 ******************************** */
    private fun initSubtasks() {
        // Fresh list on every rebuild, so no sub-task keeps its history bar after the job data
        // changes.
        historyIds = ArrayList()
        setupSubtaskList()
        setupPager()
    }

    /* ********* 子任务相关 ********** */
    private fun setupSubtaskList() {
        // Returns before touching the list when the task or its sub-tasks are missing, leaving any
        // earlier adapter in place.
        val subTasks = viewModel.getTask(position)?.sub_tasks() ?: return
        // 子任务少于 2 个隐藏列表
        requireView().findViewById<View>(R.id.rv_sub_task).visibility =
            if (subTasks.size < 2) View.GONE else View.VISIBLE

        // The adapter is still built when the list is hidden, because the pager and bus handlers
        // update its selection.
        requireView().findViewById<RecyclerView>(R.id.rv_sub_task).apply {
            layoutManager = CenterLayoutManager(activity as Context).apply {
                orientation = RecyclerView.HORIZONTAL
            }

            subtaskAdapter = SubtaskListAdapter(subTasks, viewModel).apply {
                onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
                    override fun onItemClick(
                        adapter: BaseQuickAdapter<*, *>?,
                        view: View?,
                        position: Int
                    ) {
                        // Here position is the tapped item index, shadowing the fragment's task
                        // position; it moves the pager to the same index, which also fires
                        // onPageSelected below.
                        requireView().findViewById<ViewPagerAutoHeight>(R.id.vp_sub_task).currentItem =
                            position
                        requireView().findViewById<RecyclerView>(R.id.rv_sub_task)
                            .smoothScrollToPosition(
                                position
                            )
                        // Selection is kept by index here and by sub-task id in setTabUI; the
                        // adapter receives both.
                        subtaskAdapter?.selectedPosition = position
                        subtaskAdapter?.notifyDataSetChanged()
                    }
                }
            }
            adapter = subtaskAdapter
            subtaskAdapter?.notifyDataSetChanged()
        }
    }

    private fun setupPager() {
        // No pager is set up when the task or its sub-tasks are missing.
        val subTasks = viewModel.getTask(position)?.sub_tasks() ?: return
        val pagerAdapter =
            JobPagerAdapter(childFragmentManager, context as Context, viewModel, position)
        requireView().findViewById<ViewPagerAutoHeight>(R.id.vp_sub_task).apply {
            adapter = pagerAdapter
            // With the limit equal to the sub-task count, every page stays created, so off-screen
            // pages keep their state when the user switches sub-tasks.
            offscreenPageLimit = subTasks.size      // 预加载所有页
            setSlide(false)
            pagerAdapter.notifyDataSetChanged()
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageSelected(index: Int) {
                    SoundPoolManager.getInstance().playSound(SoundPoolManager.NEW_MESSAGE)
                    requireView().findViewById<RecyclerView>(R.id.rv_sub_task)
                        .smoothScrollToPosition(index)
                    // Keeps the list highlight following the pager whether the page changed by a
                    // list tap or by code.
                    subtaskAdapter?.selectedPosition = index
                    subtaskAdapter?.notifyDataSetChanged()
                    // Reads from the list captured when the pager was set up, not from later data,
                    // and decides whether this sub-task's history bar is shown.
                    updateHistoryVisibility(subTasks[index])
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
            pagerAdapter.notifyDataSetChanged()

            // 延迟 500 毫秒后滚动到未完成的子任务
            Handler().postDelayed(object : Runnable {
                override fun run() {
                    smooth2SubtaskUnfinished()
                }
            }, 500)
        }
    }

    /* ********* 历史栏 ********** */
    private fun bindHistoryToggle(subTask: Sub_task?) {
        // Replaces any earlier listener, so the toggle always acts on the sub-task passed in the
        // latest call.
        requireView().findViewById<TextView>(R.id.btn_task_history)?.setOnClickListener {
            SoundPoolManager.getInstance().playSound(SoundPoolManager.NEW_MESSAGE)
            // The button's text doubles as its state: the show label means the panel is closed,
            // the hide label means it is open. Changing either string or the text elsewhere
            // changes which branch runs.
            if (requireView().findViewById<TextView>(R.id.btn_task_history)?.text == UserPrefs.getStringById(R.string.task_history_show)) {
                requireView().findViewById<TextView>(R.id.btn_task_history)?.text = UserPrefs.getStringById(R.string.task_history_hide)
                // false selects the open-state background for the current category.
                updateHistoryButton(false)
                requireView().findViewById<RelativeLayout>(R.id.rl_task_history_main)?.visibility = View.VISIBLE
                showHistoryDetail(subTask)
            } else if (requireView().findViewById<TextView>(R.id.btn_task_history)?.text == UserPrefs.getStringById(R.string.task_history_hide)) {
                hideHistoryPanel()
            }
        }
    }
    /* **************************** 历史逻辑 ******************************** */
    private fun updateHistoryVisibility(subTask: Sub_task?) {
        // Shows the bar only when the sub-task id was recorded by showSubtaskHistory; a null list
        // or an unknown id hides it.
        historyIds?.takeIf { it.contains(subTask?.sub_id()) }?.let {
            requireView().findViewById<LinearLayout>(R.id.rl_task_base_history).visibility = View.VISIBLE
            bindHistoryToggle(subTask)
        } ?: run {
            requireView().findViewById<LinearLayout>(R.id.rl_task_base_history).visibility = View.GONE
        }
        // Runs in both cases, so switching pages always leaves the panel closed and any history
        // audio paused.
        hideHistoryPanel()
    }

    /**
     * Puts the toggle back to its closed state (show label, closed background), hides the panel
     * and pauses both audio helpers.
     */
    private fun hideHistoryPanel() {
        requireView().findViewById<TextView>(R.id.btn_task_history)?.text = UserPrefs.getStringById(R.string.task_history_show)
        updateHistoryButton(true)
        requireView().findViewById<RelativeLayout>(R.id.rl_task_history_main)?.visibility = View.GONE
        mediaPlayer?.pauseRecording()
        audioRecorder?.pausePlayback()
    }

    /**
     * Public entry reached from bus code 3003; the contains check keeps ids unique, and a null
     * sub-task or null id records nothing while the bar is still shown.
     */
    fun showSubtaskHistory(subTask: Sub_task?) {
        // 记录已展示过历史的子任务
        if (historyIds?.contains(subTask?.sub_id()) != true && subTask != null) {
            subTask.sub_id()?.let { id ->
                historyIds?.add(id)
            }
        }

        requireView().findViewById<LinearLayout>(R.id.rl_task_base_history)?.visibility = View.VISIBLE
        bindHistoryToggle(subTask)
    }

    private fun showHistoryDetail(subTask: Sub_task?) {
        renderHistoryCommit(subTask)
    }

    /**
     * Renders only the first entry of history_commits, so the list must be non-empty when the
     * panel is opened. The time text is set only for a non-empty submitted_at; otherwise the
     * previous text stays.
     */
    private fun renderHistoryCommit(subTask: Sub_task?) {
        val commit = subTask?.history_commits()?.get(0)
        val type = commit?.type()
        commit?.submitted_at()?.let {
            if (it.isNotEmpty())
            requireView().findViewById<TextView>(R.id.tv_task_history_time).text = formatSlashDateTime(it)
        }

        /* 隐藏所有子区 */
        requireView().findViewById<View>(R.id.include_history_audio)?.visibility = View.GONE
        // All three areas are hidden first so that only the area for the current type is visible;
        // a type not listed below leaves all of them hidden.
        requireView().findViewById<View>(R.id.include_history_image)?.visibility = View.GONE
        requireView().findViewById<EditText>(R.id.et_task_history_text)?.visibility = View.GONE

        /* 按 type 决定显示 */
        when (type) {
            "NON" -> bindNoneHistory(commit)
            "TEXT" -> bindTextHistory(commit)
            "IMAGE" -> bindImageHistory(commit)
            "VIDEO" -> bindVideoHistory(commit)
            "VOICE" -> bindAudioHistory(commit)
        }
    }

    /**
     * Commits of type NON show only the time; no detail area is made visible.
     */
    fun bindNoneHistory(commit: History_commit?) {

    }

    /* ---------- 各历史子类型绑定 ---------- */
    private fun bindAudioHistory(commit: History_commit?) {
        // A new controller is created each time the panel opens, and the field keeps it so
        // hideHistoryPanel, onPause and setUserVisibleHint can pause it.
        val inc = requireView().findViewById<View>(R.id.include_history_audio)
        inc?.visibility = View.VISIBLE

        audioRecorder = AudioRecordController()
        // The commit and true are passed to a method named for auto start, so opening the panel
        // with a voice commit hands playback setup to the controller at once.
        audioRecorder!!.bindViewsWithAutoStart(
            viewModel,
            activity as Activity,
            inc.findViewById<TextView>(R.id.tv_task_audio_record_time),
            inc.findViewById<Button>(R.id.iv_audio_record_state),
            inc.findViewById<ImageView>(R.id.iv_task_audio_record_play),
            inc.findViewById<RelativeLayout>(R.id.rl_audio_record_main),
            inc.findViewById<ImageView>(R.id.iv_audio_record_animation_1),
            inc.findViewById<ImageView>(R.id.iv_audio_record_animation_2),
            inc.findViewById<ProgressBar>(R.id.progress_bar_task_audio_upload),
            inc.findViewById<ImageView>(R.id.iv_task_audio_cancel),
            commit,
            true,
            object : AudioRecordController.RecordCallback2 {})
    }

    /* *************** 图片逻辑 *************** */
    private fun bindImageHistory(commit: History_commit?) {
        // Image and video commits share this include and its RecyclerView; the two methods differ
        // only in the type string passed to bind.
        val inc = requireView().findViewById<View>(R.id.include_history_image)
        inc.visibility = View.VISIBLE

        imageHelper = CommitMediaBinder()
        imageHelper!!.bind(
            viewModel,
            this,
            activity as Activity,
            inc.findViewById<View>(R.id.rv_task_image) as RecyclerView,
            "IMAGE",
            commit
        )
    }

    private fun bindTextHistory(commit: History_commit?) {
        // Disabled and not focusable in touch mode, so the submitted text is displayed but cannot
        // be edited.
        requireView().findViewById<EditText>(R.id.et_task_history_text).apply {
            isEnabled = false
            isFocusableInTouchMode = false
            this.visibility = View.VISIBLE
        }
        requireView().findViewById<EditText>(R.id.et_task_history_text).setText(commit?.content())
    }

    /**
     * Same binding as images with type VIDEO, so a page shows either image or video history in the
     * one shared area.
     */
    private fun bindVideoHistory(commit: History_commit?) {
        val inc = requireView().findViewById<View>(R.id.include_history_image)
        inc.visibility = View.VISIBLE
        imageHelper = CommitMediaBinder()
        imageHelper!!.bind(
            viewModel,
            this,
            activity as Activity,
            inc.findViewById<View>(R.id.rv_task_image) as RecyclerView,
            "VIDEO",
            commit
        )
    }

    /*
     * 任务已完成（finished == true）时直接返回，不滚动；
     * onlyFrontSearch 为 true 时从头查找第一个未完成（finished == false）的子任务，
     * 否则从 upperSubIndex 的下一个开始往后找，找不到再回头在 0..upperSubIndex 中查找。
     */
    private fun smooth2SubtaskUnfinished(onlyFrontSearch: Boolean = true, upperSubIndex: Int = 0) {
        // Worked cases, with finished flags [true, false, true, false]: the default search picks
        // 1; from upperSubIndex 1 it picks 3; from upperSubIndex 3 (the last) it restarts at the
        // head and picks 1. A null flag does not count as unfinished.
        val task = viewModel.getTask(position) ?: return
        val subTasks = task.sub_tasks() ?: return
        if (task.finished() == true) return

        // When nothing is unfinished the result is 0 for the head search, but upperSubIndex for
        // the after-index search, since fromNext keeps that value and the wrap-around loop finds
        // nothing.
        var targetIndex = 0
        if (onlyFrontSearch) {
            for (i in 0 until subTasks.size) {
                if (subTasks[i].finished() == false) {
                    targetIndex = i
                    break
                }
            }
        } else if (upperSubIndex < subTasks.size - 1) {
            // 从 upperSubIndex + 1 往后找，找不到时保持 upperSubIndex
            var fromNext = upperSubIndex
            for (i in upperSubIndex + 1..subTasks.size - 1) {
                if (subTasks[i].finished() == false) {
                    fromNext = i
                    break
                }
            }
            // Example with flags [false, true, true] and upperSubIndex 1: nothing after 1 is
            // unfinished, fromNext stays 1, and the wrap-around loop below picks 0.
            targetIndex = fromNext
            // 后面没有，再回到头部到 upperSubIndex 查找
            if (fromNext == upperSubIndex) {
                for (i in 0..upperSubIndex) {
                    if (subTasks[i].finished() == false) {
                        targetIndex = i
                        break
                    }
                }
            }
        } else {
            // upperSubIndex 已是最后一个，从头查找
            for (i in 0..subTasks.size - 1) {
                if (subTasks[i].finished() == false) {
                    targetIndex = i
                    break
                }
            }
        }

        // Fails only for an empty sub-task list (0 < 0), so no page change is requested then.
        if (targetIndex < subTasks.size) {
            // The ?. lookups make this a no-op when the view is gone, which matters for the
            // delayed call from setupPager.
            view?.findViewById<ViewPagerAutoHeight>(R.id.vp_sub_task)?.setCurrentItem(targetIndex, true)
            view?.findViewById<ViewPagerAutoHeight>(R.id.vp_sub_task)?.adapter?.notifyDataSetChanged()
        }
    }
    /* ********************* JS Bridge ********************* */
    @JavascriptInterface
    @Throws(
        ParseException::class
    )
    /**
     * Called from the web page script; the argument is not read. When StsManager delivers the
     * token, its JSON is pasted into a call to the page's own getSTS function, so the page
     * receives it as an object literal.
     */
    fun getSTS(value: Any?) {
        StsManager.getToken(object : TokenCallback {
            override fun onTokenReady(json: com.alibaba.fastjson.JSONObject) {
                view?.findViewById<TaskTitleWebView>(R.id.webView)?.evaluateJavascript(
                    "getSTS($json)"
                ) {}
            }
        })
    }

    /**
     * Expects a JSON string with a "src" field naming the image to preview. WebView calls bridge
     * methods off the UI thread, so starting the preview is posted with runOnUiThread.
     */
    @JavascriptInterface
    fun clickImage(resource: String) {
        try {
            val url = JSONObject(resource).getString("src")
            activity?.let {
                it.runOnUiThread {
                    ImagePreviewActivity.startPreviewSingle(
                        it,
                        url
                    )
                }
            }
        } catch (e: JSONException) {
            // Malformed JSON or a missing "src" only prints the stack trace; no preview opens.
            e.printStackTrace()
        }
    }

    /* ********************* 生命周期 ********************* */
    override fun onCreateContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false so the fragment machinery adds the view to its container.
        return inflater?.inflate(R.layout.fragment_task_base, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Subclass hook: when both ids are non-zero, a view from the subclass layout is moved into
        // rl_task_ice_content. The view with getInnerViewId must be the root of that layout, since
        // addView rejects a view that already has a parent, and it must be a LinearLayout for the
        // typed lookup.
        super.onActivityCreated(savedInstanceState)
        // 仅当 innerLayoutId 与 innerViewId 均有效（非 0）时执行
        if (getInnerLayoutId() != 0 && getInnerViewId() != 0) {
            // 找到要插入的 RelativeLayout
            val fgContent = requireView().findViewById<RelativeLayout>(R.id.rl_task_ice_content)
            // 从指定布局 inflate 一个子布局
            val view = LayoutInflater.from(context)
                .inflate(getInnerLayoutId(), null)
            // 从 inflate 的布局中找到要挂载的内部控件
            val btnFinish = view.findViewById<LinearLayout>(getInnerViewId())
            // 将找到的内部控件添加到前面找到的 RelativeLayout 中
            fgContent.addView(btnFinish)
        }
    }

    /**
     * Zero from either method means the subclass adds no inner content and onActivityCreated skips
     * the insertion.
     */
    open fun getInnerLayoutId() = 0
    open fun getInnerViewId() = 0

    protected open fun onInitView(){

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Destroys the web view with the fragment's views and ends the bus registration made in
        // bindTask, so later 3003 and 3004 events no longer reach this page.
        view?.findViewById<TaskTitleWebView>(R.id.webView)?.apply {
            removeAllViews()
            destroy()
        }
        EventBus.unregister(this)
    }


    override fun onResume() {
        // Forwards the fragment's resume to the web view so its page resumes with the fragment.
        view?.findViewById<TaskTitleWebView>(R.id.webView)?.apply {
            onResume()
            try {
                val method = javaClass.getMethod("onResume")
                method.invoke(this)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        super.onResume()
    }

    override fun onPause() {
        view?.findViewById<TaskTitleWebView>(R.id.webView)?.apply {
            // Pauses the web view and both audio helpers when the fragment pauses, so history
            // playback does not continue in the background.
            onPause()
            try {
                val method = javaClass.getMethod("onPause")
                method.invoke(this)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        mediaPlayer?.pauseRecording()
        audioRecorder?.pausePlayback()
        super.onPause()
    }

    protected open fun onReloadData() {

    }

    /**
     * Used when the page sits in a pager: becoming invisible pauses history audio, while becoming
     * visible resumes nothing.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!isVisibleToUser) {
            mediaPlayer?.pauseRecording()
            audioRecorder?.pausePlayback()
        }
    }

    // 根据分类切换主题
    private fun applyTheme() {
        // Each known category sets its own drawables, text colours and progress colours; an
        // unknown name changes nothing and leaves the layout defaults and the initial progress
        // colours.
        when (viewModel.getCategoryName()) {
            "glaciers" -> {
                requireView().findViewById<ImageView>(R.id.iv_task_back)
                    .setImageResource(R.drawable.task_back_glaciers)
                requireView().findViewById<TextView>(R.id.tv_task_progress)
                    .setBackgroundResource(R.drawable.task_progress_bg_glaciers)
                requireView().findViewById<RelativeLayout>(R.id.rl_task_base_main_content)
                    .setBackgroundResource(R.drawable.task_content_bg_glaciers)
                requireView().findViewById<FrameLayout>(R.id.fl_task_base)
                    .setBackgroundResource(R.drawable.task_base_bg_glaciers)
                requireView().findViewById<RecyclerView>(R.id.rv_sub_task)
                    .setBackgroundResource(R.drawable.task_sub_list_bg_glaciers)
                requireView().findViewById<ImageView>(R.id.iv_task_history_line_left)
                    .setImageResource(R.drawable.task_history_line_glaciers)
                requireView().findViewById<ImageView>(R.id.iv_task_history_line_right)
                    .setImageResource(R.drawable.task_history_line_glaciers)
                requireView().findViewById<TextView>(R.id.tv_task_history_line).setTextColor(Color.parseColor("#3D6DA0"))
                requireView().findViewById<TextView>(R.id.tv_task_type).setTextColor(Color.parseColor("#3C70B0"))
                requireView().findViewById<TextView>(R.id.tv_task_history_time).setTextColor(Color.parseColor("#79A4D9"))
                requireView().findViewById<EditText>(R.id.et_task_history_text).setBackgroundResource(R.drawable.task_history_text_bg_glaciers)
                currentColor = "#42A2FF"
                totalColor = "#42A2FF"
                // true selects the closed-state history button background, matching the panel's
                // initial hidden state.
                updateHistoryButton(true)
            }

            "deserts" -> {
                requireView().findViewById<ImageView>(R.id.iv_task_back)
                    .setImageResource(R.drawable.task_back_deserts)
                requireView().findViewById<TextView>(R.id.tv_task_progress)
                    .setBackgroundResource(R.drawable.task_progress_bg_deserts)
                requireView().findViewById<RelativeLayout>(R.id.rl_task_base_main_content)
                    .setBackgroundResource(R.drawable.task_content_bg_deserts)
                requireView().findViewById<FrameLayout>(R.id.fl_task_base)
                    .setBackgroundResource(R.drawable.task_base_bg_deserts)
                requireView().findViewById<RecyclerView>(R.id.rv_sub_task)
                    .setBackgroundResource(R.drawable.task_sub_list_bg_deserts)
                requireView().findViewById<ImageView>(R.id.iv_task_history_line_left)
                    .setImageResource(R.drawable.task_history_line_deserts)
                requireView().findViewById<ImageView>(R.id.iv_task_history_line_right)
                    .setImageResource(R.drawable.task_history_line_deserts)
                requireView().findViewById<TextView>(R.id.tv_task_history_line).setTextColor(Color.parseColor("#C16C26"))
                requireView().findViewById<TextView>(R.id.tv_task_type).setTextColor(Color.parseColor("#FFFFFF"))
                requireView().findViewById<TextView>(R.id.tv_task_history_time).setTextColor(Color.parseColor("#C16C26"))
                requireView().findViewById<EditText>(R.id.et_task_history_text).setBackgroundResource(R.drawable.task_history_text_bg_deserts)
                // Colours read by bindTaskHeader; applyTheme runs before the progress text is
                // built there.
                currentColor = "#B0500C"
                totalColor = "#E79855"
                updateHistoryButton(true)
            }

            "forests" -> {
                requireView().findViewById<ImageView>(R.id.iv_task_back)
                    .setImageResource(R.drawable.task_back_forests)
                requireView().findViewById<TextView>(R.id.tv_task_progress)
                    .setBackgroundResource(R.drawable.task_progress_bg_forests)
                requireView().findViewById<RelativeLayout>(R.id.rl_task_base_main_content)
                    .setBackgroundResource(R.drawable.task_content_bg_forests)
                requireView().findViewById<FrameLayout>(R.id.fl_task_base)
                    .setBackgroundResource(R.drawable.task_base_bg_forests)
                requireView().findViewById<RecyclerView>(R.id.rv_sub_task)
                    .setBackgroundResource(R.drawable.task_sub_list_bg_forests)
                requireView().findViewById<ImageView>(R.id.iv_task_history_line_left)
                    .setImageResource(R.drawable.task_history_line_forests)
                requireView().findViewById<ImageView>(R.id.iv_task_history_line_right)
                    .setImageResource(R.drawable.task_history_line_forests)
                requireView().findViewById<TextView>(R.id.tv_task_history_line).setTextColor(Color.parseColor("#006979"))
                requireView().findViewById<TextView>(R.id.tv_task_type).setTextColor(Color.parseColor("#653508"))
                requireView().findViewById<TextView>(R.id.tv_task_history_time).setTextColor(Color.parseColor("#495A06"))
                requireView().findViewById<EditText>(R.id.et_task_history_text).setBackgroundResource(R.drawable.task_history_text_bg_forests)
                currentColor = "#CC7C2D"
                totalColor = "#FFA95D"
                updateHistoryButton(true)
            }

            "oceans" -> {
                requireView().findViewById<ImageView>(R.id.iv_task_back)
                    .setImageResource(R.drawable.task_back_oceans)
                requireView().findViewById<TextView>(R.id.tv_task_progress)
                    .setBackgroundResource(R.drawable.task_progress_bg_oceans)
                requireView().findViewById<RelativeLayout>(R.id.rl_task_base_main_content)
                    .setBackgroundResource(R.drawable.task_content_bg_oceans)
                requireView().findViewById<FrameLayout>(R.id.fl_task_base)
                    .setBackgroundResource(R.drawable.task_base_bg_oceans)
                requireView().findViewById<RecyclerView>(R.id.rv_sub_task)
                    .setBackgroundResource(R.drawable.task_sub_list_bg_oceans)
                requireView().findViewById<ImageView>(R.id.iv_task_history_line_left)
                    .setImageResource(R.drawable.task_history_line_oceans)
                requireView().findViewById<ImageView>(R.id.iv_task_history_line_right)
                    .setImageResource(R.drawable.task_history_line_oceans)
                requireView().findViewById<TextView>(R.id.tv_task_history_line).setTextColor(Color.parseColor("#FFFFFF"))
                requireView().findViewById<TextView>(R.id.tv_task_type).setTextColor(Color.parseColor("#001749"))
                requireView().findViewById<TextView>(R.id.tv_task_history_time).setTextColor(Color.parseColor("#FFFFFF"))
                requireView().findViewById<EditText>(R.id.et_task_history_text).setBackgroundResource(R.drawable.task_history_text_bg_oceans)
                currentColor = "#001D5C"
                totalColor = "#4075D7"
                updateHistoryButton(true)
            }
        }
    }

    /**
     * true selects the closed-state background that goes with the show label, false the open-state
     * one; both lookups use ?. so a layout without the button is skipped.
     */
    private fun updateHistoryButton(isHistory: Boolean) {
        when (viewModel.getCategoryName()) {
            "oceans" -> {
                if (isHistory) {
                    requireView().findViewById<TextView>(R.id.btn_task_history)
                        ?.setBackgroundResource(R.drawable.task_history_btn_oceans)
                } else {
                    requireView().findViewById<TextView>(R.id.btn_task_history)
                        ?.setBackgroundResource(R.drawable.task_history_btn_open_oceans)
                }
            }

            "glaciers" -> {
                if (isHistory) {
                    requireView().findViewById<TextView>(R.id.btn_task_history)
                        ?.setBackgroundResource(R.drawable.task_history_btn_glaciers)
                } else {
                    requireView().findViewById<TextView>(R.id.btn_task_history)
                        ?.setBackgroundResource(R.drawable.task_history_btn_open_glaciers)
                }
            }

            "forests" -> {
                if (isHistory) {
                    requireView().findViewById<TextView>(R.id.btn_task_history)
                        ?.setBackgroundResource(R.drawable.task_history_btn_forests)
                } else {
                    requireView().findViewById<TextView>(R.id.btn_task_history)
                        ?.setBackgroundResource(R.drawable.task_history_btn_open_forests)
                }
            }

            "deserts" -> {
                if (isHistory) {
                    requireView().findViewById<TextView>(R.id.btn_task_history)
                        ?.setBackgroundResource(R.drawable.task_history_btn_deserts)
                } else {
                    requireView().findViewById<TextView>(R.id.btn_task_history)
                        ?.setBackgroundResource(R.drawable.task_history_btn_open_deserts)
                }
            }
            else -> {

            }
        }
    }
}
