package com.caldaro.headache.tracker.view.options

/**
 * Adds no behaviour; options render as a plain enum question.
 */
class WeatherNoLocationQuestionOptionsAdapter(delegate: Delegate)
    : EnumQuestionOptionsAdapter(delegate)
