package com.caldaro.headache.profile.di

import com.caldaro.headache.common.job.domain.usecase.AreSystemNotificationsEnabled
import com.github.salomonbrys.kodein.TypeReference

/**
 * Type token for AreSystemNotificationsEnabled; the subclass keeps the type argument at runtime.
 */
class DailyReminderPresenterDependency6 :
    TypeReference<AreSystemNotificationsEnabled>()
