/*
 * Loads one user job by its id, keeps only the tasks of the current task type, and serves tasks,
 * sub-tasks, resources and status to the pager and its pages. userJobId and taskType must be set
 * before loadUserJob runs. loadUserJob stores the filtered job in currentUserJob, which every
 * accessor reads, and reports through loadState and userJobLiveData, or through an EventBus event
 * on silent reloads. commitTask sends one sub-task answer, silently reloads the job, shows dialogs
 * on the current activity and reports back through a TaskCommitCallback.
 */
package app.job.notice

import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welvenex.parent.R
import app.common.stringForRes
import app.graphql.ResponseCallback
import app.graphql.requestAuth
import app.graphql.requestAuthSuccessFailure
import app.advert.LoadingState
import app.player.CountdownDialog
import app.player.TaskRecallDialog
import app.job.notice.SoundPoolManager
import auth.SingleJobQuery
import auth.TaskCommitMutation
import auth.type.UserJobStatusEnum
import app.time.AppContext
import app.lifecycle.ToastUtils
import app.navigation.ActivityStack
import app.navigation.NetworkUtils
import app.time.postOrSet
import app.rxbus.EventBus

class TaskViewModel : ViewModel() {
    /**
     * Only loadUserJob sets this. It goes to LOADING, then to LOADING_SUCCESS, EMPTY_DATA,
     * LOADING_ERROR or NO_NETWORK.
     */
    val loadState = MutableLiveData<LoadingState>()
    /**
     * Posted only when loadUserJob runs with showLoading true. Silent reloads replace
     * currentUserJob without posting here.
     */
    val userJobLiveData = MutableLiveData<SingleJobQuery.UserJob>()
    var selectedIndex = 0
    var typeName: String = ""
    /**
     * Compared with each task's type() in loadUserJob, and tasks of other types are dropped from
     * currentUserJob.
     */
    var taskType: String = "STUDY"
    var userJobId: String = ""

    /**
     * Created on first use and then kept, so every 2002 error reuses the same dialog instance.
     */
    val recallDialog: TaskRecallDialog  by lazy {
        TaskRecallDialog()
    }
    val countdownDialog: CountdownDialog by lazy {
        CountdownDialog()
    }

    fun getTask(position: Int): SingleJobQuery.Task? {
        // get throws if position is past the filtered task list; only a missing job or task list
        // gives null.
        return currentUserJob?.job()?.tasks()?.get(position)
    }

    fun getTasks(): List<SingleJobQuery.Task>? {
        return currentUserJob?.job()?.tasks()
    }

    fun getTaskCount(): Int {
        return currentUserJob?.job()?.tasks()?.size ?: 0
    }


    /**
     * Returns null only for a null check. Otherwise each missing part becomes an empty string, so
     * a check with only text gets empty video, audio and safflower fields. Numbers such as the
     * aspect ratio and safflower count are turned into strings.
     */
    fun toCheckEntity(check: SingleJobQuery.Check?): TaskCheckEntity? {
        if (check == null) return null
        return TaskCheckEntity(
            check?.text()?.content() ?: "",
            check?.picture()?.path() ?: "",
            check?.picture()?.path() ?: "",
            check?.video()?.video_id() ?: "",
            check?.video()?.cover_url() ?: "",
            check?.video()?.duration() ?: "",
            check?.video()?.aspect_ratio()?.toString() ?: "",
            check?.safflower()?.num()?.toString() ?: "",
            check?.audio()?.duration()?.toString() ?: "",
            check?.audio()?.path() ?: ""
        )
    }

    /**
     * The user job id, the task and sub-task ids and the reload all come from the viewModel
     * argument, not from this. group indexes the task and position indexes its sub-task.
     */
    fun commitTask(
        viewModel: TaskViewModel, group: Int, position: Int,
        commitType: String,
        content: String,
        callBack: TaskCommitCallback
    ) {
        val input =
            TaskCommitMutation.builder().id(viewModel.userJobId).taskId(viewModel.getTask(group)?.id())
                .subId(viewModel.getSubTask(group, position)?.sub_id()).type(commitType).content(content).build()

        requestAuth(input, object : ResponseCallback<TaskCommitMutation.Data>() {
            override fun onServerError(errorCode: Int, description: String): Boolean {
                // Error 2002 plays a tip sound. If the current activity is an AppCompatActivity,
                // it also shows the recall dialog, whose callback closes the current and previous
                // activities. No TaskCommitCallback method is called on this path.
                if (errorCode == 2002) {
                    SoundPoolManager.getInstance().playSound(SoundPoolManager.TIP_INFO)
                    if ((ActivityStack.currentActivity() as? AppCompatActivity)?.supportFragmentManager != null) {
                        recallDialog.showWithCallback(ActivityStack.currentActivity() as? AppCompatActivity) {
                            ActivityStack.currentActivity()?.finish()
                            ActivityStack.previousActivity()?.finish()
                        }
                    }

                }
                return true
            }

            override fun onResponse(response: TaskCommitMutation.Data?) {
                SoundPoolManager.getInstance().playSound(SoundPoolManager.POP_INFO)
                if (response?.taskCommit() != null) {
                    // A silent reload: with showLoading false, loadUserJob posts event 3004
                    // carrying group and position instead of touching loadState.
                    viewModel.loadUserJob(false, group, position)
                    // If the first data entry is the string "true", the countdown dialog is shown
                    // and event 3005 is posted; any other value shows the commit toast instead.
                    if (response.taskCommit()?.data()?.get(0) =="true") {
                        countdownDialog.selfShow(ActivityStack.currentActivity() as? AppCompatActivity)
                        EventBus.instance.post(3005)
                        // Both branches call onDone 500 ms later.
                        Handler().postDelayed({
                            callBack.onDone()
                        }, 500)
                    } else {
                        Handler().postDelayed({
                            // When no activity is current the toast is skipped, but onDone still
                            // runs.
                            if (ActivityStack.currentActivity() != null)
                                ToastUtils.showLong(stringForRes(R.string.advert_commit))
                            callBack.onDone()
                        }, 500)
                    }
                } else {
                    // A response without taskCommit is reported to onError as the network error
                    // text.
                    callBack.onError(stringForRes(R.string.network_error))
                }
            }

            // Plays the tip sound and passes the message unchanged to onError.
            override fun onErrorMessage(message: String): Boolean {
                SoundPoolManager.getInstance().playSound(SoundPoolManager.TIP_INFO)
                callBack.onError(message)
                return true
            }
        })
    }

