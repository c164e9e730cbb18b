/*
 * Maps each calendar day to the mutable list of that day's answers.
 */
package com.caldaro.headache.diary.domain.model

import org.joda.time.LocalDate

typealias AnswersByDate = HashMap<LocalDate, MutableList<Answer>>
