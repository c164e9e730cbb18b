/*
 * Reads and writes rows of name and type text pairs through Room's runtime helpers. Writes go
 * through one insertion adapter or two shared delete statements, each run inside its own
 * transaction. Reads bind their arguments into a pooled RoomSQLiteQuery and hand it to __query,
 * which turns every cursor row into a TreatmentNameEntity and returns the query to its pool. Every
 * method first asserts that no suspending transaction is open, and every method blocks the calling
 * thread.
 */
package com.caldaro.headache.treatment.data.storage;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Gives access to the treatment_names table, where each name is stored once with its
 * TreatmentNameDaoType value. Every method here blocks the calling thread.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TreatmentNameDao_Impl implements TreatmentNameDao {
  private final RoomDatabase __db;

  // Builds its INSERT statement once and reuses it for every row passed to insert.
  private final EntityInsertionAdapter<TreatmentNameEntity> __insertionAdapterOfTreatmentNameEntity;

  // Shared statements hand out one compiled statement at a time: each caller must acquire it, bind
  // it and release it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfTruncate;

  public TreatmentNameDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTreatmentNameEntity = new EntityInsertionAdapter<TreatmentNameEntity>(__db) {
      @Override
      public String createQuery() {
        // The name is the whole primary key, so a name stored again takes the newer type.
        return "INSERT OR REPLACE INTO `treatment_names` (`treatmentName`,`treatmentType`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TreatmentNameEntity value) {
        // A null name or type is bound as SQL NULL rather than skipped, so both placeholders are
        // always bound.
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
      }
    };
    // Removes only the rows of one type and leaves rows of other types in place.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM treatment_names WHERE treatmentType = ?";
        return _query;
      }
    };
    // Removes every row, whatever its type.
    this.__preparedStmtOfTruncate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM treatment_names";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<TreatmentNameEntity> names) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes into one transaction. If any row throws, setTransactionSuccessful is
      // never reached and endTransaction rolls the batch back, so no part of the list is stored.
      // An empty list commits nothing.
      __insertionAdapterOfTreatmentNameEntity.insert(names);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final String treatmentType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    // In SQL, treatmentType = NULL is never true, so deleteAll(null) deletes no rows.
    if (treatmentType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, treatmentType);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after the transaction ends, even when the delete throws, so the
      // next caller can acquire it.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void truncate() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfTruncate.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfTruncate.release(_stmt);
    }
  }

  // Names of the given type that contain treatmentName anywhere; LIKE ignores ASCII case.
  @Override
  public List<TreatmentNameEntity> get(final String treatmentName, final String treatmentType) {
    // A null treatmentName makes the concatenated pattern NULL, so no row matches and the list is
    // empty. The argument is not escaped, so % and _ inside it act as wildcards: "a_c" matches
    // "abc".
    final String _sql = "SELECT * FROM treatment_names WHERE treatmentName LIKE '%' || ? || '%' AND treatmentType = ?";
    // The query object comes from a pool sized for two arguments. __query returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (treatmentName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, treatmentName);
    }
    _argIndex = 2;
    if (treatmentType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, treatmentType);
    }
    return __query(_statement);
  }

  @Override
  public TreatmentNameEntity getFirst(final String treatmentType) {
    // There is no ORDER BY, so when several rows share the type, the query does not fix which one
    // comes back.
    final String _sql = "SELECT * FROM treatment_names WHERE treatmentType = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (treatmentType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, treatmentType);
    }
    final List<TreatmentNameEntity> _result = __query(_statement);
    // If no row has the type, the result is null rather than an exception.
    return _result.isEmpty() ? null : _result.get(0);
  }

  private List<TreatmentNameEntity> __query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    // Closing the cursor and releasing the query are both done in the finally block below, so a
    // caller must not reuse _statement after this call.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These indexes are looked up by column name, so a missing column throws before any row is
      // read.
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "treatmentName");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "treatmentType");
      // The list is sized to the cursor's row count, so it does not grow while rows are added.
      final List<TreatmentNameEntity> _result = new ArrayList<TreatmentNameEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TreatmentNameEntity _item;
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item = new TreatmentNameEntity(_tmpName,_tmpType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
