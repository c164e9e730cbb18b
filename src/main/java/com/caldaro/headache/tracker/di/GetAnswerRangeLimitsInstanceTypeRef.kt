/*
 * Records GetAnswerRangeLimits as the superclass type argument of a TypeReference, so Kodein keeps
 * the exact type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.tracker.di

import com.caldaro.headache.tracker.domain.usecase.GetAnswerRangeLimits
import com.github.salomonbrys.kodein.TypeReference

class GetAnswerRangeLimitsInstanceTypeRef : TypeReference<GetAnswerRangeLimits>()
