/*
 * Type token for the nested Questionnaire.Type, which is the argument type of a Questionnaire
 * factory lookup.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.tracker.domain.model.Questionnaire
import com.github.salomonbrys.kodein.TypeReference

class AnswersHistoryQuestionnaireTypeRef : TypeReference<Questionnaire.Type>()
