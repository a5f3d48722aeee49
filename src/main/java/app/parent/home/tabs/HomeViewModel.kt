/*
 * Holds the parent home screen's state: the logged-in parent and their children read from the Room
 * database by login id, the selected child, the reminder list, the tip count and the version info.
 * A permanent observer on the child list keeps the selected child in step with UserPrefs. When the
 * stored child is missing from the list, it falls back to the first child. refreshChildSelection
 * pushes the current login id into the source that both switchMap loaders follow. GraphQL requests
 * are bound to this view model's lifecycle.
 */
package app.parent.home.tabs

import android.os.Build
import android.text.TextUtils
import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import app.common.UserPrefs
import app.dialog.DialogManager
import app.graphql.BaseViewModel2
import app.graphql.GraphqlCallFactory
import app.graphql.OnlineUrlHolder
import app.graphql.bindToLifecycle
import app.graphql.createCall
import app.graphql.requestAuthSuccess
import app.graphql.requestAuthSuccessFailure
import app.home2.CountdownManager
import auth.JobTotaTipNumQuery
import auth.VersionQuery
import com.welvenex.parent.app.RiseApp
import com.welvenex.parent.data.AppVersion
import com.welvenex.parent.room.RiseDatabase
import com.welvenex.parent.room.entity.ChildInfo
import com.welvenex.parent.room.entity.ParentUser
import app.rxbus.EventBus
import app.time.createLiveData
import app.time.createLiveDataWith
import app.time.isNotNull
import app.time.postOrSet
import app.lifecycle.ToastUtils
import app.time.updateIfChanged
import bravoNo.AppNotifyQuery
import bravoNo.GetInviteRecordQuery

class HomeViewModel : BaseViewModel2() {

    /**
     * Written by the child-list observer and by switchChild, so it holds the stored child's entry
     * or the list's first item.
     */
    val currentChild = createLiveData<ChildInfo>()

    /**
     * Starts with the login id read at construction, and both loaders below query the database by
     * its value.
     */
    private val loginIdSource = createLiveDataWith(UserPrefs.loginId)

    /**
     * Both loaders rerun only when the login id in loginIdSource changes, since
     * refreshChildSelection uses updateIfChanged.
     */
    var parentLiveData: LiveData<ParentUser> = Transformations.switchMap(loginIdSource, ParentLoader)
        private set

    /**
     * Observed forever from init, so the selection logic runs even when no screen is watching.
     */
    val childListLiveData: LiveData<List<ChildInfo>> = Transformations.switchMap(loginIdSource, ChildListLoader)

    /**
     * Stays true until the first refreshChildSelection, and pendingCall reads it to decide whether
     * to check the version.
     */
    var firstLoad: Boolean = true
        private set

    private val remindListSource = MutableLiveData<List<GetInviteRecordQuery.Remind_app>>()

    val remindList: LiveData<List<GetInviteRecordQuery.Remind_app>> = remindListSource

    /**
     * Remembers the last tip query so that refreshTipCount can cancel it before starting another.
     */
    private var pendingCall: com.apollographql.apollo.ApolloCall<*>? = null

    /**
     * For example, with the stored child id "7" and children 3 and 5, child 3 becomes both the
     * stored and the current child. An empty list posts null and leaves the preferences unchanged.
     */
    private val childListObserver = Observer<List<ChildInfo>> { list ->
        val childInfo = list.find {
            it.id == UserPrefs.childId
        }
        if (childInfo == null) {
            val firstChild = list.firstOrNull()
            if (firstChild != null) {
                UserPrefs.childId = firstChild.id
                UserPrefs.childName = firstChild.name ?: ""
            }
            currentChild.postOrSet(list.firstOrNull())
        } else {
            currentChild.updateIfChanged(childInfo)
        }
    }

    init {
        // Must be paired with the removal in onCleared, because observeForever keeps this observer
        // attached until it is removed explicitly.
        childListLiveData.observeForever(childListObserver)
    }

    override fun onCleared() {
        childListLiveData.removeObserver(childListObserver)
        super.onCleared()
    }

    object ParentLoader: Function<String, LiveData<ParentUser>> {
        override fun apply(parentId: String?): LiveData<ParentUser> {
            return RiseDatabase.getDatabase(RiseApp.instance).dao().loadParent(parentId) as LiveData<ParentUser>
        }
    }

    object ChildListLoader: Function<String, LiveData<List<ChildInfo>>> {
        override fun apply(parentId: String?): LiveData<List<ChildInfo>> {
            return RiseDatabase.getDatabase(RiseApp.instance).dao().loadChildList(parentId)
        }
    }

    /**
     * The notify response is dropped, and only the request itself matters.
     */
    object AppNotifyCallback : (AppNotifyQuery.Data) -> Unit {
        override fun invoke(p1: AppNotifyQuery.Data) {
        }
    }

    /**
     * Accepts every id it is given.
     */
    object ResultIdFilter : (String) -> Boolean {
        override fun invoke(p1: String) = true
    }

