/*
 * Keeps onboarding completion as one in-memory flag that starts false and that clear sets back to
 * false.
 */
package com.caldaro.headache.onboarding.questionnaire.data.storage

import com.caldaro.headache.common.data.storage.ClearableStorage

class OnboardingFinishedStorage : ClearableStorage {
    /** @return whether user finished onboarding questionnaire */
    var isFinished: Boolean = false

    override fun clear() {
        isFinished = false
    }
}
