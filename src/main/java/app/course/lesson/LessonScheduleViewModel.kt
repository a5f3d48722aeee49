/*
 * Drives a lesson schedule screen: loadWeeks fetches the class's week list, then loadLessons
 * fetches lesson details for a window of week positions and caches each week's result. Views
 * observe the LiveData fields for data, loading and statusCode. The week list must be loaded
 * first, because the date string, cache keys and this-week lookup all index into lessonsWeek. Each
 * request kind keeps its own call handle and cancels the previous one before starting.
 */
package app.course.lesson

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import app.common.UserPrefs
import app.graphql.BaseViewModel2
import app.graphql.requestAuthSuccessFailure
import app.time.AppContext
import app.time.createLiveData
import app.navigation.NetworkUtils
import app.time.postOrSet
import app.rxbus.EventBus
import auth.CourseCategoryQuery
import auth.LessonJobByWeekQuery
import auth.LessonWeekQuery
import auth.StudentVisitCorrectMutation

class LessonScheduleViewModel:BaseViewModel2() {
    private var weekJob:com.apollographql.apollo.ApolloCall<*>? = null
    private var lessonJob:com.apollographql.apollo.ApolloCall<*>? = null
    private var visitJob:com.apollographql.apollo.ApolloCall<*>? = null

    val lessonsWeek:MutableLiveData<List<LessonWeekQuery.LessonsWeek>> = createLiveData()
    /**
     * Position of the week marked this_week in lessonsWeek, or -1 when none is marked; set by
     * loadWeeks.
     */
    var currentWeekIndex:Int = -1

    val selectedClass:MutableLiveData<CourseCategoryQuery.Class1> = MutableLiveData()

    @SuppressLint("UseSparseArrays")
    val lessonListCache:HashMap<String, LessonJobByWeekQuery.LessonsWeekList?> = HashMap()

    val lessonsWeekList:MutableLiveData<LessonJobByWeekQuery.LessonsWeekList?> = MutableLiveData()

    val dayRange:MutableLiveData<Pair<Int, Int>> = MutableLiveData()
    val weekRange:MutableLiveData<Pair<Int, Int>> = MutableLiveData()

    val dayLabels:MutableLiveData<Pair<String, String>> = MutableLiveData()
    val weekLabels:MutableLiveData<Pair<String, String>> = MutableLiveData()

    val visitedClassIds: LinkedHashSet<String> = LinkedHashSet()

    val loading = MutableLiveData<Boolean>()
    /**
     * For example (2, 14, "c1") gives "2;14;c1", so the same week under another class is cached
     * separately.
     */
    fun buildLessonKey(weekDateIndex: Int, weekId: Int, classId: String): String {
        return "$weekDateIndex;$weekId;$classId"
    }

    val statusCode:MutableLiveData<Int> = MutableLiveData()

    /**
     * Joins the date() of positions start..end with ';', skipping positions outside lessonsWeek
     * and weeks without a date; dates A and B at positions 0..1 give "A;B".
     */
    fun buildDateString(start:Int, end:Int): String {
        var str = ""
        lessonsWeek.apply {
            for (i in start..end) {
                if (i < value?.size?:0 && i > -1){
                    value?.get(i)?.apply {
                        val weekDate = date()?:return@apply
                        str = "$str$weekDate;"
                    }
                }
            }
        }
        return if(str.endsWith(";")) str.dropLast(1) else str
    }

    /**
     * True only when every position from start to end has a non-null cache entry and, for a range
     * holding the current week, lessonsWeekList has no online lesson (is_online == 1); start > end
     * returns true at once, and an index error is swallowed, returning the flag as set so far.
     */
    fun isCachedRange(start: Int, end: Int, classId: String): Boolean {
        var i = start
        var isAny = true
        if (i > end) return isAny
        try {
            while (true) {
                val weekId:Int = lessonsWeek.value?.get(i)?.index()?:-1
                lessonListCache.apply {
                    this[buildLessonKey(i, weekId, classId)]?:return false
                    val isThisWeek = lessonsWeek.value?.get(i)?.this_week() == true
                    if(isThisWeek) {
                        val oralClass:LessonJobByWeekQuery.Lesson? = lessonsWeekList.value?.lessons()?.firstOrNull {
                            it.is_online() == 1
                        }
                        if(oralClass != null) {
                            isAny = false
                        }
                    }
                }
                if (i == end) break
                i++
            }
        }
        catch (ignored:Exception) {

        }
        return isAny
    }

    /** The week fragment's names: the loaded lesson details, and the first load once a class is chosen. */
    val detailDataMap get() = lessonListCache

    fun loadInitial() {
        if (selectedClass.value != null) loadWeeks()
    }

