/*
 * A second TypeReference subclass that captures CancelAccountPresenter again, so this class
 * carries the same type under its own name.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.profile.di

import com.caldaro.headache.profile.presenter.CancelAccountPresenter
import com.github.salomonbrys.kodein.TypeReference

class CancelAccountPresenterProviderReference : TypeReference<CancelAccountPresenter>()
