/*
 * Holds the state of a multi-step treatment-creation flow. It has three single-event LiveData
 * streams for the current step, fragment action and UI state, plus the treatment being built.
 * Assigning createTreatmentResult recomputes the next-button flag against whatever step
 * currentStep holds at that moment, so the step must be set first. Choosing MedicationType.Other
 * also forces the treatment type to OTHER.
 */
package com.caldaro.headache.treatment.view.create

import androidx.databinding.ObservableBoolean
import com.caldaro.headache.common.android.TextResource
import com.caldaro.headache.common.kotlin.isGreaterThan
import com.caldaro.headache.treatment.domain.model.CreateTreatment
import com.caldaro.headache.treatment.presenter.BackButtonType
import com.caldaro.headache.treatment.presenter.CreateTreatmentFragmentAction
import com.caldaro.headache.treatment.presenter.CreateTreatmentStep
import com.caldaro.headache.treatment.presenter.MedicationType
import com.caldaro.headache.treatment.presenter.TreatmentType
import com.shopify.livedataktx.SingleLiveData

data class CreateTreatmentViewModel(
    val currentStep: SingleLiveData<CreateTreatmentStep> = SingleLiveData(),
    val fragmentStep: SingleLiveData<CreateTreatmentFragmentAction> = SingleLiveData(),
    val uiState: SingleLiveData<UiState> = SingleLiveData()
) {

    data class UiState(
        val backButtonType: BackButtonType,
        val titleText: TextResource,
        val shouldShowNextStep: Boolean
    )

    private var _createTreatmentResult = CreateTreatment()
    var createTreatmentResult: CreateTreatment
        get() = _createTreatmentResult
        set(result) {
            _createTreatmentResult = result
            // The check uses only the step currently in currentStep.value; on NAME with name "",
            // the flag becomes false.
            isNextButtonActive.set(isValueComplete())
        }

    var medicationType: MedicationType = MedicationType.Treatment
        set(result) {
            field = result
            if (result == MedicationType.Other)
                // This mutates the current result in place and does not go through the setter, so
                // the next-button flag is not recomputed here.
                createTreatmentResult.type = TreatmentType.OTHER
        }

    var suggestedPackages: List<String> = listOf()

    private val isNextButtonActive = ObservableBoolean(false)
    /**
     * Returns the observable itself so bindings see changes; only the createTreatmentResult setter
     * updates it.
     */
    fun isNextButtonActive() = isNextButtonActive

    /**
     * A null or unlisted step yields false, which keeps the button inactive.
     */
    private fun isValueComplete(): Boolean = when (currentStep.value) {
        CreateTreatmentStep.TYPE -> isTypeComplete()
        CreateTreatmentStep.NAME -> isNameComplete()
        CreateTreatmentStep.FORMULATION -> isPackageNameCompleted()
        CreateTreatmentStep.FREQUENCY -> isDoseFrequencyCompleted()
        CreateTreatmentStep.DATE -> isInterventionDateCompleted()
        else -> false
    }

    private fun isTypeComplete() = createTreatmentResult.type != null

    /**
     * Null and "" are incomplete; a blank " " counts as complete.
     */
    private fun isNameComplete() = !createTreatmentResult.name.isNullOrEmpty()

    private fun isPackageNameCompleted() = createTreatmentResult.packageName != null

    /**
     * Hours must exceed EMPTY_INT: 0 gives false, 8 gives true.
     */
    private fun isDoseFrequencyCompleted() = createTreatmentResult.hours isGreaterThan EMPTY_INT

    private fun isInterventionDateCompleted() = createTreatmentResult.interventionDate != null
}
