/*
 * UI tests of the My data report pages: summary, MIDAS, monthly view, menstruation, period
 * comparison, graph summary and information. Each test gives a backend user a registration date
 * and tracking records, then opens MainActivity on MY_DATA. It moves to a page by clicking its
 * title and reads numbers, texts or drawable ids off the shown views. choosePeriod drives the
 * period dialog, all and texts collect shown views by id in tree order, and day builds a record
 * from the answers the report counts.
 */
package com.caldaro.headache.digitalreport

import android.app.Activity
import android.view.View
import android.content.Intent
import java.time.Instant
import java.time.ZoneId
import android.widget.ImageView
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caldaro.headache.AppTest
import com.caldaro.headache.allViews
import com.caldaro.headache.R
import com.caldaro.headache.common.view.drawer.Drawer
import com.caldaro.headache.digitalreport.view.renderer.section.summary.SummaryBlockView
import com.caldaro.headache.loggedIn
import com.caldaro.headache.findText
import com.caldaro.headache.nextStartedOf
import com.caldaro.headache.digitalreport.view.DigitalReportComparisonDetailActivity
import com.caldaro.headache.digitalreport.view.DigitalReportGraphSummaryActivity
import com.caldaro.headache.common.view.information.InformationModalActivity
import org.robolectric.Shadows.shadowOf
import java.time.YearMonth
import com.caldaro.headache.click
import com.caldaro.headache.shownTexts
import com.caldaro.headache.openMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

class DigitalReportTest : AppTest() {

    @Test
    fun summaryCountsTrackedDaysOfChosenPeriod() {
        val user = loggedIn()
        // 400 days in seconds puts registration over a year back, so no period is cut short by it.
        user.created -= 400L * 86400 // registered over a year ago: every period is offered
        val today = LocalDate.now()
        // Days 35, 40 and 45 back always fall before the current month yet inside the last three
        // months, as does the pain-free day 50 days back.
        listOf(35L, 40L, 45L).forEach { user.trackingAnswers[today.minusDays(it)] =
            mapOf("migraine_day" to true, "symptoms.pain_peak_intensity" to 2) }
        user.trackingAnswers[today.minusDays(50)] = mapOf("migraine_day" to false)
        val main = openMain(Drawer.Content.MY_DATA)
        val block = { id: Int -> main.findViewById<SummaryBlockView>(id).numberValue }
        // the current month has no tracked day: the empty summary
        waitUntil { block(R.id.summaryTrackedDaysView).isNotEmpty() }
        // The current month has no record, so all its days up to today are untracked; on the 14th,
        // for example, the summary shows "0" tracked and "14" untracked.
        assertEquals("0", block(R.id.summaryTrackedDaysView))
        assertEquals(today.dayOfMonth.toString(), block(R.id.summaryNonTrackedDaysView))

        choosePeriod(main, R.string.digital_report_summary_period_selection_option_last_three_months)
        // Over three months the summary counts 4 tracked days, 3 with headache and 1 pain-free.
        waitUntil { block(R.id.summaryTrackedDaysView) == "4" }
        assertEquals("3", block(R.id.summaryHeadacheDaysView))
        assertEquals("1", block(R.id.summaryPainFreeDaysView))
    }

    /** Picks [option] in the period selection dialog of the summary page and accepts it. */
    private fun choosePeriod(main: Activity, option: Int) {
        // This opens the dialog, waits for the option's text, taps the option button in the same
        // row, then accepts.
        main.findViewById<View>(R.id.periodSelectionButton).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        waitUntil { dialog.findText(main.getString(option)) != null }
        (dialog.findText(main.getString(option))!!.parent as View).findViewById<View>(R.id.optionButton).performClick()
        dialog.findViewById<View>(R.id.acceptButton).performClick()
    }

    /**
     * Returns the shown views with this id under this view, in depth-first tree order.
     */
    private fun View.all(id: Int): List<View> = allViews().filter { it.id == id && it.isShown }

    /**
     * Every view found must be a TextView, or the cast throws.
     */
    private fun texts(activity: Activity, id: Int) = activity.window.decorView.all(id).map { (it as TextView).text.toString() }

    /**
     * lost stays null unless given, and pain also sets nausea.
     */
    private fun day(pain: Boolean, lost: String? = null, menstruation: Boolean = false) = mapOf("migraine_day" to pain,
        "symptoms.pain_peak_intensity" to 2, "symptoms.nausea" to pain, "symptoms.day_lost" to lost, "factors.menstruation" to menstruation)

