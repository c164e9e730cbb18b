/*
 * Supplies Kodein with a ChangeUserLocation built around the container's CurrentUserStorage
 * instance, which is resolved each time invoke runs.
 */
package com.caldaro.headache.common.di

import com.caldaro.headache.tracker.domain.usecase.ChangeUserLocation
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

/** Creates a binding for ChangeUserLocation */
@Suppress("ClassName")
internal object ChangeUserLocationBinding : (NoArgBindingKodein) -> ChangeUserLocation {
    override fun invoke(receiver: NoArgBindingKodein): ChangeUserLocation {
        // The lookup goes by the CurrentUserStorage type with no tag.
        val storage = receiver.kodein.Instance(ChangeUserLocationStorageRef(), null)
        return ChangeUserLocation(storage)
    }
}
