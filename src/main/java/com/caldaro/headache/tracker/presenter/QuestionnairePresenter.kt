/*
 * Turns domain questionnaire data into screen models and decides which screen follows each answer.
 * getQuestionDetail loads a question through the use cases, maps it with the two mapper interfaces
 * and caches the result. acceptAnswer relies on that cache, so getQuestionDetail must return a
 * non-null value before acceptAnswer is called. acceptAnswer stores the answer unless it is a
 * weather redirect, asks for the next question and turns the pair into an AcceptedAnswerResult,
 * partly through openNextQuestion.
 */
package com.caldaro.headache.tracker.presenter

import com.caldaro.headache.common.api.mapper.DateTimeMapper
import com.caldaro.headache.common.kotlin.Either
import com.caldaro.headache.common.location.Location
import com.caldaro.headache.common.view.WithProgressBar
import com.caldaro.headache.diary.domain.model.Answer
import com.caldaro.headache.diary.domain.model.Answers
import com.caldaro.headache.diary.domain.model.Question
import com.caldaro.headache.diary.domain.model.Question.Type.PLACEHOLDER_MEDICATION
import com.caldaro.headache.diary.domain.model.Question.Type.PLACEHOLDER_MEDICATION_OTHER
import com.caldaro.headache.diary.domain.model.Question.Type.TRACKER_MEDICATION
import com.caldaro.headache.diary.domain.model.Question.Type.TRACKER_MEDICATION_OTHER
import com.caldaro.headache.testing.OpenForTesting
import com.caldaro.headache.tracker.domain.model.Questionnaire
import com.caldaro.headache.tracker.domain.usecase.AnswerQuestion
import com.caldaro.headache.tracker.domain.usecase.GetNextQuestion
import com.caldaro.headache.tracker.domain.usecase.GetQuestionDetail
import com.caldaro.headache.tracker.domain.usecase.GetQuestions
import com.caldaro.headache.tracker.domain.usecase.IsQuestionAnswerComputed
import com.caldaro.headache.tracker.domain.usecase.IsQuestionnaireFinished
import com.caldaro.headache.tracker.presenter.NavigationLevel.SubQuestion
import com.caldaro.headache.tracker.presenter.NavigationLevel.TopQuestion
import com.caldaro.headache.tracker.view.QuestionTrackerViewModel
import com.caldaro.headache.treatment.presenter.MedicationType
import com.caldaro.headache.treatment.presenter.MedicationType.Other
import com.caldaro.headache.treatment.presenter.MedicationType.Treatment
import org.joda.time.LocalDate

