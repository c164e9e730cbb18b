/*
 * Captures the nested Questionnaire.Type, the same type TrackingQuestionnaireQuestionnaireTypeRef
 * uses as the factory argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.tracker.domain.model.Questionnaire
import com.github.salomonbrys.kodein.TypeReference

class QuestionnaireTypeFactoryRef : TypeReference<Questionnaire.Type>()
