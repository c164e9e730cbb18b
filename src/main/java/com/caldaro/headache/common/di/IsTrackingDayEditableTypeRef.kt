/*
 * Records IsTrackingDayEditable as the superclass type argument, which Kodein reads through
 * reflection to identify the bound type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.diary.domain.usecase.IsTrackingDayEditable
import com.github.salomonbrys.kodein.TypeReference

internal class IsTrackingDayEditableTypeRef : TypeReference<IsTrackingDayEditable>()
