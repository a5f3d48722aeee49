/*
 * Holds the state of an unfinished-jobs screen. buildJobClassInfos turns the fetched jobClasses
 * into JobClassInfo entries and selects the first one; loadUnfinishedJobs then queries jobs for
 * that class, the current page and statusFilter. Results leave through LiveData: unfinishedJobs
 * carries the items, loadState one of the codes listed at its field, and selectedClass the chosen
 * class with a flag. Until a class with a non-empty id is selected, a load reports 5222 and sends
 * no request. Each load cancels the earlier call kept in jobCall.
 */
package app.ui.job.unfinished

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import app.common.UserPrefs
import app.graphql.BaseViewModel
import app.graphql.requestAuthSuccessFailure
import app.navigation.NetworkUtils
import app.time.AppContext
import auth.UnfinishedJobClassQuery
import auth.UnfinishedJobQuery
import com.welvenex.parent.data.JobClassInfo
import com.apollographql.apollo.ApolloCall

class UnfinishedJobViewModel(application: android.app.Application): BaseViewModel(application) {
    /**
     * Latest request, kept so the next load can cancel it before starting another.
     */
    private var jobCall: ApolloCall<*>? = null
    var jobClasses: List<UnfinishedJobClassQuery.JobClass>? = null
    var jobClassInfos: ArrayList<JobClassInfo>? = null
    @SuppressLint("UseSparseArrays")
    var unfinishedJobs: MutableLiveData<ArrayList<UnfinishedJobQuery.Item>> = MutableLiveData()
    var jobTitles: MutableLiveData<ArrayList<String>> = MutableLiveData()
    // 5220 请求失败, 5221 有数据, 5222 无数据, 5223 无网络, 5224 加载中
    var loadState: MutableLiveData<Int> = MutableLiveData()
    var selectedClass: MutableLiveData<Pair<Boolean, JobClassInfo?>> = MutableLiveData()

    /**
     * Total from the last successful response as text; it starts as "0" and becomes null when the
     * response lacks it.
     */
    var unfinishedTotal: String? = "0"
    var page: Int = 1
    private var limit: Int = 20
    var statusFilter: MutableLiveData<String> = MutableLiveData()

    // The names UnfinishedJobActivity uses: state = loadState, cursor = unfinishedTotal.
    val state get() = loadState
    var cursor: String?
        get() = unfinishedTotal
        set(value) { unfinishedTotal = value }

    fun buildJobClassInfos() {
        jobClassInfos = ArrayList()
        jobClasses?.let {
            it.forEach { jobClass ->
                jobClassInfos?.add(
                    JobClassInfo(
                        jobClass.id(),
                        jobClass.title(),
                        jobClass.unfinishedJobCount()
                    )
                )
            }
        }
        if ((jobClassInfos?.size ?: 0) > 0) {
            // The flag is true for a selection made while building the list;
            // updateSelectedClassCount republishes with false.
            selectedClass.value = Pair(true, jobClassInfos?.get(0))
        }
    }

    fun loadUnfinishedJobs(showLoading: Boolean = true) {
        // No selection and a class with an empty id both end up as an empty string, which reports
        // 5222 without a request.
        val classID = selectedClass.value?.second?.id ?: ""
        if (classID.isEmpty()) {
            loadState.value = 5222
            return
        }
        if (showLoading) {
            loadState.value = 5224
        }
        jobCall?.cancel()
        val query = UnfinishedJobQuery.builder()
            .class_id(classID)
            .child_id(UserPrefs.childId.toInt())
            .status(statusFilter.value)
            .page(page)
            .limit(limit)
            .build()
        jobCall = requestAuthSuccessFailure(query, {
            // The selected class's count is updated before the item list is published.
            updateSelectedClassCount(it?.userJobsPad()?.unfinishedCount())

            unfinishedTotal = it?.userJobsPad()?.unfinishedTotal()?.toString()
            val jobs = ArrayList<UnfinishedJobQuery.Item>()
            it?.userJobsPad()?.userJobsGroup()?.items()?.let { items -> jobs.addAll(items) }
            unfinishedJobs.value = jobs

            // A response with no items yields an empty list, so it reports 5222, not 5221.
            if (unfinishedJobs.value != null && (unfinishedJobs.value?.size ?: 0) > 0) {
                loadState.value = 5221
            } else {
                loadState.value = 5222
            }

        }, {
            // With a network present the failure is 5220; without one it is 5223.
            if (NetworkUtils.checkNetwork(AppContext.get())) {
                loadState.value = 5220
            } else {
                loadState.value = 5223  // 无网络视图
            }
            true
        })
    }

    /**
     * The count is written only when statusFilter is "unfinished". The item is then removed and
     * reinserted at its old index and republished with false, so selectedClass observers are
     * notified even when the count did not change. If the item is not in jobClassInfos, nothing is
     * republished.
     */
    fun updateSelectedClassCount(count: Int?) {
        val selectedItem = selectedClass.value?.second
        val selectedClassIndex = jobClassInfos?.indexOf(selectedItem)

        if (statusFilter.value == "unfinished") {
            selectedItem?.count = count
        }

        if (selectedClassIndex != null && selectedClassIndex >= 0 && selectedItem != null) {
            jobClassInfos?.remove(selectedClass.value?.second)
            jobClassInfos?.add(selectedClassIndex, selectedItem)
            selectedClass.value = Pair(false, selectedItem)
        }
    }
}
