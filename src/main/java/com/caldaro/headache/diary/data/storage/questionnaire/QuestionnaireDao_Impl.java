/*
 * Stores and reads questionnaire items in the SQLite table questionnaire_items through Room,
 * turning each QuestionnaireItemEntity into a 26-column row and back again. Writes go through a
 * reusable insertion adapter, which binds every field by position, and through a shared DELETE
 * statement; each write runs inside a database transaction. Reads acquire a pooled query, run it
 * on the calling thread and map each cursor row with the same column-by-column conversion, then
 * close the cursor and release the query in a finally block. One Converters instance serves both
 * directions: its to... methods turn enums, string lists and string maps into text, and its
 * from... methods rebuild them, so every entity read depends on each pair agreeing. Every DAO
 * method first asserts that it is not running inside a suspending transaction.
 */
package com.caldaro.headache.diary.data.storage.questionnaire;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.caldaro.headache.common.storage.Converters;
import com.caldaro.headache.diary.domain.model.Question;
import com.caldaro.headache.tracker.domain.model.Questionnaire;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Holds only the database handle, the reusable insert adapter, the reusable DELETE statement and
 * the converters. Nothing read is cached, so each query method goes to the database on every call
 * and returns newly built entities.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class QuestionnaireDao_Impl implements QuestionnaireDao {
  // Every transaction and query in this class runs against this database. The constructor also
  // hands it to the insertion adapter and the shared statement, so they compile their SQL on the
  // same database.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement together with its bind logic. Within this class only
  // insertQuestionItems uses it.
  private final EntityInsertionAdapter<QuestionnaireItemEntity> __insertionAdapterOfQuestionnaireItemEntity;

  // The text that a to... method writes into a column must be accepted by the matching from...
  // method on read. If the two disagree, rows still save without error but come back as different
  // values.
  private final Converters __converters = new Converters();

  // A DELETE statement compiled once and reused on every truncate call. Each acquire must be
  // paired with a release so the statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfTruncate;

  // Sets up both reusable statements. Their SQL text is supplied through createQuery overrides
  // rather than being run here, so constructing the DAO issues no statement against the table.
  public QuestionnaireDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The bind override below maps one entity to the placeholders of the statement returned by
    // createQuery.
    this.__insertionAdapterOfQuestionnaireItemEntity = new EntityInsertionAdapter<QuestionnaireItemEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a new row that conflicts with an existing key deletes the old
        // row and inserts the new one, so loading the same item twice leaves a single row. The
        // order of the 26 columns named here fixes the placeholder numbers that bind uses: the nth
        // column takes index n.
        return "INSERT OR REPLACE INTO `questionnaire_items` (`id`,`iconUrl`,`name`,`questionCategory`,`position`,`groupPosition`,`disabled`,`required`,`ancestorIds`,`subquestionIds`,`isSubquestion`,`definition`,`answerValueType`,`answerValueSubType`,`enumValues`,`units`,`question`,`minValue`,`maxValue`,`filterExpression`,`validationExpression`,`minValueExpression`,`maxValueExpression`,`actionExpression`,`hintText`,`questionnaireType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills all 26 one-based placeholders from one entity. Each index must stay aligned with the
      // column list in createQuery, because SQLite binds by position; a shift would store values
      // in the wrong columns, possibly without any error.
      @Override
      public void bind(SupportSQLiteStatement stmt,
          QuestionnaireItemEntity value) {
        // Nullable strings bind SQL NULL when absent. This avoids passing null to bindString,
        // which the binding API does not accept.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getIconUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIconUrl());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        final String _tmp;
        // The category enum is turned into text before binding. If the converter returns null, the
        // column stores NULL rather than text.
        _tmp = __converters.toQuestionnaireItemCategory(value.getQuestionCategory());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        // The position and groupPosition ints are widened to long for bindLong with no null check,
        // so their values are stored unchanged. The reads sort by position, so this column sets
        // the order of every list the DAO returns.
        stmt.bindLong(5, value.getPosition());
        stmt.bindLong(6, value.getGroupPosition());
        final int _tmp_1;
        // Booleans are stored as 1 or 0 in integer columns. The read side treats any nonzero value
        // as true, so a stored 1 reads back as true and a 0 as false.
        _tmp_1 = value.getDisabled() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getRequired() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        final String _tmp_3;
        // The whole ancestor id list is serialized into one string column. getRoots compares this
        // exact text with '[]', so the way toListOfString writes an empty list decides which rows
        // count as roots.
        _tmp_3 = __converters.toListOfString(value.getAncestorIds());
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_3);
        }
        final String _tmp_4;
        // Subquestion ids use the same list converter as the ancestor ids. The read side must
        // therefore rebuild them with fromListOfString.
        _tmp_4 = __converters.toListOfString(value.getSubquestionIds());
        if (_tmp_4 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_4);
        }
        final int _tmp_5;
        // isSubquestion is stored as 1 or 0, following the same convention as disabled and
        // required.
        _tmp_5 = value.isSubquestion() ? 1 : 0;
        stmt.bindLong(11, _tmp_5);
        if (value.getDefinition() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDefinition());
        }
        final String _tmp_6;
        // The text written here is read back by fromQuestionnaireValueType. A round trip works
        // only if that method accepts every string this converter can produce.
        _tmp_6 = __converters.toQuestionnaireAnswerValueType(value.getAnswerValueType());
        if (_tmp_6 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_6);
        }
        if (value.getAnswerValueSubType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAnswerValueSubType());
        }
        final String _tmp_7;
        // The enum value map becomes a single string. A null map, or a null result from the
        // converter, is stored as NULL.
        _tmp_7 = __converters.toMapOfStringToString(value.getEnumValues());
        if (_tmp_7 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_7);
        }
        if (value.getUnits() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUnits());
        }
        if (value.getQuestion() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getQuestion());
        }
        // minValue is a nullable Integer. The null check must come first, because unboxing a null
        // for bindLong would throw NullPointerException.
        if (value.getMinValue() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getMinValue());
        }
        // maxValue follows the same rule as minValue: NULL when absent, otherwise the int widened
        // to long.
        if (value.getMaxValue() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getMaxValue());
        }
        if (value.getFilterExpression() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getFilterExpression());
        }
        if (value.getValidationExpression() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getValidationExpression());
        }
        if (value.getMinValueExpression() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getMinValueExpression());
        }
        if (value.getMaxValueExpression() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getMaxValueExpression());
        }
        final String _tmp_8;
        // The action expression list shares the list converter with the id lists. The read side
        // restores it with fromListOfString.
        _tmp_8 = __converters.toListOfString(value.getActionExpression());
        if (_tmp_8 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_8);
        }
        if (value.getHintText() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getHintText());
        }
        final String _tmp_9;
        // getAll filters on this column, and it converts its argument with the same
        // toQuestionnaireType. The stored text and the query argument therefore match for equal
        // types.
        _tmp_9 = __converters.toQuestionnaireType(value.getQuestionnaireType());
        if (_tmp_9 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_9);
        }
      }
    };
    // The DELETE has no WHERE clause, so it removes every row of every questionnaire type, not
    // just one questionnaire.
    this.__preparedStmtOfTruncate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM questionnaire_items";
        return _query;
      }
    };
  }

  // Writes the whole list inside one transaction. Either every row is stored, or, if any insert
  // throws, endTransaction rolls all of them back. Items are inserted in list order, so with
  // INSERT OR REPLACE a later item sharing a key with an earlier one in the same list is the one
  // kept. An empty list commits an empty transaction.
  @Override
  public void insertQuestionItems(List<QuestionnaireItemEntity> questions) {
    // Throws if called from inside a suspending transaction, where this blocking call could not
    // join that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQuestionnaireItemEntity.insert(questions);
      // Success is marked only after every row has been bound and executed. If an exception skips
      // this line, endTransaction in finally rolls the transaction back instead of committing.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the table inside its own transaction. A caller that wants to replace the questionnaire
  // must call this before insertQuestionItems, since the insert only replaces rows with matching
  // keys and leaves other rows in place.
  @Override
  public void truncate() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in finally after
    // endTransaction. It is therefore returned for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfTruncate.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete reports how many rows were deleted. This method discards the count and
      // returns nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfTruncate.release(_stmt);
    }
  }

  // Returns the items of one questionnaire type in ascending position order, or an empty list when
  // none match. If the converter turns the type into null, the query binds NULL; questionnaireType
  // = NULL is never true in SQL, so the result is then empty.
  @Override
  public List<QuestionnaireItemEntity> getAll(Questionnaire.Type type) {
    final String _sql = "\n"
            + "        SELECT * FROM questionnaire_items\n"
            + "        WHERE questionnaireType = ?\n"
            + "        ORDER BY position ASC\n"
            + "    ";
    // Takes a pooled query object with one argument slot. It must be released after use, which the
    // finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = __converters.toQuestionnaireType(type);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query synchronously on the calling thread, passing no cancellation signal. The
    // returned cursor stays open until the finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // SELECT * gives no fixed column order, so each index is looked up by name once before the
      // loop. getColumnIndexOrThrow throws IllegalArgumentException if a column is missing, which
      // stops a schema mismatch here instead of reading wrong columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfQuestionCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "questionCategory");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfGroupPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "groupPosition");
      final int _cursorIndexOfDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "disabled");
      final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "required");
      final int _cursorIndexOfAncestorIds = CursorUtil.getColumnIndexOrThrow(_cursor, "ancestorIds");
      final int _cursorIndexOfSubquestionIds = CursorUtil.getColumnIndexOrThrow(_cursor, "subquestionIds");
      final int _cursorIndexOfIsSubquestion = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubquestion");
      final int _cursorIndexOfDefinition = CursorUtil.getColumnIndexOrThrow(_cursor, "definition");
      final int _cursorIndexOfAnswerValueType = CursorUtil.getColumnIndexOrThrow(_cursor, "answerValueType");
      final int _cursorIndexOfAnswerValueSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "answerValueSubType");
      final int _cursorIndexOfEnumValues = CursorUtil.getColumnIndexOrThrow(_cursor, "enumValues");
      final int _cursorIndexOfUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "units");
      final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
      final int _cursorIndexOfMinValue = CursorUtil.getColumnIndexOrThrow(_cursor, "minValue");
      final int _cursorIndexOfMaxValue = CursorUtil.getColumnIndexOrThrow(_cursor, "maxValue");
      final int _cursorIndexOfFilterExpression = CursorUtil.getColumnIndexOrThrow(_cursor, "filterExpression");
      final int _cursorIndexOfValidationExpression = CursorUtil.getColumnIndexOrThrow(_cursor, "validationExpression");
      final int _cursorIndexOfMinValueExpression = CursorUtil.getColumnIndexOrThrow(_cursor, "minValueExpression");
      final int _cursorIndexOfMaxValueExpression = CursorUtil.getColumnIndexOrThrow(_cursor, "maxValueExpression");
      final int _cursorIndexOfActionExpression = CursorUtil.getColumnIndexOrThrow(_cursor, "actionExpression");
      final int _cursorIndexOfHintText = CursorUtil.getColumnIndexOrThrow(_cursor, "hintText");
      final int _cursorIndexOfQuestionnaireType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionnaireType");
      // The list is presized to the cursor's row count, so adding the rows never grows the backing
      // array.
      final List<QuestionnaireItemEntity> _result = new ArrayList<QuestionnaireItemEntity>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext both advances it and ends the loop
      // once the rows run out.
      while (_cursor.moveToNext()) {
        final QuestionnaireItemEntity _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpIconUrl;
        _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final Question.Category _tmpQuestionCategory;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfQuestionCategory);
        // Rebuilds the category from the text that toQuestionnaireItemCategory stored. If the
        // column is NULL, the converter decides what comes back.
        _tmpQuestionCategory = __converters.fromQuestionnaireItemCategory(_tmp_1);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        final int _tmpGroupPosition;
        _tmpGroupPosition = _cursor.getInt(_cursorIndexOfGroupPosition);
        final boolean _tmpDisabled;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfDisabled);
        // Any nonzero stored value reads as true. A row written with 1 returns true, and one
        // written with 0 returns false.
        _tmpDisabled = _tmp_2 != 0;
        final boolean _tmpRequired;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfRequired);
        _tmpRequired = _tmp_3 != 0;
        final List<String> _tmpAncestorIds;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfAncestorIds);
        // Restores the ancestor id list from its stored string form. For a root row, this is
        // whatever fromListOfString builds from the text that getRoots matched.
        _tmpAncestorIds = __converters.fromListOfString(_tmp_4);
        final List<String> _tmpSubquestionIds;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfSubquestionIds);
        _tmpSubquestionIds = __converters.fromListOfString(_tmp_5);
        final boolean _tmpIsSubquestion;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsSubquestion);
        _tmpIsSubquestion = _tmp_6 != 0;
        final String _tmpDefinition;
        _tmpDefinition = _cursor.getString(_cursorIndexOfDefinition);
        final Question.AnswerValueType _tmpAnswerValueType;
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfAnswerValueType);
        _tmpAnswerValueType = __converters.fromQuestionnaireValueType(_tmp_7);
        final String _tmpAnswerValueSubType;
        _tmpAnswerValueSubType = _cursor.getString(_cursorIndexOfAnswerValueSubType);
        final Map<String, String> _tmpEnumValues;
        final String _tmp_8;
        _tmp_8 = _cursor.getString(_cursorIndexOfEnumValues);
        _tmpEnumValues = __converters.fromMapOfStringToString(_tmp_8);
        final String _tmpUnits;
        _tmpUnits = _cursor.getString(_cursorIndexOfUnits);
        final String _tmpQuestion;
        _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
        final Integer _tmpMinValue;
        // getInt has no way to return null, so the null check comes first. This keeps a missing
        // bound distinct from a stored 0: NULL becomes a null Integer, while 0 becomes Integer 0.
        if (_cursor.isNull(_cursorIndexOfMinValue)) {
          _tmpMinValue = null;
        } else {
          _tmpMinValue = _cursor.getInt(_cursorIndexOfMinValue);
        }
        final Integer _tmpMaxValue;
        if (_cursor.isNull(_cursorIndexOfMaxValue)) {
          _tmpMaxValue = null;
        } else {
          _tmpMaxValue = _cursor.getInt(_cursorIndexOfMaxValue);
        }
        final String _tmpFilterExpression;
        _tmpFilterExpression = _cursor.getString(_cursorIndexOfFilterExpression);
        final String _tmpValidationExpression;
        _tmpValidationExpression = _cursor.getString(_cursorIndexOfValidationExpression);
        final String _tmpMinValueExpression;
        _tmpMinValueExpression = _cursor.getString(_cursorIndexOfMinValueExpression);
        final String _tmpMaxValueExpression;
        _tmpMaxValueExpression = _cursor.getString(_cursorIndexOfMaxValueExpression);
        final List<String> _tmpActionExpression;
        final String _tmp_9;
        _tmp_9 = _cursor.getString(_cursorIndexOfActionExpression);
        _tmpActionExpression = __converters.fromListOfString(_tmp_9);
        final String _tmpHintText;
        _tmpHintText = _cursor.getString(_cursorIndexOfHintText);
        final Questionnaire.Type _tmpQuestionnaireType;
        final String _tmp_10;
        _tmp_10 = _cursor.getString(_cursorIndexOfQuestionnaireType);
        _tmpQuestionnaireType = __converters.fromQuestionnaireType(_tmp_10);
        // Arguments are passed in the entity constructor's parameter order, which matches the
        // column order used for binding. Changing the entity's fields requires updating this call,
        // bind and the index lookups together.
        _item = new QuestionnaireItemEntity(_tmpId,_tmpIconUrl,_tmpName,_tmpQuestionCategory,_tmpPosition,_tmpGroupPosition,_tmpDisabled,_tmpRequired,_tmpAncestorIds,_tmpSubquestionIds,_tmpIsSubquestion,_tmpDefinition,_tmpAnswerValueType,_tmpAnswerValueSubType,_tmpEnumValues,_tmpUnits,_tmpQuestion,_tmpMinValue,_tmpMaxValue,_tmpFilterExpression,_tmpValidationExpression,_tmpMinValueExpression,_tmpMaxValueExpression,_tmpActionExpression,_tmpHintText,_tmpQuestionnaireType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released. Both steps sit in finally, so
      // they run even if a converter throws partway through the rows.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns items whose stored ancestorIds text is exactly '[]', across all questionnaire types
  // because there is no type filter, ordered by position. Rows whose ancestorIds is NULL are left
  // out, since NULL = '[]' is never true.
  @Override
  public List<QuestionnaireItemEntity> getRoots() {
    final String _sql = "SELECT * FROM questionnaire_items WHERE ancestorIds = '[]' ORDER BY position ASC";
    // The match value is written into the SQL text, so the query needs zero argument slots and
    // binds nothing.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Queries the database directly, with no transaction, because the method only reads.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The column indexes are resolved once here and reused for every row in the loop below.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfQuestionCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "questionCategory");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfGroupPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "groupPosition");
      final int _cursorIndexOfDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "disabled");
      final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "required");
      final int _cursorIndexOfAncestorIds = CursorUtil.getColumnIndexOrThrow(_cursor, "ancestorIds");
      final int _cursorIndexOfSubquestionIds = CursorUtil.getColumnIndexOrThrow(_cursor, "subquestionIds");
      final int _cursorIndexOfIsSubquestion = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubquestion");
      final int _cursorIndexOfDefinition = CursorUtil.getColumnIndexOrThrow(_cursor, "definition");
      final int _cursorIndexOfAnswerValueType = CursorUtil.getColumnIndexOrThrow(_cursor, "answerValueType");
      final int _cursorIndexOfAnswerValueSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "answerValueSubType");
      final int _cursorIndexOfEnumValues = CursorUtil.getColumnIndexOrThrow(_cursor, "enumValues");
      final int _cursorIndexOfUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "units");
      final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
      final int _cursorIndexOfMinValue = CursorUtil.getColumnIndexOrThrow(_cursor, "minValue");
      final int _cursorIndexOfMaxValue = CursorUtil.getColumnIndexOrThrow(_cursor, "maxValue");
      final int _cursorIndexOfFilterExpression = CursorUtil.getColumnIndexOrThrow(_cursor, "filterExpression");
      final int _cursorIndexOfValidationExpression = CursorUtil.getColumnIndexOrThrow(_cursor, "validationExpression");
      final int _cursorIndexOfMinValueExpression = CursorUtil.getColumnIndexOrThrow(_cursor, "minValueExpression");
      final int _cursorIndexOfMaxValueExpression = CursorUtil.getColumnIndexOrThrow(_cursor, "maxValueExpression");
      final int _cursorIndexOfActionExpression = CursorUtil.getColumnIndexOrThrow(_cursor, "actionExpression");
      final int _cursorIndexOfHintText = CursorUtil.getColumnIndexOrThrow(_cursor, "hintText");
      final int _cursorIndexOfQuestionnaireType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionnaireType");
      final List<QuestionnaireItemEntity> _result = new ArrayList<QuestionnaireItemEntity>(_cursor.getCount());
      // Each pass of the loop maps one root row to a new entity.
      while (_cursor.moveToNext()) {
        final QuestionnaireItemEntity _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpIconUrl;
        _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final Question.Category _tmpQuestionCategory;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfQuestionCategory);
        _tmpQuestionCategory = __converters.fromQuestionnaireItemCategory(_tmp);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        final int _tmpGroupPosition;
        _tmpGroupPosition = _cursor.getInt(_cursorIndexOfGroupPosition);
        final boolean _tmpDisabled;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDisabled);
        // Like the other reads, disabled is true for any nonzero stored value.
        _tmpDisabled = _tmp_1 != 0;
        final boolean _tmpRequired;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfRequired);
        _tmpRequired = _tmp_2 != 0;
        final List<String> _tmpAncestorIds;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfAncestorIds);
        // For every row this query returns, the source text was exactly '[]'.
        _tmpAncestorIds = __converters.fromListOfString(_tmp_3);
        final List<String> _tmpSubquestionIds;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfSubquestionIds);
        _tmpSubquestionIds = __converters.fromListOfString(_tmp_4);
        final boolean _tmpIsSubquestion;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsSubquestion);
        _tmpIsSubquestion = _tmp_5 != 0;
        final String _tmpDefinition;
        _tmpDefinition = _cursor.getString(_cursorIndexOfDefinition);
        final Question.AnswerValueType _tmpAnswerValueType;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfAnswerValueType);
        _tmpAnswerValueType = __converters.fromQuestionnaireValueType(_tmp_6);
        final String _tmpAnswerValueSubType;
        _tmpAnswerValueSubType = _cursor.getString(_cursorIndexOfAnswerValueSubType);
        final Map<String, String> _tmpEnumValues;
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfEnumValues);
        _tmpEnumValues = __converters.fromMapOfStringToString(_tmp_7);
        final String _tmpUnits;
        _tmpUnits = _cursor.getString(_cursorIndexOfUnits);
        final String _tmpQuestion;
        _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
        final Integer _tmpMinValue;
        // A NULL minValue becomes null rather than 0, so callers can tell that no lower bound was
        // set.
        if (_cursor.isNull(_cursorIndexOfMinValue)) {
          _tmpMinValue = null;
        } else {
          _tmpMinValue = _cursor.getInt(_cursorIndexOfMinValue);
        }
        final Integer _tmpMaxValue;
        if (_cursor.isNull(_cursorIndexOfMaxValue)) {
          _tmpMaxValue = null;
        } else {
          _tmpMaxValue = _cursor.getInt(_cursorIndexOfMaxValue);
        }
        final String _tmpFilterExpression;
        _tmpFilterExpression = _cursor.getString(_cursorIndexOfFilterExpression);
        final String _tmpValidationExpression;
        _tmpValidationExpression = _cursor.getString(_cursorIndexOfValidationExpression);
        final String _tmpMinValueExpression;
        _tmpMinValueExpression = _cursor.getString(_cursorIndexOfMinValueExpression);
        final String _tmpMaxValueExpression;
        _tmpMaxValueExpression = _cursor.getString(_cursorIndexOfMaxValueExpression);
        final List<String> _tmpActionExpression;
        final String _tmp_8;
        _tmp_8 = _cursor.getString(_cursorIndexOfActionExpression);
        _tmpActionExpression = __converters.fromListOfString(_tmp_8);
        final String _tmpHintText;
        _tmpHintText = _cursor.getString(_cursorIndexOfHintText);
        final Questionnaire.Type _tmpQuestionnaireType;
        final String _tmp_9;
        _tmp_9 = _cursor.getString(_cursorIndexOfQuestionnaireType);
        _tmpQuestionnaireType = __converters.fromQuestionnaireType(_tmp_9);
        // Each root row becomes an independent entity added to the result in position order.
        _item = new QuestionnaireItemEntity(_tmpId,_tmpIconUrl,_tmpName,_tmpQuestionCategory,_tmpPosition,_tmpGroupPosition,_tmpDisabled,_tmpRequired,_tmpAncestorIds,_tmpSubquestionIds,_tmpIsSubquestion,_tmpDefinition,_tmpAnswerValueType,_tmpAnswerValueSubType,_tmpEnumValues,_tmpUnits,_tmpQuestion,_tmpMinValue,_tmpMaxValue,_tmpFilterExpression,_tmpValidationExpression,_tmpMinValueExpression,_tmpMaxValueExpression,_tmpActionExpression,_tmpHintText,_tmpQuestionnaireType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Releasing the statement returns it to Room's query pool. Skipping the release would leave
      // the pooled object unusable until it is collected.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the single row with the smallest position in the whole table, of any questionnaire
  // type, or null when the table is empty. If several rows share that smallest position, SQL does
  // not define which one LIMIT 1 keeps.
  @Override
  public QuestionnaireItemEntity getFirst() {
    // LIMIT 1 lets SQLite stop after the first row in sort order, so at most one row is mapped.
    final String _sql = "SELECT * FROM questionnaire_items ORDER BY position ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfQuestionCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "questionCategory");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfGroupPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "groupPosition");
      final int _cursorIndexOfDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "disabled");
      final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "required");
      final int _cursorIndexOfAncestorIds = CursorUtil.getColumnIndexOrThrow(_cursor, "ancestorIds");
      final int _cursorIndexOfSubquestionIds = CursorUtil.getColumnIndexOrThrow(_cursor, "subquestionIds");
      final int _cursorIndexOfIsSubquestion = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubquestion");
      final int _cursorIndexOfDefinition = CursorUtil.getColumnIndexOrThrow(_cursor, "definition");
      final int _cursorIndexOfAnswerValueType = CursorUtil.getColumnIndexOrThrow(_cursor, "answerValueType");
      final int _cursorIndexOfAnswerValueSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "answerValueSubType");
      final int _cursorIndexOfEnumValues = CursorUtil.getColumnIndexOrThrow(_cursor, "enumValues");
      final int _cursorIndexOfUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "units");
      final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
      final int _cursorIndexOfMinValue = CursorUtil.getColumnIndexOrThrow(_cursor, "minValue");
      final int _cursorIndexOfMaxValue = CursorUtil.getColumnIndexOrThrow(_cursor, "maxValue");
      final int _cursorIndexOfFilterExpression = CursorUtil.getColumnIndexOrThrow(_cursor, "filterExpression");
      final int _cursorIndexOfValidationExpression = CursorUtil.getColumnIndexOrThrow(_cursor, "validationExpression");
      final int _cursorIndexOfMinValueExpression = CursorUtil.getColumnIndexOrThrow(_cursor, "minValueExpression");
      final int _cursorIndexOfMaxValueExpression = CursorUtil.getColumnIndexOrThrow(_cursor, "maxValueExpression");
      final int _cursorIndexOfActionExpression = CursorUtil.getColumnIndexOrThrow(_cursor, "actionExpression");
      final int _cursorIndexOfHintText = CursorUtil.getColumnIndexOrThrow(_cursor, "hintText");
      final int _cursorIndexOfQuestionnaireType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionnaireType");
      final QuestionnaireItemEntity _result;
      // moveToFirst returns false on an empty result, which selects the null branch instead of
      // reading from an empty cursor.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpIconUrl;
        _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final Question.Category _tmpQuestionCategory;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfQuestionCategory);
        _tmpQuestionCategory = __converters.fromQuestionnaireItemCategory(_tmp);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        final int _tmpGroupPosition;
        _tmpGroupPosition = _cursor.getInt(_cursorIndexOfGroupPosition);
        final boolean _tmpDisabled;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDisabled);
        // required uses the same nonzero-is-true rule as disabled.
        _tmpDisabled = _tmp_1 != 0;
        final boolean _tmpRequired;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfRequired);
        _tmpRequired = _tmp_2 != 0;
        final List<String> _tmpAncestorIds;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfAncestorIds);
        _tmpAncestorIds = __converters.fromListOfString(_tmp_3);
        final List<String> _tmpSubquestionIds;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfSubquestionIds);
        _tmpSubquestionIds = __converters.fromListOfString(_tmp_4);
        final boolean _tmpIsSubquestion;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsSubquestion);
        _tmpIsSubquestion = _tmp_5 != 0;
        final String _tmpDefinition;
        _tmpDefinition = _cursor.getString(_cursorIndexOfDefinition);
        final Question.AnswerValueType _tmpAnswerValueType;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfAnswerValueType);
        _tmpAnswerValueType = __converters.fromQuestionnaireValueType(_tmp_6);
        final String _tmpAnswerValueSubType;
        _tmpAnswerValueSubType = _cursor.getString(_cursorIndexOfAnswerValueSubType);
        final Map<String, String> _tmpEnumValues;
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfEnumValues);
        _tmpEnumValues = __converters.fromMapOfStringToString(_tmp_7);
        final String _tmpUnits;
        _tmpUnits = _cursor.getString(_cursorIndexOfUnits);
        final String _tmpQuestion;
        _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
        final Integer _tmpMinValue;
        if (_cursor.isNull(_cursorIndexOfMinValue)) {
          _tmpMinValue = null;
        } else {
          _tmpMinValue = _cursor.getInt(_cursorIndexOfMinValue);
        }
        final Integer _tmpMaxValue;
        // A NULL maxValue yields null, so only stored numbers become Integer values.
        if (_cursor.isNull(_cursorIndexOfMaxValue)) {
          _tmpMaxValue = null;
        } else {
          _tmpMaxValue = _cursor.getInt(_cursorIndexOfMaxValue);
        }
        final String _tmpFilterExpression;
        _tmpFilterExpression = _cursor.getString(_cursorIndexOfFilterExpression);
        final String _tmpValidationExpression;
        _tmpValidationExpression = _cursor.getString(_cursorIndexOfValidationExpression);
        final String _tmpMinValueExpression;
        _tmpMinValueExpression = _cursor.getString(_cursorIndexOfMinValueExpression);
        final String _tmpMaxValueExpression;
        _tmpMaxValueExpression = _cursor.getString(_cursorIndexOfMaxValueExpression);
        final List<String> _tmpActionExpression;
        final String _tmp_8;
        _tmp_8 = _cursor.getString(_cursorIndexOfActionExpression);
        _tmpActionExpression = __converters.fromListOfString(_tmp_8);
        final String _tmpHintText;
        _tmpHintText = _cursor.getString(_cursorIndexOfHintText);
        final Questionnaire.Type _tmpQuestionnaireType;
        final String _tmp_9;
        _tmp_9 = _cursor.getString(_cursorIndexOfQuestionnaireType);
        _tmpQuestionnaireType = __converters.fromQuestionnaireType(_tmp_9);
        // Builds the one entity this method returns. No further rows are read because the query is
        // limited to one.
        _result = new QuestionnaireItemEntity(_tmpId,_tmpIconUrl,_tmpName,_tmpQuestionCategory,_tmpPosition,_tmpGroupPosition,_tmpDisabled,_tmpRequired,_tmpAncestorIds,_tmpSubquestionIds,_tmpIsSubquestion,_tmpDefinition,_tmpAnswerValueType,_tmpAnswerValueSubType,_tmpEnumValues,_tmpUnits,_tmpQuestion,_tmpMinValue,_tmpMaxValue,_tmpFilterExpression,_tmpValidationExpression,_tmpMinValueExpression,_tmpMaxValueExpression,_tmpActionExpression,_tmpHintText,_tmpQuestionnaireType);
      } else {
        // An empty table produces null here, so callers must check the result before using it.
        _result = null;
      }
      return _result;
    } finally {
      // Both cleanup steps run whether mapping finished normally or threw partway through.
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one item by id and returns null when no row has it. A null questionId binds NULL, and
  // id = NULL matches no row, so the result is null in that case too.
  @Override
  public QuestionnaireItemEntity getById(String questionId) {
    // LIMIT 1 caps the result at one row even if more than one row ever matched the id.
    final String _sql = "SELECT * FROM questionnaire_items WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id cannot go through bindString, so it is bound as SQL NULL instead.
    if (questionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, questionId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfQuestionCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "questionCategory");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfGroupPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "groupPosition");
      final int _cursorIndexOfDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "disabled");
      final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "required");
      final int _cursorIndexOfAncestorIds = CursorUtil.getColumnIndexOrThrow(_cursor, "ancestorIds");
      final int _cursorIndexOfSubquestionIds = CursorUtil.getColumnIndexOrThrow(_cursor, "subquestionIds");
      final int _cursorIndexOfIsSubquestion = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubquestion");
      final int _cursorIndexOfDefinition = CursorUtil.getColumnIndexOrThrow(_cursor, "definition");
      final int _cursorIndexOfAnswerValueType = CursorUtil.getColumnIndexOrThrow(_cursor, "answerValueType");
      final int _cursorIndexOfAnswerValueSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "answerValueSubType");
      final int _cursorIndexOfEnumValues = CursorUtil.getColumnIndexOrThrow(_cursor, "enumValues");
      final int _cursorIndexOfUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "units");
      final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
      final int _cursorIndexOfMinValue = CursorUtil.getColumnIndexOrThrow(_cursor, "minValue");
      final int _cursorIndexOfMaxValue = CursorUtil.getColumnIndexOrThrow(_cursor, "maxValue");
      final int _cursorIndexOfFilterExpression = CursorUtil.getColumnIndexOrThrow(_cursor, "filterExpression");
      final int _cursorIndexOfValidationExpression = CursorUtil.getColumnIndexOrThrow(_cursor, "validationExpression");
      final int _cursorIndexOfMinValueExpression = CursorUtil.getColumnIndexOrThrow(_cursor, "minValueExpression");
      final int _cursorIndexOfMaxValueExpression = CursorUtil.getColumnIndexOrThrow(_cursor, "maxValueExpression");
      final int _cursorIndexOfActionExpression = CursorUtil.getColumnIndexOrThrow(_cursor, "actionExpression");
      final int _cursorIndexOfHintText = CursorUtil.getColumnIndexOrThrow(_cursor, "hintText");
      final int _cursorIndexOfQuestionnaireType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionnaireType");
      final QuestionnaireItemEntity _result;
      // With no matching id the cursor is empty, moveToFirst is false, and the method returns
      // null.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpIconUrl;
        _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final Question.Category _tmpQuestionCategory;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfQuestionCategory);
        _tmpQuestionCategory = __converters.fromQuestionnaireItemCategory(_tmp);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        final int _tmpGroupPosition;
        _tmpGroupPosition = _cursor.getInt(_cursorIndexOfGroupPosition);
        final boolean _tmpDisabled;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDisabled);
        _tmpDisabled = _tmp_1 != 0;
        final boolean _tmpRequired;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfRequired);
        _tmpRequired = _tmp_2 != 0;
        final List<String> _tmpAncestorIds;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfAncestorIds);
        _tmpAncestorIds = __converters.fromListOfString(_tmp_3);
        final List<String> _tmpSubquestionIds;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfSubquestionIds);
        // Subquestion ids are rebuilt with the same list converter that bind used to store them.
        _tmpSubquestionIds = __converters.fromListOfString(_tmp_4);
        final boolean _tmpIsSubquestion;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsSubquestion);
        _tmpIsSubquestion = _tmp_5 != 0;
        final String _tmpDefinition;
        _tmpDefinition = _cursor.getString(_cursorIndexOfDefinition);
        final Question.AnswerValueType _tmpAnswerValueType;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfAnswerValueType);
        _tmpAnswerValueType = __converters.fromQuestionnaireValueType(_tmp_6);
        final String _tmpAnswerValueSubType;
        _tmpAnswerValueSubType = _cursor.getString(_cursorIndexOfAnswerValueSubType);
        final Map<String, String> _tmpEnumValues;
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfEnumValues);
        _tmpEnumValues = __converters.fromMapOfStringToString(_tmp_7);
        final String _tmpUnits;
        _tmpUnits = _cursor.getString(_cursorIndexOfUnits);
        final String _tmpQuestion;
        _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
        final Integer _tmpMinValue;
        if (_cursor.isNull(_cursorIndexOfMinValue)) {
          _tmpMinValue = null;
        } else {
          _tmpMinValue = _cursor.getInt(_cursorIndexOfMinValue);
        }
        final Integer _tmpMaxValue;
        if (_cursor.isNull(_cursorIndexOfMaxValue)) {
          _tmpMaxValue = null;
        } else {
          _tmpMaxValue = _cursor.getInt(_cursorIndexOfMaxValue);
        }
        final String _tmpFilterExpression;
        _tmpFilterExpression = _cursor.getString(_cursorIndexOfFilterExpression);
        final String _tmpValidationExpression;
        _tmpValidationExpression = _cursor.getString(_cursorIndexOfValidationExpression);
        final String _tmpMinValueExpression;
        _tmpMinValueExpression = _cursor.getString(_cursorIndexOfMinValueExpression);
        final String _tmpMaxValueExpression;
        _tmpMaxValueExpression = _cursor.getString(_cursorIndexOfMaxValueExpression);
        final List<String> _tmpActionExpression;
        final String _tmp_8;
        _tmp_8 = _cursor.getString(_cursorIndexOfActionExpression);
        _tmpActionExpression = __converters.fromListOfString(_tmp_8);
        final String _tmpHintText;
        _tmpHintText = _cursor.getString(_cursorIndexOfHintText);
        final Questionnaire.Type _tmpQuestionnaireType;
        final String _tmp_9;
        _tmp_9 = _cursor.getString(_cursorIndexOfQuestionnaireType);
        _tmpQuestionnaireType = __converters.fromQuestionnaireType(_tmp_9);
        // Maps the single matched row in the same way as the other reads, so an entity fetched by
        // id equals one fetched through getAll.
        _result = new QuestionnaireItemEntity(_tmpId,_tmpIconUrl,_tmpName,_tmpQuestionCategory,_tmpPosition,_tmpGroupPosition,_tmpDisabled,_tmpRequired,_tmpAncestorIds,_tmpSubquestionIds,_tmpIsSubquestion,_tmpDefinition,_tmpAnswerValueType,_tmpAnswerValueSubType,_tmpEnumValues,_tmpUnits,_tmpQuestion,_tmpMinValue,_tmpMaxValue,_tmpFilterExpression,_tmpValidationExpression,_tmpMinValueExpression,_tmpMaxValueExpression,_tmpActionExpression,_tmpHintText,_tmpQuestionnaireType);
      } else {
        // A missing id gives null rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Fetches every item whose id appears in ids, ordered by position rather than by the order of
  // ids. Ids with no row are skipped, and a repeated id still yields its row only once, since IN
  // only tests membership. For example, ids [b, a, x], where a has position 1, b has position 4
  // and x does not exist, returns [a, b].
  @Override
  public List<QuestionnaireItemEntity> getByIds(List<String> ids) {
    // The SQL is assembled on each call because the number of placeholders depends on the size of
    // the list.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM questionnaire_items WHERE id IN (");
    // Passing a null list throws NullPointerException here, before any SQL is built.
    final int _inputSize = ids.size();
    // Writes one comma-separated ? per id; for three ids the query ends in IN (?,?,?) ORDER BY
    // position ASC. For an empty list nothing is written, leaving IN (), which SQLite evaluates as
    // false, so no rows are returned.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY position ASC");
    final String _sql = _stringBuilder.toString();
    // One argument slot per id. SQLite caps how many parameters a single statement may bind, so a
    // very long list can make the query fail.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Placeholders are numbered from 1 in list order, so the id at list position 0 goes to
    // placeholder 1 and the id at position 2 goes to placeholder 3. A null element binds NULL and
    // matches no row.
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query only after every placeholder has been bound. Leaving a slot unbound would
    // make it act as NULL.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfQuestionCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "questionCategory");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfGroupPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "groupPosition");
      final int _cursorIndexOfDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "disabled");
      final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "required");
      final int _cursorIndexOfAncestorIds = CursorUtil.getColumnIndexOrThrow(_cursor, "ancestorIds");
      final int _cursorIndexOfSubquestionIds = CursorUtil.getColumnIndexOrThrow(_cursor, "subquestionIds");
      final int _cursorIndexOfIsSubquestion = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubquestion");
      final int _cursorIndexOfDefinition = CursorUtil.getColumnIndexOrThrow(_cursor, "definition");
      final int _cursorIndexOfAnswerValueType = CursorUtil.getColumnIndexOrThrow(_cursor, "answerValueType");
      final int _cursorIndexOfAnswerValueSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "answerValueSubType");
      final int _cursorIndexOfEnumValues = CursorUtil.getColumnIndexOrThrow(_cursor, "enumValues");
      final int _cursorIndexOfUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "units");
      final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
      final int _cursorIndexOfMinValue = CursorUtil.getColumnIndexOrThrow(_cursor, "minValue");
      final int _cursorIndexOfMaxValue = CursorUtil.getColumnIndexOrThrow(_cursor, "maxValue");
      final int _cursorIndexOfFilterExpression = CursorUtil.getColumnIndexOrThrow(_cursor, "filterExpression");
      final int _cursorIndexOfValidationExpression = CursorUtil.getColumnIndexOrThrow(_cursor, "validationExpression");
      final int _cursorIndexOfMinValueExpression = CursorUtil.getColumnIndexOrThrow(_cursor, "minValueExpression");
      final int _cursorIndexOfMaxValueExpression = CursorUtil.getColumnIndexOrThrow(_cursor, "maxValueExpression");
      final int _cursorIndexOfActionExpression = CursorUtil.getColumnIndexOrThrow(_cursor, "actionExpression");
      final int _cursorIndexOfHintText = CursorUtil.getColumnIndexOrThrow(_cursor, "hintText");
      final int _cursorIndexOfQuestionnaireType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionnaireType");
      final List<QuestionnaireItemEntity> _result = new ArrayList<QuestionnaireItemEntity>(_cursor.getCount());
      // The rows come back in position order, so the result order does not depend on the order of
      // the ids passed in.
      while (_cursor.moveToNext()) {
        final QuestionnaireItemEntity _item_1;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpIconUrl;
        _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final Question.Category _tmpQuestionCategory;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfQuestionCategory);
        _tmpQuestionCategory = __converters.fromQuestionnaireItemCategory(_tmp);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        final int _tmpGroupPosition;
        _tmpGroupPosition = _cursor.getInt(_cursorIndexOfGroupPosition);
        final boolean _tmpDisabled;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDisabled);
        _tmpDisabled = _tmp_1 != 0;
        final boolean _tmpRequired;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfRequired);
        _tmpRequired = _tmp_2 != 0;
        final List<String> _tmpAncestorIds;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfAncestorIds);
        _tmpAncestorIds = __converters.fromListOfString(_tmp_3);
        final List<String> _tmpSubquestionIds;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfSubquestionIds);
        _tmpSubquestionIds = __converters.fromListOfString(_tmp_4);
        final boolean _tmpIsSubquestion;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsSubquestion);
        _tmpIsSubquestion = _tmp_5 != 0;
        final String _tmpDefinition;
        _tmpDefinition = _cursor.getString(_cursorIndexOfDefinition);
        final Question.AnswerValueType _tmpAnswerValueType;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfAnswerValueType);
        _tmpAnswerValueType = __converters.fromQuestionnaireValueType(_tmp_6);
        final String _tmpAnswerValueSubType;
        _tmpAnswerValueSubType = _cursor.getString(_cursorIndexOfAnswerValueSubType);
        final Map<String, String> _tmpEnumValues;
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfEnumValues);
        _tmpEnumValues = __converters.fromMapOfStringToString(_tmp_7);
        final String _tmpUnits;
        _tmpUnits = _cursor.getString(_cursorIndexOfUnits);
        final String _tmpQuestion;
        _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
        final Integer _tmpMinValue;
        // The isNull check keeps a missing minValue as null, never as 0.
        if (_cursor.isNull(_cursorIndexOfMinValue)) {
          _tmpMinValue = null;
        } else {
          _tmpMinValue = _cursor.getInt(_cursorIndexOfMinValue);
        }
        final Integer _tmpMaxValue;
        if (_cursor.isNull(_cursorIndexOfMaxValue)) {
          _tmpMaxValue = null;
        } else {
          _tmpMaxValue = _cursor.getInt(_cursorIndexOfMaxValue);
        }
        final String _tmpFilterExpression;
        _tmpFilterExpression = _cursor.getString(_cursorIndexOfFilterExpression);
        final String _tmpValidationExpression;
        _tmpValidationExpression = _cursor.getString(_cursorIndexOfValidationExpression);
        final String _tmpMinValueExpression;
        _tmpMinValueExpression = _cursor.getString(_cursorIndexOfMinValueExpression);
        final String _tmpMaxValueExpression;
        _tmpMaxValueExpression = _cursor.getString(_cursorIndexOfMaxValueExpression);
        final List<String> _tmpActionExpression;
        final String _tmp_8;
        _tmp_8 = _cursor.getString(_cursorIndexOfActionExpression);
        _tmpActionExpression = __converters.fromListOfString(_tmp_8);
        final String _tmpHintText;
        _tmpHintText = _cursor.getString(_cursorIndexOfHintText);
        final Questionnaire.Type _tmpQuestionnaireType;
        final String _tmp_9;
        _tmp_9 = _cursor.getString(_cursorIndexOfQuestionnaireType);
        _tmpQuestionnaireType = __converters.fromQuestionnaireType(_tmp_9);
        // Each matched id produces exactly one entity, built with the same constructor argument
        // order as the other reads.
        _item_1 = new QuestionnaireItemEntity(_tmpId,_tmpIconUrl,_tmpName,_tmpQuestionCategory,_tmpPosition,_tmpGroupPosition,_tmpDisabled,_tmpRequired,_tmpAncestorIds,_tmpSubquestionIds,_tmpIsSubquestion,_tmpDefinition,_tmpAnswerValueType,_tmpAnswerValueSubType,_tmpEnumValues,_tmpUnits,_tmpQuestion,_tmpMinValue,_tmpMaxValue,_tmpFilterExpression,_tmpValidationExpression,_tmpMinValueExpression,_tmpMaxValueExpression,_tmpActionExpression,_tmpHintText,_tmpQuestionnaireType);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // The cursor is closed and the dynamically built query released even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Counts every row in the table across all questionnaire types. It does not count the items of a
  // single questionnaire.
  @Override
  public int getCount() {
    final String _sql = "SELECT COUNT(*) FROM questionnaire_items";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) returns exactly one row, which holds 0 for an empty table. The else branch
      // therefore only returns 0 if the cursor unexpectedly has no row.
      if (_cursor.moveToFirst()) {
        // The count is the only column selected, so it is read from index 0.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Cleanup mirrors the other reads: close the cursor, then return the query object to the
      // pool.
      _cursor.close();
      _statement.release();
    }
  }
}
