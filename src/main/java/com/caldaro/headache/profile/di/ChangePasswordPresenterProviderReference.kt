/*
 * A second TypeReference subclass for ChangePasswordPresenter, distinct from the bind reference
 * while capturing the identical type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.profile.di

import com.caldaro.headache.profile.presenter.ChangePasswordPresenter
import com.github.salomonbrys.kodein.TypeReference

class ChangePasswordPresenterProviderReference : TypeReference<ChangePasswordPresenter>()
