/*
 * Keeps parent and child state for a home screen. The login id in parentIdTrigger drives
 * parentUser and childList from Room through switchMap. A forever observer on childList picks the
 * selected child, and that child drives childExtra. Two network calls, for the unfinished task
 * total and for refreshing parent info, each cancel their previous call and are bound to this
 * ViewModel. After the stored login id changes, reloadParentId must be called so that the Room
 * queries follow it.
 */
package app.home3

import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import auth.RefreshParentInfoQuery
import auth.UnfinishedJobClassQuery
import auth.UnfinishedJobClassQuery.AsStudentProfile
import auth.VersionQuery
import app.account.AccountManager
import app.common.UserPrefs
import app.dialog.DialogManager
import app.graphql.BaseViewModel2
import app.graphql.bindToLifecycle
import app.graphql.requestAuthSuccess
import app.graphql.requestAuthSuccessFailure
import app.time.LogUtils
import app.time.createLiveData
import app.time.createLiveDataWith
import app.time.isNotNull
import app.time.postOrSet
import app.time.requireValue
import app.time.updateIfChanged
import com.welvenex.parent.data.AppVersion
import com.welvenex.parent.app.RiseApp
import com.welvenex.parent.room.RiseDatabase
import com.welvenex.parent.room.entity.ChildExtra
import com.welvenex.parent.room.entity.ChildInfo
import com.welvenex.parent.room.entity.ParentUser

class ParentViewModel : BaseViewModel2() {
    val title: MutableLiveData<String> = createLiveData()
    val selectedChild: MutableLiveData<ChildInfo> = createLiveData()
    /**
     * Seeded once with the stored login id; only reloadParentId changes it later.
     */
    private val parentIdTrigger: MutableLiveData<String> =
        createLiveDataWith(UserPrefs.getLoginId()) as MutableLiveData<String>
    val version: MutableLiveData<VersionQuery.Version?> = createLiveData()
    val viewState = DialogManager()
    val parentUser: LiveData<ParentUser?>

    init {
        parentUser =
            Transformations.switchMap(parentIdTrigger, ParentUserLookup)
    }

    val childList: LiveData<List<ChildInfo>> =
        Transformations.switchMap(
            parentIdTrigger,
            ChildListLookup
        )

    val childExtra: LiveData<ChildExtra?> =
        Transformations.switchMap(
            selectedChild,
            ChildExtraLookup
        )

    private lateinit var childListObserver: Observer<List<ChildInfo?>?>

    init {
        // Keeps the child saved in UserPrefs if the new list still has it; otherwise it falls back
        // to the first child and saves that child's id and name. Example: saved id "7" with list
        // ids "3" and "5" selects "3"; an empty list sets selectedChild to null.
        childListObserver = Observer { childList: List<ChildInfo?>? ->
            val childId: String = UserPrefs.getChildId()
            val selected = childList!!.firstOrNull { it!!.id == childId }
            if (selected == null) {
                val first = childList.firstOrNull()
                if (first != null) {
                    UserPrefs.setChildId(first.id)
                    UserPrefs.setChildName(first.name ?: "")
                }
                postOrSet(selectedChild, childList.firstOrNull())
            } else {
                updateIfChanged(selectedChild, selected)
            }
        }
        // observeForever is used because a ViewModel has no lifecycle owner, so onCleared has to
        // remove this observer.
        childList.observeForever(childListObserver)
    }

    override fun onCleared() {
        childList.removeObserver(childListObserver)
        super.onCleared()
    }

    /**
     * 存在此用户ID的时候才返回true
     */
    fun hasParent(): Boolean {
        return parentUser.isNotNull()
    }

    fun fetchVersion() {
        val query = VersionQuery.builder()
            .version(UserPrefs.getVersionName())
            .os(Build.VERSION.RELEASE).build()
        requestAuthSuccess(query) { data: VersionQuery.Data? ->
            AppVersion.updateVersion(data?.version()?.version())
            if (AppVersion.needUpdate()) {
                // The version is posted only when an update is needed; otherwise version keeps its
                // earlier value.
                postOrSet(version, data?.version())
            }
        }
    }

    private var childJob: com.apollographql.apollo.ApolloCall<*>? = null

    //获取选择的孩子的待完成的任务数量
    fun loadUnfinishedCount(result: (profile: AsStudentProfile?) -> Unit) {
        // Returns without calling result when there is no parent or no selected child.
        if (!hasParent() || !selectedChild.isNotNull()) {
            return
        }

        if (childJob != null) {
            childJob!!.cancel()
        }
        // The id is taken now, so a child switch during the request still writes the count to the
        // child that was asked about.
        val id = requireValue(selectedChild).id
        val query = UnfinishedJobClassQuery.builder().id(id).build()
        val requestInfo = requestAuthSuccessFailure(query, { data ->
            val asStudentProfile = data?.user()?.profile() as? AsStudentProfile
            var total: Int? = null
            if (asStudentProfile is AsStudentProfile) {
                total = asStudentProfile.unfinishedTotal()
            }
            // A missing profile or total is stored as 0, while result still receives the possibly
            // null profile.
            if (total == null) {
                total = 0
            }
            RiseDatabase.getInstance(
                RiseApp.instance
            ).dao().updateUnfinishedTotal(id.toInt(), total)
            result(asStudentProfile)
        }, IgnoreErrorHandler)
        requestInfo.bindToLifecycle(this)
        childJob = requestInfo
    }

    private var lastRefreshTime: Long = 0

    fun refreshChildInfo(force: Boolean = false) {
        if (!hasParent()) {
            return
        }
        val currentTimeMillis = System.currentTimeMillis()
        // Example: a last refresh at 100000 ms and a current time of 130000 ms give 30000, which
        // is not over 60000, so only force refreshes.
        val moreThan60S = currentTimeMillis - lastRefreshTime > 60 * 1000
        if (!moreThan60S && !force) {
            LogUtils.log("间隔时间不足60S 不刷新孩子信息")
            return
        }
        // Stamped before the request so that calls within 60 s are skipped while it is in flight;
        // failure resets the stamp to 0 so the next call retries at once.
        lastRefreshTime = System.currentTimeMillis()
        LogUtils.log("间隔时间超过60S  刷新孩子信息")
        if (refreshJob != null) {
            refreshJob!!.cancel()
        }
        val query = RefreshParentInfoQuery.builder().id(UserPrefs.getLoginId()).build()

        val requestInfo = requestAuthSuccessFailure(
            query,
            { data ->
                lastRefreshTime = System.currentTimeMillis()
                val parent = data?.user()?.fragments()?.parent()
                AccountManager.syncParentAsync(parent)
            }, { error ->
                lastRefreshTime = 0   //请求失败  时间再设置一次
                true
            }
        )
        requestInfo.bindToLifecycle(this)
        refreshJob = requestInfo
    }

    private var refreshJob: com.apollographql.apollo.ApolloCall<*>? = null

    fun cancelRequests() {
        if (refreshJob != null) {
            refreshJob!!.cancel()
        }
        if (childJob != null) {
            childJob!!.cancel()
        }
    }

    fun selectChild(childInfo: ChildInfo) {
        // Saving the id keeps this child selected when the childList observer runs again.
        UserPrefs.setChildId(childInfo.id)
        UserPrefs.setChildName(childInfo.name ?: "")
        updateIfChanged(selectedChild, childInfo)
    }

    fun reloadParentId() {
        // A new id restarts both the parentUser and childList Room queries.
        updateIfChanged(parentIdTrigger, UserPrefs.getLoginId())
    }
}
