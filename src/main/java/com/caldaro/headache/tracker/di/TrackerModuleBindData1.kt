package com.caldaro.headache.tracker.di

import com.caldaro.headache.tracker.data.LocationManager
import com.caldaro.headache.tracker.data.LocationProvider
import com.caldaro.headache.tracker.domain.usecase.GetAddress
import com.caldaro.headache.tracker.domain.usecase.HasAccessToLocation
import com.caldaro.headache.tracker.domain.usecase.IsLocationServiceEnabled
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

/**
 * Resolves four dependencies each time this block runs. A null tag selects untagged bindings, and
 * arguments are positional, so their order must match the LocationProvider constructor.
 */
internal val TrackerModuleBindData1: NoArgBindingKodein.() -> LocationProvider = {
    val manager: LocationManager = kodein.Instance(TrackerModuleBindData1Instance1(), null)
    val address: GetAddress = kodein.Instance(TrackerModuleBindData1Instance2(), null)
    val location: HasAccessToLocation = kodein.Instance(TrackerModuleBindData1Instance3(), null)
    val enabled: IsLocationServiceEnabled = kodein.Instance(TrackerModuleBindData1Instance4(), null)
    LocationProvider(manager, address, location, enabled)
}
