@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.tracker.domain.usecase.GetQuestionDetail
import com.github.salomonbrys.kodein.TypeReference

/**
 * Type token for GetQuestionDetail; shares its key with GetQuestionDetailProviderRef.
 */
class GetQuestionDetailBindRef : TypeReference<GetQuestionDetail>()
