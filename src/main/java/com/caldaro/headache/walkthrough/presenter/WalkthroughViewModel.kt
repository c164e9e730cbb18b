/*
 * Holds the navigation flag the walkthrough screen observes, starting as false.
 */
package com.caldaro.headache.walkthrough.presenter

import com.caldaro.headache.common.android.arch.SingleLiveDataBoolean

class WalkthroughViewModel(
  val goToWelcomeActivity: SingleLiveDataBoolean = SingleLiveDataBoolean(false)
)
