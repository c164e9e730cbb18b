/*
 * Reuses the subquestion option layout for the weather question with a location. Once the parent
 * has inflated its view, the change-location string is published as the delegate's display link,
 * so the screen offers a way to change the location.
 */
package com.caldaro.headache.tracker.view.options

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.caldaro.headache.R
import com.caldaro.headache.common.android.arch.set
import com.caldaro.headache.tracker.view.options.QuestionOptionsAdapter.Delegate

class WeatherWithLocationQuestionOptionsAdapter(delegate: Delegate)
    : SubquestionsQuestionOptionsAdapter(delegate) {
    override fun inflateView(layoutInflater: LayoutInflater, root: ViewGroup): View {
        return super.inflateView(layoutInflater, root).also {
            delegate.displayLink.set(root.resources.getString(R.string.question_tracker_weather_change_location))
        }
    }
}
