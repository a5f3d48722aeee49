/*
 * Wraps the SensorsDataAPI shared instance for login, logout, event tracking, install tracking and
 * super properties. Login uses the id stored in UserPrefs. updateSuperProperties builds a JSON
 * object from a ChildInfo, saves its string form in UserPrefs and registers it so that later
 * events carry it. Logout and a null child clear those properties. onLoginSuccess and track are
 * aliases for login and trackEvent.
 */
package app.statistics

import android.annotation.SuppressLint
import android.app.Activity
import app.common.UserPrefs
import com.welvenex.parent.room.entity.ChildInfo
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object SensorsTracker {
    /**
     * 获取当前匿名ID
     *
     * @return 当前匿名ID，为空时返回空字符串
     */
    fun getAnonymousId(): String {
        return SensorsDataAPI.sharedInstance().anonymousId ?: ""
    }


    fun login() {
        SensorsDataAPI.sharedInstance().login(UserPrefs.getLoginId())
    }

    fun logout() {
        // Clearing super properties before logout drops the child-specific values set by
        // updateSuperProperties along with the login.
        SensorsDataAPI.sharedInstance().clearSuperProperties()
        SensorsDataAPI.sharedInstance().logout()
    }

    @SuppressLint("CheckResult")
    fun trackInstallFrom(activity: Activity) {
        trackAppInstall()
    }


    fun trackEvent(eventName: String, properties: JSONObject) {
        try {
            SensorsDataAPI.sharedInstance().track(eventName, properties)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * 追踪应用安装
     */
    public fun trackAppInstall() {
        try {
            // No custom properties are added, so the object passed to the SDK stays empty.
            val properties = JSONObject()
            SensorsDataAPI.sharedInstance().trackAppInstall(properties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * 更新超级属性
     */
    fun updateSuperProperties(
        student: ChildInfo?,
    ) {
        // A null child clears every super property instead of registering an empty set, and
        // nothing is written to UserPrefs in that case.
        if (student == null) {
            SensorsDataAPI.sharedInstance().clearSuperProperties()
            return
        }
        try {
            val properties = JSONObject().apply {
                put("RiseID", student.riseId)
                put("brand", JSONArray(student.riseStudyInfo?.brand))
                put(
                    "institution",
                    JSONArray(student.riseStudyInfo?.institution)
                )
                put(
                    "affiliate",
                    JSONArray(student.riseStudyInfo?.affiliate)
                )
                put("campus", JSONArray(student.riseStudyInfo?.campus))
                put(
                    "product",
                    JSONArray(student.product_list)
                )
            }
            // The string form is stored before registration, so UserPrefs keeps the same values
            // that the SDK receives.
            val sensorsExtraData = properties.toString()
            UserPrefs.setSensorsExtraData(sensorsExtraData)
            SensorsDataAPI.sharedInstance().registerSuperProperties(properties)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun onLoginSuccess() = login()

    fun track(eventName: String, properties: JSONObject) = trackEvent(eventName, properties)
}
