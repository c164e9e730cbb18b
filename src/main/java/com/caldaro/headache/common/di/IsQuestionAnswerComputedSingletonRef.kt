/*
 * Type token fixing IsQuestionAnswerComputed as its generic argument, so Kodein can look up that
 * type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.tracker.domain.usecase.IsQuestionAnswerComputed
import com.github.salomonbrys.kodein.TypeReference

class IsQuestionAnswerComputedSingletonRef : TypeReference<IsQuestionAnswerComputed>()
