package app.room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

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
 * Data access for the parent, child, child-extra, setting and exam-report tables. Every write goes
 * through INSERT OR REPLACE or a fixed UPDATE/DELETE statement, and every read maps columns by
 * name rather than by position.
 */
public final class ParentChildDao implements ParentDao {
  public final g.t.i_2 database;

  public final g.t.b<ParentUser> __insertionAdapterOfParentUser;

  public final g.t.b<ChildInfo> __insertionAdapterOfChildInfo;

  public final g.t.b<ChildExtra> __insertionAdapterOfChildExtra;

  public final g.t.b<UserSetting> __insertionAdapterOfUserSetting;

  public final g.t.b<ChildExamReport> __insertionAdapterOfChildExamReport;

  public final g.t.p_2 __preparedStmtOfUpdateChildAvatar;

  public final g.t.p_2 __preparedStmtOfUpdateParentAvatar;

  public final g.t.p_2 __preparedStmtOfUpdateParentMobile;

  public final g.t.p_2 __preparedStmtOfDeleteChildrenByParent;

  public final g.t.p_2 __preparedStmtOfUpdateChildUnfinishedTotal;

  public final g.t.p_2 __preparedStmtOfDeleteAllParents;

  /**
   * One converter instance serves all adapters and queries. The list and object columns are stored
   * as strings it produces, and read back through the matching to-method.
   */
  public final JsonConverters __jsonConverters = new JsonConverters();

