package com.welvenex.parent.room

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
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

abstract class RiseDatabase : RoomDatabase() {
    abstract fun getAppSettingDao(): AppSettingDao
    abstract fun getBannerDao(): BannerDao
    abstract fun getExtracurricularResourcesDao(): ExtracurricularResourcesDao
    abstract fun getHomeResourceDao(): HomeResourceDao
    abstract fun getJobPushDao(): JobPushDao
    abstract fun getLibraryEntranceBookDao(): LibraryEntranceBookDao
    abstract fun getLibraryXmlDao(): LibraryXmlDao
    abstract fun getFeedMessageDao(): RiseClubViewRecordDao
    abstract fun getParentDao(): ParentDao

    companion object {

        /**
         * Volatile makes an instance written inside the lock visible to callers reading it without
         * the lock.
         */
        @Volatile
        private var INSTANCE: RiseDatabase? = null

        fun buildDatabase(context: Context): RiseDatabase {
            val builder = Room.databaseBuilder(
                context.applicationContext,
                RiseDatabase::class.java, "db_rise"
            )
            // Needed because callers such as the push receiver query from onReceive on the main
            // thread.
            builder.allowMainThreadQueries()
            builder.addMigrations(*AppDbMigrations.getMigrations())
            // Listed migrations are tried first; a version with no path drops and recreates all
            // tables, losing stored data.
            builder.fallbackToDestructiveMigration()
            return builder.build()
        }

        fun getDatabase(context: Context): RiseDatabase {
            return INSTANCE ?: synchronized(this) {
                // The second check inside the lock stops two threads building separate databases.
                INSTANCE ?: buildDatabase(context).also { INSTANCE = it }
            }
        }
    }
}
