/*
 * Empties snapshots and snapshot_summaries, then adds two average duration columns to
 * snapshot_summaries.
 */
package com.caldaro.headache.common.storage

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration17To18(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("DELETE FROM `snapshots`")
        database.execSQL("DELETE FROM `snapshot_summaries`")
        // SQLite needs a default to add a NOT NULL column with ALTER TABLE; the table is already
        // empty at this point, so no row actually takes the 0.
        database.execSQL(
            "ALTER TABLE `snapshot_summaries` " +
            "ADD COLUMN averageHeadacheDuration INTEGER NOT NULL DEFAULT 0"
        )
        database.execSQL(
            "ALTER TABLE `snapshot_summaries` " +
            "ADD COLUMN averageMigraineDuration INTEGER NOT NULL DEFAULT 0"
        )
    }
}
