@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.common.job.domain.usecase.RescheduleAlarms
import com.github.salomonbrys.kodein.TypeReference

/**
 * Type token for RescheduleAlarms; identical key to RescheduleAlarmsProviderRef.
 */
class RescheduleAlarmsBindRef : TypeReference<RescheduleAlarms>()
