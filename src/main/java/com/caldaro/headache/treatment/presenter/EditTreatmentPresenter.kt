/*
 * Drives a screen for editing a stored treatment. On the lifecycle's ON_CREATE event it loads the
 * treatment by id in the background, then fills the view model with titles and a list of rows: the
 * name, an optional frequency or date row, and delete. Edits change only an in-memory copy and
 * rebuild the rows. Save and delete call their use cases between LOADING and LOADED, then either
 * close the screen or offer a retry. treatmentId must be set before ON_CREATE, and treatment
 * exists only after a successful load, so the action handlers need the load to have finished.
 */
package com.caldaro.headache.treatment.presenter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.caldaro.headache.R
import com.caldaro.headache.common.android.TextResourceCreator
import com.caldaro.headache.common.android.arch.set
import com.caldaro.headache.common.android.arch.setForced
import com.caldaro.headache.common.async.AsyncExecutor
import com.caldaro.headache.treatment.domain.model.Treatment
import com.caldaro.headache.treatment.domain.model.Treatment.Type.Acute
import com.caldaro.headache.treatment.domain.model.Treatment.Type.NonPharmacologic
import com.caldaro.headache.treatment.domain.model.Treatment.Type.Other
import com.caldaro.headache.treatment.domain.model.Treatment.Type.Preventative
import com.caldaro.headache.treatment.domain.model.Treatment.Type.SingleIntervention
import com.caldaro.headache.treatment.domain.usecase.DeleteTreatment
import com.caldaro.headache.treatment.domain.usecase.GetTreatmentById
import com.caldaro.headache.treatment.domain.usecase.UpdateTreatment
import com.caldaro.headache.treatment.view.edit.EditTreatmentFrequency
import com.caldaro.headache.treatment.view.edit.EditTreatmentItem
import com.caldaro.headache.treatment.view.edit.EditTreatmentItem.Editable
import com.caldaro.headache.treatment.view.edit.EditTreatmentItem.Editable.ActionType
import com.caldaro.headache.treatment.view.edit.EditTreatmentItem.Editable.ActionType.EDIT
import com.caldaro.headache.treatment.view.edit.EditTreatmentItem.Editable.ActionType.SWITCH
import com.caldaro.headache.treatment.view.edit.EditTreatmentItem.Editable.Content.FrequencyDate
import com.caldaro.headache.treatment.view.edit.EditTreatmentItem.Editable.Content.FrequencyHours
import com.caldaro.headache.treatment.view.edit.EditTreatmentItem.Editable.Content.Name
import com.caldaro.headache.treatment.view.edit.EditTreatmentViewModel
import com.caldaro.headache.treatment.view.edit.EditTreatmentViewModel.Action.Close
import com.caldaro.headache.treatment.view.edit.EditTreatmentViewModel.Action.EditFrequency
import com.caldaro.headache.treatment.view.edit.EditTreatmentViewModel.Action.ShowDeleteTreatmentDialog
import com.caldaro.headache.treatment.view.edit.EditTreatmentViewModel.Action.ShowInformation
import com.caldaro.headache.treatment.view.edit.EditTreatmentViewModel.Action.ShowRetryOption
import com.caldaro.headache.treatment.view.edit.EditTreatmentViewModel.ErrorType.DELETE
import com.caldaro.headache.treatment.view.edit.EditTreatmentViewModel.ErrorType.SAVE
import com.caldaro.headache.treatment.view.edit.EditTreatmentViewModel.ErrorType.TREATMENT_NOT_FOUND
import com.caldaro.headache.treatment.view.edit.EditTreatmentViewModel.UiState.LOADED
import com.caldaro.headache.treatment.view.edit.EditTreatmentViewModel.UiState.LOADING
import com.caldaro.headache.treatment.view.edit.EditTreatmentViewModel.UiState.NEXT_BUTTON_ENABLED
import kotlin.coroutines.CoroutineContext

