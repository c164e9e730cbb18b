/*
 * Holds the treatment screen's state as separate observable holders, each with a default so the
 * class can be built with no arguments, plus a map of pages with unsaved changes.
 */
package com.caldaro.headache.treatment.view

import com.caldaro.headache.common.android.arch.SingleLiveDataBoolean
import com.caldaro.headache.common.view.databinding.ObservableNullableField
import com.shopify.livedataktx.SingleLiveData

import java.util.LinkedHashMap

class TreatmentViewModel(
        val content: SingleLiveData<Content> = SingleLiveData(),
        val uiState: SingleLiveData<UiState> = SingleLiveData(),
        val currentPage: ObservableNullableField<TreatmentFragment.Page> = ObservableNullableField(),
        val action: SingleLiveData<Action> = SingleLiveData(),
        val tutorialAction: SingleLiveData<TutorialAction> = SingleLiveData(),
        val hasSeenMONotification: SingleLiveDataBoolean = SingleLiveDataBoolean(false)
) {

    /**
     * LinkedHashMap keeps pages in the order they were first added.
     */
    val dirtyState: MutableMap<TreatmentFragment.Page, Boolean> = LinkedHashMap()

    data class Content(
            val shouldShowMOPage: Boolean
    )

    sealed class UiState {
        object Loading: UiState()
        object Loaded: UiState()
        data class UserError(val message: String? = null): UiState()
        data class ContentError(val message: String? = null): UiState()
    }

    enum class Action { SHOW_INFORMATION, ADD_TREATMENT, USER_LOADED, ADD_OTHER_MEDICATION }

    /**
     * Tutorial steps the view can be asked to show, sent through tutorialAction.
     */
    enum class TutorialAction { SHOW_TREATMENTS, SHOW_MO, SHOW_SCHEDULED_MESSAGE_DAY_FIVE }
}
