@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.tracker.domain.usecase.SendAllAnswers
import com.github.salomonbrys.kodein.TypeReference

/**
 * Same SendAllAnswers key as AppModuleBindUseCasesInlinedBind20; both resolve one binding.
 */
class AppModuleBindUseCasesInlinedSingleton10 : TypeReference<SendAllAnswers>()
