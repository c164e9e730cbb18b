/*
 * Holds the observable state that a section screen reads from its presenter: section content,
 * progress, and the id of the next question, next section or previous question to open.
 */
package com.caldaro.headache.onboarding.questionnaire.view

import com.caldaro.headache.common.view.WithProgressBar
import com.shopify.livedataktx.SingleLiveData

data class OnboardingQuestionnaireSectionViewModel(
    val section: SingleLiveData<Section> = SingleLiveData(),
    val progress: SingleLiveData<WithProgressBar.Progress> = SingleLiveData(),
    val goToNextQuestion: SingleLiveData<String> = SingleLiveData(),
    val goToNextSection: SingleLiveData<String> = SingleLiveData(),
    val goToPreviousQuestion: SingleLiveData<String> = SingleLiveData()
) {

    /**
     * Content for one section. shouldShowStartButton chooses between the two accept button labels.
     */
    data class Section(
        val id: String,
        val title: String,
        val description: String,
        val iconUrl: String,
        val shouldShowStartButton: Boolean
    )
}
