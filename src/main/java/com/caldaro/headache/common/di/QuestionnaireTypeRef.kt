/*
 * Type token for Questionnaire, the argument type both decorator factories accept, captured
 * through this subclass's supertype.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.tracker.domain.model.Questionnaire
import com.github.salomonbrys.kodein.TypeReference

internal class QuestionnaireTypeRef : TypeReference<Questionnaire>()
