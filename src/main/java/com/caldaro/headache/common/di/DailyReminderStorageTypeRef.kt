/*
 * Captures DailyReminderStorage for Kodein lookups, with the superclass type argument serving as
 * the type Kodein reads.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.caldaro.headache.common.di

import com.caldaro.headache.profile.data.storage.DailyReminderStorage
import com.github.salomonbrys.kodein.TypeReference

internal class DailyReminderStorageTypeRef : TypeReference<DailyReminderStorage>()
