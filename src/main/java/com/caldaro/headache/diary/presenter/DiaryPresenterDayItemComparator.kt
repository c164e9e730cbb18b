package com.caldaro.headache.diary.presenter

import com.caldaro.headache.diary.domain.model.QuestionnaireAnswer

// Orders questionnaire answers by the position of their question.
class DiaryPresenterDayItemComparator<T> : Comparator<T> {
    override fun compare(first: T?, second: T?): Int {
        // Despite the generic type, a null or non-answer item makes this cast throw.
        val pos = (first as QuestionnaireAnswer).question.position
        val pos1 = (second as QuestionnaireAnswer).question.position
        return compareValues(pos, pos1)
    }
}
