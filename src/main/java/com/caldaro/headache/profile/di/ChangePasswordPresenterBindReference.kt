/*
 * Extending TypeReference keeps ChangePasswordPresenter available as a full runtime type for
 * Kodein, with visibility errors suppressed here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.profile.di

import com.caldaro.headache.profile.presenter.ChangePasswordPresenter
import com.github.salomonbrys.kodein.TypeReference

class ChangePasswordPresenterBindReference : TypeReference<ChangePasswordPresenter>()
