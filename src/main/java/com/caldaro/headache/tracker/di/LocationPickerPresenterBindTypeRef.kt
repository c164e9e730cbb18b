/*
 * Captures LocationPickerPresenter in a Kodein TypeReference subclass, so the exact type is kept
 * for runtime lookup.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.tracker.di

import com.caldaro.headache.tracker.presenter.location.LocationPickerPresenter
import com.github.salomonbrys.kodein.TypeReference

class LocationPickerPresenterBindTypeRef : TypeReference<LocationPickerPresenter>()
