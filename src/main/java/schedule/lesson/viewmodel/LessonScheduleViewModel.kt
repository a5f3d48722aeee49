/*
 * Loads a class's lesson weeks and then each week's lessons through two GraphQL queries, and
 * exposes the results as LiveData. loadWeeks fills weeks, picks the current week and then asks
 * loadLessons for the first weeks. loadLessons skips ranges whose entries are already cached;
 * otherwise it sends one query with a semicolon-joined list of week dates and stores each returned
 * week in lessonCache. Cache keys include the class id, so entries for one class are not read for
 * another. Both requests report progress through stateCode, and each new request cancels the
 * pending one of its kind.
 */
package schedule.lesson.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import app.common.UserPrefs
import app.course.lesson.LessonScheduleViewModel.Companion.NET_GETTING
import app.course.lesson.LessonScheduleViewModel.Companion.NET_NO_NETWORK
import app.course.lesson.LessonScheduleViewModel.Companion.NET_REQUEST_ERROR
import app.course.lesson.LessonScheduleViewModel.Companion.NET_SERVER_EXCEPTION
import app.course.lesson.LessonScheduleViewModel.Companion.NET_SUCCESS
import app.graphql.BaseViewModel
import app.graphql.requestAuthSuccessFailure
import auth.LessonJobByWeekQuery
import auth.LessonWeekQuery
import com.welvenex.parent.data.ClassInfo
import app.time.AppContext
import app.time.createLiveData
import app.navigation.NetworkUtils
import app.time.postOrSet

class LessonScheduleViewModel(application: android.app.Application = AppContext.getApplication()) : BaseViewModel(application) {
    val weeks: MutableLiveData<List<LessonWeekQuery.LessonsWeek>?> = createLiveData()
    /**
     * Set from the week flagged this_week, or 0 when no week has that flag.
     */
    var currentWeekIndex = 0
    var classes: List<ClassInfo>? = null
    val selectedClass = MutableLiveData<ClassInfo?>()
    @SuppressLint("UseSparseArrays")
    val lessonCache = hashMapOf<String, LessonJobByWeekQuery.LessonsWeekList?>() // weekIndex;index;classId -> LessonsWeekList
    /**
     * Held so that a new week or lesson request can cancel the previous one of the same kind.
     */
    var weekCall: com.apollographql.apollo.ApolloCall<*>? = null
    var lessonCall: com.apollographql.apollo.ApolloCall<*>? = null
    /**
     * The lesson list of the week flagged this_week, taken from the latest lesson response.
     */
    val selectedLessons = MutableLiveData<LessonJobByWeekQuery.LessonsWeekList?>()
    /**
     * Holds the first week position and the number of weeks, not the end position.
     */
    val loadedRange = MutableLiveData<Pair<Int, Int>>()
    val requestedRange = MutableLiveData<Pair<Int, Int>>()
    val dateStrings = MutableLiveData<ArrayList<String>>()
    val monthLabel = MutableLiveData<Pair<String, String>>()
    val dateRangeLabel = MutableLiveData<Pair<String, String>>()
    val loading = MutableLiveData<Boolean>()
    // 5220 error, 5221 loaded, 5222 empty, 5223 no network, 5224 loading
    val stateCode = MutableLiveData<Int>()
    // Getter forms the week adapter calls.
    @JvmName("lessonCacheMap") fun getLessonCache() = lessonCache
    @JvmName("selectedClassData") fun getSelectedClass() = selectedClass
    @JvmName("monthLabelData") fun getMonthLabel() = monthLabel
    @JvmName("dateRangeLabelData") fun getDateRangeLabel() = dateRangeLabel
    
    /**
     * For example, week position 3, index 12 and class "a" give "3;12;a".
     */
    fun buildLessonKey(weekIndex: Int, indexInWeek: Int, classId: String) = "$weekIndex;$indexInWeek;$classId"

    fun buildDateParam(start: Int, end: Int): String {
        var dateParam = ""
        // Positions past the end of weeks are dropped, and so are weeks with a null date
        // (continue). For example, dates d0 and d1 give "d0;d1".
        for (i in start..end){
            if (i < (weeks.value?.size ?: 0)){
                dateParam += weeks.value?.get(i)?.date()?.let {
                    "$it;"
                }?:continue
            }
        }
        return if (dateParam.endsWith(";")) dateParam.dropLast(1) else dateParam
    }

    fun selectClassById(fromClassId: String) {
        // An id that is not in classes falls back to the first class. An empty list clears the
        // selection.
        if (fromClassId.isNotEmpty() && (classes?.size ?: 0) > 0) {
            // 切换上次选择的id
            selectedClass.value = classes
                ?.firstOrNull { fromClassId == it.id }
                ?: classes?.getOrNull(0) // 设置为默认
        } else if ((classes?.size ?: 0) > 0) {
            // 选择默认
            selectedClass.value = classes?.getOrNull(0)
        } else {
            // 没有在读班级
            selectedClass.value = null
        }
    }

