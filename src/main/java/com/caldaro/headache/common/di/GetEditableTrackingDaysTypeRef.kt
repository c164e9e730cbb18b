/*
 * Type token that lets Kodein key bindings by GetEditableTrackingDays; the suppressions permit
 * extending the restricted TypeReference base.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.diary.domain.usecase.GetEditableTrackingDays
import com.github.salomonbrys.kodein.TypeReference

internal class GetEditableTrackingDaysTypeRef : TypeReference<GetEditableTrackingDays>()
