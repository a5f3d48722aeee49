/*
 * Declares the app's Room database over fifteen entity tables, stored in the file db_rise at
 * schema version 37, with JsonConverters for column types. One lazily built instance is shared
 * through getDatabase and its two aliases. Many alias methods and properties return the same few
 * DAO objects, so several names all reach ParentDao or the app-setting DAO.
 */
package com.welvenex.parent.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import app.storage.JsonConverters
import app.storage.AppDbMigrations
import app.room.dao.AppSettingDao
import app.room.dao.BannerDao
import app.room.dao.ExtracurricularResourcesDao
import app.room.dao.HomeResourceDao
import app.room.dao.JobPushDao
import app.room.dao.LibraryXmlDao
import app.room.dao.ParentDao
import app.room.dao.RiseClubViewRecordDao
import com.welvenex.parent.data.local.dao.LibraryEntranceBookDao
import com.welvenex.parent.data.local.entity.LibraryEntranceBookEntity
import com.welvenex.parent.data.local.entity.LibraryXmlEntity
import com.welvenex.parent.room.entity.*

@Database(
    entities = [ParentUser::class, ChildInfo::class, RiseURLConfig::class, UserSetting::class, AppSetting::class,
        FeedMessage::class, ChildExamReport::class, LibraryXmlEntity::class, LibraryEntranceBookEntity::class,
        HomeRecourse::class, JobPushEntity::class, RiseClubViewRecord::class, ExtracurricularResources::class,
        ChildExtra::class, BannerInfo::class],
    version = 37, exportSchema = false
)
@TypeConverters(JsonConverters::class)
abstract class RiseDatabase : RoomDatabase() {
    abstract fun getAppSettingDao(): AppSettingDao
    abstract val bannerDao: BannerDao
    abstract val extracurricularResourcesDao: ExtracurricularResourcesDao
    abstract fun getHomeResourceDao(): HomeResourceDao
    abstract fun getJobPushDao(): JobPushDao
    abstract fun getLibraryEntranceBookDao(): LibraryEntranceBookDao
    abstract val libraryXmlDao: LibraryXmlDao
    abstract fun getFeedMessageDao(): RiseClubViewRecordDao
    abstract fun parentDao(): ParentDao

    // The other names callers use for the same DAOs.
    fun getParentDao() = parentDao()
    fun dao() = parentDao()
    fun childDao() = parentDao()
    fun childInfoDao() = parentDao()
    fun appSettingDao() = getAppSettingDao()
    fun urlConfigDao() = getAppSettingDao()
    fun bannerDao() = bannerDao
    fun extracurricularResourcesDao() = extracurricularResourcesDao
    fun libraryXmlDao() = libraryXmlDao
    fun jobPushDao() = getJobPushDao()
    fun userDao() = parentDao()
    fun childData() = parentDao()
    fun childExtraDao() = parentDao()
    fun childExamReportDao() = parentDao()
    // The getters are renamed so they do not clash on the JVM with the same-named get functions.
    // For example, the parentDao getter would otherwise compile to getParentDao(), which already
    // exists as a function above.
    @get:JvmName("parentDaoOf") val parentDao get() = parentDao()
    @get:JvmName("childExtraDaoOf") val childExtraDao get() = parentDao()
    @get:JvmName("settingDaoOf") val settingDao get() = getAppSettingDao()
    @get:JvmName("feedMessageDaoOf") val feedMessageDao get() = getFeedMessageDao()
    @get:JvmName("libraryEntranceBookDaoOf") val libraryEntranceBookDao get() = getLibraryEntranceBookDao()

    companion object {

        // Volatile makes an instance written inside the lock visible to threads that read INSTANCE
        // without locking.
        @Volatile
        private var INSTANCE: RiseDatabase? = null

        fun buildDatabase(context: Context): RiseDatabase {
            // applicationContext keeps the singleton from holding on to whichever Activity or
            // receiver first asked for it.
            val builder = Room.databaseBuilder(
                context.applicationContext,
                RiseDatabase::class.java, "db_rise"
            )
            // Main-thread queries are allowed, which callers such as the push receiver need when
            // they write from onReceive.
            builder.allowMainThreadQueries()
            // An upgrade from version 36 uses this migration. Any other old version with no
            // migration path drops and recreates every table, losing stored rows.
            builder.addMigrations(AppDbMigrations.getMigration36To37())
            builder.fallbackToDestructiveMigration()
            return builder.build()
        }

        fun getDatabase(context: Context): RiseDatabase {
            // The second null check inside the lock stops two threads that both saw null from each
            // building a database.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: buildDatabase(context).also { INSTANCE = it }
            }
        }

        fun getInstance(context: Context) = getDatabase(context)

        fun databaseFor(context: Context) = getDatabase(context)
    }
}
