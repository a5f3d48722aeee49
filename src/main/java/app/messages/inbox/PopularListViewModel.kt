/*
 * Pages through a GraphQL list query, collects the items and publishes each fetched page and a
 * numeric screen state through LiveData. reset starts over at page 1 and nextPage moves one page
 * ahead. Both then call loadPage, which cancels any request still pending before it sends a new
 * one. Only first-page results change the full-screen state; a later page that fails is reported
 * through loadMoreEvent instead. hasMore is worked out again after each successful page from the
 * total that the server reports.
 */
package app.messages.inbox

import androidx.lifecycle.MutableLiveData
import app.graphql.BaseViewModel2
import app.graphql.requestBravoNo
import app.navigation.NetworkUtils
import app.time.AppContext
import app.time.SingleLiveEvent
import bravoNo.PopularListQuery

class PopularListViewModel : BaseViewModel2() {

    /**
     * Holds the pending request so that the next loadPage call can cancel it.
     */
    private var queryJob: com.apollographql.apollo.ApolloCall<*>? = null
    val pageLiveData =
        MutableLiveData<kotlin.Pair<Int, java.util.ArrayList<PopularListQuery.Item>>>()
    val items = ArrayList<PopularListQuery.Item>()
    // 5224 loading, 5221 list shown, 5222 empty, 5220 load failed, 5223 no network
    val stateLiveData = MutableLiveData<Int>()
    val loadMoreEvent = SingleLiveEvent<Boolean>()
    var hasMore = false
    /** The name PopularActivity reads. */
    val isHasMore get() = hasMore
    var page = 1
        private set

    fun nextPage() {
        // The page number goes up before the load, and the load's result does not change it.
        ++page
        loadPage()
    }

    fun reset() {
        page = 1
        // Clearing before the first page loads keeps the new page 1 from being added after old
        // data.
        items.clear()
        loadPage()
    }

    fun loadPage() {
        if (page == 1) {
            stateLiveData.value = 5224
        }

        queryJob?.cancel()
        val query = PopularListQuery.builder()
            .page(page)
            .build()

        queryJob = requestBravoNo(query,
            { data ->
                val list = ArrayList<PopularListQuery.Item>()
                data?.GetActivityAdverts()
                    ?.activity_list()?.items()?.forEach {
                        list.add(it)
                    }

                if (list.size > 0) {
                    if (page == 1) {
                        stateLiveData.value = 5221
                    }
                } else {
                    if (page == 1) {
                        stateLiveData.value = 5222
                    }
                }

                items.addAll(list)
                // Assumes 10 items per page. For example, with a total of 25, page 2 gives 20 <
                // 25, so hasMore is true; page 3 gives 30, so it is false. A missing total counts
                // as 0, which makes it false.
                hasMore = list.isNotEmpty()
                            && page * 10 < (data?.GetActivityAdverts()?.activity_list()
                        ?.cursor()?.total() ?: 0)
                pageLiveData.value = kotlin.Pair(page, list)
            },
            {
                // On page 1 the state is 5220 or 5223, depending on the network at the time of the
                // failure; later pages only fire loadMoreEvent.
                if (page == 1) {
                    if (NetworkUtils.isNetworkAvailable(AppContext.application)) {
                        stateLiveData.value = 5220
                    } else {
                        stateLiveData.value = 5223
                    }
                }
                if (page != 1) {
                    loadMoreEvent.setValue(true)
                }
                false
            })
    }
}
