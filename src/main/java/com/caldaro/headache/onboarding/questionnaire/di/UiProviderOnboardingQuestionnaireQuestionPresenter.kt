/*
 * Kodein key for OnboardingQuestionnaireQuestionPresenter; it shares its type argument with
 * UiBindOnboardingQuestionnaireQuestionPresenter.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.onboarding.questionnaire.di

import com.caldaro.headache.onboarding.questionnaire.presenter.OnboardingQuestionnaireQuestionPresenter
import com.github.salomonbrys.kodein.TypeReference

class UiProviderOnboardingQuestionnaireQuestionPresenter :
    TypeReference<OnboardingQuestionnaireQuestionPresenter>()
