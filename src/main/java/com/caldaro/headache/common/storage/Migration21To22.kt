/*
 * Creates onboarding_questionnaire_sections with one row per section id, holding its position,
 * text fields, icon and answers URLs, the contained question ids as a single TEXT value, and an
 * isAccepted flag stored as INTEGER.
 */
package com.caldaro.headache.common.storage

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration21To22(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE `onboarding_questionnaire_sections` (`id` TEXT NOT NULL, " +
            "`position` INTEGER NOT NULL, " +
            "`name` TEXT NOT NULL, " +
            "`description` TEXT NOT NULL, " +
            "`additionalInformation` TEXT NOT NULL, " +
            "`iconUrl` TEXT NOT NULL, " +
            "`answersUrl` TEXT NOT NULL, " +
            "`questionIds` TEXT NOT NULL, " +
            "`isAccepted` INTEGER NOT NULL, " +
            "PRIMARY KEY(`id`))"
        )
    }
}
