/*
 * Callbacks for the two user actions that leave the walkthrough.
 */
package com.caldaro.headache.walkthrough.presenter

interface WalkthroughListener {

  fun onSkipSelected()

  fun onGetStartedButtonTapped()
}
