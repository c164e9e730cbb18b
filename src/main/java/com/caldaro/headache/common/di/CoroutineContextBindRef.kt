/*
 * Captures CoroutineContext in its superclass signature; the file's suppressions let it extend
 * TypeReference past visibility checks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.github.salomonbrys.kodein.TypeReference

import kotlin.coroutines.CoroutineContext

class CoroutineContextBindRef : TypeReference<CoroutineContext>()
