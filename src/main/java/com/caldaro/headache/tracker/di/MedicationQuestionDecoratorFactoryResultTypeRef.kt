/*
 * Captures MedicationQuestionDecorator in a Kodein TypeReference subclass, so the type can be read
 * through reflection at runtime.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.tracker.di

import com.caldaro.headache.tracker.domain.model.MedicationQuestionDecorator
import com.github.salomonbrys.kodein.TypeReference

class MedicationQuestionDecoratorFactoryResultTypeRef : TypeReference<MedicationQuestionDecorator>()
