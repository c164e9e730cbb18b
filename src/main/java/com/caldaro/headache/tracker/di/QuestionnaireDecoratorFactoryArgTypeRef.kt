/*
 * Captures Questionnaire, the same type as QuestionnaireBindTypeRef, in a distinct TypeReference
 * subclass.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.tracker.di

import com.caldaro.headache.tracker.domain.model.Questionnaire
import com.github.salomonbrys.kodein.TypeReference

class QuestionnaireDecoratorFactoryArgTypeRef : TypeReference<Questionnaire>()
