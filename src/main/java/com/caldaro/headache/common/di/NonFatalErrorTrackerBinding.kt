/*
 * Returns the NonFatalErrorTracker singleton object itself, so every invocation yields the same
 * instance and nothing is constructed.
 */
package com.caldaro.headache.common.di

import com.caldaro.headache.common.NonFatalErrorTracker
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

object NonFatalErrorTrackerBinding : (NoArgBindingKodein) -> NonFatalErrorTracker {

    override fun invoke(noArgBindingKodein: NoArgBindingKodein): NonFatalErrorTracker {
        return NonFatalErrorTracker
    }
}
