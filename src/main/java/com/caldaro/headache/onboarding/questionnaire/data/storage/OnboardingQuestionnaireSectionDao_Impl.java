/*
 * Stores onboarding questionnaire sections, each with its position, texts, links, list of question
 * ids, a uiFilter and whether it was accepted. Inserts and the wipe use statements prepared in the
 * constructor, and each runs in its own transaction. Both reads share __query, which maps every
 * column back into an entity. Only two fields are changed on the way in and out: the question id
 * list goes through Converters, and the accepted flag is stored as 1 or 0.
 */
package com.caldaro.headache.onboarding.questionnaire.data.storage;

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

/**
 * Gives access to the onboarding_questionnaire_sections table. Every method here blocks the
 * calling thread.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OnboardingQuestionnaireSectionDao_Impl implements OnboardingQuestionnaireSectionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<OnboardingQuestionnaireSectionEntity> __insertionAdapterOfOnboardingQuestionnaireSectionEntity;

  private final Converters __converters = new Converters();

  // This statement is compiled once. deleteAll acquires it and releases it after the transaction
  // ends.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public OnboardingQuestionnaireSectionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOnboardingQuestionnaireSectionEntity = new EntityInsertionAdapter<OnboardingQuestionnaireSectionEntity>(__db) {
      @Override
      public String createQuery() {
        // A section with an id already stored replaces that row.
        return "INSERT OR REPLACE INTO `onboarding_questionnaire_sections` (`id`,`position`,`name`,`description`,`additionalInformation`,`iconUrl`,`answersUrl`,`questionIds`,`uiFilter`,`isAccepted`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OnboardingQuestionnaireSectionEntity value) {
        // A null id is bound as SQL NULL instead of a string.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // The position is a primitive, so it is always bound as a number.
        stmt.bindLong(2, value.getPosition());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getAdditionalInformation() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAdditionalInformation());
        }
        if (value.getIconUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIconUrl());
        }
        if (value.getAnswersUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAnswersUrl());
        }
        // The question ids are kept as one JSON array string.
        final String _tmp = __converters.toListOfString(value.getQuestionIds());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        if (value.getUiFilter() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUiFilter());
        }
        // SQLite has no boolean column, so the flag is stored as 1 for true and 0 for false.
        // __query reads any non-zero value back as true.
        final int _tmp_1 = value.isAccepted() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM onboarding_questionnaire_sections";
        return _query;
      }
    };
  }

  @Override
  public void insertSection(final OnboardingQuestionnaireSectionEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is never reached, and endTransaction rolls
      // the write back.
      __insertionAdapterOfOnboardingQuestionnaireSectionEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertSections(final List<OnboardingQuestionnaireSectionEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction. Either every section is stored or, if one
      // insert fails, none is.
      __insertionAdapterOfOnboardingQuestionnaireSectionEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // This removes every section, accepted or not.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public OnboardingQuestionnaireSectionEntity getById(final String id) {
    final String _sql = "SELECT * FROM onboarding_questionnaire_sections WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL, which equals nothing in SQL, so getById then returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final List<OnboardingQuestionnaireSectionEntity> _result = __query(_statement);
    // Only the first row is returned, and null comes back when no row matched.
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public List<OnboardingQuestionnaireSectionEntity> getAll() {
    // The query has no ORDER BY, so the rows are not sorted by position. A caller that needs the
    // sections in order must sort them.
    final String _sql = "SELECT * FROM onboarding_questionnaire_sections";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __query(_statement);
  }

  private List<OnboardingQuestionnaireSectionEntity> __query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop. A missing column throws here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfAdditionalInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalInformation");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
      final int _cursorIndexOfAnswersUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "answersUrl");
      final int _cursorIndexOfQuestionIds = CursorUtil.getColumnIndexOrThrow(_cursor, "questionIds");
      final int _cursorIndexOfUiFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "uiFilter");
      final int _cursorIndexOfIsAccepted = CursorUtil.getColumnIndexOrThrow(_cursor, "isAccepted");
      final List<OnboardingQuestionnaireSectionEntity> _result = new ArrayList<OnboardingQuestionnaireSectionEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OnboardingQuestionnaireSectionEntity _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpAdditionalInformation;
        _tmpAdditionalInformation = _cursor.getString(_cursorIndexOfAdditionalInformation);
        final String _tmpIconUrl;
        _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
        final String _tmpAnswersUrl;
        _tmpAnswersUrl = _cursor.getString(_cursorIndexOfAnswersUrl);
        final List<String> _tmpQuestionIds;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfQuestionIds);
        // The stored string goes back through the same Converters that wrote it, turning it into
        // the list of ids.
        _tmpQuestionIds = __converters.fromListOfString(_tmp);
        final String _tmpUiFilter;
        _tmpUiFilter = _cursor.getString(_cursorIndexOfUiFilter);
        final boolean _tmpIsAccepted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsAccepted);
        // Example: a stored 1 gives true, and a stored 0 gives false.
        _tmpIsAccepted = _tmp_1 != 0;
        _item = new OnboardingQuestionnaireSectionEntity(_tmpId,_tmpPosition,_tmpName,_tmpDescription,_tmpAdditionalInformation,_tmpIconUrl,_tmpAnswersUrl,_tmpQuestionIds,_tmpUiFilter,_tmpIsAccepted);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed and the pooled query released even when mapping a row throws.
      _statement.release();
    }
  }
}
