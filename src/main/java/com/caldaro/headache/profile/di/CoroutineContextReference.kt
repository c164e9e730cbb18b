/*
 * Captures the CoroutineContext interface as a runtime type for Kodein by subclassing
 * TypeReference, visibility checks relaxed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.profile.di

import com.github.salomonbrys.kodein.TypeReference

import kotlin.coroutines.CoroutineContext

class CoroutineContextReference : TypeReference<CoroutineContext>()
