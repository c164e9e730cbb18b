/*
 * Copies the daily answers and appends a string answer that sets the tracking source to android,
 * leaving the input list unchanged.
 */
package com.caldaro.headache.diary.data.api.answer

import com.caldaro.headache.diary.domain.model.Answer
import com.caldaro.headache.diary.domain.model.Question
import com.caldaro.headache.diary.domain.model.TypedAnswer

internal class DailyAnswersDecorator {
    companion object {
        private const val META_TRACKING_SOURCE = "meta.tracking_source"
        private const val ANDROID_SOURCE = "android"
    }

    fun decorate(answers: List<TypedAnswer>): List<TypedAnswer> {
        val decorated = answers.toMutableList()
        val source = TypedAnswer(
            Question.AnswerValueType.String,
            Answer(META_TRACKING_SOURCE, ANDROID_SOURCE)
        )
        // Added last, so when toUpdateRequest builds its map, this value replaces any caller
        // answer with the same question id.
        decorated.add(source)
        return decorated
    }
}
