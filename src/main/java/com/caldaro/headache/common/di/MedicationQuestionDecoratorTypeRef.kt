/*
 * Captures MedicationQuestionDecorator, which MedicationQuestionDecoratorFactory builds from a
 * Questionnaire plus a resolved treatments instance, as a Kodein type token.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.tracker.domain.model.MedicationQuestionDecorator
import com.github.salomonbrys.kodein.TypeReference

internal class MedicationQuestionDecoratorTypeRef : TypeReference<MedicationQuestionDecorator>()
