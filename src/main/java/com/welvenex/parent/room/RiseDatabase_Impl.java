/*
 * Defines the Room database for this app: it creates fifteen SQLite tables plus Room's master
 * table, checks on each open that the stored schema matches what the entities expect, and hands
 * out one lazily built DAO per data area. Room calls createOpenHelper and
 * createInvalidationTracker while it initializes; the open helper then runs createAllTables on a
 * new file, or the migration and validation path on an existing one. Opening a connection switches
 * on foreign-key enforcement, so deleting a row from rise_user_parent cascades into
 * rise_user_child and rise_setting. clearAllTables empties every table in one transaction and then
 * compacts the file, while each DAO getter caches its instance in a volatile field shared across
 * threads.
 */
package com.welvenex.parent.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.welvenex.parent.data.local.dao.LibraryEntranceBookDao;
import com.welvenex.parent.data.local.dao.LibraryEntranceBookDao_Impl;

import app.room.dao.ExtracurricularResourcesDao;
import app.room.dao.ExtracurricularDaoImpl;
import app.room.dao.HomeResourceDao;
import app.room.dao.HomeRecourseDaoImpl;
import app.room.dao.JobPushDao;
import app.room.dao.JobPushDaoImpl;
import app.room.dao.LibraryXmlDao;
import app.room.dao.LibraryXmlDaoImpl;
import app.room.dao.RiseClubViewRecordDao;
import app.room.dao.FeedDaoImpl;
import app.room.dao.AppSettingDao;
import app.room.dao.SettingDaoImpl;
import app.room.dao.ParentDao;
import app.room.dao.ParentChildDao;
import app.room.dao.BannerDao;
import app.room.dao.BannerDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete RiseDatabase that Room builds, and that the DAO getters pass into each DAO as the
 * database it runs against. The volatile fields below are the only state it adds to the base
 * class, and each starts null until its getter first runs.
 */
public final class RiseDatabase_Impl extends RiseDatabase {
  /**
   * Cached ParentDao, set once by parentDao() to a ParentChildDao; volatile so the unlocked first
   * read in the getter sees a fully published instance.
   */
  public volatile ParentDao parentUserDao;

  /**
   * Cached AppSettingDao, filled by getAppSettingDao() with a SettingDaoImpl.
   */
  public volatile AppSettingDao appSettingDao;

  /**
   * Despite its name, this holds the JobPushDao that getJobPushDao() builds as a JobPushDaoImpl.
   */
  public volatile JobPushDao feedMessageDao;

  /**
   * Holds the BannerDao built by getBannerDao() as a BannerDaoImpl.
   */
  public volatile BannerDao childInfoDao;

  /**
   * Holds the RiseClubViewRecordDao that getFeedMessageDao() builds as a FeedDaoImpl.
   */
  public volatile RiseClubViewRecordDao jobPushDao;

  /**
   * Holds the LibraryXmlDao that getLibraryXmlDao() builds as a LibraryXmlDaoImpl.
   */
  public volatile LibraryXmlDao homeRecourseDao;

  /**
   * Holds the HomeResourceDao that getHomeResourceDao() builds as a HomeRecourseDaoImpl.
   */
  public volatile HomeResourceDao childReportDao;

  /**
   * Holds the ExtracurricularResourcesDao that getExtracurricularResourcesDao() builds as an
   * ExtracurricularDaoImpl.
   */
  public volatile ExtracurricularResourcesDao clubViewRecordDao;

  /**
   * Holds the LibraryEntranceBookDao that getLibraryEntranceBookDao() builds as a
   * LibraryEntranceBookDao_Impl.
   */
  public volatile LibraryEntranceBookDao libraryEntranceBookDao;

