/*
 * Captures Time as a Kodein type token for binding and lookup.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.common.time.Time
import com.github.salomonbrys.kodein.TypeReference

class TimeType : TypeReference<Time>()
