/*
 * Keeps the signed-in parent's session in two places, the UserPrefs keys and the Room tables
 * reached through parentDao, and keeps them in step across login, background refresh and logout.
 * The two save methods copy a Parent login answer into prefs and start the IM, analytics and push
 * sign-ins. They then flatten the parent and each child into ParentUser, ChildInfo, ChildExtra and
 * UserSetting rows, written in one insertAll call. ParentSyncTask and ChildUpdateTask each run on
 * a thread started by their async wrapper and write avatar and child changes through the same DAO.
 * clearLoginData undoes a login by emptying the DAO tables and removing the session keys.
 */
package app.account

import android.content.Context
import androidx.core.content.edit
import cn.jpush.android.api.JPushInterface
import com.welvenex.parent.app.RiseApp
import com.welvenex.parent.data.ClassInfo
import com.welvenex.parent.data.HonorMedal
import com.welvenex.parent.data.LessonInfo
import com.welvenex.parent.data.ReadClass
import com.welvenex.parent.data.RiseStudyInfo
import com.welvenex.parent.room.RiseDatabase
import com.welvenex.parent.room.entity.ChildExtra
import com.welvenex.parent.room.entity.ChildInfo
import com.welvenex.parent.room.entity.ParentUser
import com.welvenex.parent.room.entity.UserSetting
import com.umeng.analytics.MobclickAgent
import app.common.UserPrefs
import app.im.ImLoginManager
import auth.fragment.Parent

/**
 * 账号生命周期管理器
 */
object AccountManager {

    /**
     * Logs out locally: the DAO's clearAll runs first, then the session keys are removed in one
     * edit. LAST_PHONE is not in the list, so the last phone number stored by the save methods
     * survives logout.
     */
    fun clearLoginData(context: Context) {
        val db = RiseDatabase.getDatabase(context)
        db.parentDao().clearAll()
        
        val prefs = UserPrefs.prefs
        // The androidx edit extension applies with apply() by default, so the removals are visible
        // to reads of these prefs at once but reach disk after this method returns.
        prefs.edit {
            remove("LOGIN_ID")
            remove("TOKEN")
            remove("NIM_TOKEN")
            remove("NIM_ACCOUNT")
            remove("CHILD_ID")
            remove("CHILD_NAME")
            remove("CHILD_POSITION")
        }
    }

