/*
 * Kodein binding function for Time, which needs nothing from the container to be built, so the
 * receiver goes unread.
 */
package com.caldaro.headache.common.di

import com.caldaro.headache.common.time.Time
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

/**
 * Stateless, so an object suffices; each invoke returns a fresh Time.
 */
internal object TimeFactory : (NoArgBindingKodein) -> Time {
        override fun invoke(receiver: NoArgBindingKodein): Time {
            return Time()
        }
    }
