/*
 * Provides a comparator that sorts a day's entries by ascending question position.
 */
package com.caldaro.headache.diary.presenter

import com.caldaro.headache.diary.domain.model.QuestionnaireAnswer

// Orders questionnaire answers by the position of their question.
class DiaryPresenterDayItemComparator<T> : Comparator<T> {
    override fun compare(first: T?, second: T?): Int {
        // Both items are cast to QuestionnaireAnswer, so the generic type works only for such
        // answers; position 1 sorts before position 3.
        val firstPosition = (first as QuestionnaireAnswer).question.position
        val secondPosition = (second as QuestionnaireAnswer).question.position
        return compareValues(firstPosition, secondPosition)
    }
}
