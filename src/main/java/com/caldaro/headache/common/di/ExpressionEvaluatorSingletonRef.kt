/*
 * Holds ExpressionEvaluator as the type argument of TypeReference, readable from this class's
 * generic superclass at runtime.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.tracker.domain.model.ExpressionEvaluator
import com.github.salomonbrys.kodein.TypeReference

class ExpressionEvaluatorSingletonRef : TypeReference<ExpressionEvaluator>()
