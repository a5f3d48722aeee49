/*
 * Room data access for two tables, rise_feed_message and rise_club_view_record, both reached
 * through one shared RoomDatabase. Writes bind entity getters into cached INSERT OR REPLACE
 * adapters or into reusable SharedSQLiteStatements, and each runs inside its own transaction that
 * commits only once setTransactionSuccessful is reached. Reads turn cursor rows back into
 * FeedMessage or RiseClubViewRecord objects column by column. The feed read is wrapped in LiveData
 * so it runs again whenever rise_feed_message changes. Several interface methods take their bodies
 * from RiseClubViewRecordDao.DefaultImpls, and some of them are wrapped here in a single
 * transaction.
 */
package app.room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welvenex.parent.room.entity.FeedMessage;
import com.welvenex.parent.room.entity.RiseClubViewRecord;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

public final class FeedDaoImpl implements RiseClubViewRecordDao {
    /**
     * Database that every adapter, shared statement and query in this class is created against;
     * each write opens and closes its transaction on this same object.
     */
    public final RoomDatabase __db;

    /**
     * Writes one FeedMessage per call and reuses a single compiled INSERT OR REPLACE statement;
     * the caller supplies the transaction around it.
     */
    public final EntityInsertionAdapter<FeedMessage> __insertionAdapterOfFeedMessage;

    /**
     * Same pattern for RiseClubViewRecord rows; both saveRecord and saveRecords go through it.
     */
    public final EntityInsertionAdapter<RiseClubViewRecord> __insertionAdapterOfRiseClubViewRecord;

