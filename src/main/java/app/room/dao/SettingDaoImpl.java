/*
 * Stores and reads two configuration records in a Room database, both looked up by an integer
 * version: an app-setting row with twenty-one columns and a URL-config row with seven. The
 * constructor builds one insertion adapter per record type. Each adapter holds an INSERT OR
 * REPLACE statement and maps entity getters to numbered placeholders, and each save method runs
 * its adapter inside its own transaction. Reads run a parameterised SELECT by version and rebuild
 * an entity from the first cursor row, or return null when no row matches. loadUrlConfig instead
 * returns LiveData that runs the same query again when the URL-config table changes.
 */
package app.room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welvenex.parent.room.entity.AppSetting;
import com.welvenex.parent.room.entity.RiseURLConfig;

import java.util.concurrent.Callable;

/**
 * All three fields are assigned once in the constructor and never reassigned, so every method
 * works against the same database and the same two adapters.
 */
public final class SettingDaoImpl implements AppSettingDao {
    /**
     * The database that every statement here runs on. Its transactions serve the two save methods,
     * and its invalidation tracker drives the LiveData returned by loadUrlConfig.
     */
    public final RoomDatabase __db;

    /**
     * Built once in the constructor and used by each saveAppSetting call, so the INSERT text and
     * binding logic exist in one place for that entity.
     */
    public final EntityInsertionAdapter<AppSetting> __insertionAdapterOfAppSetting;

    /**
     * Counterpart adapter for URL-config rows, used only by saveUrlConfig.
     */
    public final EntityInsertionAdapter<RiseURLConfig> __insertionAdapterOfRiseURLConfig;

