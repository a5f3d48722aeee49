/*
 * Room data access for the rise_library_info table, whose rows carry bookName, pageName, crc,
 * path, url, fileSize and srcNumber columns. Inserts go through a cached INSERT OR REPLACE
 * adapter. The file-size update and the delete by book run on reusable SharedSQLiteStatements that
 * are acquired before, and released after, their own transaction. Reads are synchronous: each
 * acquires a pooled RoomSQLiteQuery, maps every cursor row into a LibraryXmlEntity or a name
 * string, then closes the cursor and releases the query in finally.
 */
package app.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welvenex.parent.data.local.entity.LibraryXmlEntity;

import java.util.ArrayList;
import java.util.List;

public final class LibraryXmlDaoImpl implements LibraryXmlDao {
    /**
     * Database that the adapter, the shared statements and every query here are created against.
     */
    public final RoomDatabase __db;

    /**
     * Compiled once and reused; insertLibraryXml passes it a whole list inside one transaction.
     */
    public final EntityInsertionAdapter<LibraryXmlEntity> __insertionAdapterOfLibraryXmlEntity;

    /**
     * Sets fileSize on the rows matched by both crc and shortPath.
     */
    public final SharedSQLiteStatement __preparedStmtOfUpdateFileSize;

    /**
     * Deletes every row of one bookName.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteByBook;

    public LibraryXmlDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfLibraryXmlEntity = new EntityInsertionAdapter<LibraryXmlEntity>(__db) {
            @Override
            public String createQuery() {
                // Column order fixes the placeholder indexes used in bind; a row that clashes on
                // the table's key or unique columns is deleted and replaced by the new one.
                return "INSERT OR REPLACE INTO `rise_library_info` (`bookName`,`pageName`,`crc`,`shortPath`,`childDir`,`fileName`,`fullPath`,`url`,`fileSize`,`srcNumber`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, LibraryXmlEntity value) {
                // Null Strings bind as SQL NULL because bindString does not accept null.
                if (value.getBookName() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getBookName());
                }
                if (value.getPageName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getPageName());
                }
                if (value.getCrc() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCrc());
                }
                if (value.getShortPath() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getShortPath());
                }
                if (value.getChildDir() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getChildDir());
                }
                if (value.getFileName() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getFileName());
                }
                if (value.getFullPath() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getFullPath());
                }
                if (value.getUrl() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getUrl());
                }
                // fileSize and srcNumber are always bound with bindLong; srcNumber is read back
                // with getInt, so it round-trips only within int range.
                stmt.bindLong(9, value.getFileSize());
                stmt.bindLong(10, value.getSrcNumber());
            }
        };
        this.__preparedStmtOfUpdateFileSize = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Placeholder order is fileSize, crc, shortPath. updateLibraryXml binds indexes 1
                // to 3 in exactly that order, so reordering the SQL means reordering those binds.
                final String _query = "UPDATE rise_library_info SET fileSize =? WHERE  crc =? and shortPath = ?";
                return _query;
            }
        };
        // The delete-by-page statement is created but never kept.
        new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM rise_library_info where pageName =?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteByBook = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Plain equality, so a null bookName matches nothing and no rows are removed.
                final String _query = "DELETE FROM rise_library_info where bookName =?";
                return _query;
            }
        };
    }

    @Override
    public void insertLibraryXml(List<LibraryXmlEntity> entries) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Each entity is bound and executed in turn. If any of them throws, the success mark
            // is never set and endTransaction rolls back the entries already written, so the list
            // is stored all or nothing; an empty list changes nothing.
            __insertionAdapterOfLibraryXmlEntity.insert(entries);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateLibraryXml(final String crc, final String shortPath, final long filsSize) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFileSize.acquire();
        int _argIndex = 1;
        // filsSize goes to index 1, the SET value, before the two WHERE arguments.
        _stmt.bindLong(_argIndex, filsSize);
        _argIndex = 2;
        // A null crc or shortPath binds NULL, which no row equals, so the update then changes
        // nothing.
        if (crc == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, crc);
        }
        _argIndex = 3;
        if (shortPath == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, shortPath);
        }
        __db.beginTransaction();
        try {
            // The count of updated rows is discarded, so a call whose crc and shortPath match
            // nothing returns normally. Several matching rows all receive the same size.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released in finally after endTransaction, so the cached statement is freed even when
            // the update throws.
            __preparedStmtOfUpdateFileSize.release(_stmt);
        }
    }

    @Override
    public void deleteLibraryXml(final String bookName) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByBook.acquire();
        int _argIndex = 1;
        if (bookName == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, bookName);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteByBook.release(_stmt);
        }
    }

    @Override
    public List<String> loadLibraryNames() {
        // DISTINCT keeps each bookName once: rows for books A, A and B yield [A, B]. SQLite treats
        // NULLs as equal here, so rows without a bookName add at most one null entry. With no
        // ORDER BY, the order is whatever SQLite returns.
        final String _sql = "SELECT DISTINCT  bookName FROM rise_library_info";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _item;
                // The query selects a single column, so index 0 is bookName and no lookup by name
                // is needed.
                _item = _cursor.getString(0);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<LibraryXmlEntity> loadAllLibraryXml() {
        final String _sql = "SELECT * FROM rise_library_info";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Indexes are looked up by column name because SELECT * follows the table's own column
            // order; getColumnIndexOrThrow fails at once if a column is missing, rather than
            // reading the wrong one.
            final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookName");
            final int _cursorIndexOfPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "pageName");
            final int _cursorIndexOfCrc = CursorUtil.getColumnIndexOrThrow(_cursor, "crc");
            final int _cursorIndexOfShortPath = CursorUtil.getColumnIndexOrThrow(_cursor, "shortPath");
            final int _cursorIndexOfChildDir = CursorUtil.getColumnIndexOrThrow(_cursor, "childDir");
            final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
            final int _cursorIndexOfFullPath = CursorUtil.getColumnIndexOrThrow(_cursor, "fullPath");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
            final int _cursorIndexOfSrcNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "srcNumber");
            final List<LibraryXmlEntity> _result = new ArrayList<LibraryXmlEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final LibraryXmlEntity _item;
                final String _tmpBookName;
                _tmpBookName = _cursor.getString(_cursorIndexOfBookName);
                final String _tmpPageName;
                _tmpPageName = _cursor.getString(_cursorIndexOfPageName);
                final String _tmpCrc;
                _tmpCrc = _cursor.getString(_cursorIndexOfCrc);
                final String _tmpShortPath;
                _tmpShortPath = _cursor.getString(_cursorIndexOfShortPath);
                final String _tmpChildDir;
                _tmpChildDir = _cursor.getString(_cursorIndexOfChildDir);
                final String _tmpFileName;
                _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
                final String _tmpFullPath;
                _tmpFullPath = _cursor.getString(_cursorIndexOfFullPath);
                final String _tmpUrl;
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                final long _tmpFileSize;
                // fileSize is read with getLong, matching how it was written, while srcNumber uses
                // getInt; a NULL in either reads as 0.
                _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
                final int _tmpSrcNumber;
                _tmpSrcNumber = _cursor.getInt(_cursorIndexOfSrcNumber);
                // The constructor arguments follow the order LibraryXmlEntity takes. The same
                // mapping is repeated in loadLibraryXmlByName and loadLibraryXml, so a change to
                // one column touches all three loops.
                _item = new LibraryXmlEntity(_tmpBookName,_tmpPageName,_tmpCrc,_tmpShortPath,_tmpChildDir,_tmpFileName,_tmpFullPath,_tmpUrl,_tmpFileSize,_tmpSrcNumber);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<LibraryXmlEntity> loadLibraryXmlByName(final String bookName) {
        final String _sql = "SELECT * FROM rise_library_info where bookName =?";
        // One placeholder, for bookName; a null argument matches no rows and returns an empty
        // list.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (bookName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, bookName);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookName");
            final int _cursorIndexOfPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "pageName");
            final int _cursorIndexOfCrc = CursorUtil.getColumnIndexOrThrow(_cursor, "crc");
            final int _cursorIndexOfShortPath = CursorUtil.getColumnIndexOrThrow(_cursor, "shortPath");
            final int _cursorIndexOfChildDir = CursorUtil.getColumnIndexOrThrow(_cursor, "childDir");
            final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
            final int _cursorIndexOfFullPath = CursorUtil.getColumnIndexOrThrow(_cursor, "fullPath");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
            final int _cursorIndexOfSrcNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "srcNumber");
            // An unknown bookName gives an empty list, never null.
            final List<LibraryXmlEntity> _result = new ArrayList<LibraryXmlEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final LibraryXmlEntity _item;
                final String _tmpBookName;
                _tmpBookName = _cursor.getString(_cursorIndexOfBookName);
                final String _tmpPageName;
                _tmpPageName = _cursor.getString(_cursorIndexOfPageName);
                final String _tmpCrc;
                _tmpCrc = _cursor.getString(_cursorIndexOfCrc);
                final String _tmpShortPath;
                _tmpShortPath = _cursor.getString(_cursorIndexOfShortPath);
                final String _tmpChildDir;
                _tmpChildDir = _cursor.getString(_cursorIndexOfChildDir);
                final String _tmpFileName;
                _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
                final String _tmpFullPath;
                _tmpFullPath = _cursor.getString(_cursorIndexOfFullPath);
                final String _tmpUrl;
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                final long _tmpFileSize;
                _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
                final int _tmpSrcNumber;
                _tmpSrcNumber = _cursor.getInt(_cursorIndexOfSrcNumber);
                _item = new LibraryXmlEntity(_tmpBookName,_tmpPageName,_tmpCrc,_tmpShortPath,_tmpChildDir,_tmpFileName,_tmpFullPath,_tmpUrl,_tmpFileSize,_tmpSrcNumber);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<LibraryXmlEntity> loadLibraryXml(final String pageName) {
        final String _sql = "SELECT * FROM rise_library_info where pageName =?";
        // Filters on pageName instead of bookName; otherwise the binding and row mapping match
        // loadLibraryXmlByName, and a null argument again returns an empty list.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (pageName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, pageName);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookName");
            final int _cursorIndexOfPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "pageName");
            final int _cursorIndexOfCrc = CursorUtil.getColumnIndexOrThrow(_cursor, "crc");
            final int _cursorIndexOfShortPath = CursorUtil.getColumnIndexOrThrow(_cursor, "shortPath");
            final int _cursorIndexOfChildDir = CursorUtil.getColumnIndexOrThrow(_cursor, "childDir");
            final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
            final int _cursorIndexOfFullPath = CursorUtil.getColumnIndexOrThrow(_cursor, "fullPath");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
            final int _cursorIndexOfSrcNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "srcNumber");
            final List<LibraryXmlEntity> _result = new ArrayList<LibraryXmlEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final LibraryXmlEntity _item;
                final String _tmpBookName;
                _tmpBookName = _cursor.getString(_cursorIndexOfBookName);
                final String _tmpPageName;
                _tmpPageName = _cursor.getString(_cursorIndexOfPageName);
                final String _tmpCrc;
                _tmpCrc = _cursor.getString(_cursorIndexOfCrc);
                final String _tmpShortPath;
                _tmpShortPath = _cursor.getString(_cursorIndexOfShortPath);
                final String _tmpChildDir;
                _tmpChildDir = _cursor.getString(_cursorIndexOfChildDir);
                final String _tmpFileName;
                _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
                final String _tmpFullPath;
                _tmpFullPath = _cursor.getString(_cursorIndexOfFullPath);
                final String _tmpUrl;
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                final long _tmpFileSize;
                _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
                final int _tmpSrcNumber;
                _tmpSrcNumber = _cursor.getInt(_cursorIndexOfSrcNumber);
                _item = new LibraryXmlEntity(_tmpBookName,_tmpPageName,_tmpCrc,_tmpShortPath,_tmpChildDir,_tmpFileName,_tmpFullPath,_tmpUrl,_tmpFileSize,_tmpSrcNumber);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