    /**
     * Stores a fresh login in prefs and in the database. saveLegacyParentLogin does the same
     * for the noauth login answers, so changes here should be made there too.
     */
    fun saveParentLogin(parent: Parent?) {
        // Resets the selected child index to the first child, matching the childId and childName
        // that are taken from the first child further down.
        UserPrefs.childPosition = 0
        // With a null parent, each of these session fields is assigned null rather than keeping an
        // older value.
        UserPrefs.loginId = parent?.id()?.toString()
        UserPrefs.token = parent?.token()?.token()
        UserPrefs.nimAccount = parent?.nim()?.accid()
        UserPrefs.nimToken = parent?.nim()?.token()

        // These sign-ins run only after the prefs above are assigned and read UserPrefs.loginId.
        // The JPush alias call uses sequence 0.
        ImLoginManager.login()
        MobclickAgent.onProfileSignIn(UserPrefs.loginId)
        JPushInterface.setAlias(RiseApp.getInstance(), 0, UserPrefs.loginId)

        val prefs = UserPrefs.prefs
        prefs.edit {
            // putString with a null value acts like remove, so a null parent or a missing mobile
            // drops LAST_PHONE.
            putString("LAST_PHONE", parent?.mobile())
        }

        // Only the database rows and the child keys need a non-null parent; the prefs and sign-ins
        // above run either way.
        if (parent != null) {
            val parentUser = ParentUser(
                parent.id().toString(),
                parent.mobile(),
                parent.name(),
                parent.nickname(),
                parent.avatar(),
                parent.avatar_original(),
                parent.gender(),
                parent.created_at(),
                parent.nim()?.accid(),
                parent.nim()?.token(),
                parent.token()?.token()
            )

            // Both lists get exactly one entry per child, in the order of the children list, so
            // index i of each describes the same child.
            val childList = ArrayList<ChildInfo>()
            val childExtraList = ArrayList<ChildExtra>()

            val profile = parent.profile()

            // Any other profile type leaves both lists empty, so the parent row and settings are
            // still saved with no children and childId becomes an empty string.
            if (profile is Parent.AsParentProfile) {
                val children = profile.children()
                children?.forEach { child ->
                    val honorYearList = child.profile()?.honor()?.map {
                        // Missing medal fields default to type 0, an empty title and count 0; a
                        // null honor list stays null rather than becoming empty.
                        HonorMedal(it.type() ?: 0, it.title() ?: "", it.count() ?: 0)
                    }

                    val classList = child.profile()?.classesTitle()?.map {
                        // Entries of classesTitle may be null; such an entry still yields a
                        // ClassInfo with null id and title, tagged with this child's id.
                        ClassInfo(it?.id(), it?.title(), child.id().toString())
                    }

                    val readClassList = child.profile()?.readClasses()?.map {
                        ReadClass(it.id(), it.title(), it.orgName())
                    }

                    // Each of the four lists stays null when its source list is absent from the
                    // profile.
                    val riseStudyInfo = RiseStudyInfo().apply {
                        campus = child.profile()?.org_ids()?.map { it.org_name() }
                        brand = child.profile()?.cos_brand_ids()?.map { it.cos_brand_name() }
                        affiliate = child.profile()?.company_ids()?.map { it.org_name() }
                        institution = child.profile()?.org_associate_list()?.map { it.name() }
                    }

                    // Only cos_id_as_student and isNoClass get defaults ("" and false); the other
                    // missing profile fields go into the row as null.
                    childList.add(
                        ChildInfo(
                            child.id().toString(),
                            parent.id().toString(),
                            child.profile()?.cos_id_as_student() ?: "",
                            child.profile()?.cos_id_as_students(),
                            child.name(),
                            child.name_en(),
                            child.avatar(),
                            child.avatar_original(),
                            child.gender(),
                            child.profile()?.school(),
                            child.profile()?.date_of_birth(),
                            getStageName(child.profile()?.stageList()),
                            child.profile()?.org_name(),
                            child.profile()?.product_list(),
                            class_title = classList,
                            readClasses = readClassList,
                            riseStudyInfo = riseStudyInfo,
                            isNoClass = child.profile()?.is_no_class() ?: false
                        )
                    )

                    childExtraList.add(
                        ChildExtra(
                            child.id(),
                            child.profile()?.unfinishedTotal() ?: 0,
                            honorYearList,
                            child.profile()?.buyed_type()?.map {
                                // A lesson with no id is stored as -1, a missing title as an empty
                                // string and missing flags as false.
                                LessonInfo(
                                    it.id() ?: -1,
                                    it.title() ?: "",
                                    it.is_get() ?: false,
                                    it.is_buy() ?: false
                                )
                            }
                        )
                    )
                }
            }

            // Example: children [A, B] give childId = A's id and childName = A's name; no children
            // give empty strings for both.
            val childInfo = childList.firstOrNull()
            UserPrefs.childId = childInfo?.id ?: ""
            UserPrefs.childName = childList.firstOrNull()?.name ?: ""
            // A missing setting or notification block turns all three switches off (false).
            val setInfo = UserSetting(
                id = parent.id().toString(),
                privacy = parent.setting()?.privacy() ?: false,
                lesson15min = parent.setting()?.notification()?.lesson15min() ?: false,
                lesson60min = parent.setting()?.notification()?.lesson60min() ?: false
            )
            val db = RiseDatabase.getDatabase(RiseApp.getInstance())
            // All four kinds of rows go to the DAO in this single call, after every child has been
            // converted.
            db.parentDao().insertAll(parentUser, childList, childExtraList, setInfo)
        }
    }

