/*
 * Callback interface for being told that the daily tracking changed.
 */
package com.caldaro.headache.main.view

interface DailyTrackerListener {
    fun onTrackingChanged()
}
