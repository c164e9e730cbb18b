/*
 * Type token for Questionnaire.Type, the argument taken by the Questionnaire factory that
 * AnswersBinding requests.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.tracker.domain.model.Questionnaire
import com.github.salomonbrys.kodein.TypeReference

class AnswersQuestionnaireTypeRef : TypeReference<Questionnaire.Type>()
