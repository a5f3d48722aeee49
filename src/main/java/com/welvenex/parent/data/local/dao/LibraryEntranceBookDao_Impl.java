package com.welvenex.parent.data.local.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welvenex.parent.data.local.entity.LibraryEntranceBookEntity;

/**
 * Room access to rise_library_entrance_book: one row per bookName.
 */
public final class LibraryEntranceBookDao_Impl implements LibraryEntranceBookDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LibraryEntranceBookEntity> __insertionAdapterOfLibraryEntranceBookEntity;

  public LibraryEntranceBookDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLibraryEntranceBookEntity = new EntityInsertionAdapter<LibraryEntranceBookEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `rise_library_entrance_book` (`bookName`,`pageXmlContent`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LibraryEntranceBookEntity value) {
        if (value.getBookName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBookName());
        }
        if (value.getPageXmlContent() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPageXmlContent());
        }
      }
    };
  }

  @Override
  public void saveXmlContent(final LibraryEntranceBookEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLibraryEntranceBookEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LibraryEntranceBookEntity getXMlContentByBookName(final String bookName) {
    final String _sql = "SELECT * FROM rise_library_entrance_book WHERE bookName = ?";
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
      final int _cursorIndexOfPageXmlContent = CursorUtil.getColumnIndexOrThrow(_cursor, "pageXmlContent");
      final LibraryEntranceBookEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new LibraryEntranceBookEntity();
        final String _tmpBookName;
        _tmpBookName = _cursor.getString(_cursorIndexOfBookName);
        _result.setBookName(_tmpBookName);
        final String _tmpPageXmlContent;
        _tmpPageXmlContent = _cursor.getString(_cursorIndexOfPageXmlContent);
        _result.setPageXmlContent(_tmpPageXmlContent);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
