/*
 * Kodein binding function that supplies a BuildVersionProvider, which needs nothing from the
 * container.
 */
package com.caldaro.headache.common.di

import com.caldaro.headache.build.BuildVersionProvider
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

/**
 * Stateless object; every invoke returns a new BuildVersionProvider, ignoring the container.
 */
internal object BuildVersionProviderFactory : (NoArgBindingKodein) -> BuildVersionProvider {
        override fun invoke(receiver: NoArgBindingKodein): BuildVersionProvider {
            // No container lookup happens here, so this cannot fail on a missing binding.
            return BuildVersionProvider()
        }
    }
