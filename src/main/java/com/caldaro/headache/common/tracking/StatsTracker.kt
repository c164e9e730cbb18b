/*
 * Defines the tracking contract: named events with key-value pairs, plus screen views.
 */
package com.caldaro.headache.common.tracking

interface StatsTracker {
    fun track(eventName: String, vararg properties: Pair<String, Any>)
    fun trackScreen(name: String)
}
