/*
 * Type token for DailyReminderStorage; DailyReminderBinding resolves the first DailyReminder
 * argument with it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.profile.data.storage.DailyReminderStorage
import com.github.salomonbrys.kodein.TypeReference

class DailyReminderDailyReminderStorageRef : TypeReference<DailyReminderStorage>()
