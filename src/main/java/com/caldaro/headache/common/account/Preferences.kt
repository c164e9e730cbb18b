/*
 * Gives typed key-value access to one private SharedPreferences file, which is reopened by name on
 * every call. Each setter goes through setOrDelete: a null value removes the key, and any other
 * value is written with apply(), which commits asynchronously.
 */
package com.caldaro.headache.common.account

import android.content.Context
import android.content.SharedPreferences

class Preferences(private val context: Context) {

    /**
     * With a single argument, prefs["k"] resolves to this String overload, because the other
     * overloads would need a default filled in. Reading a key that was stored as another type
     * throws ClassCastException.
     */
    operator fun get(key: String) = getSharedPreferences().getString(key, null)
    operator fun set(key: String, value: String?) = setOrDelete(key, value) {
        putString(key, it)
    }

    fun get(key: String, defaultValue: Int = 0) = getSharedPreferences().getInt(key, defaultValue)
    operator fun set(key: String, value: Int?) = setOrDelete(key, value) {
        putInt(key, it)
    }

    fun get(key: String, defaultValue: Long = 0) = getSharedPreferences().getLong(key, defaultValue)
    operator fun set(key: String, value: Long?) = setOrDelete(key, value) {
        putLong(key, it)
    }

    fun getBoolean(key: String) = getSharedPreferences().getBoolean(key, false)
    fun get(key: String, defaultValue: Boolean = false) = getSharedPreferences().getBoolean(key, defaultValue)
    operator fun set(key: String, value: Boolean?) = setOrDelete(key, value) {
        putBoolean(key, it)
    }

    /**
     * The elvis operator turns a null from getStringSet into an empty set, so callers always
     * receive a set.
     */
    fun getSet(key: String, defaultValue: Set<String> = setOf()) =
            getSharedPreferences().getStringSet(key, defaultValue) ?: setOf()
    /**
     * Merges the new values with the stored set: a stored {a, b} plus {b, c} becomes {a, b, c}.
     */
    fun addToSet(key: String, value: Set<String>) = setOrDelete(key, value) {
        putStringSet(key, getSet(key) + value)
    }

    fun remove(key: String) {
        getSharedPreferences().edit().remove(key).apply()
    }

    fun keys() = getSharedPreferences().all.keys

    fun isEmpty() = getSharedPreferences().all.isEmpty()

    private fun delete(key: String) {
        getSharedPreferences().edit().remove(key).apply()
    }

    private fun <T> setOrDelete(key: String, value: T?, fn: SharedPreferences.Editor.(T) -> Unit) {
        when (value) {
            null -> delete(key)
            else -> getSharedPreferences().edit().apply { fn(value) }.apply()
        }
    }

    companion object {
        private const val SHARED_PREFERENCES_NAME = "Headache Shared Preferences"
    }

    private fun getSharedPreferences() = context.getSharedPreferences(SHARED_PREFERENCES_NAME, 0)
}
