/*
 * Supplies IsLocationServiceEnabled through a Kodein provider binding. Each lookup resolves
 * LocationServiceSettings from the container and passes it to a newly constructed use case.
 */
package com.caldaro.headache.common.di

import com.caldaro.headache.tracker.data.LocationServiceSettings
import com.caldaro.headache.tracker.domain.usecase.IsLocationServiceEnabled
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.provider

@Suppress("FunctionName")
fun Kodein.Builder.IsLocationServiceEnabledBinding() = provider<IsLocationServiceEnabled> {
    val locationServiceSettings: LocationServiceSettings = instance()

    IsLocationServiceEnabled(locationServiceSettings)
}
