/*
 * Answers whether a tutorial pager should appear: true only for the MO, treatments and what's-new
 * types whose stored flag is still false. Every other type, including the scheduled-message ones,
 * gives false.
 */
package com.caldaro.headache.tutorial.domain

import com.caldaro.headache.testing.OpenForTesting
import com.caldaro.headache.tutorial.view.PagerDialogType
import com.caldaro.headache.user.data.storage.CurrentUserStorage

@OpenForTesting
class ShouldDisplayTutorial(private val userStorage: CurrentUserStorage) {
    operator fun invoke(type: PagerDialogType) =
        when (type) {
            PagerDialogType.MO_TUTORIAL ->
                if (!userStorage.getMoTutorial()) true else false
            PagerDialogType.TREATMENTS_TUTORIAL ->
                if (!userStorage.getTreatmentsTutorial()) true else false
            PagerDialogType.WHATS_NEW ->
                if (!userStorage.getWhatsNew()) true else false
            else -> false
        }
}
