package com.caldaro.headache.treatment.view.edit

import com.caldaro.headache.common.android.TextResource
import com.caldaro.headache.treatment.domain.model.Treatment
import com.shopify.livedataktx.SingleLiveData

/**
 * View model for editing a treatment
 */
data class EditTreatmentViewModel(
    val screenTitle: SingleLiveData<TextResource> = SingleLiveData(),
    val contentTitle: SingleLiveData<TextResource> = SingleLiveData(),
    val content: SingleLiveData<List<EditTreatmentItem>> = SingleLiveData(),
    val uiState: SingleLiveData<UiState> = SingleLiveData(),
    val action: SingleLiveData<Action> = SingleLiveData()
) {
    /**
     * A single value, so the screen is in exactly one state; NEXT_BUTTON_ENABLED is one of these
     * states, not a flag added to LOADED.
     */
    enum class UiState {
        LOADING,
        LOADED,
        NEXT_BUTTON_ENABLED
    }

    sealed class Action {
        /** Shows more information */
        object ShowInformation : Action()
        /** Closes the screen */
        object Close : Action()
        /** Edits the frequency of the treatment */
        data class EditFrequency(val treatment: Treatment) : Action()
        /** Shows dialog to confirm delete of treatment */
        data class ShowDeleteTreatmentDialog(val name: String) : Action()
        /** Offers the user a retry after an error */
        data class ShowRetryOption(val errorType: ErrorType) : Action()
    }

    /**
     * Carried by ShowRetryOption so the retry offered matches the step that failed.
     */
    enum class ErrorType {
        TREATMENT_NOT_FOUND,
        SAVE,
        DELETE
    }
}
