/*
 * Loads the teachers a student can evaluate for one course and lesson, keeps each teacher's
 * rating, tag and comment keyed by teacher id, and sends them all in one mutation. courseId and
 * lessonId should be set before loadEvaluation, which fills users on success. allCommented and
 * submitComments both read users, so they depend on a successful load. Each request reports its
 * progress through its own LoadingState LiveData. A failure is reported as DATA_ERROR while the
 * device is connected, and as NETWORK_ERROR otherwise.
 */
package app.comment.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.advert.LoadingState
import app.common.UserPrefs
import app.graphql.requestAuthSuccessFailure
import app.navigation.NetworkUtils
import app.rxbus.EventBus
import app.time.AppContext
import app.time.postOrSet
import app.time.requireValue

import auth.EvaluationQuery
import auth.UpdateCommentTeacherMutation
import auth.type.Comment
import auth.type.CommentTeacherInput

class CommentViewModel : ViewModel() {

    /**
     * 评价页面数据加载状态。
     */
    val evaluationState = MutableLiveData<LoadingState>()

    /**
     * 评价页面数据提交状态。
     */
    val commitState = MutableLiveData<LoadingState>()

    /**
     * 每位老师的评分。 Key=老师id, value=评分。
     */
    val satisfactions = MutableLiveData<Map<Int, Int>>()

    /**
     * 每位老师的标签。 Key=老师id, value=上课标签。
     */
    val tags = MutableLiveData<Map<Int, String?>>()

    /**
     * 每位老师的评语。 Key=老师id, value=评语。
     */
    val contents = MutableLiveData<Map<Int, String?>>()

    /**
     * 提示消息。
     */
    val message = MutableLiveData<String>()

    /**
     * Teachers returned by loadEvaluation; each id() is the key looked up in the three maps above.
     */
    val users = MutableLiveData<List<EvaluationQuery.User>>()

    /**
     * Rebuilt on every submitComments call before the mutation is sent. As a lateinit, reading it
     * before the first submit throws.
     */
    lateinit var commitData: CommentTeacherInput
    var lessonId: String? = ""
    var courseId: String? = ""


    fun onCommentChanged(s: String?) {}

    /** The setter forms EvaluationDetailActivity calls. */
    @JvmName("assignCourseId") fun setCourseId(id: String?) { courseId = id }
    @JvmName("assignLessonId") fun setLessonId(id: String?) { lessonId = id }

    /**
     * True only when every loaded user has a non-empty tag. Ratings and comments are not checked,
     * and an empty user list gives true.
     */
    fun allCommented(): Boolean {
        return users.requireValue().all { !tags.value?.get(it.id()).isNullOrEmpty() }
    }

    fun submitComments() {
        commitState.postOrSet(LoadingState.LOADING)
        // One entry per loaded user. A missing comment is sent as "", and a missing tag or
        // missing rating as null.
        val comments = users.requireValue().map {
            Comment.builder()
                .teacher_id(it.id().toString())
                .content(contents.value?.get(it.id()) ?: "")
                .tags(tags.value?.get(it.id()))
                .satisfactions(satisfactions.value?.get(it.id())?.toString())
                .build()
        }
        // Course and lesson ids are passed here as they are, possibly null, whereas loadEvaluation
        // sends "" in place of null.
        commitData = CommentTeacherInput.builder()
            .course_id(courseId)
            .lesson_id(lessonId)
            .student_id(UserPrefs.childId)
            .comment(comments)
            .build()

        val mutation = UpdateCommentTeacherMutation.builder()
            .commentInput(commitData)
            .build()
        requestAuthSuccessFailure(
            operation = mutation,
            success = { data ->
                val user = users.requireValue()[0]
                if (user.comment_teacher()?.status() == "UPDATE") {
                    EventBus.instance.post(3100, lessonId ?: "")
                }
                commitState.postOrSet(LoadingState.SUCCESS)
            },
            failure = {
                if (NetworkUtils.isConnected(AppContext.application)) {
                    commitState.postOrSet(LoadingState.DATA_ERROR)
                } else {
                    commitState.postOrSet(LoadingState.NETWORK_ERROR)
                }
                false
            },
        )


    }

    fun loadEvaluation() {
        evaluationState.postOrSet(LoadingState.LOADING)
        // Null ids are sent as "" in the query.
        val query = EvaluationQuery.builder().course_id(courseId ?: "").lesson_id(lessonId ?: "").student_id(
            UserPrefs.childId).build()
        requestAuthSuccessFailure(
            operation = query,
            success = { data ->
                val localUsers = data?.users()
                if (localUsers == null || localUsers.size <= 0) {
                    evaluationState.postOrSet(LoadingState.COMPLETE)
                    return@requestAuthSuccessFailure
                }
                users.postOrSet(localUsers)
                evaluationState.postOrSet(LoadingState.SUCCESS)
            },
            failure = {
                if (NetworkUtils.isConnected(AppContext.application)) {
                    evaluationState.postOrSet(LoadingState.DATA_ERROR)
                } else {
                    evaluationState.postOrSet(LoadingState.NETWORK_ERROR)
                }
                false
            },
        )
    }
}
