/*
 * Holds the back-navigation signal that the activity observes, starting as false.
 */
package com.caldaro.headache.profile.view

import com.caldaro.headache.common.android.arch.SingleLiveDataBoolean

class ThirdPartyViewModel(
    val isGoingBack: SingleLiveDataBoolean = SingleLiveDataBoolean(false)
)
