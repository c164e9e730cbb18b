/*
 * Result type of the factory that TrackingQuestionnaireBinding requests. It captures the same
 * Questionnaire type as QuestionnaireBindRef.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.tracker.domain.model.Questionnaire
import com.github.salomonbrys.kodein.TypeReference

class TrackingQuestionnaireQuestionnaireRef : TypeReference<Questionnaire>()
