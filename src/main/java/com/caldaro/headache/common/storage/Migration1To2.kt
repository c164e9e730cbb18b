/*
 * Creates the first two tables: answers, which holds one text value per question at each
 * trackingTime, and questionnaire_items, which describes each question with its display data,
 * value type and allowed enum values.
 */
package com.caldaro.headache.common.storage

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration1To2(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    /**
     * Silences a Sonar rule about duplicated string literals, which the repeated column fragments
     * below would trigger.
     */
    @Suppress("kotlin:S1192")
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE `answers` (`questionId` TEXT NOT NULL, " +
            "`trackingTime` TEXT NOT NULL, " +
            "`value` TEXT NOT NULL, " +
            "PRIMARY KEY(`questionId`, `trackingTime`))"
        )
        database.execSQL(
            "CREATE TABLE questionnaire_items (`id` TEXT NOT NULL, " +
            "`iconUrl` TEXT NOT NULL, " +
            "`name` TEXT NOT NULL, " +
            "`itemType` TEXT NOT NULL, " +
            "`questionCategory` TEXT NOT NULL, " +
            "`position` INTEGER NOT NULL, " +
            "`definition` TEXT, " +
            "`answerValueType` TEXT, " +
            "`enumValues` TEXT NOT NULL, " +
            "`units` TEXT, " +
            "`question` TEXT, " +
            "PRIMARY KEY(`id`))"
        )
    }
}
