/*
 * Stores and reads the app setting row and the URL config row for an app version code. Reads
 * default to the version code that UserPrefs returns at call time, and REPLACE inserts let a later
 * save for the same version overwrite the earlier row.
 */
package app.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.common.UserPrefs
import com.welvenex.parent.room.entity.AppSetting
import com.welvenex.parent.room.entity.RiseURLConfig

/**
 * Settings and URL config are stored one row per version.
 */
@Dao
interface AppSettingDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveAppSetting(setting: AppSetting?)

    /**
     * Returns null when no row has this version.
     */
    @Query("SELECT * FROM rise_app_setting where version=:versionCode")
    fun getAppSetting(versionCode: Int = UserPrefs.getVersionCode()): AppSetting?

    fun get(): AppSetting? = getAppSetting()

    fun getDefault(): AppSetting? = getAppSetting()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveUrlConfig(urlConfig: RiseURLConfig?)

    @Query("SELECT * FROM rise_url_config where version=:versionCode")
    fun getUrlConfig(versionCode: Int = UserPrefs.getVersionCode()): RiseURLConfig?

    @Query("SELECT * FROM rise_url_config where version=:versionCode")
    fun loadUrlConfig(versionCode: Int = UserPrefs.getVersionCode()): LiveData<RiseURLConfig?>?
}
