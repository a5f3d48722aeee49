/*
 * Supplies the Room migration from schema 36 to 37, which adds an is_index_black integer column to
 * the app setting and URL config tables.
 */
package app.storage

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Room 数据库升级脚本
 */
object AppDbMigrations {
    // 数据库升级：36 -> 37
    // 新增 is_index_black 字段
    // rise_app_setting + rise_url_config
    @JvmStatic
    fun getMigration36To37(): Migration {
        return MIGRATION_36_37
    }

    private val MIGRATION_36_37 = object : Migration(36, 37) {
        // NOT NULL needs the DEFAULT 0 so that existing rows get a value.
        override fun migrate(database: SupportSQLiteDatabase) {
            // rise_app_setting 新增 is_index_black
            database.execSQL("ALTER TABLE rise_app_setting ADD COLUMN is_index_black INTEGER NOT NULL DEFAULT 0")

            // rise_url_config 新增 is_index_black
            database.execSQL("ALTER TABLE rise_url_config ADD COLUMN is_index_black INTEGER NOT NULL DEFAULT 0")
        }
    }
}
