/*
 * Subclassing TypeReference captures CancelAccountPresenter as a full runtime type for Kodein
 * lookups, with visibility checks suppressed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.profile.di

import com.caldaro.headache.profile.presenter.CancelAccountPresenter
import com.github.salomonbrys.kodein.TypeReference

class CancelAccountPresenterBindReference : TypeReference<CancelAccountPresenter>()
