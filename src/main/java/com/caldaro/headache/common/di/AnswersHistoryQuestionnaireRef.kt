/*
 * Type token for Questionnaire; it has the same type as AnswersQuestionnaireRef, so both name one
 * Kodein key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.tracker.domain.model.Questionnaire
import com.github.salomonbrys.kodein.TypeReference

class AnswersHistoryQuestionnaireRef : TypeReference<Questionnaire>()
