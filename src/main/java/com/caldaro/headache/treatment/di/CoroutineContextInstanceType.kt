/*
 * Fixes CoroutineContext as the TypeReference argument, so kodein lookups get a concrete token for
 * that type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.treatment.di

import com.github.salomonbrys.kodein.TypeReference

import kotlin.coroutines.CoroutineContext

class CoroutineContextInstanceType : TypeReference<CoroutineContext>()
