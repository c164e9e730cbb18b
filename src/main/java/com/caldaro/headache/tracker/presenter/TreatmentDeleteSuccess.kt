/*
 * Deletes the given treatment by its id and returns deleteTreatment's Boolean result.
 */
package com.caldaro.headache.tracker.presenter

import com.caldaro.headache.treatment.domain.model.Treatment

internal suspend fun QuestionTrackerPresenter.treatmentDeleteSuccess(treatment: Treatment): Boolean =
    deleteTreatment.invoke(treatment.id)
