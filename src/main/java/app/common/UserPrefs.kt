/*
 * Keeps user and session settings in the private SharedPreferences file opened lazily by
 * PrefsProvider. Every setter writes with Editor.apply(), which updates memory at once and saves
 * to disk in the background. versionCode and versionName are read while the object initializes, so
 * the first access to any member loads the package info. The property forms and alias functions at
 * the end forward to the same getters and setters, so both styles read and write the same keys.
 * The resource helpers resolve strings, colors and drawables through RiseApp.context.
 */
package app.common

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import app.time.createLiveData
import app.time.postOrSet
import com.welvenex.parent.app.RiseApp

object UserPrefs {

    /**
     * The file is opened on the first getPrefs call, which needs RiseApp.context to be set.
     */
    private val prefsHolder = lazy(PrefsProvider)

    /**
     * Only setChildPosition pushes values here, including when called through the childPosition
     * property.
     */
    val childPositionLiveData: MutableLiveData<Int> = createLiveData<Int>()

    private val packageInfoHolder = lazy(PackageInfoProvider)



    /**
     * Read during object initialization, not on demand.
     */
    @get:JvmName("versionCodeOf")
    val versionCode = getPackageInfo().versionCode

    @get:JvmName("versionNameOf")
    val versionName: String = getPackageInfo().versionName ?: ""

    fun isPrivacyAgreed(): Boolean = getPrefs().getBoolean("PRIVACY_AGREEMENT", false)

    fun setPrivacyAgreement(agreed: Boolean) {
        // The first apply is Kotlin's scope function and returns the editor. The trailing .apply()
        // is the Editor call that saves the change.
        getPrefs().edit().apply {
            putBoolean("PRIVACY_AGREEMENT", agreed)
        }.apply()
    }

    /**
     * Returns "-1" both when no child is stored and when getString returns null.
     */
    fun getChildId(): String = getPrefs().getString("CHILD_ID", "-1") ?: "-1"

    fun setChildId(childId: String) {
        getPrefs().edit().apply {
            putString("CHILD_ID", childId)
        }.apply()
    }

    fun getChildName(): String = getPrefs().getString("CHILD_NAME", "")?: ""

    fun setChildName(childName: String) {
        getPrefs().edit().apply {
            putString("CHILD_NAME", childName)
        }.apply()
    }

    fun getChildPhase(): String = getPrefs().getString("CHILD_PHASE", "")?: ""

    /**
     * Returns 0 when no position has been saved.
     */
    fun getChildPosition(): Int = getPrefs().getInt("CHILD_POSITION", 0)

    fun setChildPosition(position: Int) {
        getPrefs().edit().putInt("CHILD_POSITION", position).apply()
        // The preference is written first, so an observer that calls getChildPosition already
        // reads the new value.
        childPositionLiveData.postOrSet(position)
    }

    fun getVersionName(): String = versionName
    fun getVersionCode(): Int = versionCode
    /**
     * Returns -1 when no guide version has been saved.
     */
    fun getGuideVersion(): Int = getPrefs().getInt("GUIDE_VERSION", -1)

    fun setGuideVersion(version: Int) {
        getPrefs().edit().putInt("GUIDE_VERSION", version).apply()
    }

    private fun getPackageInfo(): PackageInfo {
        return packageInfoHolder.value
    }

    fun getLoginId(): String? {
        return getPrefs().getString("LOGIN_ID", null)
    }

    fun setLoginId(loginId: String?) {
        // A null or empty id removes the key, so getLoginId then returns null.
        if (loginId.isNullOrEmpty()) {
            getPrefs().edit().remove("LOGIN_ID").apply()
        } else {
            getPrefs().edit().putString("LOGIN_ID", loginId).apply()
        }
    }

    /**
     * The default is "", so after setToken(null) removes the key this returns "", not null.
     * getNimToken and getNimAccount behave the same way.
     */
    fun getToken(): String? = getPrefs().getString("TOKEN", "")

    fun setToken(token: String?) {
        if (token.isNullOrEmpty()) {
            getPrefs().edit().remove("TOKEN").apply()
        } else {
            getPrefs().edit().putString("TOKEN", token).apply()
        }
    }

    fun getNimToken(): String? = getPrefs().getString("NIM_TOKEN", "")
    fun setNimToken(token: String?) {
        if (token.isNullOrEmpty()) {
            getPrefs().edit().remove("NIM_TOKEN").apply()
        } else {
            getPrefs().edit().putString("NIM_TOKEN", token).apply()
        }
    }

    fun getNimAccount(): String? = getPrefs().getString("NIM_ACCOUNT", "")

