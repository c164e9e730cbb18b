/*
 * Type token for Questionnaire; it has the same key as AnswersQuestionnaireRef and
 * AnswersHistoryQuestionnaireRef.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.tracker.domain.model.Questionnaire
import com.github.salomonbrys.kodein.TypeReference

class GetNumberOfQuestionsQuestionnaireRef : TypeReference<Questionnaire>()
