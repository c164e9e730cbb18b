/*
 * Keeps the current User as JSON under one preferences key, with an in-memory copy in front of it.
 * Reads use the copy first and otherwise parse the stored JSON, caching whatever that yields.
 * Writes update the copy and the stored JSON together, and clear writes null through the same
 * path.
 */
package com.caldaro.headache.user.data.storage

import com.caldaro.headache.common.NonFatalErrorTracker
import com.caldaro.headache.common.account.Preferences
import com.caldaro.headache.common.data.storage.ClearableStorage
import com.caldaro.headache.user.domain.model.User
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

class CurrentUserPreferencesStorage(
    private val preferences: Preferences,
    private val gson: Gson
) : ClearableStorage {

    /**
     * Stays null until a read finds a user or a set stores one, so while no user exists every
     * getUser call parses the stored value again.
     */
    private var cachedUser: User? = null

    fun getUser(): User? {
        var user = cachedUser

        if (user == null) {
            user = readUserFromPreferences()
            cachedUser = user
        }

        return user
    }

    fun setUser(value: User?) {
        cachedUser = value
        preferences.set(CURRENT_USER_KEY, gson.toJson(value))
    }

    fun isEmpty(): Boolean = getUser() == null

    override fun clear() {
        setUser(null)
    }

    private fun readUserFromPreferences(): User? {
        return try {
            gson.fromJson(
                preferences.get(CURRENT_USER_KEY),
                User::class.java
            )
        } catch (e: JsonSyntaxException) {
            // Unreadable stored data is reported and treated as no stored user.
            NonFatalErrorTracker.log(e)
            null
        }
    }

    companion object {

        private const val CURRENT_USER_KEY = "Current user"
    }
}