class EditTreatmentPresenter(
    override val asyncContext: CoroutineContext,
    private val getTreatmentById: GetTreatmentById,
    private val updateTreatment: UpdateTreatment,
    private val deleteTreatment: DeleteTreatment
) : LifecycleObserver, AsyncExecutor, TextResourceCreator, EditTreatmentListener {

    val viewModel = EditTreatmentViewModel()

    // The treatment the user is editing
    lateinit var treatment: Treatment

    // Id of the treatment to load and edit
    lateinit var treatmentId: String

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() = async {
        viewModel.uiState.set(LOADING)

        // getTreatmentById returns null when no treatment is found.
        val result = await { getTreatmentById(treatmentId) }
        // LOADED is set before the result is checked, so the loading state clears on both success
        // and failure.
        viewModel.uiState.set(LOADED)
        // On a null result the treatment field stays uninitialized, and only a retry option for
        // TREATMENT_NOT_FOUND is shown.
        result?.let { configureTreatment(it) } ?: viewModel.action.setForced(ShowRetryOption(TREATMENT_NOT_FOUND))
    }

    // region - UI configuration

    private fun configureScreenTitle() {
        val resource = R.string.edit_treatment.toResource
        viewModel.screenTitle.set(resource)
    }

    private fun configureContentTitle() {
        // Single interventions get their own content title; every other type shares the generic
        // one.
        val resource = if (treatment.type == SingleIntervention) {
            R.string.edit_single_intervention_content_title.toResource
        } else {
            R.string.edit_treatment_content_title.toResource
        }

        viewModel.contentTitle.set(resource)
    }

    /**
     * Stores the treatment and rebuilds the whole row list from it, so every edit handler calls
     * this again. For example, a Preventative treatment gives three rows (name with SWITCH, hours
     * with EDIT, delete), while an Acute one gives two (name and delete).
     */
    internal fun configureTreatment(treatment: Treatment) {
        this.treatment = treatment
        configureScreenTitle()
        configureContentTitle()
        val items = mutableListOf<EditTreatmentItem>()
        items.add(
            Editable(
                treatment.type,
                actionTypeForName(treatment),
                treatment.let {
                    Name(
                        title = it.name,
                        subtitle = it.packaging
                    )
                },
                treatment.isDisabled
            )
        )
        // Only Preventative and SingleIntervention add a row between name and delete.
        frequencyItem(treatment)?.let { items.add(it) }
        items.add(EditTreatmentItem.Delete)
        viewModel.content.set(items)
    }

    private fun actionTypeForName(treatment: Treatment): ActionType {
        return when (treatment.type) {
            // Name treatments can be switched between active and inactive
            Acute, Preventative, NonPharmacologic, Other -> SWITCH
            // Single intervention treatments can't be activated or deactivated
            SingleIntervention -> ActionType.NONE
        }
    }

    /**
     * Preventative treatments edit a number of hours and single interventions edit a date. Both
     * rows carry isDisabled, as the name row does.
     */
    private fun frequencyItem(treatment: Treatment): EditTreatmentItem? {
        return when (treatment.type) {
            Acute, NonPharmacologic, Other -> null
            Preventative -> {
                Editable(
                    treatment.type,
                    EDIT,
                    FrequencyHours(
                        title = R.string.medication_configure_frequency_title.toResource,
                        hours = treatment.hours
                    ),
                    treatment.isDisabled
                )
            }
            SingleIntervention -> {
                Editable(
                    treatment.type,
                    EDIT,
                    FrequencyDate(
                        title = R.string.create_treatment_summary_intervention_date.toResource,
                        date = treatment.interventionDate
                    ),
                    treatment.isDisabled
                )
            }
        }
    }

    // endregion

    // region - User actions

    override fun onBackSelected() {
        viewModel.action.setForced(Close)
    }

    /**
     * Marks the next button enabled, then applies only the fields the frequency editor returned as
     * non-null. Nothing is saved until onSaveSelected.
     */
    fun updateTreatment(editTreatmentFrequency: EditTreatmentFrequency) = viewModel.uiState.set(NEXT_BUTTON_ENABLED).also {
        // The copy takes an Int, so hours goes through toInt().
        editTreatmentFrequency.hours?.let { treatment = treatment.copy(hours = it.toInt()) }
        editTreatmentFrequency.interventionDate?.let { treatment = treatment.copy(interventionDate = it) }
        configureTreatment(treatment)
    }

    fun onEditTreatment() {
        // Passes the in-memory treatment, so the editor starts from any unsaved changes.
        viewModel.action.setForced(EditFrequency(treatment))
    }

    fun onSwitchTreatment() = viewModel.uiState.set(NEXT_BUTTON_ENABLED).also {
        // Switch treatment is only an option for non-single intervention treatments
        treatment = treatment.copy(isDisabled = !treatment.isDisabled)
        configureTreatment(treatment)
    }

    override fun onInfoSelected() {
        viewModel.action.setForced(ShowInformation)
    }

    fun onDeleteTreatmentSelected() {
        // This only asks for confirmation. The actual deletion runs in deleteTreatment().
        viewModel.action.setForced(ShowDeleteTreatmentDialog(treatment.name))
    }

    fun deleteTreatment() = async {
        viewModel.uiState.set(LOADING)
        // This call resolves to the injected use case, not to this method, because this method
        // takes no argument. It deletes by treatmentId.
        val result = await { deleteTreatment(treatmentId) }
        viewModel.uiState.set(LOADED)

        // true closes the screen; false keeps it open and offers a retry marked DELETE.
        if (result) {
            viewModel.action.setForced(Close)
        } else {
            viewModel.action.setForced(ShowRetryOption(DELETE))
        }
    }

    override fun onSaveSelected() = async {
        viewModel.uiState.set(LOADING)
        // Because the argument is a Treatment, this calls the injected UpdateTreatment use case
        // rather than the method of the same name that takes an EditTreatmentFrequency. It saves
        // the edited copy, including switch and frequency changes.
        val result = await { updateTreatment(treatment) }
        viewModel.uiState.set(LOADED)

        // Success closes the screen; failure keeps the edits in memory and offers a retry marked
        // SAVE.
        if (result) {
            viewModel.action.setForced(Close)
        } else {
            viewModel.action.setForced(ShowRetryOption(SAVE))
        }
    }

    // endregion
}
