/*
 * Kodein key for TrackingQuestionnaire, which TrackingOnboardingQuestionnaireFactory passes as the
 * trackingQuestionnaire argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.onboarding.questionnaire.di

import com.caldaro.headache.tracker.domain.model.TrackingQuestionnaire
import com.github.salomonbrys.kodein.TypeReference

class TrackingQuestionnaireType :
    TypeReference<TrackingQuestionnaire>()
