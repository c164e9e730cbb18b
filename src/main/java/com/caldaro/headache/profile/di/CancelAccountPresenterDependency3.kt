package com.caldaro.headache.profile.di

import com.caldaro.headache.user.domain.usecase.GetCurrentEmail
import com.github.salomonbrys.kodein.TypeReference

/**
 * Type token for GetCurrentEmail; the subclass keeps the type argument at runtime.
 */
class CancelAccountPresenterDependency3 :
    TypeReference<GetCurrentEmail>()
