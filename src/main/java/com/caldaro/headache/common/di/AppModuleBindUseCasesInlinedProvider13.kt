@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.profile.domain.usecase.GetDailyReminder
import com.github.salomonbrys.kodein.TypeReference

/**
 * Same GetDailyReminder key as AppModuleBindUseCasesInlinedBind25; both resolve one binding.
 */
class AppModuleBindUseCasesInlinedProvider13 : TypeReference<GetDailyReminder>()
