/*
 * A distinct TypeReference subclass that also captures ThirdPartyPresenter, naming the same type
 * as the bind reference under another class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.profile.di

import com.caldaro.headache.profile.presenter.ThirdPartyPresenter
import com.github.salomonbrys.kodein.TypeReference

class ThirdPartyPresenterProviderReference : TypeReference<ThirdPartyPresenter>()
