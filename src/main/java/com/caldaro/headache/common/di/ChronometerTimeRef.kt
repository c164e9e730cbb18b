/*
 * Records Time as the supertype's type argument, which stays readable at runtime through this
 * subclass.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.common.time.Time
import com.github.salomonbrys.kodein.TypeReference

class ChronometerTimeRef : TypeReference<Time>()