    /**
     * Same steps as saveParentLogin for the noauth login answers (they carry the same Parent
     * fragment); only the stage name helper differs.
     */
    fun saveLegacyParentLogin(parent: auth.fragment.Parent?) {
        // Mirrors saveParentLogin step for step; the defaults, ordering and null handling
        // described there hold here too.
        UserPrefs.childPosition = 0
        UserPrefs.loginId = parent?.id()?.toString()
        UserPrefs.token = parent?.token()?.token()
        UserPrefs.nimAccount = parent?.nim()?.accid()
        UserPrefs.nimToken = parent?.nim()?.token()

        ImLoginManager.login()
        MobclickAgent.onProfileSignIn(UserPrefs.loginId)
        JPushInterface.setAlias(RiseApp.getInstance(), 0, UserPrefs.loginId)

        val prefs = UserPrefs.prefs
        prefs.edit {
            putString("LAST_PHONE", parent?.mobile())
        }

        if (parent != null) {
            val parentUser = ParentUser(
                parent.id().toString(),
                parent.mobile(),
                parent.name(),
                parent.nickname(),
                parent.avatar(),
                parent.avatar_original(),
                parent.gender(),
                parent.created_at(),
                parent.nim()?.accid(),
                parent.nim()?.token(),
                parent.token()?.token()
            )

            val childList = ArrayList<ChildInfo>()
            val childExtraList = ArrayList<ChildExtra>()

            val profile = parent.profile()

            // auth.fragment.Parent is the same class imported as Parent, so this check matches the
            // one in saveParentLogin.
            if (profile is auth.fragment.Parent.AsParentProfile) {
                val children = profile.children()
                children?.forEach { child ->
                    val honorYearList = child.profile()?.honor()?.map {
                        HonorMedal(it.type() ?: 0, it.title() ?: "", it.count() ?: 0)
                    }

                    val classList = child.profile()?.classesTitle()?.map {
                        ClassInfo(it?.id(), it?.title(), child.id().toString())
                    }

                    val readClassList = child.profile()?.readClasses()?.map {
                        ReadClass(it.id(), it.title(), it.orgName())
                    }

                    val riseStudyInfo = RiseStudyInfo().apply {
                        campus = child.profile()?.org_ids()?.map { it.org_name() }
                        brand = child.profile()?.cos_brand_ids()?.map { it.cos_brand_name() }
                        affiliate = child.profile()?.company_ids()?.map { it.org_name() }
                        institution = child.profile()?.org_associate_list()?.map { it.name() }
                    }

                    // Built with the same field rules as saveParentLogin, except that the stage
                    // comes from getNoauthStageName.
                    childList.add(
                        ChildInfo(
                            child.id().toString(),
                            parent.id().toString(),
                            child.profile()?.cos_id_as_student() ?: "",
                            child.profile()?.cos_id_as_students(),
                            child.name(),
                            child.name_en(),
                            child.avatar(),
                            child.avatar_original(),
                            child.gender(),
                            child.profile()?.school(),
                            child.profile()?.date_of_birth(),
                            getNoauthStageName(child.profile()?.stageList()),
                            child.profile()?.org_name(),
                            child.profile()?.product_list(),
                            class_title = classList,
                            readClasses = readClassList,
                            riseStudyInfo = riseStudyInfo,
                            isNoClass = child.profile()?.is_no_class() ?: false
                        )
                    )

                    childExtraList.add(
                        ChildExtra(
                            child.id(),
                            child.profile()?.unfinishedTotal() ?: 0,
                            honorYearList,
                            child.profile()?.buyed_type()?.map {
                                LessonInfo(
                                    it.id() ?: -1,
                                    it.title() ?: "",
                                    it.is_get() ?: false,
                                    it.is_buy() ?: false
                                )
                            }
                        )
                    )
                }
            }

            // As in saveParentLogin, the child keys are written only when parent is non-null; a
            // null parent leaves them unchanged.
            val childInfo = childList.firstOrNull()
            UserPrefs.childId = childInfo?.id ?: ""
            UserPrefs.childName = childList.firstOrNull()?.name ?: ""
            val setInfo = UserSetting(
                id = parent.id().toString(),
                privacy = parent.setting()?.privacy() ?: false,
                lesson15min = parent.setting()?.notification()?.lesson15min() ?: false,
                lesson60min = parent.setting()?.notification()?.lesson60min() ?: false
            )
            val db = RiseDatabase.getDatabase(RiseApp.getInstance())
            db.parentDao().insertAll(parentUser, childList, childExtraList, setInfo)
        }
    }

    /**
     * Returns at once; each call starts a new thread, so two quick calls for the same child may
     * finish in either order and the last write wins.
     */
    fun updateChildAsync(
        childId: String,
        avatar: String?,
        avatar_original: String?
    ) {
        Thread(ChildUpdateTask(childId, avatar, avatar_original)).start()
    }

    /**
     * Same pattern as updateChildAsync: the refresh runs off the calling thread and nothing
     * reports when it finishes.
     */
    fun syncParentAsync(parent: Parent?) {
        Thread(ParentSyncTask(parent)).start()
    }

