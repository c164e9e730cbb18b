/*
 * Renders a weekday header cell. inflate builds the day-of-week layout and stores its root in
 * containerView, which the synthetic dayOfTheWeekTextView resolves against, so inflate must come
 * before render. render only writes content.name into the cell. No listeners are attached, and
 * setUpView applies the width given at construction.
 */
package com.caldaro.headache.diary.view.calendar.renderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.caldaro.headache.R
import com.caldaro.headache.common.kotlin.nothing
import com.caldaro.headache.diary.view.calendar.viewpager.CalendarItem
import com.caldaro.headache.diary.view.calendar.viewpager.configureViewWidth
import com.pedrogomez.renderers.Renderer

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.view_calendar_day_of_week.*

class DayOfWeekRenderer(private val width: Int) : Renderer<CalendarItem.DayOfWeek>(), LayoutContainer {

    override lateinit var containerView: View

    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View =
        inflater!!
            .inflate(R.layout.view_calendar_day_of_week, parent, false).also {
            containerView = it
        }

    // A header cell takes no taps.
    override fun hookListeners(rootView: View?) = nothing()

    override fun render() {
        dayOfTheWeekTextView.text = content.name
    }

    override fun setUpView(rootView: View?) {
        configureViewWidth(width)
    }
}
