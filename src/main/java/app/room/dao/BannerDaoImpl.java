/*
 * Stores and reads advertising banners per user in the banner table through Room. The constructor
 * prepares an upsert adapter and a reusable per-user delete statement. insertBanners and
 * deleteBanners each run in their own transaction, while insertBannersById wraps the interface's
 * default body in one transaction so whatever it writes commits or rolls back together.
 * carouselBanners returns an observable list that re-runs its query whenever the table changes.
 * The three enum columns pass through one shared JsonConverters instance, both when binding and
 * when reading rows.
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

import auth.type.AdvertAppLinkTypeEnum;
import auth.type.AdvertLinkTypeEnum;
import auth.type.AdvertTypeEnum;

import com.welvenex.parent.room.entity.BannerInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class BannerDaoImpl implements BannerDao {
  public final RoomDatabase __db;

  /**
   * Built once per DAO and reused by every insert call; its bind method maps one BannerInfo onto
   * the ten placeholders in column order.
   */
  public final EntityInsertionAdapter<BannerInfo> __insertionAdapterOfBannerInfo;

  /**
   * Reusable delete statement: a caller must acquire it, bind the user id and release it again, as
   * deleteBanners does.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteBanners;

  /**
   * Maps the type, linkType and appLinkType enums to and from their stored text; bind and the
   * carousel query must use the same mapping, or the type filter stops matching stored rows.
   */
  public final JsonConverters __jsonConverters = new JsonConverters();

  public BannerDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBannerInfo = new EntityInsertionAdapter<BannerInfo>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes on a unique key is removed and the new one inserted,
        // so saving a banner again updates it instead of throwing.
        return "INSERT OR REPLACE INTO `rise_banner_info` (`userId`,`bannerId`,`bannerName`,`orderPosition`,`jumpLink`,`type`,`coverAddress`,`infoCoverAddress`,`linkType`,`appLinkType`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BannerInfo value) {
        // Each nullable string gets an explicit bindNull because bindString cannot take null; the
        // placeholder numbers follow the column list in createQuery, so reordering a column means
        // changing both.
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getBannerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBannerId());
        }
        if (value.getBannerName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBannerName());
        }
        // orderPosition is a primitive and has no null branch; a value of 3 is bound as the
        // integer 3 and later drives the carousel sort.
        stmt.bindLong(4, value.getOrderPosition());
        if (value.getJumpLink() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getJumpLink());
        }
        // The enum is stored as the converter's text; if the converter returns null, the column
        // gets NULL.
        final String _tmp = __jsonConverters.advertTypeToString(value.getType());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        if (value.getCoverAddress() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCoverAddress());
        }
        if (value.getInfoCoverAddress() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getInfoCoverAddress());
        }
        final String _tmp_1 = __jsonConverters.advertLinkTypeToString(value.getLinkType());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_1);
        }
        final String _tmp_2 = __jsonConverters.advertAppLinkTypeToString(value.getAppLinkType());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_2);
        }
      }
    };
    this.__preparedStmtOfDeleteBanners = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // userId=? never matches rows whose userId is NULL, because NULL = NULL is not true in
        // SQL.
        final String _query = "DELETE FROM rise_banner_info WHERE userId=?";
        return _query;
      }
    };
  }

  @Override
  public void insertBannersById(final String uid, final List<BannerInfo> banners) {
    // The default body runs inside one transaction; if it throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back all of its writes.
    __db.beginTransaction();
    try {
      BannerDao.DefaultImpls.insertBannersById(BannerDaoImpl.this, uid, banners);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertBanners(final List<BannerInfo> banners) {
    // Room check that refuses this blocking call while a suspending transaction is active.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so if any row fails, none of the list is
      // kept.
      __insertionAdapterOfBannerInfo.insert(banners);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<BannerInfo>> carouselBanners(final String uid, final AdvertTypeEnum type) {
    // Rows are sorted by orderPosition ascending, so positions 2, 0, 1 come back as 0, 1, 2; rows
    // with equal positions have no fixed order. The upper-case table name still matches because
    // SQLite table names are case-insensitive.
    final String _sql = "SELECT * FROM RISE_BANNER_INFO WHERE userId=? AND type=? ORDER BY orderPosition";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null uid is bound as NULL, and userId=NULL matches nothing, so the list is then empty.
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    _argIndex = 2;
    final String _tmp = __jsonConverters.advertTypeToString(type);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // While the LiveData is observed, the callable runs again each time the invalidation tracker
    // reports a write to this table, so inserts and deletes refresh the carousel. The pooled query
    // is kept for the life of the LiveData and released only in finalize, because every re-run
    // reuses it.
    return __db.getInvalidationTracker().createLiveData(new String[]{"RISE_BANNER_INFO"}, false, new Callable<List<BannerInfo>>() {
      @Override
      public List<BannerInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run; a missing column throws rather
          // than reading the wrong field.
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfBannerId = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerId");
          final int _cursorIndexOfBannerName = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerName");
          final int _cursorIndexOfOrderPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "orderPosition");
          final int _cursorIndexOfJumpLink = CursorUtil.getColumnIndexOrThrow(_cursor, "jumpLink");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCoverAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "coverAddress");
          final int _cursorIndexOfInfoCoverAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "infoCoverAddress");
          final int _cursorIndexOfLinkType = CursorUtil.getColumnIndexOrThrow(_cursor, "linkType");
          final int _cursorIndexOfAppLinkType = CursorUtil.getColumnIndexOrThrow(_cursor, "appLinkType");
          // Sized to the row count, so 5 matching banners fill a list of capacity 5 without
          // growing.
          final List<BannerInfo> _result = new ArrayList<BannerInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BannerInfo _item;
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final String _tmpBannerId;
            _tmpBannerId = _cursor.getString(_cursorIndexOfBannerId);
            final String _tmpBannerName;
            _tmpBannerName = _cursor.getString(_cursorIndexOfBannerName);
            final int _tmpOrderPosition;
            // A NULL orderPosition reads back as 0 from the cursor.
            _tmpOrderPosition = _cursor.getInt(_cursorIndexOfOrderPosition);
            final String _tmpJumpLink;
            _tmpJumpLink = _cursor.getString(_cursorIndexOfJumpLink);
            final AdvertTypeEnum _tmpType;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfType);
            // Uses the inverse of the converter that bind used, so the text written for an enum
            // turns back into the same enum.
            _tmpType = __jsonConverters.stringToAdvertType(_tmp_1);
            final String _tmpCoverAddress;
            _tmpCoverAddress = _cursor.getString(_cursorIndexOfCoverAddress);
            final String _tmpInfoCoverAddress;
            _tmpInfoCoverAddress = _cursor.getString(_cursorIndexOfInfoCoverAddress);
            final AdvertLinkTypeEnum _tmpLinkType;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfLinkType);
            _tmpLinkType = __jsonConverters.stringToAdvertLinkType(_tmp_2);
            final AdvertAppLinkTypeEnum _tmpAppLinkType;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfAppLinkType);
            _tmpAppLinkType = __jsonConverters.stringToAdvertAppLinkType(_tmp_3);
            _item = new BannerInfo(_tmpUserId,_tmpBannerId,_tmpBannerName,_tmpOrderPosition,_tmpJumpLink,_tmpType,_tmpCoverAddress,_tmpInfoCoverAddress,_tmpLinkType,_tmpAppLinkType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every run, even if a converter throws, but the statement stays
          // open for the next run.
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
  public void deleteBanners(final String uid) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is bound before the transaction opens, and the finally block releases
    // it even if the delete throws, so the next caller can acquire it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBanners.acquire();
    int _argIndex = 1;
    if (uid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBanners.release(_stmt);
    }
  }
}
