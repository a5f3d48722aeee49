package app.feed.detail

import androidx.lifecycle.MutableLiveData
import app.advert.LoadingState
import app.graphql.BaseViewModel2
import app.graphql.bindToLifecycle
import app.graphql.requestAuthSuccessFailure
import app.navigation.NetworkUtils
import app.time.SingleLiveEvent
import app.time.createLiveData
import app.time.updateValue
import auth.FeedListQuery
import auth.fragment.Cursor
import com.welvenex.parent.app.RiseApp

/**
 * Pages of the class-circle feed of one category. feedPage carries each page with its cursor;
 * refreshEvent fires when a next page fails.
 */
class FeedListViewModel : BaseViewModel2() {

    var category: String = "classCircle"

    val feedPage = createLiveData<Pair<Cursor?, List<FeedListQuery.Item>?>>()
    val loadState = MutableLiveData<LoadingState>()
    val loadFinished = createLiveData<Boolean>()
    val refreshEvent = SingleLiveEvent<Boolean>()

    private var loadRequest: com.apollographql.apollo.ApolloCall<*>? = null
    private var currentPage = 1

    fun loadFirstPage() = loadPage(1)

    fun loadNextPage() = loadPage(currentPage + 1)

    private fun loadPage(page: Int) {
        loadRequest?.cancel()
        if (loadState.value != LoadingState.LOADING_SUCCESS) loadState.value = LoadingState.LOADING
        val query = FeedListQuery.builder().page(page).category(category).build()
        val request = requestAuthSuccessFailure(query, {
            val feeds = it?.feeds()
            val cursor = feeds?.cursor()?.fragments()?.cursor()
            currentPage = cursor?.currentPage() ?: page
            loadState.value = if (page == 1 && feeds?.items().isNullOrEmpty()) LoadingState.EMPTY_DATA else LoadingState.LOADING_SUCCESS
            feedPage.updateValue(Pair(cursor, feeds?.items()))
            loadFinished.value = false
        }, {
            if (loadState.value != LoadingState.LOADING_SUCCESS) {
                loadState.value = if (NetworkUtils.isNetworkConnected(RiseApp.getInstance())) LoadingState.LOADING_ERROR else LoadingState.NO_NETWORK
            }
            if (page != 1) refreshEvent.value = true
            loadFinished.value = false
            true
        })
        request.bindToLifecycle(this)
        loadRequest = request
    }
}