    fun refreshWeekRange() {
        weekRange.value?.apply {
            this@LessonScheduleViewModel.loadLessons(first, second)
        }
    }

    /**
     * Skips the request when there is no class or child id, or the whole range is cached;
     * otherwise all dates go in one query.
     */
    fun loadLessons(start: Int, end: Int, classId: String = selectedClass.value?.id()?:"") {
        if(classId.isEmpty()) return

        if(UserPrefs.childId.isEmpty()) return

        if(isCachedRange(start, end, classId)) return

        statusCode.value = Companion.NET_GETTING

        loading.postOrSet(true)
        lessonJob?.cancel()
        val query = LessonJobByWeekQuery.builder()
            .class_id(classId)
            .date_str(buildDateString(start, end))
            .user_id(UserPrefs.childId.toInt())
            .build()
        lessonJob = requestAuthSuccessFailure(query, {
            loading.postOrSet(false)
            // The index-th returned list belongs to position start + index, so a shorter response
            // leaves later positions uncached.
            var index = 0
            for (i in start..end) {
                if(i < lessonsWeek.value?.size?:0 && index < it?.lessonsWeekList()?.size?:0) {
                    val weekId = lessonsWeek.value?.get(i)?.index()?:-1
                    lessonListCache[buildLessonKey(i, weekId, classId)] = it?.lessonsWeekList()?.get(index)
                }
                if(i < lessonsWeek.value?.size?:0) {
                    val isThisWeek = lessonsWeek.value?.get(i)?.this_week() == true
                    if(isThisWeek && index < it?.lessonsWeekList()?.size?:0) {
                        lessonsWeekList.value = it?.lessonsWeekList()?.get(index)
                    }
                }
                index += 1
            }
            // Holds the start position and the count of positions, e.g. start 3 and end 8 give (3,
            // 6).
            dayRange.value = Pair(start, end - start + 1)
            statusCode.value = Companion.NET_SUCCESS
        }){
            loading.postOrSet(false)
            statusCode.value = if(NetworkUtils.isConnected(AppContext.application)) NET_REQUEST_ERROR else NET_NO_NETWORK
            false
        }
    }

    /**
     * An empty class id reports NET_SERVER_EXCEPTION without sending a request.
     */
    fun loadWeeks(classId:String = selectedClass.value?.id()?:"") {
        if(classId.isEmpty()){
            statusCode.value = Companion.NET_SERVER_EXCEPTION
            return
        }

        statusCode.value = Companion.NET_GETTING

        weekJob?.cancel()
        val query = LessonWeekQuery.builder()
            .class_id(classId)
            .children_id(UserPrefs.childId).build()
        weekJob = requestAuthSuccessFailure(query, {
            it?.lessonsWeek()?.apply {
                val currentWeek = firstOrNull { it.this_week() == true }
                currentWeekIndex = indexOf(currentWeek)
                lessonsWeek.postOrSet(this)
            }
            lessonsWeek.value?.also {
                // With no current week, loads positions 0..6, or 0..size for at most one week;
                // otherwise from five weeks before the current one, clamped at 0, to the week
                // after it, e.g. current 3 gives 0..4.
                if(currentWeekIndex == -1) loadLessons(0, if(it.size > 1) 6 else it.size, classId)
                else loadLessons((currentWeekIndex - 5).coerceAtLeast(0), currentWeekIndex + 1, classId)
            }
            // An empty or missing week list reports NET_SERVER_EXCEPTION even though the request
            // itself succeeded.
            statusCode.value = if ((lessonsWeek.value?.size?:0) > 0) Companion.NET_SUCCESS else Companion.NET_SERVER_EXCEPTION
        }, {
            statusCode.value = if(NetworkUtils.isConnected(AppContext.application)) NET_REQUEST_ERROR else NET_NO_NETWORK
            /* 错误回调 */
            true
        })
    }

    /**
     * Sends the visit correction for one user job id and raises event 3006 on EventBus when it
     * succeeds.
     */
    fun submitVisitCorrect(id:String) {
        visitJob?.cancel()
        val mutation = StudentVisitCorrectMutation.builder()
            .user_job_id(id).build()
        visitJob = requestAuthSuccessFailure(mutation,{
            EventBus.event(3006)
        },{
            true
        })
    }

    companion object {
        /*
        *     ---> 网络请求 Status Code Start
        * */
        const val NET_REQUEST_ERROR =    5220
        const val NET_SUCCESS =         5221
        const val NET_SERVER_EXCEPTION = 5222
        const val NET_NO_NETWORK =       5223
        const val NET_GETTING =          5224
        /*
        *     ---> 网络请求 Status Code End
        * */
    }
}

/** The name the week fragment gives this view model. */
typealias CourseViewModel = LessonScheduleViewModel
