/*
 * Creates medication_names, a single-column table whose primary key stores each medication name at
 * most once.
 */
package com.caldaro.headache.common.storage

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration20To21(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE `medication_names` (`medicationName` TEXT NOT NULL, " +
            "PRIMARY KEY(`medicationName`))"
        )
    }
}
