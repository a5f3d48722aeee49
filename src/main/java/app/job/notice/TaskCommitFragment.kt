/*
 * Runs the answer screen for one sub-task of a job. It shows the task description in a web view,
 * shows an earlier submission read-only, and wires one commit button for text, image, video,
 * voice, mixed or free-choice answers. On creation it reads the sub-task and its first history
 * commit from the activity-shared TaskViewModel. checkSubmittedState then picks one of three
 * paths: a read-only history, a redo button for rejected work, or a first-time setup through
 * setupCommitAudio. The button tv_task_commit works as a state machine: each setup method relabels
 * it and installs a click listener that chooses its action by comparing the current label with
 * string resources, so the label and the listener must always change together. Per-type helpers
 * are created on demand and kept in fields, and isCommitPending and the finish flag choose between
 * the first-time, redo and type-switch layouts.
 */
package app.job.notice

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import app.ext.bindArgument
import app.common.BaseFragment
import app.common.MainApplication
import app.player.CommitDialog
import app.recorder.mapping.AudioRecordController
import app.recorder.mapping.AudioRecordPresenter
import app.recorder.mapping.CommitController
import app.recorder.mapping.CommitMediaBinder
import app.recorder.mapping.SubmitButtonController as TaskCommitSubmitButton
import app.recorder.mapping.TaskImageUploader
import app.job.notice.SoundPoolManager
import app.lifecycle.ToastUtils
import app.dialog2.PermissionDialog
import app.permission.PermissionInterceptor
import app.rxbus.EventBus
import app.rxbus.Subscribe
import app.statistics.StsManager
import app.statistics.TokenCallback
import auth.SingleJobQuery
import auth.type.UserSubStatusEnum
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.welvenex.parent.R
import com.welvenex.parent.ui.ImagePreviewActivity
import com.welvenex.parent.widget.TaskTitleWebView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import org.json.JSONException
import org.json.JSONObject
import java.text.ParseException

