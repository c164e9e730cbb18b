/*
 * Stores a UserParent in Preferences as three string keys, plus a last-sync day written alongside
 * them. Reading rebuilds the parent only when the id, name and date keys are all present, and
 * otherwise returns null. Writing a non-null parent saves all four keys and stamps the sync day
 * with time.now, while clear removes all four.
 */
package com.caldaro.headache.profile.data.storage

import com.caldaro.headache.common.account.Preferences
import com.caldaro.headache.common.api.mapper.DateMapper
import com.caldaro.headache.common.api.mapper.DateMapper.toDate
import com.caldaro.headache.common.api.mapper.DateMapper.toString
import com.caldaro.headache.common.data.storage.ClearableStorage
import com.caldaro.headache.common.time.Time
import com.caldaro.headache.profile.domain.model.UserParent
import com.caldaro.headache.testing.OpenForTesting
import org.joda.time.LocalDate

@OpenForTesting
class UserParentStorage(private val preferences: Preferences, private val time: Time) :
    ClearableStorage {

    companion object {

        private const val USER_PARENT_ID_KEY = "User Parent Id Key"
        private const val USER_PARENT_NAME_KEY = "User Parent Name Key"
        private const val USER_PARENT_DATE_KEY = "User Parent Date Key"
        private const val USER_PARENT_LAST_SYNC_DAY = "User Parent Last Sync Day"
    }

    var userParent: UserParent?
        get() = preferences[USER_PARENT_ID_KEY]?.let { id ->
            preferences[USER_PARENT_NAME_KEY]?.let { name ->
                preferences[USER_PARENT_DATE_KEY]?.let { date ->
                    UserParent(id, name, DateMapper.toDate(date, DateMapper.Pattern.ShortWithDash))
                }
            }
        }
        set(userParent) {
            // Assigning null does nothing. The stored parent stays until clear is called.
            userParent?.let {
                preferences[USER_PARENT_ID_KEY] = it.id
                preferences[USER_PARENT_NAME_KEY] = it.name
                // The link date and the sync day are written with the same ShortWithDash pattern
                // the getters parse with. Changing the pattern on one side only breaks reading.
                preferences[USER_PARENT_DATE_KEY] =
                    DateMapper.toString(it.linkDate, DateMapper.Pattern.ShortWithDash)
                preferences[USER_PARENT_LAST_SYNC_DAY] =
                    DateMapper.toString(time.now, DateMapper.Pattern.ShortWithDash)
            }
        }

    /**
     * With no sync day stored, this returns LocalDate(0L), the day of epoch instant 0 in the
     * default time zone, which is earlier than any real sync day.
     */
    val lastSyncDay: LocalDate
        get() = preferences[USER_PARENT_LAST_SYNC_DAY]?.let { DateMapper.toDate(it, DateMapper.Pattern.ShortWithDash) }
            ?: LocalDate(0L)

    override fun clear() {
        preferences.remove(USER_PARENT_ID_KEY)
        preferences.remove(USER_PARENT_NAME_KEY)
        preferences.remove(USER_PARENT_DATE_KEY)
        preferences.remove(USER_PARENT_LAST_SYNC_DAY)
    }
}
