/*
 * Reads and writes the parent, child, child extra, user setting and exam report tables. Most
 * parameters default to the login id from UserPrefs, read again on every call, so a call without
 * an argument follows whichever login is current. One-shot reads return rows or null, while the
 * load variants return LiveData that Room refreshes when the table changes. The wrapper methods
 * only forward to the annotated queries, and replaceChildren runs its delete and insert in one
 * transaction.
 */
package app.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app.common.UserPrefs
import com.welvenex.parent.room.entity.ChildExamReport
import com.welvenex.parent.room.entity.ChildExtra
import com.welvenex.parent.room.entity.ChildInfo
import com.welvenex.parent.room.entity.ParentUser
import com.welvenex.parent.room.entity.UserSetting

/**
 * 家长/孩子 DAO
 */
@Dao
interface ParentDao {
    /**
     * Parent rows are keyed by id. When the argument is left out, the default login id is read
     * at call time.
     */
    @Query("SELECT * FROM rise_user_parent WHERE id=:parentId")
    fun getParentInfo(parentId: String? = UserPrefs.getLoginId()): ParentUser?

    @Query("SELECT * FROM rise_user_parent WHERE id=:parentId")
    fun loadParent(parentId: String? = UserPrefs.getLoginId()): LiveData<ParentUser?>

    /** The stored parent of the current login id (read at launch). */
    fun getParentByLoginId(): ParentUser? = getParentInfo()

    /**
     * The given id is forwarded unchanged, so an explicit null queries id = NULL and the LiveData
     * holds null.
     */
    fun getParentUser(parentId: String? = UserPrefs.getLoginId()): LiveData<ParentUser?> = loadParent(parentId)

    fun loadParentUser(): LiveData<ParentUser?> = loadParent()

    /**
     * Returns null both when no parent row matches and when the stored mobile is null.
     */
    @Query("SELECT mobile FROM rise_user_parent WHERE id=:parentId")
    fun getParentMobile(parentId: String? = UserPrefs.getLoginId()): String?

    @Query("UPDATE rise_user_parent SET mobile=:mobile where id=:parentId")
    fun updateMobile(mobile: String?, parentId: String? = UserPrefs.getLoginId())

    /**
     * Children come back in stored order.
     */
    @Query("SELECT * FROM rise_user_child WHERE parentId=:parentId")
    fun loadChildList(parentId: String? = UserPrefs.getLoginId()): LiveData<List<ChildInfo>>

    fun getChildList(parentId: String? = UserPrefs.getLoginId()): LiveData<List<ChildInfo>> = loadChildList(parentId)

    /**
     * COUNT(*) yields 0, not null, for a parent with no children.
     */
    @Query("SELECT COUNT(*) FROM rise_user_child WHERE parentId=:parentId")
    fun loadChildCount(parentId: String? = UserPrefs.getLoginId()): LiveData<Int?>?

    /** 替换家长的全部孩子（先清空再插入） */
    @Transaction
    fun replaceChildren(parentId: String?, children: List<ChildInfo?>?) {
        // Clearing first drops children missing from the new list, and a null list leaves the
        // parent with none. Both steps commit or roll back together.
        clearChildren(parentId)
        if (children != null) {
            insertChildren(children)
        }
    }

    /**
     * With a null parentId, "parentId = NULL" matches no rows, so nothing is deleted.
     */
    @Query("DELETE from rise_user_child WHERE parentId=:parentId")
    fun clearChildren(parentId: String? = UserPrefs.getLoginId())

    /**
     * Writes to the child extra table, whose id column is matched against the integer child id. No
     * row changes if none matches.
     */
    @Query("UPDATE rise_child_extra SET unfinishedTotal=:unfinishedTotal WHERE id=:childId")
    fun updateUnfinishedTotal(childId: Int, unfinishedTotal: Int)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveSetting(setting: UserSetting?)

    @Query("SELECT * FROM rise_setting where id=:parentId")
    fun getSetting(parentId: String? = UserPrefs.getLoginId()): UserSetting?

    // 批量写入小孩信息
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertChildren(children: List<ChildInfo?>)

    // 一次写入家长、孩子、孩子扩展信息与设置
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(
        parent: ParentUser?, children: List<ChildInfo?>,
        extras: List<ChildExtra?>, setting: UserSetting?
    )

    /**
     * Only the child's avatar and avatarOriginal change. If no child row has this id, nothing is
     * updated.
     */
    @Query(
        "UPDATE rise_user_child " +
                "SET avatar=:avatar,avatarOriginal=:original " +
                "where id=:childId"
    )
    /**
     * Unlike the parent avatar update, childId has no default and must be passed.
     */
    fun updateChildAvatar(
        avatar: String?, original: String?,
        childId: String?
    )

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertExamReport(examReport: ChildExamReport?)

    @Query("UPDATE rise_user_parent " + "SET avatar=:avatar,avatarOriginal=:original where id=:parentId")
    fun updateParentAvatar(avatar: String?, original: String?, parentId: String? = UserPrefs.getLoginId())

    // 孩子扩展信息
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveChildExtra(childExtra: ChildExtra?)

    /**
     * The two insert overloads are chosen by argument type, so a bare null argument would be
     * ambiguous and needs a typed value.
     */
    fun insert(childExtra: ChildExtra?) = saveChildExtra(childExtra)

    fun insert(examReport: ChildExamReport?) = insertExamReport(examReport)

    // 获取详细信息
    @Query("SELECT * FROM rise_child_extra WHERE id=:childId")
    fun loadChildExtra(childId: Int): LiveData<ChildExtra?>

    fun getChildExtra(childId: Int): LiveData<ChildExtra?> = loadChildExtra(childId)

    fun getById(childId: Int): LiveData<ChildExtra?> = loadChildExtra(childId)

    // 清空家长表
    @Query("DELETE FROM rise_user_parent")
    fun clearAll()
}