    @Test
    fun midasPageKeptForADayAndNoMenstruationPageWithoutCalendar() {
        val user = loggedIn()
        user.profile["gender"] = "male" // the status has no menstruation calendar
        val today = LocalDate.now()
        // Two full days lost and one half day, so the badges read 2 full, 1 half and 3 pain days.
        mapOf(10L to "full", 11L to "full", 12L to "half").forEach { (ago, lost) -> user.trackingAnswers[today.minusDays(ago)] = day(true, lost) }
        // The page is opened twice. The record added after the first pass must not change the
        // second, since the report is kept for a day and fetched once.
        repeat(2) {
            val main = openMain(Drawer.Content.MY_DATA)
            click(main, main.getString(R.string.digital_report_midas_section_title))
            waitUntil { texts(main, R.id.badgeView).size == 3 }
            assertEquals(listOf("2", "1", "3"), texts(main, R.id.badgeView)) // full, half, pain days
            assertTrue(shownTexts(main).containsAll(listOf("Grade I", main.getString(R.string.digital_report_midas_no_disability),
                main.getString(R.string.digital_report_comparison_section_title))))
            assertFalse(shownTexts(main).contains(main.getString(R.string.digital_report_menstruation_section_title)))
            user.trackingAnswers[today.minusDays(13)] = day(true, "full") // reaches the kept report only tomorrow
        }
        assertEquals(1, backend.store.log.count { it.startsWith("GET midas/headache 200") })
    }

    @Test
    fun monthlyViewGradesEachTrackedMonthByDaysLost() {
        val user = loggedIn()
        user.profile["gender"] = "male" // no menstruation page to add once loaded: the pages are built once
        user.created -= 400L * 86400
        // Three months back has 7 full days lost, last month has 2 half days, and this month has
        // one pain-free day.
        val month = YearMonth.now()
        (1..7).forEach { user.trackingAnswers[month.minusMonths(3).atDay(it)] = day(true, "full") }
        (1..2).forEach { user.trackingAnswers[month.minusMonths(1).atDay(it)] = day(true, "half") }
        user.trackingAnswers[month.atDay(1)] = day(false)
        val main = openMain(Drawer.Content.MY_DATA)
        click(main, main.getString(R.string.digital_report_monthly_section_title))
        waitUntil { main.window.decorView.all(R.id.disabilityImageView).size == 3 }
        // There is one image per tracked month, oldest first, going from the most days lost to
        // none.
        assertEquals(listOf(R.drawable.monthly_disability_level_4, R.drawable.monthly_disability_level_2, R.drawable.monthly_disability_level_1),
            main.window.decorView.all(R.id.disabilityImageView).map { shadowOf((it as ImageView).drawable).createdFromResId })
    }

    @Test
    @Config(qualifiers = "ar") // a language whose numbers are not written in ASCII digits
    fun menstruationPageWithMenstruationCalendarCountsItsDays() {
        val user = loggedIn()
        user.created -= 400L * 86400
        val today = LocalDate.now()
        // Two menstruation days, one of them with a migraine, give counts of 2, 1 and 1.
        user.trackingAnswers[today] = day(true, menstruation = true)
        user.trackingAnswers[today.minusDays(1)] = day(false, menstruation = true)
        val main = openMain(Drawer.Content.MY_DATA)
        click(main, main.getString(R.string.digital_report_menstruation_section_title))
        waitUntil { shownTexts(main).containsAll(listOf(main.getString(R.string.digital_report_menstruation_section_menstruation_days_legend, 2),
            main.getString(R.string.digital_report_menstruation_section_migraine_days_with_migraine_legend, 1),
            main.getString(R.string.digital_report_menstruation_section_migraine_just_menstruation, 1))) }
    }