    fun setNimAccount(account: String?) {
        if (account.isNullOrEmpty()) {
            getPrefs().edit().remove("NIM_ACCOUNT").apply()
        } else {
            getPrefs().edit().putString("NIM_ACCOUNT", account).apply()
        }
    }

    fun getStringById(id: Int): String {
        return RiseApp.context.resources.getString(id)
    }
    fun getColor(id: Int): Int {
        return ContextCompat.getColor(RiseApp.context, id)
    }

    fun getDrawable(id: Int):Drawable{
        return RiseApp.context.resources.getDrawable(id)
    }

    /**
     * Returns the empty string when nothing has been stored.
     */
    fun getSensorsExtraData(): String = getPrefs().getString("sensorsExtraData", "")?: ""

    fun setSensorsExtraData(sensorsExtraData: String) {
        getPrefs().edit().putString("sensorsExtraData", sensorsExtraData).apply()
    }

    fun setStudyGuide(studyGuide: Boolean) {
        getPrefs().edit().putBoolean("STUDY_GUIDE", studyGuide).apply()
    }

    /**
     * Returns true until false has been stored.
     */
    fun isStudyGuide(): Boolean = getPrefs().getBoolean("STUDY_GUIDE", true)


    fun getPrefs(): SharedPreferences {
        return prefsHolder.value
    }

    // Property forms of the getters and setters above, for callers that use property syntax.
    val prefs: SharedPreferences @JvmName("prefsOf") get() = getPrefs()
    /**
     * No rename is needed: this getter compiles to getPrivacyAgreed, which differs from
     * isPrivacyAgreed.
     */
    val privacyAgreed: Boolean get() = isPrivacyAgreed()
    var childId: String @JvmName("childIdOf") get() = getChildId()
        @JvmName("childIdTo") set(value) = setChildId(value)
    val currentChildId: String get() = getChildId()
    var childName: String @JvmName("childNameOf") get() = getChildName()
        @JvmName("childNameTo") set(value) = setChildName(value)
    val childPhase: String @JvmName("childPhaseOf") get() = getChildPhase()
    var childPosition: Int @JvmName("childPositionOf") get() = getChildPosition()
        @JvmName("childPositionTo") set(value) = setChildPosition(value)
    var guideVersion: Int @JvmName("guideVersionOf") get() = getGuideVersion()
        @JvmName("guideVersionTo") set(value) = setGuideVersion(value)
    var loginId: String? @JvmName("loginIdOf") get() = getLoginId()
        @JvmName("loginIdTo") set(value) = setLoginId(value)
    var token: String? @JvmName("tokenOf") get() = getToken()
        @JvmName("tokenTo") set(value) = setToken(value)
    var nimToken: String? @JvmName("nimTokenOf") get() = getNimToken()
        @JvmName("nimTokenTo") set(value) = setNimToken(value)
    var nimAccount: String? @JvmName("nimAccountOf") get() = getNimAccount()
        @JvmName("nimAccountTo") set(value) = setNimAccount(value)
    var sensorsExtraData: String @JvmName("sensorsExtraDataOf") get() = getSensorsExtraData()
        @JvmName("sensorsExtraDataTo") set(value) = setSensorsExtraData(value)
    /**
     * The getter would clash with isStudyGuide() and the setter with setStudyGuide, so both are
     * renamed.
     */
    var isStudyGuide: Boolean @JvmName("isStudyGuideOf") get() = isStudyGuide()
        @JvmName("studyGuideTo") set(value) = setStudyGuide(value)

    fun color(id: Int): Int = getColor(id)
    fun getString(id: Int): String = getStringById(id)
    /**
     * The student id is the stored child id, and the parent id below is the login id.
     */
    fun getStudentId(): String = getChildId()
    fun getParentId(): String? = getLoginId()
    fun getAppVersion(): String = versionName
    /** The child's account attributes as JSON, kept for the analytics super properties. */
    fun getAccountInfo(): String = getSensorsExtraData()

    private object PackageInfoProvider : () -> PackageInfo {
        override fun invoke(): PackageInfo {
            // Loads this app's own package info. GET_PERMISSIONS also fills in the permission
            // lists, but only the version fields are read.
            return RiseApp.context.packageManager.getPackageInfo(
                RiseApp.context.packageName,
                android.content.pm.PackageManager.GET_PERMISSIONS
            )
        }

    }

    private object PrefsProvider : () -> SharedPreferences {
        override fun invoke(): SharedPreferences {
            // MODE_PRIVATE limits the file to this app.
            return RiseApp.context.getSharedPreferences("rise_preferences", Context.MODE_PRIVATE)
        }
    }
}
