/*
 * Saves and looks up home resource records by id. Each record holds a local path and a list of
 * view ids packed into one text column. saveHomeResource upserts one record in its own
 * transaction, and loadHomeResource reads at most one back. findById and save pass through to the
 * interface's default bodies without opening a transaction here.
 */
package app.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.storage.JsonConverters;

import com.welvenex.parent.room.entity.HomeRecourse;

import java.util.List;

public final class HomeRecourseDaoImpl implements HomeResourceDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<HomeRecourse> __insertionAdapterOfHomeRecourse;

  public final JsonConverters __jsonConverters = new JsonConverters();

  public HomeRecourseDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHomeRecourse = new EntityInsertionAdapter<HomeRecourse>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means saving a record whose id clashes with a stored one replaces that row,
        // so saving again updates it.
        return "INSERT OR REPLACE INTO `rise_home_recourse` (`id`,`localPath`,`viewIds`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomeRecourse value) {
        // A null id or path is bound as NULL, since bindString cannot take null.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getLocalPath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLocalPath());
        }
        // The list is packed into one text column. toStringList must be able to unpack it
        // when the row is read.
        final String _tmp = __jsonConverters.fromStringList(value.getViewIds());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
  }

  @Override
  public HomeRecourse loadHomeResource(final String resourceId) {
    // A null resourceId is bound as NULL, and id=NULL matches no row, so the result is then null.
    final String _sql = "SELECT * FROM rise_home_recourse WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (resourceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, resourceId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
      final int _cursorIndexOfViewIds = CursorUtil.getColumnIndexOrThrow(_cursor, "viewIds");
      final HomeRecourse _result;
      // Only the first row is used; with no match the method returns null instead of throwing, so
      // callers must handle null.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpLocalPath;
        _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
        final List<String> _tmpViewIds;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfViewIds);
        _tmpViewIds = __jsonConverters.toStringList(_tmp);
        _result = new HomeRecourse(_tmpId,_tmpLocalPath,_tmpViewIds);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled query are both released here, even if unpacking the list throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void saveHomeResource(final HomeRecourse resource) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The single insert still runs in a transaction, so a failure leaves no partial write.
      __insertionAdapterOfHomeRecourse.insert(resource);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public HomeRecourse findById(final String id) {
    // Pure delegation; any transaction or fallback logic lives in the default body.
    return HomeResourceDao.DefaultImpls.findById(this, id);
  }

  @Override
  public void save(final HomeRecourse resource) {
    HomeResourceDao.DefaultImpls.save(this, resource);
  }
}
