/*
 * Type token for Questionnaire.Type, the argument type used when a Questionnaire factory is
 * requested.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.tracker.domain.model.Questionnaire
import com.github.salomonbrys.kodein.TypeReference

class GetNumberOfQuestionsQuestionnaireTypeRef : TypeReference<Questionnaire.Type>()
