/*
 * Contract for mapping a raw answer string to a value, which may be null.
 */
package com.caldaro.headache.tracker.domain.model

interface AnswerValueStrategy {
    fun mapAnswer(value: String): Any?
}
