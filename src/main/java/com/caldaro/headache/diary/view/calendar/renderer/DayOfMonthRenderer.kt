/*
 * Renders one day-of-month cell of the calendar. inflate keeps the root view in containerView, and
 * the synthetic view references resolve against it, so inflate must run before render. render
 * writes the day number and asks the mode supplier which styling to apply. In normal mode the
 * styling comes from content.type. In menstruation mode it comes from the indicator flags and the
 * tracked-day flag. Type is a sealed set of day kinds, each with a background, a text colour and a
 * typeface, and SelectedDay wraps another Type that supplies the hint.
 */
package com.caldaro.headache.diary.view.calendar.renderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.caldaro.headache.R
import com.caldaro.headache.common.android.applyStyle
import com.caldaro.headache.common.android.graphics.Typefaces
import com.caldaro.headache.common.kotlin.nothing
import com.caldaro.headache.common.view.activity.colorWithId
import com.caldaro.headache.common.view.activity.drawableWithId
import com.caldaro.headache.diary.view.calendar.CalendarView
import com.caldaro.headache.diary.view.calendar.viewpager.CalendarItem
import com.caldaro.headache.diary.view.calendar.viewpager.configureViewWidth
import com.mcxiaoke.koi.ext.onClick
import com.pedrogomez.renderers.Renderer

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.view_calendar_day_of_month.*

import org.joda.time.LocalDate

class DayOfMonthRenderer(private val width: Int,
                         private val listener: (date: LocalDate) -> Unit,
                         private val dayOfMonthRenderingMode: () -> CalendarView.DayOfMonthRenderingMode) :
    Renderer<CalendarItem.DayOfMonth>(), LayoutContainer {

    /**
     * Set by inflate, and because it is lateinit, touching any synthetic view before inflate
     * throws.
     */
    override lateinit var containerView: View

    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View =
        inflater!!
            .inflate(R.layout.view_calendar_day_of_month, parent, false).also {
            containerView = it
        }

    override fun render() {
        dayOfTheMonthTextView.text = content.dayOfMonth.toString()

        // The mode is read through the supplier on every render, so a mode change takes effect the
        // next time the cell is rendered, without a new renderer.
        when (dayOfMonthRenderingMode.invoke()) {
            CalendarView.DayOfMonthRenderingMode.NORMAL -> normalModeRender()
            CalendarView.DayOfMonthRenderingMode.MENSTRUATION -> menstruationModeRender()
        }
    }

    private fun normalModeRender() {
        // All three style values come from content.type; for example, FutureDay gives a
        // transparent background, white_alpha40 text and the Light style, and every other type
        // uses the Regular style.
        backgroundView.background = drawableWithId(context, content.type.backgroundDrawableId)
        dayOfTheMonthTextView.setTextColor(colorWithId(context, content.type.textColorId))
        when (content.type.typeface) {
            Typefaces.Light -> R.style.LightFont
            Typefaces.Regular -> R.style.RegularFont
            Typefaces.Medium -> R.style.MediumFont
            Typefaces.Bold -> R.style.BoldFont
        }.also { dayOfTheMonthTextView.applyStyle(it, context) }

        // Only a SelectedDay gets a hint, built from its inner type; every other type clears it,
        // so a hint from an earlier render of this view does not linger.
        when (content.type) {
            is Type.SelectedDay -> renderSelectedDayHint(content.type as Type.SelectedDay)
            else -> hideHintView()
        }

        // The click handler is registered here, on each normal-mode render.
        backgroundView.onClick { view -> onBackgroundClick(view) }
    }

    private fun menstruationModeRender() {
        val showMenstruationDayIndicator = content.showMenstruationDayIndicator
        // These are equality checks against the singleton objects, so a SelectedDay wrapping
        // Headache counts as neither headache nor migraine.
        val isHeadache = content.type == Type.Headache
        val isMigraine = content.type == Type.Migraine
        val hasHeadacheOrMigraine = isHeadache || isMigraine

        menstruationDayView.visibility = if (showMenstruationDayIndicator) View.VISIBLE else View.GONE
        headacheOrMigraineDayView.visibility = if (hasHeadacheOrMigraine) View.VISIBLE else View.GONE

        // The circle colour separates headache from migraine, and any other day gets the
        // transparent drawable.
        when {
        isHeadache -> headacheOrMigraineDayView.setBackgroundResource(R.drawable.background_circle_lavender_pink)
        isMigraine -> headacheOrMigraineDayView.setBackgroundResource(R.drawable.background_circle_light_eggplant)
        else -> headacheOrMigraineDayView.setBackgroundResource(R.drawable.transparent)
    }

        // Tracked days use white text and all other days use white_alpha40.
        dayOfTheMonthTextView.setTextColor(
            colorWithId(
                context, if (content.isTrackedDay) R.color.white
                else R.color.white_alpha40
            )
        )

        // The hint keeps its space only when both indicators are shown
        todayHintView.visibility = if (hasHeadacheOrMigraine && showMenstruationDayIndicator) {
            View.INVISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Both branches yield Unit; only FutureDay ignores the tap, and every other type, including
     * SelectedDay, passes content.date to the listener.
     */
    private fun onBackgroundClick(view: View) = if (content.type == Type.FutureDay) {
        nothing()
    } else {
        listener.invoke(content.date)
    }

    private fun renderSelectedDayHint(type: Type.SelectedDay) {
        when (type.innerType) {
            // For example, SelectedDay(Migraine) shows the migraine drawable as the hint, while a
            // null or Trackable inner type shows none.
            null, Type.Trackable -> hideHintView()
            else -> todayHintView.background = drawableWithId(context, type.innerType.backgroundDrawableId)
        }
    }

    private fun hideHintView() {
        // The view gets a transparent background instead of being hidden, so it keeps its space in
        // the layout.
        todayHintView.background = drawableWithId(context, R.drawable.transparent)
    }

    override fun hookListeners(rootView: View?) {}

    override fun setUpView(rootView: View?) {
        configureViewWidth(width)
    }

    /**
     * Each kind fixes its background drawable and text colour; the typeface defaults to Regular,
     * and only FutureDay passes Light.
     */
    sealed class Type(val backgroundDrawableId: Int,
                           val textColorId: Int,
                           val typeface: Typefaces = defaultTypeface) {

        object Untrackable : Type(R.drawable.transparent, R.color.white)

        object Trackable : Type(R.drawable.background_calendar_day_of_month_trackable_day, R.color.white)

        object HeadacheFree : Type(R.drawable.background_circle_turquoise_blue, R.color.blackcurrant)

        object Headache : Type(R.drawable.background_circle_lavander_pink, R.color.blackcurrant)

        object Migraine : Type(R.drawable.background_calendar_day_of_month_migraine_day, R.color.blackcurrant)

        /**
         * This is a class rather than an object because it carries the inner type; its own
         * background marks the selection, and innerType drives the hint.
         */
        class SelectedDay(val innerType: Type?) : Type(R.drawable.background_calendar_day_of_month_selected_day, R.color.blackcurrant)

        object FutureDay : Type(R.drawable.transparent, R.color.white_alpha40, Typefaces.Light)

        companion object {
            private val defaultTypeface = Typefaces.Regular
        }
    }
}
