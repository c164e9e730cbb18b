/*
 * Captures TrackingOnboardingQuestionnaire as a Kodein type key, the type that
 * TrackingOnboardingQuestionnaireFactory builds from its three dependencies.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.onboarding.questionnaire.di

import com.caldaro.headache.onboarding.questionnaire.domain.model.TrackingOnboardingQuestionnaire
import com.github.salomonbrys.kodein.TypeReference

class DomainProviderTrackingOnboardingQuestionnaire :
    TypeReference<TrackingOnboardingQuestionnaire>()
