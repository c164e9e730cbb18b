/*
 * Defines a questionnaire of three kinds that supports lookup by id or id list, root and first or
 * last access, a settable day, and API sync.
 */
package com.caldaro.headache.tracker.domain.model

import com.caldaro.headache.diary.domain.model.Question

import org.joda.time.LocalDate

interface Questionnaire {

    enum class Type {
        Onboarding,
        Daily,
        SuspectedTriggers
    }

    var day: LocalDate

    operator fun get(questionId: String): Question?
    operator fun get(questionIds: List<String>): List<Question>
    val allById: Map<String, Question>?

    val roots: List<Question>

    val first: Question?
    val last: Question?

    fun forceSyncWithApi()

    fun getCountInSameCategory(questionId: String): Int

}
