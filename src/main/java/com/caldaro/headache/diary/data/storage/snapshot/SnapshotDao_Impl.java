/*
 * Stores and reads rows of the snapshots table, each holding a tracking date, a severity, pain and
 * disability reports, and a menstrual-cycle flag. One Converters instance works in both
 * directions. The insert adapter turns the date and the three report values into text and the flag
 * into 1 or 0, and both queries turn those columns back into a SnapshotEntity. The two read
 * methods share the same row mapping and differ only in their WHERE clause. The batch insert and
 * the table-wide delete each run in their own transaction, and every statement or cursor is
 * released in a finally block.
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

public final class SnapshotDao_Impl implements SnapshotDao {
  private final RoomDatabase __db;

  /**
   * Created once and reused for every batch; INSERT OR REPLACE replaces any existing row that
   * collides on a unique or primary key.
   */
  private final EntityInsertionAdapter<SnapshotEntity> __insertionAdapterOfSnapshotEntity;

  /**
   * Used by the insert binding and by both readers, so every column is written and read with
   * matching conversions.
   */
  private final Converters __converters = new Converters();

  /**
   * Shared DELETE statement acquired and released by each truncate call.
   */
  private final SharedSQLiteStatement __preparedStmtOfTruncate;

  public SnapshotDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSnapshotEntity = new EntityInsertionAdapter<SnapshotEntity>(__db) {
      @Override
      public String createQuery() {
        // Column order fixes the bind indexes 1 to 5 used below; adding or reordering a column
        // means changing both the list and the indexes.
        return "INSERT OR REPLACE INTO `snapshots` (`trackingTime`,`severity`,`pain`,`disability`,`isPartOfMenstrualCycle`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SnapshotEntity value) {
        // A null tracking date binds SQL NULL rather than text.
        final String _tmp = __converters.toDate(value.getTrackingTime());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        // Severity, pain and disability are each stored as the text their converter returns. A
        // null result binds SQL NULL, so each value may be absent independently of the others.
        final String _tmp_1 = __converters.toSeverity(value.getSeverity());
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_1);
        }
        final String _tmp_2 = __converters.toPainReport(value.getPain());
        if (_tmp_2 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_2);
        }
        final String _tmp_3 = __converters.toDisabilityReport(value.getDisability());
        if (_tmp_3 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_3);
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        final int _tmp_4 = value.isPartOfMenstrualCycle() ? 1 : 0;
        stmt.bindLong(5, _tmp_4);
      }
    };
    this.__preparedStmtOfTruncate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM snapshots";
        return _query;
      }
    };
  }

  @Override
  public void insertSnapshots(final List<SnapshotEntity> snapshots) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSnapshotEntity.insert(snapshots);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void truncate() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released only after it ends,
    // inside finally, so it is returned even if the delete throws.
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
  public List<SnapshotEntity> getAllSnapshots() {
    // No WHERE clause and no order, so every row comes back in whatever order SQLite yields and
    // the cost grows with the table.
    final String _sql = "SELECT * FROM snapshots";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once by name before iterating; a missing column throws
      // before any row is read.
      final int _cursorIndexOfTrackingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingTime");
      final int _cursorIndexOfSeverity = CursorUtil.getColumnIndexOrThrow(_cursor, "severity");
      final int _cursorIndexOfPain = CursorUtil.getColumnIndexOrThrow(_cursor, "pain");
      final int _cursorIndexOfDisability = CursorUtil.getColumnIndexOrThrow(_cursor, "disability");
      final int _cursorIndexOfIsPartOfMenstrualCycle = CursorUtil.getColumnIndexOrThrow(_cursor, "isPartOfMenstrualCycle");
      // Pre-sized from the row count; an empty table gives an empty list, not null.
      final List<SnapshotEntity> _result = new ArrayList<SnapshotEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SnapshotEntity _item;
        final LocalDate _tmpTrackingTime;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfTrackingTime);
        // The stored text goes back through the same converter that produced it on insert.
        _tmpTrackingTime = __converters.fromDate(_tmp);
        final SnapshotsReport.Severity _tmpSeverity;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfSeverity);
        _tmpSeverity = __converters.fromSeverity(_tmp_1);
        final SnapshotsReport.DayReport.Pain _tmpPain;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfPain);
        _tmpPain = __converters.fromPainReport(_tmp_2);
        final SnapshotsReport.DayReport.Disability _tmpDisability;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfDisability);
        _tmpDisability = __converters.fromDisabilityReport(_tmp_3);
        final boolean _tmpIsPartOfMenstrualCycle;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsPartOfMenstrualCycle);
        // Any nonzero stored value reads as true, not just 1.
        _tmpIsPartOfMenstrualCycle = _tmp_4 != 0;
        _item = new SnapshotEntity(_tmpTrackingTime,_tmpSeverity,_tmpPain,_tmpDisability,_tmpIsPartOfMenstrualCycle);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SnapshotEntity> getSnapshotsWithinDateRange(final LocalDate startDate,
      final LocalDate endDate) {
    // Inclusive on both ends and compared via SQLite's date(). A range from the first to the tenth
    // of a month includes rows dated on the first and on the tenth. A null bound binds NULL, the
    // comparison yields NULL, and the list comes back empty.
    final String _sql = "SELECT * FROM snapshots WHERE date(trackingTime) >= date(?) AND date(trackingTime) <= date(?)";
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
      // Resolved by name as in getAllSnapshots; a missing column throws before any row is read.
      final int _cursorIndexOfTrackingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingTime");
      final int _cursorIndexOfSeverity = CursorUtil.getColumnIndexOrThrow(_cursor, "severity");
      final int _cursorIndexOfPain = CursorUtil.getColumnIndexOrThrow(_cursor, "pain");
      final int _cursorIndexOfDisability = CursorUtil.getColumnIndexOrThrow(_cursor, "disability");
      final int _cursorIndexOfIsPartOfMenstrualCycle = CursorUtil.getColumnIndexOrThrow(_cursor, "isPartOfMenstrualCycle");
      final List<SnapshotEntity> _result = new ArrayList<SnapshotEntity>(_cursor.getCount());
      // The mapping is the same as in getAllSnapshots, so a change to any column's conversion has
      // to be made in both loops.
      while (_cursor.moveToNext()) {
        final SnapshotEntity _item;
        final LocalDate _tmpTrackingTime;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfTrackingTime);
        _tmpTrackingTime = __converters.fromDate(_tmp_2);
        final SnapshotsReport.Severity _tmpSeverity;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfSeverity);
        _tmpSeverity = __converters.fromSeverity(_tmp_3);
        final SnapshotsReport.DayReport.Pain _tmpPain;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfPain);
        _tmpPain = __converters.fromPainReport(_tmp_4);
        final SnapshotsReport.DayReport.Disability _tmpDisability;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfDisability);
        _tmpDisability = __converters.fromDisabilityReport(_tmp_5);
        final boolean _tmpIsPartOfMenstrualCycle;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsPartOfMenstrualCycle);
        // As in getAllSnapshots, any nonzero flag reads as true.
        _tmpIsPartOfMenstrualCycle = _tmp_6 != 0;
        _item = new SnapshotEntity(_tmpTrackingTime,_tmpSeverity,_tmpPain,_tmpDisability,_tmpIsPartOfMenstrualCycle);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed first, then the query object goes back to Room's pool; neither may be
      // used afterwards.
      _statement.release();
    }
  }
}
