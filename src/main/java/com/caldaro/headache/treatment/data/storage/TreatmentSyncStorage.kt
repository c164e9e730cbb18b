/*
 * Keeps in Preferences the day the treatments were last cached, so callers can check whether that
 * cache is from the current day. Time supplies the current date for both the check and the write.
 * Setting the flag to false and clear both remove the same key.
 */
package com.caldaro.headache.treatment.data.storage

import com.caldaro.headache.common.account.Preferences
import com.caldaro.headache.common.api.mapper.DateMapper
import com.caldaro.headache.common.data.storage.ClearableStorage
import com.caldaro.headache.common.time.Time
import com.caldaro.headache.testing.OpenForTesting

@OpenForTesting
class TreatmentSyncStorage(
    private val preferences: Preferences,
    private val time: Time
) : ClearableStorage {

    // Treatments count as cached when the stored cache day is today; setting true stores today, false removes it.
    var areTreatmentsCached: Boolean
        get() = preferences.get(LAST_TREATMENTS_CACHE_DAY)
            ?.let { DateMapper.toDate(it, DateMapper.Pattern.ShortWithDash) == time.now } ?: false
        set(value) {
            if (value) {
                // The date is written in the same short dashed pattern that the getter parses
                // back, so both sides must keep using the same pattern.
                preferences.set(LAST_TREATMENTS_CACHE_DAY, DateMapper.toString(time.now, DateMapper.Pattern.ShortWithDash))
            } else {
                preferences.remove(LAST_TREATMENTS_CACHE_DAY)
            }
        }

    override fun clear() {
        preferences.remove(LAST_TREATMENTS_CACHE_DAY)
    }

    companion object {
        /**
         * Renaming this key would leave any previously stored day unread.
         */
        private const val LAST_TREATMENTS_CACHE_DAY = "Last treatments cache day"
    }
}
