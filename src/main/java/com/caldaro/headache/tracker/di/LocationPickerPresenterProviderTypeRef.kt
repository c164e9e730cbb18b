/*
 * Captures the same LocationPickerPresenter type as LocationPickerPresenterBindTypeRef; only the
 * subclass itself is different.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.tracker.di

import com.caldaro.headache.tracker.presenter.location.LocationPickerPresenter
import com.github.salomonbrys.kodein.TypeReference

class LocationPickerPresenterProviderTypeRef : TypeReference<LocationPickerPresenter>()
