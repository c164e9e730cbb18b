/*
 * Type token for GetEditableTrackingDays; it has the same Kodein key as
 * IsTrackingDayEditableGetEditableTrackingDaysRef.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.diary.domain.usecase.GetEditableTrackingDays
import com.github.salomonbrys.kodein.TypeReference

class GetEditableTrackingDaysBindRef : TypeReference<GetEditableTrackingDays>()
