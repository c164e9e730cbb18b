/*
 * Edits only the locally stored user, setting isTriggerMapActive to true in its settings; with no
 * stored user nothing happens and no API is called.
 */
package com.caldaro.headache.profile.domain.usecase

import com.caldaro.headache.user.data.storage.CurrentUserStorage

class MarkCachedCurrentUserAsPremium(
    private val currentUserStorage: CurrentUserStorage
) {

    operator fun invoke() {
        currentUserStorage.getUser()?.let { user ->
            currentUserStorage.setUser(user.copy(
                settings = user.settings.copy(isTriggerMapActive = true)
            ))
        }
    }
}
