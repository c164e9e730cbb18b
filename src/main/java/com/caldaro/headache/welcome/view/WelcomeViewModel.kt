/*
 * Holds the welcome action, which starts at NONE until the user chooses.
 */
package com.caldaro.headache.welcome.view

import com.caldaro.headache.common.view.databinding.ObservableAction

data class WelcomeViewModel (
        val action: ObservableAction<WelcomeStatus> = ObservableAction(WelcomeStatus.NONE)
)
