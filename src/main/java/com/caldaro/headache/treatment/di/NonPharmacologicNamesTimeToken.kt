/*
 * Type token capturing Time for the NonPharmacologicNames wiring; only the captured type matters
 * to the lookup.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.treatment.di

import com.caldaro.headache.common.time.Time
import com.github.salomonbrys.kodein.TypeReference

class NonPharmacologicNamesTimeToken : TypeReference<Time>()
