@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.tracker.domain.model.MedicationQuestionDecorator
import com.github.salomonbrys.kodein.TypeReference

/**
 * Keeps MedicationQuestionDecorator visible at runtime; MedicationQuestionDecoratorFactoryRef carries the
 * same type.
 */
class MedicationQuestionDecoratorBindRef : TypeReference<MedicationQuestionDecorator>()
