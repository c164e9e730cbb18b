/*
 * Builds a Chronometer for the Kodein container from the Time instance the container supplies;
 * each invocation makes a fresh Chronometer.
 */
package com.caldaro.headache.common.di

import com.caldaro.headache.common.time.Chronometer
import com.caldaro.headache.common.time.Time
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

object ChronometerBinding : (NoArgBindingKodein) -> Chronometer {

    override fun invoke(noArgBindingKodein: NoArgBindingKodein): Chronometer {
        // Resolved on every call, so a Time binding must exist by then or resolution fails here.
        val time = noArgBindingKodein.instance<Time>()
        return Chronometer(time)
    }
}
