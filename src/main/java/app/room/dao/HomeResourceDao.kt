package app.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.welvenex.parent.room.entity.HomeRecourse

@Dao
interface HomeResourceDao {
    /**
     * Only one row per id is expected. This returns null when none is stored.
     */
    @Query("SELECT * FROM rise_home_recourse WHERE id=:id")
    fun loadHomeResource(id: String): HomeRecourse?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveHomeResource(resource: HomeRecourse?)

    fun findById(id: String) = loadHomeResource(id)

    fun save(resource: HomeRecourse?) = saveHomeResource(resource)
}
