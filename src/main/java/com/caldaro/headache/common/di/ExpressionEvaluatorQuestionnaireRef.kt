/*
 * Keeps Questionnaire as the generic argument of its TypeReference supertype, so the full type can
 * be recovered reflectively.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.tracker.domain.model.Questionnaire
import com.github.salomonbrys.kodein.TypeReference

class ExpressionEvaluatorQuestionnaireRef : TypeReference<Questionnaire>()
