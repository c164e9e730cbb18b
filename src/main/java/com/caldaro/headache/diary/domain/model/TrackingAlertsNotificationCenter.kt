/*
 * Broadcasts tracking alert changes to observers through a SingleLiveData; postValue lets callers
 * notify from any thread.
 */
package com.caldaro.headache.diary.domain.model

import com.caldaro.headache.testing.OpenForTesting
import com.shopify.livedataktx.SingleLiveData

@OpenForTesting
class TrackingAlertsNotificationCenter {
    val liveData = SingleLiveData<TrackingAlert>()

    fun notifyTrackingAlertsChanged(alert: TrackingAlert) {
        liveData.postValue(alert)
    }
}
