/*
 * Captures kotlin.coroutines.CoroutineContext as a type token by fixing it as TypeReference's type
 * argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.github.salomonbrys.kodein.TypeReference
import kotlin.coroutines.CoroutineContext

class CoroutineContextRef : TypeReference<CoroutineContext>()
