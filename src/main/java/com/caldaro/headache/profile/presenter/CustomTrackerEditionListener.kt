/*
 * Callbacks for editing custom trackers: back and next navigation, plus toggle and info taps keyed
 * by a factor's string identifier.
 */
package com.caldaro.headache.profile.presenter

import com.caldaro.headache.common.view.databinding.BackSelectedListener
import com.caldaro.headache.register.presenter.NextSelectedListener

interface CustomTrackerEditionListener : BackSelectedListener,
        NextSelectedListener {

    fun onFactorEdited(identifier: String, enabled: Boolean)

    fun onInfoTapped(factorId: String)
}