    public SettingDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // Passing the same database ties this adapter to the transactions that saveAppSetting
        // opens on it.
        this.__insertionAdapterOfAppSetting = new EntityInsertionAdapter<AppSetting>(__db) {
            @Override
            public String createQuery() {
                // With INSERT OR REPLACE, a row that conflicts with an existing one on a
                // uniqueness constraint is deleted and written anew instead of merged, so every
                // column is overwritten, including with NULL. The column order here fixes the
                // placeholder numbers used in bind, from version at 1 to is_index_black at 21.
                return "INSERT OR REPLACE INTO `rise_app_setting` (`version`,`update`,`cdn_url`,`library_cdn_url`,`web_domain`,`ucloud_bucket`,`library_web_domain`,`grammar_web_domain`,`jphonics_web_domain`,`rtunes_web_domain`,`micro_api_url`,`spelling_star_url`,`home_recourse_url`,`eaas_report_url`,`lesson_tips_url`,`sign_up_url`,`about_us_url`,`open_user_guide`,`swimming_config`,`refund_url`,`is_index_black`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AppSetting value) {
                // Placeholders are 1-based and must follow the column order of createQuery.
                // Counting that list gives four integer slots (1, 2, 18, 21) and seventeen string
                // slots, twenty-one in total, which matches the twenty-one question marks.
                stmt.bindLong(1, value.getVersion());
                final int _tmp;
                // Booleans are stored as 0 or 1 because SQLite has no boolean type. The readers
                // turn any non-zero value back into true.
                _tmp = value.getUpdate() ? 1 : 0;
                stmt.bindLong(2, _tmp);
                // bindString does not accept null, so each nullable string is checked first and a
                // null getter result is written as SQL NULL. getString later returns null for it.
                if (value.getCdn_url() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCdn_url());
                }
                if (value.getLibrary_cdn_url() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getLibrary_cdn_url());
                }
                if (value.getWeb_domain() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getWeb_domain());
                }
                if (value.getUcloud_bucket() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getUcloud_bucket());
                }
                if (value.getLibrary_web_domain() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getLibrary_web_domain());
                }
                if (value.getGrammar_web_domain() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getGrammar_web_domain());
                }
                if (value.getJphonics_web_domain() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getJphonics_web_domain());
                }
                if (value.getRtunes_web_domain() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getRtunes_web_domain());
                }
                if (value.getMicro_api_url() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getMicro_api_url());
                }
                if (value.getSpelling_star_url() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getSpelling_star_url());
                }
                if (value.getHome_recourse_url() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getHome_recourse_url());
                }
                if (value.getEaas_report_url() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getEaas_report_url());
                }
                if (value.getLesson_tips_url() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getLesson_tips_url());
                }
                if (value.getSign_up_url() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getSign_up_url());
                }
                if (value.getAbout_us_url() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getAbout_us_url());
                }
                // open_user_guide sits in the middle of the list at slot 18, between the string
                // columns, so its index must not be shifted if a string column is added before it.
                final int _tmp_1;
                _tmp_1 = value.getOpen_user_guide() ? 1 : 0;
                stmt.bindLong(18, _tmp_1);
                if (value.getSwimming_config() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getSwimming_config());
                }
                if (value.getRefund_url() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getRefund_url());
                }
                // is_index_black is the last slot, 21. Any new column has to extend both the
                // column list in createQuery and this numbering together.
                final int _tmp_2;
                _tmp_2 = value.is_index_black() ? 1 : 0;
                stmt.bindLong(21, _tmp_2);
            }
        };
        // Same pattern for the seven-column URL-config table, bound to the same database.
        this.__insertionAdapterOfRiseURLConfig = new EntityInsertionAdapter<RiseURLConfig>(__db) {
            @Override
            public String createQuery() {
                // Slot layout: version at 1, update at 2, the four URL strings at 3 to 6, and
                // is_index_black at 7, matching the seven question marks.
                return "INSERT OR REPLACE INTO `rise_url_config` (`version`,`update`,`user_policy_url`,`privacy_policy_url`,`about_rise_url`,`recommend_course_url`,`is_index_black`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RiseURLConfig value) {
                // Version binds as a long into slot 1, the same column the two URL-config readers
                // filter on.
                stmt.bindLong(1, value.getVersion());
                final int _tmp;
                _tmp = value.getUpdate() ? 1 : 0;
                stmt.bindLong(2, _tmp);
                // Null checks are needed for the same reason as in the app-setting adapter: a null
                // string has to go through bindNull.
                if (value.getUser_policy_url() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getUser_policy_url());
                }
                if (value.getPrivacy_policy_url() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getPrivacy_policy_url());
                }
                if (value.getAbout_rise_url() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getAbout_rise_url());
                }
                if (value.getRecommend_course_url() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getRecommend_course_url());
                }
                final int _tmp_1;
                // Same 0/1 encoding as update. getUrlConfig and loadUrlConfig decode it with != 0.
                _tmp_1 = value.is_index_black() ? 1 : 0;
                stmt.bindLong(7, _tmp_1);
            }
        };
    }

    /**
     * Writes one app-setting row. A row for the same key is replaced, never merged.
     */
    @Override
    public void saveAppSetting(AppSetting appSetting) {
        // Stops this blocking write from being called inside a suspending transaction, where it
        // would not run on that transaction's connection.
        __db.assertNotSuspendingTransaction();
        // The explicit transaction makes the insert commit as a unit. If insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the write back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfAppSetting.insert(appSetting);
            __db.setTransactionSuccessful();
        } finally {
            // endTransaction must run on every path, or the transaction would stay open on this
            // thread and block later writes.
            __db.endTransaction();
        }
    }

    /**
     * Writes one URL-config row under the same transaction pattern as saveAppSetting. Because it
     * writes the URL-config table, it also triggers any active LiveData from loadUrlConfig to run
     * its query again.
     */
    @Override
    public void saveUrlConfig(RiseURLConfig riseURLConfig) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfRiseURLConfig.insert(riseURLConfig);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns observable data instead of a value. The callable below runs each time the
     * invalidation tracker reports a change to the URL-config table while the LiveData is active,
     * and it emits the first matching row or null.
     */
    @Override
    public LiveData<RiseURLConfig> loadUrlConfig(int version) {
        final String _sql = "SELECT * FROM rise_url_config where version=?";
        // acquire takes a query with one argument slot. Unlike getUrlConfig, this statement is
        // kept for the whole life of the LiveData, because every run of the callable reuses the
        // version bound here.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, version);
        // The table list decides which writes cause a new run: saveUrlConfig does, saveAppSetting
        // does not. The false flag means the callable is not wrapped in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[] {"rise_url_config"}, false, new Callable<RiseURLConfig>() {
            @Override
            public RiseURLConfig call() throws Exception {
                // A fresh cursor is opened on each run and closed in the finally block below,
                // while the statement stays open for the next run.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are found by name, so the table's physical column order does not
                    // matter. A missing column throws instead of silently reading the wrong one.
                    final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
                    final int _cursorIndexOfUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "update");
                    final int _cursorIndexOfUserPolicyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "user_policy_url");
                    final int _cursorIndexOfPrivacyPolicyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy_policy_url");
                    final int _cursorIndexOfAboutRiseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "about_rise_url");
                    final int _cursorIndexOfRecommendCourseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "recommend_course_url");
                    final int _cursorIndexOfIsIndexBlack = CursorUtil.getColumnIndexOrThrow(_cursor, "is_index_black");
                    final RiseURLConfig _result;
                    // Only the first row is used, so if several rows shared a version, the rest
                    // would be ignored. An empty result makes the LiveData emit null.
                    if(_cursor.moveToFirst()) {
                        final int _tmpVersion;
                        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
                        final boolean _tmpUpdate;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfUpdate);
                        // Any non-zero stored value counts as true. A stored 2 would decode as
                        // true even though the adapters only write 0 or 1.
                        _tmpUpdate = _tmp != 0;
                        final String _tmpUserPolicyUrl;
                        _tmpUserPolicyUrl = _cursor.getString(_cursorIndexOfUserPolicyUrl);
                        final String _tmpPrivacyPolicyUrl;
                        _tmpPrivacyPolicyUrl = _cursor.getString(_cursorIndexOfPrivacyPolicyUrl);
                        final String _tmpAboutRiseUrl;
                        _tmpAboutRiseUrl = _cursor.getString(_cursorIndexOfAboutRiseUrl);
                        final String _tmpRecommendCourseUrl;
                        _tmpRecommendCourseUrl = _cursor.getString(_cursorIndexOfRecommendCourseUrl);
                        final boolean _tmpIs_index_black;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsIndexBlack);
                        _tmpIs_index_black = _tmp_1 != 0;
                        // The argument order must match the RiseURLConfig constructor parameters,
                        // which follow the column order of the INSERT statement.
                        _result = new RiseURLConfig(_tmpVersion,_tmpUpdate,_tmpUserPolicyUrl,_tmpPrivacyPolicyUrl,_tmpAboutRiseUrl,_tmpRecommendCourseUrl,_tmpIs_index_black);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The query is released only once the LiveData's callable is collected.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Blocking version of loadUrlConfig with the same SQL and the same decoding. It returns the
     * first row for the version, or null when none matches.
     */
    @Override
    public RiseURLConfig getUrlConfig(int version) {
        final String _sql = "SELECT * FROM rise_url_config where version=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, version);
        // The check runs after binding but before the query, so a forbidden call fails before any
        // cursor is opened.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
            final int _cursorIndexOfUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "update");
            final int _cursorIndexOfUserPolicyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "user_policy_url");
            final int _cursorIndexOfPrivacyPolicyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy_policy_url");
            final int _cursorIndexOfAboutRiseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "about_rise_url");
            final int _cursorIndexOfRecommendCourseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "recommend_course_url");
            final int _cursorIndexOfIsIndexBlack = CursorUtil.getColumnIndexOrThrow(_cursor, "is_index_black");
            final RiseURLConfig _result;
            // Example: if only version 3 is stored and version 5 is requested, moveToFirst returns
            // false and the method returns null.
            if(_cursor.moveToFirst()) {
                final int _tmpVersion;
                _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
                final boolean _tmpUpdate;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfUpdate);
                _tmpUpdate = _tmp != 0;
                final String _tmpUserPolicyUrl;
                _tmpUserPolicyUrl = _cursor.getString(_cursorIndexOfUserPolicyUrl);
                final String _tmpPrivacyPolicyUrl;
                _tmpPrivacyPolicyUrl = _cursor.getString(_cursorIndexOfPrivacyPolicyUrl);
                final String _tmpAboutRiseUrl;
                _tmpAboutRiseUrl = _cursor.getString(_cursorIndexOfAboutRiseUrl);
                final String _tmpRecommendCourseUrl;
                _tmpRecommendCourseUrl = _cursor.getString(_cursorIndexOfRecommendCourseUrl);
                final boolean _tmpIs_index_black;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsIndexBlack);
                _tmpIs_index_black = _tmp_1 != 0;
                _result = new RiseURLConfig(_tmpVersion,_tmpUpdate,_tmpUserPolicyUrl,_tmpPrivacyPolicyUrl,_tmpAboutRiseUrl,_tmpRecommendCourseUrl,_tmpIs_index_black);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // The statement is released after the cursor closes, in the same finally block, so it
            // returns to the pool even if decoding throws.
            _statement.release();
        }
    }


    /**
     * Forwards to the interface's DefaultImpls helper, passing this DAO as the receiver. Its
     * behaviour is defined there, not here.
     */
    @Override
    public AppSetting get() {
        return AppSettingDao.DefaultImpls.get(this);
    }

    /**
     * Also forwards to the DefaultImpls helper with this DAO. Nothing in this class adds to it.
     */
    @Override
    public AppSetting getDefault() {
        return AppSettingDao.DefaultImpls.getDefault(this);
    }

    /**
     * Blocking read of one app-setting row by version, the read side of saveAppSetting. It returns
     * null when no row has that version.
     */
    @Override
    public AppSetting getAppSetting(final int version) {
        final String _sql = "SELECT * FROM rise_app_setting where version=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, version);
        // Same guard as the other blocking methods: this call must not run inside a suspending
        // transaction.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // All twenty-one column indices are resolved by name before any row is read. A schema
            // that lacks any one of them fails here before any field is decoded.
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
            final int _cursorIndexOfUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "update");
            final int _cursorIndexOfCdnUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cdn_url");
            final int _cursorIndexOfLibraryCdnUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "library_cdn_url");
            final int _cursorIndexOfWebDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "web_domain");
            final int _cursorIndexOfUcloudBucket = CursorUtil.getColumnIndexOrThrow(_cursor, "ucloud_bucket");
            final int _cursorIndexOfLibraryWebDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "library_web_domain");
            final int _cursorIndexOfGrammarWebDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "grammar_web_domain");
            final int _cursorIndexOfJphonicsWebDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "jphonics_web_domain");
            final int _cursorIndexOfRtunesWebDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "rtunes_web_domain");
            final int _cursorIndexOfMicroApiUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "micro_api_url");
            final int _cursorIndexOfSpellingStarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "spelling_star_url");
            final int _cursorIndexOfHomeRecourseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "home_recourse_url");
            final int _cursorIndexOfEaasReportUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "eaas_report_url");
            final int _cursorIndexOfLessonTipsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "lesson_tips_url");
            final int _cursorIndexOfSignUpUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "sign_up_url");
            final int _cursorIndexOfAboutUsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "about_us_url");
            final int _cursorIndexOfOpenUserGuide = CursorUtil.getColumnIndexOrThrow(_cursor, "open_user_guide");
            final int _cursorIndexOfSwimmingConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "swimming_config");
            final int _cursorIndexOfRefundUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "refund_url");
            final int _cursorIndexOfIsIndexBlack = CursorUtil.getColumnIndexOrThrow(_cursor, "is_index_black");
            final AppSetting _result;
            // Only the first matching row is decoded. With an empty result, _result is null and
            // the method returns null without touching the column indices.
            if(_cursor.moveToFirst()) {
                final int _tmpVersion;
                _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
                final boolean _tmpUpdate;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfUpdate);
                // update is decoded with != 0, the reverse of the 0/1 encoding in the insertion
                // adapter.
                _tmpUpdate = _tmp != 0;
                final String _tmpCdn_url;
                _tmpCdn_url = _cursor.getString(_cursorIndexOfCdnUrl);
                final String _tmpLibrary_cdn_url;
                _tmpLibrary_cdn_url = _cursor.getString(_cursorIndexOfLibraryCdnUrl);
                final String _tmpWeb_domain;
                _tmpWeb_domain = _cursor.getString(_cursorIndexOfWebDomain);
                final String _tmpUcloud_bucket;
                _tmpUcloud_bucket = _cursor.getString(_cursorIndexOfUcloudBucket);
                final String _tmpLibrary_web_domain;
                _tmpLibrary_web_domain = _cursor.getString(_cursorIndexOfLibraryWebDomain);
                final String _tmpGrammar_web_domain;
                _tmpGrammar_web_domain = _cursor.getString(_cursorIndexOfGrammarWebDomain);
                final String _tmpJphonics_web_domain;
                _tmpJphonics_web_domain = _cursor.getString(_cursorIndexOfJphonicsWebDomain);
                final String _tmpRtunes_web_domain;
                _tmpRtunes_web_domain = _cursor.getString(_cursorIndexOfRtunesWebDomain);
                final String _tmpMicro_api_url;
                _tmpMicro_api_url = _cursor.getString(_cursorIndexOfMicroApiUrl);
                final String _tmpSpelling_star_url;
                _tmpSpelling_star_url = _cursor.getString(_cursorIndexOfSpellingStarUrl);
                final String _tmpHome_recourse_url;
                _tmpHome_recourse_url = _cursor.getString(_cursorIndexOfHomeRecourseUrl);
                final String _tmpEaas_report_url;
                _tmpEaas_report_url = _cursor.getString(_cursorIndexOfEaasReportUrl);
                final String _tmpLesson_tips_url;
                _tmpLesson_tips_url = _cursor.getString(_cursorIndexOfLessonTipsUrl);
                final String _tmpSign_up_url;
                _tmpSign_up_url = _cursor.getString(_cursorIndexOfSignUpUrl);
                final String _tmpAbout_us_url;
                _tmpAbout_us_url = _cursor.getString(_cursorIndexOfAboutUsUrl);
                final boolean _tmpOpen_user_guide;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfOpenUserGuide);
                // open_user_guide uses the same non-zero-is-true rule, so a NULL stored value,
                // which getInt reads as 0, comes back as false.
                _tmpOpen_user_guide = _tmp_1 != 0;
                final String _tmpSwimming_config;
                _tmpSwimming_config = _cursor.getString(_cursorIndexOfSwimmingConfig);
                final String _tmpRefund_url;
                _tmpRefund_url = _cursor.getString(_cursorIndexOfRefundUrl);
                final boolean _tmpIs_index_black;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsIndexBlack);
                // is_index_black is decoded the same way, as the last of the three boolean
                // columns.
                _tmpIs_index_black = _tmp_2 != 0;
                // The twenty-one arguments must follow the AppSetting constructor order, which
                // matches the column list of the INSERT. A swapped pair of strings would compile
                // but store values in the wrong fields.
                _result = new AppSetting(_tmpVersion,_tmpUpdate,_tmpCdn_url,_tmpLibrary_cdn_url,_tmpWeb_domain,_tmpUcloud_bucket,_tmpLibrary_web_domain,_tmpGrammar_web_domain,_tmpJphonics_web_domain,_tmpRtunes_web_domain,_tmpMicro_api_url,_tmpSpelling_star_url,_tmpHome_recourse_url,_tmpEaas_report_url,_tmpLesson_tips_url,_tmpSign_up_url,_tmpAbout_us_url,_tmpOpen_user_guide,_tmpSwimming_config,_tmpRefund_url,_tmpIs_index_black);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the statement is released, matching getUrlConfig. Both
            // run even if decoding throws.
            _cursor.close();
            _statement.release();
        }
    }
}
