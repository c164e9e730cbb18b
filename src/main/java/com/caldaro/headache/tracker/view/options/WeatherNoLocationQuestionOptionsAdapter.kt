/*
 * Answers the weather question without a location using the plain enum option behaviour,
 * unchanged.
 */
package com.caldaro.headache.tracker.view.options

import com.caldaro.headache.tracker.view.options.QuestionOptionsAdapter.Delegate

class WeatherNoLocationQuestionOptionsAdapter(delegate: Delegate)
    : EnumQuestionOptionsAdapter(delegate)
