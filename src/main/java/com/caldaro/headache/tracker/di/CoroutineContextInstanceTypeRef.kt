/*
 * Holds CoroutineContext as the generic argument of a Kodein TypeReference, so reflection can read
 * it at runtime.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.tracker.di

import com.github.salomonbrys.kodein.TypeReference

import kotlin.coroutines.CoroutineContext

class CoroutineContextInstanceTypeRef : TypeReference<CoroutineContext>()
