/*
 * Creates the custom_factors table keyed by id, storing each factor's name, an enabled flag as
 * INTEGER, and its creation time as TEXT.
 */
package com.caldaro.headache.common.storage

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration23To24(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE `custom_factors` (`id` TEXT NOT NULL, " +
            "`name` TEXT NOT NULL, " +
            "`isEnabled` INTEGER NOT NULL, " +
            "`creationTime` TEXT NOT NULL, " +
            "PRIMARY KEY(`id`))"
        )
    }
}
