/*
 * Closed set of validation kinds; its one case carries a Joda DateTime answer.
 */
package com.caldaro.headache.tracker.domain.model

import org.joda.time.DateTime

sealed class AnswerValidationType {
    data class Time(val answer: DateTime) : AnswerValidationType()
}
