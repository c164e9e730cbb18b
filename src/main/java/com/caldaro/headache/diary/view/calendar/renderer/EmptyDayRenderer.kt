/*
 * Renders a blank placeholder cell. It inflates the day-of-week layout and binds no content to it.
 * No listeners are hooked. Only setUpView does any work, giving the cell the width passed at
 * construction.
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

class EmptyDayRenderer(private val width: Int) : Renderer<CalendarItem.EmptyDay>() {
    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View =
        inflater!!.inflate(R.layout.view_calendar_day_of_week, parent, false)

    override fun hookListeners(rootView: View?) = nothing()

    /**
     * Nothing is bound, so the inflated layout is shown as it is.
     */
    override fun render() = nothing()

    override fun setUpView(rootView: View?) {
        configureViewWidth(width)
    }
}
