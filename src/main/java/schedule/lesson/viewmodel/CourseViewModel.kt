/*
 * Fetches the trial lessons for the current child as a list of weeks through a GraphQL query and
 * publishes the result through LiveData. loadLessons marks the request as started, cancels any
 * earlier call, then sends the query. The success callback stores the weeks or reports an empty
 * result, and the failure callback picks its status by whether a network is available. loadState
 * and lessonWeeks return the same LiveData objects as status and weekLessons.
 */
package schedule.lesson.viewmodel

import androidx.lifecycle.MutableLiveData
import app.common.UserPrefs
import app.course.lesson.LessonScheduleViewModel.Companion.NET_GETTING
import app.course.lesson.LessonScheduleViewModel.Companion.NET_NO_NETWORK
import app.course.lesson.LessonScheduleViewModel.Companion.NET_REQUEST_ERROR
import app.course.lesson.LessonScheduleViewModel.Companion.NET_SERVER_EXCEPTION
import app.course.lesson.LessonScheduleViewModel.Companion.NET_SUCCESS
import app.graphql.BaseViewModel2
import app.graphql.requestAuthSuccessFailure
import app.navigation.NetworkUtils
import app.time.AppContext
import app.time.postOrSet
import auth.LessonJobByWeekQuery

class CourseViewModel : BaseViewModel2() {
    var lessonCall: com.apollographql.apollo.ApolloCall<*>? = null
    val loading = MutableLiveData<Boolean>()
    val status = MutableLiveData<Int>()
    val weekLessons = MutableLiveData<List<LessonJobByWeekQuery.LessonsWeekList>>()
    // Names the trial lesson screen observes.
    val loadState get() = status
    val lessonWeeks get() = weekLessons

    // status codes: 5224 on start, 5221 lessons found, 5222 no lessons,
    // 5220 / 5223 request failed with / without network available
    fun loadLessons() {
        // status is written through value, which LiveData only allows on the main thread, so
        // loadLessons must be called there.
        status.value=NET_GETTING
        loading.postOrSet( true)
        // Any earlier request still held in lessonCall is cancelled before the field is replaced
        // by the new call.
        lessonCall?.cancel()
        val query: LessonJobByWeekQuery = LessonJobByWeekQuery.builder()
            .class_id("0")
            .date_str("0")
            .user_id(UserPrefs.getChildId().toInt())
            .is_trial(true)
            .build()

        lessonCall = requestAuthSuccessFailure(query, {
            loading.postOrSet(false)
            // Only the first week is checked: a response whose first week has zero lessons counts
            // as empty even if later weeks have lessons, and then weekLessons keeps its previous
            // value.
            if(it?.lessonsWeekList()!=null&&(it.lessonsWeekList()?.size?:0)>0&&
                (it.lessonsWeekList()?.get(0)?.lessons()!=null&&(it.lessonsWeekList()?.get(0)?.lessons()?.size?:0)>0)){
                weekLessons.value= it?.lessonsWeekList()
                status.value=NET_SUCCESS
            }else{
                status.value=NET_SERVER_EXCEPTION
            }
        }, {
            loading.postOrSet(false)
            // The failure status depends on the network state at the moment of failure, not on the
            // kind of error.
            if (NetworkUtils.isNetworkAvailable(AppContext.application)) {
                status.value=NET_REQUEST_ERROR
            } else {
                status.value=NET_NO_NETWORK
            }
            true
        })
    }
}
