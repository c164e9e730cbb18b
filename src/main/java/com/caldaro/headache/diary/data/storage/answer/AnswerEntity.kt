package com.caldaro.headache.diary.data.storage.answer

import androidx.room.Entity
import org.joda.time.LocalDate

/**
 * The key allows one answer per question per day. REPLACE inserts overwrite it.
 */
@Entity(primaryKeys = ["questionId", "time"], tableName = "Answer")
data class AnswerEntity(
    val questionId: String,
    val time: LocalDate,
    val value: String,
    val isUploaded: Boolean
)
