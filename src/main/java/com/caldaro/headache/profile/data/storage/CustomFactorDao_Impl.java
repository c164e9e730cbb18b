/*
 * Stores custom factors, each with a name, an enabled flag and a creation day. Writes use the
 * insertion adapter and the truncate statement built in the constructor, and each write runs in
 * its own transaction. Both reads run a pooled query and map rows with __entityFromCursor, which
 * reads only the cursor's current row: getAll walks every row, while getById reads just the first.
 * The flag is kept as 1 or 0, and the day passes through Converters in both directions.
 */
package com.caldaro.headache.profile.data.storage;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.caldaro.headache.common.storage.Converters;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

/**
 * Gives access to the custom_factors table. Every method here blocks the calling thread.
 */
public final class CustomFactorDao_Impl implements CustomFactorDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CustomFactorEntity> __insertionAdapterOfCustomFactorEntity;

  private final Converters __converters = new Converters();

  /**
   * This statement is compiled once. truncate acquires it and releases it after the transaction
   * ends.
   */
  private final SharedSQLiteStatement __preparedStmtOfTruncate;

  public CustomFactorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCustomFactorEntity = new EntityInsertionAdapter<CustomFactorEntity>(__db) {
      @Override
      public String createQuery() {
        // A factor that conflicts with a stored row replaces that row instead of making the insert
        // fail.
        return "INSERT OR REPLACE INTO `custom_factors` (`id`,`name`,`isEnabled`,`creationTime`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomFactorEntity value) {
        // A null id is bound as SQL NULL instead of a string.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // The flag is stored as 1 when enabled and 0 otherwise. Any non-zero value is read back as
        // true.
        final int _tmp = value.isEnabled() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final String _tmp_1 = __converters.toDate(value.getCreationTime());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfTruncate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM custom_factors";
        return _query;
      }
    };
  }

  @Override
  public void insertCustomFactor(final CustomFactorEntity customFactor) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is never reached, and endTransaction rolls
      // the write back.
      __insertionAdapterOfCustomFactorEntity.insert(customFactor);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertCustomFactors(final List<CustomFactorEntity> customFactors) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction. Either every factor is stored or, if one
      // insert fails, none is.
      __insertionAdapterOfCustomFactorEntity.insert(customFactors);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void truncate() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfTruncate.acquire();
    __db.beginTransaction();
    try {
      // This removes every factor, enabled or not.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfTruncate.release(_stmt);
    }
  }

  @Override
  public List<CustomFactorEntity> getAll() {
    // The query has no ORDER BY, so the rows come back in no guaranteed order, for example not
    // sorted by creation day.
    final String _sql = "SELECT * FROM custom_factors";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<CustomFactorEntity> _result = new ArrayList<CustomFactorEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityFromCursor(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CustomFactorEntity getById(final String id) {
    final String _sql = "SELECT * FROM custom_factors WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL, which equals nothing in SQL, so getById then returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final CustomFactorEntity _result;
      // Only the first row is read, and null comes back when no row matched.
      if (_cursor.moveToFirst()) {
        _result = __entityFromCursor(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is released only after its cursor has been closed, even when reading the
      // row throws.
      _statement.release();
    }
  }

  /**
   * Reads the row the cursor is currently on, so the caller must move the cursor first. The column
   * indexes are looked up by name on every call.
   */
  private CustomFactorEntity __entityFromCursor(final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnabled");
    final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creationTime");
    final String _tmpId = _cursor.getString(_cursorIndexOfId);
    final String _tmpName = _cursor.getString(_cursorIndexOfName);
    final boolean _tmpIsEnabled = _cursor.getInt(_cursorIndexOfIsEnabled) != 0;
    // The creation day is parsed back by the same Converters that wrote it.
    final LocalDate _tmpCreationTime = __converters.fromDate(_cursor.getString(_cursorIndexOfCreationTime));
    return new CustomFactorEntity(_tmpId, _tmpName, _tmpIsEnabled, _tmpCreationTime);
  }
}
