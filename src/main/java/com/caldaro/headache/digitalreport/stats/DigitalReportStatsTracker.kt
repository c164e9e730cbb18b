/*
 * Turns digital report screen visits and summary range choices into fixed event names sent through
 * the injected StatsTracker. Screen visits go through trackScreen, while the five summary range
 * picks go through track, so the two groups are reported as different kinds of events.
 */
package com.caldaro.headache.digitalreport.stats

import com.caldaro.headache.common.tracking.StatsTracker

class DigitalReportStatsTracker(private val tracker: StatsTracker) {

    fun trackSummary() {
        tracker.trackScreen("Snapshot")
    }

    fun trackMidas() {
        tracker.trackScreen("Midas")
    }

    fun trackMonthly() {
        tracker.trackScreen("Monthly Updated Midas")
    }

    fun trackMenstruation() {
        tracker.trackScreen("Track Menstruation Calendar")
    }

    fun trackComparisonSelector() {
        tracker.trackScreen("Period comparison selector")
    }

    fun trackComparisonDetail() {
        tracker.trackScreen("Period comparison results")
    }

    /**
     * Each range method sends only a constant string, so the event name is the sole thing that
     * tells the ranges apart.
     */
    fun trackShowCurrentMonthSummary() {
        tracker.track("Snapshot For Current Month")
    }

    fun trackShowLast3MonthsSummary() {
        tracker.track("Snapshot For Last 3 Months")
    }

    fun trackShowLast6MonthsSummary() {
        tracker.track("Snapshot For Last 6 Months")
    }

    fun trackShowLastYearSummary() {
        tracker.track("Snapshot For Last Year")
    }

    fun trackShowFullHistorySummary() {
        tracker.track("Snapshot Full History")
    }
}
