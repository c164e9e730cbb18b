/*
 * Builds the Room storage layer for eleven SQLite tables. createOpenHelper wires a RoomOpenHelper
 * whose delegate creates, drops and checks those tables against expected schemas, then hands that
 * callback to the configured SQLite helper factory. When the database opens, the delegate stores
 * it in the inherited mDatabase field and starts the invalidation tracker, which watches the same
 * eleven table names. clearAllTables empties every table in one transaction, then checkpoints the
 * write-ahead log and vacuums. Eleven DAO getters each build their implementation once, on first
 * use, so all callers share one instance per DAO type. The table lists in createAllTables,
 * dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables must stay in step
 * with each other.
 */
package com.caldaro.headache.common.storage;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.caldaro.headache.diary.data.storage.answer.AnswerDao;
import com.caldaro.headache.diary.data.storage.answer.AnswerDao_Impl;
import com.caldaro.headache.diary.data.storage.answer.history.AnswerHistoryDao;
import com.caldaro.headache.diary.data.storage.answer.history.AnswerHistoryDao_Impl;
import com.caldaro.headache.diary.data.storage.questionnaire.QuestionnaireDao;
import com.caldaro.headache.diary.data.storage.questionnaire.QuestionnaireDao_Impl;
import com.caldaro.headache.diary.data.storage.snapshot.MidasGradeDao;
import com.caldaro.headache.diary.data.storage.snapshot.MidasGradeDao_Impl;
import com.caldaro.headache.diary.data.storage.snapshot.SnapshotDao;
import com.caldaro.headache.diary.data.storage.snapshot.SnapshotDao_Impl;
import com.caldaro.headache.diary.data.storage.snapshot.SnapshotSummaryDao;
import com.caldaro.headache.diary.data.storage.snapshot.SnapshotSummaryDao_Impl;
import com.caldaro.headache.onboarding.questionnaire.data.storage.OnboardingQuestionnaireSectionDao;
import com.caldaro.headache.onboarding.questionnaire.data.storage.OnboardingQuestionnaireSectionDao_Impl;
import com.caldaro.headache.profile.data.storage.CustomFactorDao;
import com.caldaro.headache.profile.data.storage.CustomFactorDao_Impl;
import com.caldaro.headache.tracker.data.storage.WeatherDao;
import com.caldaro.headache.tracker.data.storage.WeatherDao_Impl;
import com.caldaro.headache.treatment.data.storage.TreatmentDao;
import com.caldaro.headache.treatment.data.storage.TreatmentDao_Impl;
import com.caldaro.headache.treatment.data.storage.TreatmentNameDao;
import com.caldaro.headache.treatment.data.storage.TreatmentNameDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete database behind AppDatabase. Unchecked warnings are silenced for the whole class. Each
 * DAO field below stays null until its getter first runs, and is then never replaced.
 */
