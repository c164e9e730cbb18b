/*
 * Holds the state behind a screen where the user enters a treatment name. SingleLiveData fields
 * carry the selected name, content and suggestion lists, input state and UI texts. Data-binding
 * fields hold the typed name, two visibility values, the not-found flag and the current content
 * text state. Setting contentTextState drives the visibility fields and the not-found flag through
 * the listener registered at construction.
 */
package com.caldaro.headache.treatment.view.create.name

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.caldaro.headache.common.android.TextResource
import com.caldaro.headache.common.view.databinding.addListener
import com.caldaro.headache.treatment.presenter.InputState
import com.shopify.livedataktx.SingleLiveData

/**
 * The defaults already match the DEFAULT state's layout (both sections visible, flag false), so
 * the view is consistent before any state is written.
 */
data class CreateTreatmentNameViewModel(
    val selectedName: SingleLiveData<String> = SingleLiveData(),
    val treatmentName: ObservableField<String> = ObservableField(),
    val content: SingleLiveData<List<String>> = SingleLiveData(),
    val uiState: SingleLiveData<UiState> = SingleLiveData(),
    val contentTitleVisibility: ObservableField<Int> = ObservableField(View.VISIBLE),
    val contentBodyVisibility: ObservableField<Int> = ObservableField(View.VISIBLE),
    val inputState: SingleLiveData<InputState> = SingleLiveData(),
    val suggestedPackages: SingleLiveData<List<String>> = SingleLiveData(),
    val isMedicationNotFound: ObservableBoolean = ObservableBoolean(false),
    val contentTextState: ObservableField<ContentTextState> = ObservableField(ContentTextState.DEFAULT)
) {
    enum class ContentTextState {
        DEFAULT,
        SUGGESTIONS_DISPLAYED,
        SUGGESTIONS_NOT_FOUND,
        SUGGESTIONS_OPTIONAL,
        NO_SUGGESTIONS,
    }

    data class UiState(
        val inputHint: TextResource,
        val contentTitle: TextResource,
        val contentBody: TextResource
    )

    init {
        /**
         * Each state writes all three derived fields, so the result depends only on the new state
         * and never on the previous one.
         */
        contentTextState.addListener {
            when (it) {
                ContentTextState.DEFAULT -> {
                    contentTitleVisibility.set(View.VISIBLE)
                    contentBodyVisibility.set(View.VISIBLE)
                    isMedicationNotFound.set(false)
                }
                ContentTextState.SUGGESTIONS_DISPLAYED -> {
                    contentTitleVisibility.set(View.GONE)
                    contentBodyVisibility.set(View.GONE)
                    isMedicationNotFound.set(false)
                }
                // This is the only state that raises isMedicationNotFound, and it shows the body
                // without its title.
                ContentTextState.SUGGESTIONS_NOT_FOUND -> {
                    contentTitleVisibility.set(View.GONE)
                    contentBodyVisibility.set(View.VISIBLE)
                    isMedicationNotFound.set(true)
                }
                // Both states hide the title and body the same way as SUGGESTIONS_DISPLAYED and
                // clear the not-found flag.
                ContentTextState.SUGGESTIONS_OPTIONAL, ContentTextState.NO_SUGGESTIONS -> {
                    contentTitleVisibility.set(View.GONE)
                    contentBodyVisibility.set(View.GONE)
                    isMedicationNotFound.set(false)
                }
            }
        }
    }
}
