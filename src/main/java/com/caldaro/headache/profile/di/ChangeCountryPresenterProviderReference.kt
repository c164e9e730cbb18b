/*
 * Another empty TypeReference subclass for ChangeCountryPresenter, separate from the bind
 * reference but naming the same captured type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.profile.di

import com.caldaro.headache.profile.presenter.ChangeCountryPresenter
import com.github.salomonbrys.kodein.TypeReference

class ChangeCountryPresenterProviderReference : TypeReference<ChangeCountryPresenter>()
