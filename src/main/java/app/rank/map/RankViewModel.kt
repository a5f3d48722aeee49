/*
 * Loads a child's study plan dates and the study rank list for a date range and publishes both,
 * along with a shared rankStatus. The child id stored in UserPrefs keys every query. Each loader
 * returns without doing anything when no id is stored, cancels its own previous call, and marks
 * rankStatus as 5224 before querying.
 */
package app.rank.map

import androidx.lifecycle.MutableLiveData
import app.common.UserPrefs
import app.graphql.BaseViewModel2
import app.graphql.requestAuthSuccessFailure
import auth.StudyPlanDateQuery
import auth.StudyRankQuery

class RankViewModel : BaseViewModel2() {
    private var planJob: com.apollographql.apollo.ApolloCall<*>? = null
    private var rankJob: com.apollographql.apollo.ApolloCall<*>? = null

    val planDates = MutableLiveData<List<StudyPlanDateQuery.StudyPlanTopDate>>()
    val rankList = MutableLiveData<List<StudyRankQuery.Top_list>>()

    //5224：加载中，5221：加载结束
    val rankStatus = MutableLiveData<Int>()

    fun loadPlanDates() {
        val sId = UserPrefs.getChildId()
        // The stored id must also be numeric, since Integer.parseInt below throws on anything
        // else.
        if (sId.isNullOrEmpty()) return


        // Only the failure path sets 5221 here; a successful plan-date load leaves the status at
        // 5224.
        rankStatus.value = 5224
        planJob?.cancel()
        val query =
            StudyPlanDateQuery.builder().child_id(Integer.parseInt(UserPrefs.getChildId())).build()
        planJob = requestAuthSuccessFailure(
            query,
            { data ->
                planDates.value = data?.studyPlanTopDate()
            },
            { _ ->
                rankStatus.value = 5221
                return@requestAuthSuccessFailure false
            })
    }

    fun loadRank(start: String?, end: String?) {
        val sId = UserPrefs.getChildId()
        if (sId.isNullOrEmpty()) return


        // Skips posting 5224 again when it is already the value, so observers are not re-notified.
        if (rankStatus.value != 5224)
            rankStatus.value = 5224
        rankJob?.cancel()
        val query =
            StudyRankQuery.builder()
                .child_id(Integer.parseInt(UserPrefs.getChildId()))
                .begin_date(start)
                .end_date(end).build()
        rankJob =
            requestAuthSuccessFailure(
                query,
                { data ->
                    rankList.value =
                        data?.studyPlan()?.top_list()
                    // Posts the list before the status, so an observer reacting to 5221 already
                    // sees the new rankList.
                    rankStatus.value = 5221
                },
                { e ->
                    rankStatus.value = 5221
                    return@requestAuthSuccessFailure false
                })
    }
}
