/*
 * Moves a parent account, its children, per-child extra data, exam reports and settings between
 * entity objects and five SQLite tables through Room. Writes use insertion adapters that replace a
 * conflicting row, or reusable single statements for targeted updates and deletes. Each write
 * method that runs SQL itself opens its own transaction. List and object fields pass through one
 * shared JSON converter: they are turned into text on the way in and parsed back on the way out.
 * Reads are either blocking lookups that return an entity or null at once, or LiveData queries
 * that re-run when their table changes. Several interface methods hand this DAO to the interface's
 * default bodies, which can call back into the queries here.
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

import app.storage.JsonConverters;

import com.welvenex.parent.data.ClassInfo;
import com.welvenex.parent.data.HonorMedal;
import com.welvenex.parent.data.LessonInfo;
import com.welvenex.parent.data.ReadClass;
import com.welvenex.parent.data.RiseStudyInfo;
import com.welvenex.parent.room.entity.ChildExamReport;
import com.welvenex.parent.room.entity.ChildExtra;
import com.welvenex.parent.room.entity.ChildInfo;
import com.welvenex.parent.room.entity.ParentUser;
import com.welvenex.parent.room.entity.UserSetting;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * One instance builds its adapters and shared statements once, in the constructor, and reuses them
 * on every call. They stay tied to the RoomDatabase passed in for the life of the instance.
 */
public final class ParentChildDao implements ParentDao {
  /**
   * Every adapter, shared statement, transaction and LiveData query in this class runs against
   * this database.
   */
  public final RoomDatabase database;

  /**
   * Each insertion adapter pairs an INSERT OR REPLACE text with a bind method that fills its
   * placeholders from one entity. The compiled statement is reused for every row written through
   * it.
   */
  public final EntityInsertionAdapter<ParentUser> __insertionAdapterOfParentUser;

  public final EntityInsertionAdapter<ChildInfo> __insertionAdapterOfChildInfo;

  public final EntityInsertionAdapter<ChildExtra> __insertionAdapterOfChildExtra;

  public final EntityInsertionAdapter<UserSetting> __insertionAdapterOfUserSetting;

  public final EntityInsertionAdapter<ChildExamReport> __insertionAdapterOfChildExamReport;

  /**
   * Each shared statement holds one compiled UPDATE or DELETE. acquire() hands it out and
   * release() gives it back, so these fields are reused rather than recompiled per call.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateChildAvatar;

  public final SharedSQLiteStatement __preparedStmtOfUpdateParentAvatar;

  public final SharedSQLiteStatement __preparedStmtOfUpdateParentMobile;

  public final SharedSQLiteStatement __preparedStmtOfDeleteChildrenByParent;

  public final SharedSQLiteStatement __preparedStmtOfUpdateChildUnfinishedTotal;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAllParents;

  /**
   * One converter instance serves every adapter bind and every read callable below. All JSON
   * columns in the five tables are written and parsed by it.
   */
  public final JsonConverters __jsonConverters = new JsonConverters();

