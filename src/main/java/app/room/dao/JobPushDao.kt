package app.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.welvenex.parent.room.entity.JobPushEntity

@Dao
interface JobPushDao {
    /**
     * Pushes come back in stored order. Rows with the same key are replaced on insert.
     */
    @Query("SELECT * FROM rise_job_push")
    fun loadJobPushes(): MutableList<JobPushEntity?>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertJobPushes(pushes: List<JobPushEntity>?)

    fun queryAll() = loadJobPushes()

    fun insertAll(pushes: List<JobPushEntity>?) = insertJobPushes(pushes)
}
