@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.common.job.domain.usecase.RescheduleAlarms
import com.github.salomonbrys.kodein.TypeReference

/**
 * Same RescheduleAlarms key as AppModuleBindUseCasesInlinedBind26; both resolve one binding.
 */
class AppModuleBindUseCasesInlinedProvider14 : TypeReference<RescheduleAlarms>()
