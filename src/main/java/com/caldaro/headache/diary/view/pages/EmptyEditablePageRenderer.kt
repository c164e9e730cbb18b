/*
 * Renders the page for a day the user can still log, showing a title and two log buttons whose
 * labels depend on the day and on each log status. inflate stores the root as containerView so the
 * synthetic view properties resolve. onCreate registers the renderer as a calendar listener, and
 * hookListeners forwards button clicks to the DiaryListener. render sets the title and labels,
 * then applies the calendar's current mode, which later calendar callbacks also reach, fading
 * between a full set of views and a compact one.
 */
package com.caldaro.headache.diary.view.pages

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.caldaro.headache.R
import com.caldaro.headache.common.kotlin.nothing
import com.caldaro.headache.common.view.constraint.animateOnView
import com.caldaro.headache.common.view.constraint.copyConstraintSet
import com.caldaro.headache.common.view.date.LocalizedDateFormatHelper
import com.caldaro.headache.diary.presenter.DiaryListener
import com.caldaro.headache.diary.view.DayItem
import com.caldaro.headache.diary.view.DayItem.Answers.Day
import com.caldaro.headache.diary.view.LogActionStatus
import com.caldaro.headache.diary.view.calendar.CalendarView
import com.pedrogomez.renderers.Renderer

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.view_diary_today_page.*

class EmptyEditablePageRenderer(
    private val calendar: CalendarView,
    private val listener: DiaryListener
) : Renderer<DayItem.Answers>(), CalendarView.Listener, LayoutContainer {

  // This must be set in inflate before any synthetic view such as titleView is read, or the
  // lateinit access throws.
  override lateinit var containerView: View

  override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View {
    return inflater!!
        .inflate(R.layout.view_diary_today_page, parent, false)
        .also { containerView = it }
  }

  override fun setUpView(rootView: View?) = nothing()

  override fun onCreate(content: DayItem.Answers?, layoutInflater: LayoutInflater?, parent: ViewGroup?) {
    super.onCreate(content, layoutInflater, parent)
    calendar.addListener(this)
  }

  override fun hookListeners(rootView: View?) {
    logFactorsView.setOnClickListener { listener.onLogFactorsSelected() }
    logHeadacheView.setOnClickListener { listener.onLogHeadacheSelected() }
  }

  override fun render() {
    renderTitle()
    renderFactorButtons()
    onModeChanged(calendar.mode)
  }

  private fun renderTitle() {
    // A NoneTrackableDay gets an empty title; a TrackableDay puts its date, formatted short and
    // without the year, into the date question string.
    val title: String = when (val day = content.day) {
      Day.Today -> context.getString(R.string.diary_question_diary_today)
      Day.Yesterday -> context.getString(R.string.diary_question_diary_yesterday)
      Day.NoneTrackableDay -> ""
      is Day.TrackableDay -> {
        context.getString(
            R.string.diary_question_diary_date,
            LocalizedDateFormatHelper.format(
                context,
                day.date,
                LocalizedDateFormatHelper.Format.SHORT_WITHOUT_YEAR
            )
        )
      }
    }
    // Assigning only on change leaves the TextView untouched when a rerender produces the same
    // title.
    if (titleView.text != title) {
      titleView.text = title
    }
  }

  private fun renderFactorButtons() {
    // NotSelected with trackAllFactors false picks the treatments string; NotSelected with true,
    // and every other status, pick the factors string.
    val logHeadacheTitle =  when (val status = content.logHeadacheStatus) {
      is LogActionStatus.NotSelected -> {
        if (status.trackAllFactors) {
          context.getString(R.string.diary_question_diary_factors)
        } else {
          context.getString(R.string.diary_question_diary_treatments)
        }
      }
      else -> context.getString(R.string.diary_question_diary_factors)
    }

    val logFactorsTitle =  when (val status = content.logFactorsStatus) {
      is LogActionStatus.NotSelected -> {
        if (status.trackAllFactors) {
          context.getString(R.string.diary_question_diary_headache)
        } else {
          context.getString(R.string.diary_question_diary_headache_treatments)
        }
      }
      else -> context.getString(R.string.diary_question_diary_headache)
    }

    // Each label goes on both the full and the compact text view, so either set shows the same
    // text after a mode switch.
    factorsCompactModeTextView.text = logHeadacheTitle
    factorsTextView.text = logHeadacheTitle
    headacheCompactModeTextView.text = logFactorsTitle
    headacheTextView.text = logFactorsTitle
  }

  override fun onModeChanged(mode: CalendarView.Mode) {
    // The mapping is crossed: a Compact calendar shows the page's full-mode views, and a Full
    // calendar shows its compact-mode views.
    when (mode) {
      CalendarView.Mode.Compact -> updateToFullMode()
      CalendarView.Mode.Full -> updateToCompactMode()
    }
  }

  private fun updateToCompactMode() {
    forEachFullModeView { it.animate().alpha(0f) }
    forEachCompactModeView { it.animate().alpha(1f) }

    // The cast needs the inflated root to be a ConstraintLayout; any other root throws
    // ClassCastException.
    val layout = rootView as ConstraintLayout
    val set = layout.copyConstraintSet()
    set.animateOnView(layout)
  }

  private fun updateToFullMode() {
    forEachFullModeView { it.animate().alpha(1f) }
    forEachCompactModeView { it.animate().alpha(0f) }

    val layout = rootView as ConstraintLayout
    val set = layout.copyConstraintSet()
    set.animateOnView(layout)
  }

  private fun forEachFullModeView(function: (View) -> Unit) {
    listOf(
        factorsIconView,
        factorsTextView,
        headacheIconView,
        headacheTextView
    ).forEach { function(it) }
  }

  private fun forEachCompactModeView(function: (View) -> Unit) {
    listOf(
        factorsCompactModeIconView,
        factorsCompactModeTextView,
        headacheCompactModeIconView,
        headacheCompactModeTextView
    ).forEach { function(it) }
  }
}
