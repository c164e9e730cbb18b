/*
 * Captures UpdateEmailPresenter as a full runtime type for Kodein lookups by subclassing
 * TypeReference, with visibility suppressed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.profile.di

import com.caldaro.headache.profile.presenter.UpdateEmailPresenter
import com.github.salomonbrys.kodein.TypeReference

class UpdateEmailPresenterBindReference : TypeReference<UpdateEmailPresenter>()
