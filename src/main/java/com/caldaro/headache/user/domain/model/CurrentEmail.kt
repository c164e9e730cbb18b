/*
 * Gives read-only access to the stored email by delegating to CurrentUserStorage.
 */
package com.caldaro.headache.user.domain.model

import com.caldaro.headache.user.data.storage.CurrentUserStorage

class CurrentEmail(private val storage: CurrentUserStorage) {
    fun get(): String? = storage.getEmail()
}
