/*
 * Captures ExpressionEvaluator as a Kodein type token so its binding can be declared and resolved.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.tracker.domain.model.ExpressionEvaluator
import com.github.salomonbrys.kodein.TypeReference

class ExpressionEvaluatorType : TypeReference<ExpressionEvaluator>()
