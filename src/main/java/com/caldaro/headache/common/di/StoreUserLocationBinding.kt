/*
 * Creates StoreUserLocation for Kodein around the untagged CurrentUserStorage, the same type
 * ChangeUserLocationBinding resolves through its own reference class.
 */
package com.caldaro.headache.common.di

import com.caldaro.headache.tracker.domain.usecase.StoreUserLocation
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

/** Creates a binding for StoreUserLocation */
@Suppress("ClassName")
internal object StoreUserLocationBinding : (NoArgBindingKodein) -> StoreUserLocation {
    override fun invoke(receiver: NoArgBindingKodein): StoreUserLocation {
        // The lookup is keyed on CurrentUserStorage, not on the reference class.
        val storage = receiver.kodein.Instance(StoreUserLocationStorageRef(), null)
        return StoreUserLocation(storage)
    }
}
