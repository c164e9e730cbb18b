/*
 * A second empty TypeReference subclass capturing ProfilePresenter, so that type is reachable
 * through this separate class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.profile.di

import com.caldaro.headache.profile.presenter.ProfilePresenter
import com.github.salomonbrys.kodein.TypeReference

class ProfilePresenterProviderReference : TypeReference<ProfilePresenter>()
