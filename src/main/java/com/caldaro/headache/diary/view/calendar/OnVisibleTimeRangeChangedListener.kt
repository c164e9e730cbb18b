/*
 * Callback that receives the TimeRange a calendar shows after its visible period changes.
 */
package com.caldaro.headache.diary.view.calendar

interface OnVisibleTimeRangeChangedListener {
    fun onVisibleTimeRangeChanged(timeRange: TimeRange)
}
