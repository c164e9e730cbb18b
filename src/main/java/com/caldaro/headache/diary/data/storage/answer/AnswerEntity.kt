/*
 * Room row holding one answer value for one question on one day. The composite key allows only one
 * answer per question per day.
 */
package com.caldaro.headache.diary.data.storage.answer

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.caldaro.headache.common.storage.ANSWERS_TABLE
import org.joda.time.LocalDate

@Entity(primaryKeys = ["questionId", "trackingTime"], tableName = ANSWERS_TABLE)
data class AnswerEntity(
    val questionId: String,
    @ColumnInfo(name = "trackingTime") val time: LocalDate,
    val value: String,
    val isUploaded: Boolean
)
