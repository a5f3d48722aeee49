/*
 * Backs a recent-conversations screen built on the NetEase NIM SDK, and also provides a GraphQL
 * unread count and a user-report mutation. connectAndLoad sets a first state from the network,
 * logs in through NimUIKit with stored credentials if the client is not logged in yet, and then
 * calls loadRecentContacts. That call publishes the contact list and a state code.
 * mergeRecentContacts adds incoming contacts to the published list. queryJob and reportJob hold
 * the pending requests, so each new call cancels the one before it.
 */
package app.messages.inbox

import androidx.lifecycle.MutableLiveData
import app.common.UserPrefs
import app.graphql.BaseViewModel2
import app.graphql.requestAuthSuccessFailure
import app.graphql.requestBravoNo
import app.navigation.NetworkUtils
import app.time.AppContext
import app.time.postOrSet
import auth.UserReportsMutation
import auth.type.BlackListEnum
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.model.RecentContact
import bravoNo.TaskNoticeUnreadQuery

class RecentContactViewModel : BaseViewModel2() {
    private var queryJob: com.apollographql.apollo.ApolloCall<*>? = null
    private var reportJob: com.apollographql.apollo.ApolloCall<*>? = null
    val recentContactsLiveData = MutableLiveData<List<RecentContact>>()
    // 5224 loading, 5221 list shown, 5222 empty, 5220 load failed, 5223 no network
    val stateLiveData = MutableLiveData<Int>()
    val deletePositionLiveData = MutableLiveData<Int>()
    val unreadCountLiveData = MutableLiveData<Int>()

    /**
     * Removes the contact from the SDK store and then publishes the given adapter position without
     * checking it, so the view can drop that row.
     */
    fun deleteRecentContact(recent: RecentContact, position: Int) {
        NIMClient.getService(MsgService::class.java).deleteRecentContact(recent)
        postOrSet(deletePositionLiveData, position)
    }

    fun loadRecentContacts() {
        //query recent contacts
        NIMClient.getService(MsgService::class.java)?.queryRecentContacts(100)
            ?.setCallback(object : RequestCallbackWrapper<List<RecentContact>?>() {
                // Only code 200 counts as success. On success, a null or empty result gives 5222.
                // Any other code gives 5220 or 5223, depending on the network when the callback
                // runs.
                override fun onResult(code: Int, result: List<RecentContact>?, t: Throwable?) {
                    if (code == 200) {
                        if (result?.isNotEmpty() == true) {
                            stateLiveData.value = 5221
                            recentContactsLiveData.value = result!!
                        } else {
                            stateLiveData.value = 5222
                        }
                    } else {
                        if (NetworkUtils.isNetworkAvailable(AppContext.application)) {
                            stateLiveData.value = 5220
                        } else {
                            stateLiveData.value = 5223
                        }
                    }
                }

            })
    }

    fun connectAndLoad() {
        // With no network the state is set to 5223, but the login or load below is still tried.
        if (NetworkUtils.isNetworkAvailable(AppContext.application)) {
            stateLiveData.value = 5224
        } else {
            stateLiveData.value = 5223
        }

        if (NIMClient.getStatus() === StatusCode.LOGINED) {
            loadRecentContacts()
        } else {

            // Logs in with the account and token from UserPrefs. On success NimUIKit is given the
            // account before the contacts load.
            NimUIKit.login(LoginInfo(UserPrefs.getNimAccount(), UserPrefs.getNimToken()),
                object : RequestCallback<LoginInfo> {
                    override fun onSuccess(param: LoginInfo) {
                        NimUIKit.loginSuccess(param.account)
                        loadRecentContacts()
                    }

                    // A failed login maps to the same state codes as a failed contact query.
                    override fun onFailed(code: Int) {
                        if (NetworkUtils.isNetworkAvailable(AppContext.application)) {
                            stateLiveData.value = 5220
                        } else {
                            stateLiveData.value = 5223
                        }
                    }

                    // An exception during login is treated the same way as a failed login.
                    override fun onException(exception: Throwable) {
                        if (NetworkUtils.isNetworkAvailable(AppContext.application)) {
                            stateLiveData.value = 5220
                        } else {
                            stateLiveData.value = 5223
                        }
                    }
                })

        }
    }

    fun loadUnreadCount() {
        queryJob?.cancel()
        val query = TaskNoticeUnreadQuery.builder()
            .page(1)
            .limit(1)
            .build()
        queryJob = requestBravoNo(query, {
            // Adds up num over all type_counter entries; a missing num or a missing response
            // counts as 0. For example, counters 3, null and 2 give 5.
            val num = it?.GetMessage()?.type_counter()?.sumBy { m -> m.num() ?: 0} ?: 0
            unreadCountLiveData.value = num
        }, FalsePredicate)
    }

    fun mergeRecentContacts(recentContacts: List<RecentContact>) {
        // When the current value is an ArrayList, the same object is changed in place and then set
        // again, so later lookups in the loop see earlier inserts.
        val listData: ArrayList<RecentContact> =
            recentContactsLiveData.value as? ArrayList<RecentContact> ?: arrayListOf()
        for (recent in recentContacts) {
            // Contacts are matched by contactId. A match is replaced by the new object at the same
            // index, and a contact with no match goes in at index 0. For example, [A,B] merged
            // with [C,B'] becomes [C,A,B']. Several new contacts end up in reverse order: [C,D]
            // gives [D,C,…].
            val existing = recentContactsLiveData.value?.find {
                recent.contactId == it.contactId
            }

            if (existing == null) {
                listData.add(0, recent)
            } else {
                val index = listData.indexOf(existing)
                listData.remove(existing)
                listData.add(index, recent)
            }
        }

        recentContactsLiveData.value = listData
    }

    /**
     * Files the report with type NIMCHAT and free text; the two handlers only show toasts.
     */
    fun reportUser(userId: String?, content: String) {
        reportJob?.cancel()
        val mutation = UserReportsMutation.builder()
            .id(userId)
            .type(BlackListEnum.NIMCHAT)
            .content(content)
            .build()
        reportJob = requestAuthSuccessFailure(
            mutation, ReportSuccessHandler, ReportFailureHandler
        )
    }
}
