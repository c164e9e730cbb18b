/*
 * Type token for GetCountryByCode. ProfilePresenterGetCountryByCodeReference captures the
 * identical type and key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.profile.di

import com.caldaro.headache.profile.domain.usecase.GetCountryByCode
import com.github.salomonbrys.kodein.TypeReference

class ChangeCountryPresenterGetCountryByCodeReference :
    TypeReference<GetCountryByCode>()
