/*
 * A distinct TypeReference subclass that again captures CouponFormPresenter, so the same type is
 * reachable through this separate class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.profile.di

import com.caldaro.headache.profile.presenter.CouponFormPresenter
import com.github.salomonbrys.kodein.TypeReference

class CouponFormPresenterProviderReference : TypeReference<CouponFormPresenter>()