  /**
   * Only wires up the writers. The createQuery() bodies supply SQL text that Room compiles when a
   * statement is first needed, so nothing touches the database while constructing.
   */
  public ParentChildDao(final RoomDatabase __db) {
    this.database = __db;
    this.__insertionAdapterOfParentUser = new EntityInsertionAdapter<ParentUser>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes SQLite delete any existing row that conflicts on a unique key
        // and then insert the new one. The 11 placeholders line up one to one with bind indices 1
        // to 11 below.
        return "INSERT OR REPLACE INTO `rise_user_parent` (`id`,`mobile`,`name`,`nickname`,`avatar`,`avatarOriginal`,`gender`,`created_at`,`nimAccid`,`nimToken`,`loginToken`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ParentUser value) {
        // Each nullable string goes through bindNull or bindString at the index of its column in
        // createQuery(). For example, mobile is column 2, so reordering the column list means
        // renumbering every later bind.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        if (value.getMobile() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getMobile());
        }
        if (value.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getName());
        }
        if (value.getNickname() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getNickname());
        }
        if (value.getAvatar() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getAvatar());
        }
        if (value.getAvatarOriginal() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getAvatarOriginal());
        }
        if (value.getGender() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getGender());
        }
        if (value.getCreated_at() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getCreated_at());
        }
        if (value.getNimAccid() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getNimAccid());
        }
        if (value.getNimToken() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getNimToken());
        }
        if (value.getLoginToken() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getLoginToken());
        }
      }
    };
    this.__insertionAdapterOfChildInfo = new EntityInsertionAdapter<ChildInfo>(__db) {
      @Override
      public String createQuery() {
        // Eighteen columns. Four of them (riseIds, product_list, class_title, readClasses) hold
        // JSON arrays, riseStudyInfo holds a JSON object, and isNoClass holds an integer flag.
        return "INSERT OR REPLACE INTO `rise_user_child` (`id`,`parentId`,`riseId`,`riseIds`,`name`,`name_en`,`avatar`,`avatarOriginal`,`gender`,`school`,`birthday`,`phase`,`org_name`,`product_list`,`class_title`,`readClasses`,`riseStudyInfo`,`isNoClass`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ChildInfo value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        if (value.getParentId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getParentId());
        }
        if (value.getRiseId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getRiseId());
        }
        // The list is stored as JSON text. When the converter returns null, the column gets SQL
        // NULL instead of a string.
        final String _tmp = __jsonConverters.fromStringList(value.getRiseIds());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        if (value.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getName());
        }
        if (value.getName_en() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getName_en());
        }
        if (value.getAvatar() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getAvatar());
        }
        if (value.getAvatarOriginal() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getAvatarOriginal());
        }
        if (value.getGender() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getGender());
        }
        if (value.getSchool() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getSchool());
        }
        if (value.getBirthday() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getBirthday());
        }
        if (value.getPhase() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getPhase());
        }
        if (value.getOrg_name() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getOrg_name());
        }
        final String _tmp_1 = __jsonConverters.fromStringList(value.getProduct_list());
        if (_tmp_1 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_1);
        }
        // class_title holds a list of ClassInfo objects, not a single title string, and is
        // serialized with fromClassInfoList.
        final String _tmp_2 = __jsonConverters.fromClassInfoList(value.getClass_title());
        if (_tmp_2 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_2);
        }
        final String _tmp_3 = __jsonConverters.fromReadClassList(value.getReadClasses());
        if (_tmp_3 == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp_3);
        }
        final String _tmp_4 = __jsonConverters.fromRiseStudyInfo(value.getRiseStudyInfo());
        if (_tmp_4 == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmp_4);
        }
        // The boolean is stored as 1 or 0. loadChildList reads any nonzero value back as true.
        final int _tmp_5 = value.isNoClass() ? 1 : 0;
        statement.bindLong(18, _tmp_5);
      }
    };
    this.__insertionAdapterOfChildExtra = new EntityInsertionAdapter<ChildExtra>(__db) {
      @Override
      public String createQuery() {
        // rise_child_extra is keyed by an integer id, unlike the string-keyed parent and child
        // tables.
        return "INSERT OR REPLACE INTO `rise_child_extra` (`id`,`unfinishedTotal`,`honorList`,`lessonList`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ChildExtra value) {
        // id and unfinishedTotal are primitives, so there is no null path. Each int widens to long
        // unchanged for bindLong.
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getUnfinishedTotal());
        final String _tmp = __jsonConverters.fromHonorMedalList(value.getHonorList());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        final String _tmp_1 = __jsonConverters.fromLessonInfoList(value.getLessonList());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
      }
    };
    this.__insertionAdapterOfUserSetting = new EntityInsertionAdapter<UserSetting>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `rise_setting` (`id`,`privacy`,`lesson15min`,`lesson60min`,`openNotify`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final UserSetting value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        // All four setting flags are stored as 1 for true and 0 for false. getSetting reverses
        // this with a nonzero test.
        final int _tmp = value.getPrivacy() ? 1 : 0;
        statement.bindLong(2, _tmp);
        final int _tmp_1 = value.getLesson15min() ? 1 : 0;
        statement.bindLong(3, _tmp_1);
        final int _tmp_2 = value.getLesson60min() ? 1 : 0;
        statement.bindLong(4, _tmp_2);
        final int _tmp_3 = value.getOpenNotify() ? 1 : 0;
        statement.bindLong(5, _tmp_3);
      }
    };
    this.__insertionAdapterOfChildExamReport = new EntityInsertionAdapter<ChildExamReport>(__db) {
      @Override
      public String createQuery() {
        // Exam reports have a string id. Writing a report with an existing id replaces the whole
        // row, including both exam columns.
        return "INSERT OR REPLACE INTO `rise_child_report` (`id`,`updateTime`,`lastExam`,`listExam`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ChildExamReport value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        // updateTime is bound as a long with no null check.
        statement.bindLong(2, value.getUpdateTime());
        // lastExam is serialized as a single object and listExam as a list, each through its own
        // converter method.
        final String _tmp = __jsonConverters.fromExam(value.getLastExam());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        final String _tmp_1 = __jsonConverters.fromExamList(value.getListExam());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
      }
    };
    // The placeholders are avatar, avatarOriginal and id, in that order. updateChildAvatar binds
    // its arguments at 1, 2 and 3 to match.
    this.__preparedStmtOfUpdateChildAvatar = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE rise_user_child SET avatar=?,avatarOriginal=? where id=?";
        return _query;
      }
    };
    // Same three-placeholder shape as the child avatar update, but aimed at rise_user_parent.
    this.__preparedStmtOfUpdateParentAvatar = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE rise_user_parent SET avatar=?,avatarOriginal=? where id=?";
        return _query;
      }
    };
    // Two placeholders: the new mobile first, then the parent id.
    this.__preparedStmtOfUpdateParentMobile = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE rise_user_parent SET mobile=? where id=?";
        return _query;
      }
    };
    // Removes every child row whose parentId equals the single bound value.
    this.__preparedStmtOfDeleteChildrenByParent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from rise_user_child WHERE parentId=?";
        return _query;
      }
    };
    // The placeholder order is unfinishedTotal first and id second. updateUnfinishedTotal must
    // bind in that order.
    this.__preparedStmtOfUpdateChildUnfinishedTotal = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE rise_child_extra SET unfinishedTotal=? WHERE id=?";
        return _query;
      }
    };
    // There is no WHERE clause and nothing to bind. The statement names only rise_user_parent, so
    // the other tables are left as they are.
    this.__preparedStmtOfDeleteAllParents = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM rise_user_parent";
        return _query;
      }
    };
  }

  /**
   * All four inserts share one try block. setTransactionSuccessful() is reached only if every insert returns normally. If
   * one throws, the rest are skipped and endTransaction() still runs.
   */
  @Override
  public void insertAll(final ParentUser parentUser, final List<ChildInfo> childList,
      final List<ChildExtra> childExtras, final UserSetting setting) {
    // Room's guard against running this blocking write from a suspending transaction's context. It
    // runs before the transaction opens.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      __insertionAdapterOfParentUser.insert(parentUser);
      // Each list element is inserted in turn through the same compiled statement. An empty list
      // adds no child rows, while the parent and setting rows are still written.
      __insertionAdapterOfChildInfo.insert(childList);
      __insertionAdapterOfChildExtra.insert(childExtras);
      __insertionAdapterOfUserSetting.insert(setting);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * A single replace-insert wrapped in its own transaction. If the insert throws,
   * setTransactionSuccessful() is skipped and the write is rolled back.
   */
  @Override
  public void insertExamReport(final ChildExamReport childExamReport) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      __insertionAdapterOfChildExamReport.insert(childExamReport);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insertChildren(final List<ChildInfo> list) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Only rows that conflict with an element of the list are replaced. Rows already stored for
      // the same parent but absent from the list stay in the table.
      __insertionAdapterOfChildInfo.insert(list);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void saveChildExtra(final ChildExtra childExtra) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Replaces any extra row with the same integer id, overwriting unfinishedTotal and both JSON
      // lists together.
      __insertionAdapterOfChildExtra.insert(childExtra);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void updateChildAvatar(String avatar, String original, String childId) {
    database.assertNotSuspendingTransaction();
    // The statement is taken and its arguments bound before the transaction opens. Binding only
    // fills placeholders and does not run SQL.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateChildAvatar.acquire();
    int _argIndex = 1;
    if (avatar == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, avatar);
    }
    _argIndex = 2;
    if (original == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, original);
    }
    _argIndex = 3;
    // A null childId binds NULL. Since id=NULL is never true in SQL, no row is updated in that
    // case.
    if (childId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, childId);
    }
    database.beginTransaction();
    try {
      // The returned count of changed rows is discarded. An id with no matching row leaves the
      // table unchanged and raises no error.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // The release sits in finally, so the statement is handed back even when execution or endTransaction()
      // throws. It comes after endTransaction(), so it is not returned while the try path is still open.
      __preparedStmtOfUpdateChildAvatar.release(_stmt);
    }
  }

  @Override
  public void updateParentAvatar(String avatar, String original, String parentId) {
    database.assertNotSuspendingTransaction();
    // Same acquire, bind, transaction and release sequence as updateChildAvatar, but on the parent
    // table. Only avatar and avatarOriginal change.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateParentAvatar.acquire();
    int _argIndex = 1;
    if (avatar == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, avatar);
    }
    _argIndex = 2;
    if (original == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, original);
    }
    _argIndex = 3;
    if (parentId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, parentId);
    }
    database.beginTransaction();
    try {
      // The changed-row count is ignored here as well. An unknown parentId is a silent no-op.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      __preparedStmtOfUpdateParentAvatar.release(_stmt);
    }
  }

  @Override
  public void updateMobile(String mobile, String parentId) {
    database.assertNotSuspendingTransaction();
    // Rewrites only the mobile column of the parent row. Passing null for mobile stores NULL,
    // after which getParentMobile returns null for that parent.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateParentMobile.acquire();
    int _argIndex = 1;
    if (mobile == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mobile);
    }
    _argIndex = 2;
    if (parentId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, parentId);
    }
    database.beginTransaction();
    try {
      // A null parentId binds NULL and therefore matches no row.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      __preparedStmtOfUpdateParentMobile.release(_stmt);
    }
  }

  @Override
  public void saveSetting(final UserSetting setting) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Uses the same replace-insert adapter as insertAll, so a setting with an existing id
      // overwrites all four flags at once.
      __insertionAdapterOfUserSetting.insert(setting);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void clearChildren(String parentId) {
    database.assertNotSuspendingTransaction();
    // Deletes all children of one parent in a single statement. For a null parentId nothing is
    // removed, because parentId=NULL never matches.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChildrenByParent.acquire();
    int _argIndex = 1;
    if (parentId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, parentId);
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      __preparedStmtOfDeleteChildrenByParent.release(_stmt);
    }
  }

  /**
   * This only writes unfinishedTotal for one rise_child_extra row. No other column is touched.
   */
  @Override
  public void updateUnfinishedTotal(int childId, int unfinishedTotal) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateChildUnfinishedTotal.acquire();
    int _argIndex = 1;
    // Example: updateUnfinishedTotal(7, 3) binds 3 to placeholder 1 and 7 to placeholder 2,
    // running SET unfinishedTotal=3 WHERE id=7. If no extra row with id 7 exists, nothing is
    // inserted.
    _stmt.bindLong(_argIndex, unfinishedTotal);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, childId);
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      __preparedStmtOfUpdateChildUnfinishedTotal.release(_stmt);
    }
  }

  @Override
  public void clearAll() {
    database.assertNotSuspendingTransaction();
    // The statement has no placeholders, so it goes straight from acquire() to execution inside
    // the transaction.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllParents.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      __preparedStmtOfDeleteAllParents.release(_stmt);
    }
  }

  @Override
  public LiveData<ParentUser> loadParent(String parentId) {
    // The pooled query is taken with one argument slot and keeps its bound parentId for every
    // later recompute of the LiveData.
    final String _sql = "SELECT * FROM rise_user_parent WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentId);
    }
    // Room re-runs the callable whenever rise_user_parent changes while the LiveData is observed.
    // The false flag means each run is not wrapped in a transaction.
    return database.getInvalidationTracker().createLiveData(new String[]{"rise_user_parent"}, false, new Callable<ParentUser>() {
      @Override
      public ParentUser call() throws Exception {
        // The false argument asks Room not to copy the cursor, and the null argument passes no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Each index is looked up by name and throws if the column is missing. With SELECT *,
          // this ties the mapping to the table's column names rather than their order.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfAvatarOriginal = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarOriginal");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfNimAccid = CursorUtil.getColumnIndexOrThrow(_cursor, "nimAccid");
          final int _cursorIndexOfNimToken = CursorUtil.getColumnIndexOrThrow(_cursor, "nimToken");
          final int _cursorIndexOfLoginToken = CursorUtil.getColumnIndexOrThrow(_cursor, "loginToken");
          final ParentUser _result;
          // Only the first row is read. If no parent has this id, the LiveData receives null.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpMobile;
            if (_cursor.isNull(_cursorIndexOfMobile)) {
              _tmpMobile = null;
            } else {
              _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpNickname;
            if (_cursor.isNull(_cursorIndexOfNickname)) {
              _tmpNickname = null;
            } else {
              _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpAvatarOriginal;
            if (_cursor.isNull(_cursorIndexOfAvatarOriginal)) {
              _tmpAvatarOriginal = null;
            } else {
              _tmpAvatarOriginal = _cursor.getString(_cursorIndexOfAvatarOriginal);
            }
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            final String _tmpCreated_at;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreated_at = null;
            } else {
              _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final String _tmpNimAccid;
            if (_cursor.isNull(_cursorIndexOfNimAccid)) {
              _tmpNimAccid = null;
            } else {
              _tmpNimAccid = _cursor.getString(_cursorIndexOfNimAccid);
            }
            final String _tmpNimToken;
            if (_cursor.isNull(_cursorIndexOfNimToken)) {
              _tmpNimToken = null;
            } else {
              _tmpNimToken = _cursor.getString(_cursorIndexOfNimToken);
            }
            final String _tmpLoginToken;
            if (_cursor.isNull(_cursorIndexOfLoginToken)) {
              _tmpLoginToken = null;
            } else {
              _tmpLoginToken = _cursor.getString(_cursorIndexOfLoginToken);
            }
            // The eleven values follow the ParentUser constructor's parameter order, which matches
            // the table's column order.
            _result = new ParentUser(_tmpId,_tmpMobile,_tmpName,_tmpNickname,_tmpAvatar,_tmpAvatarOriginal,_tmpGender,_tmpCreated_at,_tmpNimAccid,_tmpNimToken,_tmpLoginToken);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after every run, but the query object is kept for the next
          // invalidation.
          _cursor.close();
        }
      }

      // The pooled query goes back to the pool only when the callable is collected, because every
      // recompute reuses the same bound statement.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public ParentUser getParentInfo(String parentId) {
    // A one-shot, blocking version of loadParent with the same mapping. It returns null when no
    // row matches.
    final String _sql = "SELECT * FROM rise_user_parent WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentId);
    }
    // The guard comes after binding, which only fills the pooled query's argument slots and does
    // not touch the database.
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfAvatarOriginal = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarOriginal");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfNimAccid = CursorUtil.getColumnIndexOrThrow(_cursor, "nimAccid");
      final int _cursorIndexOfNimToken = CursorUtil.getColumnIndexOrThrow(_cursor, "nimToken");
      final int _cursorIndexOfLoginToken = CursorUtil.getColumnIndexOrThrow(_cursor, "loginToken");
      final ParentUser _result;
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpMobile;
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _tmpMobile = null;
        } else {
          _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpNickname;
        if (_cursor.isNull(_cursorIndexOfNickname)) {
          _tmpNickname = null;
        } else {
          _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        }
        final String _tmpAvatar;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        final String _tmpAvatarOriginal;
        if (_cursor.isNull(_cursorIndexOfAvatarOriginal)) {
          _tmpAvatarOriginal = null;
        } else {
          _tmpAvatarOriginal = _cursor.getString(_cursorIndexOfAvatarOriginal);
        }
        final String _tmpGender;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmpGender = null;
        } else {
          _tmpGender = _cursor.getString(_cursorIndexOfGender);
        }
        final String _tmpCreated_at;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreated_at = null;
        } else {
          _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final String _tmpNimAccid;
        if (_cursor.isNull(_cursorIndexOfNimAccid)) {
          _tmpNimAccid = null;
        } else {
          _tmpNimAccid = _cursor.getString(_cursorIndexOfNimAccid);
        }
        final String _tmpNimToken;
        if (_cursor.isNull(_cursorIndexOfNimToken)) {
          _tmpNimToken = null;
        } else {
          _tmpNimToken = _cursor.getString(_cursorIndexOfNimToken);
        }
        final String _tmpLoginToken;
        if (_cursor.isNull(_cursorIndexOfLoginToken)) {
          _tmpLoginToken = null;
        } else {
          _tmpLoginToken = _cursor.getString(_cursorIndexOfLoginToken);
        }
        _result = new ParentUser(_tmpId,_tmpMobile,_tmpName,_tmpNickname,_tmpAvatar,_tmpAvatarOriginal,_tmpGender,_tmpCreated_at,_tmpNimAccid,_tmpNimToken,_tmpLoginToken);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query is returned to the pool, so the pooled object is
      // never reused while its cursor is open.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getParentMobile(String parentId) {
    // Selects a single column, so the value is read by position 0 instead of by name.
    final String _sql = "SELECT mobile FROM rise_user_parent WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentId);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final String _result;
      // Two cases return null: no parent row with this id, or a row whose mobile is NULL. The
      // caller cannot tell them apart.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public UserSetting getSetting(String parentId) {
    // Looks up the setting row whose id equals the given parentId.
    final String _sql = "SELECT * FROM rise_setting where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentId);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPrivacy = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy");
      final int _cursorIndexOfLesson15min = CursorUtil.getColumnIndexOrThrow(_cursor, "lesson15min");
      final int _cursorIndexOfLesson60min = CursorUtil.getColumnIndexOrThrow(_cursor, "lesson60min");
      final int _cursorIndexOfOpenNotify = CursorUtil.getColumnIndexOrThrow(_cursor, "openNotify");
      final UserSetting _result;
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final boolean _tmpPrivacy;
        final int _tmp;
        // Each flag is read as an int and becomes true for any nonzero value. For example, a
        // stored 1 yields true and 0 yields false.
        _tmp = _cursor.getInt(_cursorIndexOfPrivacy);
        _tmpPrivacy = _tmp != 0;
        final boolean _tmpLesson15min;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfLesson15min);
        _tmpLesson15min = _tmp_1 != 0;
        final boolean _tmpLesson60min;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfLesson60min);
        _tmpLesson60min = _tmp_2 != 0;
        final boolean _tmpOpenNotify;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfOpenNotify);
        _tmpOpenNotify = _tmp_3 != 0;
        _result = new UserSetting(_tmpId,_tmpPrivacy,_tmpLesson15min,_tmpLesson60min,_tmpOpenNotify);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<ChildInfo>> loadChildList(String parentId) {
    // Selects every child of the parent. The result is rebuilt in full each time the table
    // changes.
    final String _sql = "SELECT * FROM rise_user_child WHERE parentId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentId);
    }
    // The observed table is rise_user_child as a whole, so a write for any parent's children
    // triggers a recompute for this parentId too.
    return database.getInvalidationTracker().createLiveData(new String[]{"rise_user_child"}, false, new Callable<List<ChildInfo>>() {
      @Override
      public List<ChildInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfRiseId = CursorUtil.getColumnIndexOrThrow(_cursor, "riseId");
          final int _cursorIndexOfRiseIds = CursorUtil.getColumnIndexOrThrow(_cursor, "riseIds");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfName_en = CursorUtil.getColumnIndexOrThrow(_cursor, "name_en");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfAvatarOriginal = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarOriginal");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfSchool = CursorUtil.getColumnIndexOrThrow(_cursor, "school");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfPhase = CursorUtil.getColumnIndexOrThrow(_cursor, "phase");
          final int _cursorIndexOfOrgName = CursorUtil.getColumnIndexOrThrow(_cursor, "org_name");
          final int _cursorIndexOfProductList = CursorUtil.getColumnIndexOrThrow(_cursor, "product_list");
          final int _cursorIndexOfClassTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "class_title");
          final int _cursorIndexOfReadClasses = CursorUtil.getColumnIndexOrThrow(_cursor, "readClasses");
          final int _cursorIndexOfRiseStudyInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "riseStudyInfo");
          final int _cursorIndexOfIsNoClass = CursorUtil.getColumnIndexOrThrow(_cursor, "isNoClass");
          // The list is sized from the cursor's row count. A parent with no children produces an
          // empty list, not null.
          final List<ChildInfo> _result = new ArrayList<ChildInfo>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext() visits each row once and stops
          // after the last.
          while(_cursor.moveToNext()) {
            final ChildInfo _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            }
            final String _tmpRiseId;
            if (_cursor.isNull(_cursorIndexOfRiseId)) {
              _tmpRiseId = null;
            } else {
              _tmpRiseId = _cursor.getString(_cursorIndexOfRiseId);
            }
            final String _tmp;
            // JSON columns are read without the isNull check used for plain strings. The text goes
            // straight to the converter, which rebuilds the list.
            _tmp = _cursor.getString(_cursorIndexOfRiseIds);
            final List<String> _tmpRiseIds;
            _tmpRiseIds = __jsonConverters.toStringList(_tmp);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpName_en;
            if (_cursor.isNull(_cursorIndexOfName_en)) {
              _tmpName_en = null;
            } else {
              _tmpName_en = _cursor.getString(_cursorIndexOfName_en);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpAvatarOriginal;
            if (_cursor.isNull(_cursorIndexOfAvatarOriginal)) {
              _tmpAvatarOriginal = null;
            } else {
              _tmpAvatarOriginal = _cursor.getString(_cursorIndexOfAvatarOriginal);
            }
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            final String _tmpSchool;
            if (_cursor.isNull(_cursorIndexOfSchool)) {
              _tmpSchool = null;
            } else {
              _tmpSchool = _cursor.getString(_cursorIndexOfSchool);
            }
            final String _tmpBirthday;
            if (_cursor.isNull(_cursorIndexOfBirthday)) {
              _tmpBirthday = null;
            } else {
              _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
            }
            final String _tmpPhase;
            if (_cursor.isNull(_cursorIndexOfPhase)) {
              _tmpPhase = null;
            } else {
              _tmpPhase = _cursor.getString(_cursorIndexOfPhase);
            }
            final String _tmpOrg_name;
            if (_cursor.isNull(_cursorIndexOfOrgName)) {
              _tmpOrg_name = null;
            } else {
              _tmpOrg_name = _cursor.getString(_cursorIndexOfOrgName);
            }
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfProductList);
            final List<String> _tmpProduct_list;
            _tmpProduct_list = __jsonConverters.toStringList(_tmp_1);
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfClassTitle);
            final List<ClassInfo> _tmpClass_title;
            _tmpClass_title = __jsonConverters.toClassInfoList(_tmp_2);
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfReadClasses);
            final List<ReadClass> _tmpReadClasses;
            _tmpReadClasses = __jsonConverters.toReadClassList(_tmp_3);
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfRiseStudyInfo);
            final RiseStudyInfo _tmpRiseStudyInfo;
            _tmpRiseStudyInfo = __jsonConverters.toRiseStudyInfo(_tmp_4);
            final boolean _tmpIsNoClass;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsNoClass);
            _tmpIsNoClass = _tmp_5 != 0;
            // The eighteen values follow the ChildInfo constructor's order, which matches the
            // column order used by the insert adapter.
            _item = new ChildInfo(_tmpId,_tmpParentId,_tmpRiseId,_tmpRiseIds,_tmpName,_tmpName_en,_tmpAvatar,_tmpAvatarOriginal,_tmpGender,_tmpSchool,_tmpBirthday,_tmpPhase,_tmpOrg_name,_tmpProduct_list,_tmpClass_title,_tmpReadClasses,_tmpRiseStudyInfo,_tmpIsNoClass);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Integer> loadChildCount(String parentId) {
    // COUNT(*) yields exactly one row even when nothing matches. A parent with no children
    // therefore gets 0, not null.
    final String _sql = "SELECT COUNT(*) FROM rise_user_child WHERE parentId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentId);
    }
    // Recounts whenever rise_user_child changes, including inserts or deletes for other parents.
    return database.getInvalidationTracker().createLiveData(new String[]{"rise_user_child"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<ChildExtra> loadChildExtra(int childId) {
    // The int childId is bound as a long for the integer id column.
    final String _sql = "SELECT * FROM rise_child_extra WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, childId);
    return database.getInvalidationTracker().createLiveData(new String[]{"rise_child_extra"}, false, new Callable<ChildExtra>() {
      @Override
      public ChildExtra call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUnfinishedTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "unfinishedTotal");
          final int _cursorIndexOfHonorList = CursorUtil.getColumnIndexOrThrow(_cursor, "honorList");
          final int _cursorIndexOfLessonList = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonList");
          final ChildExtra _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            // id and unfinishedTotal are read as ints with no null test, matching the primitive
            // binds in the insertion adapter.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpUnfinishedTotal;
            _tmpUnfinishedTotal = _cursor.getInt(_cursorIndexOfUnfinishedTotal);
            final String _tmp;
            // Both lists come back from JSON text through the same converter that wrote them.
            _tmp = _cursor.getString(_cursorIndexOfHonorList);
            final List<HonorMedal> _tmpHonorList;
            _tmpHonorList = __jsonConverters.toHonorMedalList(_tmp);
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfLessonList);
            final List<LessonInfo> _tmpLessonList;
            _tmpLessonList = __jsonConverters.toLessonInfoList(_tmp_1);
            _result = new ChildExtra(_tmpId,_tmpUnfinishedTotal,_tmpHonorList,_tmpLessonList);
          } else {
            // No extra row for this id means the LiveData emits null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void replaceChildren(final String parentId, final List<ChildInfo> childList) {
    // Runs the interface's default implementation inside one transaction
    database.beginTransaction();
    try {
      // The default body receives this DAO, so any method it calls here that opens its own
      // transaction nests inside this one. Their writes then commit or roll back together with it.
      ParentDao.DefaultImpls.replaceChildren(ParentChildDao.this, parentId, childList);
      // setTransactionSuccessful() is reached only if the default implementation returns normally. An exception from it
      // skips it but still reaches endTransaction().
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public LiveData<ParentUser> loadParentUser() {
    // Delegates to the interface's default body, passing this DAO. Which parent is loaded is
    // decided there.
    return ParentDao.DefaultImpls.loadParentUser(ParentChildDao.this);
  }

  @Override
  public void insert(final ChildExtra childExtra) {
    // Delegates to the interface default with this DAO instead of writing through an adapter
    // directly.
    ParentDao.DefaultImpls.insert(ParentChildDao.this, childExtra);
  }

  @Override
  public void insert(final ChildExamReport examReport) {
    // Delegates to the interface default with this DAO. No transaction is opened here.
    ParentDao.DefaultImpls.insert(ParentChildDao.this, examReport);
  }

  @Override
  public LiveData<ChildExtra> getChildExtra(final int childId) {
    // Returns whatever LiveData the interface default builds for this childId, with this DAO as
    // its receiver.
    return ParentDao.DefaultImpls.getChildExtra(ParentChildDao.this, childId);
  }

  @Override
  public LiveData<ChildExtra> getById(final int childId) {
    // Another delegation to the interface default, passing this DAO and the child id through
    // unchanged.
    return ParentDao.DefaultImpls.getById(ParentChildDao.this, childId);
  }

  @Override
  public ParentUser getParentByLoginId() {
    // Blocking delegation to the interface default. No guard or transaction is added at this
    // level.
    return ParentDao.DefaultImpls.getParentByLoginId(ParentChildDao.this);
  }

  @Override
  public LiveData<ParentUser> getParentUser(final String parentId) {
    // Delegates to the interface default with this DAO and the given parentId.
    return ParentDao.DefaultImpls.getParentUser(ParentChildDao.this, parentId);
  }

  @Override
  public LiveData<List<ChildInfo>> getChildList(final String parentId) {
    // Delegates to the interface default, which receives this DAO and the given parentId.
    return ParentDao.DefaultImpls.getChildList(ParentChildDao.this, parentId);
  }
}
