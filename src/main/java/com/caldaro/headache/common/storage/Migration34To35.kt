/*
 * Adds an isUploaded flag to answers; because of DEFAULT 1, every answer already stored counts as
 * uploaded after the upgrade.
 */
package com.caldaro.headache.common.storage

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration34To35(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL(
            """
                ALTER TABLE answers
                ADD COLUMN isUploaded INTEGER DEFAULT 1 NOT NULL
            """
        )
    }
}
