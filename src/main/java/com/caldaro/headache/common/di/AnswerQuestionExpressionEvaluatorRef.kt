/*
 * Type token fixing ExpressionEvaluator as its generic argument, which gives Kodein the exact type
 * to resolve at runtime.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.tracker.domain.model.ExpressionEvaluator
import com.github.salomonbrys.kodein.TypeReference

class AnswerQuestionExpressionEvaluatorRef : TypeReference<ExpressionEvaluator>()
