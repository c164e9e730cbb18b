/*
 * Type token capturing DailyReminderStorage for Kodein through an empty TypeReference subclass.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.profile.data.storage.DailyReminderStorage
import com.github.salomonbrys.kodein.TypeReference

class DailyReminderStorageBind : TypeReference<DailyReminderStorage>()
