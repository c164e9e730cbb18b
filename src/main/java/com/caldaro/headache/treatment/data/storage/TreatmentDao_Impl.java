/*
 * Stores and reads treatment rows in a Room database through the TreatmentDao interface. The
 * constructor builds one insert adapter and three shared delete statements, and each write method
 * runs its statement inside a transaction. The three read methods bind their arguments, then pass
 * the query to __query, which turns cursor rows into TreatmentEntity objects. Values go through
 * one Converters instance, so the type and date text written by the adapter is the same text read
 * back.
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

import com.caldaro.headache.common.storage.Converters;
import com.caldaro.headache.treatment.domain.model.Treatment;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

/**
 * Gives access to the treatments table. Every method here blocks the calling thread.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TreatmentDao_Impl implements TreatmentDao {
  // Database that every statement, query and transaction in this class runs against.
  private final RoomDatabase __db;

  // Writes TreatmentEntity rows; the binding order in bind must match the column list in
  // createQuery.
  private final EntityInsertionAdapter<TreatmentEntity> __insertionAdapterOfTreatmentEntity;

  // Shared by bind, getAllByType and __query, so writes and reads encode type and date the same
  // way.
  private final Converters __converters = new Converters();

  // Each SharedSQLiteStatement compiles its SQL once and hands out one statement through acquire
  // and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfTruncate;

  // Statements are only described here; none runs until a DAO method is called.
  public TreatmentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTreatmentEntity = new EntityInsertionAdapter<TreatmentEntity>(__db) {
      @Override
      public String createQuery() {
        // A treatment with an id already stored replaces that row.
        return "INSERT OR REPLACE INTO `treatments` (`id`,`name`,`packaging`,`type`,`hours`,`isDisabled`,`interventionDate`,`moClass`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TreatmentEntity value) {
        // Each nullable field binds NULL rather than a string, so the column stores SQL NULL.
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
        if (value.getPackaging() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPackaging());
        }
        // The enum is stored as the converter's text; getAllByType uses the same conversion, so a
        // filter matches stored rows.
        final String _tmp = __converters.toTreatmentType(value.getType());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        // hours is a boxed Integer; NULL keeps "no value" apart from 0 hours.
        if (value.getHours() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getHours());
        }
        // The boolean is stored as 1 or 0, because SQLite has no boolean type.
        final int _tmp_1 = value.isDisabled() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        // The converter writes a missing date as the date of instant 0, never as NULL.
        final String _tmp_2 = __converters.toDate(value.getInterventionDate());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        if (value.getMoClass() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMoClass());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM treatments";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM treatments WHERE id = ?";
        return _query;
      }
    };
    // Runs the same DELETE as deleteAll, through its own shared statement.
    this.__preparedStmtOfTruncate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM treatments";
        return _query;
      }
    };
  }

  @Override
  public void insertTreatments(final List<TreatmentEntity> treatments) {
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole list, so if any row fails, none of the list is kept; an
    // empty list commits with no change.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTreatmentEntity.insert(treatments);
      __db.setTransactionSuccessful();
    } finally {
      // Without setTransactionSuccessful having run, endTransaction rolls back.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released only after it ends, in
    // the finally block, so it returns to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteById(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // With NULL bound, "id = ?" matches no row in SQL, so a null id deletes nothing.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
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

  @Override
  public List<TreatmentEntity> getAll() {
    final String _sql = "SELECT * FROM treatments";
    // No arguments, so the statement is acquired with zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __query(_statement);
  }

  @Override
  public TreatmentEntity getById(final String id) {
    final String _sql = "SELECT * FROM treatments WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which "id = ?" never matches, so the method returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final List<TreatmentEntity> _result = __query(_statement);
    // LIMIT 1 leaves at most one row; an empty result becomes null instead of an exception.
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public List<TreatmentEntity> getAllByType(final Treatment.Type type) {
    final String _sql = "SELECT * FROM treatments WHERE type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // If the converter gives null, NULL is bound and no row matches, so the list comes back empty.
    final String _tmp = __converters.toTreatmentType(type);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    return __query(_statement);
  }

  // Shared reader for all three queries: it maps every row of the cursor to an entity and always
  // frees the cursor and the statement.
  private List<TreatmentEntity> __query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up once before the loop; a missing column throws here, before any row
      // is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPackaging = CursorUtil.getColumnIndexOrThrow(_cursor, "packaging");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
      final int _cursorIndexOfIsDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isDisabled");
      final int _cursorIndexOfInterventionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "interventionDate");
      final int _cursorIndexOfMoClass = CursorUtil.getColumnIndexOrThrow(_cursor, "moClass");
      // Sized from the row count, so the list never has to grow while rows are added.
      final List<TreatmentEntity> _result = new ArrayList<TreatmentEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TreatmentEntity _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpPackaging;
        _tmpPackaging = _cursor.getString(_cursorIndexOfPackaging);
        final Treatment.Type _tmpType;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfType);
        _tmpType = __converters.fromTreatmentType(_tmp);
        final Integer _tmpHours;
        // getInt would turn NULL into 0, so the NULL check is needed to keep "no hours" as null.
        if (_cursor.isNull(_cursorIndexOfHours)) {
          _tmpHours = null;
        } else {
          _tmpHours = _cursor.getInt(_cursorIndexOfHours);
        }
        final boolean _tmpIsDisabled;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDisabled);
        // Any nonzero value reads as true, not just the 1 that bind writes.
        _tmpIsDisabled = _tmp_1 != 0;
        // Rows copied by the 30 to 31 migration have no date at all; they read back as null.
        final LocalDate _tmpInterventionDate;
        if (_cursor.isNull(_cursorIndexOfInterventionDate)) {
          _tmpInterventionDate = null;
        } else {
          // Only non-NULL text reaches the converter; a NULL column becomes a null date.
          _tmpInterventionDate = __converters.fromDate(_cursor.getString(_cursorIndexOfInterventionDate));
        }
        final String _tmpMoClass;
        _tmpMoClass = _cursor.getString(_cursorIndexOfMoClass);
        _item = new TreatmentEntity(_tmpId,_tmpName,_tmpPackaging,_tmpType,_tmpHours,_tmpIsDisabled,_tmpInterventionDate,_tmpMoClass);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query statement happen even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
