/*
 * Creates the medications table, keyed by a text id, plus an index on type.
 */
package com.caldaro.headache.common.storage

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration18To19(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // packaging is the only nullable column, and isDisabled stores a boolean as INTEGER
        // because SQLite has no boolean type.
        database.execSQL(
            "CREATE TABLE `medications` (" +
            "`id` TEXT NOT NULL, " +
            "`type` TEXT NOT NULL, " +
            "`name` TEXT NOT NULL, " +
            "`packaging` TEXT, " +
            "`frequencyInHours` INTEGER NOT NULL, " +
            "`dosage` REAL NOT NULL, " +
            "`isDisabled` INTEGER NOT NULL, " +
            "PRIMARY KEY(`id`))"
        )
        // The name follows Room's index_<table>_<column> pattern; Room compares indices when it
        // checks the schema after migrating.
        database.execSQL("CREATE INDEX index_medications_type ON medications (`type`)")
    }
}
