/*
 * Type token for Time; the subclass fixes that type as the generic argument Kodein reads.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.common.time.Time
import com.github.salomonbrys.kodein.TypeReference

class IsTrackingDayEditableTimeRef : TypeReference<Time>()
