@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.tracker.domain.usecase.SendAllAnswers
import com.github.salomonbrys.kodein.TypeReference

/**
 * Same SendAllAnswers key as SendAllAnswersBindRef; both resolve one binding.
 */
class SendAllAnswersSingletonRef : TypeReference<SendAllAnswers>()