  /**
   * Builds the SQLite open helper that Room uses for every connection, wiring a RoomOpenHelper
   * callback that knows how to create, drop, open and validate this schema.
   */
  @NonNull
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
    // The delegate carries schema version 37; RoomOpenHelper compares it with the file's stored
    // version to choose between onCreate, a migration, or a destructive rebuild via dropAllTables.
    // The two hash strings passed after the delegate are checked against room_master_table so that
    // a schema change without a version bump is detected.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(37) {
      // Runs only when the database file is new or after dropAllTables, creating every table and
      // then stamping the identity hash; IF NOT EXISTS makes a rerun on a partly built file
      // harmless.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Parent account table keyed by the text id alone; every other column is nullable, so a
        // row needs only an id to insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `rise_user_parent` (`id` TEXT NOT NULL, `mobile` TEXT, `name` TEXT, `nickname` TEXT, `avatar` TEXT, `avatarOriginal` TEXT, `gender` TEXT, `created_at` TEXT, `nimAccid` TEXT, `nimToken` TEXT, `loginToken` TEXT, PRIMARY KEY(`id`))");
        // Child rows use a composite key of (id, parentId), so the same child id may appear once
        // under each parent. The foreign key deletes a parent's children when the parent row is
        // deleted, but only while foreign_keys is ON, which onOpen sets.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `rise_user_child` (`id` TEXT NOT NULL, `parentId` TEXT NOT NULL, `riseId` TEXT NOT NULL, `riseIds` TEXT, `name` TEXT, `name_en` TEXT, `avatar` TEXT, `avatarOriginal` TEXT, `gender` TEXT, `school` TEXT, `birthday` TEXT, `phase` TEXT, `org_name` TEXT, `product_list` TEXT, `class_title` TEXT, `readClasses` TEXT, `riseStudyInfo` TEXT, `isNoClass` INTEGER NOT NULL, PRIMARY KEY(`id`, `parentId`), FOREIGN KEY(`parentId`) REFERENCES `rise_user_parent`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Keyed by version, so writing a row with an existing version conflicts with it rather
        // than adding a second row for that version.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `rise_url_config` (`version` INTEGER NOT NULL, `update` INTEGER NOT NULL, `user_policy_url` TEXT NOT NULL, `privacy_policy_url` TEXT NOT NULL, `about_rise_url` TEXT NOT NULL, `recommend_course_url` TEXT NOT NULL, `is_index_black` INTEGER NOT NULL, PRIMARY KEY(`version`))");
        // Here id is both primary key and a foreign key to rise_user_parent.id, so there is at
        // most one setting row per parent, an insert for an unknown parent id fails while foreign
        // keys are on, and the row is removed when its parent is deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `rise_setting` (`id` TEXT NOT NULL, `privacy` INTEGER NOT NULL, `lesson15min` INTEGER NOT NULL, `lesson60min` INTEGER NOT NULL, `openNotify` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `rise_user_parent`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Only swimming_config may be null; every other column is NOT NULL, so inserts must supply
        // all the URL and domain strings or fail.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `rise_app_setting` (`version` INTEGER NOT NULL, `update` INTEGER NOT NULL, `cdn_url` TEXT NOT NULL, `library_cdn_url` TEXT NOT NULL, `web_domain` TEXT NOT NULL, `ucloud_bucket` TEXT NOT NULL, `library_web_domain` TEXT NOT NULL, `grammar_web_domain` TEXT NOT NULL, `jphonics_web_domain` TEXT NOT NULL, `rtunes_web_domain` TEXT NOT NULL, `micro_api_url` TEXT NOT NULL, `spelling_star_url` TEXT NOT NULL, `home_recourse_url` TEXT NOT NULL, `eaas_report_url` TEXT NOT NULL, `lesson_tips_url` TEXT NOT NULL, `sign_up_url` TEXT NOT NULL, `about_us_url` TEXT NOT NULL, `open_user_guide` INTEGER NOT NULL, `swimming_config` TEXT, `refund_url` TEXT NOT NULL, `is_index_black` INTEGER NOT NULL, PRIMARY KEY(`version`))");
        // uid is an AUTOINCREMENT rowid, so the text id is not a key and the same id can be stored
        // more than once, each copy getting a new uid.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `rise_feed_message` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT NOT NULL, `type` TEXT NOT NULL, `role` TEXT, `content_type` TEXT NOT NULL, `name` TEXT NOT NULL, `avatar` TEXT, `content` TEXT, `pic` TEXT, `contentId` TEXT, `time` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `rise_child_report` (`id` TEXT NOT NULL, `updateTime` INTEGER NOT NULL, `lastExam` TEXT, `listExam` TEXT, PRIMARY KEY(`id`))");
        // Keyed by (crc, shortPath) rather than by bookName or pageName, so two entries with the
        // same book and page but a different crc or path are stored as separate rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `rise_library_info` (`bookName` TEXT NOT NULL, `pageName` TEXT NOT NULL, `crc` TEXT NOT NULL, `shortPath` TEXT NOT NULL, `childDir` TEXT NOT NULL, `fileName` TEXT NOT NULL, `fullPath` TEXT NOT NULL, `url` TEXT NOT NULL, `fileSize` INTEGER NOT NULL, `srcNumber` INTEGER NOT NULL, PRIMARY KEY(`crc`, `shortPath`))");
        // One stored XML page body per bookName; a second write for the same bookName conflicts
        // with the first.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `rise_library_entrance_book` (`bookName` TEXT NOT NULL, `pageXmlContent` TEXT NOT NULL, PRIMARY KEY(`bookName`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `rise_home_recourse` (`id` TEXT NOT NULL, `localPath` TEXT, `viewIds` TEXT, PRIMARY KEY(`id`))");
        // Every column is part of the key, so a row only records that a (childId, itemId, type)
        // triple exists, and inserting the same triple twice conflicts.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `rise_job_push` (`childId` TEXT NOT NULL, `itemId` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`childId`, `itemId`, `type`))");
        // One counter row per (feedId, userId) pair, with three integer counts that must never be
        // null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `rise_club_view_record` (`feedId` TEXT NOT NULL, `userId` TEXT NOT NULL, `clickCount` INTEGER NOT NULL, `browseCount` INTEGER NOT NULL, `shareCount` INTEGER NOT NULL, PRIMARY KEY(`feedId`, `userId`))");
        // id is an INTEGER paired with childId in the key, so the same numeric id can be stored
        // once for each child.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `rise_extracurricular_resources` (`id` INTEGER NOT NULL, `childId` TEXT NOT NULL, `url` TEXT, `icon` TEXT, `title` TEXT, `other` TEXT, `category` TEXT, PRIMARY KEY(`id`, `childId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `rise_child_extra` (`id` INTEGER NOT NULL, `unfinishedTotal` INTEGER NOT NULL, `honorList` TEXT, `lessonList` TEXT, PRIMARY KEY(`id`))");
        // Banners are keyed per user, so the same bannerId can appear once under each userId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `rise_banner_info` (`userId` TEXT NOT NULL, `bannerId` TEXT NOT NULL, `bannerName` TEXT, `orderPosition` INTEGER NOT NULL, `jumpLink` TEXT, `type` TEXT NOT NULL, `coverAddress` TEXT, `infoCoverAddress` TEXT, `linkType` TEXT NOT NULL, `appLinkType` TEXT NOT NULL, PRIMARY KEY(`userId`, `bannerId`))");
        // Room's bookkeeping table, which holds the identity hash it checks on later opens.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps a single row, and the stored hash is the same
        // string passed to RoomOpenHelper above, so a matching file passes the hash check on the
        // next open.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8703927ef919b3801e6cfc41b40e8d78')");
      }

      // Called when Room falls back to a destructive rebuild; it removes the fifteen app tables,
      // leaving the master table for createAllTables to overwrite.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `rise_user_parent`");
        _db.execSQL("DROP TABLE IF EXISTS `rise_user_child`");
        _db.execSQL("DROP TABLE IF EXISTS `rise_url_config`");
        _db.execSQL("DROP TABLE IF EXISTS `rise_setting`");
        _db.execSQL("DROP TABLE IF EXISTS `rise_app_setting`");
        _db.execSQL("DROP TABLE IF EXISTS `rise_feed_message`");
        _db.execSQL("DROP TABLE IF EXISTS `rise_child_report`");
        _db.execSQL("DROP TABLE IF EXISTS `rise_library_info`");
        _db.execSQL("DROP TABLE IF EXISTS `rise_library_entrance_book`");
        _db.execSQL("DROP TABLE IF EXISTS `rise_home_recourse`");
        _db.execSQL("DROP TABLE IF EXISTS `rise_job_push`");
        _db.execSQL("DROP TABLE IF EXISTS `rise_club_view_record`");
        _db.execSQL("DROP TABLE IF EXISTS `rise_extracurricular_resources`");
        _db.execSQL("DROP TABLE IF EXISTS `rise_child_extra`");
        _db.execSQL("DROP TABLE IF EXISTS `rise_banner_info`");
        // Registered database callbacks hear about the wipe only after every table is gone, so
        // they observe an empty schema; a null list means no callbacks were added.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a fresh file and only forwards the event; the tables already
      // exist by the time callbacks see it.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after creation or migration and validation have succeeded.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the live connection in the base class first, so callbacks and the invalidation
        // tracker below work against an open database.
        mDatabase = _db;
        // SQLite leaves foreign-key enforcement off on each new connection, so without this line
        // the CASCADE rules on rise_user_child and rise_setting would not fire and orphan rows
        // could remain.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up the invalidation tracker's bookkeeping on this connection so that writes to the
        // tracked tables can be reported to observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Before migrations run, removes any FTS sync triggers Room installed, so migration SQL can
      // alter tables without those triggers firing; this schema registers no shadow tables.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Compares, table by table, the schema this code expects with what the opened file actually
      // contains, and stops at the first table that differs. A result with false makes Room refuse
      // to open the database and report the text built here.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column takes name, SQL type, not-null flag, primary-key position, default value and
        // origin. A position of 0 means the column is not in the key; 1, 2, and so on give its
        // place in a composite key.
        final HashMap<String, TableInfo.Column> _columnsRiseUserParent = new HashMap<String, TableInfo.Column>(11);
        _columnsRiseUserParent.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiseUserParent.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiseUserParent.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiseUserParent.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiseUserParent.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiseUserParent.put("avatarOriginal", new TableInfo.Column("avatarOriginal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiseUserParent.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiseUserParent.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiseUserParent.put("nimAccid", new TableInfo.Column("nimAccid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiseUserParent.put("nimToken", new TableInfo.Column("nimToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiseUserParent.put("loginToken", new TableInfo.Column("loginToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // A parent row has no foreign keys and no indices, so the expected sets are empty and the
        // file must also have none for equals to pass.
        final HashSet<TableInfo.ForeignKey> _foreignKeysRiseUserParent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRiseUserParent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRiseUserParent = new TableInfo("rise_user_parent", _columnsRiseUserParent, _foreignKeysRiseUserParent, _indicesRiseUserParent);
        final TableInfo _existingRiseUserParent = TableInfo.read(_db, "rise_user_parent");
        // equals covers the table name, columns, foreign keys and indices, so a change to any one
        // of them, such as a column's nullability, fails validation.
        if (! _infoRiseUserParent.equals(_existingRiseUserParent)) {
          // The message names the table and the entity class it maps to, then prints the expected
          // and found descriptions so a mismatch can be read from the exception.
          return new RoomOpenHelper.ValidationResult(false, "rise_user_parent(com.welvenex.parent.room.entity.ParentUser).\n"
                  + " Expected:\n" + _infoRiseUserParent + "\n"
                  + " Found:\n" + _existingRiseUserParent);
        }
        // Eighteen columns, matching the CREATE statement for rise_user_child.
        final HashMap<String, TableInfo.Column> _columnsRiseUserChild = new HashMap<String, TableInfo.Column>(18);
        _columnsRiseUserChild.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // parentId carries key position 2 after id at position 1, matching PRIMARY KEY(`id`,
        // `parentId`); swapping the positions would fail validation against a file built by
        // createAllTables.
        _columnsRiseUserChild.put("parentId", new TableInfo.Column("parentId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        // riseId is NOT NULL yet outside the key, shown by true with position 0.
        _columnsRiseUserChild.put("riseId", new TableInfo.Column("riseId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiseUserChild.put("riseIds", new TableInfo.Column("riseIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiseUserChild.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiseUserChild.put("name_en", new TableInfo.Column("name_en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiseUserChild.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiseUserChild.put("avatarOriginal", new TableInfo.Column("avatarOriginal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiseUserChild.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiseUserChild.put("school", new TableInfo.Column("school", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiseUserChild.put("birthday", new TableInfo.Column("birthday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiseUserChild.put("phase", new TableInfo.Column("phase", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiseUserChild.put("org_name", new TableInfo.Column("org_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiseUserChild.put("product_list", new TableInfo.Column("product_list", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiseUserChild.put("class_title", new TableInfo.Column("class_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiseUserChild.put("readClasses", new TableInfo.Column("readClasses", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiseUserChild.put("riseStudyInfo", new TableInfo.Column("riseStudyInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // isNoClass is the only INTEGER column here and is NOT NULL, so the entity must supply a
        // value for it.
        _columnsRiseUserChild.put("isNoClass", new TableInfo.Column("isNoClass", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRiseUserChild = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey arguments run referenced table, on-delete action, on-update action, local
        // columns, referenced columns; so this reads as parentId to rise_user_parent.id, CASCADE
        // on delete and NO ACTION on update, the same as the DDL.
        _foreignKeysRiseUserChild.add(new TableInfo.ForeignKey("rise_user_parent", "CASCADE", "NO ACTION", Arrays.asList("parentId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesRiseUserChild = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRiseUserChild = new TableInfo("rise_user_child", _columnsRiseUserChild, _foreignKeysRiseUserChild, _indicesRiseUserChild);
        final TableInfo _existingRiseUserChild = TableInfo.read(_db, "rise_user_child");
        if (! _infoRiseUserChild.equals(_existingRiseUserChild)) {
          return new RoomOpenHelper.ValidationResult(false, "rise_user_child(com.welvenex.parent.room.entity.ChildInfo).\n"
                  + " Expected:\n" + _infoRiseUserChild + "\n"
                  + " Found:\n" + _existingRiseUserChild);
        }
        // Seven expected columns for rise_url_config, with version as the sole key column.
        final HashMap<String, TableInfo.Column> _columnsRiseUrlConfig = new HashMap<String, TableInfo.Column>(7);
        _columnsRiseUrlConfig.put("version", new TableInfo.Column("version", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // The column named update is a SQL keyword, which is why the DDL quotes every name in
        // backticks.
        _columnsRiseUrlConfig.put("update", new TableInfo.Column("update", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiseUrlConfig.put("user_policy_url", new TableInfo.Column("user_policy_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiseUrlConfig.put("privacy_policy_url", new TableInfo.Column("privacy_policy_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiseUrlConfig.put("about_rise_url", new TableInfo.Column("about_rise_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiseUrlConfig.put("recommend_course_url", new TableInfo.Column("recommend_course_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiseUrlConfig.put("is_index_black", new TableInfo.Column("is_index_black", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRiseUrlConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRiseUrlConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRiseUrlConfig = new TableInfo("rise_url_config", _columnsRiseUrlConfig, _foreignKeysRiseUrlConfig, _indicesRiseUrlConfig);
        final TableInfo _existingRiseUrlConfig = TableInfo.read(_db, "rise_url_config");
        if (! _infoRiseUrlConfig.equals(_existingRiseUrlConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "rise_url_config(com.welvenex.parent.room.entity.RiseURLConfig).\n"
                  + " Expected:\n" + _infoRiseUrlConfig + "\n"
                  + " Found:\n" + _existingRiseUrlConfig);
        }
        // Five columns; id is the single key column and also the foreign-key source below.
        final HashMap<String, TableInfo.Column> _columnsRiseSetting = new HashMap<String, TableInfo.Column>(5);
        _columnsRiseSetting.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiseSetting.put("privacy", new TableInfo.Column("privacy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiseSetting.put("lesson15min", new TableInfo.Column("lesson15min", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiseSetting.put("lesson60min", new TableInfo.Column("lesson60min", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiseSetting.put("openNotify", new TableInfo.Column("openNotify", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRiseSetting = new HashSet<TableInfo.ForeignKey>(1);
        // Here the local and referenced column lists are both id, tying each setting row
        // one-to-one to a parent row.
        _foreignKeysRiseSetting.add(new TableInfo.ForeignKey("rise_user_parent", "CASCADE", "NO ACTION", Arrays.asList("id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesRiseSetting = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRiseSetting = new TableInfo("rise_setting", _columnsRiseSetting, _foreignKeysRiseSetting, _indicesRiseSetting);
        final TableInfo _existingRiseSetting = TableInfo.read(_db, "rise_setting");
        if (! _infoRiseSetting.equals(_existingRiseSetting)) {
          return new RoomOpenHelper.ValidationResult(false, "rise_setting(com.welvenex.parent.room.entity.UserSetting).\n"
                  + " Expected:\n" + _infoRiseSetting + "\n"
                  + " Found:\n" + _existingRiseSetting);
        }
        // Twenty-one expected columns for rise_app_setting.
        final HashMap<String, TableInfo.Column> _columnsRiseAppSetting = new HashMap<String, TableInfo.Column>(21);
        _columnsRiseAppSetting.put("version", new TableInfo.Column("version", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiseAppSetting.put("update", new TableInfo.Column("update", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiseAppSetting.put("cdn_url", new TableInfo.Column("cdn_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiseAppSetting.put("library_cdn_url", new TableInfo.Column("library_cdn_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiseAppSetting.put("web_domain", new TableInfo.Column("web_domain", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiseAppSetting.put("ucloud_bucket", new TableInfo.Column("ucloud_bucket", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiseAppSetting.put("library_web_domain", new TableInfo.Column("library_web_domain", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiseAppSetting.put("grammar_web_domain", new TableInfo.Column("grammar_web_domain", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiseAppSetting.put("jphonics_web_domain", new TableInfo.Column("jphonics_web_domain", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiseAppSetting.put("rtunes_web_domain", new TableInfo.Column("rtunes_web_domain", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiseAppSetting.put("micro_api_url", new TableInfo.Column("micro_api_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiseAppSetting.put("spelling_star_url", new TableInfo.Column("spelling_star_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiseAppSetting.put("home_recourse_url", new TableInfo.Column("home_recourse_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiseAppSetting.put("eaas_report_url", new TableInfo.Column("eaas_report_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiseAppSetting.put("lesson_tips_url", new TableInfo.Column("lesson_tips_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiseAppSetting.put("sign_up_url", new TableInfo.Column("sign_up_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiseAppSetting.put("about_us_url", new TableInfo.Column("about_us_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiseAppSetting.put("open_user_guide", new TableInfo.Column("open_user_guide", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Passes false for not-null, the one nullable column in this table; marking it NOT NULL in
        // the entity without a migration would fail validation.
        _columnsRiseAppSetting.put("swimming_config", new TableInfo.Column("swimming_config", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiseAppSetting.put("refund_url", new TableInfo.Column("refund_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiseAppSetting.put("is_index_black", new TableInfo.Column("is_index_black", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRiseAppSetting = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRiseAppSetting = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRiseAppSetting = new TableInfo("rise_app_setting", _columnsRiseAppSetting, _foreignKeysRiseAppSetting, _indicesRiseAppSetting);
        final TableInfo _existingRiseAppSetting = TableInfo.read(_db, "rise_app_setting");
        if (! _infoRiseAppSetting.equals(_existingRiseAppSetting)) {
          return new RoomOpenHelper.ValidationResult(false, "rise_app_setting(com.welvenex.parent.room.entity.AppSetting).\n"
                  + " Expected:\n" + _infoRiseAppSetting + "\n"
                  + " Found:\n" + _existingRiseAppSetting);
        }
        // rise_feed_message has eleven columns with uid as the only key column.
        final HashMap<String, TableInfo.Column> _columnsRiseFeedMessage = new HashMap<String, TableInfo.Column>(11);
        // uid is described simply as an INTEGER at key position 1; the AUTOINCREMENT keyword in
        // the DDL is not part of this column comparison.
        _columnsRiseFeedMessage.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiseFeedMessage.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiseFeedMessage.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiseFeedMessage.put("role", new TableInfo.Column("role", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiseFeedMessage.put("content_type", new TableInfo.Column("content_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiseFeedMessage.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiseFeedMessage.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiseFeedMessage.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiseFeedMessage.put("pic", new TableInfo.Column("pic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiseFeedMessage.put("contentId", new TableInfo.Column("contentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiseFeedMessage.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRiseFeedMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRiseFeedMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRiseFeedMessage = new TableInfo("rise_feed_message", _columnsRiseFeedMessage, _foreignKeysRiseFeedMessage, _indicesRiseFeedMessage);
        final TableInfo _existingRiseFeedMessage = TableInfo.read(_db, "rise_feed_message");
        if (! _infoRiseFeedMessage.equals(_existingRiseFeedMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "rise_feed_message(com.welvenex.parent.room.entity.FeedMessage).\n"
                  + " Expected:\n" + _infoRiseFeedMessage + "\n"
                  + " Found:\n" + _existingRiseFeedMessage);
        }
        // Four columns; the id text key with a NOT NULL updateTime and two nullable text fields.
        final HashMap<String, TableInfo.Column> _columnsRiseChildReport = new HashMap<String, TableInfo.Column>(4);
        _columnsRiseChildReport.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiseChildReport.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiseChildReport.put("lastExam", new TableInfo.Column("lastExam", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiseChildReport.put("listExam", new TableInfo.Column("listExam", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRiseChildReport = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRiseChildReport = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRiseChildReport = new TableInfo("rise_child_report", _columnsRiseChildReport, _foreignKeysRiseChildReport, _indicesRiseChildReport);
        final TableInfo _existingRiseChildReport = TableInfo.read(_db, "rise_child_report");
        if (! _infoRiseChildReport.equals(_existingRiseChildReport)) {
          return new RoomOpenHelper.ValidationResult(false, "rise_child_report(com.welvenex.parent.room.entity.ChildExamReport).\n"
                  + " Expected:\n" + _infoRiseChildReport + "\n"
                  + " Found:\n" + _existingRiseChildReport);
        }
        // Ten columns; bookName and pageName sit at position 0, outside the key, while crc and
        // shortPath form it.
        final HashMap<String, TableInfo.Column> _columnsRiseLibraryInfo = new HashMap<String, TableInfo.Column>(10);
        _columnsRiseLibraryInfo.put("bookName", new TableInfo.Column("bookName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiseLibraryInfo.put("pageName", new TableInfo.Column("pageName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // crc is key position 1 and shortPath position 2, so their order must match PRIMARY
        // KEY(`crc`, `shortPath`).
        _columnsRiseLibraryInfo.put("crc", new TableInfo.Column("crc", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiseLibraryInfo.put("shortPath", new TableInfo.Column("shortPath", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiseLibraryInfo.put("childDir", new TableInfo.Column("childDir", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiseLibraryInfo.put("fileName", new TableInfo.Column("fileName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiseLibraryInfo.put("fullPath", new TableInfo.Column("fullPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiseLibraryInfo.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiseLibraryInfo.put("fileSize", new TableInfo.Column("fileSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiseLibraryInfo.put("srcNumber", new TableInfo.Column("srcNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRiseLibraryInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRiseLibraryInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRiseLibraryInfo = new TableInfo("rise_library_info", _columnsRiseLibraryInfo, _foreignKeysRiseLibraryInfo, _indicesRiseLibraryInfo);
        final TableInfo _existingRiseLibraryInfo = TableInfo.read(_db, "rise_library_info");
        if (! _infoRiseLibraryInfo.equals(_existingRiseLibraryInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "rise_library_info(com.welvenex.parent.data.local.entity.LibraryXmlEntity).\n"
                  + " Expected:\n" + _infoRiseLibraryInfo + "\n"
                  + " Found:\n" + _existingRiseLibraryInfo);
        }
        // Two NOT NULL text columns, with bookName as the key.
        final HashMap<String, TableInfo.Column> _columnsRiseLibraryEntranceBook = new HashMap<String, TableInfo.Column>(2);
        _columnsRiseLibraryEntranceBook.put("bookName", new TableInfo.Column("bookName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiseLibraryEntranceBook.put("pageXmlContent", new TableInfo.Column("pageXmlContent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRiseLibraryEntranceBook = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRiseLibraryEntranceBook = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRiseLibraryEntranceBook = new TableInfo("rise_library_entrance_book", _columnsRiseLibraryEntranceBook, _foreignKeysRiseLibraryEntranceBook, _indicesRiseLibraryEntranceBook);
        final TableInfo _existingRiseLibraryEntranceBook = TableInfo.read(_db, "rise_library_entrance_book");
        if (! _infoRiseLibraryEntranceBook.equals(_existingRiseLibraryEntranceBook)) {
          return new RoomOpenHelper.ValidationResult(false, "rise_library_entrance_book(com.welvenex.parent.data.local.entity.LibraryEntranceBookEntity).\n"
                  + " Expected:\n" + _infoRiseLibraryEntranceBook + "\n"
                  + " Found:\n" + _existingRiseLibraryEntranceBook);
        }
        // Only id is required; localPath and viewIds may be null.
        final HashMap<String, TableInfo.Column> _columnsRiseHomeRecourse = new HashMap<String, TableInfo.Column>(3);
        _columnsRiseHomeRecourse.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiseHomeRecourse.put("localPath", new TableInfo.Column("localPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiseHomeRecourse.put("viewIds", new TableInfo.Column("viewIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRiseHomeRecourse = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRiseHomeRecourse = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRiseHomeRecourse = new TableInfo("rise_home_recourse", _columnsRiseHomeRecourse, _foreignKeysRiseHomeRecourse, _indicesRiseHomeRecourse);
        final TableInfo _existingRiseHomeRecourse = TableInfo.read(_db, "rise_home_recourse");
        if (! _infoRiseHomeRecourse.equals(_existingRiseHomeRecourse)) {
          return new RoomOpenHelper.ValidationResult(false, "rise_home_recourse(com.welvenex.parent.room.entity.HomeRecourse).\n"
                  + " Expected:\n" + _infoRiseHomeRecourse + "\n"
                  + " Found:\n" + _existingRiseHomeRecourse);
        }
        // All three columns carry key positions 1 to 3, matching the three-part primary key in the
        // DDL.
        final HashMap<String, TableInfo.Column> _columnsRiseJobPush = new HashMap<String, TableInfo.Column>(3);
        _columnsRiseJobPush.put("childId", new TableInfo.Column("childId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiseJobPush.put("itemId", new TableInfo.Column("itemId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiseJobPush.put("type", new TableInfo.Column("type", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRiseJobPush = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRiseJobPush = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRiseJobPush = new TableInfo("rise_job_push", _columnsRiseJobPush, _foreignKeysRiseJobPush, _indicesRiseJobPush);
        final TableInfo _existingRiseJobPush = TableInfo.read(_db, "rise_job_push");
        if (! _infoRiseJobPush.equals(_existingRiseJobPush)) {
          return new RoomOpenHelper.ValidationResult(false, "rise_job_push(com.welvenex.parent.room.entity.JobPushEntity).\n"
                  + " Expected:\n" + _infoRiseJobPush + "\n"
                  + " Found:\n" + _existingRiseJobPush);
        }
        // feedId at position 1 and userId at position 2 form the key; the three counts are NOT
        // NULL integers.
        final HashMap<String, TableInfo.Column> _columnsRiseClubViewRecord = new HashMap<String, TableInfo.Column>(5);
        _columnsRiseClubViewRecord.put("feedId", new TableInfo.Column("feedId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiseClubViewRecord.put("userId", new TableInfo.Column("userId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiseClubViewRecord.put("clickCount", new TableInfo.Column("clickCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiseClubViewRecord.put("browseCount", new TableInfo.Column("browseCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiseClubViewRecord.put("shareCount", new TableInfo.Column("shareCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRiseClubViewRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRiseClubViewRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRiseClubViewRecord = new TableInfo("rise_club_view_record", _columnsRiseClubViewRecord, _foreignKeysRiseClubViewRecord, _indicesRiseClubViewRecord);
        final TableInfo _existingRiseClubViewRecord = TableInfo.read(_db, "rise_club_view_record");
        if (! _infoRiseClubViewRecord.equals(_existingRiseClubViewRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "rise_club_view_record(com.welvenex.parent.room.entity.RiseClubViewRecord).\n"
                  + " Expected:\n" + _infoRiseClubViewRecord + "\n"
                  + " Found:\n" + _existingRiseClubViewRecord);
        }
        // The integer id at position 1 and childId at position 2 form the key.
        final HashMap<String, TableInfo.Column> _columnsRiseExtracurricularResources = new HashMap<String, TableInfo.Column>(7);
        _columnsRiseExtracurricularResources.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiseExtracurricularResources.put("childId", new TableInfo.Column("childId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiseExtracurricularResources.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiseExtracurricularResources.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiseExtracurricularResources.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiseExtracurricularResources.put("other", new TableInfo.Column("other", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiseExtracurricularResources.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRiseExtracurricularResources = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRiseExtracurricularResources = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRiseExtracurricularResources = new TableInfo("rise_extracurricular_resources", _columnsRiseExtracurricularResources, _foreignKeysRiseExtracurricularResources, _indicesRiseExtracurricularResources);
        final TableInfo _existingRiseExtracurricularResources = TableInfo.read(_db, "rise_extracurricular_resources");
        if (! _infoRiseExtracurricularResources.equals(_existingRiseExtracurricularResources)) {
          return new RoomOpenHelper.ValidationResult(false, "rise_extracurricular_resources(com.welvenex.parent.room.entity.ExtracurricularResources).\n"
                  + " Expected:\n" + _infoRiseExtracurricularResources + "\n"
                  + " Found:\n" + _existingRiseExtracurricularResources);
        }
        // A single integer key with one NOT NULL count and two nullable list columns.
        final HashMap<String, TableInfo.Column> _columnsRiseChildExtra = new HashMap<String, TableInfo.Column>(4);
        _columnsRiseChildExtra.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiseChildExtra.put("unfinishedTotal", new TableInfo.Column("unfinishedTotal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiseChildExtra.put("honorList", new TableInfo.Column("honorList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiseChildExtra.put("lessonList", new TableInfo.Column("lessonList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRiseChildExtra = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRiseChildExtra = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRiseChildExtra = new TableInfo("rise_child_extra", _columnsRiseChildExtra, _foreignKeysRiseChildExtra, _indicesRiseChildExtra);
        final TableInfo _existingRiseChildExtra = TableInfo.read(_db, "rise_child_extra");
        if (! _infoRiseChildExtra.equals(_existingRiseChildExtra)) {
          return new RoomOpenHelper.ValidationResult(false, "rise_child_extra(com.welvenex.parent.room.entity.ChildExtra).\n"
                  + " Expected:\n" + _infoRiseChildExtra + "\n"
                  + " Found:\n" + _existingRiseChildExtra);
        }
        // userId at position 1 and bannerId at position 2; orderPosition, type, linkType and
        // appLinkType are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsRiseBannerInfo = new HashMap<String, TableInfo.Column>(10);
        _columnsRiseBannerInfo.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiseBannerInfo.put("bannerId", new TableInfo.Column("bannerId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiseBannerInfo.put("bannerName", new TableInfo.Column("bannerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiseBannerInfo.put("orderPosition", new TableInfo.Column("orderPosition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiseBannerInfo.put("jumpLink", new TableInfo.Column("jumpLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiseBannerInfo.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiseBannerInfo.put("coverAddress", new TableInfo.Column("coverAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiseBannerInfo.put("infoCoverAddress", new TableInfo.Column("infoCoverAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiseBannerInfo.put("linkType", new TableInfo.Column("linkType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiseBannerInfo.put("appLinkType", new TableInfo.Column("appLinkType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRiseBannerInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRiseBannerInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRiseBannerInfo = new TableInfo("rise_banner_info", _columnsRiseBannerInfo, _foreignKeysRiseBannerInfo, _indicesRiseBannerInfo);
        final TableInfo _existingRiseBannerInfo = TableInfo.read(_db, "rise_banner_info");
        if (! _infoRiseBannerInfo.equals(_existingRiseBannerInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "rise_banner_info(com.welvenex.parent.room.entity.BannerInfo).\n"
                  + " Expected:\n" + _infoRiseBannerInfo + "\n"
                  + " Found:\n" + _existingRiseBannerInfo);
        }
        // Reached only when all fifteen tables compared equal.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Nothing is needed after migration here; onOpen still runs afterwards and sets up foreign
      // keys and the tracker.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "8703927ef919b3801e6cfc41b40e8d78", "ca3876dbdedccd4e6815f4d776785d5e");
    // The file name and callback come from Room's configuration, so the same helper settings apply
    // whichever factory is plugged in.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The factory supplied in the configuration decides the concrete SQLite implementation; the
    // helper is returned without opening the database, which happens on first access.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Lists the tables whose writes Room reports to observers such as reactive queries; a table left
   * out of this list would change without notifying them.
   */
  @NonNull
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no database views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // All fifteen app tables are tracked, the same set created in createAllTables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "rise_user_parent","rise_user_child","rise_url_config","rise_setting","rise_app_setting","rise_feed_message","rise_child_report","rise_library_info","rise_library_entrance_book","rise_home_recourse","rise_job_push","rise_club_view_record","rise_extracurricular_resources","rise_child_extra","rise_banner_info");
  }

  /**
   * Deletes every row from every table while keeping the schema, then reclaims file space.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless main-thread queries were allowed, since the
    // deletes and VACUUM can be slow.
    super.assertNotMainThread();
    // Opening the writable database here also runs the open callback if no connection exists yet,
    // so foreign keys are already on before the deletes.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Using the base class transaction keeps Room's invalidation tracking in step; all fifteen
      // deletes then commit together or not at all.
      super.beginTransaction();
      // rise_user_parent is emptied first; with foreign keys on, its CASCADE rules also remove the
      // matching rows in rise_user_child and rise_setting, so the later deletes on those tables
      // find fewer or no rows.
      _db.execSQL("DELETE FROM `rise_user_parent`");
      _db.execSQL("DELETE FROM `rise_user_child`");
      _db.execSQL("DELETE FROM `rise_url_config`");
      _db.execSQL("DELETE FROM `rise_setting`");
      _db.execSQL("DELETE FROM `rise_app_setting`");
      _db.execSQL("DELETE FROM `rise_feed_message`");
      _db.execSQL("DELETE FROM `rise_child_report`");
      _db.execSQL("DELETE FROM `rise_library_info`");
      _db.execSQL("DELETE FROM `rise_library_entrance_book`");
      _db.execSQL("DELETE FROM `rise_home_recourse`");
      _db.execSQL("DELETE FROM `rise_job_push`");
      _db.execSQL("DELETE FROM `rise_club_view_record`");
      _db.execSQL("DELETE FROM `rise_extracurricular_resources`");
      _db.execSQL("DELETE FROM `rise_child_extra`");
      _db.execSQL("DELETE FROM `rise_banner_info`");
      // Marks the transaction for commit; if any delete throws, this line is skipped and
      // endTransaction rolls everything back.
      super.setTransactionSuccessful();
    } finally {
      // Runs in finally so the transaction is always closed, committing or rolling back depending
      // on whether setTransactionSuccessful was reached.
      super.endTransaction();
      // A full write-ahead-log checkpoint moves committed pages into the main file so VACUUM can
      // shrink it; the cursor is closed straight away because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it runs only when no outer transaction is
      // still open on this connection; otherwise the space is left unreclaimed.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Lazily builds one ParentChildDao for this database using double-checked locking, and returns
   * that same instance on every later call.
   */
  @Override
  public ParentDao parentDao() {
    // Fast path without locking; the volatile field guarantees a non-null value here is a fully
    // built DAO.
    if (parentUserDao != null) {
      return parentUserDao;
    } else {
      // Locks on the database object itself, which every DAO getter here shares, so two threads
      // racing in cannot both construct an instance.
      synchronized(this) {
        // Checked again under the lock because another thread may have filled the field between
        // the first check and acquiring the lock.
        if(parentUserDao == null) {
          parentUserDao = new ParentChildDao(this);
        }
        return parentUserDao;
      }
    }
  }

  /**
   * Same lazy, locked pattern, caching a BannerDaoImpl in childInfoDao.
   */
  @Override
  public BannerDao getBannerDao() {
    if (childInfoDao != null) {
      return childInfoDao;
    } else {
      synchronized(this) {
        if(childInfoDao == null) {
          childInfoDao = new BannerDaoImpl(this);
        }
        return childInfoDao;
      }
    }
  }

  /**
   * Same lazy pattern, caching a SettingDaoImpl in appSettingDao.
   */
  @Override
  public AppSettingDao getAppSettingDao() {
    if (appSettingDao != null) {
      return appSettingDao;
    } else {
      synchronized(this) {
        if(appSettingDao == null) {
          appSettingDao = new SettingDaoImpl(this);
        }
        return appSettingDao;
      }
    }
  }

  /**
   * Same lazy pattern, caching a JobPushDaoImpl in feedMessageDao.
   */
  @Override
  public JobPushDao getJobPushDao() {
    if (feedMessageDao != null) {
      return feedMessageDao;
    } else {
      synchronized(this) {
        if(feedMessageDao == null) {
          feedMessageDao = new JobPushDaoImpl(this);
        }
        return feedMessageDao;
      }
    }
  }

  /**
   * Same lazy pattern, caching a HomeRecourseDaoImpl in childReportDao.
   */
  @Override
  public HomeResourceDao getHomeResourceDao() {
    if (childReportDao != null) {
      return childReportDao;
    } else {
      synchronized(this) {
        if(childReportDao == null) {
          childReportDao = new HomeRecourseDaoImpl(this);
        }
        return childReportDao;
      }
    }
  }

  /**
   * Same lazy pattern, caching a LibraryXmlDaoImpl in homeRecourseDao.
   */
  @Override
  public LibraryXmlDao getLibraryXmlDao() {
    if (homeRecourseDao != null) {
      return homeRecourseDao;
    } else {
      synchronized(this) {
        if(homeRecourseDao == null) {
          homeRecourseDao = new LibraryXmlDaoImpl(this);
        }
        return homeRecourseDao;
      }
    }
  }

  /**
   * Returns the RiseClubViewRecordDao, caching a FeedDaoImpl in jobPushDao with the same
   * double-checked locking.
   */
  @Override
  public RiseClubViewRecordDao getFeedMessageDao() {
    if (jobPushDao != null) {
      return jobPushDao;
    } else {
      synchronized(this) {
        if(jobPushDao == null) {
          jobPushDao = new FeedDaoImpl(this);
        }
        return jobPushDao;
      }
    }
  }

  /**
   * Same lazy pattern, caching an ExtracurricularDaoImpl in clubViewRecordDao.
   */
  @Override
  public ExtracurricularResourcesDao getExtracurricularResourcesDao() {
    if (clubViewRecordDao != null) {
      return clubViewRecordDao;
    } else {
      synchronized(this) {
        if(clubViewRecordDao == null) {
          clubViewRecordDao = new ExtracurricularDaoImpl(this);
        }
        return clubViewRecordDao;
      }
    }
  }

  /**
   * Same lazy pattern, caching a LibraryEntranceBookDao_Impl in libraryEntranceBookDao.
   */
  @Override
  public LibraryEntranceBookDao getLibraryEntranceBookDao() {
    if (libraryEntranceBookDao != null) {
      return libraryEntranceBookDao;
    } else {
      synchronized(this) {
        if(libraryEntranceBookDao == null) {
          libraryEntranceBookDao = new LibraryEntranceBookDao_Impl(this);
        }
        return libraryEntranceBookDao;
      }
    }
  }
}
