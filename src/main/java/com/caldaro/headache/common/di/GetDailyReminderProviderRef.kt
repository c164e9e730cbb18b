@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.profile.domain.usecase.GetDailyReminder
import com.github.salomonbrys.kodein.TypeReference

/**
 * Same GetDailyReminder key as GetDailyReminderBindRef; both resolve one binding.
 */
class GetDailyReminderProviderRef : TypeReference<GetDailyReminder>()
