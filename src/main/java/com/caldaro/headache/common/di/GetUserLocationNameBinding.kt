/*
 * Supplies GetUserLocationName through a Kodein provider binding. It combines the current user
 * storage, the GetLocationName use case and a Time source, all resolved on each lookup.
 */
package com.caldaro.headache.common.di

import com.caldaro.headache.common.time.Time
import com.caldaro.headache.tracker.domain.usecase.GetLocationName
import com.caldaro.headache.tracker.domain.usecase.GetUserLocationName
import com.caldaro.headache.user.data.storage.CurrentUserStorage
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.provider

@Suppress("FunctionName")
fun Kodein.Builder.GetUserLocationNameBinding() = provider<GetUserLocationName> {
    val currentUserStorage: CurrentUserStorage = instance()
    // GetLocationName is itself looked up through instance(), so its own binding and dependencies
    // are resolved in turn.
    val getLocationName: GetLocationName = instance()
    val time: Time = instance()

    GetUserLocationName(currentUserStorage, getLocationName, time)
}
