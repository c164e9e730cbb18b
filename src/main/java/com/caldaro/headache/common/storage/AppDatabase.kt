/*
 * Declares the Room database: its schema version, the entity classes that become tables, the
 * converters used for non-primitive columns, and one abstract DAO accessor for each data area,
 * which Room implements in generated code. Table and file names sit alongside as shared
 * compile-time constants.
 */
package com.caldaro.headache.common.storage

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.caldaro.headache.diary.data.storage.answer.AnswerEntity
import com.caldaro.headache.diary.data.storage.answer.AnswerDao
import com.caldaro.headache.diary.data.storage.answer.history.AnswerHistoryDao
import com.caldaro.headache.diary.data.storage.answer.history.AnswerHistoryEntity
import com.caldaro.headache.diary.data.storage.questionnaire.QuestionnaireDao
import com.caldaro.headache.diary.data.storage.questionnaire.QuestionnaireItemEntity
import com.caldaro.headache.diary.data.storage.snapshot.MidasGradeEntity
import com.caldaro.headache.diary.data.storage.snapshot.MidasGradeDao
import com.caldaro.headache.diary.data.storage.snapshot.SnapshotEntity
import com.caldaro.headache.diary.data.storage.snapshot.SnapshotDao
import com.caldaro.headache.diary.data.storage.snapshot.SnapshotSummaryEntity
import com.caldaro.headache.diary.data.storage.snapshot.SnapshotSummaryDao
import com.caldaro.headache.diary.domain.model.Question
import com.caldaro.headache.onboarding.questionnaire.data.storage.OnboardingQuestionnaireSectionEntity
import com.caldaro.headache.onboarding.questionnaire.data.storage.OnboardingQuestionnaireSectionDao
import com.caldaro.headache.profile.data.storage.CustomFactorEntity
import com.caldaro.headache.profile.data.storage.CustomFactorDao
import com.caldaro.headache.tracker.data.storage.WeatherEntity
import com.caldaro.headache.tracker.data.storage.WeatherDao
import com.caldaro.headache.treatment.data.storage.TreatmentDao
import com.caldaro.headache.treatment.data.storage.TreatmentNameEntity
import com.caldaro.headache.treatment.data.storage.TreatmentNameDao
import com.caldaro.headache.treatment.domain.model.Treatment

/**
 * Room compares this number and the entity schema with what is on disk; changing a listed entity
 * without raising it makes Room refuse to open the database, and raising it needs a matching
 * migration path when the database is built.
 */
const val APP_DATABASE_VERSION = 35
const val DATABASE_NAME = "headache.db"
const val ANSWERS_TABLE = "answers"
const val QUESTIONNAIRE_TABLE = "questionnaire_items"
@Deprecated("Table replaced with treatments")
const val MEDICATIONS_TABLE = "medications"
@Deprecated("Table replaced with treatment_names")
const val MEDICATION_NAMES_TABLE = "medication_names"
const val ONBOARDING_QUESTIONNAIRE_SECTIONS = "onboarding_questionnaire_sections"
const val TREATMENTS_TABLE = "treatments"
const val TREATMENTS_NAME_TABLE = "treatment_names"

/**
 * Question and Treatment are domain model classes listed directly as entities, so their fields are
 * table columns and any edit to them is a schema change.
 */
@Database(
        version = APP_DATABASE_VERSION,
        entities = [
            AnswerEntity::class,
            AnswerHistoryEntity::class,
            QuestionnaireItemEntity::class,
            Question::class,
            SnapshotEntity::class,
            SnapshotSummaryEntity::class,
            WeatherEntity::class,
            MidasGradeEntity::class,
            CustomFactorEntity::class,
            OnboardingQuestionnaireSectionEntity::class,
            Treatment::class,
            TreatmentNameEntity::class
        ]
)
/**
 * Registering Converters here applies them to every entity and DAO in this database.
 */
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {
    /**
     * Room implements each accessor in generated code; callers get DAOs from a built AppDatabase
     * instance.
     */
    abstract fun answerDao(): AnswerDao
    abstract fun answerHistoryDao(): AnswerHistoryDao
    abstract fun questionnaireDao(): QuestionnaireDao
    abstract fun snapshotDao(): SnapshotDao
    abstract fun snapshotSummaryDao(): SnapshotSummaryDao
    abstract fun weatherDao(): WeatherDao
    abstract fun midasGradeDao(): MidasGradeDao
    abstract fun customFactorDao(): CustomFactorDao

    abstract fun onboardingQuestionnaireSectionDao(): OnboardingQuestionnaireSectionDao

    abstract fun treatmentDao(): TreatmentDao
    abstract fun treatmentNameDao(): TreatmentNameDao
}
