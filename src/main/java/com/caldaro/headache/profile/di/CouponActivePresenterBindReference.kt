/*
 * Subclassing TypeReference records CouponActivePresenter as a runtime type for Kodein lookups,
 * with the visibility suppressions applied.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.profile.di

import com.caldaro.headache.profile.presenter.CouponActivePresenter
import com.github.salomonbrys.kodein.TypeReference

class CouponActivePresenterBindReference : TypeReference<CouponActivePresenter>()
