/*
 * Subclassing TypeReference records ProfilePresenter as a full runtime type for Kodein, with
 * visibility checks suppressed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.profile.di

import com.caldaro.headache.profile.presenter.ProfilePresenter
import com.github.salomonbrys.kodein.TypeReference

class ProfilePresenterBindReference : TypeReference<ProfilePresenter>()
