/*
 * Holds the observable state of the other-medication page: medications starts null, which the page
 * renderer ignores, and the loaded, error and dirty flags all start false. selectedTreatmentId
 * carries a treatment id as a SingleLiveData event.
 */
package com.caldaro.headache.treatment.view.renderer.othermedication

import androidx.databinding.ObservableBoolean

import com.caldaro.headache.common.view.databinding.ObservableNullableField
import com.caldaro.headache.treatment.view.renderer.TreatmentListPresentationModel
import com.shopify.livedataktx.SingleLiveData

class OtherMedicationViewModel(
	val medications: ObservableNullableField<TreatmentListPresentationModel> = ObservableNullableField(),
	val isLoaded: ObservableBoolean = ObservableBoolean(false),
	val hasError: ObservableBoolean = ObservableBoolean(false),
	val isDirty: ObservableBoolean = ObservableBoolean(false),
	val selectedTreatmentId: SingleLiveData<String> = SingleLiveData()
)
