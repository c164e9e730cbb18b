/*
 * Type token for UpdateShareDataConsent. The class body stays empty because the generic argument
 * of the supertype carries the type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.profile.di

import com.caldaro.headache.profile.domain.usecase.UpdateShareDataConsent
import com.github.salomonbrys.kodein.TypeReference

class CouponFormPresenterUpdateShareDataConsentReference :
    TypeReference<UpdateShareDataConsent>()
