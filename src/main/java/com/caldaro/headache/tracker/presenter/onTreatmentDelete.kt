/*
 * Deletes a treatment and tells the view model either to remove it or to show an editing error.
 */
package com.caldaro.headache.tracker.presenter

import com.caldaro.headache.common.android.arch.setForced
import com.caldaro.headache.tracker.view.QuestionTrackerViewModel
import com.caldaro.headache.treatment.domain.model.Treatment

internal suspend fun QuestionTrackerPresenter.onTreatmentDelete(treatment: Treatment) {
    // A false result leads to the same error action as a failed edit.
    await { treatmentDeleteSuccess(treatment) }.let { deleted ->
        if (deleted) viewModel.action.setForced(QuestionTrackerViewModel.Action.RemoveTreatment(treatment))
        else viewModel.action.setForced(QuestionTrackerViewModel.Action.TreatmentEditingError)
    }
}
