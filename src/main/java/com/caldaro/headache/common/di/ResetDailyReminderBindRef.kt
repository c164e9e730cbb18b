@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.profile.domain.usecase.ResetDailyReminder
import com.github.salomonbrys.kodein.TypeReference

/**
 * Type token for ResetDailyReminder; identical key to ResetDailyReminderProviderRef.
 */
class ResetDailyReminderBindRef : TypeReference<ResetDailyReminder>()
