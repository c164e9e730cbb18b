package com.caldaro.headache.profile.di

import com.caldaro.headache.profile.presenter.ProfilePresenter
import com.github.salomonbrys.kodein.TypeReference

/**
 * Same captured type as ProfilePresenterBindReference, but a separate class.
 */
class ProfilePresenterProviderReference : TypeReference<ProfilePresenter>()
