/*
 * Records pending job push entries, each holding a child id, an item id and a type string, and
 * reads the whole set back. insertJobPushes upserts a list in one transaction, and loadJobPushes
 * returns every row with no filter. queryAll and insertAll pass through to the interface's default
 * bodies.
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

import com.welvenex.parent.room.entity.JobPushEntity;

import java.util.ArrayList;
import java.util.List;

public final class JobPushDaoImpl implements JobPushDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<JobPushEntity> __insertionAdapterOfJobPushEntity;

  public JobPushDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfJobPushEntity = new EntityInsertionAdapter<JobPushEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE lets the same push be inserted again without an error; a clash on a unique
        // key overwrites the stored row.
        return "INSERT OR REPLACE INTO `rise_job_push` (`childId`,`itemId`,`type`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JobPushEntity value) {
        // All three columns are plain strings, each bound as NULL when absent because bindString
        // cannot take null.
        if (value.getChildId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getChildId());
        }
        if (value.getItemId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getItemId());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM rise_job_push WHERE childId=?";
        return _query;
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM rise_job_push WHERE childId=? and itemId=?";
        return _query;
      }
    };
  }

  @Override
  public List<JobPushEntity> loadJobPushes() {
    // No WHERE clause: every stored push for every child is returned, in table scan order.
    final String _sql = "SELECT * FROM rise_job_push";
    // The query has zero placeholders, so nothing is bound before it runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      // Sized to the row count; an empty table gives an empty list, not null.
      final List<JobPushEntity> _result = new ArrayList<JobPushEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final JobPushEntity _item;
        final String _tmpChildId;
        _tmpChildId = _cursor.getString(_cursorIndexOfChildId);
        final String _tmpItemId;
        _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item = new JobPushEntity(_tmpChildId,_tmpItemId,_tmpType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is released right after the single read, because nothing observes it
      // afterwards.
      _statement.release();
    }
  }

  @Override
  public void insertJobPushes(final List<JobPushEntity> jobPushes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction for the list, so a failure on any row undoes the rows already written.
      __insertionAdapterOfJobPushEntity.insert(jobPushes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<JobPushEntity> queryAll() {
    // No transaction is opened here; any grouping of steps is left to the default body.
    return JobPushDao.DefaultImpls.queryAll(this);
  }

  @Override
  public void insertAll(final List<JobPushEntity> pushes) {
    // Delegates to the default body, which decides how the list reaches the table.
    JobPushDao.DefaultImpls.insertAll(this, pushes);
  }
}
