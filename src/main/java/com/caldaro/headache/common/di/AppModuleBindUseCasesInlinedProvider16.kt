@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.profile.domain.usecase.ResetDailyReminder
import com.github.salomonbrys.kodein.TypeReference

/**
 * Same ResetDailyReminder key as AppModuleBindUseCasesInlinedBind28; both resolve one binding.
 */
class AppModuleBindUseCasesInlinedProvider16 : TypeReference<ResetDailyReminder>()
