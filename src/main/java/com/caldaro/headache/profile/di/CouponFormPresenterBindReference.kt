/*
 * Captures CouponFormPresenter as a full runtime generic type for Kodein through an empty
 * TypeReference subclass.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.profile.di

import com.caldaro.headache.profile.presenter.CouponFormPresenter
import com.github.salomonbrys.kodein.TypeReference

class CouponFormPresenterBindReference : TypeReference<CouponFormPresenter>()
