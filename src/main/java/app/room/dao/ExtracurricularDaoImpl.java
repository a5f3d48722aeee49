/*
 * Keeps a child's extracurricular resource entries in one table. It offers a strict insert that
 * fails on key clashes, a delete by child id, a blocking load by child id, and replaceResources,
 * which runs the interface's default body inside a single transaction so its steps commit
 * together. Category enums become text on write and turn back into enums on read through one
 * shared JsonConverters instance.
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

import app.storage.JsonConverters;

import com.welvenex.parent.room.entity.ExtracurricularResources;

import java.util.ArrayList;
import java.util.List;

import noauth.type.ExtracurricularCategoryEnum;

public final class ExtracurricularDaoImpl implements ExtracurricularResourcesDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<ExtracurricularResources> __insertionAdapterOfExtracurricularResources;

  public final SharedSQLiteStatement __preparedStmtOfDeleteResources;

  public final JsonConverters __jsonConverters = new JsonConverters();

  public ExtracurricularDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExtracurricularResources = new EntityInsertionAdapter<ExtracurricularResources>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a clash on a unique key throw instead of overwriting, so saving a
        // resource that is already stored fails.
        return "INSERT OR ABORT INTO `rise_extracurricular_resources` (`id`,`childId`,`url`,`icon`,`title`,`other`,`category`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExtracurricularResources value) {
        // id is a primitive, so it is always bound as a number and never as NULL; it is read back
        // with getInt.
        stmt.bindLong(1, value.getId());
        if (value.getChildId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChildId());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUrl());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIcon());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        if (value.getOther() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOther());
        }
        // The category enum is stored as converter text, and loadResources turns it back with
        // stringToCategory, so the two mappings must stay inverse.
        final String _tmp = __jsonConverters.categoryToString(value.getCategory());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteResources = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // childId=? never matches rows whose childId is NULL, so deleteResources(null) removes
        // nothing.
        final String _query = "DELETE FROM rise_extracurricular_resources WHERE childId=?";
        return _query;
      }
    };
  }

  @Override
  public void insertResources(final List<ExtracurricularResources> resources) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list: with 3 resources where the second clashes, the
      // exception skips setTransactionSuccessful and the first insert is rolled back as well.
      __insertionAdapterOfExtracurricularResources.insert(resources);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteResources(final String childId) {
    __db.assertNotSuspendingTransaction();
    // Acquiring ties the shared statement to this call; the finally block below releases it after
    // the transaction ends, even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteResources.acquire();
    int _argIndex = 1;
    if (childId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, childId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteResources.release(_stmt);
    }
  }

  @Override
  public List<ExtracurricularResources> loadResources(final String uid) {
    // No ORDER BY, so rows come back in whatever order SQLite scans them.
    final String _sql = "SELECT * FROM rise_extracurricular_resources WHERE childId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    // The query runs on the calling thread and blocks until every row is read.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfOther = CursorUtil.getColumnIndexOrThrow(_cursor, "other");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      // Capacity matches the row count; with no matching rows, an empty list is returned, not
      // null.
      final List<ExtracurricularResources> _result = new ArrayList<ExtracurricularResources>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ExtracurricularResources _item;
        final int _tmpId;
        // A NULL id reads back as 0.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpChildId;
        _tmpChildId = _cursor.getString(_cursorIndexOfChildId);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpIcon;
        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpOther;
        _tmpOther = _cursor.getString(_cursorIndexOfOther);
        final ExtracurricularCategoryEnum _tmpCategory;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfCategory);
        _tmpCategory = __jsonConverters.stringToCategory(_tmp);
        _item = new ExtracurricularResources(_tmpId,_tmpChildId,_tmpUrl,_tmpIcon,_tmpTitle,_tmpOther,_tmpCategory);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the LiveData query in the banner DAO, this one-shot query returns its pooled
      // statement right away.
      _statement.release();
    }
  }

  @Override
  public void replaceResources(final String cid, final List<ExtracurricularResources> resources) {
    // The default body's steps share this transaction; an exception anywhere rolls them all back,
    // so a failed replace keeps the old rows.
    __db.beginTransaction();
    try {
      ExtracurricularResourcesDao.DefaultImpls.replaceResources(ExtracurricularDaoImpl.this, cid, resources);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
