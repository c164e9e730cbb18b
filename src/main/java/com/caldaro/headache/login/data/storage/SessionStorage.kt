/*
 * Persists the auth token and a limited-session flag in Preferences under fixed keys, and removes
 * both when cleared as a ClearableStorage.
 */
package com.caldaro.headache.login.data.storage

import com.caldaro.headache.common.account.Preferences
import com.caldaro.headache.common.data.storage.ClearableStorage

class SessionStorage(private val preferences: Preferences) : ClearableStorage {
    /**
     * A null token means there is no session, which is exactly what Session.exists checks.
     */
    var token: String?
        get() = preferences[AUTH_TOKEN_KEY]
        set(value) {
            preferences[AUTH_TOKEN_KEY] = value
        }

    var isLimited: Boolean
        get() = preferences.getBoolean(SESSION_LIMITED_KEY)
        set(value) {
            preferences[SESSION_LIMITED_KEY] = value
        }

    /**
     * Removing both keys makes Session.exists read false afterwards.
     */
    override fun clear() {
        preferences.remove(AUTH_TOKEN_KEY)
        preferences.remove(SESSION_LIMITED_KEY)
    }

    companion object {
        private const val AUTH_TOKEN_KEY = "Auth Token Key"
        private const val SESSION_LIMITED_KEY = "Session Limited Key"
    }
}
