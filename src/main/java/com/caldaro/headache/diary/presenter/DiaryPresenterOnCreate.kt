/*
 * On creation, loads the editable tracking days into the view model, then sets the trackable
 * factor days to 2.
 */
package com.caldaro.headache.diary.presenter

import kotlinx.coroutines.CoroutineScope

internal suspend fun DiaryPresenter.onCreate(scope: CoroutineScope) {
    viewModel.editableTrackingDays.also {
        val editableDays = await(scope) { getEditableTrackingDays.invoke() }
        it.value = editableDays
    }
    viewModel.trackableFactorsDays.value = 2
}