  public ParentChildDao(final g.t.i_2 __db) {
    this.database = __db;
    // The bind indices below must follow the column order in createQuery. Adding or moving a
    // column means renumbering every later index in the same pass.
    this.__insertionAdapterOfParentUser = new g.t.b<ParentUser>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that collides on a unique or primary key is deleted and the new
        // one inserted whole. A field left null in the object therefore wipes the stored value
        // rather than keeping it.
        return "INSERT OR REPLACE INTO `rise_user_parent` (`id`,`mobile`,`name`,`nickname`,`avatar`,`avatarOriginal`,`gender`,`created_at`,`nimAccid`,`nimToken`,`loginToken`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final g.v.a.f_2 statement, final ParentUser value) {
        // A null field gets its own call instead of being passed through as a string. Every
        // nullable column below follows the same pattern.
        if (value.getId() == null) {
          statement.o0(1);
        } else {
          statement.b0(1, value.getId());
        }
        if (value.getMobile() == null) {
          statement.o0(2);
        } else {
          statement.b0(2, value.getMobile());
        }
        if (value.getName() == null) {
          statement.o0(3);
        } else {
          statement.b0(3, value.getName());
        }
        if (value.getNickname() == null) {
          statement.o0(4);
        } else {
          statement.b0(4, value.getNickname());
        }
        if (value.getAvatar() == null) {
          statement.o0(5);
        } else {
          statement.b0(5, value.getAvatar());
        }
        if (value.getAvatarOriginal() == null) {
          statement.o0(6);
        } else {
          statement.b0(6, value.getAvatarOriginal());
        }
        if (value.getGender() == null) {
          statement.o0(7);
        } else {
          statement.b0(7, value.getGender());
        }
        if (value.getCreated_at() == null) {
          statement.o0(8);
        } else {
          statement.b0(8, value.getCreated_at());
        }
        if (value.getNimAccid() == null) {
          statement.o0(9);
        } else {
          statement.b0(9, value.getNimAccid());
        }
        if (value.getNimToken() == null) {
          statement.o0(10);
        } else {
          statement.b0(10, value.getNimToken());
        }
        if (value.getLoginToken() == null) {
          statement.o0(11);
        } else {
          statement.b0(11, value.getLoginToken());
        }
      }
    };
    this.__insertionAdapterOfChildInfo = new g.t.b<ChildInfo>(__db) {
      @Override
      public String createQuery() {
        // Eighteen columns and eighteen placeholders. The two lists must stay the same length and
        // in the same order as the bind calls.
        return "INSERT OR REPLACE INTO `rise_user_child` (`id`,`parentId`,`riseId`,`riseIds`,`name`,`name_en`,`avatar`,`avatarOriginal`,`gender`,`school`,`birthday`,`phase`,`org_name`,`product_list`,`class_title`,`readClasses`,`riseStudyInfo`,`isNoClass`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final g.v.a.f_2 statement, final ChildInfo value) {
        if (value.getId() == null) {
          statement.o0(1);
        } else {
          statement.b0(1, value.getId());
        }
        if (value.getParentId() == null) {
          statement.o0(2);
        } else {
          statement.b0(2, value.getParentId());
        }
        if (value.getRiseId() == null) {
          statement.o0(3);
        } else {
          statement.b0(3, value.getRiseId());
        }
        // riseIds is a List<String> stored as one text column. Whatever the converter returns for
        // a null or empty list decides between NULL and a stored value.
        final String _tmp = __jsonConverters.fromStringList(value.getRiseIds());
        if (_tmp == null) {
          statement.o0(4);
        } else {
          statement.b0(4, _tmp);
        }
        if (value.getName() == null) {
          statement.o0(5);
        } else {
          statement.b0(5, value.getName());
        }
        if (value.getName_en() == null) {
          statement.o0(6);
        } else {
          statement.b0(6, value.getName_en());
        }
        if (value.getAvatar() == null) {
          statement.o0(7);
        } else {
          statement.b0(7, value.getAvatar());
        }
        if (value.getAvatarOriginal() == null) {
          statement.o0(8);
        } else {
          statement.b0(8, value.getAvatarOriginal());
        }
        if (value.getGender() == null) {
          statement.o0(9);
        } else {
          statement.b0(9, value.getGender());
        }
        if (value.getSchool() == null) {
          statement.o0(10);
        } else {
          statement.b0(10, value.getSchool());
        }
        if (value.getBirthday() == null) {
          statement.o0(11);
        } else {
          statement.b0(11, value.getBirthday());
        }
        if (value.getPhase() == null) {
          statement.o0(12);
        } else {
          statement.b0(12, value.getPhase());
        }
        if (value.getOrg_name() == null) {
          statement.o0(13);
        } else {
          statement.b0(13, value.getOrg_name());
        }
        final String _tmp_1 = __jsonConverters.fromStringList(value.getProduct_list());
        if (_tmp_1 == null) {
          statement.o0(14);
        } else {
          statement.b0(14, _tmp_1);
        }
        final String _tmp_2 = __jsonConverters.fromClassInfoList(value.getClass_title());
        if (_tmp_2 == null) {
          statement.o0(15);
        } else {
          statement.b0(15, _tmp_2);
        }
        final String _tmp_3 = __jsonConverters.fromReadClassList(value.getReadClasses());
        if (_tmp_3 == null) {
          statement.o0(16);
        } else {
          statement.b0(16, _tmp_3);
        }
        final String _tmp_4 = __jsonConverters.fromRiseStudyInfo(value.getRiseStudyInfo());
        if (_tmp_4 == null) {
          statement.o0(17);
        } else {
          statement.b0(17, _tmp_4);
        }
        // The boolean is stored as an integer: true becomes 1 and false becomes 0. The read side
        // treats any nonzero value as true.
        final int _tmp_5 = value.isNoClass() ? 1 : 0;
        statement.g0(18, _tmp_5);
      }
    };
    // id and unfinishedTotal are primitive ints here, so they are bound directly with no null
    // branch.
    this.__insertionAdapterOfChildExtra = new g.t.b<ChildExtra>(__db) {
      @Override
      public String createQuery() {
        // Same replace rule: saving an extra with a null honor or lesson list replaces the stored
        // list.
        return "INSERT OR REPLACE INTO `rise_child_extra` (`id`,`unfinishedTotal`,`honorList`,`lessonList`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(final g.v.a.f_2 statement, final ChildExtra value) {
        statement.g0(1, value.getId());
        statement.g0(2, value.getUnfinishedTotal());
        final String _tmp = __jsonConverters.fromHonorMedalList(value.getHonorList());
        if (_tmp == null) {
          statement.o0(3);
        } else {
          statement.b0(3, _tmp);
        }
        final String _tmp_1 = __jsonConverters.fromLessonInfoList(value.getLessonList());
        if (_tmp_1 == null) {
          statement.o0(4);
        } else {
          statement.b0(4, _tmp_1);
        }
      }
    };
    this.__insertionAdapterOfUserSetting = new g.t.b<UserSetting>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `rise_setting` (`id`,`privacy`,`lesson15min`,`lesson60min`,`openNotify`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(final g.v.a.f_2 statement, final UserSetting value) {
        if (value.getId() == null) {
          statement.o0(1);
        } else {
          statement.b0(1, value.getId());
        }
        // All four flags are primitives, stored as 1 or 0. For example privacy=true,
        // lesson15min=false gives columns 2 and 3 the values 1 and 0.
        final int _tmp = value.getPrivacy() ? 1 : 0;
        statement.g0(2, _tmp);
        final int _tmp_1 = value.getLesson15min() ? 1 : 0;
        statement.g0(3, _tmp_1);
        final int _tmp_2 = value.getLesson60min() ? 1 : 0;
        statement.g0(4, _tmp_2);
        final int _tmp_3 = value.getOpenNotify() ? 1 : 0;
        statement.g0(5, _tmp_3);
      }
    };
    this.__insertionAdapterOfChildExamReport = new g.t.b<ChildExamReport>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `rise_child_report` (`id`,`updateTime`,`lastExam`,`listExam`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(final g.v.a.f_2 statement, final ChildExamReport value) {
        if (value.getId() == null) {
          statement.o0(1);
        } else {
          statement.b0(1, value.getId());
        }
        // updateTime is bound as a number with no null case, unlike the id in column 1.
        statement.g0(2, value.getUpdateTime());
        final String _tmp = __jsonConverters.fromExam(value.getLastExam());
        if (_tmp == null) {
          statement.o0(3);
        } else {
          statement.b0(3, _tmp);
        }
        final String _tmp_1 = __jsonConverters.fromExamList(value.getListExam());
        if (_tmp_1 == null) {
          statement.o0(4);
        } else {
          statement.b0(4, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfUpdateChildAvatar = new g.t.p_2(__db) {
      @Override
      public String createQuery() {
        // Parameters are filled in this order: avatar, avatarOriginal, then the id in the WHERE
        // clause.
        final String _query = "UPDATE rise_user_child SET avatar=?,avatarOriginal=? where id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateParentAvatar = new g.t.p_2(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE rise_user_parent SET avatar=?,avatarOriginal=? where id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateParentMobile = new g.t.p_2(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE rise_user_parent SET mobile=? where id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteChildrenByParent = new g.t.p_2(__db) {
      @Override
      public String createQuery() {
        // The delete is keyed on parentId, not id. It removes every child row that belongs to one
        // parent.
        final String _query = "DELETE from rise_user_child WHERE parentId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateChildUnfinishedTotal = new g.t.p_2(__db) {
      @Override
      public String createQuery() {
        // The row is matched on the rise_child_extra id, which loadChildExtra and the int
        // parameters treat as the child's id.
        final String _query = "UPDATE rise_child_extra SET unfinishedTotal=? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllParents = new g.t.p_2(__db) {
      @Override
      public String createQuery() {
        // Only rise_user_parent appears in this statement. The child, extra, setting and report
        // tables are not named in it.
        final String _query = "DELETE FROM rise_user_parent";
        return _query;
      }
    };
  }

  /**
   * All four inserts share one try block. t() is reached only if every insert returns normally. If
   * one throws, the rest are skipped and g() still runs.
   */
  @Override
  public void insertAll(final ParentUser parentUser, final List<ChildInfo> childList,
      final List<ChildExtra> childExtras, final UserSetting setting) {
    database.b();
    database.c();
    try {
      __insertionAdapterOfParentUser.insert(parentUser);
      // childList and childExtras are lists, so each element goes through the same replace rule.
      // An empty list writes nothing.
      __insertionAdapterOfChildInfo.insert(childList);
      __insertionAdapterOfChildExtra.insert(childExtras);
      __insertionAdapterOfUserSetting.insert(setting);
      database.t();
    } finally {
      database.g();
    }
  }

  @Override
  public void insertExamReport(final ChildExamReport childExamReport) {
    database.b();
    database.c();
    try {
      __insertionAdapterOfChildExamReport.insert(childExamReport);
      database.t();
    } finally {
      database.g();
    }
  }

  @Override
  public void insertChildren(final List<ChildInfo> list) {
    database.b();
    database.c();
    try {
      __insertionAdapterOfChildInfo.insert(list);
      database.t();
    } finally {
      database.g();
    }
  }

  @Override
  public void saveChildExtra(final ChildExtra childExtra) {
    database.b();
    database.c();
    try {
      __insertionAdapterOfChildExtra.insert(childExtra);
      database.t();
    } finally {
      database.g();
    }
  }

  @Override
  public void updateChildAvatar(String avatar, String original, String childId) {
    database.b();
    final g.v.a.f_2 _stmt = __preparedStmtOfUpdateChildAvatar.acquire();
    // Binding order must match the placeholders: 1 is avatar, 2 is avatarOriginal, 3 is the id in
    // the WHERE clause.
    int _argIndex = 1;
    if (avatar == null) {
      _stmt.o0(_argIndex);
    } else {
      _stmt.b0(_argIndex, avatar);
    }
    _argIndex = 2;
    if (original == null) {
      _stmt.o0(_argIndex);
    } else {
      _stmt.b0(_argIndex, original);
    }
    _argIndex = 3;
    // A null childId binds NULL, and "id=NULL" matches no row in SQL. The update then changes
    // nothing and raises no error.
    if (childId == null) {
      _stmt.o0(_argIndex);
    } else {
      _stmt.b0(_argIndex, childId);
    }
    database.c();
    try {
      _stmt.s();
      database.t();
    } finally {
      database.g();
      // The release sits in finally, so the statement is handed back even when execution or g()
      // throws. It comes after g(), so it is not returned while the try path is still open.
      __preparedStmtOfUpdateChildAvatar.release(_stmt);
    }
  }

  @Override
  public void updateParentAvatar(String avatar, String original, String parentId) {
    database.b();
    final g.v.a.f_2 _stmt = __preparedStmtOfUpdateParentAvatar.acquire();
    int _argIndex = 1;
    if (avatar == null) {
      _stmt.o0(_argIndex);
    } else {
      _stmt.b0(_argIndex, avatar);
    }
    _argIndex = 2;
    if (original == null) {
      _stmt.o0(_argIndex);
    } else {
      _stmt.b0(_argIndex, original);
    }
    _argIndex = 3;
    if (parentId == null) {
      _stmt.o0(_argIndex);
    } else {
      _stmt.b0(_argIndex, parentId);
    }
    database.c();
    try {
      _stmt.s();
      database.t();
    } finally {
      database.g();
      __preparedStmtOfUpdateParentAvatar.release(_stmt);
    }
  }

  @Override
  public void updateMobile(String mobile, String parentId) {
    database.b();
    final g.v.a.f_2 _stmt = __preparedStmtOfUpdateParentMobile.acquire();
    int _argIndex = 1;
    if (mobile == null) {
      _stmt.o0(_argIndex);
    } else {
      _stmt.b0(_argIndex, mobile);
    }
    // The WHERE id is parameter 2 here because only one column is set.
    _argIndex = 2;
    if (parentId == null) {
      _stmt.o0(_argIndex);
    } else {
      _stmt.b0(_argIndex, parentId);
    }
    database.c();
    try {
      _stmt.s();
      database.t();
    } finally {
      database.g();
      __preparedStmtOfUpdateParentMobile.release(_stmt);
    }
  }

  @Override
  public void saveSetting(final UserSetting setting) {
    database.b();
    database.c();
    try {
      __insertionAdapterOfUserSetting.insert(setting);
      database.t();
    } finally {
      database.g();
    }
  }

  @Override
  public void clearChildren(String parentId) {
    database.b();
    final g.v.a.f_2 _stmt = __preparedStmtOfDeleteChildrenByParent.acquire();
    int _argIndex = 1;
    // With a null parentId, "parentId=NULL" matches nothing, so no children are deleted.
    if (parentId == null) {
      _stmt.o0(_argIndex);
    } else {
      _stmt.b0(_argIndex, parentId);
    }
    database.c();
    try {
      _stmt.s();
      database.t();
    } finally {
      database.g();
      __preparedStmtOfDeleteChildrenByParent.release(_stmt);
    }
  }

  /**
   * Despite the method name, this only writes unfinishedTotal for one rise_child_extra row. No
   * other column or sort key is touched.
   */
  @Override
  public void updateSortOrder(int childId, int unfinishedTotal) {
    database.b();
    final g.v.a.f_2 _stmt = __preparedStmtOfUpdateChildUnfinishedTotal.acquire();
    int _argIndex = 1;
    // The SET value is bound first and the id second, matching "unfinishedTotal=? WHERE id=?".
    // Swapping the two would write the id into the count.
    _stmt.g0(_argIndex, unfinishedTotal);
    _argIndex = 2;
    _stmt.g0(_argIndex, childId);
    database.c();
    try {
      _stmt.s();
      database.t();
    } finally {
      database.g();
      __preparedStmtOfUpdateChildUnfinishedTotal.release(_stmt);
    }
  }

  @Override
  public void clearAll() {
    database.b();
    // There are no parameters to bind, so the statement is executed as acquired.
    final g.v.a.f_2 _stmt = __preparedStmtOfDeleteAllParents.acquire();
    database.c();
    try {
      _stmt.s();
      database.t();
    } finally {
      database.g();
      __preparedStmtOfDeleteAllParents.release(_stmt);
    }
  }

  @Override
  public LiveData<ParentUser> loadParent(String parentId) {
    final String _sql = "SELECT * FROM rise_user_parent WHERE id=?";
    // The 1 is the number of placeholders in _sql. It must change if the WHERE clause gains
    // parameters.
    final g.t.l_2 _statement = g.t.l_2.e(_sql, 1);
    int _argIndex = 1;
    if (parentId == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.b0(_argIndex, parentId);
    }
    // The statement is bound once here and captured by the callable. Every call() reruns that same
    // bound statement, so it is not released inside call().
    return database.i().d(new String[]{"rise_user_parent"}, false, new Callable<ParentUser>() {
      @Override
      public ParentUser call() throws Exception {
        final Cursor _cursor = g.t.s.c.b(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = g.t.s.b.c(_cursor, "id");
          final int _cursorIndexOfMobile = g.t.s.b.c(_cursor, "mobile");
          final int _cursorIndexOfName = g.t.s.b.c(_cursor, "name");
          final int _cursorIndexOfNickname = g.t.s.b.c(_cursor, "nickname");
          final int _cursorIndexOfAvatar = g.t.s.b.c(_cursor, "avatar");
          final int _cursorIndexOfAvatarOriginal = g.t.s.b.c(_cursor, "avatarOriginal");
          final int _cursorIndexOfGender = g.t.s.b.c(_cursor, "gender");
          final int _cursorIndexOfCreatedAt = g.t.s.b.c(_cursor, "created_at");
          final int _cursorIndexOfNimAccid = g.t.s.b.c(_cursor, "nimAccid");
          final int _cursorIndexOfNimToken = g.t.s.b.c(_cursor, "nimToken");
          final int _cursorIndexOfLoginToken = g.t.s.b.c(_cursor, "loginToken");
          final ParentUser _result;
          // Only the first matching row is used. With no match, the result is null, and a null
          // parentId always gives no match.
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
          _cursor.close();
        }
      }

      // The captured statement is released only when this callable is finalized, because call()
      // may run many times.
      @Override
      public void finalize() {
        _statement.y();
      }
    });
  }

  /**
   * Synchronous variant of loadParent: it runs the query once on the calling thread and returns
   * the mapped row or null.
   */
  @Override
  public ParentUser getParentInfo(String parentId) {
    final String _sql = "SELECT * FROM rise_user_parent WHERE id=?";
    final g.t.l_2 _statement = g.t.l_2.e(_sql, 1);
    int _argIndex = 1;
    if (parentId == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.b0(_argIndex, parentId);
    }
    database.b();
    // Parameters are bound before the cursor is opened, so the query sees parentId.
    final Cursor _cursor = g.t.s.c.b(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = g.t.s.b.c(_cursor, "id");
      final int _cursorIndexOfMobile = g.t.s.b.c(_cursor, "mobile");
      final int _cursorIndexOfName = g.t.s.b.c(_cursor, "name");
      final int _cursorIndexOfNickname = g.t.s.b.c(_cursor, "nickname");
      final int _cursorIndexOfAvatar = g.t.s.b.c(_cursor, "avatar");
      final int _cursorIndexOfAvatarOriginal = g.t.s.b.c(_cursor, "avatarOriginal");
      final int _cursorIndexOfGender = g.t.s.b.c(_cursor, "gender");
      final int _cursorIndexOfCreatedAt = g.t.s.b.c(_cursor, "created_at");
      final int _cursorIndexOfNimAccid = g.t.s.b.c(_cursor, "nimAccid");
      final int _cursorIndexOfNimToken = g.t.s.b.c(_cursor, "nimToken");
      final int _cursorIndexOfLoginToken = g.t.s.b.c(_cursor, "loginToken");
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
      // The cursor is closed before the statement is released, and both happen on every exit path,
      // including a mapping exception.
      _cursor.close();
      _statement.y();
    }
  }

  /**
   * Reads only the mobile column, so the value sits at cursor index 0 instead of being looked up
   * by name.
   */
  @Override
  public String getParentMobile(String parentId) {
    final String _sql = "SELECT mobile FROM rise_user_parent WHERE id=?";
    final g.t.l_2 _statement = g.t.l_2.e(_sql, 1);
    int _argIndex = 1;
    if (parentId == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.b0(_argIndex, parentId);
    }
    database.b();
    final Cursor _cursor = g.t.s.c.b(database, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        // null is returned both when no parent row exists and when the row's mobile is NULL.
        // Callers cannot tell these two cases apart.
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
      _statement.y();
    }
  }

  /**
   * The rise_setting row is looked up by the same id the caller uses for the parent. With no row,
   * the result is null rather than a default setting.
   */
  @Override
  public UserSetting getSetting(String parentId) {
    final String _sql = "SELECT * FROM rise_setting where id=?";
    final g.t.l_2 _statement = g.t.l_2.e(_sql, 1);
    int _argIndex = 1;
    if (parentId == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.b0(_argIndex, parentId);
    }
    database.b();
    final Cursor _cursor = g.t.s.c.b(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = g.t.s.b.c(_cursor, "id");
      final int _cursorIndexOfPrivacy = g.t.s.b.c(_cursor, "privacy");
      final int _cursorIndexOfLesson15min = g.t.s.b.c(_cursor, "lesson15min");
      final int _cursorIndexOfLesson60min = g.t.s.b.c(_cursor, "lesson60min");
      final int _cursorIndexOfOpenNotify = g.t.s.b.c(_cursor, "openNotify");
      final UserSetting _result;
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        // The flags are read as ints with no isNull check. Any nonzero value, for example 2, maps
        // to true, and 0 maps to false.
        final boolean _tmpPrivacy;
        final int _tmp;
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
      _statement.y();
    }
  }

  @Override
  public LiveData<List<ChildInfo>> loadChildList(String parentId) {
    final String _sql = "SELECT * FROM rise_user_child WHERE parentId=?";
    final g.t.l_2 _statement = g.t.l_2.e(_sql, 1);
    int _argIndex = 1;
    if (parentId == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.b0(_argIndex, parentId);
    }
    // The result is delivered through LiveData. The table array names rise_user_child, the only
    // table this query reads.
    return database.i().d(new String[]{"rise_user_child"}, false, new Callable<List<ChildInfo>>() {
      @Override
      public List<ChildInfo> call() throws Exception {
        final Cursor _cursor = g.t.s.c.b(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = g.t.s.b.c(_cursor, "id");
          final int _cursorIndexOfParentId = g.t.s.b.c(_cursor, "parentId");
          final int _cursorIndexOfRiseId = g.t.s.b.c(_cursor, "riseId");
          final int _cursorIndexOfRiseIds = g.t.s.b.c(_cursor, "riseIds");
          final int _cursorIndexOfName = g.t.s.b.c(_cursor, "name");
          final int _cursorIndexOfName_en = g.t.s.b.c(_cursor, "name_en");
          final int _cursorIndexOfAvatar = g.t.s.b.c(_cursor, "avatar");
          final int _cursorIndexOfAvatarOriginal = g.t.s.b.c(_cursor, "avatarOriginal");
          final int _cursorIndexOfGender = g.t.s.b.c(_cursor, "gender");
          final int _cursorIndexOfSchool = g.t.s.b.c(_cursor, "school");
          final int _cursorIndexOfBirthday = g.t.s.b.c(_cursor, "birthday");
          final int _cursorIndexOfPhase = g.t.s.b.c(_cursor, "phase");
          final int _cursorIndexOfOrgName = g.t.s.b.c(_cursor, "org_name");
          final int _cursorIndexOfProductList = g.t.s.b.c(_cursor, "product_list");
          final int _cursorIndexOfClassTitle = g.t.s.b.c(_cursor, "class_title");
          final int _cursorIndexOfReadClasses = g.t.s.b.c(_cursor, "readClasses");
          final int _cursorIndexOfRiseStudyInfo = g.t.s.b.c(_cursor, "riseStudyInfo");
          final int _cursorIndexOfIsNoClass = g.t.s.b.c(_cursor, "isNoClass");
          // Capacity comes from the row count, so the list does not grow while filling. With no
          // matching rows, an empty list is returned, never null.
          final List<ChildInfo> _result = new ArrayList<ChildInfo>(_cursor.getCount());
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
            // The JSON columns are read without the isNull check used for plain strings. The
            // converter receives whatever the cursor gives for a NULL column.
            final String _tmp;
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
        _statement.y();
      }
    });
  }

  @Override
  public LiveData<Integer> loadChildCount(String parentId) {
    // COUNT(*) without GROUP BY always yields exactly one row. A parent with no children, or a
    // null parentId, therefore gives 0 rather than null.
    final String _sql = "SELECT COUNT(*) FROM rise_user_child WHERE parentId=?";
    final g.t.l_2 _statement = g.t.l_2.e(_sql, 1);
    int _argIndex = 1;
    if (parentId == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.b0(_argIndex, parentId);
    }
    return database.i().d(new String[]{"rise_user_child"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = g.t.s.c.b(database, _statement, false, null);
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
        _statement.y();
      }
    });
  }

  @Override
  public LiveData<ChildExtra> loadChildExtra(int childId) {
    final String _sql = "SELECT * FROM rise_child_extra WHERE id=?";
    final g.t.l_2 _statement = g.t.l_2.e(_sql, 1);
    int _argIndex = 1;
    // childId is a primitive int, so it is bound directly and cannot be NULL.
    _statement.g0(_argIndex, childId);
    return database.i().d(new String[]{"rise_child_extra"}, false, new Callable<ChildExtra>() {
      @Override
      public ChildExtra call() throws Exception {
        final Cursor _cursor = g.t.s.c.b(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = g.t.s.b.c(_cursor, "id");
          final int _cursorIndexOfUnfinishedTotal = g.t.s.b.c(_cursor, "unfinishedTotal");
          final int _cursorIndexOfHonorList = g.t.s.b.c(_cursor, "honorList");
          final int _cursorIndexOfLessonList = g.t.s.b.c(_cursor, "lessonList");
          final ChildExtra _result;
          if(_cursor.moveToFirst()) {
            // id and unfinishedTotal are read as plain ints. A NULL stored in either column comes
            // back as whatever getInt returns for it, with no null check.
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpUnfinishedTotal;
            _tmpUnfinishedTotal = _cursor.getInt(_cursorIndexOfUnfinishedTotal);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfHonorList);
            final List<HonorMedal> _tmpHonorList;
            _tmpHonorList = __jsonConverters.toHonorMedalList(_tmp);
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfLessonList);
            final List<LessonInfo> _tmpLessonList;
            _tmpLessonList = __jsonConverters.toLessonInfoList(_tmp_1);
            _result = new ChildExtra(_tmpId,_tmpUnfinishedTotal,_tmpHonorList,_tmpLessonList);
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
        _statement.y();
      }
    });
  }

  @Override
  public void replaceChildren(final String parentId, final List<ChildInfo> childList) {
    // Runs the interface's default implementation inside one transaction
    database.c();
    try {
      ParentDao.ParentDaoDefaults.replaceChildren(ParentChildDao.this, parentId, childList);
      // t() is reached only if the default implementation returns normally. An exception from it
      // skips t() but still reaches g().
      database.t();
    } finally {
      database.g();
    }
  }
}
