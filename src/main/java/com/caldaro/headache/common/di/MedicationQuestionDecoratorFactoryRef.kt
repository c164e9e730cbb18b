@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.tracker.domain.model.MedicationQuestionDecorator
import com.github.salomonbrys.kodein.TypeReference

/**
 * Same type as MedicationQuestionDecoratorBindRef, captured in its own token class.
 */
class MedicationQuestionDecoratorFactoryRef : TypeReference<MedicationQuestionDecorator>()
