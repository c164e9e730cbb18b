/*
 * Maps profile-section user actions onto one shared StatsTracker, with one method per action and a
 * fixed label for each. Screen openings go through trackScreen, while logout and module edits are
 * sent through track as events.
 */
package com.caldaro.headache.profile.stats

import com.caldaro.headache.common.tracking.StatsTracker
import com.caldaro.headache.testing.OpenForTesting

@OpenForTesting
class ProfileStatsTracker constructor(private val tracker: StatsTracker) {

    fun trackOpenChangeNameScreen() {
        tracker.trackScreen("Change Your Name")
    }

    fun trackOpenChangeGenderScreen() {
        tracker.trackScreen("Change Your Gender")
    }

    fun trackOpenUpdateBirthDateScreen() {
        tracker.trackScreen("Change Birth date")
    }

    fun trackOpenUpdateEmailScreen() {
        tracker.trackScreen("Change Email")
    }

    fun trackOpenLegalNoticeScreen() {
        tracker.trackScreen("Legal Notice")
    }

    fun trackOpenThirdPartyScreen() {
        tracker.trackScreen("Third Party")
    }

    fun trackLogout() {
        tracker.track("LogOut")
    }

    fun trackOpenChangePasswordScreen() {
        tracker.trackScreen("Change Password")
    }

    fun trackOpenCancelAccountScreen() {
        tracker.trackScreen("Cancel Account")
    }

    fun trackOpenCustomTrackerScreen() {
        tracker.trackScreen("Custom Tracker")
    }

    fun trackEditModule(name: String) {
        // The edited module's name is the first element of the pair and the literal "Module" is
        // the second, so the name "Sleep" produces "Sleep" to "Module".
        tracker.track("Module Edited", name to "Module")
    }

}
