/*
 * Records in preferences when each questionnaire type was last synchronized, using a key built
 * from the type name. Items count as fresh for one day after marking.
 */
package com.caldaro.headache.diary.data.storage.questionnaire

import com.caldaro.headache.common.account.Preferences
import com.caldaro.headache.common.data.storage.ClearableStorage
import com.caldaro.headache.common.time.Time
import com.caldaro.headache.testing.OpenForTesting
import com.caldaro.headache.tracker.domain.model.Questionnaire
import org.joda.time.Duration

@OpenForTesting
class QuestionnaireSyncStorage(
    private val preferences: Preferences,
    private val time: Time
) : ClearableStorage {

    companion object {
        private val TIME_TO_LIVE = Duration.standardDays(1).millis
        private const val LAST_SYNC_IN_MS = "Last questionnaire items sync [%s]"
    }

    /**
     * A type that was never marked reads 0, so its age equals the current epoch time and it counts
     * as stale. Freshness ends 86,400,000 ms after marking.
     */
    fun areItemsFresh(type: Questionnaire.Type) =
        (time.nowInMs - preferences.get(getKey(type), 0L)) < TIME_TO_LIVE

    fun markAsSynchronized(type: Questionnaire.Type) =
        preferences.set(getKey(type), time.nowInMs)

    override fun clear() {
        // The timestamp key is removed for every enum constant, whether or not it was ever set.
        Questionnaire.Type.values().forEach { preferences.remove(getKey(it)) }
    }

    private fun getKey(type: Questionnaire.Type) = String.format(LAST_SYNC_IN_MS, type.name)
}
