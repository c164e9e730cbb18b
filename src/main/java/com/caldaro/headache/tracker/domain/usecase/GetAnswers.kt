/*
 * Reads stored answers from the Answers store, either for one day or, when no day is given, the
 * most recent answer for each question id.
 */
package com.caldaro.headache.tracker.domain.usecase

import com.caldaro.headache.diary.domain.model.Answer
import com.caldaro.headache.diary.domain.model.Answers
import com.caldaro.headache.testing.OpenForTesting
import org.joda.time.LocalDate

@OpenForTesting
class GetAnswers(private val answers: Answers) {
    /**
     * Without a day, this wraps the id in a one-element list, uses the most-recent lookup and
     * takes element 0.
     */
    operator fun invoke(questionId: String, day: LocalDate? = null) =
        if (day != null) answers[questionId, day] else invoke(listOf(questionId))[0]

    operator fun invoke(questionIds: List<String>): List<Answer> = answers.getMostRecentByQuestionIds(questionIds)

    /**
     * Calls without a day resolve to the one-argument overload above, so this overload is reached
     * only with an explicit day.
     */
    operator fun invoke(questionIds: List<String>, day: LocalDate? = null): List<Answer?> =
        if (day != null) answers.getByQuestionIds(questionIds, day) else invoke(questionIds)
}
