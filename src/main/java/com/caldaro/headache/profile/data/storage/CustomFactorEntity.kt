/*
 * A Room row of custom_factors keyed by the string id. Room can store the Joda LocalDate
 * creationTime only through a registered type converter, because it has no built-in column type
 * for it.
 */
package com.caldaro.headache.profile.data.storage

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import org.joda.time.LocalDate

@Entity(tableName = "custom_factors")
data class CustomFactorEntity(
    @PrimaryKey @ColumnInfo(name = "id") val id: String,
    @ColumnInfo(name = "name") val name: String,
    @ColumnInfo(name = "isEnabled") val isEnabled: Boolean,
    val creationTime: LocalDate
)
