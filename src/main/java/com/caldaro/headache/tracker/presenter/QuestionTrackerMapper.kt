/*
 * Turns diary questions and answers into the view models of the tracker screen. mapQuestion copies
 * the question's fields and maps each subquestion through mapSubquestion, which pairs the
 * subquestion's own view model with its mapped answer. A subquestion is mapped with the default
 * arguments, so its view model has an empty subquestion list and Regular navigation. Answer values
 * become an Either. Left holds a string resource id for yes or no, and Right holds the text to
 * display.
 */
package com.caldaro.headache.tracker.presenter

import com.caldaro.headache.R
import com.caldaro.headache.common.collections.zipValues
import com.caldaro.headache.common.kotlin.Either
import com.caldaro.headache.common.kotlin.Either.Left
import com.caldaro.headache.common.kotlin.Either.Right
import com.caldaro.headache.diary.domain.model.Answer
import com.caldaro.headache.diary.domain.model.Question
import com.caldaro.headache.diary.domain.model.Question.AnswerValueType
import com.caldaro.headache.diary.domain.model.Question.Category
import com.caldaro.headache.diary.presenter.AnswersValueMap
import com.caldaro.headache.tracker.view.QuestionTrackerViewModel

interface QuestionTrackerMapper : QuestionTrackerHintMapper {

    /**
     * A missing answer still yields an Answer, holding empty display text, so the view never
     * receives null here.
     */
    fun mapAnswer(question: Question, answer: Answer?): QuestionTrackerViewModel.Answer = if (answer == null) {
        QuestionTrackerViewModel.Answer(Right(""))
    } else {
        QuestionTrackerViewModel.Answer(mapAnswer(answer.value, question))
    }

    /**
     * parentQuestionId is the last ancestor id, which is null when ancestorIds is empty.
     * navigationLevel only picks the navigation type.
     */
    fun mapQuestion(
        question: Question,
        subquestions: List<Pair<Question, Answer?>> = emptyList(),
        navigationLevel: NavigationLevel = NavigationLevel.TopQuestion
    ): QuestionTrackerViewModel.Question = QuestionTrackerViewModel.Question(
            id = question.id,
            parentQuestionId = question.ancestorIds.lastOrNull(),
            bigIconUri = question.iconUrl,
            category = question.category,
            name = mapQuestionName(question),
            type = question.type,
            answerValueType = question.answerValueType,
            information = mapInformation(question),
            limits = question.answerValueLimits,
            options = mapOptions(question),
            subquestions = subquestions.map { mapSubquestion(it.first, it.second) },
            units = question.unit,
            navigationType = mapNavigationType(navigationLevel),
            isReadOnly = question.isReadOnly,
            isRequired = question.isRequired
    )

    /**
     * The name is used when it is non-empty. Otherwise the question text is used, and an empty
     * string if that is null.
     */
    private fun mapQuestionName(question: Question) = when {
        question.name.isNotEmpty() -> question.name
        else -> question.questionText ?: ""
    }

    private fun mapInformation(question: Question) = QuestionTrackerViewModel.Question.Information(
        questionType = mapQuestionCategory(question.category),
        questionText = question.questionText ?: "",
        definition = question.definition ?: ""
    )

    /**
     * This when has no else branch, so every NavigationLevel case has to be listed here.
     */
    private fun mapNavigationType(navigationLevel: NavigationLevel) = when (navigationLevel) {
        NavigationLevel.TopQuestion -> QuestionTrackerViewModel.Question.NavigationType.Regular
        NavigationLevel.SubQuestion -> QuestionTrackerViewModel.Question.NavigationType.Modal
        NavigationLevel.SubSubQuestion -> QuestionTrackerViewModel.Question.NavigationType.SubquestionModal
    }

    /**
     * A null values map yields no options, and null descriptions are treated as an empty map. Each
     * option takes the key plus the two parts of the pair that zipValues produces for that key.
     */
    private fun mapOptions(question: Question) = question.values
        ?.zipValues(question.valueDescriptions ?: mapOf())
        ?.map { (key, value) ->
            QuestionTrackerViewModel.Question.Option(key, value.first, value.second)
        }
        ?.toList()
        ?: emptyList()

    private fun mapSubquestion(question: Question, answer: Answer?) =
        mapQuestion(question) to mapAnswer(question, answer)

    /**
     * Boolean answers use toBoolean, which is true only for "true" in any letter case. So "TRUE"
     * maps to yes, while "1" or "" map to no.
     */
    private fun mapAnswer(value: String, question: Question): Either<Int, String> = when {
        question.answerValueType == AnswerValueType.Boolean -> Left(
            if (value.toBoolean()) R.string.diary_answer_yes else R.string.diary_answer_no)
        question.answerValueType == AnswerValueType.LargeEnum ||
                question.answerValueType == AnswerValueType.Country ||
                question.answerValueType == AnswerValueType.Enum -> Right(AnswersValueMap.mapEnum(question, value))
        question.answerValueType == AnswerValueType.Float -> Right(value)
        question.answerValueType == AnswerValueType.Time -> Right(AnswersValueMap.mapTime(value))
        // The stored keys are split on the separator, each key is looked up in question.values,
        // and the labels are joined back together. For example, "a, b" becomes values["a"] + ", "
        // + values["b"].
        question.answerValueType == AnswerValueType.MultiSelection ->
            Right(value.split(MULTIPLE_OPTIONS_ANSWER_SEPARATOR).map { question.values!![it] }
                    .joinToString(MULTIPLE_OPTIONS_ANSWER_SEPARATOR)
            )
        else -> Right(value)
    }

    /**
     * Treatments and Factor share one label. Any category not listed here falls through to the
     * "other" label.
     */
    private fun mapQuestionCategory(category: Category) = when {
        category == Category.Treatments || category == Category.Factor ->
            R.string.question_tracker_factor_question_type
        category == Category.VestibularMigraine ->
            R.string.question_tracker_vestibular_migraine_question_type
        category == Category.Symptom ->
            R.string.question_tracker_symptom_question_type
        category == Category.General ->
            R.string.question_tracker_general_question_type
        category == Category.SuspectedTriggers ->
            R.string.question_tracker_suspected_triggers_type
        else -> R.string.question_tracker_other_question_type
    }

    /**
     * MULTIPLE_OPTIONS_ANSWER_SEPARATOR is both the split and the join delimiter in mapAnswer.
     * Stored multi-selection answers must use exactly ", ", including the space.
     */
    companion object {
        const val TREATMENT_OPTIONS_ANSWER = "="
        const val TREATMENT_OPTIONS_ACCEPTED_ANSWER = ":"
        const val MULTIPLE_OPTIONS_ANSWER_SEPARATOR = ", "
    }
}
