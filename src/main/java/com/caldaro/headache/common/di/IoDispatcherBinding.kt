/*
 * Hands out Dispatchers.IO, the shared coroutine dispatcher for blocking work, so every invocation
 * returns the same object.
 */
package com.caldaro.headache.common.di

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object IoDispatcherBinding : (NoArgBindingKodein) -> CoroutineDispatcher {

    override fun invoke(noArgBindingKodein: NoArgBindingKodein): CoroutineDispatcher {
        return Dispatchers.IO
    }
}
