package com.caldaro.headache.common.di

import com.caldaro.headache.common.time.Chronometer
import com.github.salomonbrys.kodein.TypeReference

/**
 * Type token keying the Chronometer binding in the Kodein container.
 */
class ChronometerSingletonRef : TypeReference<Chronometer>()
