/*
 * Type token for GetCurrentEmail. ProfilePresenterGetCurrentEmailReference captures the same type,
 * so both resolve one binding.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.profile.di

import com.caldaro.headache.user.domain.usecase.GetCurrentEmail
import com.github.salomonbrys.kodein.TypeReference

class CancelAccountPresenterGetCurrentEmailReference :
    TypeReference<GetCurrentEmail>()
