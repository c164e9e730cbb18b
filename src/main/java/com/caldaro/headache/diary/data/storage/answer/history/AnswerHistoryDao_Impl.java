/*
 * Stores and reads which question was answered on which day, at what position, and in which
 * questionnaire type. Writes go through adapters and a statement that the constructor builds once,
 * and each write runs in its own transaction. Reads take a pooled RoomSQLiteQuery, bind their
 * arguments through __bindString and turn the rows into entities in __query. __first narrows the
 * single-row lookups to one entity or null. lastPositionInDay reads its one aggregate column
 * itself. Days and types pass through the shared Converters in both directions, so SQL matches
 * them only in their converted string form.
 */
package com.caldaro.headache.diary.data.storage.answer.history;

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
import com.caldaro.headache.tracker.domain.model.Questionnaire;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

/**
 * Gives access to the answer_history_items table, one row per question and day. Every method here
 * blocks the calling thread.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AnswerHistoryDao_Impl implements AnswerHistoryDao {
  // Every statement and query runs on this database. Each public method first asserts that it is
  // not being called inside a suspending transaction.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AnswerHistoryEntity> __insertionAdapterOfAnswerHistoryEntity;

  // One Converters instance serves both binding and reading, so a day or a type is written and
  // parsed by the same code.
  private final Converters __converters = new Converters();

  private final EntityDeletionOrUpdateAdapter<AnswerHistoryEntity> __deletionAdapterOfAnswerHistoryEntity;

  // This statement is compiled once and reused. truncate acquires it and must release it so that
  // the next call can use it again.
  private final SharedSQLiteStatement __preparedStmtOfTruncate;

  public AnswerHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAnswerHistoryEntity = new EntityInsertionAdapter<AnswerHistoryEntity>(__db) {
      @Override
      public String createQuery() {
        // Answering the same question again on the same day replaces its row, so the question
        // takes the new position.
        return "INSERT OR REPLACE INTO `answer_history_items` (`questionId`,`day`,`positionInQuestionnaire`,`questionnaireType`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AnswerHistoryEntity value) {
        // A null questionId is bound as SQL NULL instead of a string.
        if (value.getQuestionId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getQuestionId());
        }
        final String _tmp = __converters.toDate(value.getDay());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // The position is a primitive, so it is always bound as a number and never as NULL.
        stmt.bindLong(3, value.getPositionInQuestionnaire());
        final String _tmp_1 = __converters.toQuestionnaireType(value.getQuestionnaireType());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
      }
    };
    // A delete matches an entity only by questionId and day; its position and type play no part.
    // An entity with no stored row deletes nothing.
    this.__deletionAdapterOfAnswerHistoryEntity = new EntityDeletionOrUpdateAdapter<AnswerHistoryEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `answer_history_items` WHERE `questionId` = ? AND `day` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AnswerHistoryEntity value) {
        if (value.getQuestionId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getQuestionId());
        }
        final String _tmp = __converters.toDate(value.getDay());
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
        final String _query = "DELETE FROM answer_history_items";
        return _query;
      }
    };
  }

  @Override
  public void insert(final AnswerHistoryEntity entity) {
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is never reached, and endTransaction rolls
    // the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAnswerHistoryEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<AnswerHistoryEntity> answers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All the deletes share one transaction, so a failure part way through leaves every row of
      // the list in place.
      __deletionAdapterOfAnswerHistoryEntity.handleMultiple(answers);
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
      // This removes every row in the table, whatever its day or type.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released only after the transaction has ended, whether the transaction
      // committed or not.
      __preparedStmtOfTruncate.release(_stmt);
    }
  }

  @Override
  public AnswerHistoryEntity get(final String questionId, final LocalDate day) {
    // A null questionId or day is bound as NULL. Since NULL equals nothing in SQL, the lookup then
    // returns null.
    final String _sql = "SELECT * FROM answer_history_items WHERE questionId = ? AND day = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    __bindString(_statement, 1, questionId);
    __bindString(_statement, 2, __converters.toDate(day));
    return __first(__query(_statement));
  }

  @Override
  public List<AnswerHistoryEntity> get(final List<String> questionIds, final LocalDate day) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM answer_history_items WHERE questionId IN (");
    final int _inputSize = questionIds.size();
    // Example: with the ids ["a", "b"], the query becomes "... WHERE questionId IN (?,?) AND day =
    // ?" with three arguments. The ids take indexes 1 and 2, and the day takes index 3.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND day = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : questionIds) {
      __bindString(_statement, _argIndex, _item);
      _argIndex ++;
    }
    // The day always takes the last placeholder, one past the ids.
    _argIndex = 1 + _inputSize;
    __bindString(_statement, _argIndex, __converters.toDate(day));
    // Each id that has a row for the day yields one entity. Ids with no row are simply absent, and
    // the result has no fixed order.
    return __query(_statement);
  }

  // The question's row on the latest day it was answered.
  @Override
  public AnswerHistoryEntity getLastAnswer(final String questionId) {
    final String _sql = "SELECT * FROM answer_history_items WHERE questionId = ? ORDER BY day DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    __bindString(_statement, 1, questionId);
    return __first(__query(_statement));
  }

  @Override
  public AnswerHistoryEntity getAtPosition(final int position, final LocalDate day,
      final Questionnaire.Type type) {
    // If several rows share the position, day and type, the query does not fix which of them comes
    // back.
    final String _sql = "SELECT * FROM answer_history_items WHERE positionInQuestionnaire = ? AND day = ? AND questionnaireType = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindLong(1, position);
    __bindString(_statement, 2, __converters.toDate(day));
    __bindString(_statement, 3, __converters.toQuestionnaireType(type));
    return __first(__query(_statement));
  }

  // MAX over no rows gives one NULL row, which reads back as null.
  @Override
  public Integer lastPositionInDay(final LocalDate day, final Questionnaire.Type type) {
    final String _sql = "SELECT MAX(positionInQuestionnaire) FROM answer_history_items WHERE day = ? AND questionnaireType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    __bindString(_statement, 1, __converters.toDate(day));
    __bindString(_statement, 2, __converters.toQuestionnaireType(type));
    __db.assertNotSuspendingTransaction();
    // This single aggregate column has none of the entity's column names, so the shared __query
    // mapper cannot read it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      // Checking isNull first keeps a day with no rows apart from a day whose highest position is
      // 0. Example: if positions 0, 2 and 5 are stored for the day and type, the result is 5.
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is returned only after its cursor has been closed.
      _statement.release();
    }
  }

  // A null value is bound as SQL NULL and any other value as a string. Every string argument of
  // the reads goes through this method.
  private static void __bindString(final RoomSQLiteQuery _statement, final int _argIndex,
      final String value) {
    if (value == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, value);
    }
  }

  // Turns a LIMIT 1 result into its only row, or into null when the query matched nothing.
  private static AnswerHistoryEntity __first(final List<AnswerHistoryEntity> rows) {
    return rows.isEmpty() ? null : rows.get(0);
  }

  private List<AnswerHistoryEntity> __query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop. A missing column throws here
      // instead of letting a wrong field be read.
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfPositionInQuestionnaire = CursorUtil.getColumnIndexOrThrow(_cursor, "positionInQuestionnaire");
      final int _cursorIndexOfQuestionnaireType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionnaireType");
      // The list is sized from the cursor's row count, so it holds every row without growing.
      final List<AnswerHistoryEntity> _result = new ArrayList<AnswerHistoryEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AnswerHistoryEntity _item;
        final String _tmpQuestionId;
        _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
        final LocalDate _tmpDay;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfDay);
        // Day and type strings are parsed back by the same Converters that wrote them.
        _tmpDay = __converters.fromDate(_tmp);
        final int _tmpPositionInQuestionnaire;
        _tmpPositionInQuestionnaire = _cursor.getInt(_cursorIndexOfPositionInQuestionnaire);
        final Questionnaire.Type _tmpQuestionnaireType;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfQuestionnaireType);
        _tmpQuestionnaireType = __converters.fromQuestionnaireType(_tmp_1);
        _item = new AnswerHistoryEntity(_tmpQuestionId,_tmpDay,_tmpPositionInQuestionnaire,_tmpQuestionnaireType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed and the query returned to its pool even when mapping a row throws.
      _statement.release();
    }
  }
}
