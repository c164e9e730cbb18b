/*
 * Captures ChangeCountryPresenter as a generic type Kodein can read at runtime, through an empty
 * TypeReference subclass with visibility suppressions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.profile.di

import com.caldaro.headache.profile.presenter.ChangeCountryPresenter
import com.github.salomonbrys.kodein.TypeReference

class ChangeCountryPresenterBindReference : TypeReference<ChangeCountryPresenter>()
