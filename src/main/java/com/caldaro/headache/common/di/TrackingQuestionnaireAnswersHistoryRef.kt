/*
 * Lookup key for the AnswersHistory instance that TrackingQuestionnaireBinding passes as its third
 * constructor argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.diary.domain.model.AnswersHistory
import com.github.salomonbrys.kodein.TypeReference

class TrackingQuestionnaireAnswersHistoryRef : TypeReference<AnswersHistory>()
