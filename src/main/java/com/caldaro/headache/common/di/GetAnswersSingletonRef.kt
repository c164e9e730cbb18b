@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.tracker.domain.usecase.GetAnswers
import com.github.salomonbrys.kodein.TypeReference

/**
 * Same GetAnswers key as GetAnswersBindRef; both resolve one binding.
 */
class GetAnswersSingletonRef : TypeReference<GetAnswers>()
