/*
 * Holds the observable state shared by the summary presenter and TreatmentSummaryPageRenderer: the
 * treatments model and hasLoadedTreatments pick what the page shows, startDate is written by the
 * filter popup, and hasLoadedFilter starts at NO_LOADED so the hint is reset once. Each field gets
 * a fresh default instance per view model.
 */
package com.caldaro.headache.treatment.view.renderer.summary

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.caldaro.headache.common.view.databinding.ObservableNullableField
import com.caldaro.headache.treatment.view.renderer.TreatmentListPresentationModel

class TreatmentSummaryViewModel(
        val treatments: ObservableNullableField<TreatmentListPresentationModel> = ObservableNullableField(),
        val hasLoadedTreatments: ObservableField<TreatmentsLoadStatus> = ObservableField(TreatmentsLoadStatus.NO_LOADED),
        val hasError: ObservableBoolean = ObservableBoolean(false),
        val isLoaded: ObservableBoolean = ObservableBoolean(false),
        val startDate: ObservableNullableField<String> = ObservableNullableField(),
        val hasLoadedFilter: ObservableField<FilterLoadStatus> = ObservableField(FilterLoadStatus.NO_LOADED)
)
