/*
 * Keeps summaries in the snapshot_summaries table, one row per from/to date pair. Each row holds
 * counts of tracked, painful, headache and migraine days, the most repeated severities as text,
 * average durations and days lost. The insert adapter writes the two dates through Converters and
 * binds every other field directly. getSummary finds a summary by its exact range and rebuilds the
 * entity column by column. truncate clears the table. Each write runs in its own transaction, and
 * every statement or cursor is released in a finally block.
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

import org.joda.time.LocalDate;

public final class SnapshotSummaryDao_Impl implements SnapshotSummaryDao {
  private final RoomDatabase __db;

  /**
   * Single-entity insert adapter created once; INSERT OR REPLACE makes a row that collides on a
   * unique or primary key replace the stored one.
   */
  private final EntityInsertionAdapter<SnapshotSummaryEntity> __insertionAdapterOfSnapshotSummaryEntity;

  /**
   * Used only for the from and to dates, both when binding and when reading back.
   */
  private final Converters __converters = new Converters();

  /**
   * Shared DELETE statement acquired and released by each truncate.
   */
  private final SharedSQLiteStatement __preparedStmtOfTruncate;

  public SnapshotSummaryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSnapshotSummaryEntity = new EntityInsertionAdapter<SnapshotSummaryEntity>(__db) {
      @Override
      public String createQuery() {
        // from and to are back-quoted because both are SQL keywords. The fifteen columns fix bind
        // indexes 1 to 15 and must stay aligned with the bind calls below.
        return "INSERT OR REPLACE INTO `snapshot_summaries` (`from`,`to`,`numberOfTrackedDays`,`numberOfNonTrackedDays`,`numberOfDaysWithPain`,`numberOfDaysWithNoPain`,`numberOfHeadacheDays`,`mostRepeatedHeadacheSeverity`,`averageHeadacheDuration`,`numberOfMigraineDays`,`numberOfMigraineEvents`,`mostRepeatedMigraineSeverity`,`averageMigraineDuration`,`numberOfFullDaysLost`,`numberOfHalfDaysLost`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SnapshotSummaryEntity value) {
        // A null from or to date binds SQL NULL instead of text.
        final String _tmp = __converters.toDate(value.getFrom());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        final String _tmp_1 = __converters.toDate(value.getTo());
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_1);
        }
        // Counts and durations go through bindLong with no null branch. Only the two dates and the
        // two severity strings can be stored as NULL.
        stmt.bindLong(3, value.getNumberOfTrackedDays());
        stmt.bindLong(4, value.getNumberOfNonTrackedDays());
        stmt.bindLong(5, value.getNumberOfDaysWithPain());
        stmt.bindLong(6, value.getNumberOfDaysWithNoPain());
        stmt.bindLong(7, value.getNumberOfHeadacheDays());
        // The severity strings bypass Converters and are stored as given; a null severity binds
        // NULL.
        if (value.getMostRepeatedHeadacheSeverity() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMostRepeatedHeadacheSeverity());
        }
        // Average durations are bound as long, matching the getLong used when reading them back.
        stmt.bindLong(9, value.getAverageHeadacheDuration());
        stmt.bindLong(10, value.getNumberOfMigraineDays());
        stmt.bindLong(11, value.getNumberOfMigraineEvents());
        if (value.getMostRepeatedMigraineSeverity() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMostRepeatedMigraineSeverity());
        }
        stmt.bindLong(13, value.getAverageMigraineDuration());
        stmt.bindLong(14, value.getNumberOfFullDaysLost());
        stmt.bindLong(15, value.getNumberOfHalfDaysLost());
      }
    };
    this.__preparedStmtOfTruncate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM snapshot_summaries";
        return _query;
      }
    };
  }

  @Override
  public void insertSnapshotSummary(final SnapshotSummaryEntity snapshotSummary) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSnapshotSummaryEntity.insert(snapshotSummary);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void truncate() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released after it ends, inside finally, so the shared
    // statement is returned even when the delete throws.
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
  public SnapshotSummaryEntity getSummary(final LocalDate startDate, final LocalDate endDate) {
    // Matches only a summary whose stored range equals the requested one, compared as dates. For
    // example, a request for the first to the fifteenth does not find a stored row for the first
    // to the thirtieth. LIMIT 1 returns at most one row if several share the range.
    final String _sql = "SELECT * FROM snapshot_summaries WHERE date(`from`) = date(?) AND date(`to`) = date(?) LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null start or end binds NULL, which makes its equality test NULL, so no summary is found
    // and the method returns null.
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
      // Cursor column names carry no back quotes, so from and to are looked up plainly. Any
      // missing column throws before the row is read.
      final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
      final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
      final int _cursorIndexOfNumberOfTrackedDays = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfTrackedDays");
      final int _cursorIndexOfNumberOfNonTrackedDays = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfNonTrackedDays");
      final int _cursorIndexOfNumberOfDaysWithPain = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfDaysWithPain");
      final int _cursorIndexOfNumberOfDaysWithNoPain = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfDaysWithNoPain");
      final int _cursorIndexOfNumberOfHeadacheDays = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfHeadacheDays");
      final int _cursorIndexOfMostRepeatedHeadacheSeverity = CursorUtil.getColumnIndexOrThrow(_cursor, "mostRepeatedHeadacheSeverity");
      final int _cursorIndexOfAverageHeadacheDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "averageHeadacheDuration");
      final int _cursorIndexOfNumberOfMigraineDays = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfMigraineDays");
      final int _cursorIndexOfNumberOfMigraineEvents = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfMigraineEvents");
      final int _cursorIndexOfMostRepeatedMigraineSeverity = CursorUtil.getColumnIndexOrThrow(_cursor, "mostRepeatedMigraineSeverity");
      final int _cursorIndexOfAverageMigraineDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "averageMigraineDuration");
      final int _cursorIndexOfNumberOfFullDaysLost = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfFullDaysLost");
      final int _cursorIndexOfNumberOfHalfDaysLost = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfHalfDaysLost");
      final SnapshotSummaryEntity _result;
      // Only the first row is read. With no match the method returns null, so callers must handle
      // a missing summary.
      if (_cursor.moveToFirst()) {
        final LocalDate _tmpFrom;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfFrom);
        _tmpFrom = __converters.fromDate(_tmp_2);
        final LocalDate _tmpTo;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfTo);
        _tmpTo = __converters.fromDate(_tmp_3);
        final int _tmpNumberOfTrackedDays;
        _tmpNumberOfTrackedDays = _cursor.getInt(_cursorIndexOfNumberOfTrackedDays);
        final int _tmpNumberOfNonTrackedDays;
        _tmpNumberOfNonTrackedDays = _cursor.getInt(_cursorIndexOfNumberOfNonTrackedDays);
        final int _tmpNumberOfDaysWithPain;
        _tmpNumberOfDaysWithPain = _cursor.getInt(_cursorIndexOfNumberOfDaysWithPain);
        final int _tmpNumberOfDaysWithNoPain;
        _tmpNumberOfDaysWithNoPain = _cursor.getInt(_cursorIndexOfNumberOfDaysWithNoPain);
        final int _tmpNumberOfHeadacheDays;
        _tmpNumberOfHeadacheDays = _cursor.getInt(_cursorIndexOfNumberOfHeadacheDays);
        final String _tmpMostRepeatedHeadacheSeverity;
        // Severity text is read as stored, with no conversion, mirroring the insert.
        _tmpMostRepeatedHeadacheSeverity = _cursor.getString(_cursorIndexOfMostRepeatedHeadacheSeverity);
        final long _tmpAverageHeadacheDuration;
        // Read as long to match bindLong on insert, while the counts are read as int with getInt.
        _tmpAverageHeadacheDuration = _cursor.getLong(_cursorIndexOfAverageHeadacheDuration);
        final int _tmpNumberOfMigraineDays;
        _tmpNumberOfMigraineDays = _cursor.getInt(_cursorIndexOfNumberOfMigraineDays);
        final int _tmpNumberOfMigraineEvents;
        _tmpNumberOfMigraineEvents = _cursor.getInt(_cursorIndexOfNumberOfMigraineEvents);
        final String _tmpMostRepeatedMigraineSeverity;
        _tmpMostRepeatedMigraineSeverity = _cursor.getString(_cursorIndexOfMostRepeatedMigraineSeverity);
        final long _tmpAverageMigraineDuration;
        _tmpAverageMigraineDuration = _cursor.getLong(_cursorIndexOfAverageMigraineDuration);
        final int _tmpNumberOfFullDaysLost;
        _tmpNumberOfFullDaysLost = _cursor.getInt(_cursorIndexOfNumberOfFullDaysLost);
        final int _tmpNumberOfHalfDaysLost;
        _tmpNumberOfHalfDaysLost = _cursor.getInt(_cursorIndexOfNumberOfHalfDaysLost);
        // Arguments follow the same column order as the insert; several are adjacent ints, so a
        // swap would compile but mix up fields.
        _result = new SnapshotSummaryEntity(_tmpFrom,_tmpTo,_tmpNumberOfTrackedDays,_tmpNumberOfNonTrackedDays,_tmpNumberOfDaysWithPain,_tmpNumberOfDaysWithNoPain,_tmpNumberOfHeadacheDays,_tmpMostRepeatedHeadacheSeverity,_tmpAverageHeadacheDuration,_tmpNumberOfMigraineDays,_tmpNumberOfMigraineEvents,_tmpMostRepeatedMigraineSeverity,_tmpAverageMigraineDuration,_tmpNumberOfFullDaysLost,_tmpNumberOfHalfDaysLost);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Closed and released after the result is built, including on the null path.
      _statement.release();
    }
  }
}
