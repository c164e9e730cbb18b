/*
 * Type token for CoroutineContext in the NonPharmacologicNames wiring; it carries only the type,
 * and any tag comes from the lookup call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.treatment.di

import com.github.salomonbrys.kodein.TypeReference

import kotlin.coroutines.CoroutineContext

class NonPharmacologicNamesCoroutineContextToken : TypeReference<CoroutineContext>()
