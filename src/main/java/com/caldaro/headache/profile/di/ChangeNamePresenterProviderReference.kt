/*
 * A separate empty TypeReference subclass naming ChangeNamePresenter, giving Kodein the same type
 * through a class of its own.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.profile.di

import com.caldaro.headache.profile.presenter.ChangeNamePresenter
import com.github.salomonbrys.kodein.TypeReference

class ChangeNamePresenterProviderReference : TypeReference<ChangeNamePresenter>()
