package com.caldaro.headache.tracker.di

import com.caldaro.headache.tracker.domain.model.MedicationQuestionDecorator
import com.github.salomonbrys.kodein.TypeReference

/**
 * Same captured type as MedicationQuestionDecoratorTypeRef, used as a factory result key.
 */
class MedicationQuestionDecoratorFactoryResultTypeRef : TypeReference<MedicationQuestionDecorator>()
