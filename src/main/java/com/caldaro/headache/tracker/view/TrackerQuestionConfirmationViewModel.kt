/*
 * Defines the view model of the confirmation screen and builds the TrackerQuestionConfirmation
 * that the screen displays. The view model is just three streams that the activity observes. The
 * builder takes the selected option keys and uses the model's valueTypes to split them into four
 * treatment groups. It then emits each non-empty group in the fixed order Acute, Preventative,
 * NonPharmacologic, Other, sorted by the mapper against question.options. Every group except Other
 * starts with its own section header.
 */
package com.caldaro.headache.tracker.view

import android.content.Context
import com.caldaro.headache.R
import com.caldaro.headache.common.android.arch.SingleLiveDataBoolean
import com.caldaro.headache.common.kotlin.isNotNullOrEmpty
import com.caldaro.headache.diary.domain.model.Question.Type.TRACKER_MEDICATION
import com.caldaro.headache.tracker.presenter.QuestionnairePresenter
import com.caldaro.headache.tracker.view.mapper.TrackerQuestionMedicationMapper
import com.caldaro.headache.tracker.view.options.answer.QuestionnaireAnswerItem
import com.caldaro.headache.tracker.view.options.answer.QuestionnaireAnswerItem.MedicationSectionItem
import com.caldaro.headache.treatment.domain.model.Treatment
import com.caldaro.headache.treatment.domain.model.Treatment.Type
import com.shopify.livedataktx.SingleLiveData
import org.joda.time.LocalDate

/**
 * Each stream defaults to a fresh instance; the activity observes action,
 * singleInterventionContent and displayListTopDivider, skipping null values.
 */
class TrackerQuestionConfirmationViewModel(
        val action: SingleLiveData<Action> = SingleLiveData(),
        val singleInterventionContent: SingleLiveData<List<QuestionnaireAnswerItem>> = SingleLiveData(),
        val displayListTopDivider: SingleLiveDataBoolean = SingleLiveDataBoolean()
) {

    /**
     * The activity shows the information dialog for SHOW_INFORMATION, finishes with RESULT_OK for
     * ACCEPT_RESULT, and finishes without a result for CLOSE.
     */
    enum class Action {

        SHOW_INFORMATION,
        ACCEPT_RESULT,
        CLOSE
    }
}

/**
 * Example: with valueTypes {a: Acute, c: Other} and selected keys {a, c}, the list is the acute
 * header, then what addMedicationItem adds for a, then what it adds for c with no header.
 */
fun QuestionnairePresenter.QuestionDetail.toTrackerQuestionConfirmation(
    context: Context,
    answer: String,
    day: LocalDate,
    selectedOptions: Map<String, Float>
): TrackerQuestionConfirmation {
    // A null valueTypes is treated as an empty map instead of failing.
    val valueTypes = model.valueTypes ?: emptyMap()
    val backgroundColor = question.primaryColor

    // A key joins a group only if keysListOfType returns it for that type and the user selected
    // it; the filter keeps the order that keysListOfType returned.
    val onlyAcuteOptionsFound = TrackerQuestionMedicationMapper.keysListOfType(valueTypes, Treatment.Type.Acute)
        .filter { selectedOptions.containsKey(it) }
    val onlyPreventativesOptionsFound = TrackerQuestionMedicationMapper.keysListOfType(valueTypes, Treatment.Type.Preventative)
        .filter { selectedOptions.containsKey(it) }
    val onlyNonTreatmentsOptionsFound = TrackerQuestionMedicationMapper.keysListOfType(valueTypes, Treatment.Type.NonPharmacologic)
        .filter { selectedOptions.containsKey(it) }
    val onlyOtherOptionsFound = TrackerQuestionMedicationMapper.keysListOfType(valueTypes, Treatment.Type.Other)
        .filter { selectedOptions.containsKey(it) }

    // The order of the four blocks below fixes the order of the sections in the list.
    val medicationsList = mutableListOf<QuestionnaireAnswerItem>()

    // A group with no selected keys is skipped entirely, so no header appears without items under
    // it.
    if (onlyAcuteOptionsFound.isNotNullOrEmpty()) {
        medicationsList.add(MedicationSectionItem(
            context.getString(R.string.tracker_acute_treatment)
        ))
        // The mapper orders this group's keys against question.options before addMedicationItem
        // appends them to medicationsList.
        val sortedList = TrackerQuestionMedicationMapper.sortQuestionOptionsByMedicationType(question.options, onlyAcuteOptionsFound)
        TrackerQuestionMedicationMapper.addMedicationItem(Type.Acute, medicationsList, backgroundColor, sortedList, answer, selectedOptions)
    }

    if (onlyPreventativesOptionsFound.isNotNullOrEmpty()) {
        medicationsList.add(MedicationSectionItem(
            context.getString(R.string.tracker_preventative_treatment)
        ))
        val sortedList = TrackerQuestionMedicationMapper.sortQuestionOptionsByMedicationType(question.options, onlyPreventativesOptionsFound)
        TrackerQuestionMedicationMapper.addMedicationItem(Type.Preventative, medicationsList, backgroundColor, sortedList, answer, selectedOptions)
    }

    if (onlyNonTreatmentsOptionsFound.isNotNullOrEmpty()) {
        medicationsList.add(MedicationSectionItem(
            context.getString(R.string.tracker_non_pharma_treatment)
        ))
        val sortedList = TrackerQuestionMedicationMapper.sortQuestionOptionsByMedicationType(question.options, onlyNonTreatmentsOptionsFound)
        TrackerQuestionMedicationMapper.addMedicationItem(Type.NonPharmacologic, medicationsList, backgroundColor, sortedList, answer, selectedOptions)
    }

    // "Other" treatments are listed without a section header
    if (onlyOtherOptionsFound.isNotNullOrEmpty()) {
        val sortedList = TrackerQuestionMedicationMapper.sortQuestionOptionsByMedicationType(question.options, onlyOtherOptionsFound)
        TrackerQuestionMedicationMapper.addMedicationItem(Type.Other, medicationsList, backgroundColor, sortedList, answer, selectedOptions)
    }


    // displaySingleInterventionTreatments is true only for TRACKER_MEDICATION, not for TRACKER_MEDICATION_OTHER. The
    // same primary color tints every medication item.
    return TrackerQuestionConfirmation(
        name = question.name,
        bigIconUri = question.bigIconUri,
        typeDrawableId = question.typeDrawableId,
        primaryColor = question.primaryColor,
        day = day,
        information = question.information,
        items = medicationsList,
        displaySingleInterventionTreatments = question.type == TRACKER_MEDICATION
    )
}