    /**
     * Refreshes stored data from a newer Parent without touching prefs or the sign-ins. It
     * rebuilds ChildInfo rows only, with no ChildExtra or UserSetting, and updates the parent's
     * avatar.
     */
    class ParentSyncTask(
        private val parent: Parent?
    ) : Runnable {
        override fun run() {
            // childList is null when parent is null, when its profile is not AsParentProfile or
            // when it has no children list. The map lambda runs only after parent has proved
            // non-null, so parent!! inside it cannot throw.
            val childList = (parent?.profile() as? Parent.AsParentProfile)?.children()?.map { child ->
                val classList = child.profile()?.classesTitle()?.map {
                    ClassInfo(it?.id(), it?.title(), child.id().toString())
                }

                val readClassList = child.profile()?.readClasses()?.map {
                    ReadClass(it.id(), it.title(), it.orgName())
                }

                val riseStudyInfo = RiseStudyInfo().apply {
                    campus = child.profile()?.org_ids()?.map { it.org_name() }
                    brand = child.profile()?.cos_brand_ids()?.map { it.cos_brand_name() }
                    affiliate = child.profile()?.company_ids()?.map { it.org_name() }
                    institution = child.profile()?.org_associate_list()?.map { it.name() }
                }

                // Uses the same field defaults as the save methods, with the stage taken from
                // stageNameOf.
                ChildInfo(
                    child.id().toString(),
                    parent!!.id().toString(),
                    child.profile()?.cos_id_as_student() ?: "",
                    child.profile()?.cos_id_as_students(),
                    child.name(),
                    child.name_en(),
                    child.avatar(),
                    child.avatar_original(),
                    child.gender(),
                    child.profile()?.school(),
                    child.profile()?.date_of_birth(),
                    AccountManager.stageNameOf(child.profile()?.stageList()),
                    child.profile()?.org_name(),
                    child.profile()?.product_list(),
                    class_title = classList,
                    readClasses = readClassList,
                    riseStudyInfo = riseStudyInfo,
                    isNoClass = child.profile()?.is_no_class() ?: false
                )
            }

            val dao = RiseDatabase.getDatabase(RiseApp.getInstance()).parentDao()
            // updateParentAvatar receives only the two avatar values and no parent id.
            dao.updateParentAvatar(parent?.avatar(), parent?.avatar_original())
            // replaceChildren gets the parent id as text together with childList, which may be
            // null.
            dao.replaceChildren(parent?.id().toString(), childList)
        }
    }


    // 取第一个名称非空的阶段名，没有则返回空串
    fun getStageName(legacyStageList: List<auth.fragment.Parent.StageList>?): String {
        // Example: stage names [null, "", "Grade 3", "Grade 4"] give "Grade 3"; a null or empty
        // list, or one with no usable name, gives "".
        var stageName = ""
        if (legacyStageList != null && legacyStageList.isNotEmpty()) {
            for (stage in legacyStageList) {
                if (!stage.stage_name().isNullOrEmpty()) {
                    // stage_name() is called a second time here, so the elvis keeps the result
                    // non-null for the compiler even though the check above passed.
                    stageName = stage.stage_name() ?: ""
                    break
                }
            }
        }
        return stageName
    }

    /**
     * Private copy of getStageName's rule, reachable from the nested ParentSyncTask. It returns
     * the same string as getStageName for any input.
     */
    private fun stageNameOf(legacyStageList: List<auth.fragment.Parent.StageList>?): String {
        var stageName = ""
        if (legacyStageList != null && legacyStageList.isNotEmpty()) {
            for (stage in legacyStageList) {
                if (!stage.stage_name().isNullOrEmpty()) {
                    stageName = stage.stage_name() ?: ""
                    break
                }
            }
        }
        return stageName
    }

    /**
     * Applies the same first non-empty stage_name rule for saveLegacyParentLogin; a null or empty
     * list returns an empty string.
     */
    fun getNoauthStageName(legacyStageList: List<auth.fragment.Parent.StageList>?): String {
        var stageName = ""
        if (legacyStageList != null && legacyStageList.isNotEmpty()) {
            for (stage in legacyStageList) {
                if (!stage.stage_name().isNullOrEmpty()) {
                    stageName = stage.stage_name() ?: ""
                    break
                }
            }
        }
        return stageName
    }


    /**
     * Carries one child's id and avatar pair to a background thread; the values are fixed when the
     * task is built, not read when it runs.
     */
    class ChildUpdateTask(
        private val childId: String,
        private val avatar: String?,
        private val avatar_original: String?
    ) : Runnable {
        /**
         * Applies the avatar pair to the child childId only (updateChildAvatar); the parent's
         * avatar is left as it is.
         */
        override fun run() {
            val dao = RiseDatabase.getDatabase(RiseApp.getInstance()).parentDao()
            dao.updateChildAvatar(avatar, avatar_original, childId)
        }
    }
}
