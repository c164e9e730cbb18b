/*
 * Captures GetPreviousQuestion in a TypeReference superclass signature so the type is readable at
 * runtime.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.tracker.domain.usecase.GetPreviousQuestion
import com.github.salomonbrys.kodein.TypeReference

class GetPreviousQuestionRef : TypeReference<GetPreviousQuestion>()