@OpenForTesting
class QuestionnairePresenter constructor(
        private val getQuestionDetail: GetQuestionDetail,
        private val isQuestionAnswerComputed: IsQuestionAnswerComputed,
        private val answerQuestion: AnswerQuestion,
        private val getQuestions: GetQuestions,
        private val getNextQuestion: GetNextQuestion,
        private val isQuestionnaireFinished: IsQuestionnaireFinished
) : QuestionTrackerMapper, QuestionnaireNavigationLevelMapper {

    /**
     * Each outcome tells the caller which screen or action follows an accepted answer; the ones
     * carrying a question id name the question to open.
     */
    sealed class AcceptedAnswerResult {
        object FinishEditingAnswer : AcceptedAnswerResult()
        object FinishQuestionnaire : AcceptedAnswerResult()

        object RequestLocationPermissions : AcceptedAnswerResult()
        object OpenLocationPicker : AcceptedAnswerResult()

        data class OpenParentQuestion(val questionId: String) : AcceptedAnswerResult()
        data class OpenSameQuestion(val questionId: String) : AcceptedAnswerResult()
        data class OpenNextQuestion(val questionId: String, val navigationLevel: NavigationLevel, val newSection: Boolean) : AcceptedAnswerResult()
        data class OpenMedicationQuestion(val medicationType: MedicationType, val questionId: String, val navigationLevel: NavigationLevel) : AcceptedAnswerResult()
        data class OpenMedicationPlaceholder(val medicationType: MedicationType) : AcceptedAnswerResult()
        data class OpenInformativeScreen(val informativeQuestion: InformativeQuestion) : AcceptedAnswerResult()
    }


    /**
     * Keeps the domain question and answer next to their view-model mappings, so acceptAnswer can
     * reuse the domain model without reloading it.
     */
    data class QuestionDetail(
            val model: Question,
            val answerModel: Answer?,
            val progress: WithProgressBar.Progress,
            val question: QuestionTrackerViewModel.Question,
            val answer: QuestionTrackerViewModel.Answer?,
            val answerHint: QuestionTrackerViewModel.Hint?,
            val answerValueLimits: IntRange?
    )

    fun isQuestionComputed(questionId: String, questionnaireType: Questionnaire.Type, day: LocalDate): Boolean =
            isQuestionAnswerComputed(questionId, questionnaireType, day)

    /**
     * Written only when getQuestionDetail produces a value. Reading it before then throws
     * UninitializedPropertyAccessException, and a null lookup leaves the earlier question in
     * place.
     */
    private lateinit var questionDetail: QuestionDetail

    /**
     * The use case gets a flag that is true only at TopQuestion level. A null result from the use
     * case gives null here, and the cache is left unchanged.
     */
    fun getQuestionDetail(questionId: String, navigationLevel: NavigationLevel, day: LocalDate, questionnaireType: Questionnaire.Type): QuestionDetail? =
            getQuestionDetail(questionId, navigationLevel == TopQuestion, day, questionnaireType)?.let { domain ->
                QuestionDetail(
                        model = domain.question,
                        answerModel = domain.question.getAnswerModel(domain.answer),
                        progress = WithProgressBar.Progress(domain.question.groupPosition, domain.totalNumberOfQuestions),
                        question = mapQuestion(
                                question = domain.question,
                                subquestions = domain.subquestions zip domain.subquestionAnswers,
                                navigationLevel = navigationLevel
                        ),
                        answer = domain.question.getAnswer(domain.answer),
                        answerHint = mapHint(domain.question),
                        answerValueLimits = domain.question.answerValueLimits
                )
            }?.also {
                questionDetail = it
            }

    fun acceptAnswer(
            questionId: String,
            day: LocalDate,
            answerValue: String?,
            navigationLevel: NavigationLevel,
            questionnaireType: Questionnaire.Type,
            editModeEnabled: Boolean = false
    ): AcceptedAnswerResult {
        // The question comes from the cache, not from questionId, so the two must refer to the
        // same question.
        val question = questionDetail.model
        // A null answerValue stores nothing, but navigation to the next question still goes ahead.
        answerValue?.also {
            // A weather redirect returns at once, before any answer is saved.
            question.interceptWeatherAnswer(it)?.also { answerResult ->
                return answerResult
            }
            // Edit mode updates an existing answer; otherwise the answer is set.
            val answersMode = if (editModeEnabled) Answers.Mode.UPDATE else Answers.Mode.SET
            answerQuestion(questionId, day, it, questionnaireType, answersMode)
        }

        // No next question means the questionnaire is done, so the completion time is recorded in
        // the run branch.
        return question.getNextQuestion(day, questionnaireType)?.let { nextQuestion ->
            when {
                // In edit mode the flow stops after the edited answer. It carries on only when
                // this question has subquestions and the next question is one of its descendants.
                editModeEnabled && (question.subquestionIds.isEmpty() || questionId !in nextQuestion.ancestorIds) -> AcceptedAnswerResult.FinishEditingAnswer
                nextQuestion.type === PLACEHOLDER_MEDICATION_OTHER -> AcceptedAnswerResult.OpenMedicationPlaceholder(Other)
                nextQuestion.type === PLACEHOLDER_MEDICATION -> AcceptedAnswerResult.OpenMedicationPlaceholder(Treatment)
                (questionnaireType == Questionnaire.Type.Daily &&
                        question.category == Question.Category.Symptom && nextQuestion.category != Question.Category.Symptom &&
                        isQuestionnaireFinished(day)) -> AcceptedAnswerResult.FinishQuestionnaire
                else -> {
                    // The nearest parent is the last entry in ancestorIds; orEmpty stands in when
                    // there are no ancestors.
                    val questionParentId = question.ancestorIds.lastOrNull().orEmpty()
                    val nextQuestionParentId = nextQuestion.ancestorIds.lastOrNull().orEmpty()
                    // The order of the ids sets the indices below: the next question's parent
                    // comes first, then the current question's parent.
                    val questions = getQuestions(listOf(nextQuestionParentId, questionParentId), questionnaireType)
                    val nextQuestionParentQuestion = questions[0]
                    val parentQuestion = questions[1]
                    openNextQuestion(question, parentQuestion, nextQuestion, nextQuestionParentQuestion, answerValue, navigationLevel, questionnaireType)
                }
            }
        } ?: run {
            // Saved under a fixed metadata id with SET mode, just before the finish result is
            // returned.
            markQuestionnaireMetadata("meta.completed_time", day, questionnaireType, Answers.Mode.SET)
            AcceptedAnswerResult.FinishQuestionnaire
        }
    }

    private fun openNextQuestion(
            question: Question,
            parentQuestion: Question?,
            nextQuestion: Question,
            nextQuestionParentQuestion: Question?,
            answerValue: String?,
            navigationLevel: NavigationLevel,
            questionnaireType: Questionnaire.Type
    ): AcceptedAnswerResult {
        // Example: a top-level Boolean question with two subquestions answered "true" reopens the
        // same question instead of moving on; with one subquestion it moves on.
        val booleanTopAnswer = question.answerValueType == Question.AnswerValueType.Boolean && navigationLevel == TopQuestion
                && question.subquestionIds.size > 1 && answerValue != null && answerValue == true.toString()
        // At SubSubQuestion level the flow goes back to the parent unless the parent is a Section
        // question.
        val cancelSubSub = navigationLevel == NavigationLevel.SubSubQuestion && parentQuestion?.answerValueType != Question.AnswerValueType.Section
        return when {
            booleanTopAnswer ->
                AcceptedAnswerResult.OpenSameQuestion(question.id)
            cancelSubSub -> AcceptedAnswerResult.OpenParentQuestion(parentQuestion!!.id)
            else -> {
                // The flag is true when the next question has exactly two ancestors and its parent
                // lookup returned null.
                val nextQuestionNavigationLevel = getNextQuestionNavigationLevel(
                        nextQuestion,
                        nextQuestion.ancestorIds.size == 2 && nextQuestionParentQuestion == null,
                        questionnaireType)
                // Computed only for OpenNextQuestion; the medication branches ignore it.
                val newSection = !question.isSameSection(nextQuestion)
                when (nextQuestion.type) {
                    // Medication questions always open at SubQuestion level, whatever level was
                    // computed above.
                    TRACKER_MEDICATION -> AcceptedAnswerResult.OpenMedicationQuestion(Treatment, nextQuestion.id, SubQuestion)
                    TRACKER_MEDICATION_OTHER -> AcceptedAnswerResult.OpenMedicationQuestion(Other, nextQuestion.id, SubQuestion)
                    else -> AcceptedAnswerResult.OpenNextQuestion(nextQuestion.id, nextQuestionNavigationLevel, newSection)
                }
            }
        }
    }

    /**
     * Asks the use case for the question after this one, using this question's id.
     */
    private fun Question.getNextQuestion(day: LocalDate, questionnaireType: Questionnaire.Type): Question? =
            getNextQuestion(id, day, questionnaireType)

    /**
     * For Country questions the device's default country code replaces any stored answer; the
     * stored answer is used only when no default code exists.
     */
    private fun Question.getAnswerModel(answer: Answer?): Answer? =
            if (answerValueType == Question.AnswerValueType.Country)
                Location.getDefaultCountryCode()?.let {
                    Answer(id, it)
                } ?: answer
            else answer

    /**
     * The base mapping comes from mapAnswer; only Country questions get a default filled in
     * afterwards.
     */
    private fun Question.getAnswer(answer: Answer?): QuestionTrackerViewModel.Answer =
            mapAnswer(this, answer).let {
                when (answerValueType) {
                    Question.AnswerValueType.Country -> getCountryDefaultAnswer(it)
                    else -> it
                }
            }

    /**
     * Only WeatherNoLocation questions redirect: "automatic" asks for location permission and
     * "manual" opens the picker. Any other value gives null, and the answer is stored as usual.
     */
    private fun Question.interceptWeatherAnswer(answerValue: String): AcceptedAnswerResult? =
            when (answerValueType) {
                Question.AnswerValueType.WeatherNoLocation -> {
                    // redirect
                    when (answerValue) {
                        "automatic" -> AcceptedAnswerResult.RequestLocationPermissions
                        "manual" -> AcceptedAnswerResult.OpenLocationPicker
                        else -> null
                    }
                }
                else -> null
            }

    private fun Question.getCountryDefaultAnswer(currentAnswer: QuestionTrackerViewModel.Answer): QuestionTrackerViewModel.Answer {
        // Looks up the country code in the question's value map; it returns null when the code is
        // null, not present or mapped to null.
        fun Map<String, String?>.defaultCountryAnswer(countryCode: String?): QuestionTrackerViewModel.Answer? =
                countryCode?.let {
                    get(it)?.let {
                        QuestionTrackerViewModel.Answer(Either.Right(it))
                    }
                }

        // A default is filled in only when the mapped answer is empty; it is also skipped when the
        // question has no values or no default country code exists.
        if (currentAnswer.isEmpty()) {
            return Location.getDefaultCountryCode()?.let {
                values?.defaultCountryAnswer(it)
            } ?: currentAnswer
        } else {
            return currentAnswer
        }
    }

    /**
     * The timestamp is the current date and time, formatted as ISO 8601; day only selects which
     * diary entry the value is stored under.
     */
    private fun markQuestionnaireMetadata(
            questionId: String, day: LocalDate,
            questionnaireType: Questionnaire.Type, answerMode: Answers.Mode
    ) = answerQuestion(questionId, day, DateTimeMapper.toString(LocalDate().toDateTimeAtCurrentTime(), DateTimeMapper.Pattern.Iso8601), questionnaireType, answerMode)
}
