@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.profile.data.storage.DailyReminderStorage
import com.github.salomonbrys.kodein.TypeReference

/**
 * A distinct class from DailyReminderStorageBind, though both reference the same type.
 */
class DailyReminderStorageProvider : TypeReference<DailyReminderStorage>()
