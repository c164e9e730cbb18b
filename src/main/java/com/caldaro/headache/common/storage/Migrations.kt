/*
 * Collects each schema step from version 1 to version 35 into the all array, which Room uses to
 * upgrade an existing database one version at a time. Some steps are standalone Migration classes
 * built with explicit versions, and others are anonymous objects that also call the three sync
 * storages given to the constructor. A recurring pattern empties a table before altering or
 * recreating it and clears the matching sync storage, so stored rows are discarded rather than
 * converted. Because these side effects run inside migrate, the storages must already be usable
 * when Room opens the database.
 */
package com.caldaro.headache.common.storage

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.caldaro.headache.diary.data.storage.answer.AnswerSyncStorage
import com.caldaro.headache.diary.data.storage.questionnaire.QuestionnaireSyncStorage
import com.caldaro.headache.treatment.data.storage.TreatmentSyncStorage

/**
 * Constructing this class only builds the Migration objects; the storages are touched solely when
 * a migrate body or one of the drop helpers runs.
 */
class Migrations(
    private val questionnaireSyncStorage: QuestionnaireSyncStorage,
    private val answerSyncStorage: AnswerSyncStorage,
    private val treatmentSyncStorage: TreatmentSyncStorage,
) {
    
    /**
     * Standalone classes take their versions as arguments, so the numbers given here must match
     * the step's place in the chain.
     */
    private val from1To2: Migration = Migration1To2(
        startVersion = 1,
        endVersion   = 2,
    )
    
    /**
     * Existing questions are deleted and the questionnaire sync state is cleared before the NOT
     * NULL column is added, so no old item is left with only the '[]' default.
     */
    private val from2To3 = object : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(
                "DELETE FROM questionnaire_items"
            )
            database.execSQL(
                "ALTER TABLE questionnaire_items " +
                        " ADD COLUMN ancestorIds TEXT NOT NULL DEFAULT '[]' "
            )
            questionnaireSyncStorage.clear()
        }
    }
    
    /**
     * snapshots loses all of its rows while answers are kept; this is the only step that uses
     * answerSyncStorage.
     */
    private val from3To4 = object : Migration(3, 4) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("DELETE FROM `snapshots`")
            answerSyncStorage.markAllAsDirty()
        }
    }
    
    /**
     * minValue and maxValue are nullable and need no default, yet every stored question is still
     * discarded along with its sync state.
     */
    private val from4To5 = object : Migration(4, 5) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(
                "DELETE FROM questionnaire_items"
            )
            database.execSQL(
                "ALTER TABLE questionnaire_items ADD COLUMN minValue INTEGER"
            )
            database.execSQL(
                "ALTER TABLE questionnaire_items ADD COLUMN maxValue INTEGER"
            )
            questionnaireSyncStorage.clear()
        }
    }
    
    private val from5To6 = object : Migration(5, 6) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(
                "DELETE FROM questionnaire_items"
            )
            database.execSQL(
                "ALTER TABLE  questionnaire_items ADD COLUMN subquestionIds " +
                "TEXT NOT NULL DEFAULT '[]'"
            )
            questionnaireSyncStorage.clear()
        }
    }
    
    /**
     * dropAllQuestions deletes every questionnaire_items row and clears questionnaireSyncStorage;
     * several later steps consist of nothing else.
     */
    private val from6to7 = object : Migration(6, 7) {
        override fun migrate(database: SupportSQLiteDatabase) {
            dropAllQuestions(database)
        }
    }
    
    /**
     * The table is rebuilt instead of altered: itemType is gone, answerValueSubType is new, and
     * columns added by earlier steps are declared directly. The DROP must come first because this
     * CREATE TABLE has no IF NOT EXISTS.
     */
    private val from7to8 = object : Migration(7, 8) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("DROP TABLE questionnaire_items")
            
            database.execSQL(
                "CREATE TABLE questionnaire_items " +
                "(`id` TEXT NOT NULL, `iconUrl` TEXT NOT NULL, `name` TEXT NOT NULL, " +
                "`questionCategory` TEXT NOT NULL, `position` INTEGER NOT NULL, " +
                "`ancestorIds` TEXT NOT NULL, `subquestionIds` TEXT NOT NULL, " +
                "`definition` TEXT, `answerValueType` TEXT, " +
                "`answerValueSubType` TEXT, `enumValues` TEXT NOT NULL, `units` TEXT, " +
                "`question` TEXT, `minValue` INTEGER, `maxValue` INTEGER, " +
                "PRIMARY KEY(`id`))"
            )
            questionnaireSyncStorage.clear()
        }
    }
    
    /**
     * Adds weather, one row per day and coordinate pair; questionnaireSyncStorage is cleared here
     * even though questionnaire_items keeps its rows.
     */
    private val from8to9 = object : Migration(8, 9) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(
                "CREATE TABLE `weather` (`dataTrackingDay` TEXT NOT NULL, " +
                "`latitude` REAL NOT NULL, " +
                "`longitude` REAL NOT NULL, " +
                "`humidityMax` REAL NOT NULL, " +
                "`humidityMean` REAL NOT NULL, " +
                "`humidityMin` REAL NOT NULL, " +
                "`pressureMax` REAL NOT NULL, " +
                "`pressureMean` REAL NOT NULL, " +
                "`pressureMin` REAL NOT NULL, " +
                "`temperatureMax` REAL NOT NULL, " +
                "`temperatureMean` REAL NOT NULL, " +
                "`temperatureMin` REAL NOT NULL, " +
                "`windSpeedMax` REAL NOT NULL, " +
                "`windSpeedMean` REAL NOT NULL, " +
                "`windSpeedMin` REAL NOT NULL, " +
                "`windGust` REAL NOT NULL, " +
                "PRIMARY KEY(`dataTrackingDay`, `latitude`, `longitude`))"
            )
            questionnaireSyncStorage.clear()
        }
    }
    
    private val from9to10 = object : Migration(9, 10) {
        override fun migrate(database: SupportSQLiteDatabase) {
            dropAllQuestions(database)
        }
    }
    
    /**
     * Creates snapshot_summaries keyed by the from and to pair, then discards all questions.
     */
    private val from10to11 = object : Migration(10, 11) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // from and to are SQL keywords, so the backticks around them are required.
            database.execSQL(
                "CREATE TABLE `snapshot_summaries` (`from` TEXT NOT NULL, " +
                "`to` TEXT NOT NULL, " +
                "`numberOfTrackedDays` INTEGER NOT NULL, " +
                "`numberOfNonTrackedDays` INTEGER NOT NULL, " +
                "`numberOfDaysWithPain` INTEGER NOT NULL, " +
                "`numberOfDaysWithNoPain` INTEGER NOT NULL, " +
                "`numberOfHeadacheDays` INTEGER NOT NULL, " +
                "`mostRepeatedHeadacheSeverity` TEXT NOT NULL, " +
                "`numberOfMigraineDays` INTEGER NOT NULL, " +
                "`numberOfMigraineEvents` INTEGER NOT NULL, " +
                "`mostRepeatedMigraineSeverity` TEXT NOT NULL, " +
                "`numberOfFullDaysLost` INTEGER NOT NULL, " +
                "`numberOfHalfDaysLost` INTEGER NOT NULL, " +
                "PRIMARY KEY(`from`, `to`))"
            )
            dropAllQuestions(database)
        }
    }
    
    /**
     * All questions are deleted before the four columns are added, so the defaults never fill old
     * rows and the sync state is cleared at the end.
     */
    private val from11to12 = object : Migration(11, 12) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(
                "DELETE FROM questionnaire_items"
            )
            database.execSQL(
                "ALTER TABLE questionnaire_items " +
                "ADD COLUMN disabled INTEGER NOT NULL DEFAULT false"
            )
            database.execSQL(
                "ALTER TABLE questionnaire_items " +
                "ADD COLUMN required INTEGER NOT NULL DEFAULT true"
            )
            database.execSQL(
                "ALTER TABLE questionnaire_items " +
                "ADD COLUMN filterExpression TEXT"
            )
            database.execSQL(
                "ALTER TABLE questionnaire_items " +
                "ADD COLUMN actionExpression TEXT NOT NULL DEFAULT '[]'"
            )
            questionnaireSyncStorage.clear()
        }
    }
    
    /**
     * snapshots is dropped and recreated with trackingTime as its only key, while
     * snapshot_summaries keeps its schema but loses all of its rows.
     */
    private val from12to13 = object : Migration(12, 13) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(
                "DROP TABLE `snapshots`"
            )
            database.execSQL(
                "DELETE FROM `snapshot_summaries`"
            )
            database.execSQL(
                "CREATE TABLE `snapshots` (`trackingTime` TEXT NOT NULL, " +
                "`severity` TEXT NOT NULL, " +
                "`pain` TEXT NOT NULL, " +
                "`disability` TEXT NOT NULL, " +
                "PRIMARY KEY(`trackingTime`))"
            )
            dropAllQuestions(database)
        }
    }
    
    private val from13to14 = Migration13To14(
        startVersion = 13,
        endVersion = 14,
    )
    
    /**
     * groupPosition is NOT NULL with default 0, added only after the table has been emptied.
     */
    private val from14to15 = object : Migration(14, 15) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(
                "DELETE FROM questionnaire_items"
            )
            database.execSQL(
                "ALTER TABLE questionnaire_items " +
                "ADD COLUMN groupPosition INTEGER NOT NULL DEFAULT 0"
            )
            questionnaireSyncStorage.clear()
        }
    }
    
    /**
     * Only answers for the question id prev_day_incomplete are removed; all other answers survive.
     */
    private val from15to16 = object : Migration(15, 16) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(
                "DELETE FROM `answers` WHERE questionId = 'prev_day_incomplete'"
            )
            dropAllQuestions(database)
        }
    }
    
    private val from16to17 = Migration16To17(
        startVersion = 16,
        endVersion = 17,
    )
    
    private val from17to18 = Migration17To18(
        startVersion = 17,
        endVersion = 18,
    )
    
    private val from18to19 = Migration18To19(
        startVersion = 18,
        endVersion = 19,
    )
    
    private val from19to20 = object : Migration(19, 20) {
        override fun migrate(database: SupportSQLiteDatabase) {
            dropAllQuestions(database)
        }
    }
    
    private val from20to21 = Migration20To21(
        startVersion = 20,
        endVersion = 21,
    )
    
    private val from21to22 = Migration21To22(
        startVersion = 21,
        endVersion = 22,
    )
    
    /**
     * dropAllQuestions also clears the questionnaire sync state, but
     * onboarding_questionnaire_sections is only emptied, and no storage is cleared for it.
     */
    private val from22to23 = object : Migration(22, 23) {
        override fun migrate(database: SupportSQLiteDatabase) {
            dropAllQuestions(database)
            database.execSQL("DELETE FROM `onboarding_questionnaire_sections`")
            database.execSQL(
                "ALTER TABLE questionnaire_items " +
                " ADD COLUMN hintText TEXT DEFAULT NULL"
            )
            database.execSQL(
                "ALTER TABLE questionnaire_items " +
                " ADD COLUMN isFromOnboarding INTEGER NOT NULL DEFAULT 0"
            )
        }
    }
    
    private val from23to24 = Migration23To24(
        startVersion = 23,
        endVersion = 24,
    )
    
    /**
     * This step and the next change no schema; they only discard stored questions and their sync
     * state.
     */
    private val from24to25 = object : Migration(24, 25) {
        override fun migrate(database: SupportSQLiteDatabase) {
            dropAllQuestions(database)
        }
    }
    
    private val from25to26 = object : Migration(25, 26) {
        override fun migrate(database: SupportSQLiteDatabase) {
            dropAllQuestions(database)
        }
    }
    
    /**
     * answer_history_items is emptied before it gains questionnaireType, so the 'Daily' default
     * fills no existing row. questionnaire_items is then rebuilt: groupPosition loses its default,
     * required and disabled now default to 0, questionnaireType is added, and isFromOnboarding
     * from step 22 to 23 is not declared again, so that column disappears.
     */
    private val from26to27 = object : Migration(26, 27) {
        override fun migrate(database: SupportSQLiteDatabase) {
            dropAllQuestions(database)
            database.execSQL("DELETE FROM `answer_history_items`")
            database.execSQL(
                """
                ALTER TABLE `answer_history_items`
                ADD COLUMN questionnaireType TEXT NOT NULL DEFAULT 'Daily'
            """
            )
            database.execSQL("DROP TABLE questionnaire_items")
            database.execSQL(
                """
                CREATE TABLE questionnaire_items (
                    `id` TEXT NOT NULL,
                    `iconUrl` TEXT NOT NULL,
                    `name` TEXT NOT NULL,
                    `questionCategory` TEXT NOT NULL,
                    `position` INTEGER NOT NULL,
                    `groupPosition` INTEGER NOT NULL,
                    `ancestorIds` TEXT NOT NULL,
                    `subquestionIds` TEXT NOT NULL,
                    `definition` TEXT,
                    `answerValueType` TEXT,
                    `answerValueSubType` TEXT,
                    `enumValues` TEXT NOT NULL,
                    `required` INTEGER NOT NULL DEFAULT 0,
                    `disabled` INTEGER NOT NULL DEFAULT 0,
                    `units` TEXT,
                    `question` TEXT,
                    `minValue` INTEGER,
                    `maxValue` INTEGER,
                    `filterExpression` TEXT,
                    `actionExpression` TEXT NOT NULL DEFAULT '[]',
                    `hintText` TEXT DEFAULT NULL,
                    `questionnaireType` TEXT NOT NULL DEFAULT 'Daily',
                PRIMARY KEY(`id`))
                """
            )
        }
    }
    
    /**
     * Snapshots are emptied first, so no old row receives the new flag; INTEGER affinity stores
     * the quoted '0' default as the integer 0.
     */
    private val from27to28 = object : Migration(27, 28) {
        override fun migrate(database: SupportSQLiteDatabase) {
            dropSnapshots(database)
            database.execSQL(
                """
                ALTER TABLE `snapshots`
                ADD COLUMN isPartOfMenstrualCycle INTEGER NOT NULL DEFAULT '0'
            """
            )
        }
    }
    
    /**
     * Questions are discarded and isSubquestion is added with a quoted '0' default, following the
     * same pattern as the snapshot flag.
     */
    private val from28to29 = object : Migration(28, 29) {
        override fun migrate(database: SupportSQLiteDatabase) {
            dropAllQuestions(database)
            database.execSQL(
                """
                ALTER TABLE questionnaire_items
                ADD COLUMN isSubquestion INTEGER NOT NULL DEFAULT '0'
            """
            )
        }
    }
    
    private val from29to30 = Migration29To30(
        startVersion = 29,
        endVersion = 30,
    )
    
    private val from30to31 = Migration30To31(
        startVersion = 30,
        endVersion = 31,
    )
    
    /**
     * All three expression columns are nullable, but questions are still discarded before they are
     * added.
     */
    private val from31to32 = object : Migration(31, 32) {
        override fun migrate(database: SupportSQLiteDatabase) {
            dropAllQuestions(database)
            database.execSQL(
                """
                ALTER TABLE questionnaire_items
                ADD COLUMN validationExpression TEXT
            """
            )
            database.execSQL(
                """
                ALTER TABLE questionnaire_items
                ADD COLUMN minValueExpression TEXT
            """
            )
            database.execSQL(
                """
                ALTER TABLE questionnaire_items
                ADD COLUMN maxValueExpression TEXT
            """
            )
        }
    }
    
    /**
     * uiFilter goes on the onboarding sections, whose rows are kept here; only the questions are
     * discarded.
     */
    private val from32to33 = object : Migration(32, 33) {
        override fun migrate(database: SupportSQLiteDatabase) {
            dropAllQuestions(database)
            database.execSQL(
                """
                ALTER TABLE onboarding_questionnaire_sections
                ADD COLUMN uiFilter TEXT
            """
            )
        }
    }
    
    /**
     * This is the only step that uses treatmentSyncStorage, through dropAllTreatments; the new
     * moClass column is nullable.
     */
    private val from33to34 = object : Migration(33, 34) {
        override fun migrate(database: SupportSQLiteDatabase) {
            dropAllTreatments(database)
            database.execSQL(
                """
                ALTER TABLE treatments
                ADD COLUMN moClass TEXT
            """
            )
        }
    }
    
    private val from34to35 = Migration34To35(
        startVersion = 34,
        endVersion = 35,
    )
    
    /**
     * Room chooses steps by their start and end versions rather than by array position; each step
     * from 1→2 through 34→35 appears exactly once, so a database at any version from 1 upward
     * reaches 35 along a single path.
     */
    val all: Array<Migration> = arrayOf(
        from1To2,
        from2To3,
        from3To4,
        from4To5,
        from5To6,
        from6to7,
        from7to8,
        from8to9,
        from9to10,
        from10to11,
        from11to12,
        from12to13,
        from13to14,
        from14to15,
        from15to16,
        from16to17,
        from17to18,
        from18to19,
        from19to20,
        from20to21,
        from21to22,
        from22to23,
        from23to24,
        from24to25,
        from25to26,
        from26to27,
        from27to28,
        from28to29,
        from29to30,
        from30to31,
        from31to32,
        from32to33,
        from33to34,
        from34to35,
    )
    
    
    /**
     * Unlike the other two helpers, this one touches no sync storage.
     */
    private fun dropSnapshots(database: SupportSQLiteDatabase) {
        database.execSQL("DELETE FROM snapshots")
    }
    
    /**
     * The row delete and the storage clear are paired so that the table and its sync state are
     * reset together; steps that write the DELETE inline call clear themselves.
     */
    private fun dropAllQuestions(database: SupportSQLiteDatabase) {
        database.execSQL("DELETE FROM questionnaire_items")
        questionnaireSyncStorage.clear()
    }
    
    /**
     * Mirrors dropAllQuestions for treatments, resetting the table and treatmentSyncStorage
     * together.
     */
    private fun dropAllTreatments(database: SupportSQLiteDatabase) {
        database.execSQL("DELETE FROM treatments")
        treatmentSyncStorage.clear()
    }
}
