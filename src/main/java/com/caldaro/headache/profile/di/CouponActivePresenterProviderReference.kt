/*
 * Another empty TypeReference subclass that captures CouponActivePresenter, kept apart from the
 * bind reference but naming the same type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.profile.di

import com.caldaro.headache.profile.presenter.CouponActivePresenter
import com.github.salomonbrys.kodein.TypeReference

class CouponActivePresenterProviderReference : TypeReference<CouponActivePresenter>()
