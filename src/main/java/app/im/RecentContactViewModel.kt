/*
 * Holds recent contacts and a numeric status in LiveData and fills them from the IM SDK.
 * ensureLoggedInAndQuery publishes a first status, logs in through the UI kit when the SDK isn't
 * logged in, and then runs queryRecentContacts, which sets the status and, on success, the list.
 * mergeRecentContacts folds later contact updates into the current list. deleteRecentContact
 * removes a contact through the SDK and publishes the status its caller passes in.
 */
package app.im

import androidx.lifecycle.MutableLiveData
import app.common.UserPrefs
import app.graphql.BaseViewModel2
import app.navigation.NetworkUtils
import app.time.AppContext
import app.time.postOrSet
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.model.RecentContact

class RecentContactViewModel : BaseViewModel2() {
    val recentContacts = MutableLiveData<List<RecentContact>>()
    val loginStatus = MutableLiveData<Int>()
    val deleteStatus = MutableLiveData<Int>()

    /**
     * 删除会话，并发布删除状态 status
     */
    fun deleteRecentContact(recent: RecentContact, status: Int) {
        NIMClient.getService(MsgService::class.java).deleteRecentContact(recent)
        // The status is published as soon as the delete call returns. recentContacts is not
        // touched here, so the current list keeps the item until it is next set.
        this.deleteStatus.postOrSet(status)
    }

    /**
     * Asks the SDK for at most 100 recent contacts. A code other than 200 sets 5220 when the
     * network is connected and 5223 when it is not. A null or empty list sets 5222 and leaves
     * recentContacts as it was. A non-empty list sets 5221 and then the list. With ?., a null
     * service or call result skips the query with no status set.
     */
    private fun queryRecentContacts() {
        NIMClient.getService(MsgService::class.java)
            ?.queryRecentContacts(100)
            ?.setCallback(object : RequestCallbackWrapper<List<RecentContact>>() {

                override fun onResult(code: Int, result: List<RecentContact>?, exception: Throwable?) {
                    if (code != 200) {
                        if (NetworkUtils.isConnected(AppContext.application)) {
                            loginStatus.value = 5220
                        } else {
                            loginStatus.value = 5223
                        }
                    } else if (result.isNullOrEmpty()) {
                        loginStatus.value = 5222
                    } else {
                        loginStatus.value = 5221
                        // setValue dispatches at once, so loginStatus observers see 5221 before
                        // recentContacts holds the new list.
                        recentContacts.value = result
                    }
                }
            })
    }

    /**
     * Publishes 5224 when connected and 5223 when not, then queries at once if the SDK reports
     * LOGINED. Otherwise it logs in through NimUIKit with the stored credentials and queries on
     * success. A failure or exception sets 5220 or 5223 by connectivity, and the query is then not
     * run.
     */
    fun ensureLoggedInAndQuery() {
        if (NetworkUtils.isConnected(AppContext.application)) {
            loginStatus.value = 5224
        } else {
            loginStatus.value = 5223
        }
        if (NIMClient.getStatus() == StatusCode.LOGINED) {
            queryRecentContacts()
        } else {
            val loginInfo = LoginInfo(UserPrefs.nimAccount, UserPrefs.nimToken)
            NimUIKit.login(loginInfo, object : RequestCallback<LoginInfo> {
                override fun onSuccess(param: LoginInfo) {
                    NimUIKit.loginSuccess(param.account)
                    queryRecentContacts()
                }

                override fun onFailed(code: Int) {
                    if (NetworkUtils.isConnected(AppContext.application)) {
                        loginStatus.value = 5220
                    } else {
                        loginStatus.value = 5223
                    }
                }

                override fun onException(exception: Throwable) {
                    if (NetworkUtils.isConnected(AppContext.application)) {
                        loginStatus.value = 5220
                    } else {
                        loginStatus.value = 5223
                    }
                }
            })
        }
    }

    /**
     * A contact whose contactId is not yet present goes to the front, and one already present is
     * replaced at its old position. Example: current [A, B] with updates [C, B2] gives [C, A, B],
     * then [C, A, B2]. Each new item is put at index 0, so several new ones end up in reverse
     * order.
     */
    fun mergeRecentContacts(newItems: List<RecentContact>) {

        // When the current value is an ArrayList, this is that same list, so it is changed in
        // place and then set again. A null value or any other list type starts from an empty list.
        val oldItems = this.recentContacts.value as? ArrayList<RecentContact> ?: ArrayList()

        for (newRecent in newItems) {

            val oldRecent = this.recentContacts.value?.firstOrNull {
                it.contactId == newRecent.contactId
            }
            if (oldRecent == null) {
                oldItems.add(0, newRecent) // 添加新元素到列表
            } else {
                val index = oldItems.indexOf(oldRecent)
                oldItems.remove(oldRecent)
                oldItems.add(index, newRecent)
            }
        }

        // 更新 LiveData
        this.recentContacts.value = oldItems
    }

    /** The form MessageFragment's bus subscriber calls; null entries are skipped. */
    @JvmName("mergeRecentContactsOrNull")
    fun mergeRecentContacts(newItems: List<RecentContact?>) = mergeRecentContacts(newItems.filterNotNull())
}