    @Test
    @Config(qualifiers = "h1600dp")
    fun comparisonOfTwoPeriodsOpensItsDetail() {
        val user = loggedIn()
        user.profile["gender"] = "male" // no menstruation page to add once loaded: the pages are built once
        // With registration 40 days back, both periods, which reach 29 days back, lie after it.
        user.created -= 40L * 86400
        val today = LocalDate.now()
        // migraine days of 1 h in the first period, of 3 h in the second
        val lasting = { hours: Int -> mapOf("symptoms.time_headache" to "${today}T08:00:00Z",
            "symptoms.headache_over.stoptime" to "%sT%02d:00:00Z".format(today, 8 + hours)) }
        (20L..23L).forEach { user.trackingAnswers[today.minusDays(it)] = day(true) + lasting(1) }
        // Each record starts at 08:00 UTC and stops the given hours later, so 3 gives a stop at
        // 11:00. Only the length counts, as both times use today's date.
        user.trackingAnswers[today.minusDays(5)] = day(true) + lasting(3)
        val main = openMain(Drawer.Content.MY_DATA)
        click(main, main.getString(R.string.digital_report_comparison_section_title))
        val see = main.findViewById<View>(R.id.seeComparisonButton)
        // This opens a row's date picker, sets the date the given days back, and confirms;
        // DatePicker months count from 0.
        val pick = { row: Int, ago: Long ->
            main.findViewById<View>(row).findViewById<View>(R.id.clickableView).performClick(); waitUntil { true }
            val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
            today.minusDays(ago).let { picker.updateDate(it.year, it.monthValue - 1, it.dayOfMonth) }
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick(); waitUntil { true }
        }
        // the first period ends before it starts: no comparison until its start is set right
        mapOf(R.id.firstPeriodStartView to 14L, R.id.firstPeriodEndView to 15L, R.id.secondPeriodStartView to 14L,
            R.id.secondPeriodEndView to 0L).forEach { (row, ago) -> assertFalse(see.isEnabled); pick(row, ago) }
        // With the first period's end, 15 days back, before its start, 14 days back, the button
        // stays off after all four picks.
        assertFalse(see.isEnabled)
        // A start 29 days back gives two 15-day periods, from 29 to 15 and from 14 to 0 days back.
        // That makes 4 migraine days in the first, 1 in the second, and a change of -3 days.
        pick(R.id.firstPeriodStartView, 29L)
        assertTrue(see.isEnabled)
        see.performClick()
        val detail = startFrom(nextStartedOf(DigitalReportComparisonDetailActivity::class.java))
        waitUntil { texts(detail, R.id.titleView).firstOrNull() == detail.getString(R.string.digital_report_comparison_detail_title_tracked_days) }
        assertEquals(listOf("4 / 15", "1 / 15", "-3 days"),
            listOf(R.id.firstPeriodContentView, R.id.secondPeriodContentView, R.id.diffContentView).map { texts(detail, it)[0] })
        // the change runs from the first period to the second, for the durations as for the days
        val migraineDuration = texts(detail, R.id.titleView).indexOf(detail.getString(R.string.digital_report_comparison_detail_title_migraine_duration))
        // Durations are 1:00h per migraine day in the first period and 3:00h in the second, a
        // change of +2:00h.
        assertEquals(listOf("1:00h", "3:00h", "+2:00h"),
            listOf(R.id.firstPeriodContentView, R.id.secondPeriodContentView, R.id.diffContentView).map { texts(detail, it)[migraineDuration] })
    }

    @Test
    fun summaryGraphDayOpensGraphSummaryOfChosenPeriod() {
        val user = loggedIn()
        user.profile["gender"] = "male" // no menstruation page to add once loaded: the pages are built once
        user.created -= 400L * 86400
        val today = LocalDate.now()
        user.trackingAnswers[today] = day(true)
        val main = openMain(Drawer.Content.MY_DATA)
        // This taps the parent of the graph's last day label and returns the graph activity's
        // start, waiting for it and skipping other starts.
        val openGraph = {
            val graphDays = { main.findViewById<View>(R.id.summaryBarGraph).all(R.id.dayOfTheMonthTextView) }
            waitUntil { graphDays().isNotEmpty() }
            (graphDays().last().parent as View).performClick()
            nextStartedOf(DigitalReportGraphSummaryActivity::class.java)
        }
        val graph = startFrom(openGraph())
        waitUntil { texts(graph, R.id.dayOfTheMonthTextView).contains(today.dayOfMonth.toString()) }
        val from = { intent: Intent -> intent.getLongExtra(DigitalReportGraphSummaryActivity.SNAPSHOT_REPORT_FROM, 0) }
        // SNAPSHOT_REPORT_FROM holds epoch milliseconds; the first graph covers the current month
        // from its first day.
        assertEquals(today.withDayOfMonth(1), Instant.ofEpochMilli(from(graph.intent)).atZone(ZoneId.systemDefault()).toLocalDate())

        // The untracked count changes once the three-month summary is loaded, which shows that the
        // period switch took effect.
        val untracked = { main.findViewById<SummaryBlockView>(R.id.summaryNonTrackedDaysView).numberValue }
        val monthUntracked = untracked()
        choosePeriod(main, R.string.digital_report_summary_period_selection_option_last_three_months)
        waitUntil { untracked() != monthUntracked }
        // The new graph starts earlier than the month's graph, so it belongs to the three-month
        // period.
        assertTrue(from(openGraph()) < from(graph.intent)) // the chosen period's graph, not the first one's
    }

    /** The toolbar's "i" opens InformationModalActivity with the current page's information. */
    @Test
    fun informationButtonOpensTheCurrentPagesInformation() {
        loggedIn()
        val main = openMain(Drawer.Content.MY_DATA)
        // The summary numbers being shown means the summary page is current when the info button
        // is tapped.
        waitUntil { main.findViewById<SummaryBlockView>(R.id.summaryTrackedDaysView).numberValue.isNotEmpty() }
        main.findViewById<View>(R.id.infoButton).performClick()
        val information = startFrom(nextStartedOf(InformationModalActivity::class.java))
        information.findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(1) // the description, below the image
        waitUntil { shownTexts(information).containsAll(listOf(information.getString(R.string.digital_report_information_summary_title),
            information.getString(R.string.digital_report_information_summary_description))) }
    }
}
