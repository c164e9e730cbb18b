/*
 * Names a second Kodein type token for SyncQuestions, matching the binding-type class's target.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.onboarding.questionnaire.di

import com.caldaro.headache.tracker.domain.usecase.SyncQuestions
import com.github.salomonbrys.kodein.TypeReference

class SyncQuestionsProviderType : TypeReference<SyncQuestions>()
