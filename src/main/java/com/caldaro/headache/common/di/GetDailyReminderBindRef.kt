@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.profile.domain.usecase.GetDailyReminder
import com.github.salomonbrys.kodein.TypeReference

/**
 * Type token for GetDailyReminder; identical key to GetDailyReminderProviderRef.
 */
class GetDailyReminderBindRef : TypeReference<GetDailyReminder>()
