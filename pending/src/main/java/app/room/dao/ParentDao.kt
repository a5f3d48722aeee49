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
     * Parent rows are keyed by mobile. When the argument is left out, the default login id is read
     * at call time.
     */
    @Query("SELECT * FROM rise_parent_security WHERE mobile = :parentId")
    fun getParentInfo(parentId: String = UserPrefs.getLoginId()): ParentUser?

    @Query("SELECT * FROM rise_parent_security WHERE mobile = :parentId")
    fun loadParent(parentId: String = UserPrefs.getLoginId()): LiveData<ParentUser?>

    /**
     * This returns null when no parent row matches.
     */
    @Query("SELECT mobile FROM rise_parent_security WHERE mobile = :parentId")
    fun getParentMobile(parentId: String = UserPrefs.getLoginId()): String?

    @Query("UPDATE rise_parent_security SET mobile = :mobile WHERE mobile = :parentId")
    fun updateParentMobile(mobile: String, parentId: String = UserPrefs.getLoginId())

    /**
     * Children come back in sort_order, which updateSortOrder changes one row at a time.
     */
    @Query("SELECT * FROM rise_parent_child_info WHERE parent_id = :parentId ORDER BY sort_order ASC")
    fun loadChildList(parentId: String = UserPrefs.getLoginId()): LiveData<List<ChildInfo?>?>?

    @Query("SELECT count(id) FROM rise_parent_child_info WHERE parent_id = :parentId")
    fun loadChildCount(parentId: String = UserPrefs.getLoginId()): LiveData<Int?>?

    /** 替换家长的全部孩子（先清空再插入） */
    @Transaction
    fun replaceChildren(parentId: String?, children: List<ChildInfo?>?) {
        // The delete and insert run in one transaction, so observers never see a half-replaced
        // list. Passing null children only clears them.
        clearChildren(parentId)
        if (children != null) {
            insertChildren(children)
        }
    }

    /**
     * With a null parentId, "parent_id = NULL" matches no rows, so nothing is deleted.
     */
    @Query("DELETE FROM rise_parent_child_info WHERE parent_id = :parentId")
    fun clearChildren(parentId: String?)

    @Query("UPDATE rise_parent_child_info SET sort_order = :sortOrder WHERE id = :childId")
    fun updateSortOrder(childId: Int, sortOrder: Int)

    /**
     * REPLACE deletes any row with a conflicting key before inserting.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveSetting(setting: UserSetting?)

    @Query("SELECT * FROM rise_parent_setting WHERE parent_id = :parentId")
    fun getSetting(parentId: String = UserPrefs.getLoginId()): UserSetting?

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
     * Only user_name and avatar change. If no row has this mobile, nothing is updated.
     */
    @Query(
        "UPDATE rise_parent_security " +
                "SET user_name = :name, avatar = :avatar " +
                "WHERE mobile = :parentId"
    )
    /**
     * Unlike the other parent queries, this one has no default for parentId, so callers must pass
     * it.
     */
    fun updateParentProfile(
        parentId: String, name: String,
        avatar: String
    )

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertExamReport(examReport: ChildExamReport?)

    @Query("UPDATE rise_parent_security " + "SET avatar = :avatar, avatar_name = :fileName WHERE mobile = :parentId")
    fun updateParentAvatar(avatar: String, fileName: String, parentId: String = UserPrefs.getLoginId())

    // 孩子扩展信息
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveChildExtra(childExtra: ChildExtra?)

    // 获取详细信息
    @Query("SELECT * FROM rise_parent_child_info_extra WHERE child_id = :childId")
    fun loadChildExtra(childId: Int): LiveData<ChildExtra?>?

    // 清空家长表
    @Query("DELETE FROM rise_parent_security")
    fun clearAll()
}
