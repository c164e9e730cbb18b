package com.caldaro.headache.diary.domain.model

/**
 * A new answer has synced = false unless the caller sets it.
 */
data class Answer(
        val questionId: String,
        val value: String,
        val synced: Boolean = false
)
