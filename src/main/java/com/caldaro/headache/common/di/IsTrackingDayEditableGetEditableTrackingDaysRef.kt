/*
 * Type token for GetEditableTrackingDays; it shares its Kodein key with
 * GetEditableTrackingDaysBindRef.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.diary.domain.usecase.GetEditableTrackingDays
import com.github.salomonbrys.kodein.TypeReference

class IsTrackingDayEditableGetEditableTrackingDaysRef : TypeReference<GetEditableTrackingDays>()
