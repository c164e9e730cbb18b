/*
 * Kodein key for OnboardingQuestionnaireSectionPresenter, with the same type argument as
 * UiBindOnboardingQuestionnaireSectionPresenter.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.onboarding.questionnaire.di

import com.caldaro.headache.onboarding.questionnaire.presenter.OnboardingQuestionnaireSectionPresenter
import com.github.salomonbrys.kodein.TypeReference

class UiProviderOnboardingQuestionnaireSectionPresenter :
    TypeReference<OnboardingQuestionnaireSectionPresenter>()
