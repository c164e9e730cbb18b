/*
 * A named TypeReference subclass whose generic supertype records Chronometer for Kodein to read at
 * runtime.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.common.time.Chronometer
import com.github.salomonbrys.kodein.TypeReference

class ChronometerSingletonRef : TypeReference<Chronometer>()
