/*
 * Adds the answer_history_items table when Room upgrades the database, keyed on questionId and day
 * together, so each question holds at most one row per day.
 */
package com.caldaro.headache.common.storage

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration13To14(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE `answer_history_items` (`questionId` TEXT NOT NULL, " +
            "`day` TEXT NOT NULL, " +
            "`positionInQuestionnaire` INTEGER NOT NULL, " +
            "PRIMARY KEY(`questionId`, `day`))"
        )
    }
}
