@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.profile.domain.usecase.ResetDailyReminder
import com.github.salomonbrys.kodein.TypeReference

/**
 * Same ResetDailyReminder key as ResetDailyReminderBindRef; both resolve one binding.
 */
class ResetDailyReminderProviderRef : TypeReference<ResetDailyReminder>()
