/*
 * Builds the medication answer rows for a tracker question: options are filtered to the keys of
 * one treatment type and sorted by key, then each one becomes a MedicationItem. An item's dosage
 * and selected flag come from a saved answer string or from the current selection map. Two further
 * functions map a question type to a view mode and to a medication type.
 */
package com.caldaro.headache.tracker.view.mapper

import com.caldaro.headache.diary.domain.model.Question
import com.caldaro.headache.diary.domain.model.Question.Type.TRACKER_MEDICATION
import com.caldaro.headache.diary.domain.model.Question.Type.TRACKER_MEDICATION_OTHER
import com.caldaro.headache.diary.presenter.AnswersValueMap
import com.caldaro.headache.tracker.view.QuestionTrackerViewModel.Question.Option
import com.caldaro.headache.tracker.view.QuestionTrackerViewModel.QuestionTrackerViewMode
import com.caldaro.headache.tracker.view.QuestionTrackerViewModel.QuestionTrackerViewMode.ANSWER_REVIEW
import com.caldaro.headache.tracker.view.QuestionTrackerViewModel.QuestionTrackerViewMode.QUESTION
import com.caldaro.headache.tracker.view.options.answer.QuestionnaireAnswerItem
import com.caldaro.headache.treatment.domain.model.Treatment
import com.caldaro.headache.treatment.presenter.MedicationType

object TrackerQuestionMedicationMapper {

    /**
     * Keeps the keys whose value equals type, in the input map's iteration order, which the
     * LinkedHashMap preserves; if nothing matches, the list is empty.
     */
    fun keysListOfType(descriptionsList: Map<String, Treatment.Type>, type: Treatment.Type): List<String> {
        return LinkedHashMap<String,Treatment.Type>().apply {
            descriptionsList.forEach {
                if (it.value == type)
                    put(it.key, it.value)
            }
        }.keys.toList()
    }

    fun addMedicationItem(
        type: Treatment.Type,
        treatmentList: MutableList<QuestionnaireAnswerItem>,
        color: Int,
        sortedList: List<Option>,
        answer: String,
        selectedOptions: Map<String, Float>
    ) {
        // The saved answer is parsed once, on the first option that needs it.
        val savedTreatments by lazy { AnswersValueMap.mapTreatments(answer) }
        sortedList.forEach { option ->
            // A saved answer takes precedence over the current selection
            val dosage = when {
                // With a non-empty answer the selection map plays no part in the dosage, and a key
                // missing from the saved treatments gets 0.
                answer.isNotEmpty() -> savedTreatments[option.key] ?: 0f
                // The containsKey check guarantees a mapping, and Float values are non-null, so
                // the !! cannot throw.
                selectedOptions.isNotEmpty() && selectedOptions.containsKey(option.key) -> {
                    selectedOptions[option.key]!!
                }
                else -> 0f
            }

            // An item counts as selected if its key is in the current selection or if the key is
            // one of the treatments in the saved answer.
            treatmentList.add(QuestionnaireAnswerItem.MedicationItem(option.key, option.value, option.description ?: "", dosage, type, color,
                selectedOptions.containsKey(option.key)
                        || (answer.isNotEmpty() && savedTreatments.containsKey(option.key))))
        }
    }

    /**
     * Keys are sorted as strings, so "10" comes before "2"; the order of keysList itself is not
     * used.
     */
    fun sortQuestionOptionsByMedicationType(questionOptions: List<Option>, keysList: List<String>): List<Option> {
        return questionOptions
            .filter { keysList.contains(it.key) }
            .sortedBy { it.key }
    }

    fun questionViewModeFrom(questionType: Question.Type): QuestionTrackerViewMode {
        return when (questionType) {
            // Both medication types open in answer review, and every other type opens as a plain
            // question.
            TRACKER_MEDICATION, TRACKER_MEDICATION_OTHER -> ANSWER_REVIEW
            else -> QUESTION
        }
    }

    fun questionMedicationTypeFrom(question: Question): MedicationType {
        // Only TRACKER_MEDICATION_OTHER gives Other; every other type, non-medication ones
        // included, gives Treatment.
        val medicationType = when (question.type) {
            TRACKER_MEDICATION_OTHER -> MedicationType.Other
            else -> MedicationType.Treatment
        }
        return medicationType
    }
}
