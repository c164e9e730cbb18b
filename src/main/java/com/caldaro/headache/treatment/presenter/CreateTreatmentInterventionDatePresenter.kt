/*
 * Backs a screen for picking a treatment's intervention date, keeping the chosen date and the
 * field text in a view model. On ON_CREATE it starts loading the current user in the background,
 * then shows either the date already held by currentCreateTreatment or a hint. A click on the date
 * field posts a picker action built from the user's creation date, today and the current
 * selection. A picked date is stored and shown formatted.
 */
package com.caldaro.headache.treatment.presenter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.caldaro.headache.R
import com.caldaro.headache.common.android.arch.get
import com.caldaro.headache.common.android.arch.set
import com.caldaro.headache.common.async.AsyncExecutor
import com.caldaro.headache.common.android.TextResourceCreator
import com.caldaro.headache.common.view.date.DateFormatHelper
import com.caldaro.headache.treatment.domain.model.CreateTreatment
import com.caldaro.headache.treatment.view.create.frequency.CreateTreatmentInterventionDateViewModel
import com.caldaro.headache.user.domain.model.User
import com.caldaro.headache.user.domain.usecase.GetCurrentUser

import kotlin.coroutines.CoroutineContext

import org.joda.time.LocalDate
import org.joda.time.LocalDate.now

class CreateTreatmentInterventionDatePresenter(
    override val asyncContext: CoroutineContext,
    private val getCurrentUser: GetCurrentUser
) : AsyncExecutor, LifecycleObserver, TextResourceCreator {


    /**
     * Stays null until loadUser's background call finishes, so an early click passes a null
     * creation date to the picker.
     */
    var currentUser: User? = null

    val viewModel = CreateTreatmentInterventionDateViewModel()

    /**
     * Read only in onCreate, so it must be assigned before ON_CREATE for an existing date to be
     * shown.
     */
    var currentCreateTreatment: CreateTreatment = CreateTreatment()

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        loadUser()

        // The early return keeps hintContent from overwriting the prefilled date.
        currentCreateTreatment.interventionDate?.let { interventionDate ->
            viewModel.content.set(
                CreateTreatmentInterventionDateViewModel.Content.Result(
                    DateFormatHelper.format(
                        interventionDate,
                        DateFormatHelper.Pattern.InterventionDate
                    )
                )
            )
            viewModel.selectedInterventionDate.set(interventionDate)

            return
        }

        hintContent()
    }

    private fun loadUser() {
        async {
            // The presenter does not wait for this result before rendering content.
            currentUser = await { getCurrentUser().forcedValue }
        }
    }

    private fun hintContent() {
        viewModel.content.set(
            CreateTreatmentInterventionDateViewModel.Content.Hint(
                R.string.create_treatment_intervention_date_input_hint.toResource
            )
        )
    }

    fun onDateFieldClicked() {
        viewModel.action.postValue(
            CreateTreatmentInterventionDateViewModel.Action.ShowDatePicker(
                currentUser?.creationDate,
                now(),
                viewModel.selectedInterventionDate.get() ?: now()
            )
        )
    }

    fun onDateSelected(date: LocalDate) {
        viewModel.selectedInterventionDate.set(date)
        viewModel.content.set(
            CreateTreatmentInterventionDateViewModel.Content.Result(
                DateFormatHelper.format(
                    date,
                    DateFormatHelper.Pattern.InterventionDate
                )
            )
        )
    }

}
