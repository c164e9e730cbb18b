/*
 * Carries ExecutorCoroutineDispatcher as the TypeReference argument, which survives erasure
 * because it sits in this class's supertype.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.github.salomonbrys.kodein.TypeReference

import kotlinx.coroutines.ExecutorCoroutineDispatcher

class ExecutorCoroutineDispatcherSingletonRef : TypeReference<ExecutorCoroutineDispatcher>()