    /**
     * Returns true when start is greater than end. If an exception is thrown, the value reached so
     * far is returned, which is true when no week failed before it.
     */
    fun isWeekLoaded(start: Int, end: Int, classId: String): Boolean {
        var isLoaded = true
        return try {
            if (start <= end) {
                for (i in start..end) {
                    // A week that is missing from weeks uses -1 as its index, so its key is built
                    // but it is never stored by loadLessons.
                    val key = buildLessonKey(i, weeks.value?.get(i)?.index() ?: -1, classId)
                    // 如果其中一项没有加载就可以退出
                    if (lessonCache[key] == null) {
                        isLoaded = false
                        break
                    }
                    // 如果是录播，则跳过检查排课
                    if (weeks.value?.get(i)?.this_week() == true) {
                        // For the current week, any lesson in selectedLessons with is_online equal
                        // to 1 marks the range as unloaded, so that week is requested again on
                        // every call.
                        if (selectedLessons.value?.lessons()?.firstOrNull {
                                    lesson -> lesson.is_online() == 1
                            } != null) {
                            isLoaded = false
                        }
                    }
                }
                isLoaded
            } else {
                // asserts failed
                true
            }
        } catch (e: Exception) {
            isLoaded
        }
    }

    /**
     * Repeats the last range that was asked for, for example to retry after an error.
     */
    fun reloadRequestedRange() {
        requestedRange.value?.let {
            loadLessons(it.first, it.second)
        }
    }

    /**
     * Without a selected class the default id is empty, and then nothing is requested.
     */
    fun loadLessons(start: Int, end: Int, classId: String = selectedClass.value?.id ?: "") {
        if (classId.isEmpty()) return
        // 已经加载则跳过
        if (isWeekLoaded(start, end, classId)) return
        stateCode.value = NET_GETTING
        loading.postOrSet(true)
        lessonCall?.cancel()
        lessonCall = requestAuthSuccessFailure(
            LessonJobByWeekQuery.builder()
                .class_id(classId)
                .date_str(buildDateParam(start, end))
                .user_id(UserPrefs.childId.toInt())
                .build(),
            {
                loading.postOrSet(false)
                // ind counts every position from start, so response entry ind is mapped to week
                // start + ind. For example, start 2 and end 3 map entries 0 and 1 to weeks 2 and
                // 3.
                var ind = 0
                for (i in start..end) {
                    if (i < (weeks.value?.size ?: 0) && ind < (it?.lessonsWeekList()?.size ?: 0)) {
                        val key = buildLessonKey(i, weeks.value?.get(i)?.index() ?: -1, classId)
                        lessonCache[key] = it?.lessonsWeekList()?.get(ind)
                    }
                    if (i < (weeks.value?.size ?: 0)) {
                        if (weeks.value?.get(i)?.this_week() == true
                            && ind < (it?.lessonsWeekList()?.size ?: 0)
                        ) {
                            selectedLessons.value = it?.lessonsWeekList()?.get(ind)
                        }
                    }
                    ind++
                }
                // For example, start 2 and end 3 post (2, 2).
                loadedRange.value = start to (end - start + 1)
                stateCode.value = NET_SUCCESS
            },
            {
                loading.postOrSet(false)
                // Distinguishes a failed request from a missing connection so the screen can show
                // a different state.
                stateCode.value = if (NetworkUtils.isNetworkConnected(AppContext.appContext)) NET_REQUEST_ERROR else NET_NO_NETWORK
                false
            }
        )
    }

    fun loadWeeks(classId: String = selectedClass.value?.id ?: "") {
        if (classId.isEmpty()) {
            stateCode.value = NET_SERVER_EXCEPTION
            return
        }
        stateCode.value = NET_GETTING
        // Cancels the pending week request so an older response does not overwrite the newer one.
        weekCall?.cancel()
        weekCall = requestAuthSuccessFailure(
            LessonWeekQuery.builder()
                .class_id(classId)
                .children_id(UserPrefs.childId)
                .build(),
            {
                it?.lessonsWeek()?.let { list ->
                    weeks.postOrSet(list)
                    // indexOf(null) gives -1 when no week is flagged this_week. The next line
                    // turns that into 0.
                    currentWeekIndex = list.indexOf(list
                        .firstOrNull { l ->
                            l.this_week() == true
                        })
                    if (currentWeekIndex == -1) currentWeekIndex = 0
                }
                weeks.value?.let {
                    // Asks for positions 0 to 1 when there are at least two weeks. Otherwise it
                    // asks from 0 to the list size.
                    loadLessons(
                        0,
                        if (it.size > 1) 1 else it.size,
                        classId
                    )
                }
                // A null or empty week list is treated as a server exception, even though the
                // request itself succeeded.
                if (weeks.value?.isNullOrEmpty() != false) {
                    stateCode.value = NET_SERVER_EXCEPTION
                } else {
                    stateCode.value = NET_SUCCESS
                }
            },
            {
                if (NetworkUtils.isNetworkConnected(AppContext.appContext)) {
                    stateCode.value = NET_REQUEST_ERROR
                } else {
                    stateCode.value = NET_NO_NETWORK
                }
                true
            }
        )
    }
}
