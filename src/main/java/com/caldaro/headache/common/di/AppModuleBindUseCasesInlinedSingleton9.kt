package com.caldaro.headache.common.di

import com.caldaro.headache.tracker.domain.usecase.AnswerSubscription
import com.github.salomonbrys.kodein.TypeReference

/**
 * Runtime type key for AnswerSubscription; generic argument survives erasure through subclassing.
 */
class AppModuleBindUseCasesInlinedSingleton9 : TypeReference<AnswerSubscription>()
