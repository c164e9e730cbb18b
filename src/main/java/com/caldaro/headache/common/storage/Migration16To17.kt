/*
 * Creates the midas_grades table, holding one grade per trackingTime, and then empties snapshots
 * and snapshot_summaries.
 */
package com.caldaro.headache.common.storage

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration16To17(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE `midas_grades` (`trackingTime` TEXT NOT NULL," +
            " `grade` INTEGER NOT NULL, PRIMARY KEY(`trackingTime`))"
        )
        // Both snapshot tables keep their schema here; only their rows are removed.
        database.execSQL("DELETE FROM `snapshots`")
        database.execSQL("DELETE FROM `snapshot_summaries`")
    }
}
