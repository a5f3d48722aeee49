/*
 * Backs a settings screen with LiveData for two lesson reminder switches, a notify switch, the
 * system notification state, the cache size and the version text. At construction it seeds the
 * switches from the setting stored in Room, or from all-false defaults, measures the cache and
 * asks the server for the latest version. Each switch change is sent as a mutation. The in-memory
 * setting and the database change only when the mutation succeeds; on failure the switch values
 * are reset from that setting.
 */
package app.account2

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.database.sqlite.SQLiteException
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import auth.UpdateUserSettingMutation
import auth.VersionQuery
import app.account.AccountManager
import app.common.UserPrefs
import app.cache.CacheHelper
import app.graphql.BaseViewModel
import app.graphql.bindToLifecycle
import app.graphql.requestAuthSuccess
import app.graphql.requestAuthSuccessFailure
import app.lifecycle.ToastUtils
import app.time.createLiveData
import app.time.postOrSet
import cn.jpush.android.api.JPushInterface
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.auth.AuthService
import com.welvenex.parent.R
import com.welvenex.parent.data.AppVersion
import com.welvenex.parent.room.RiseDatabase
import com.welvenex.parent.room.entity.UserSetting
import com.umeng.analytics.MobclickAgent

class SettingViewModel(context: Application) : BaseViewModel(context) {

    private val app = context

    val lesson15MinLive = MutableLiveData<Boolean>()
    val lesson60MinLive = MutableLiveData<Boolean>()
    val notificationEnabledLive = MutableLiveData<Boolean>()
    val openNotifyLive = MutableLiveData<Boolean>()
    val cacheSizeLive = MutableLiveData<String>()
    val versionTextLive = MediatorLiveData<String>()
    val versionLive = createLiveData<VersionQuery.Version>()

    private val userDao = RiseDatabase.getInstance(context).getParentDao()
    /**
     * The single in-memory copy of the setting: updateUserSetting changes it after a successful
     * mutation, and the failure path reads it to restore the switches.
     */
    private val userSetting = userDao.getSetting() ?: UserSetting(UserPrefs.getLoginId().orEmpty(), false, false, false)

    init {
        val version = UserPrefs.getVersionName()
        val versionText = "V $version"

        lesson15MinLive.value = userSetting.lesson15min
        lesson60MinLive.value = userSetting.lesson60min
        openNotifyLive.value = userSetting.openNotify

        cacheSizeLive.value = CacheHelper.formatCacheSize(context)

        userDao.getParentInfo()

        // Recomputed whenever the latest-version LiveData emits: the label is "V " plus the new
        // version when AppVersion.needUpdate() is true, otherwise the up-to-date string.
        versionTextLive.addSource(AppVersion.latestVersionLiveData()) {
            if (AppVersion.needUpdate()) {
                versionTextLive.postOrSet("V $it")
            } else {
                versionTextLive.postOrSet(UserPrefs.getString(R.string.up_to_date))
            }
        }

        // Sends the installed version name and the OS release. The server's version string, which
        // may be null, goes to AppVersion.updateVersion.
        val query = VersionQuery.builder()
                .version(UserPrefs.getVersionName())
                .os(Build.VERSION.RELEASE)
                .build()
        requestAuthSuccess(query) {
            AppVersion.updateVersion(it?.version()?.version())
        }
    }

    fun clearCache() {
        CacheHelper.clearAllCache(app)
        // Sets the size text directly after clearing rather than measuring the cache again.
        cacheSizeLive.value = "0 B"
        ToastUtils.showLong("清除缓存成功")
    }

    /**
     * Signs off analytics, deletes the push alias with sequence 0, clears the stored login data
     * and then logs out of the IM service.
     */
    fun logout() {
        MobclickAgent.onProfileSignOff()
        JPushInterface.deleteAlias(app, 0)
        AccountManager.clearLoginData(app)
        NIMClient.getService(AuthService::class.java).logout()
    }

    fun refreshNotificationState() {
        val manager = NotificationManagerCompat.from(app)
        // Reads the app-wide notification switch from the system.
        val enabled = manager.areNotificationsEnabled()
        notificationEnabledLive.value = enabled
    }

    fun openAppSettings(activity: Activity) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", activity.packageName, null)
        // Opens this package's system details screen with request code 0, so the calling
        // activity's onActivityResult receives it.
        activity.startActivityForResult(intent, 0)
    }

    fun updateUserSetting(category: String, key: String, value: Boolean) {
        val mutation = UpdateUserSettingMutation.builder()
            .category(category)
            .key(key)
            .value(value)
            .build()

        // Only the keys lesson60min, openPersonalNotify and lesson15min change a field. Any other
        // key leaves the setting as it was, but the setting is still saved.
        val mutator = requestAuthSuccessFailure<UpdateUserSettingMutation.Data>(mutation, { data ->
            when (key) {
                "lesson60min" -> userSetting.lesson60min = value
                "openPersonalNotify" -> userSetting.openNotify = value
                "lesson15min" -> userSetting.lesson15min = value
            }
            // An SQLiteException here is swallowed, so the in-memory setting keeps the new value
            // even if the row is not written.
            try {
                userDao.saveSetting(userSetting)
            } catch (e: SQLiteException) {
                // ignore
            }
        }, {
            // update setting failed: restore the stored values
            lesson15MinLive.value = userSetting.lesson15min
            lesson60MinLive.value = userSetting.lesson60min
            openNotifyLive.value = userSetting.openNotify
            false
        })
        bindToLifecycle(mutator, this)
    }
}