    /**
     * Each SharedSQLiteStatement compiles its SQL on first acquire and hands that cached copy to
     * later callers once the previous user has released it; this one empties rise_feed_message.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAllFeed;

    /**
     * Deletes feed rows by the id column; used by deleteRecordsForFeed.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteFeedById;

    /**
     * Deletes feed rows by the contentId column; used by deleteRecordsForUser.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteFeedByContentId;

    /**
     * Empties rise_club_view_record; used by clearRecords.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAllClubView;

    public FeedDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfFeedMessage = new EntityInsertionAdapter<FeedMessage>(__db) {
            @Override
            public String createQuery() {
                // nullif turns a uid of 0 into NULL, so a message built with uid 0 never stores 0.
                // If uid is the table's INTEGER PRIMARY KEY, SQLite then assigns the next rowid,
                // while any nonzero uid replaces the row holding that key. Column order here fixes
                // the placeholder indexes that bind uses below.
                return "INSERT OR REPLACE INTO `rise_feed_message` (`uid`,`id`,`type`,`role`,`content_type`,`name`,`avatar`,`content`,`pic`,`contentId`,`time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FeedMessage value) {
                // uid is bound as a long but read back with getInt in loadFeedMessages, so stored uids
                // must stay within int range to round-trip.
                stmt.bindLong(1, value.getUid());
                // Each nullable String is bound as SQL NULL rather than passed to bindString,
                // which rejects null; index 2 is the second column in createQuery, id.
                if (value.getId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getId());
                }
                if (value.getType() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getType());
                }
                if (value.getRole() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getRole());
                }
                if (value.getContent_type() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getContent_type());
                }
                if (value.getName() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getName());
                }
                if (value.getAvatar() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getAvatar());
                }
                if (value.getContent() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getContent());
                }
                if (value.getPic() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getPic());
                }
                if (value.getContentId() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getContentId());
                }
                if (value.getTime() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getTime());
                }
            }
        };
        this.__insertionAdapterOfRiseClubViewRecord = new EntityInsertionAdapter<RiseClubViewRecord>(__db) {
            @Override
            public String createQuery() {
                // There is no nullif here, so every column is taken from the object as it is. A
                // row that clashes on the table's key or unique columns is deleted and this one is
                // inserted, which resets all three counts to the supplied values.
                return "INSERT OR REPLACE INTO `rise_club_view_record` (`feedId`,`userId`,`clickCount`,`browseCount`,`shareCount`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RiseClubViewRecord value) {
                if (value.getFeedId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getFeedId());
                }
                if (value.getUserId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUserId());
                }
                // Counts are bound as longs, but loadRecords and findRecord read them back with
                // getInt, so they round-trip only while they fit in an int.
                stmt.bindLong(3, value.getClickCount());
                stmt.bindLong(4, value.getBrowseCount());
                stmt.bindLong(5, value.getShareCount());
            }
        };
        this.__preparedStmtOfDeleteAllFeed = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM rise_feed_message";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteFeedById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM rise_feed_message WHERE id=?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteFeedByContentId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM rise_feed_message WHERE contentId=?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAllClubView = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM rise_club_view_record";
                return _query;
            }
        };
    }

    @Override
    public LiveData<List<FeedMessage>> getAllMessages() {
        // The body comes from the interface's DefaultImpls static helper, called with this DAO as
        // its receiver; unlike the wrappers at the end of the class, no transaction is opened
        // here.
        return RiseClubViewRecordDao.DefaultImpls.getAllMessages(this);
    }

    @Override
    public LiveData<List<FeedMessage>> unreadMessages() {
        return RiseClubViewRecordDao.DefaultImpls.unreadMessages(this);
    }

    @Override
    public LiveData<List<FeedMessage>> observeAll() {
        return RiseClubViewRecordDao.DefaultImpls.observeAll(this);
    }

    @Override
    public void deleteById(final String feedId) {
        RiseClubViewRecordDao.DefaultImpls.deleteById(this, feedId);
    }

    @Override
    public void deleteAll() {
        RiseClubViewRecordDao.DefaultImpls.deleteAll(this);
    }

    @Override
    public void insertFeedMessage(FeedMessage feedMessage) {
        // Room rejects this blocking call when it is made from inside a suspending transaction
        // away from that transaction's thread.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Committing through a transaction lets Room's invalidation tracker see the write to
            // rise_feed_message, which makes loadFeedMessages's LiveData query again.
            __insertionAdapterOfFeedMessage.insert(feedMessage);
            __db.setTransactionSuccessful();
        } finally {
            // This runs even when insert throws; without the success mark the transaction rolls
            // back, so a failed insert leaves the table unchanged.
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAllRecords() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released only after it ends, so no
        // other caller can rebind it while the delete runs.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFeed.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Releasing in finally returns the cached statement; if this were skipped, every later
            // acquire would compile a fresh statement instead of reusing it.
            __preparedStmtOfDeleteAllFeed.release(_stmt);
        }
    }

    @Override
    public void deleteRecordsForUser(final String contentId) {
        __db.assertNotSuspendingTransaction();
        // Rows are matched on contentId: a call with "c1" removes every feed message whose
        // contentId is "c1", however many there are.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFeedByContentId.acquire();
        int _argIndex = 1;
        // A null argument binds NULL, and contentId=NULL is never true in SQL, so nothing is
        // deleted, not even rows whose contentId is NULL.
        if (contentId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, contentId);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteFeedByContentId.release(_stmt);
        }
    }

    @Override
    public void deleteRecordsForFeed(final String feedId) {
        __db.assertNotSuspendingTransaction();
        // Rows are matched on the id column, so a call with "f7" removes every feed message whose
        // id is "f7"; a null argument again deletes nothing, for the same SQL reason.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFeedById.acquire();
        int _argIndex = 1;
        if (feedId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, feedId);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteFeedById.release(_stmt);
        }
    }

    @Override
    public void clearRecords() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllClubView.acquire();
        __db.beginTransaction();
        try {
            // Only rise_club_view_record is emptied; feed messages stay in place.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllClubView.release(_stmt);
        }
    }

    @Override
    public LiveData<List<FeedMessage>> loadFeedMessages() {
        final String _sql = "SELECT * FROM rise_feed_message";
        // No bind arguments. The callable below keeps this query object and reuses it every time
        // the LiveData runs again.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Room runs the callable on its query executor when the LiveData becomes active, and again
        // whenever a write invalidates rise_feed_message; false means a run is not wrapped in a
        // transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"rise_feed_message"}, false, new Callable<List<FeedMessage>>() {
            @Override
            public List<FeedMessage> call() throws Exception {
                // Each run opens a fresh cursor over the same statement and closes it in finally,
                // so no cursor outlives one emission.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
                    final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
                    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
                    final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "pic");
                    final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
                    final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
                    // Sized to the row count; an empty table yields an empty list, never null.
                    final List<FeedMessage> _result = new ArrayList<FeedMessage>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final FeedMessage _item;
                        final int _tmpUid;
                        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
                        final String _tmpId;
                        // getString returns null for a NULL column, so nullable columns come back
                        // as null fields, not empty strings.
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpType;
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                        final String _tmpRole;
                        _tmpRole = _cursor.getString(_cursorIndexOfRole);
                        final String _tmpContent_type;
                        _tmpContent_type = _cursor.getString(_cursorIndexOfContentType);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpAvatar;
                        _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
                        final String _tmpContent;
                        _tmpContent = _cursor.getString(_cursorIndexOfContent);
                        final String _tmpPic;
                        _tmpPic = _cursor.getString(_cursorIndexOfPic);
                        final String _tmpContentId;
                        _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
                        final String _tmpTime;
                        _tmpTime = _cursor.getString(_cursorIndexOfTime);
                        _item = new FeedMessage(_tmpUid,_tmpId,_tmpType,_tmpRole,_tmpContent_type,_tmpName,_tmpAvatar,_tmpContent,_tmpPic,_tmpContentId,_tmpTime);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The query goes back to Room's pool only when the garbage collector finalizes the
                // callable, because every run needs it; releasing it after one run would hand it
                // to other queries while this LiveData still uses it.
                _statement.release();
            }
        });
    }

    @Override
    public void saveRecord(RiseClubViewRecord clubViewRecord) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfRiseClubViewRecord.insert(clubViewRecord);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void saveRecords(List<RiseClubViewRecord> clubViewRecord) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfRiseClubViewRecord.insert(clubViewRecord);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<RiseClubViewRecord> loadRecords() {
        final String _sql = "SELECT * FROM rise_club_view_record";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Unlike loadFeedMessages, this runs synchronously on the calling thread and returns a
        // one-time list.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfFeedId = CursorUtil.getColumnIndexOrThrow(_cursor, "feedId");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfClickCount = CursorUtil.getColumnIndexOrThrow(_cursor, "clickCount");
            final int _cursorIndexOfBrowseCount = CursorUtil.getColumnIndexOrThrow(_cursor, "browseCount");
            final int _cursorIndexOfShareCount = CursorUtil.getColumnIndexOrThrow(_cursor, "shareCount");
            final List<RiseClubViewRecord> _result = new ArrayList<RiseClubViewRecord>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final RiseClubViewRecord _item;
                final String _tmpFeedId;
                _tmpFeedId = _cursor.getString(_cursorIndexOfFeedId);
                final String _tmpUserId;
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                final int _tmpClickCount;
                _tmpClickCount = _cursor.getInt(_cursorIndexOfClickCount);
                final int _tmpBrowseCount;
                _tmpBrowseCount = _cursor.getInt(_cursorIndexOfBrowseCount);
                final int _tmpShareCount;
                _tmpShareCount = _cursor.getInt(_cursorIndexOfShareCount);
                _item = new RiseClubViewRecord(_tmpFeedId,_tmpUserId,_tmpClickCount,_tmpBrowseCount,_tmpShareCount);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the query object goes back to the pool, whether the
            // mapping succeeds or throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public RiseClubViewRecord findRecord(String feedId, String userId) {
        final String _sql = "SELECT * FROM rise_club_view_record WHERE feedId=? AND userId=?";
        // Two placeholders: feedId binds at index 1 and userId at 2, in the order of the WHERE
        // clause. A null for either matches no row, since =NULL is never true.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (feedId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, feedId);
        }
        _argIndex = 2;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfFeedId = CursorUtil.getColumnIndexOrThrow(_cursor, "feedId");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfClickCount = CursorUtil.getColumnIndexOrThrow(_cursor, "clickCount");
            final int _cursorIndexOfBrowseCount = CursorUtil.getColumnIndexOrThrow(_cursor, "browseCount");
            final int _cursorIndexOfShareCount = CursorUtil.getColumnIndexOrThrow(_cursor, "shareCount");
            final RiseClubViewRecord _result;
            // Only the first matching row is read. If none matches, the result is null, so callers
            // must check: findRecord("f1", "u1") with no saved row returns null.
            if (_cursor.moveToFirst()) {
                final String _tmpFeedId;
                _tmpFeedId = _cursor.getString(_cursorIndexOfFeedId);
                final String _tmpUserId;
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                final int _tmpClickCount;
                _tmpClickCount = _cursor.getInt(_cursorIndexOfClickCount);
                final int _tmpBrowseCount;
                _tmpBrowseCount = _cursor.getInt(_cursorIndexOfBrowseCount);
                final int _tmpShareCount;
                _tmpShareCount = _cursor.getInt(_cursorIndexOfShareCount);
                _result = new RiseClubViewRecord(_tmpFeedId,_tmpUserId,_tmpClickCount,_tmpBrowseCount,_tmpShareCount);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // The methods below run the interface's default bodies inside a transaction.
    @Override
    public void updateRecord(String feedId, String userId) {
        // Beginning here makes every statement the default body issues on this database commit
        // together; begin calls nested on the same thread join this transaction.
        __db.beginTransaction();
        try {
            RiseClubViewRecordDao.DefaultImpls.updateRecord(this, feedId, userId);
            // This is reached only if the default body returns normally; an exception skips it,
            // and endTransaction rolls everything back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void mergeBrowseHistory(String id, HashMap<String, Integer> counts) {
        __db.beginTransaction();
        try {
            // The whole merge for id and counts commits or rolls back together; a throw partway
            // leaves the tables as they were.
            RiseClubViewRecordDao.DefaultImpls.mergeBrowseHistory(this, id, counts);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<RiseClubViewRecord> loadPendingRecords() {
        __db.beginTransaction();
        try {
            // The result is captured and the success mark set before returning. The finally block
            // then commits, so the caller gets the list only after the transaction ends, and every
            // query inside it saw one consistent state.
            final List<RiseClubViewRecord> _result = RiseClubViewRecordDao.DefaultImpls.loadPendingRecords(this);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateRecordTime(String feedId, String userId) {
        // Wrapped like updateRecord, so every step of the default body commits or rolls back as
        // one.
        __db.beginTransaction();
        try {
            RiseClubViewRecordDao.DefaultImpls.updateRecordTime(this, feedId, userId);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void replaceRecords(List<RiseClubViewRecord> records) {
        __db.beginTransaction();
        try {
            // Everything the default body does with records commits once, at endTransaction, so a
            // failure partway keeps the previous rows.
            RiseClubViewRecordDao.DefaultImpls.replaceRecords(this, records);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
