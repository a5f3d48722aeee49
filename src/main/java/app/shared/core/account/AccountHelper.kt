package app.shared.core.account

import app.common.UserPrefs

/** The signed-in account's values the resource page hands to its web page, read from UserPrefs. */
object AccountHelper {
    fun getChildId(): String = UserPrefs.getChildId()
    fun getToken(): String? = UserPrefs.getToken()
    fun getAppVersion(): String = UserPrefs.getVersionName()
    fun getExtraData(): String = UserPrefs.getSensorsExtraData()
}
