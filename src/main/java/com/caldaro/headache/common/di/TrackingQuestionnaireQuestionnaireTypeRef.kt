/*
 * Argument type of the factory that TrackingQuestionnaireBinding requests, so each
 * Questionnaire.Type value passed in yields a Questionnaire.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.tracker.domain.model.Questionnaire
import com.github.salomonbrys.kodein.TypeReference

class TrackingQuestionnaireQuestionnaireTypeRef : TypeReference<Questionnaire.Type>()
