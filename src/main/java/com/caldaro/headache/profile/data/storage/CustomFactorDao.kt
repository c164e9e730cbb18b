/*
 * Room DAO for the custom_factors table that reads every row or one row by id, inserts one or many
 * rows, and empties the table. Room generates the implementation.
 */
package com.caldaro.headache.profile.data.storage

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface CustomFactorDao {

    @get:Query("SELECT * FROM custom_factors")
    val all: List<CustomFactorEntity>

    /**
     * REPLACE makes an insert whose id already exists overwrite the stored row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCustomFactor(customFactor: CustomFactorEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCustomFactors(customFactors: List<CustomFactorEntity>)

    /**
     * Returns null when no row has the given id.
     */
    @Query("SELECT * FROM custom_factors WHERE id = :id")
    fun getById(id: String): CustomFactorEntity?

    @Query("DELETE FROM custom_factors")
    fun truncate()
}
