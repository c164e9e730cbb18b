/*
 * Records in Preferences whether custom factors were cached on the current day by storing a day
 * string under one key. The getter parses that string and compares it with time.now, so the flag
 * stops holding once the day changes without anything being rewritten. The setter ignores its
 * argument and always stamps today. clear removes the key.
 */
package com.caldaro.headache.profile.data.storage

import com.caldaro.headache.common.account.Preferences
import com.caldaro.headache.common.api.mapper.DateMapper
import com.caldaro.headache.common.api.mapper.DateMapper.toDate
import com.caldaro.headache.common.api.mapper.DateMapper.toString
import com.caldaro.headache.common.data.storage.ClearableStorage
import com.caldaro.headache.common.time.Time

class CustomFactorsSyncStorage(private val preferences: Preferences, private val time: Time) :
    ClearableStorage {

    companion object {
        private const val LAST_CUSTOM_FACTORS_CACHE_DAY =
            "Last custom factors cache day"
    }

    var areCustomFactorsCached: Boolean
        get() {
            // A missing key short-circuits to null here instead of attempting a parse.
            val lastSyncDay =
                preferences.get(LAST_CUSTOM_FACTORS_CACHE_DAY)?.let { DateMapper.toDate(it, DateMapper.Pattern.ShortWithDash) }
            return lastSyncDay == time.now
        }
        // Any assignment records today as the cache day.
        set(value) {
            // Writes use the same ShortWithDash pattern the getter parses with. Changing one side
            // alone would stop the stored day from ever matching.
            preferences[LAST_CUSTOM_FACTORS_CACHE_DAY] =
                DateMapper.toString(time.now, DateMapper.Pattern.ShortWithDash)
        }

    override fun clear() {
        preferences.remove(LAST_CUSTOM_FACTORS_CACHE_DAY)
    }
}
