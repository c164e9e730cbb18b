/*
 * Extending TypeReference records UpdateBirthDatePresenter as a runtime type for Kodein, and the
 * suppressions relax visibility errors.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.profile.di

import com.caldaro.headache.profile.presenter.UpdateBirthDatePresenter
import com.github.salomonbrys.kodein.TypeReference

class UpdateBirthDatePresenterBindReference : TypeReference<UpdateBirthDatePresenter>()
