/*
 * Supplies a LocationPickerPresenter to a Kodein no-argument binding, filling its four constructor
 * arguments from the container.
 */
package com.caldaro.headache.tracker.di

import com.caldaro.headache.tracker.presenter.location.LocationPickerPresenter
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal object LocationPickerPresenterBinding : (NoArgBindingKodein) -> LocationPickerPresenter {

    /**
     * Each instance() call takes its type from the constructor parameter in that position, so a
     * type with no binding fails when this runs.
     */
    override fun invoke(kodein: NoArgBindingKodein): LocationPickerPresenter = LocationPickerPresenter(
        with(kodein) { kodein.instance() },
        with(kodein) { kodein.instance() },
        with(kodein) { kodein.instance() },
        with(kodein) { kodein.instance() }
    )
}
