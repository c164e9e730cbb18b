/*
 * Key that OnboardingQuestionnaireSectionPresenterFactory resolves, with a null tag, for the
 * presenter's sectionCoroutineContext argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.onboarding.questionnaire.di

import com.github.salomonbrys.kodein.TypeReference
import kotlin.coroutines.CoroutineContext

class SectionCoroutineContextType : TypeReference<CoroutineContext>()
