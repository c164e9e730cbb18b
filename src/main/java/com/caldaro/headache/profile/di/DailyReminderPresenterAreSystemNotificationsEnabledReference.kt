/*
 * Type token for AreSystemNotificationsEnabled from the job domain, captured so Kodein can key
 * bindings by it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.profile.di

import com.caldaro.headache.common.job.domain.usecase.AreSystemNotificationsEnabled
import com.github.salomonbrys.kodein.TypeReference

class DailyReminderPresenterAreSystemNotificationsEnabledReference :
    TypeReference<AreSystemNotificationsEnabled>()
