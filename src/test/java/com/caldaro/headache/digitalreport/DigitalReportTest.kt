package com.caldaro.headache.digitalreport

import android.view.View
import com.caldaro.headache.AppTest
import com.caldaro.headache.R
import com.caldaro.headache.common.view.drawer.Drawer
import com.caldaro.headache.digitalreport.view.renderer.section.summary.SummaryBlockView
import com.caldaro.headache.loggedIn
import com.caldaro.headache.findText
import com.caldaro.headache.openMain
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

class DigitalReportTest : AppTest() {

    @Test
    fun summaryCountsTrackedDaysOfChosenPeriod() {
        val user = loggedIn()
        user.created -= 400L * 86400 // registered over a year ago: every period is offered
        val today = LocalDate.now()
        listOf(35L, 40L, 45L).forEach { user.trackingAnswers[today.minusDays(it)] =
            mapOf("migraine_day" to true, "symptoms.pain_peak_intensity" to 2) }
        user.trackingAnswers[today.minusDays(50)] = mapOf("migraine_day" to false)
        val main = openMain(Drawer.Content.MY_DATA)
        val block = { id: Int -> main.findViewById<SummaryBlockView>(id).numberValue }
        // the current month has no tracked day: the empty summary
        waitUntil { block(R.id.summaryTrackedDaysView).isNotEmpty() }
        assertEquals("0", block(R.id.summaryTrackedDaysView))
        assertEquals(today.dayOfMonth.toString(), block(R.id.summaryNonTrackedDaysView))

        main.findViewById<View>(R.id.periodSelectionButton).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        val option = main.getString(R.string.digital_report_summary_period_selection_option_last_three_months)
        waitUntil { dialog.findText(option) != null }
        (dialog.findText(option)!!.parent as View).findViewById<View>(R.id.optionButton).performClick()
        dialog.findViewById<View>(R.id.acceptButton).performClick()
        waitUntil { block(R.id.summaryTrackedDaysView) == "4" }
        assertEquals("3", block(R.id.summaryHeadacheDaysView))
        assertEquals("1", block(R.id.summaryPainFreeDaysView))
    }
}
