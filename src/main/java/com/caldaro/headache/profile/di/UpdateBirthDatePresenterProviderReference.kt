/*
 * Another empty TypeReference subclass for UpdateBirthDatePresenter, kept apart from the bind
 * reference but capturing the identical type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.profile.di

import com.caldaro.headache.profile.presenter.UpdateBirthDatePresenter
import com.github.salomonbrys.kodein.TypeReference

class UpdateBirthDatePresenterProviderReference : TypeReference<UpdateBirthDatePresenter>()
