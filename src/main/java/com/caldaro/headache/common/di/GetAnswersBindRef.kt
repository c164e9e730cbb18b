@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.tracker.domain.usecase.GetAnswers
import com.github.salomonbrys.kodein.TypeReference

/**
 * Type token for GetAnswers; shares its key with GetAnswersSingletonRef.
 */
class GetAnswersBindRef : TypeReference<GetAnswers>()
