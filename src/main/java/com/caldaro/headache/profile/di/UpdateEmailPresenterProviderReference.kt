/*
 * A separate TypeReference subclass that captures UpdateEmailPresenter again, giving Kodein the
 * same type through its own class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.profile.di

import com.caldaro.headache.profile.presenter.UpdateEmailPresenter
import com.github.salomonbrys.kodein.TypeReference

class UpdateEmailPresenterProviderReference : TypeReference<UpdateEmailPresenter>()
