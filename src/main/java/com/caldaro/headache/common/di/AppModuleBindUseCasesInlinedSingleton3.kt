@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.tracker.domain.usecase.GetUserLocationName
import com.github.salomonbrys.kodein.TypeReference

/**
 * Same GetUserLocationName key as AppModuleBindUseCasesInlinedBind6; both resolve one binding.
 */
class AppModuleBindUseCasesInlinedSingleton3 : TypeReference<GetUserLocationName>()
