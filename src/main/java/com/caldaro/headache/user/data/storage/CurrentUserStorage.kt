/*
 * Holds the signed-in account's local state in key-value preferences. The User itself is delegated
 * to CurrentUserPreferencesStorage, while the email, registration date, tutorial and notification
 * flags, cache bookkeeping and per-day location data sit under their own keys. Scheduled-message
 * keys depend on the stored email, and per-day location keys are built from year and day of year.
 * clear removes the fixed keys, sweeps the per-day keys by prefix and then clears the delegated
 * user.
 */
package com.caldaro.headache.user.data.storage

import com.caldaro.headache.common.NonFatalErrorTracker
import com.caldaro.headache.common.account.Preferences
import com.caldaro.headache.common.data.storage.ClearableStorage
import com.caldaro.headache.testing.OpenForTesting
import com.caldaro.headache.tracker.domain.model.Coordinates
import com.caldaro.headache.user.domain.model.User
import com.google.gson.Gson
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

@OpenForTesting
class CurrentUserStorage(
    private val preferences: Preferences,
    private val preferencesStorage: CurrentUserPreferencesStorage
) : ClearableStorage {

    fun getUser(): User? = preferencesStorage.getUser()

    fun setUser(value: User?) {
        preferencesStorage.setUser(value)
    }

    fun getEmail(): String? = preferences.get(EMAIL_KEY)

    /**
     * Besides storing the address, this passes it to NonFatalErrorTracker so reported errors are
     * tied to it. Because scheduled-message keys are prefixed with the email, changing it also
     * changes which flags those getters read.
     */
    fun setEmail(value: String?) {
        preferences.set(EMAIL_KEY, value)
        NonFatalErrorTracker.configureUser(value)
    }

    /**
     * A missing value gives null. A stored string is parsed with the same pattern that
     * setRegistrationDate writes with, so both must keep using REGISTRATION_DATE_FORMAT.
     */
    fun getRegistrationDate(): LocalDate? = preferences.get(REGISTRATION_DATE)?.let {
        LocalDate.parse(
            it,
            DateTimeFormat.forPattern(REGISTRATION_DATE_FORMAT)
        )
    }

    fun setRegistrationDate(value: LocalDate?) {
        preferences.set(REGISTRATION_DATE, value?.toString(REGISTRATION_DATE_FORMAT))
    }

    fun getMoTutorial(): Boolean = preferences.getBoolean(MO_TUTORIAL)

    fun setMoTutorial(value: Boolean) {
        preferences.set(MO_TUTORIAL, value)
    }

    fun getScheduledMessageDay1(): Boolean = preferences.getBoolean(getScheduledMessageDay1Key())

    fun setScheduledMessageDay1(value: Boolean) {
        preferences.set(getScheduledMessageDay1Key(), value)
    }

    fun getScheduledMessageDay3(): Boolean = preferences.getBoolean(getScheduledMessageDay3Key())

    fun setScheduledMessageDay3(value: Boolean) {
        preferences.set(getScheduledMessageDay3Key(), value)
    }

    fun getScheduledMessageDay5(): Boolean = preferences.getBoolean(getScheduledMessageDay5Key())

    fun setScheduledMessageDay5(value: Boolean) {
        preferences.set(getScheduledMessageDay5Key(), value)
    }

    fun getScheduledMessageDay8(): Boolean = preferences.getBoolean(getScheduledMessageDay8Key())

    fun setScheduledMessageDay8(value: Boolean) {
        preferences.set(getScheduledMessageDay8Key(), value)
    }

    fun getTreatmentsTutorial(): Boolean = preferences.getBoolean(TREATMENTS_TUTORIAL)

    fun setTreatmentsTutorial(value: Boolean) {
        preferences.set(TREATMENTS_TUTORIAL, value)
    }

    fun isMoNotificationSeen(): Boolean = preferences.getBoolean(MO_NOTIFICATION_SEEN)

    fun setMoNotificationSeen(value: Boolean) {
        preferences.set(MO_NOTIFICATION_SEEN, value)
    }

    /**
     * Returns 0 when nothing is stored, so a missing timestamp reads as a cache written at time
     * zero.
     */
    fun getCacheTimestamp(): Long = preferences.get(CACHE_TIMESTAMP, 0L)

    fun setCacheTimestamp(value: Long) {
        preferences.set(CACHE_TIMESTAMP, value)
    }

    fun isDirty(): Boolean = preferences.getBoolean(DIRTY)

    fun setDirty(value: Boolean) {
        preferences.set(DIRTY, value)
    }

    fun getWhatsNew(): Boolean = preferences.getBoolean(WHATS_NEW)

    fun setWhatsNew(value: Boolean) {
        preferences.set(WHATS_NEW, value)
    }


    /**
     * Coordinates are stored as JSON per day. Passing null stores Gson's serialization of null
     * rather than removing the key.
     */
    fun setLocation(day: LocalDate, value: Coordinates?) {
        preferences.set(locationKey(day), Gson().toJson(value))
    }

    fun getLocation(day: LocalDate): Coordinates? {
        return preferences.get(locationKey(day))?.let {
            Gson().fromJson(
                 it, Coordinates::class.java)
        }
    }

    /**
     * Resets both per-day entries for the given day: the stored coordinates and the answered flag.
     */
    fun cleanCacheLocation(day: LocalDate) {
        setLocation(day,null)
        setWeatherLocationAsAnswered(day,false)
    }

    fun setWeatherLocationAsAnswered(day:LocalDate, value:Boolean) {
        preferences.set(weatherAnsweredKey(day),value)
    }

    fun didAnswerTheWeatherLocation(day:LocalDate):Boolean {
        return preferences.get(weatherAnsweredKey(day), false)
    }

    override fun clear() {
        preferences.remove(REGISTRATION_DATE_FORMAT)
        preferences.remove(EMAIL_KEY)
        preferences.remove(REGISTRATION_DATE)
        preferences.remove(AUTOMATIC_LOCATION)
        preferences.remove(MO_TUTORIAL)
        preferences.remove(SCHEDULED_MESSAGE_DAY_1)
        preferences.remove(SCHEDULED_MESSAGE_DAY_3)
        preferences.remove(SCHEDULED_MESSAGE_DAY_5)
        preferences.remove(SCHEDULED_MESSAGE_DAY_8)

        preferences.remove(MO_NOTIFICATION_SEEN)
        preferences.remove(CACHE_TIMESTAMP)
        // Per-day location and weather-answered keys can't be listed in advance, so every stored
        // key whose name starts with either prefix is removed.
        preferences.keys().filter {
            it.startsWith(LOCATION) || it.startsWith(AUTOMATIC_LOCATION)
        }.forEach {
            preferences.remove(it)
        }
        // The delegated user is cleared last, which also drops its in-memory copy.
        preferencesStorage.clear()
    }

    /**
     * For a day that is the 32nd of its year, the key is "Location - ", then the year, then " -
     * 32". weatherAnsweredKey builds the same shape with the AUTOMATIC_LOCATION prefix, and the
     * prefix sweep in clear relies on both shapes.
     */
    private fun locationKey(day: LocalDate) = LOCATION +" - "+ day.year + " - " + day.dayOfYear

    private fun weatherAnsweredKey(day:LocalDate) = AUTOMATIC_LOCATION +" - "+day.year + " - " + day.dayOfYear

    /**
     * The email is prepended with no separator. When no email is stored, the key is just the
     * constant.
     */
    private fun getScheduledMessageDay1Key(): String = (getEmail() ?: "") + SCHEDULED_MESSAGE_DAY_1

    private fun getScheduledMessageDay3Key(): String = (getEmail() ?: "") + SCHEDULED_MESSAGE_DAY_3

    private fun getScheduledMessageDay5Key(): String = (getEmail() ?: "") + SCHEDULED_MESSAGE_DAY_5

    private fun getScheduledMessageDay8Key(): String = (getEmail() ?: "") + SCHEDULED_MESSAGE_DAY_8

    companion object {

        private const val REGISTRATION_DATE_FORMAT = "YYYYMMdd"
        private const val EMAIL_KEY = "Email Key"
        private const val REGISTRATION_DATE = "Registration date"
        private const val MO_TUTORIAL = "MO tutorial"
        private const val TREATMENTS_TUTORIAL = "Treatments tutorial"
        private const val SCHEDULED_MESSAGE_DAY_1 = "Scheduled message day 1"
        private const val SCHEDULED_MESSAGE_DAY_3 = "Scheduled message day 3"
        private const val SCHEDULED_MESSAGE_DAY_5 = "Scheduled message day 5"
        private const val SCHEDULED_MESSAGE_DAY_8 = "Scheduled message day 8"
        private const val MO_NOTIFICATION_SEEN = "MO notification seen"
        private const val CACHE_TIMESTAMP = "Cache Timestamp"
        private const val WHATS_NEW = "Whats New"
        private const val LOCATION = "Location"
        private const val AUTOMATIC_LOCATION = "Automatic location"

        private const val DIRTY = "Current User Dirty"
    }
}
