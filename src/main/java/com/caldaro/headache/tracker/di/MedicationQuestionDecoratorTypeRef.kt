/*
 * Captures the same MedicationQuestionDecorator type as
 * MedicationQuestionDecoratorFactoryResultTypeRef, but as a separate TypeReference subclass.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.tracker.di

import com.caldaro.headache.tracker.domain.model.MedicationQuestionDecorator
import com.github.salomonbrys.kodein.TypeReference

class MedicationQuestionDecoratorTypeRef : TypeReference<MedicationQuestionDecorator>()
