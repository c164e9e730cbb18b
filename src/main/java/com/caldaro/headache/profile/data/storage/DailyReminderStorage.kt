/*
 * Persists a daily reminder configuration in Preferences under four keys: an active flag, the hour
 * and minute as separate ints, and a pending-updates count. The public configuration property
 * assembles and splits a DailyReminder.Configuration through private properties, each backed by
 * one or two keys. Reads fall back to defaults of 21:00 for the time and 7 for the count.
 */
package com.caldaro.headache.profile.data.storage

import com.caldaro.headache.common.account.Preferences
import com.caldaro.headache.profile.domain.model.DailyReminder
import org.joda.time.LocalTime

class DailyReminderStorage(private val preferences: Preferences) {

    var configuration: DailyReminder.Configuration
        get() = DailyReminder.Configuration(time, isActive, pendingUpdates)
        set(value) {
            isActive = value.isActive
            time = value.time
            pendingUpdates = value.pendingUpdates
        }

    private var isActive: Boolean
        get() = preferences.getBoolean(IS_ACTIVE_KEY)
        set(value) {
            preferences[IS_ACTIVE_KEY] = value
        }

    private var time: LocalTime
        get() {
            val hours = preferences.get(TIME_HOURS_KEY, INVALID_TIME)
            val minutes = preferences.get(TIME_MINUTES_KEY, INVALID_TIME)
            // If either part is missing, both are replaced. For example, a stored hour of 8 with
            // no minute still yields 21:00 rather than 8:00.
            return if (hours == INVALID_TIME || minutes == INVALID_TIME) {
                LocalTime(
                    DEFAULT_HOUR,
                    DEFAULT_MINUTE
                )
            } else
                LocalTime(hours, minutes)
        }
        set(time) {
            // Only the hour and minute are kept, so any seconds in the assigned LocalTime are
            // lost.
            preferences[TIME_HOURS_KEY] = time.hourOfDay
            preferences[TIME_MINUTES_KEY] = time.minuteOfHour
        }

    private var pendingUpdates: Int
        get() = preferences.get(PENDING_UPDATES_KEY, 7)
        set(pendingUpdates) {
            preferences[PENDING_UPDATES_KEY] = pendingUpdates
        }

    private companion object {

        const val INVALID_TIME = -1
        const val IS_ACTIVE_KEY = "Daily Reminder Is Active"
        const val PENDING_UPDATES_KEY = "Pending Updates"
        const val TIME_HOURS_KEY = "Daily Reminder Time Hours"
        const val TIME_MINUTES_KEY = "Daily Reminder Time Minutes"
        const val DEFAULT_HOUR = 21
        const val DEFAULT_MINUTE = 0
    }
}
