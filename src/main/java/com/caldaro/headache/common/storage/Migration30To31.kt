/*
 * Replaces the medication tables with treatments and treatment_names, copying the existing rows
 * across before the old tables are dropped. migrate fixes the order: it creates both new tables,
 * copies rows out of medications and medication_names, and only then drops those sources; dropping
 * earlier would lose the data. Each medication keeps its id, its frequencyInHours lands in hours,
 * and interventionDate stays null for every copied row.
 */
package com.caldaro.headache.common.storage

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.caldaro.headache.treatment.data.storage.TreatmentNameDaoType

class Migration30To31(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(database: SupportSQLiteDatabase) {
        createTreatmentsTable(database)
        createTreatmentNamesTable(database)
        
        populateTreatmentsTable(database)
        populateTreatmentNamesTable(database)
        
        dropDeprecatedMedicationTables(database)
    }
    
    private fun createTreatmentsTable(database: SupportSQLiteDatabase) {
        database.execSQL(
            """
                CREATE TABLE IF NOT EXISTS treatments (
                    `id` TEXT PRIMARY KEY NOT NULL,
                    `name` TEXT NOT NULL,
                    `packaging` TEXT,
                    `type` TEXT NOT NULL,
                    `hours` INTEGER,
                    `isDisabled` INTEGER NOT NULL,
                    `interventionDate` TEXT
                )
            """
        )
        database.execSQL(
            "CREATE INDEX IF NOT EXISTS index_treatments_type ON treatments (`type`)"
        )
    }
    
    private fun createTreatmentNamesTable(database: SupportSQLiteDatabase) {
        // Copied names list only treatmentName, so each one takes treatmentType from the column
        // default, which is interpolated from the DRUG entry of TreatmentNameDaoType.
        database.execSQL(
            """
                CREATE TABLE IF NOT EXISTS treatment_names (
                    `treatmentName` TEXT PRIMARY KEY NOT NULL,
                    `treatmentType` TEXT NOT NULL DEFAULT ${TreatmentNameDaoType.DRUG.value}
                )
            """
        )
    }
    
    /**
     * dosage is not carried over, and hours is nullable here even though frequencyInHours was NOT
     * NULL.
     */
    private fun populateTreatmentsTable(database: SupportSQLiteDatabase) {
        database.execSQL(
            """
                INSERT INTO treatments (id, name, packaging, type, hours, isDisabled)
                SELECT id, name, packaging, type, frequencyInHours, isDisabled FROM medications
                """
        )
    }
    
    private fun populateTreatmentNamesTable(database: SupportSQLiteDatabase) {
        database.execSQL(
            """
                INSERT INTO treatment_names (treatmentName)
                SELECT medicationName FROM medication_names
                """
        )
    }
    
    /**
     * Must run last, after both INSERT ... SELECT statements have read from these tables.
     */
    private fun dropDeprecatedMedicationTables(database: SupportSQLiteDatabase) {
        database.execSQL("DROP TABLE IF EXISTS medications")
        database.execSQL("DROP TABLE IF EXISTS medication_names")
    }
}
