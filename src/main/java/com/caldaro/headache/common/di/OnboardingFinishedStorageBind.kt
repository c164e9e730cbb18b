/*
 * Type token whose empty TypeReference subclass keeps OnboardingFinishedStorage readable at
 * runtime for Kodein lookups.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.onboarding.questionnaire.data.storage.OnboardingFinishedStorage
import com.github.salomonbrys.kodein.TypeReference

class OnboardingFinishedStorageBind : TypeReference<OnboardingFinishedStorage>()
