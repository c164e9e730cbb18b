/*
 * Persists whether the walkthrough has been shown as a single boolean preference.
 * markWalkthroughAsShown only ever writes true, and clear removes the key so that later reads get
 * getBoolean's default.
 */
package com.caldaro.headache.walkthrough.data.storage

import com.caldaro.headache.common.account.Preferences
import com.caldaro.headache.common.data.storage.ClearableStorage

class WalkthroughStorage(private val preferences: Preferences) : ClearableStorage {
    fun markWalkthroughAsShown() {
        preferences[WAS_WALKTHROUGH_SHOWN] = true
    }

    fun wasWalkthroughShown(): Boolean = preferences.getBoolean(WAS_WALKTHROUGH_SHOWN)

    override fun clear() {
        preferences.remove(
            WAS_WALKTHROUGH_SHOWN
        )
    }

    companion object {
        /**
         * Changing this string leaves any flag already stored under the old key unread.
         */
        private const val WAS_WALKTHROUGH_SHOWN = "Show walkthrough shown"
    }
}
