/*
 * Captures the Kotlin CoroutineContext interface as a Kodein type token for binding a coroutine
 * context.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.github.salomonbrys.kodein.TypeReference

import kotlin.coroutines.CoroutineContext

class CoroutineContextType : TypeReference<CoroutineContext>()
