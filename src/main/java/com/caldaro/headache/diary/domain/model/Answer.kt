package com.caldaro.headache.diary.domain.model

/**
 * A new answer has isUploaded = false unless the caller sets it.
 */
data class Answer(
        val questionId: String,
        val value: String,
        val isUploaded: Boolean = false
)
