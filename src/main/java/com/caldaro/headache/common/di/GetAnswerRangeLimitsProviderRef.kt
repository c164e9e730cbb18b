/*
 * Type token for GetAnswerRangeLimits; the subclass keeps the generic argument available to Kodein
 * at runtime.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.tracker.domain.usecase.GetAnswerRangeLimits
import com.github.salomonbrys.kodein.TypeReference

class GetAnswerRangeLimitsProviderRef : TypeReference<GetAnswerRangeLimits>()
