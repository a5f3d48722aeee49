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
     * ABORT makes an existing key throw, so replaceResources deletes the rows first.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insertResources(lectures: List<ExtracurricularResources?>)

    @Query("DELETE FROM rise_extracurricular_resources WHERE childId=:childId")
    fun deleteResources(childId: String)

    /**
     * childId is compared as a string here. Rows come back in stored order.
     */
    @Query("SELECT * FROM rise_extracurricular_resources WHERE childId=:childId")
    fun loadResources(childId: String): MutableList<ExtracurricularResources>

    @Transaction
    fun replaceResources(
        childId: String,
        resources: List<ExtracurricularResources>?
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