    fun getResource(position: Int): SingleJobQuery.Resource? {
        return getTask(position)?.material()?.resource()
    }

    fun getSubTask(position: Int, current: Int): SingleJobQuery.Sub_task? {
        // position picks the task and current picks its sub-task; an index past either list
        // throws.
        return getTask(position)?.sub_tasks()?.get(current)
    }

    fun isAllTasksFinished(): Boolean {
        // True when no job is loaded, or when every task's finished() is true or null; only an
        // explicit false counts as unfinished. An empty task list also gives true.
        return currentUserJob?.job()?.tasks()?.all { it.finished() != false } ?: true
    }

    fun getUserJobStatus(): UserJobStatusEnum {
        // Falls back to UNFINISHED while no job is loaded or the status is null.
        return (currentUserJob?.status()) ?: UserJobStatusEnum.UNFINISHED
    }

    /**
     * Each successful loadUserJob replaces this whole; it holds the server's job with the task
     * list cut to taskType.
     */
    var currentUserJob: SingleJobQuery.UserJob? = null

    interface TaskCommitCallback {
        fun onError(errorMsg: String)
        fun onDone()
    }

    /**
     * groupPosition and childPosition are used only in the 3004 event of a silent reload.
     */
    fun loadUserJob(showLoading: Boolean = true, groupPosition: Int = 0, childPosition: Int = 0) {
        if (showLoading) loadState.postOrSet(LoadingState.LOADING)
        val query = SingleJobQuery.builder().userJobId(userJobId).build()
        requestAuthSuccessFailure(query, { data ->
            if (data?.userJob() != null) {
                // keep only the tasks of the current task type
                val list = data?.userJob()?.job()?.tasks()?.filterTo(arrayListOf()) {
                    it.type() == this.taskType
                }
                if (list != null && list.size > 0) {
                    // typeName is taken from the first kept task and stays unchanged when no task
                    // matches.
                    this.typeName = list[0].type_name() ?: ""
                }

                val taskJob = data?.userJob()?.job()
                // The job and the user job are rebuilt around the filtered list, so every
                // index-based accessor counts only tasks of taskType.
                val job = taskJob?.toBuilder()?.tasks(list)?.build()
                this.currentUserJob = data?.userJob()?.toBuilder()?.job(job)?.build()


                if (showLoading) {
                    userJobLiveData.postOrSet(currentUserJob)
                    loadState.postOrSet(LoadingState.LOADING_SUCCESS)
                } else {
                    EventBus.instance.post(3004, Pair(groupPosition, childPosition))
                }
            } else {
                // A missing userJob sets EMPTY_DATA even on a silent reload.
                loadState.postOrSet(LoadingState.EMPTY_DATA)

            }
        }, { _ ->
            if (NetworkUtils.isNetworkAvailable(AppContext.application)) {
                // Failures are split by connectivity: LOADING_ERROR when a network is available,
                // otherwise NO_NETWORK.
                loadState.postOrSet(LoadingState.LOADING_ERROR)
            } else {
                loadState.postOrSet(LoadingState.NO_NETWORK)
            }
            false
        }
        )
    }

    /**
     * Read back only through getCategoryName and currentTheme; nothing here changes it.
     */
    var categoryName: String = "glaciers"

    /**
     * The JvmName keeps this function from clashing with the generated getter of categoryName,
     * which would also compile to getCategoryName. typeName below gets the same treatment.
     */
    @JvmName("categoryNameCall")
    fun getCategoryName(): String = categoryName

    @JvmName("typeNameCall")
    fun getTypeName(): String = typeName
    fun currentTheme(): String = categoryName
    fun loadTask(position: Int) = getTask(position)
    /**
     * These property getters are renamed on the JVM because their default names,
     * isAllTasksFinished, getTaskCount, getTasks and getUserJobStatus, would clash with the
     * same-named functions.
     */
    val isAllTasksFinished: Boolean @JvmName("allTasksFinishedValue") get() = isAllTasksFinished()

    // Property forms of getTaskCount, getTasks and getUserJobStatus that the pages read.
    val taskCount: Int @JvmName("taskCountValue") get() = getTaskCount()
    val tasks: List<SingleJobQuery.Task>? @JvmName("tasksValue") get() = getTasks()
    val userJobStatus: UserJobStatusEnum @JvmName("userJobStatusValue") get() = getUserJobStatus()
}
