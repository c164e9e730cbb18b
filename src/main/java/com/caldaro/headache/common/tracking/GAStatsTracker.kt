/*
 * Sends events and screen views to Firebase Analytics, putting each property into a string bundle
 * entry whose key and value first pass through toAnalyticsTag.
 */
package com.caldaro.headache.common.tracking

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

class GAStatsTracker(context: Context) : StatsTracker {
    private val tracker =
            FirebaseAnalytics.getInstance(context)

    override fun track(eventName: String, vararg properties: Pair<String, Any>) {
        val bundle = Bundle()
        // Keys and values are all sent as strings, so numbers and booleans arrive as text; toMap
        // keeps only the last value for a repeated key.
        properties.toMap().forEach {(key, value)->
            bundle.putString(key.toAnalyticsTag(), value.toString().toAnalyticsTag())
        }
        tracker.logEvent(eventName, bundle)
    }

    override fun trackScreen(name: String) {
        val bundle = Bundle()
        bundle.putString(SCREEN_NAME_KEY, name.toAnalyticsTag())
        tracker.logEvent(TRACK_SCREEN_EVENT,bundle)
    }

    companion object {
        private const val SCREEN_NAME_KEY = "Screen_Name"
        private const val TRACK_SCREEN_EVENT = "Track_Screen"
        private const val TAG = "GAStatsTracker"
    }
}
