/*
 * Groups the observable state of the treatment list screen. It holds the optional list model,
 * error, loaded and dirty flags that all start false, and a SingleLiveData carrying the selected
 * treatment id.
 */
package com.caldaro.headache.treatment.view.renderer

import androidx.databinding.ObservableBoolean
import com.caldaro.headache.common.view.databinding.ObservableNullableField
import com.shopify.livedataktx.SingleLiveData

data class MigraineTreatmentViewModel(
    val treatments: ObservableNullableField<TreatmentListPresentationModel> = ObservableNullableField(),
    val hasError: ObservableBoolean = ObservableBoolean(false),
    val isLoaded: ObservableBoolean = ObservableBoolean(false),
    val selectedTreatmentId: SingleLiveData<String> = SingleLiveData(),
    val isDirty: ObservableBoolean = ObservableBoolean(false)
)
