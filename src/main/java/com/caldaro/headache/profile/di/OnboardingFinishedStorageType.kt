/*
 * Type token for OnboardingFinishedStorage, letting Kodein match bindings and lookups against that
 * exact type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.profile.di

import com.caldaro.headache.onboarding.questionnaire.data.storage.OnboardingFinishedStorage
import com.github.salomonbrys.kodein.TypeReference

internal class OnboardingFinishedStorageType : TypeReference<OnboardingFinishedStorage>()
