/*
 * Lookup key for the Answers instance that TrackingQuestionnaireBinding passes as its second
 * constructor argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.diary.domain.model.Answers
import com.github.salomonbrys.kodein.TypeReference

class TrackingQuestionnaireAnswersRef : TypeReference<Answers>()
