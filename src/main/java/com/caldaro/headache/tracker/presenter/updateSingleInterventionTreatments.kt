/*
 * Reloads the day's single-intervention treatments into the view model, and a null result leaves
 * the current value as it is.
 */
package com.caldaro.headache.tracker.presenter

import com.caldaro.headache.common.android.arch.setForced

internal suspend fun QuestionTrackerPresenter.updateSingleInterventionTreatments() {
    await { getSingleInterventionTreatments(day) }?.let {
        viewModel.singleInterventionTreatments.setForced(it)
    }
}