@SuppressWarnings("unchecked")
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Cached answers DAO. It is volatile so that a thread taking the unlocked fast path in answerDao
   * sees a fully built object, not a half-constructed one published by another thread.
   */
  private volatile AnswerDao _answerDao;

  /**
   * Cached answer history DAO, filled on first call to answerHistoryDao under the same volatile,
   * double-checked scheme as the other DAO fields.
   */
  private volatile AnswerHistoryDao _answerHistoryDao;

  /**
   * Cached custom factor DAO, created once in customFactorDao.
   */
  private volatile CustomFactorDao _customFactorDao;

  /**
   * Cached treatment DAO, created once in treatmentDao.
   */
  private volatile TreatmentDao _treatmentDao;

  /**
   * Cached treatment name DAO, created once in treatmentNameDao.
   */
  private volatile TreatmentNameDao _treatmentNameDao;

  /**
   * Cached MIDAS grade DAO, created once in midasGradeDao.
   */
  private volatile MidasGradeDao _midasGradeDao;

  /**
   * Cached onboarding section DAO, created once in onboardingQuestionnaireSectionDao.
   */
  private volatile OnboardingQuestionnaireSectionDao _onboardingQuestionnaireSectionDao;

  /**
   * Cached questionnaire DAO, created once in questionnaireDao.
   */
  private volatile QuestionnaireDao _questionnaireDao;

  /**
   * Cached snapshot DAO, created once in snapshotDao.
   */
  private volatile SnapshotDao _snapshotDao;

  /**
   * Cached snapshot summary DAO, created once in snapshotSummaryDao.
   */
  private volatile SnapshotSummaryDao _snapshotSummaryDao;

  /**
   * Cached weather DAO, created once in weatherDao.
   */
  private volatile WeatherDao _weatherDao;

  /**
   * Called by the Room base class to obtain the SQLite helper. Every open, create, upgrade and
   * validation step for the file runs through the RoomOpenHelper callback built here, so schema
   * changes must be made inside this delegate.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is given schema version 35. The two hash strings passed after it are the
    // expected identity hash and a legacy hash, which RoomOpenHelper compares with the value
    // stored in room_master_table when an existing file is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(35) {
      // Runs on a fresh file, and after a destructive migration has dropped the tables. Every
      // CREATE uses IF NOT EXISTS, so running it twice on the same file does not fail.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Composite primary key: one answer row per pair of questionId and trackingTime. A second
        // insert for the same pair clashes with the key unless the DAO picks a conflict strategy.
        // isUploaded is a boolean kept as INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `answers` (`questionId` TEXT NOT NULL, `trackingTime` TEXT NOT NULL, `value` TEXT NOT NULL, `isUploaded` INTEGER NOT NULL, PRIMARY KEY(`questionId`, `trackingTime`))");
        // One history row per question per day. The key order here (questionId, then day) must
        // match primary key positions 1 and 2 in the validation map below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `answer_history_items` (`questionId` TEXT NOT NULL, `day` TEXT NOT NULL, `positionInQuestionnaire` INTEGER NOT NULL, `questionnaireType` TEXT NOT NULL, PRIMARY KEY(`questionId`, `day`))");
        // Custom factors are keyed only by their text id; isEnabled is a boolean kept as INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `custom_factors` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `isEnabled` INTEGER NOT NULL, `creationTime` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // packaging, hours, interventionDate and moClass have no NOT NULL, so they accept nulls.
        // Validation mirrors this with notNull set to false for exactly those four columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `treatments` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `packaging` TEXT, `type` TEXT NOT NULL, `hours` INTEGER, `isDisabled` INTEGER NOT NULL, `interventionDate` TEXT, `moClass` TEXT, PRIMARY KEY(`id`))");
        // Non-unique index on treatment type. Its name and column must match the Index added in
        // onValidateSchema, or every open fails validation for treatments.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_treatments_type` ON `treatments` (`type`)");
        // Each treatment name appears once, since it alone is the key, and carries its type as
        // text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `treatment_names` (`treatmentName` TEXT NOT NULL, `treatmentType` TEXT NOT NULL, PRIMARY KEY(`treatmentName`))");
        // One grade per trackingTime value; grade is stored as INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `midas_grades` (`trackingTime` TEXT NOT NULL, `grade` INTEGER NOT NULL, PRIMARY KEY(`trackingTime`))");
        // Ten columns keyed by id. Only uiFilter may be null; position is an INTEGER used
        // alongside the text fields.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `onboarding_questionnaire_sections` (`id` TEXT NOT NULL, `position` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `additionalInformation` TEXT NOT NULL, `iconUrl` TEXT NOT NULL, `answersUrl` TEXT NOT NULL, `questionIds` TEXT NOT NULL, `uiFilter` TEXT, `isAccepted` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Widest table with 26 columns. Nullability differs column by column, and each choice here
        // must be repeated in the 26-entry validation map, or validation reports a mismatch.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `questionnaire_items` (`id` TEXT NOT NULL, `iconUrl` TEXT NOT NULL, `name` TEXT NOT NULL, `questionCategory` TEXT NOT NULL, `position` INTEGER NOT NULL, `groupPosition` INTEGER NOT NULL, `disabled` INTEGER NOT NULL, `required` INTEGER NOT NULL, `ancestorIds` TEXT NOT NULL, `subquestionIds` TEXT NOT NULL, `isSubquestion` INTEGER NOT NULL, `definition` TEXT, `answerValueType` TEXT, `answerValueSubType` TEXT, `enumValues` TEXT NOT NULL, `units` TEXT, `question` TEXT, `minValue` INTEGER, `maxValue` INTEGER, `filterExpression` TEXT, `validationExpression` TEXT, `minValueExpression` TEXT, `maxValueExpression` TEXT, `actionExpression` TEXT NOT NULL, `hintText` TEXT, `questionnaireType` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // One snapshot per trackingTime; isPartOfMenstrualCycle is a boolean kept as INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `snapshots` (`trackingTime` TEXT NOT NULL, `severity` TEXT NOT NULL, `pain` TEXT NOT NULL, `disability` TEXT NOT NULL, `isPartOfMenstrualCycle` INTEGER NOT NULL, PRIMARY KEY(`trackingTime`))");
        // from and to are SQL keywords, so the backticks are required for these column names to
        // parse. Together they form the key, so a summary exists at most once per date range.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `snapshot_summaries` (`from` TEXT NOT NULL, `to` TEXT NOT NULL, `numberOfTrackedDays` INTEGER NOT NULL, `numberOfNonTrackedDays` INTEGER NOT NULL, `numberOfDaysWithPain` INTEGER NOT NULL, `numberOfDaysWithNoPain` INTEGER NOT NULL, `numberOfHeadacheDays` INTEGER NOT NULL, `mostRepeatedHeadacheSeverity` TEXT NOT NULL, `averageHeadacheDuration` INTEGER NOT NULL, `numberOfMigraineDays` INTEGER NOT NULL, `numberOfMigraineEvents` INTEGER NOT NULL, `mostRepeatedMigraineSeverity` TEXT NOT NULL, `averageMigraineDuration` INTEGER NOT NULL, `numberOfFullDaysLost` INTEGER NOT NULL, `numberOfHalfDaysLost` INTEGER NOT NULL, PRIMARY KEY(`from`, `to`))");
        // Keyed by day plus REAL latitude and longitude. Because the key compares floating-point
        // values, a row is matched only when the coordinates are exactly equal, not merely close.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `weather` (`dataTrackingDay` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `humidityMax` REAL NOT NULL, `humidityMean` REAL NOT NULL, `humidityMin` REAL NOT NULL, `pressureMax` REAL NOT NULL, `pressureMean` REAL NOT NULL, `pressureMin` REAL NOT NULL, `temperatureMax` REAL NOT NULL, `temperatureMean` REAL NOT NULL, `temperatureMin` REAL NOT NULL, `windGust` REAL NOT NULL, `windSpeedMax` REAL NOT NULL, `windSpeedMean` REAL NOT NULL, `windSpeedMin` REAL NOT NULL, PRIMARY KEY(`dataTrackingDay`, `latitude`, `longitude`))");
        // Room's bookkeeping table. It is not listed in dropAllTables or clearAllTables, so it
        // survives both.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row with this id. That row holds the identity hash that
        // later opens compare against the expected hash.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '56578248c5d8119c35de85d19f51e03a')");
      }

      // Used when Room falls back to a destructive migration. All eleven data tables are dropped
      // before registered callbacks are told, so callbacks see the emptied file.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `answers`");
        _db.execSQL("DROP TABLE IF EXISTS `answer_history_items`");
        _db.execSQL("DROP TABLE IF EXISTS `custom_factors`");
        _db.execSQL("DROP TABLE IF EXISTS `treatments`");
        _db.execSQL("DROP TABLE IF EXISTS `treatment_names`");
        _db.execSQL("DROP TABLE IF EXISTS `midas_grades`");
        _db.execSQL("DROP TABLE IF EXISTS `onboarding_questionnaire_sections`");
        _db.execSQL("DROP TABLE IF EXISTS `questionnaire_items`");
        _db.execSQL("DROP TABLE IF EXISTS `snapshots`");
        _db.execSQL("DROP TABLE IF EXISTS `snapshot_summaries`");
        _db.execSQL("DROP TABLE IF EXISTS `weather`");
        // mCallbacks is the inherited list of user callbacks and may be null when none were
        // registered. The index loop visits them in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a brand-new file. It only forwards the event, so callbacks
      // can seed data into tables that already exist.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, once creation or migration has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The base class reads mDatabase for its queries, so it has to be set before any callback
        // below touches the database.
        mDatabase = _db;
        // Starts invalidation tracking on this connection before the callbacks run, so writes made
        // by a callback already notify observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called before migrations run. It removes Room's full-text-search sync triggers so a
      // migration can alter tables without those triggers firing.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // No work is needed after a migration; RoomOpenHelper still runs schema validation around
      // this step.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Rebuilds the expected shape of each table and compares it with what the file actually
      // holds. The first table that differs returns failure at once, so the message names only
      // that table, and later tables are not checked. Success is returned only after all eleven
      // match.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Map capacity equals the column count, 4 here. The fourth Column argument is the primary
        // key position: 0 means not part of the key, 1 and 2 give key order. Here questionId is 1
        // and trackingTime is 2, matching PRIMARY KEY(questionId, trackingTime).
        final HashMap<String, TableInfo.Column> _columnsAnswers = new HashMap<String, TableInfo.Column>(4);
        _columnsAnswers.put("questionId", new TableInfo.Column("questionId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswers.put("trackingTime", new TableInfo.Column("trackingTime", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswers.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswers.put("isUploaded", new TableInfo.Column("isUploaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // answers has no foreign keys and no indices, so both expected sets stay empty. An extra
        // index added to the file by hand would then make the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAnswers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAnswers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAnswers = new TableInfo("answers", _columnsAnswers, _foreignKeysAnswers, _indicesAnswers);
        final TableInfo _existingAnswers = TableInfo.read(_db, "answers");
        // TableInfo equality compares table name, columns, foreign keys and indices. Column types
        // are compared by SQLite type affinity.
        if (!_infoAnswers.equals(_existingAnswers)) {
          // The failure text names the table and its entity class, then prints the expected and
          // found descriptions one after the other, so the differing column can be read off
          // directly.
          return new RoomOpenHelper.ValidationResult(false, "answers(com.caldaro.headache.diary.data.storage.answer.AnswerEntity).\n"
                  + " Expected:\n" + _infoAnswers + "\n"
                  + " Found:\n" + _existingAnswers);
        }
        // Same pattern for answer_history_items: questionId is key position 1 and day is position
        // 2, while the other two columns are required non-key fields.
        final HashMap<String, TableInfo.Column> _columnsAnswerHistoryItems = new HashMap<String, TableInfo.Column>(4);
        _columnsAnswerHistoryItems.put("questionId", new TableInfo.Column("questionId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerHistoryItems.put("day", new TableInfo.Column("day", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerHistoryItems.put("positionInQuestionnaire", new TableInfo.Column("positionInQuestionnaire", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerHistoryItems.put("questionnaireType", new TableInfo.Column("questionnaireType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAnswerHistoryItems = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAnswerHistoryItems = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAnswerHistoryItems = new TableInfo("answer_history_items", _columnsAnswerHistoryItems, _foreignKeysAnswerHistoryItems, _indicesAnswerHistoryItems);
        final TableInfo _existingAnswerHistoryItems = TableInfo.read(_db, "answer_history_items");
        if (!_infoAnswerHistoryItems.equals(_existingAnswerHistoryItems)) {
          return new RoomOpenHelper.ValidationResult(false, "answer_history_items(com.caldaro.headache.diary.data.storage.answer.history.AnswerHistoryEntity).\n"
                  + " Expected:\n" + _infoAnswerHistoryItems + "\n"
                  + " Found:\n" + _existingAnswerHistoryItems);
        }
        // custom_factors has a single-column key, so only id carries position 1.
        final HashMap<String, TableInfo.Column> _columnsCustomFactors = new HashMap<String, TableInfo.Column>(4);
        _columnsCustomFactors.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomFactors.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomFactors.put("isEnabled", new TableInfo.Column("isEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomFactors.put("creationTime", new TableInfo.Column("creationTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomFactors = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomFactors = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomFactors = new TableInfo("custom_factors", _columnsCustomFactors, _foreignKeysCustomFactors, _indicesCustomFactors);
        final TableInfo _existingCustomFactors = TableInfo.read(_db, "custom_factors");
        if (!_infoCustomFactors.equals(_existingCustomFactors)) {
          return new RoomOpenHelper.ValidationResult(false, "custom_factors(com.caldaro.headache.profile.data.storage.CustomFactorEntity).\n"
                  + " Expected:\n" + _infoCustomFactors + "\n"
                  + " Found:\n" + _existingCustomFactors);
        }
        // Eight treatment columns. notNull is false for packaging, hours, interventionDate and
        // moClass, matching the nullable columns in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsTreatments = new HashMap<String, TableInfo.Column>(8);
        _columnsTreatments.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreatments.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreatments.put("packaging", new TableInfo.Column("packaging", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreatments.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreatments.put("hours", new TableInfo.Column("hours", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreatments.put("isDisabled", new TableInfo.Column("isDisabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreatments.put("interventionDate", new TableInfo.Column("interventionDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreatments.put("moClass", new TableInfo.Column("moClass", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTreatments = new HashSet<TableInfo.ForeignKey>(0);
        // Capacity 1 because treatments is the only table here with an index. The Index entry is
        // non-unique and covers just the type column, in the same way as the CREATE INDEX
        // statement.
        final HashSet<TableInfo.Index> _indicesTreatments = new HashSet<TableInfo.Index>(1);
        _indicesTreatments.add(new TableInfo.Index("index_treatments_type", false, Arrays.asList("type")));
        final TableInfo _infoTreatments = new TableInfo("treatments", _columnsTreatments, _foreignKeysTreatments, _indicesTreatments);
        final TableInfo _existingTreatments = TableInfo.read(_db, "treatments");
        if (!_infoTreatments.equals(_existingTreatments)) {
          return new RoomOpenHelper.ValidationResult(false, "treatments(com.caldaro.headache.treatment.data.storage.TreatmentEntity).\n"
                  + " Expected:\n" + _infoTreatments + "\n"
                  + " Found:\n" + _existingTreatments);
        }
        // treatment_names is keyed by treatmentName alone, at position 1.
        final HashMap<String, TableInfo.Column> _columnsTreatmentNames = new HashMap<String, TableInfo.Column>(2);
        _columnsTreatmentNames.put("treatmentName", new TableInfo.Column("treatmentName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreatmentNames.put("treatmentType", new TableInfo.Column("treatmentType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTreatmentNames = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTreatmentNames = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTreatmentNames = new TableInfo("treatment_names", _columnsTreatmentNames, _foreignKeysTreatmentNames, _indicesTreatmentNames);
        final TableInfo _existingTreatmentNames = TableInfo.read(_db, "treatment_names");
        if (!_infoTreatmentNames.equals(_existingTreatmentNames)) {
          return new RoomOpenHelper.ValidationResult(false, "treatment_names(com.caldaro.headache.treatment.data.storage.TreatmentNameEntity).\n"
                  + " Expected:\n" + _infoTreatmentNames + "\n"
                  + " Found:\n" + _existingTreatmentNames);
        }
        // midas_grades has two columns: the trackingTime key and a required INTEGER grade.
        final HashMap<String, TableInfo.Column> _columnsMidasGrades = new HashMap<String, TableInfo.Column>(2);
        _columnsMidasGrades.put("trackingTime", new TableInfo.Column("trackingTime", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMidasGrades.put("grade", new TableInfo.Column("grade", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMidasGrades = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMidasGrades = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMidasGrades = new TableInfo("midas_grades", _columnsMidasGrades, _foreignKeysMidasGrades, _indicesMidasGrades);
        final TableInfo _existingMidasGrades = TableInfo.read(_db, "midas_grades");
        if (!_infoMidasGrades.equals(_existingMidasGrades)) {
          return new RoomOpenHelper.ValidationResult(false, "midas_grades(com.caldaro.headache.diary.data.storage.snapshot.MidasGradeEntity).\n"
                  + " Expected:\n" + _infoMidasGrades + "\n"
                  + " Found:\n" + _existingMidasGrades);
        }
        // Ten section columns. Only uiFilter is marked nullable, in line with its CREATE
        // statement.
        final HashMap<String, TableInfo.Column> _columnsOnboardingQuestionnaireSections = new HashMap<String, TableInfo.Column>(10);
        _columnsOnboardingQuestionnaireSections.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnboardingQuestionnaireSections.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnboardingQuestionnaireSections.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnboardingQuestionnaireSections.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnboardingQuestionnaireSections.put("additionalInformation", new TableInfo.Column("additionalInformation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnboardingQuestionnaireSections.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnboardingQuestionnaireSections.put("answersUrl", new TableInfo.Column("answersUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnboardingQuestionnaireSections.put("questionIds", new TableInfo.Column("questionIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull is false here because uiFilter lacks NOT NULL in the table definition.
        _columnsOnboardingQuestionnaireSections.put("uiFilter", new TableInfo.Column("uiFilter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnboardingQuestionnaireSections.put("isAccepted", new TableInfo.Column("isAccepted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOnboardingQuestionnaireSections = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOnboardingQuestionnaireSections = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOnboardingQuestionnaireSections = new TableInfo("onboarding_questionnaire_sections", _columnsOnboardingQuestionnaireSections, _foreignKeysOnboardingQuestionnaireSections, _indicesOnboardingQuestionnaireSections);
        final TableInfo _existingOnboardingQuestionnaireSections = TableInfo.read(_db, "onboarding_questionnaire_sections");
        if (!_infoOnboardingQuestionnaireSections.equals(_existingOnboardingQuestionnaireSections)) {
          return new RoomOpenHelper.ValidationResult(false, "onboarding_questionnaire_sections(com.caldaro.headache.onboarding.questionnaire.data.storage.OnboardingQuestionnaireSectionEntity).\n"
                  + " Expected:\n" + _infoOnboardingQuestionnaireSections + "\n"
                  + " Found:\n" + _existingOnboardingQuestionnaireSections);
        }
        // Capacity 26, one slot per questionnaire item column. Among them, minValue and maxValue
        // are nullable INTEGERs, while actionExpression and enumValues are required text.
        final HashMap<String, TableInfo.Column> _columnsQuestionnaireItems = new HashMap<String, TableInfo.Column>(26);
        _columnsQuestionnaireItems.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionnaireItems.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionnaireItems.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionnaireItems.put("questionCategory", new TableInfo.Column("questionCategory", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionnaireItems.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionnaireItems.put("groupPosition", new TableInfo.Column("groupPosition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionnaireItems.put("disabled", new TableInfo.Column("disabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionnaireItems.put("required", new TableInfo.Column("required", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionnaireItems.put("ancestorIds", new TableInfo.Column("ancestorIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionnaireItems.put("subquestionIds", new TableInfo.Column("subquestionIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionnaireItems.put("isSubquestion", new TableInfo.Column("isSubquestion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionnaireItems.put("definition", new TableInfo.Column("definition", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionnaireItems.put("answerValueType", new TableInfo.Column("answerValueType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionnaireItems.put("answerValueSubType", new TableInfo.Column("answerValueSubType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionnaireItems.put("enumValues", new TableInfo.Column("enumValues", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionnaireItems.put("units", new TableInfo.Column("units", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionnaireItems.put("question", new TableInfo.Column("question", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionnaireItems.put("minValue", new TableInfo.Column("minValue", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionnaireItems.put("maxValue", new TableInfo.Column("maxValue", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionnaireItems.put("filterExpression", new TableInfo.Column("filterExpression", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionnaireItems.put("validationExpression", new TableInfo.Column("validationExpression", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionnaireItems.put("minValueExpression", new TableInfo.Column("minValueExpression", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionnaireItems.put("maxValueExpression", new TableInfo.Column("maxValueExpression", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // actionExpression is required even though the other expression columns around it may be
        // null; the CREATE statement declares it NOT NULL in the same way.
        _columnsQuestionnaireItems.put("actionExpression", new TableInfo.Column("actionExpression", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionnaireItems.put("hintText", new TableInfo.Column("hintText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionnaireItems.put("questionnaireType", new TableInfo.Column("questionnaireType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuestionnaireItems = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuestionnaireItems = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuestionnaireItems = new TableInfo("questionnaire_items", _columnsQuestionnaireItems, _foreignKeysQuestionnaireItems, _indicesQuestionnaireItems);
        final TableInfo _existingQuestionnaireItems = TableInfo.read(_db, "questionnaire_items");
        if (!_infoQuestionnaireItems.equals(_existingQuestionnaireItems)) {
          return new RoomOpenHelper.ValidationResult(false, "questionnaire_items(com.caldaro.headache.diary.data.storage.questionnaire.QuestionnaireItemEntity).\n"
                  + " Expected:\n" + _infoQuestionnaireItems + "\n"
                  + " Found:\n" + _existingQuestionnaireItems);
        }
        // Snapshots are keyed by trackingTime alone. severity, pain and disability are required
        // text columns.
        final HashMap<String, TableInfo.Column> _columnsSnapshots = new HashMap<String, TableInfo.Column>(5);
        _columnsSnapshots.put("trackingTime", new TableInfo.Column("trackingTime", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSnapshots.put("severity", new TableInfo.Column("severity", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSnapshots.put("pain", new TableInfo.Column("pain", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSnapshots.put("disability", new TableInfo.Column("disability", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSnapshots.put("isPartOfMenstrualCycle", new TableInfo.Column("isPartOfMenstrualCycle", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSnapshots = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSnapshots = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSnapshots = new TableInfo("snapshots", _columnsSnapshots, _foreignKeysSnapshots, _indicesSnapshots);
        final TableInfo _existingSnapshots = TableInfo.read(_db, "snapshots");
        if (!_infoSnapshots.equals(_existingSnapshots)) {
          return new RoomOpenHelper.ValidationResult(false, "snapshots(com.caldaro.headache.diary.data.storage.snapshot.SnapshotEntity).\n"
                  + " Expected:\n" + _infoSnapshots + "\n"
                  + " Found:\n" + _existingSnapshots);
        }
        // Fifteen summary columns. Apart from the two key columns and the two most-repeated
        // severity texts, every column is a required INTEGER count or duration.
        final HashMap<String, TableInfo.Column> _columnsSnapshotSummaries = new HashMap<String, TableInfo.Column>(15);
        // from takes key position 1 and to takes position 2. Swapping them would describe a
        // different primary key and fail validation.
        _columnsSnapshotSummaries.put("from", new TableInfo.Column("from", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSnapshotSummaries.put("to", new TableInfo.Column("to", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSnapshotSummaries.put("numberOfTrackedDays", new TableInfo.Column("numberOfTrackedDays", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSnapshotSummaries.put("numberOfNonTrackedDays", new TableInfo.Column("numberOfNonTrackedDays", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSnapshotSummaries.put("numberOfDaysWithPain", new TableInfo.Column("numberOfDaysWithPain", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSnapshotSummaries.put("numberOfDaysWithNoPain", new TableInfo.Column("numberOfDaysWithNoPain", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSnapshotSummaries.put("numberOfHeadacheDays", new TableInfo.Column("numberOfHeadacheDays", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSnapshotSummaries.put("mostRepeatedHeadacheSeverity", new TableInfo.Column("mostRepeatedHeadacheSeverity", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSnapshotSummaries.put("averageHeadacheDuration", new TableInfo.Column("averageHeadacheDuration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSnapshotSummaries.put("numberOfMigraineDays", new TableInfo.Column("numberOfMigraineDays", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSnapshotSummaries.put("numberOfMigraineEvents", new TableInfo.Column("numberOfMigraineEvents", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSnapshotSummaries.put("mostRepeatedMigraineSeverity", new TableInfo.Column("mostRepeatedMigraineSeverity", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSnapshotSummaries.put("averageMigraineDuration", new TableInfo.Column("averageMigraineDuration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSnapshotSummaries.put("numberOfFullDaysLost", new TableInfo.Column("numberOfFullDaysLost", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSnapshotSummaries.put("numberOfHalfDaysLost", new TableInfo.Column("numberOfHalfDaysLost", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSnapshotSummaries = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSnapshotSummaries = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSnapshotSummaries = new TableInfo("snapshot_summaries", _columnsSnapshotSummaries, _foreignKeysSnapshotSummaries, _indicesSnapshotSummaries);
        final TableInfo _existingSnapshotSummaries = TableInfo.read(_db, "snapshot_summaries");
        if (!_infoSnapshotSummaries.equals(_existingSnapshotSummaries)) {
          return new RoomOpenHelper.ValidationResult(false, "snapshot_summaries(com.caldaro.headache.diary.data.storage.snapshot.SnapshotSummaryEntity).\n"
                  + " Expected:\n" + _infoSnapshotSummaries + "\n"
                  + " Found:\n" + _existingSnapshotSummaries);
        }
        // Sixteen weather columns. The key spans three positions, and all twelve measurement
        // columns are required REAL values.
        final HashMap<String, TableInfo.Column> _columnsWeather = new HashMap<String, TableInfo.Column>(16);
        _columnsWeather.put("dataTrackingDay", new TableInfo.Column("dataTrackingDay", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // latitude is key position 2 and longitude position 3, after dataTrackingDay at 1,
        // following the key order in the CREATE statement.
        _columnsWeather.put("latitude", new TableInfo.Column("latitude", "REAL", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeather.put("longitude", new TableInfo.Column("longitude", "REAL", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeather.put("humidityMax", new TableInfo.Column("humidityMax", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeather.put("humidityMean", new TableInfo.Column("humidityMean", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeather.put("humidityMin", new TableInfo.Column("humidityMin", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeather.put("pressureMax", new TableInfo.Column("pressureMax", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeather.put("pressureMean", new TableInfo.Column("pressureMean", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeather.put("pressureMin", new TableInfo.Column("pressureMin", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeather.put("temperatureMax", new TableInfo.Column("temperatureMax", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeather.put("temperatureMean", new TableInfo.Column("temperatureMean", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeather.put("temperatureMin", new TableInfo.Column("temperatureMin", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeather.put("windGust", new TableInfo.Column("windGust", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeather.put("windSpeedMax", new TableInfo.Column("windSpeedMax", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeather.put("windSpeedMean", new TableInfo.Column("windSpeedMean", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeather.put("windSpeedMin", new TableInfo.Column("windSpeedMin", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWeather = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWeather = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWeather = new TableInfo("weather", _columnsWeather, _foreignKeysWeather, _indicesWeather);
        final TableInfo _existingWeather = TableInfo.read(_db, "weather");
        if (!_infoWeather.equals(_existingWeather)) {
          return new RoomOpenHelper.ValidationResult(false, "weather(com.caldaro.headache.tracker.data.storage.WeatherEntity).\n"
                  + " Expected:\n" + _infoWeather + "\n"
                  + " Found:\n" + _existingWeather);
        }
        // Reached only after all eleven tables match their expected descriptions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "56578248c5d8119c35de85d19f51e03a", "d6c3cfeef3a958e64cb72ebbd66a5930");
    // The helper configuration carries the application context, the database name from Room's
    // configuration and the RoomOpenHelper callback, so every lifecycle event goes to the delegate
    // above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The configured factory decides which SQLite helper backs the database. This class does not
    // open the file here; opening happens when the helper is first asked for a database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Lists the tables whose changes notify observers. No full-text-search shadow tables or views
   * exist, so both maps are empty.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the created tables exactly. A table left out of this list would
    // change without notifying observers of queries on it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "answers","answer_history_items","custom_factors","treatments","treatment_names","midas_grades","onboarding_questionnaire_sections","questionnaire_items","snapshots","snapshot_summaries","weather");
  }

  /**
   * Deletes every row but keeps the tables, indices and room_master_table in place.
   */
  @Override
  public void clearAllTables() {
    // Fails when called on the main thread, unless the base class has been configured to allow
    // main-thread queries.
    super.assertNotMainThread();
    // Obtaining the writable database opens the file if it is not open yet, which can trigger
    // create or migration callbacks first.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All eleven deletes share one transaction, so a failure partway leaves every table
      // unchanged.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `answers`");
      _db.execSQL("DELETE FROM `answer_history_items`");
      _db.execSQL("DELETE FROM `custom_factors`");
      _db.execSQL("DELETE FROM `treatments`");
      _db.execSQL("DELETE FROM `treatment_names`");
      _db.execSQL("DELETE FROM `midas_grades`");
      _db.execSQL("DELETE FROM `onboarding_questionnaire_sections`");
      _db.execSQL("DELETE FROM `questionnaire_items`");
      _db.execSQL("DELETE FROM `snapshots`");
      _db.execSQL("DELETE FROM `snapshot_summaries`");
      _db.execSQL("DELETE FROM `weather`");
      // Without this mark, endTransaction in the finally block rolls back all the deletes.
      super.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, committing or rolling back. It must run before VACUUM, which
      // SQLite refuses inside a transaction.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // Skips VACUUM when the caller is still inside an outer transaction, since VACUUM cannot run
      // there. When it does run, it rebuilds the file to reclaim freed pages.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Double-checked lazy getter. The unlocked read returns the cached DAO without locking once it
   * exists. Otherwise the second check inside the lock stops two threads from both building one.
   * Each DAO is constructed with this database.
   */
  @Override
  public AnswerDao answerDao() {
    // Fast path: a non-null volatile value is already fully constructed.
    if (_answerDao != null) {
      return _answerDao;
    } else {
      // Locks on this database instance, the same monitor every other DAO getter uses, so
      // first-time creation of different DAOs is serialized too.
      synchronized(this) {
        // Re-checked under the lock because another thread may have set the field between the
        // first check and entering this block.
        if(_answerDao == null) {
          _answerDao = new AnswerDao_Impl(this);
        }
        return _answerDao;
      }
    }
  }

  /**
   * Same lazy, double-checked creation as answerDao, storing into the answer history field.
   */
  @Override
  public AnswerHistoryDao answerHistoryDao() {
    if (_answerHistoryDao != null) {
      return _answerHistoryDao;
    } else {
      synchronized(this) {
        if(_answerHistoryDao == null) {
          _answerHistoryDao = new AnswerHistoryDao_Impl(this);
        }
        return _answerHistoryDao;
      }
    }
  }

  /**
   * Same lazy, double-checked creation, storing the custom factor DAO.
   */
  @Override
  public CustomFactorDao customFactorDao() {
    if (_customFactorDao != null) {
      return _customFactorDao;
    } else {
      synchronized(this) {
        if(_customFactorDao == null) {
          _customFactorDao = new CustomFactorDao_Impl(this);
        }
        return _customFactorDao;
      }
    }
  }

  /**
   * Same lazy, double-checked creation, storing the treatment DAO.
   */
  @Override
  public TreatmentDao treatmentDao() {
    if (_treatmentDao != null) {
      return _treatmentDao;
    } else {
      synchronized(this) {
        if(_treatmentDao == null) {
          _treatmentDao = new TreatmentDao_Impl(this);
        }
        return _treatmentDao;
      }
    }
  }

  /**
   * Same lazy, double-checked creation, storing the treatment name DAO.
   */
  @Override
  public TreatmentNameDao treatmentNameDao() {
    if (_treatmentNameDao != null) {
      return _treatmentNameDao;
    } else {
      synchronized(this) {
        if(_treatmentNameDao == null) {
          _treatmentNameDao = new TreatmentNameDao_Impl(this);
        }
        return _treatmentNameDao;
      }
    }
  }

  /**
   * Same lazy, double-checked creation, storing the MIDAS grade DAO.
   */
  @Override
  public MidasGradeDao midasGradeDao() {
    if (_midasGradeDao != null) {
      return _midasGradeDao;
    } else {
      synchronized(this) {
        if(_midasGradeDao == null) {
          _midasGradeDao = new MidasGradeDao_Impl(this);
        }
        return _midasGradeDao;
      }
    }
  }

  /**
   * Same lazy, double-checked creation, storing the onboarding section DAO.
   */
  @Override
  public OnboardingQuestionnaireSectionDao onboardingQuestionnaireSectionDao() {
    if (_onboardingQuestionnaireSectionDao != null) {
      return _onboardingQuestionnaireSectionDao;
    } else {
      synchronized(this) {
        if(_onboardingQuestionnaireSectionDao == null) {
          _onboardingQuestionnaireSectionDao = new OnboardingQuestionnaireSectionDao_Impl(this);
        }
        return _onboardingQuestionnaireSectionDao;
      }
    }
  }

  /**
   * Same lazy, double-checked creation, storing the questionnaire DAO.
   */
  @Override
  public QuestionnaireDao questionnaireDao() {
    if (_questionnaireDao != null) {
      return _questionnaireDao;
    } else {
      synchronized(this) {
        if(_questionnaireDao == null) {
          _questionnaireDao = new QuestionnaireDao_Impl(this);
        }
        return _questionnaireDao;
      }
    }
  }

  /**
   * Same lazy, double-checked creation, storing the snapshot DAO.
   */
  @Override
  public SnapshotDao snapshotDao() {
    if (_snapshotDao != null) {
      return _snapshotDao;
    } else {
      synchronized(this) {
        if(_snapshotDao == null) {
          _snapshotDao = new SnapshotDao_Impl(this);
        }
        return _snapshotDao;
      }
    }
  }

  /**
   * Same lazy, double-checked creation, storing the snapshot summary DAO.
   */
  @Override
  public SnapshotSummaryDao snapshotSummaryDao() {
    if (_snapshotSummaryDao != null) {
      return _snapshotSummaryDao;
    } else {
      synchronized(this) {
        if(_snapshotSummaryDao == null) {
          _snapshotSummaryDao = new SnapshotSummaryDao_Impl(this);
        }
        return _snapshotSummaryDao;
      }
    }
  }

  /**
   * Same lazy, double-checked creation, storing the weather DAO. After the first call every later
   * call returns that same instance.
   */
  @Override
  public WeatherDao weatherDao() {
    if (_weatherDao != null) {
      return _weatherDao;
    } else {
      synchronized(this) {
        if(_weatherDao == null) {
          _weatherDao = new WeatherDao_Impl(this);
        }
        return _weatherDao;
      }
    }
  }
}
