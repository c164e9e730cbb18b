package com.caldaro.headache.common.di

import com.caldaro.headache.tracker.domain.usecase.IsQuestionAnswerComputed
import com.github.salomonbrys.kodein.TypeReference

/**
 * Runtime type key for IsQuestionAnswerComputed; generic argument survives erasure through
 * subclassing.
 */
class AppModuleBindUseCasesInlinedSingleton1 : TypeReference<IsQuestionAnswerComputed>()
