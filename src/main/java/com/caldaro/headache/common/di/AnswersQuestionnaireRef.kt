/*
 * Type token for Questionnaire; AnswersBinding pairs it with AnswersQuestionnaireTypeRef to
 * request a factory rather than an instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.tracker.domain.model.Questionnaire
import com.github.salomonbrys.kodein.TypeReference

class AnswersQuestionnaireRef : TypeReference<Questionnaire>()
