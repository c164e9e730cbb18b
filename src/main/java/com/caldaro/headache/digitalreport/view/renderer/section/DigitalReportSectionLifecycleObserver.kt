package com.caldaro.headache.digitalreport.view.renderer.section

/**
 * Callback a section presenter receives when its renderer inflates the section view.
 */
interface DigitalReportSectionLifecycleObserver {
  fun onCreate()
}
