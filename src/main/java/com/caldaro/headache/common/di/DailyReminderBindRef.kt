/*
 * Type token for DailyReminder, the type DailyReminderBinding builds from its storage and job
 * manager.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.profile.domain.model.DailyReminder
import com.github.salomonbrys.kodein.TypeReference

class DailyReminderBindRef : TypeReference<DailyReminder>()
