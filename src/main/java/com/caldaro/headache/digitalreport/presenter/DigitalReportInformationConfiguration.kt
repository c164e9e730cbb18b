/*
 * Maps each digital report page to the information shown for it: a title, a drawable and a
 * description string ID. Callers ask toInformation with a page, which looks the page up in a map
 * that is built afresh on each lookup.
 */
package com.caldaro.headache.digitalreport.presenter

import com.caldaro.headache.R
import com.caldaro.headache.common.android.TextResourceCreator
import com.caldaro.headache.digitalreport.view.DigitalReportFragment.Page
import com.caldaro.headache.digitalreport.view.DigitalReportViewModel.Information

class DigitalReportInformationConfiguration : TextResourceCreator {

    /**
     * A getter, not a stored field, so every access creates a new map of five entries; titles go
     * through toResource from TextResourceCreator while descriptions stay plain string resource
     * IDs.
     */
    private val all: Map<Page, Information>
        get() = mapOf(
            Page.Summary to Information(
                R.string.digital_report_information_summary_title.toResource,
                R.drawable.summary_info,
                R.string.digital_report_information_summary_description
            ),
            Page.Midas to Information(
                R.string.digital_report_information_midas_title.toResource,
                R.drawable.learn_midas_scale,
                R.string.digital_report_information_midas_description
            ),
            Page.Monthly to Information(
                R.string.digital_report_information_monthly_title.toResource,
                R.drawable.info_monthly_disability_score,
                R.string.digital_report_information_monthly_description
            ),
            Page.Menstruation to Information(
                R.string.digital_report_information_menstruation_title.toResource,
                R.drawable.learn_menstruation_diary,
                R.string.digital_report_information_menstruation_description
            ),
            Page.Comparison to Information(
                R.string.digital_report_information_comparison_title.toResource,
                R.drawable.period_comparison_info,
                R.string.digital_report_information_comparison_description
            )
        )

    /**
     * A page with no entry in the map makes the !! throw a NullPointerException instead of
     * returning null.
     */
    fun toInformation(page: Page) = all[page]!!
}
