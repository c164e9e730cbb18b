package com.caldaro.headache.onboarding.questionnaire.data.storage

import com.caldaro.headache.common.data.storage.ClearableStorage
import com.caldaro.headache.testing.OpenForTesting

/** Storage holding the id for the only onboarding section the user accepted */
@OpenForTesting
class OnboardingFirstAcceptedSectionStorage : ClearableStorage {
    /** @return whether the storage is empty */
    fun isEmpty() = firstAcceptedSectionId == null

    /** @return id for the only onboarding section the user accepted */
    var firstAcceptedSectionId: String? = null

    /**
     * Returns to the initial state with no accepted section id, so isEmpty reports true until one
     * is set.
     */
    override fun clear() {
        firstAcceptedSectionId = null
    }
}
