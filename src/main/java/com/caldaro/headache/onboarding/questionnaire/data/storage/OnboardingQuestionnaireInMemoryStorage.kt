package com.caldaro.headache.onboarding.questionnaire.data.storage

import com.caldaro.headache.common.data.storage.ClearableStorage
import com.caldaro.headache.onboarding.questionnaire.domain.model.OnboardingQuestionnaireSection

class OnboardingQuestionnaireInMemoryStorage : ClearableStorage {
    /** All onboarding questionnaire sections, if any previously set */
    var sections: List<OnboardingQuestionnaireSection>? = null

    /** @return whether the storage is empty */
    fun isEmpty() = sections == null

    /** @param id section id
     *  @return onboarding section with the given id, if existing */
    fun get(id: String) = sections?.find { it.id == id }

    /** Replaces the old section with the new updated one, if an old section with such id exists */
    fun set(id: String, section: OnboardingQuestionnaireSection) {
        // Never adds a section: an unknown id leaves the list as is, and a null list stays null.
        sections = sections?.map { if (it.id == id) section else it }
    }

    /**
     * Null rather than empty, so isEmpty reports true again.
     */
    override fun clear() {
        sections = null
    }
}
