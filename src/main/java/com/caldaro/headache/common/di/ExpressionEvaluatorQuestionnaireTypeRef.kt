/*
 * Records the nested type Questionnaire.Type in the generic supertype, so Kodein can tell it apart
 * from Questionnaire itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.tracker.domain.model.Questionnaire
import com.github.salomonbrys.kodein.TypeReference

class ExpressionEvaluatorQuestionnaireTypeRef : TypeReference<Questionnaire.Type>()
