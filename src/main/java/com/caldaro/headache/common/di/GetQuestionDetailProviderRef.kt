@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.tracker.domain.usecase.GetQuestionDetail
import com.github.salomonbrys.kodein.TypeReference

/**
 * Same GetQuestionDetail key as GetQuestionDetailBindRef; both resolve one binding.
 */
class GetQuestionDetailProviderRef : TypeReference<GetQuestionDetail>()
