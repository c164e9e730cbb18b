/*
 * Records which days' answers are already held locally, as a set of formatted date strings in
 * preferences. The checks are exact string lookups in that set. Marking adds to the set, while
 * markAllAsDirty and clear drop it entirely, so every day then reads as uncached.
 */
package com.caldaro.headache.diary.data.storage.answer

import com.caldaro.headache.common.account.Preferences
import com.caldaro.headache.common.data.storage.ClearableStorage
import com.caldaro.headache.common.time.rangeTo
import com.caldaro.headache.testing.OpenForTesting

import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

@OpenForTesting
class AnswerSyncStorage(private val preferences: Preferences) : ClearableStorage {
    fun isDayCached(day: LocalDate): Boolean {
        return preferences.getSet(ANSWER_DAYS_CACHED).contains(map(day))
    }

    fun isDateRangeCached(from: LocalDate, to: LocalDate): Boolean {
        val set = preferences.getSet(ANSWER_DAYS_CACHED)
        // True only when every day from..to yields is in the set. An empty range gives true, as
        // all does for no elements.
        return (from..to).all { set.contains(map(it)) }
    }

    fun markDaysAsCached(days: Set<LocalDate>) {
        preferences.addToSet(ANSWER_DAYS_CACHED, map(days))
    }

    fun markAllAsDirty() {
        preferences.remove(ANSWER_DAYS_CACHED)
    }

    private fun map(days: Set<LocalDate>): Set<String> = days.map(::map).toSet()
    private fun map(day: LocalDate) = DateTimeFormat.forPattern(DATE_TIME_FORMAT).print(day)

    override fun clear() {
        preferences.remove(ANSWER_DAYS_CACHED)
    }

    companion object {
        /**
         * Stored keys are compared as exact strings, so changing this pattern would make days
         * cached under the old format read as uncached.
         */
        private const val DATE_TIME_FORMAT = "YYYY-MM-dd"
        private const val ANSWER_DAYS_CACHED = "Answer days cached"
    }
}
