/*
 * Type token for CoroutineContext, which MedicationNamesFactory pairs with the singleThread tag to
 * pick one specific context.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.treatment.di

import com.github.salomonbrys.kodein.TypeReference

import kotlin.coroutines.CoroutineContext

class MedicationNamesCoroutineContextToken : TypeReference<CoroutineContext>()
