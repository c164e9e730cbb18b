/*
 * Type token for IllegalStateStrategy, a TypeReference subclass whose type argument survives
 * erasure for runtime lookups.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.treatment.di

import com.caldaro.headache.common.IllegalStateStrategy
import com.github.salomonbrys.kodein.TypeReference

class IllegalStateStrategyBindType : TypeReference<IllegalStateStrategy>()
