/*
 * Subclassing TypeReference keeps CoroutineDispatcher in the superclass signature, where Kodein
 * can inspect it at runtime.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.github.salomonbrys.kodein.TypeReference

import kotlinx.coroutines.CoroutineDispatcher

class CoroutineDispatcherSingletonRef : TypeReference<CoroutineDispatcher>()
