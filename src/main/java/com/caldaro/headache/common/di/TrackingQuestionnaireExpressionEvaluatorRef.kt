/*
 * Lookup key for the ExpressionEvaluator handed to TrackingQuestionnaire as its fourth and last
 * constructor argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.tracker.domain.model.ExpressionEvaluator
import com.github.salomonbrys.kodein.TypeReference

class TrackingQuestionnaireExpressionEvaluatorRef : TypeReference<ExpressionEvaluator>()
