/*
 * Wraps a questionnaire so that every question it hands out passes through one rewrite, whether it
 * comes from roots, lookup by id or id list, the id map, or first and last. Medication question
 * types get their choice values filled from enabled treatments, split into regular treatments and
 * those of type Other. Other questions pass through unchanged. Day, sync and category counts go
 * straight to the wrapped questionnaire.
 */
package com.caldaro.headache.tracker.domain.model

import com.caldaro.headache.diary.domain.model.Question
import com.caldaro.headache.treatment.domain.model.Treatment
import com.caldaro.headache.treatment.domain.model.Treatments
import com.caldaro.headache.treatment.presenter.MedicationType

import org.joda.time.LocalDate

class MedicationQuestionDecorator(
        private val questionnaire: Questionnaire,
        private val treatments: Treatments)
    : QuestionnaireDecorator, Questionnaire {

    /**
     * Rewritten once at construction, whereas the accessors below rewrite on every call.
     */
    override val roots = questionnaire.roots.map {
        completeWithMedicationInformation(it)
    }

    override val rootQuestionnaire: Questionnaire
        get() = questionnaire

    override fun get(questionId: String): Question? {
        return questionnaire[questionId]?.let { completeWithMedicationInformation(it) }
    }

    override fun get(questionIds: List<String>): List<Question> {
        return questionnaire[questionIds].map { completeWithMedicationInformation(it) }
    }

    override val allById: Map<String, Question>?
        get() = questionnaire.allById?.mapValues { completeWithMedicationInformation(it.value) }

    override val first: Question?
        get() = questionnaire.first
                ?.let { completeWithMedicationInformation(it) }

    override val last: Question?
        get() = questionnaire.last
                ?.let { completeWithMedicationInformation(it) }

    /**
     * Regular medication types are checked first, and a question matching neither pair keeps its
     * original instance.
     */
    private fun completeWithMedicationInformation(question: Question) = when {
        isMedicationsMapQuestion(question) -> toMedicationQuestion(question, MedicationType.Treatment)
        isOtherMedicationsMapQuestion(question) -> toMedicationQuestion(question, MedicationType.Other)
        else -> question
    }

    private fun isMedicationsMapQuestion(question: Question) =
            question.type === Question.Type.PLACEHOLDER_MEDICATION ||
            question.type == Question.Type.TRACKER_MEDICATION

    private fun isOtherMedicationsMapQuestion(question: Question) =
            question.type == Question.Type.PLACEHOLDER_MEDICATION_OTHER ||
            question.type == Question.Type.TRACKER_MEDICATION_OTHER

    private fun toMedicationQuestion(question: Question, medicationType: MedicationType): Question {
        // Only enabled treatments are kept, and a null result from getAll yields an empty list.
        // For example, with A enabled of type Other, B disabled and C enabled of another type,
        // Treatment keeps only C and Other keeps only A.
        val medications = treatments.getAll()
                ?.filter { !it.isDisabled }
                ?.filter {
                    when (medicationType) {
                        MedicationType.Treatment -> it.type != Treatment.Type.Other
                        MedicationType.Other -> it.type == Treatment.Type.Other
                    }
                }
                ?: listOf()
        // Keeps the question's own answer value type, so only the value maps change.
        return toMedicationQuestion(question, question.answerValueType, medications)
    }

    /**
     * Builds four maps keyed by treatment id. Names and types hold every treatment, while
     * packaging and hours hold only those where the value is non-null. With duplicate ids, the
     * later treatment's entry wins.
     */
    private fun toMedicationQuestion(
            question: Question,
            type: Question.AnswerValueType,
            treatments: List<Treatment>) = question.copy(
                    answerValueType = type,
                    values = treatments.associate { it.id to it.name },
                    valueDescriptions = treatments.mapNotNull { t -> t.packaging?.let { t.id to it } }.toMap(),
                    valueTypes = treatments.associate { it.id to it.type },
                    valueHours = treatments.mapNotNull { t -> t.hours?.let { t.id to it } }.toMap())

    override fun forceSyncWithApi() = questionnaire.forceSyncWithApi()

    override fun getCountInSameCategory(questionId: String) = questionnaire.getCountInSameCategory(questionId)

    /**
     * Writes go through to the wrapped questionnaire, so both share the same day.
     */
    override var day: LocalDate
        get() = questionnaire.day
        set(date) { questionnaire.day = date }

}