    fun sendAppNotify(type: Int, couponId: Int) {
        bindToLifecycle(GraphqlCallFactory.instance
                .createCall(
                        AppNotifyQuery.builder().type(type).coupon_id(couponId).build(),
                        OnlineUrlHolder.instance.onlineBaseUrl,
                        callback = AppNotifyCallback,
                        idFilter = ResultIdFilter),
                this
        )
    }

    fun hasParentLoaded(): Boolean {
        return parentLiveData.isNotNull()
    }

    /** The property form the home tab reads. */
    val hasParentLoaded: Boolean get() = hasParentLoaded()

    object QueryIdFilter : (String) -> Boolean {
        override fun invoke(p1: String) = true
    }

    fun refreshTipCount() {
        // Cancelling first means only the newest request can set tipCount.
        pendingCall?.cancel()
        val queryCall = requestAuthSuccessFailure(JobTotaTipNumQuery.builder().id(UserPrefs.childId).build(), {
            val profile = it?.user()?.profile()
            // A null response or any non-student profile sets the count to 0, and a student
            // profile with no total also gives 0.
            if (profile !is JobTotaTipNumQuery.AsStudentProfile) {
                tipCount.value = 0
            } else {
                tipCount.value = profile.allStateTotal() ?: 0
            }
        }, idFilter = QueryIdFilter)
        bindToLifecycle(queryCall, this)
        pendingCall = queryCall
    }

    /**
     * It is declared after refreshTipCount, but it is initialized at construction, so it exists
     * before any call can write to it.
     */
    val tipCount = createLiveData<Int>()

    val dialogQueue = DialogManager()
    /** The first tab (home) is selected when the main screen opens. */
    val tabPosition = MutableLiveData<Int?>(0)

    fun isLogin() = !UserPrefs.loginId.isNullOrEmpty()

    /** The calls made on each return to the main screen: the version once, then the current login. */
    suspend fun pendingCall() {
        if (firstLoad) checkAppVersion()
        refreshChildSelection()
    }

    /** Keeps the loaded parent's login in the preferences, as the launcher does when it restores one. */
    fun saveParent() {
        // Nothing is written until the parent row has loaded.
        val parent = parentLiveData.value ?: return
        UserPrefs.loginId = parent.id
        UserPrefs.token = parent.loginToken
        UserPrefs.nimAccount = parent.nimAccid
        UserPrefs.nimToken = parent.nimToken
    }

    val versionInfo = createLiveData<VersionQuery.Version>()

    fun checkAppVersion() {
        requestAuthSuccess(VersionQuery.builder().version(UserPrefs.versionName).os(Build.VERSION.RELEASE).build(),
                {
                    // The server's version string goes to AppVersion, and versionInfo is set only
                    // when needUpdate then returns true.
                    val versionName = it?.version()?.version()
                    AppVersion.updateVersion(versionName)
                    if (AppVersion.needUpdate()) {
                        versionInfo.postOrSet(it?.version())
                    }
                }
        )
    }

    val tabBadgeCount = createLiveDataWith(0)

    fun loadRemindList() {
        // An empty child id becomes -1, which ends the method before any request is made.
        val childId = if (TextUtils.isEmpty(UserPrefs.childId)) {
            -1
        } else {
            UserPrefs.childId.toInt()
        }
        if (childId < 0) {
            return
        }
        // Requests page 0 with flag 2 for the selected child; a missing remind_app list is stored
        // as an empty list.
        bindToLifecycle(GraphqlCallFactory.instance
                .createCall(
                        GetInviteRecordQuery.builder().flag(2).page(0).children_id(childId).build(),
                        OnlineUrlHolder.instance.onlineBaseUrl,
                        callback = {
                            remindListSource.value = it?.GetInviteRecordQuery()?.remind_app() ?: emptyList()
                        }, idFilter = ReminderIdFilter),
                this
        )
    }

    object ReminderIdFilter : (String) -> Boolean {
        override fun invoke(p1: String) = true
    }

    fun switchChild(childInfo: ChildInfo) {
        // The preferences are written first because loadRemindList reads the child id from them.
        UserPrefs.childId = childInfo.id
        UserPrefs.childName = childInfo.name ?: ""
        currentChild.updateIfChanged(childInfo)
        ToastUtils.showLong("已切换为\"${childInfo.name}\"")
        loadRemindList()
        // tell listeners that the selected child changed
        EventBus.instance.post(9999)
    }

    fun saveKeyValue(key: String, value: String) {
        // The key and value are passed to CountdownManager unchanged.
        CountdownManager.instance.startCountdown(key, value)
    }

    /** The named form the home tab calls with the next lesson's start and end. */
    @JvmName("saveLessonTimes")
    fun saveKeyValue(lessonStartTime: String?, lessonEndTime: String?) = saveKeyValue(lessonStartTime ?: "", lessonEndTime ?: "")

    fun refreshChildSelection() {
        // The source changes only when the stored login id differs, so calling again with the same
        // login keeps the loaded data.
        loginIdSource.updateIfChanged(UserPrefs.loginId)
        // The first call skips the reminder load and then clears firstLoad, so later calls load
        // reminders and pendingCall no longer checks the version.
        if (!firstLoad) {
            loadRemindList()
        }
        firstLoad = false
    }
}
