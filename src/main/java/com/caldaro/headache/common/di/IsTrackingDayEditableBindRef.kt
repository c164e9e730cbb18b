/*
 * Type token for IsTrackingDayEditable; it has the same key as AnswersIsTrackingDayEditableRef, so
 * both resolve one binding.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.diary.domain.usecase.IsTrackingDayEditable
import com.github.salomonbrys.kodein.TypeReference

class IsTrackingDayEditableBindRef : TypeReference<IsTrackingDayEditable>()
