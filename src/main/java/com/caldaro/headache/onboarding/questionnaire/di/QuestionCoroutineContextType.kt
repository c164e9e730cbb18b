/*
 * Captures CoroutineContext as a Kodein type key, the same type argument as
 * SectionCoroutineContextType.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.onboarding.questionnaire.di

import com.github.salomonbrys.kodein.TypeReference
import kotlin.coroutines.CoroutineContext

class QuestionCoroutineContextType : TypeReference<CoroutineContext>()
