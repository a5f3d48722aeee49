/*
 * Pages through task notices, and can also clear every notice and report which notices have been
 * read. loadPage cancels any query still pending and sets the full-screen state only for page 1.
 * It then adds the results to items and publishes the page through pageLiveData. unreadIds is
 * filled by callers. markAsRead sends the ids as one comma-joined string and clears them only
 * after the server reports success. cleanTaskNotices clears the notices on the server, drops the
 * pending read ids and reloads from page 1.
 */
package app.messages.inbox

import androidx.lifecycle.MutableLiveData
import app.graphql.BaseViewModel2
import app.graphql.requestBravoNo
import app.navigation.NetworkUtils
import app.time.AppContext
import app.time.LogUtils
import app.time.SingleLiveEvent
import app.time.createLiveData
import app.lifecycle.ToastUtils
import bravoNo.CleanTaskNoticeMutation
import bravoNo.ReadTaskNoticeMutation
import bravoNo.TaskNoticeQuery

class TaskNoticeViewModel : BaseViewModel2() {

    private var queryJob: com.apollographql.apollo.ApolloCall<*>? = null
    private var readJob: com.apollographql.apollo.ApolloCall<*>? = null
    private var cleanJob: com.apollographql.apollo.ApolloCall<*>? = null
    val pageLiveData = MutableLiveData<kotlin.Pair<Int, ArrayList<TaskNoticeQuery.Item>>>()
    val items = ArrayList<TaskNoticeQuery.Item>()
    // 5224 loading, 5221 list shown, 5222 empty, 5220 load failed, 5223 no network
    val stateLiveData = MutableLiveData<Int>()
    val loadMoreEvent = SingleLiveEvent<Boolean>()
    val unreadCountLiveData = createLiveData<Int>()
    var hasMore = false
    var page = 1
        private set
    /**
     * Stays null until a caller assigns it; while it is null, markAsRead sends nothing.
     */
    var unreadIds: HashSet<Int>? = null

    fun cleanTaskNotices() {
        cleanJob?.cancel()
        val mutation = CleanTaskNoticeMutation.builder().build()

        cleanJob = requestBravoNo(mutation, {
            LogUtils.log("清空消息成功  ${it?.CleanMessage()}")
            ToastUtils.showShort("~ 清空消息成功 ~")
            // Dropping the pending ids keeps markAsRead from sending them after a clear; reset
            // then reloads page 1 and shows the loading state again.
            unreadIds?.clear()
            reset()
        }, {
            // A failed clear is only logged, so the list and unreadIds stay as they were.
            LogUtils.log("清空消息失败")
            false
        })
    }

    fun nextPage() {
        ++page
        loadPage()
    }

    fun reset() {
        page = 1
        items.clear()
        loadPage()
    }

    fun loadPage() {
        if (page == 1) {
            stateLiveData.value = 5224
        }

        queryJob?.cancel()
        val query = TaskNoticeQuery.builder()
            .page(page)
            .build()

        queryJob = requestBravoNo(query,
            { data ->
                val list = ArrayList<TaskNoticeQuery.Item>()
                data?.GetMessage()?.message_list()?.items()?.forEach {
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

                // Assumes 10 items per page: page 1 with a total of 10 gives 10 < 10, so hasMore
                // is false. A missing total counts as 0.
                hasMore = list.isNotEmpty()
                        && page * 10 < (data?.GetMessage()?.message_list()?.cursor()?.total() ?: 0)

                pageLiveData.value = kotlin.Pair(page, list)
            },
            {
                // On page 1 the state is 5220 or 5223, depending on the network; a failed later
                // page only fires loadMoreEvent.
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

    fun markAsRead() {
        var strReadId = ""
        unreadIds?.forEach {
            // For example, the ids 4 and 9 build "4,9". The order follows HashSet iteration, not
            // the order the ids were added.
            strReadId = if (strReadId.isEmpty()) "$it" else strReadId.plus(",").plus("$it")
        }

        // A null or empty set sends no request.
        if (strReadId.isEmpty()) return

        readJob?.cancel()
        val mutation = ReadTaskNoticeMutation.builder().id(strReadId).build()

        readJob = requestBravoNo(mutation, {
            // The ids are cleared only on success, so after a failure the next call sends the same
            // ids again.
            unreadIds?.clear()
            LogUtils.log("上传阅读id成功  ${it?.UpdateMessageRead()}  ids:$strReadId")
        }, {
            LogUtils.log("上传阅读id失败  ids:$strReadId")
            false
        })
    }

}
