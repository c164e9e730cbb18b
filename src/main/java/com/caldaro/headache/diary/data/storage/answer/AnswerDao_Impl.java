/*
 * Stores and reads diary answers in the answers table through Room, keyed by question id and
 * tracking day. Writes go through adapters built once in the constructor and run inside a
 * transaction, so a batch insert or delete either fully applies or rolls back. Every read builds a
 * RoomSQLiteQuery, binds dates through __bindDate and hands the query to __query, which maps rows
 * to AnswerEntity and then releases the cursor and the query. Two reads build an IN list sized to
 * the given ids.
 */
package com.caldaro.headache.diary.data.storage.answer;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.caldaro.headache.common.storage.Converters;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

/**
 * Gives access to the answers table, one row per question and tracking day. Every method here
 * blocks the calling thread.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AnswerDao_Impl implements AnswerDao {
  // The database every statement runs against; it also opens and ends the transactions used by the
  // writes.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AnswerEntity> __insertionAdapterOfAnswerEntity;

  // One converter serves both writes and reads of trackingTime, so stored strings and query
  // arguments have the same form and equality tests match.
  private final Converters __converters = new Converters();

  private final EntityDeletionOrUpdateAdapter<AnswerEntity> __deletionAdapterOfAnswerEntity;

  // Reusable DELETE statement; each acquire must be paired with a release so the statement can be
  // handed out again.
  private final SharedSQLiteStatement __preparedStmtOfTruncate;

  public AnswerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAnswerEntity = new EntityInsertionAdapter<AnswerEntity>(__db) {
      @Override
      public String createQuery() {
        // A second answer for the same question and day replaces the stored one.
        return "INSERT OR REPLACE INTO `answers` (`questionId`,`trackingTime`,`value`,`isUploaded`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AnswerEntity value) {
        // A null id binds SQL NULL instead of throwing.
        if (value.getQuestionId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getQuestionId());
        }
        // The day is stored as the converter's string; a null result binds NULL.
        final String _tmp = __converters.toDate(value.getTime());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getValue());
        }
        // Stored as 1 or 0; __query maps any nonzero value back to true.
        final int _tmp_1 = value.isUploaded() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
      }
    };
    this.__deletionAdapterOfAnswerEntity = new EntityDeletionOrUpdateAdapter<AnswerEntity>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by the primary key only.
        return "DELETE FROM `answers` WHERE `questionId` = ? AND `trackingTime` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AnswerEntity value) {
        if (value.getQuestionId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getQuestionId());
        }
        // Deletion matches on the same converted day string that insertion stored.
        final String _tmp = __converters.toDate(value.getTime());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
    this.__preparedStmtOfTruncate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM answers";
        return _query;
      }
    };
  }

  @Override
  public void insertAnswers(final List<AnswerEntity> answers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is written with INSERT OR REPLACE; an empty list opens and commits an empty
      // transaction.
      __insertionAdapterOfAnswerEntity.insert(answers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<AnswerEntity> answers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes one row per entity, matched on questionId and trackingTime; an entity with no
      // stored row changes nothing.
      __deletionAdapterOfAnswerEntity.handleMultiple(answers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void truncate() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it ends, so the shared
    // statement is returned even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfTruncate.acquire();
    __db.beginTransaction();
    try {
      // Removes every row, whether uploaded or not.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfTruncate.release(_stmt);
    }
  }

  @Override
  public AnswerEntity get(final String questionId, final LocalDate day) {
    final String _sql = "SELECT * FROM answers WHERE questionId = ? AND trackingTime = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (questionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, questionId);
    }
    _argIndex = 2;
    // The day goes through the same converter as the stored rows, so the comparison is string
    // equality.
    __bindDate(_statement, _argIndex, day);
    final List<AnswerEntity> _result = __query(_statement);
    // Only the first matching row is returned; when no row matches, the result is null.
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public List<AnswerEntity> get(final List<String> questionIds, final LocalDate day) {
    // Runs the same query as getByQuestionIds.
    return __queryByQuestionIds(questionIds, day);
  }

  @Override
  public List<AnswerEntity> get(final LocalDate from, final LocalDate to) {
    // Both bounds are inclusive and are compared as the stored strings, not as dates.
    final String _sql = "SELECT * FROM answers WHERE trackingTime >= ? AND trackingTime <= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    __bindDate(_statement, 1, from);
    __bindDate(_statement, 2, to);
    return __query(_statement);
  }

  @Override
  public List<AnswerEntity> getMostRecentByQuestionIds(final List<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM answers WHERE questionId IN (");
    // An empty list produces 'IN ()' with no arguments.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // For each candidate row, the subquery finds the greatest trackingTime among rows with the
    // same questionId, so each id yields only its latest answer. Example: ids [a] with rows for a
    // on two days return only the row with the larger trackingTime string. Several ids give one
    // row per id that has answers.
    _stringBuilder.append(") AND trackingTime IS (SELECT MAX(trackingTime) FROM answers as ap WHERE ap.questionId = answers.questionId)");
    final String _sql = _stringBuilder.toString();
    // One argument per id and nothing else, so argument index i + 1 holds ids.get(i).
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    return __query(_statement);
  }

  @Override
  public List<AnswerEntity> getByQuestionIds(final List<String> ids, final LocalDate day) {
    return __queryByQuestionIds(ids, day);
  }

  @Override
  public List<AnswerEntity> getForDay(final LocalDate day) {
    final String _sql = "SELECT * FROM answers WHERE trackingTime = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    __bindDate(_statement, 1, day);
    return __query(_statement);
  }

  @Override
  public List<AnswerEntity> getWithPrefix(final String prefix, final LocalDate day) {
    // The prefix is bound twice, once for each place the query names it.
    final String _sql = "SELECT * FROM answers WHERE (questionId = ? OR questionId LIKE ? || '[%') AND trackingTime = ?";
    // Matches the prefix exactly or followed by '[' and anything. Example: prefix pain matches
    // pain and pain[0] but not painful. Any % or _ inside the prefix also acts as a LIKE wildcard.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (prefix == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, prefix);
    }
    _argIndex = 2;
    if (prefix == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, prefix);
    }
    _argIndex = 3;
    __bindDate(_statement, _argIndex, day);
    return __query(_statement);
  }

  @Override
  public List<AnswerEntity> getPendingAnswers() {
    // Returns the rows stored with isUploaded false, written as 0 by the insert adapter.
    final String _sql = "SELECT * FROM answers WHERE isUploaded = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __query(_statement);
  }

  // Shared by get(questionIds, day) and getByQuestionIds, whose queries are the same.
  private List<AnswerEntity> __queryByQuestionIds(final List<String> ids, final LocalDate day) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM answers WHERE questionId IN (");
    // With an empty list the IN clause is empty and the day is bound at index 1.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND trackingTime = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The day follows the ids: with 3 ids, the ids take indexes 1 to 3 and the day takes index 4.
    _argIndex = 1 + _inputSize;
    __bindDate(_statement, _argIndex, day);
    return __query(_statement);
  }

  private void __bindDate(final RoomSQLiteQuery _statement, final int _argIndex,
      final LocalDate date) {
    // A null date binds NULL, and '= NULL' is never true in SQL, so equality queries given a null
    // day return no rows.
    final String _tmp = __converters.toDate(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
  }

  // Runs the query and reads every row; the cursor and the pooled query are released on every
  // exit path.
  private List<AnswerEntity> __query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    // false means the cursor is used directly instead of being copied, and null means no
    // cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so their order in SELECT * does not matter; a missing column
      // throws.
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingTime");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfIsUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isUploaded");
      // The list is sized to the row count up front.
      final List<AnswerEntity> _result = new ArrayList<AnswerEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AnswerEntity _item;
        final String _tmpQuestionId;
        _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
        final LocalDate _tmpTime;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfTime);
        // Turns the stored string back into a LocalDate with the same converter used for writing.
        _tmpTime = __converters.fromDate(_tmp);
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        final boolean _tmpIsUploaded;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsUploaded);
        // Any nonzero stored value reads as uploaded.
        _tmpIsUploaded = _tmp_1 != 0;
        _item = new AnswerEntity(_tmpQuestionId,_tmpTime,_tmpValue,_tmpIsUploaded);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if reading a row throws; release returns the query to Room's pool, so _statement
      // must not be used afterwards.
      _cursor.close();
      _statement.release();
    }
  }
}
