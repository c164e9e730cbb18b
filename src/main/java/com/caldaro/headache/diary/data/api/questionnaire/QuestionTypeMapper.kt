/*
 * Picks a question's display type from its UI hint and answer value type. A null hint always gives
 * NONE. Section answers use the placeholder table and medication answers use the medication table.
 * Any other answer type, or a hint neither table knows, gives UNKNOWN.
 */
package com.caldaro.headache.diary.data.api.questionnaire

import com.caldaro.headache.diary.domain.model.Question
import com.caldaro.headache.diary.domain.model.Question.AnswerValueType
import com.caldaro.headache.diary.domain.model.Question.Type.*

internal object QuestionTypeMapper {
    private const val TRACKER_MEDICATION_HINT = "medication"
    private const val MEDICATION_MIGRAINE_HINT = "medication.migraine"
    // Tracker and onboarding spell the other-medication hint differently. Only the dotted
    // onboarding form is recognised for section answers, and only the underscored tracker form for
    // medication answers.
    private const val TRACKER_MEDICATION_OTHER_HINT = "medication_other"
    private const val ONBOARDING_MEDICATION_OTHER_HINT = "medication.other"

    fun map(uiHint: String?, answerValueType: Question.AnswerValueType): Question.Type =
        uiHint?.run {
            // `section` questions
            if (answerValueType == AnswerValueType.Section) return mapPlaceholder(this)

            // medication questions
            if (answerValueType in setOf(
                    AnswerValueType.MedicationMap,
                    AnswerValueType.MigraineMedicationsList,
                    AnswerValueType.OtherMedicationsList
                )
            ) {
                return mapMedicationQuestion(this)
            }

            UNKNOWN
        } ?: NONE

    private fun mapPlaceholder(uiHint: String): Question.Type = when (uiHint) {
        MEDICATION_MIGRAINE_HINT -> PLACEHOLDER_MEDICATION
        ONBOARDING_MEDICATION_OTHER_HINT -> PLACEHOLDER_MEDICATION_OTHER
        else -> UNKNOWN
    }

    // The migraine hint gives a placeholder for section answers, but here it maps to
    // TRACKER_MEDICATION, the same as the plain tracker hint.
    private fun mapMedicationQuestion(uiHint: String): Question.Type = when (uiHint) {
        TRACKER_MEDICATION_HINT, MEDICATION_MIGRAINE_HINT -> TRACKER_MEDICATION
        TRACKER_MEDICATION_OTHER_HINT -> TRACKER_MEDICATION_OTHER
        else -> UNKNOWN
    }
}
