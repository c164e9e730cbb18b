/*
 * Wraps a newly created single-thread executor as a coroutine dispatcher, so work dispatched on it
 * runs one task at a time on that thread.
 */
package com.caldaro.headache.common.di

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import java.util.concurrent.Executors
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

object SingleThreadDispatcherBinding : (NoArgBindingKodein) -> ExecutorCoroutineDispatcher {

    override fun invoke(noArgBindingKodein: NoArgBindingKodein): ExecutorCoroutineDispatcher {
        // Each invocation starts its own executor; closing the returned dispatcher shuts that
        // executor down.
        val singleThreadExecutor = Executors.newSingleThreadExecutor()
        return singleThreadExecutor.asCoroutineDispatcher()
    }
}
