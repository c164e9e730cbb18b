/*
 * Declares a single callback, for a filter-by-period selection.
 */
package com.caldaro.headache.digitalreport.presenter

interface DigitalReportSummaryListener {
    fun onFilterByPeriodSelected()
}
