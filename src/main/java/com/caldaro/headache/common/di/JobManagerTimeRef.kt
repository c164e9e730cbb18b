/*
 * Holds Time as the type argument of its TypeReference supertype, so the type is kept for runtime
 * lookup.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.common.time.Time
import com.github.salomonbrys.kodein.TypeReference

class JobManagerTimeRef : TypeReference<Time>()
