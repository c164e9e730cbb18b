/*
 * Builds the summary screen for a treatment being created and submits it. On ON_CREATE the
 * presenter reads currentCreateTreatment and pushes a button label and a list of content rows into
 * the view model. The type and name must already be set by then, or checkNotNull throws
 * IllegalStateException. onAddTreatment runs CreateNewTreatment through the AsyncExecutor's
 * async/await and maps its Result onto createTreatmentUiState.
 */
package com.caldaro.headache.treatment.presenter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.caldaro.headache.R
import com.caldaro.headache.common.android.TextResource
import com.caldaro.headache.common.android.TextResourceCreator
import com.caldaro.headache.common.android.arch.set
import com.caldaro.headache.common.async.AsyncExecutor
import com.caldaro.headache.common.kotlin.Either
import com.caldaro.headache.common.kotlin.Result
import com.caldaro.headache.common.view.date.DateFormatHelper
import com.caldaro.headache.treatment.domain.model.CreateTreatment
import com.caldaro.headache.treatment.domain.usecase.CreateNewTreatment
import com.caldaro.headache.treatment.view.create.summary.CreateTreatmentSummaryViewModel
import com.caldaro.headache.treatment.view.create.summary.CreateTreatmentUiState

import kotlin.coroutines.CoroutineContext

class CreateTreatmentSummaryPresenter(override val asyncContext: CoroutineContext,
		private val createNewTreatment: CreateNewTreatment) : AsyncExecutor, LifecycleObserver,
		TextResourceCreator {

	val viewModel = CreateTreatmentSummaryViewModel()

	/**
	 * Read both when the UI is configured and when the treatment is submitted, so it must be
	 * assigned before ON_CREATE.
	 */
	var currentCreateTreatment = CreateTreatment()

	@OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
	fun onCreate() {
		configureUi()
	}

	private fun configureUi() {
		viewModel.uiButtonState.set(getButtonText())
		viewModel.content.set(getUiContent())
	}

	/**
	 * The label depends only on the type: medication for three types, therapy for
	 * non-pharmacologic and intervention for single intervention.
	 */
	private fun getButtonText(): TextResource =
			when (checkNotNull(currentCreateTreatment.type) { "Type can't be null" }) {
				TreatmentType.PREVENTATIVE,
				TreatmentType.ACUTE,
				TreatmentType.OTHER -> R.string.create_treatment_add_medication_button.toResource
				TreatmentType.NON_PHARMACOLOGIC ->
					R.string.create_treatment_add_therapy_button.toResource
				TreatmentType.SINGLE_INTERVENTION ->
					R.string.create_treatment_add_intervention_button.toResource
			}

	/**
	 * Rows come in a fixed order: an optional type title, then the name with its package name,
	 * then an optional frequency row. For example, PREVENTATIVE gives three rows (Type, Name,
	 * Frequency), while OTHER gives only the Name row.
	 */
	private fun getUiContent(): List<CreateTreatmentSummaryViewModel.Content> {
		val type = checkNotNull(currentCreateTreatment.type) { "Type can't be null" }
		val typeTitle = typeTitleResource(type)
		val name = checkNotNull(currentCreateTreatment.name) { "Name can't be null" }
		val packageName = currentCreateTreatment.packageName
		val data = mutableListOf<CreateTreatmentSummaryViewModel.Content>()
		if (typeTitle != null) {
			data.add(CreateTreatmentSummaryViewModel.Content.Type(typeTitle))
		}

		data.add(CreateTreatmentSummaryViewModel.Content.Name(name, packageName))
		frequencyContent(type)?.let {
			data.add(it)
		}

		return data
	}

	/**
	 * OTHER returns null, and getUiContent then leaves out the Type row.
	 */
	private fun typeTitleResource(type: TreatmentType): TextResource? =
	    when (type) {
		    TreatmentType.PREVENTATIVE -> R.string.treatment_type_preventative_title.toResource
		    TreatmentType.ACUTE -> R.string.treatment_type_acute_title.toResource
		    TreatmentType.NON_PHARMACOLOGIC ->
			    R.string.treatment_type_non_pharmacologic_title.toResource
		    TreatmentType.SINGLE_INTERVENTION ->
			    R.string.treatment_type_single_intervention_title.toResource
		    TreatmentType.OTHER -> null
	    }

	/**
	 * Only two types add a frequency row, and each needs its own field to be non-null.
	 */
	private fun frequencyContent(type: TreatmentType): CreateTreatmentSummaryViewModel.Content? =
			when (type) {
				TreatmentType.PREVENTATIVE -> preventativeFrequencyContent()
				TreatmentType.SINGLE_INTERVENTION -> singleInterventionDateContent()
				TreatmentType.ACUTE,
				TreatmentType.NON_PHARMACOLOGIC,
				TreatmentType.OTHER -> null
			}

	/**
	 * Left holds the hours value for preventative treatments.
	 */
	private fun preventativeFrequencyContent(): CreateTreatmentSummaryViewModel.Content =
	    CreateTreatmentSummaryViewModel.Content.Frequency(Either.Left(
			    checkNotNull(currentCreateTreatment.hours) { "Hours can't be null" }))

	/**
	 * Right holds a titled date in the Short pattern and fails when interventionDate is null.
	 */
	private fun singleInterventionDateContent(): CreateTreatmentSummaryViewModel.Content =
	    CreateTreatmentSummaryViewModel.Content.Frequency(Either.Right(
			    CreateTreatmentSummaryViewModel.InterventionContent(
					    title = R.string.create_treatment_summary_intervention_date.toResource,
				    dateFormatted = DateFormatHelper.format(
		    checkNotNull(currentCreateTreatment.interventionDate) { "Date can't be null" },
				    DateFormatHelper.Pattern.Short))))

	fun onAddTreatment() {
		async {
			// CREATING is set before the await, so the view is in that state while the use case
			// runs.
			viewModel.createTreatmentUiState.set(CreateTreatmentUiState.CREATING)
			val result = await(this) { createNewTreatment(currentCreateTreatment) }
			// Each outcome ends in a final state: Success becomes SUCCESS and Failure becomes
			// ERROR.
			viewModel.createTreatmentUiState.set(when (result) {
				is Result.Success -> CreateTreatmentUiState.SUCCESS
				is Result.Failure -> CreateTreatmentUiState.ERROR
			})
		}
	}
}
