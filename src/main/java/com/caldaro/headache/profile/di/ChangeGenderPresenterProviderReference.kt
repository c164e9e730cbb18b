/*
 * A distinct TypeReference subclass that also captures ChangeGenderPresenter, so Kodein can
 * resolve that type through this class instead.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.profile.di

import com.caldaro.headache.profile.presenter.ChangeGenderPresenter
import com.github.salomonbrys.kodein.TypeReference

class ChangeGenderPresenterProviderReference : TypeReference<ChangeGenderPresenter>()
