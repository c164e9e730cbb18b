/*
 * Extending TypeReference records ChangeGenderPresenter as a runtime type for Kodein, and the
 * suppressions relax visibility errors on this declaration.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.profile.di

import com.caldaro.headache.profile.presenter.ChangeGenderPresenter
import com.github.salomonbrys.kodein.TypeReference

class ChangeGenderPresenterBindReference : TypeReference<ChangeGenderPresenter>()
