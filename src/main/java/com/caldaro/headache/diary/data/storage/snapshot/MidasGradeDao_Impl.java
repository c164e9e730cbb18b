/*
 * Persists and reads pairs of tracking date and grade in the midas_grades table through a Room
 * database handle. Writes go through an insert adapter built once in the constructor, which turns
 * each entity's date and grade into column values with a Converters instance. The range query uses
 * the same converter to bind its date bounds and to turn each row back into an entity, and
 * truncate empties the table. Each write runs in its own transaction, and every statement or
 * cursor taken from the database is released or closed in a finally block, so a failure leaves
 * nothing held.
 */
package com.caldaro.headache.diary.data.storage.snapshot;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.caldaro.headache.common.storage.Converters;
import com.caldaro.headache.diary.domain.model.SnapshotsReport;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

public final class MidasGradeDao_Impl implements MidasGradeDao {
  private final RoomDatabase __db;

  /**
   * Built once and reused for every batch; its INSERT OR REPLACE makes a row that collides on a
   * unique or primary key replace the existing one instead of failing.
   */
  private final EntityInsertionAdapter<MidasGradeEntity> __insertionAdapterOfMidasGradeEntity;

  /**
   * Shared by the insert binding and the range query, so dates are written and compared in the
   * same text form.
   */
  private final Converters __converters = new Converters();

  /**
   * Reused DELETE statement; each truncate must hand it back with release after use.
   */
  private final SharedSQLiteStatement __preparedStmtOfTruncate;

  public MidasGradeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMidasGradeEntity = new EntityInsertionAdapter<MidasGradeEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `midas_grades` (`trackingTime`,`grade`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MidasGradeEntity value) {
        // A null date binds SQL NULL; the grade has no such branch and always binds the int that
        // toMidasGrade returns.
        final String _tmp = __converters.toDate(value.getTrackingTime());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        stmt.bindLong(2, __converters.toMidasGrade(value.getGrade()));
      }
    };
    this.__preparedStmtOfTruncate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM midas_grades";
        return _query;
      }
    };
  }

  @Override
  public void insertMidasGrades(final List<MidasGradeEntity> midasGrades) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMidasGradeEntity.insert(midasGrades);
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
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after the transaction ends, which returns the statement for the next
      // truncate.
      __preparedStmtOfTruncate.release(_stmt);
    }
  }

  @Override
  public List<MidasGradeEntity> getMidasGradesWithinDateRange(final LocalDate startDate,
      final LocalDate endDate) {
    // Both bounds are inclusive and compared through SQLite's date(). For example, a start and an
    // end on the same day return just that day's rows. A null bound binds NULL, which makes the
    // comparison NULL and the result empty.
    final String _sql = "SELECT * FROM midas_grades WHERE date(trackingTime) >= date(?) AND date(trackingTime) <= date(?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final String _tmp = __converters.toDate(startDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    final String _tmp_1 = __converters.toDate(endDate);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTrackingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingTime");
      final int _cursorIndexOfGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "grade");
      // Sized from the row count; with no matching rows the method returns an empty list, never
      // null.
      final List<MidasGradeEntity> _result = new ArrayList<MidasGradeEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MidasGradeEntity _item;
        final LocalDate _tmpTrackingTime;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfTrackingTime);
        _tmpTrackingTime = __converters.fromDate(_tmp_2);
        final SnapshotsReport.MidasGrade _tmpGrade;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfGrade);
        _tmpGrade = __converters.fromMidasGrade(_tmp_3);
        _item = new MidasGradeEntity(_tmpTrackingTime,_tmpGrade);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the query object to Room's pool, so it must not be used after this.
      _statement.release();
    }
  }
}