class TaskCommitFragment : BaseFragment() {
    companion object TaskCommitFactory {
        /**
         * Both indexes go into the arguments bundle under "position" and "taskPosition", the same
         * keys the bindArgument delegates below read, so renaming one side alone breaks the
         * lookup. Example: newInstance(2, 0) makes onActivityCreated call loadTask(0) and then
         * getSubTask(0, 2).
         */
        fun newInstance(position: Int, taskPosition: Int): TaskCommitFragment {
            val fragment = TaskCommitFragment()
            val args = Bundle()
            args.putInt("position", position)
            args.putInt("taskPosition", taskPosition)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Scoped to the hosting activity, so every fragment of that activity shares one TaskViewModel
     * and the tasks it has loaded.
     */
    private val viewModel: TaskViewModel by activityViewModels()
    /**
     * Read from the arguments set in newInstance. It is the second index given to getSubTask and
     * is passed on to every commit helper.
     */
    private val position: Int by bindArgument("position")
    /**
     * The index given to loadTask and the first index given to getSubTask.
     */
    private val taskPosition: Int by bindArgument("taskPosition")

    /**
     * Null until onActivityCreated. Every later read goes through a safe call, so a missing
     * sub-task sends setupCommitAudio into its fallback NON branch.
     */
    private var subTask: SingleJobQuery.Sub_task? = null

    /**
     * Type string of historyCommit, or null when there is no history. showHistoryCommit, the redo
     * click and handleCommitType read it.
     */
    private var commitType: String? = null
    /**
     * Only the first entry of the sub-task's history_commits list is kept; it is null when the
     * list is missing or empty.
     */
    private var historyCommit: SingleJobQuery.History_commit? = null
    /**
     * The helpers below are created on first need and then reused. The exception is imageHelper,
     * which setupImageCommit and setupVideoCommit replace on every call.
     */
    private var textCommitHelper: CommitController? = null
    private var audioHelper: AudioRecordPresenter? = null
    private var imageHelper: TaskImageUploader? = null
    private var videoHelper: CommitMediaBinder? = null
    /**
     * Bound to historyCommit in showHistoryVoice. It is stopped on pause, when the fragment is
     * hidden, on bus event 3002, and before a fresh recording is reset.
     */
    private var audioPlayer: AudioRecordController? = null

    /**
     * Set to true by setupAudioOnly and showCommitTypeDialog and never set back to false in this
     * class. From then on it is passed as the isCommit argument, which makes the setup methods
     * build the type-switch layout.
     */
    private var isCommitPending = false
    /**
     * Built on first use; the same dialog instance is then reused for every type choice.
     */
    private val dialogHelper: CommitDialog by lazy { CommitDialog() }
    private val permissionRequester: PermissionDialog by lazy { PermissionDialog() }

    override fun onCreateContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater?.inflate(R.layout.fragment_job_commit, container, false)

    /**
     * Order matters here: commitType must be read from historyCommit before checkSubmittedState
     * runs, because both showHistoryCommit and the redo click branch on it.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Paired with unregister in onDestroyView. While registered, switchTaskAudio receives bus
        // code 3002.
        EventBus.instance.register(this)
        // The task at taskPosition is loaded before its sub-task is read on the next line.
        viewModel.loadTask(taskPosition)
        subTask = viewModel.getSubTask(taskPosition, position)
        historyCommit = subTask?.let {
            it.history_commits()?.firstOrNull()
        }
        // Null when there is no history. In that case showHistoryCommit matches no branch, and the
        // redo click still posts 3003 because null differs from "NON".
        commitType = historyCommit?.type()
        loadTaskDescription()
        checkSubmittedState()
    }

    /**
     * Only the image uploader gets activity results. If no image, video or mixed setup (and no
     * handleCommitType call) has created it, the result is dropped.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        imageHelper?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Unregistering matches the register call in onActivityCreated. The web view is emptied and
     * destroyed together with the fragment's view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.instance.unregister(this)
        view?.findViewById<TaskTitleWebView>(R.id.webView)?.removeAllViews()
        view?.findViewById<TaskTitleWebView>(R.id.webView)?.destroy()
    }

    /**
     * Pauses the web view, then pauses recording and stops playback, so no audio continues once
     * the fragment leaves the foreground.
     */
    override fun onPause() {
        view?.findViewById<TaskTitleWebView>(R.id.webView)?.onPause()
        super.onPause()
        audioHelper?.pause()
        audioPlayer?.stop()
    }

    override fun onResume() {
        view?.findViewById<TaskTitleWebView>(R.id.webView)?.onResume()
        super.onResume()
    }

    /**
     * When the fragment is marked invisible, recording is paused and playback stopped, just as in
     * onPause. Becoming visible changes nothing.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!isVisibleToUser) {
            audioHelper?.pause()
            audioPlayer?.stop()
        }
    }

    /**
     * Bus event 3002 pauses recording and stops playback. This fragment itself posts 3003 on redo,
     * not 3002.
     */
    @Subscribe(code = 3002)
    fun switchTaskAudio() {
        audioHelper?.pause()
        audioPlayer?.stop()
    }

    fun onRecordStateChanged() {}

    fun disableCommit() {}

    /**
     * Three outcomes. A finished sub-task with history that is not rejected gets the read-only
     * history and an invisible button. A rejected one gets the history plus a redo button.
     * Anything else (unfinished, or no history list) goes straight to setupCommitAudio(false).
     * Example: finished=true with status REJECTED shows the history and waits for the redo click,
     * which calls setupCommitAudio(true).
     */
    private fun checkSubmittedState() {
        if (subTask?.finished() == true && subTask?.history_commits() != null) {
            if (subTask?.status() != UserSubStatusEnum.REJECTED) {
                // INVISIBLE rather than GONE keeps the button's space in the layout.
                requireView().findViewById<TextView>(R.id.tv_task_commit).visibility = View.INVISIBLE
                showHistoryCommit()
                return
            }
            requireView().findViewById<TextView>(R.id.tv_task_commit).visibility = View.VISIBLE
            // This redo label is also what the click listener below checks for.
            requireView().findViewById<TextView>(R.id.tv_task_commit).text =
                MainApplication.getStringById(R.string.redo)
            requireView().findViewById<TextView>(R.id.tv_task_commit)
                .setBackgroundResource(R.drawable.student_btn_redo_bg)
            showHistoryCommit()
            // Acts only while the button still reads redo. Later setup methods may relabel this
            // same button, and after that this handler only tracks the click.
            requireView().findViewById<TextView>(R.id.tv_task_commit).setOnClickListener { view ->
                SoundPoolManager.getInstance().playSound(SoundPoolManager.NEW_MESSAGE)
                if (requireView().findViewById<TextView>(R.id.tv_task_commit).text == MainApplication
                        .getStringById(R.string.redo)
                ) {
                    // For every type except NON, event 3003 is posted with the pair (taskPosition,
                    // position) before the button is rebuilt.
                    if (commitType != "NON") {
                        EventBus.instance.post(3003, Pair(taskPosition, position))
                    }
                    // finish = true selects the redo layout in whichever setup method the
                    // sub-task's method string picks.
                    setupCommitAudio(true)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            return
        }
        // Unfinished sub-tasks, and finished ones without a history list, start a first-time
        // submission.
        setupCommitAudio(false)
    }

    // Shows the already submitted content in read-only form, by its type
    private fun showHistoryCommit() {
        // A type not listed here, or a null commitType, shows nothing.
        when (commitType) {
            "NON" -> showHistoryNone()
            "TEXT" -> showHistoryText()
            "IMAGE" -> showHistoryImage()
            "VIDEO" -> showHistoryVideo()
            "VOICE" -> showHistoryVoice()
        }
    }

    private fun showHistoryNone() {}

    /**
     * Makes the audio area visible and binds a playback controller to historyCommit with an empty
     * callback object.
     */
    private fun showHistoryVoice() {
        requireView().findViewById<View>(R.id.include_audio_commit).visibility = View.VISIBLE
        audioPlayer = AudioRecordController()
        audioPlayer!!.bindViews(
            viewModel,
            activity as Activity,
            requireView().findViewById(R.id.tv_task_audio_record_time),
            requireView().findViewById(R.id.iv_audio_record_state),
            requireView().findViewById(R.id.iv_task_audio_record_play),
            requireView().findViewById(R.id.rl_audio_record_main),
            requireView().findViewById(R.id.iv_audio_record_animation_1),
            requireView().findViewById(R.id.iv_audio_record_animation_2),
            requireView().findViewById(R.id.progress_bar_task_audio_upload),
            requireView().findViewById(R.id.iv_task_audio_cancel),
            historyCommit,
            object : AudioRecordController.AudioCallback { }
        )
    }

    /**
     * Image and video history share the rv_task_image list; only the mode string passed to
     * CommitMediaBinder differs (compare showHistoryVideo).
     */
    private fun showHistoryImage() {
        requireView().findViewById<View>(R.id.include_image_commit).visibility = View.VISIBLE
        videoHelper = CommitMediaBinder()
        videoHelper!!.bind(
            viewModel,
            this,
            activity as Activity,
            requireView().findViewById(R.id.rv_task_image),
            "IMAGE",
            historyCommit
        )
    }

    /**
     * The field is disabled and cannot take focus, so the old answer can be read but not edited.
     * Null content shows as an empty field.
     */
    private fun showHistoryText() {
        requireView().findViewById<EditText>(R.id.et_task_text_commit).isEnabled = false
        requireView().findViewById<EditText>(R.id.et_task_text_commit).isFocusableInTouchMode = false
        requireView().findViewById<EditText>(R.id.et_task_text_commit).visibility = View.VISIBLE
        requireView().findViewById<EditText>(R.id.et_task_text_commit).setText(historyCommit?.content() ?: "")
    }

    private fun showHistoryVideo() {
        requireView().findViewById<View>(R.id.include_image_commit).visibility = View.VISIBLE
        videoHelper = CommitMediaBinder()
        videoHelper!!.bind(
            viewModel,
            this,
            activity as Activity,
            requireView().findViewById(R.id.rv_task_image),
            "VIDEO",
            historyCommit
        )
    }

    /**
     * Dispatches on the sub-task's method string, not on the history type; finish is true only
     * when called from the redo click. If the view or its commit button is missing, nothing is set
     * up. Example: method "VIDEO|IMAGE" calls setupVideoImageCommit(isCommitPending, position,
     * finish), while an unknown or null method falls back to setupNoneCommit.
     */
    private fun setupCommitAudio(finish: Boolean) {
        // Logs the looked-up button, which is null once the view is gone.
        Log.d("TAGLog", "commitYetByType: " + view?.findViewById<TextView>(R.id.tv_task_commit))
        if (view?.findViewById<TextView>(R.id.tv_task_commit) != null) {
            requireView().findViewById<TextView>(R.id.tv_task_commit).visibility = View.VISIBLE
            when (subTask?.method()) {
                "NON" -> setupNoneCommit(position, finish)
                "TEXT" -> setupCommitText(isCommitPending, position, finish)
                "IMAGE" -> setupImageCommit(position, finish)
                "VIDEO" -> setupVideoCommit(position, finish)
                "VOICE" -> setupVoiceCommit(isCommitPending, position, finish)
                "VIDEO|IMAGE" -> setupVideoImageCommit(isCommitPending, position, finish)
                "ANYONE" -> setupAudioOnly(position, finish)
                else -> setupNoneCommit(position, finish)
            }
        }
    }


    /**
     * In redo mode the controller is bound with finish = true. Outside redo, the button background
     * first shows whether a type switch is pending, and then the controller is bound. In both
     * cases the controller's onCommit goes to showCommitTypeDialog, which acts only while the
     * button reads confirm.
     */
    private fun setupCommitText(isCommit: Boolean, position: Int, finish: Boolean) {
        if (textCommitHelper == null) {
            textCommitHelper = CommitController()
        }

        if (finish) {
            textCommitHelper?.bind(
                this,
                activity as Activity,
                requireView().findViewById(R.id.tv_task_commit),
                requireView().findViewById(R.id.et_task_text_commit),
                viewModel,
                position,
                taskPosition,
                isCommit,
                finish,
                object : CommitController.OnCommitListener {
                    override fun onCommit() {
                        showCommitTypeDialog(position, finish)
                    }
                }
            )
            // isCommit false here means a plain redo, so the earlier text is cleared. During a
            // type switch the controller keeps its state.
            if (!isCommit) {
                textCommitHelper?.reset()
            }
        } else {
            if (isCommit) {
                requireView().findViewById<TextView>(R.id.tv_task_commit).setBackgroundResource(R.drawable.upload_bg_enble)
            } else {
                requireView().findViewById<TextView>(R.id.tv_task_commit).setBackgroundResource(R.drawable.student_btn_text_bg)
            }
            textCommitHelper?.bind(
                this,
                activity as Activity,
                requireView().findViewById(R.id.tv_task_commit),
                requireView().findViewById(R.id.et_task_text_commit),
                viewModel,
                position,
                taskPosition,
                isCommit,
                finish,
                object : CommitController.OnCommitListener {
                    override fun onCommit() {
                        showCommitTypeDialog(position, finish)
                    }
                }
            )
        }
    }

    /**
     * Any other theme keeps the layout's own background for the text field.
     */
    private fun loadTaskDescription() {
        when (viewModel.currentTheme()) {
            "oceans" -> requireView().findViewById<EditText>(R.id.et_task_text_commit)
                .setBackgroundResource(R.drawable.shape_edit_text_ocean)

            "glaciers" -> requireView().findViewById<EditText>(R.id.et_task_text_commit)
                .setBackgroundResource(R.drawable.shape_edit_text_glaciers)

            "forests" -> requireView().findViewById<EditText>(R.id.et_task_text_commit)
                .setBackgroundResource(R.drawable.shape_edit_text_forests)

            "deserts" -> requireView().findViewById<EditText>(R.id.et_task_text_commit)
                .setBackgroundResource(R.drawable.shape_edit_text_deserts)
        }
        // A null description leaves the web view as laid out, and an empty one hides it. Otherwise
        // the description is loaded, and this fragment is exposed to the page's scripts as
        // "android", which makes clickImage and getSTS callable from JavaScript.
        subTask?.description()?.let {
            if (it.isNotEmpty()) {
                requireView().findViewById<TaskTitleWebView>(R.id.webView).loadContent(viewModel, it)
                requireView().findViewById<TaskTitleWebView>(R.id.webView).addJavascriptInterface(this, "android")
            } else {
                requireView().findViewById<WebView>(R.id.webView).visibility = View.GONE
            }
        }
    }

    /**
     * Handles the ANYONE method, where the user picks the answer type. In redo mode the type
     * dialog opens at once, and each choice first prepares a helper through handleCommitType, then
     * runs that type's setup. Otherwise the button is labeled choose_commit_type, and clicking it
     * opens the dialog, whose choices call the setup methods directly.
     */
    private fun setupAudioOnly(position: Int, finish: Boolean) {
        if (finish) {
            // Set before the dialog opens, so every choice below runs with isCommit true.
            isCommitPending = true
            dialogHelper.show(this, object : CommitDialog.CommitListener {
                override fun onText() {
                    handleCommitType(position, "TEXT", isCommitPending)
                    setupCommitText(isCommitPending, position, finish)
                }

                override fun onImage() {
                    handleCommitType(
                        position,
                        "VIDEO|IMAGE",
                        isCommitPending
                    )
                    setupVideoImageCommit(isCommitPending, position, finish)
                }

                override fun onAudio() {
                    handleCommitType(position, "VOICE", isCommitPending)
                    setupVoiceCommit(isCommitPending, position, finish)
                }
            })
        } else {
            requireView().findViewById<TextView>(R.id.tv_task_commit).setBackgroundResource(R.drawable.upload_bg_enble)
            // From here on the flag is true, so every setup started from this dialog takes the
            // type-switch path.
            isCommitPending = true
            requireView().findViewById<TextView>(R.id.tv_task_commit).text = MainApplication
                .getStringById(R.string.choose_commit_type)
            requireView().findViewById<TextView>(R.id.tv_task_commit).setOnClickListener { view ->
                SoundPoolManager.getInstance().playSound(SoundPoolManager.NEW_MESSAGE)
                if (requireView().findViewById<TextView>(R.id.tv_task_commit).text == MainApplication
                        .getStringById(R.string.choose_commit_type)
                ) {
                    dialogHelper.show(this, object : CommitDialog.CommitListener {
                        override fun onText() {
                            setupCommitText(isCommitPending, position, finish)
                        }

                        override fun onImage() {
                            setupVideoImageCommit(isCommitPending, position, finish)
                        }

                        override fun onAudio() {
                            setupVoiceCommit(isCommitPending, position, finish)
                        }
                    })
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }

    /**
     * The recorder is created and bound only once; later calls only rewire the button. Three
     * layouts follow: redo (finish), type switch without redo (isCommit), and first recording.
     */
    private fun setupVoiceCommit(isCommit: Boolean, position: Int, finish: Boolean) {
        if (audioHelper == null) {
            audioHelper = AudioRecordPresenter()
            // The view order here differs from AudioRecordController.bindViews in showHistoryVoice
            // (time/state and cancel/progress swap places), so the two argument lists cannot be
            // copied between each other.
            audioHelper!!.bindViews(
                this, activity as Activity,
                requireView().findViewById(R.id.iv_audio_record_state),
                requireView().findViewById(R.id.tv_task_audio_record_time),
                requireView().findViewById(R.id.iv_task_audio_record_play),
                requireView().findViewById(R.id.rl_audio_record_main),
                requireView().findViewById(R.id.iv_audio_record_animation_1),
                requireView().findViewById(R.id.iv_audio_record_animation_2),
                requireView().findViewById(R.id.iv_task_audio_cancel),
                requireView().findViewById(R.id.progress_bar_task_audio_upload),
                requireView().findViewById(R.id.tv_task_commit),
                viewModel, position, taskPosition, isCommit,
                object : AudioRecordPresenter.RecordCallback2 {
                    override fun onRecordStateChanged() {
                        this@TaskCommitFragment.onRecordStateChanged()
                    }

                    override fun disable() {
                        disableCommit()
                    }
                }
            )
        }
        // A plain redo stops playback of the old recording and resets the recorder. During a type
        // switch, the record-state button is shown instead.
        if (finish) {
            if (!isCommit) {
                audioPlayer?.stop()
                audioHelper?.reset()
            } else {
                requireView().findViewById<Button>(R.id.iv_audio_record_state).visibility = View.VISIBLE
            }
            // The permission result decides the final label and clickability; see
            // requestAudioPermission.
            requestAudioPermission(isCommit)
            // One listener handles every label. test_commit uploads the recording.
            // choose_commit_type switches to the audio background and asks for permission again.
            // Any other label hands off to showCommitTypeDialog.
            requireView().findViewById<TextView>(R.id.tv_task_commit).setOnClickListener { view ->
                SoundPoolManager.getInstance().playSound(SoundPoolManager.NEW_MESSAGE)
                if (requireView().findViewById<TextView>(R.id.tv_task_commit).text == MainApplication
                        .getStringById(R.string.test_commit)
                ) {
                    audioHelper!!.upload()
                } else if (requireView().findViewById<TextView>(R.id.tv_task_commit).text == MainApplication
                        .getStringById(R.string.choose_commit_type)
                ) {
                    requireView().findViewById<TextView>(R.id.tv_task_commit)
                        .setBackgroundResource(R.drawable.student_btn_audio_bg)
                    requestAudioPermission(isCommit)
                } else {
                    showCommitTypeDialog(position, finish)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        } else if (isCommit) {
            requireView().findViewById<TextView>(R.id.tv_task_commit).setBackgroundResource(R.drawable.upload_bg_enble)
            requestAudioPermission(isCommit)
            requireView().findViewById<TextView>(R.id.tv_task_commit).setOnClickListener { view ->
                SoundPoolManager.getInstance().playSound(SoundPoolManager.NEW_MESSAGE)
                if (requireView().findViewById<TextView>(R.id.tv_task_commit).text == MainApplication
                        .getStringById(R.string.test_commit)
                ) {
                    audioHelper!!.upload()
                } else if (requireView().findViewById<TextView>(R.id.tv_task_commit).text == MainApplication
                        .getStringById(R.string.choose_commit_type)
                ) {
                    requireView().findViewById<TextView>(R.id.tv_task_commit)
                        .setBackgroundResource(R.drawable.student_btn_audio_bg)
                    requestAudioPermission(isCommit)
                } else {
                    showCommitTypeDialog(position, finish)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        } else {
            // First recording: the record_audio label asks for permissions, and a full grant
            // relabels the button test_commit, so the next click uploads.
            requireView().findViewById<TextView>(R.id.tv_task_commit).setBackgroundResource(R.drawable.student_btn_audio_bg)
            requireView().findViewById<TextView>(R.id.tv_task_commit).text = MainApplication
                .getStringById(R.string.record_audio)
            requireView().findViewById<TextView>(R.id.tv_task_commit).setOnClickListener { view ->
                SoundPoolManager.getInstance().playSound(SoundPoolManager.NEW_MESSAGE)
                if (requireView().findViewById<TextView>(R.id.tv_task_commit).text == MainApplication
                        .getStringById(R.string.record_audio)
                ) {
                    requestAudioPermission(isCommit)
                } else if (requireView().findViewById<TextView>(R.id.tv_task_commit).text == MainApplication
                        .getStringById(R.string.test_commit)
                ) {
                    audioHelper?.upload()
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }

    /**
     * Asks for storage write and audio record access together, through an interceptor that is
     * given a fixed message. Only a full grant changes the screen; a partial grant shows a long
     * toast and leaves the screen as it was.
     */
    @SuppressLint("CheckResult")
    private fun requestAudioPermission(isCommit: Boolean) {

        // Both permissions must be granted together for the audio area to appear.
        XXPermissions.with(this)
            .permission("android.permission.WRITE_EXTERNAL_STORAGE")
            .permission("android.permission.RECORD_AUDIO")
            .interceptor(PermissionInterceptor("\u5f55\u97f3\u6743\u9650\uff1a\u7528\u4e8e\u8bed\u97f3\u8bc4\u6d4b\u573a\u666f"))
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (!all) {
                        ToastUtils.showLong("\u83b7\u53d6\u90e8\u5206\u6743\u9650\u6210\u529f\uff0c\u4f46\u90e8\u5206\u6743\u9650\u672a\u6b63\u5e38\u6388\u4e88")
                        return
                    }
                    requireView().findViewById<View>(R.id.include_audio_commit).visibility = View.VISIBLE
                    // With a pending type switch, the button becomes a clickable confirm.
                    // Otherwise it reads test_commit and is made not clickable.
                    if (isCommit) {
                        requireView().findViewById<TextView>(R.id.tv_task_commit).text = MainApplication
                            .getStringById(R.string.confirm)
                        requireView().findViewById<TextView>(R.id.tv_task_commit)
                            .setBackgroundResource(R.drawable.btn_selector)
                        requireView().findViewById<TextView>(R.id.tv_task_commit).isClickable = true
                    } else {
                        requireView().findViewById<TextView>(R.id.tv_task_commit).text = MainApplication
                            .getStringById(R.string.test_commit)
                        requireView().findViewById<TextView>(R.id.tv_task_commit)
                            .setBackgroundResource(R.drawable.student_btn_enble_bg)
                        requireView().findViewById<TextView>(R.id.tv_task_commit).isClickable = false
                    }
                }

                // A denial that can still be asked again opens the permission dialog. A permanent
                // denial does nothing.
                override fun onDenied(permissions: MutableList<String>, neverAskAgain: Boolean) {
                    if (!neverAskAgain) {
                        permissionRequester.showFromFragment(this@TaskCommitFragment)
                    }
                }
            })
    }


    /**
     * A new uploader in IMAGE mode replaces any earlier one on each call. In redo mode the image
     * area shows at once and the first click submits. Otherwise submitting takes two clicks: the
     * finish label reveals the image area and relabels the button test_commit, and the next click
     * calls confirmAndSubmit.
     */
    private fun setupImageCommit(position: Int, finish: Boolean) {
        imageHelper = TaskImageUploader()
        imageHelper!!.initialize(
            this,
            activity as Activity,
            requireView().findViewById(R.id.rv_task_image),
            requireView().findViewById(R.id.tv_task_commit),
            "IMAGE",
            viewModel,
            position,
            taskPosition,
            false
        )

        if (finish) {
            // Redo mode switches the uploader into IMAGE commit mode before the area is shown.
            imageHelper?.setCommitEnabled("IMAGE")
            requireView().findViewById<View>(R.id.include_image_commit).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_task_commit).text = MainApplication
                .getStringById(R.string.test_commit)
            requireView().findViewById<TextView>(R.id.tv_task_commit).setOnClickListener { view ->
                SoundPoolManager.getInstance().playSound(SoundPoolManager.NEW_MESSAGE)
                if (requireView().findViewById<TextView>(R.id.tv_task_commit).text == MainApplication
                        .getStringById(R.string.test_commit)
                ) {
                    imageHelper!!.confirmAndSubmit()
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        } else {
            requireView().findViewById<TextView>(R.id.tv_task_commit).setBackgroundResource(R.drawable.student_btn_photo_bg)
            requireView().findViewById<TextView>(R.id.tv_task_commit).text = MainApplication
                .getStringById(R.string.finish)
            requireView().findViewById<TextView>(R.id.tv_task_commit).setOnClickListener { view ->
                SoundPoolManager.getInstance().playSound(SoundPoolManager.NEW_MESSAGE)
                if (requireView().findViewById<TextView>(R.id.tv_task_commit).text == MainApplication
                        .getStringById(R.string.finish)
                ) {
                    requireView().findViewById<TextView>(R.id.tv_task_commit).setBackgroundResource(R.drawable.upload_bg_enble)
                    requireView().findViewById<View>(R.id.include_image_commit).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_task_commit).text = MainApplication
                        .getStringById(R.string.test_commit)
                    requireView().findViewById<TextView>(R.id.tv_task_commit)
                        .setBackgroundResource(R.drawable.student_btn_enble_bg)
                } else if (requireView().findViewById<TextView>(R.id.tv_task_commit).text == MainApplication
                        .getStringById(R.string.test_commit)
                ) {
                    imageHelper!!.confirmAndSubmit()
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }

    /**
     * Same two-click flow as setupImageCommit, with the uploader in VIDEO mode and the video
     * button background.
     */
    private fun setupVideoCommit(position: Int, finish: Boolean) {
        imageHelper = TaskImageUploader()
        imageHelper!!.initialize(
            this,
            activity as Activity,
            requireView().findViewById(R.id.rv_task_image),
            requireView().findViewById(R.id.tv_task_commit),
            "VIDEO",
            viewModel,
            position,
            taskPosition,
            false
        )
        if (finish) {
            imageHelper?.setCommitEnabled("VIDEO")
            requireView().findViewById<View>(R.id.include_image_commit).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_task_commit).text = MainApplication
                .getStringById(R.string.test_commit)
            requireView().findViewById<TextView>(R.id.tv_task_commit).setOnClickListener { view ->
                SoundPoolManager.getInstance().playSound(SoundPoolManager.NEW_MESSAGE)
                if (requireView().findViewById<TextView>(R.id.tv_task_commit).text == MainApplication
                        .getStringById(R.string.test_commit)
                ) {
                    imageHelper!!.confirmAndSubmit()
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        } else {
            requireView().findViewById<TextView>(R.id.tv_task_commit).setBackgroundResource(R.drawable.student_btn_video_bg)
            requireView().findViewById<TextView>(R.id.tv_task_commit).text = MainApplication
                .getStringById(R.string.finish)

            requireView().findViewById<TextView>(R.id.tv_task_commit).setOnClickListener { view ->
                SoundPoolManager.getInstance().playSound(SoundPoolManager.NEW_MESSAGE)
                if (requireView().findViewById<TextView>(R.id.tv_task_commit).text == MainApplication
                        .getStringById(R.string.finish)
                ) {
                    requireView().findViewById<TextView>(R.id.tv_task_commit)
                        .setBackgroundResource(R.drawable.upload_bg_enble)
                    requireView().findViewById<View>(R.id.include_image_commit).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_task_commit).text = MainApplication
                        .getStringById(R.string.test_commit)
                    requireView().findViewById<TextView>(R.id.tv_task_commit)
                        .setBackgroundResource(R.drawable.student_btn_enble_bg)
                } else if (requireView().findViewById<TextView>(R.id.tv_task_commit).text == MainApplication
                        .getStringById(R.string.test_commit)
                ) {
                    imageHelper!!.confirmAndSubmit()
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }

    }

    /**
     * Unlike the single-type setups, the uploader is created only if none exists, so it keeps the
     * isCommit value of whichever call created it. Example: redo with isCommit false enables
     * selection, labels the button test_commit and makes it not clickable. With isCommit true it
     * shows a clickable confirm, whose click opens the type dialog because the label is not
     * test_commit.
     */
    private fun setupVideoImageCommit(isCommit: Boolean, position: Int, finish: Boolean) {
        if (imageHelper == null) {
            imageHelper = TaskImageUploader()
            imageHelper!!.initialize(
                this,
                activity as Activity,
                requireView().findViewById(R.id.rv_task_image),
                requireView().findViewById(R.id.tv_task_commit),
                "VIDEO|IMAGE",
                viewModel,
                position,
                taskPosition,
                isCommit
            )
        }
        if (finish) {
            if (!isCommit) {
                imageHelper?.setCommitEnabled("VIDEO|IMAGE")
                requireView().findViewById<TextView>(R.id.tv_task_commit).text = MainApplication
                    .getStringById(R.string.test_commit)
                requireView().findViewById<TextView>(R.id.tv_task_commit)
                    .setBackgroundResource(R.drawable.student_btn_enble_bg)
                requireView().findViewById<TextView>(R.id.tv_task_commit).isClickable = false
            } else {
                requireView().findViewById<TextView>(R.id.tv_task_commit).text = MainApplication
                    .getStringById(R.string.confirm)
                requireView().findViewById<TextView>(R.id.tv_task_commit)
                    .setBackgroundResource(R.drawable.btn_selector)
                requireView().findViewById<TextView>(R.id.tv_task_commit).isClickable = true
            }
            requireView().findViewById<View>(R.id.include_image_commit).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_task_commit).setOnClickListener { view ->
                SoundPoolManager.getInstance().playSound(SoundPoolManager.NEW_MESSAGE)
                if (requireView().findViewById<TextView>(R.id.tv_task_commit).text == MainApplication
                        .getStringById(R.string.test_commit)
                ) {
                    imageHelper!!.confirmAndSubmit()
                } else {
                    showCommitTypeDialog(position, finish)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        } else {
            // Outside redo, a pending switch shows the same clickable confirm as the redo case,
            // while a first submission uses the two-click finish-then-test_commit flow.
            if (isCommit) {
                requireView().findViewById<TextView>(R.id.tv_task_commit).setBackgroundResource(R.drawable.student_btn_photo_video_bg)
                requireView().findViewById<View>(R.id.include_image_commit).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_task_commit).text = MainApplication
                    .getStringById(R.string.confirm)
                requireView().findViewById<TextView>(R.id.tv_task_commit)
                    .setBackgroundResource(R.drawable.btn_selector)
                requireView().findViewById<TextView>(R.id.tv_task_commit).isClickable = true

                requireView().findViewById<TextView>(R.id.tv_task_commit).setOnClickListener { view ->
                    SoundPoolManager.getInstance().playSound(SoundPoolManager.NEW_MESSAGE)
                    if (requireView().findViewById<TextView>(R.id.tv_task_commit).text == MainApplication
                            .getStringById(R.string.test_commit)
                    ) {
                        imageHelper!!.confirmAndSubmit()
                    } else {
                        showCommitTypeDialog(position, finish)
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            } else {
                requireView().findViewById<TextView>(R.id.tv_task_commit).setBackgroundResource(R.drawable.student_btn_photo_video_bg)
                requireView().findViewById<TextView>(R.id.tv_task_commit).text = MainApplication
                    .getStringById(R.string.finish)

                requireView().findViewById<TextView>(R.id.tv_task_commit).setOnClickListener { view ->
                    SoundPoolManager.getInstance().playSound(SoundPoolManager.NEW_MESSAGE)
                    if (requireView().findViewById<TextView>(R.id.tv_task_commit).text == MainApplication
                            .getStringById(R.string.finish)
                    ) {
                        requireView().findViewById<TextView>(R.id.tv_task_commit)
                            .setBackgroundResource(R.drawable.upload_bg_enble)
                        requireView().findViewById<View>(R.id.include_image_commit).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.tv_task_commit).text = MainApplication
                            .getStringById(R.string.test_commit)
                        requireView().findViewById<TextView>(R.id.tv_task_commit)
                            .setBackgroundResource(R.drawable.student_btn_enble_bg)
                        requireView().findViewById<TextView>(R.id.tv_task_commit).isClickable = false
                    } else if (requireView().findViewById<TextView>(R.id.tv_task_commit).text == MainApplication
                            .getStringById(R.string.test_commit)
                    ) {
                        imageHelper!!.confirmAndSubmit()
                    }

                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            }
        }
    }

    /**
     * Acts only while the button reads confirm; clicks in any other state do nothing. Each choice
     * prepares a helper, runs that type's setup with isCommitPending true, and then sets the three
     * answer areas so only the chosen one is visible. The visibility lines must come after the
     * setup calls, because handleCommitType hides the area it prepares (TEXT hides the text field)
     * and the lines below show it again.
     */
    private fun showCommitTypeDialog(position: Int, finish: Boolean) {
        if (requireView().findViewById<TextView>(R.id.tv_task_commit).text == MainApplication
                .getStringById(R.string.confirm)
        ) {
            isCommitPending = true
            dialogHelper.show(this, object : CommitDialog.CommitListener {
                override fun onText() {
                    handleCommitType(position, "TEXT", isCommitPending)
                    setupCommitText(isCommitPending, position, finish)
                    requireView().findViewById<View>(R.id.include_image_commit).visibility = View.GONE
                    requireView().findViewById<View>(R.id.include_audio_commit).visibility = View.GONE
                    requireView().findViewById<EditText>(R.id.et_task_text_commit).visibility = View.VISIBLE
                }

                override fun onImage() {
                    handleCommitType(
                        position,
                        "VIDEO|IMAGE",
                        isCommitPending
                    )
                    setupVideoImageCommit(isCommitPending, position, finish)
                    requireView().findViewById<View>(R.id.include_image_commit).visibility = View.VISIBLE
                    requireView().findViewById<View>(R.id.include_audio_commit).visibility = View.GONE
                    requireView().findViewById<EditText>(R.id.et_task_text_commit).visibility = View.GONE
                }

                override fun onAudio() {
                    handleCommitType(position, "VOICE", isCommitPending)
                    setupVoiceCommit(isCommitPending, position, finish)
                    requireView().findViewById<View>(R.id.include_image_commit).visibility = View.GONE
                    requireView().findViewById<View>(R.id.include_audio_commit).visibility = View.VISIBLE
                    requireView().findViewById<EditText>(R.id.et_task_text_commit).visibility = View.GONE
                    requireView().findViewById<Button>(R.id.iv_audio_record_state).visibility = View.VISIBLE

                }
            })
        }
    }

    /**
     * The local commitType shadows the field. When a history commit exists, the earlier
     * submission's type decides which helper is prepared, not the type the user chose. Each branch
     * builds its helper only if none exists, resets it and hides its area, leaving visibility to
     * the caller. The dialog's "VIDEO|IMAGE" matches no branch, so without history nothing is
     * prepared here and setupVideoImageCommit creates the uploader. Both callers pass
     * isCommitPending as finish.
     */
    private fun handleCommitType(position: Int, currentType: String, finish: Boolean) {
        var commitType: String = currentType;
        if (historyCommit != null) {
            commitType = this.commitType!!;
        }
        when (commitType) {
            "TEXT" -> {
                if (textCommitHelper == null) {
                    textCommitHelper = CommitController()
                    textCommitHelper?.init(
                        this,
                        activity as Activity,
                        requireView().findViewById(R.id.tv_task_commit),
                        requireView().findViewById(R.id.et_task_text_commit),
                        viewModel,
                        position,
                        taskPosition,
                        true
                    )
                    // A newly created controller starts cleared with its field hidden; the caller
                    // shows the field when needed.
                    textCommitHelper?.reset()
                    requireView().findViewById<EditText>(R.id.et_task_text_commit).visibility = View.GONE
                }
            }

            "IMAGE", "VIDEO" -> {
                if (imageHelper == null) {
                    imageHelper = TaskImageUploader()
                    imageHelper!!.initialize(
                        this,
                        activity as Activity,
                        requireView().findViewById(R.id.rv_task_image),
                        requireView().findViewById(R.id.tv_task_commit),
                        "VIDEO|IMAGE",
                        viewModel,
                        position,
                        taskPosition,
                        finish
                    )
                    // The uploader is enabled in IMAGE mode here even when the history type is
                    // VIDEO.
                    imageHelper?.setCommitEnabled("IMAGE")
                    requireView().findViewById<View>(R.id.include_image_commit).visibility = View.GONE
                }
            }

            "VOICE" -> {
                // Stops playback of the old recording before any recorder is prepared.
                audioPlayer?.stop()
                if (audioHelper == null) {
                    audioHelper = AudioRecordPresenter()
                    audioHelper!!.bindViews(
                        this, activity as Activity,
                        requireView().findViewById(R.id.iv_audio_record_state),
                        requireView().findViewById(R.id.tv_task_audio_record_time),
                        requireView().findViewById(R.id.iv_task_audio_record_play),
                        requireView().findViewById(R.id.rl_audio_record_main),
                        requireView().findViewById(R.id.iv_audio_record_animation_1),
                        requireView().findViewById(R.id.iv_audio_record_animation_2),
                        requireView().findViewById(R.id.iv_task_audio_cancel),
                        requireView().findViewById(R.id.progress_bar_task_audio_upload),
                        requireView().findViewById(R.id.tv_task_commit),
                        viewModel, position, taskPosition, finish,
                        object : AudioRecordPresenter.RecordCallback2 {
                            override fun onRecordStateChanged() {
                                this@TaskCommitFragment.onRecordStateChanged()
                            }

                            override fun disable() {
                                disableCommit()
                            }

                        }
                    )
                    // The new recorder starts reset, with its main area and state button hidden.
                    // setupVoiceCommit in switch-redo mode and onAudio in showCommitTypeDialog
                    // show the state button again.
                    audioHelper?.reset()
                    requireView().findViewById<RelativeLayout>(R.id.rl_audio_record_main).visibility = View.GONE
                    requireView().findViewById<Button>(R.id.iv_audio_record_state).visibility = View.GONE
                }
            }

        }

    }

    /**
     * A new submit-button controller is made on every call. In redo mode it submits right away, so
     * redoing a NON task needs only the redo click. Otherwise only the background changes here.
     */
    private fun setupNoneCommit(position: Int, finish: Boolean) {
        val textCommitHandler =
            TaskCommitSubmitButton()
        textCommitHandler.init(
            this,
            activity as Activity,
            requireView().findViewById(R.id.tv_task_commit),
            viewModel,
            position,
            taskPosition
        )
        val view = requireView().findViewById<TextView>(R.id.tv_task_commit)
        if (finish) {
            textCommitHandler.submit()
        } else {
            view.setBackgroundResource(R.drawable.student_btn_bg)
        }
    }

    /**
     * Called from page script with a JSON string such as {"src":"a.png"}, and opens that src value
     * in a single-image preview. JavaScript interface methods do not run on the UI thread, so the
     * preview start is posted to it. Malformed JSON or a missing src key throws JSONException,
     * which is only printed; when the fragment is detached (null activity), nothing happens.
     */
    @JavascriptInterface
    fun clickImage(resource: String) {
        try {
            val json = JSONObject(resource)
            val src = json.getString("src")
            activity?.let { it.runOnUiThread { ImagePreviewActivity.startPreviewSingle(it, src) } }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Fetches a token and hands it back to the page by evaluating getSTS(<json>) in the web view,
     * so the page must define a global getSTS function. If the view is gone when the token
     * arrives, the result is dropped.
     */
    @JavascriptInterface
    @Throws(ParseException::class)
    fun getSTS(any: Any) {
        StsManager.fetchToken(object : TokenCallback {
            override fun onTokenReady(json: com.alibaba.fastjson.JSONObject) {
                // The token object is inserted into the script as its JSON text, so the page
                // receives it as an object literal argument; the script's return value is ignored.
                this@TaskCommitFragment.view?.findViewById<TaskTitleWebView>(R.id.webView)
                    ?.evaluateJavascript("getSTS($json)") { }
            }
        })
    }
}
