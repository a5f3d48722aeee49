package app.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.welvenex.parent.room.entity.ExtracurricularResources

// 课外资源表
@Dao
interface ExtracurricularResourcesDao {

    /**
     * REPLACE overwrites rows whose key already exists.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertResources(lectures: List<ExtracurricularResources?>)

    @Query("DELETE FROM rise_preview_lecture WHERE child_id = :childId")
    fun deleteResources(childId: String)

    /**
     * child_id is compared as a string here. Rows come back ordered by member_type.
     */
    @Query("SELECT * FROM rise_preview_lecture WHERE child_id = :childId ORDER BY member_type ASC")
    fun loadResources(childId: String): MutableList<ExtracurricularResources?>?

    @Transaction
    fun replaceResources(
        childId: String,
        resources: MutableList<ExtracurricularResources?>?
    ) {
        // Both branches delete this child's rows first. A null or empty list just clears them.
        if (resources == null || resources.isEmpty()) {
            deleteResources(childId)
        } else {
            deleteResources(childId)
            insertResources(resources)
        }
    }
}
