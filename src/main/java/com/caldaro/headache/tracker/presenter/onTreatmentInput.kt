/*
 * Saves a new treatment and reports the outcome to the view model as an updated treatment or an
 * editing error.
 */
package com.caldaro.headache.tracker.presenter

import com.caldaro.headache.common.android.arch.setForced
import com.caldaro.headache.common.kotlin.Result
import com.caldaro.headache.tracker.view.QuestionTrackerViewModel
import com.caldaro.headache.treatment.domain.model.CreateTreatment
import com.caldaro.headache.treatment.domain.model.Treatment

internal suspend fun QuestionTrackerPresenter.onTreatmentInput(createTreatment: CreateTreatment) {
    // The intervention date is replaced with the presenter's day, so any date set by the caller is
    // ignored.
    await { createNewTreatment(createTreatment.copy(interventionDate = day)) }.let { result ->
        when (result) {
            is Result.Success -> viewModel.action.setForced(
                QuestionTrackerViewModel.Action.UpdateNewTreatment(result.value)
            )
            is Result.Failure -> viewModel.action.setForced(
                QuestionTrackerViewModel.Action.TreatmentEditingError
            )
        }
    }
}
